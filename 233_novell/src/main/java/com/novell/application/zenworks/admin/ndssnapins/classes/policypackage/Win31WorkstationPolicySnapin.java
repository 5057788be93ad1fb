/*
 * Sets up the workstation policy page for the Win3x platform string by passing PolicySnapin fixed
 * identifiers, a help topic and resource-string titles.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.policypackage;

public final class Win31WorkstationPolicySnapin extends PolicySnapin
{
	public Win31WorkstationPolicySnapin()
	{
		super(
			"zenWorkstationPackage",
			"zenpolWin3xPlatform",
			"novellzfdmgmt",
			"IDH_workstation_package_Win3x",
			policypackage.getString("WIN31_WORKSTATION_POLICIES"),
			policypackage.getString("POLICY_PAGE_TAB"),
			policypackage.getString("WIN31_WORKSTATION_POLICY_PAGE_MENU"),
			policypackage.getString("WIN31_WORKSTATION_POLICY_PAGE_NAME"), 
			policypackage.getString("WIN31_WORKSTATION_POLICY_PAGE_DESCRIPTION"));
	}
}
