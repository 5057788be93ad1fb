/*
 * Builds a workstation-package PolicySnapin for the platform-independent page from fixed
 * identifiers and localized texts.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.policypackage;

public final
	class
		WorkstationPolicySnapin
			extends PolicySnapin
{

	/* constructor */

	public
		WorkstationPolicySnapin()
	{

		// Unlike the WinNT snapins, the platform is the literal "Platform Independent" and the
		// menu text uses the GENERAL_PAGE_MENU key.
		super
		(
		 		"zenWorkstationPackage",
		 		"Platform Independent", //platform
				"novellzfdmgmt",
				"IDH_workstation_package_General",
		 		policypackage.getString( "WORKSTATION_POLICIES" ),
		 		policypackage.getString( "POLICY_PAGE_TAB" ), //policy tab name displayed on the uc
		 		policypackage.getString( "GENERAL_PAGE_MENU" ),
		 		policypackage.getString( "WORKSTATION_POLICY_PAGE_NAME" ),
		 		policypackage.getString( "WORKSTATION_POLICY_PAGE_DESCRIPTION" )
		);

	}

} //WorkstationPolicySnapin
