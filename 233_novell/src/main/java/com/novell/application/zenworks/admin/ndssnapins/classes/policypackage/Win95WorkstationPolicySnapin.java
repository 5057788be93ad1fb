/*
 * Sets up the workstation policy page for the Win9x platform string by passing PolicySnapin fixed
 * identifiers, a help topic and resource-string titles.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.policypackage;

public final class Win95WorkstationPolicySnapin extends PolicySnapin
{
	public Win95WorkstationPolicySnapin()
	{
		super(
			"zenWorkstationPackage",
			"zenpolWin9xPlatform",
			"novellzfdmgmt",
			"IDH_workstation_package_Win9598",
			policypackage.getString("WIN95_WORKSTATION_POLICIES"),
			policypackage.getString("POLICY_PAGE_TAB"),
			policypackage.getString("WIN95_WORKSTATION_POLICY_PAGE_MENU"),
			policypackage.getString("WIN95_WORKSTATION_POLICY_PAGE_NAME"), 
			policypackage.getString("WIN95_WORKSTATION_POLICY_PAGE_DESCRIPTION"));
	}
}
