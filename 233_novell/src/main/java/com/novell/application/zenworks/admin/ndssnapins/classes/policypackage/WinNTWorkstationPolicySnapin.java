package com.novell.application.zenworks.admin.ndssnapins.classes.policypackage;

public final
	class
		WinNTWorkstationPolicySnapin
			extends PolicySnapin
{

	/* constructor */

	public
		WinNTWorkstationPolicySnapin()
	{

		// Same cn as the platform-independent workstation page but a different platform string, so
		// the two are told apart only by the platform argument.
		super
				(
						"zenWorkstationPackage", //cn
						"zenpolWinNTPlatform", //platform
						"novellzfdmgmt", //application name
						"IDH_workstation_package_WinNT2000", //page help id
						policypackage.getString( "WINNT_WORKSTATION_POLICIES" ),
						policypackage.getString( "POLICY_PAGE_TAB" ), //policy tab name displayed on the uc
						policypackage.getString( "WINNT_WORKSTATION_POLICY_PAGE_MENU" ),
						policypackage.getString( "WINNT_WORKSTATION_POLICY_PAGE_NAME" ),
						policypackage.getString( "WINNT_WORKSTATION_POLICY_PAGE_DESCRIPTION" )
				);

	}

} //WinNTWorkstationPolicySnapin
