/*
 * Sets up the user policy page for the Win3x platform string, using the same package class as
 * UserPolicySnapin but its own help topic and resource titles.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.policypackage;

public final class Win31UserPolicySnapin extends PolicySnapin
{
	public Win31UserPolicySnapin()
	{
		super(
			"zenUserPackage",
			"zenpolWin3xPlatform",
			"novellzfdmgmt",
			"IDH_user_package_Win3x",
			policypackage.getString("WIN31_USER_POLICIES"),
			policypackage.getString("POLICY_PAGE_TAB"),
			policypackage.getString("WIN31_USER_POLICY_PAGE_MENU"),
			policypackage.getString("WIN31_USER_POLICY_PAGE_NAME"), 
			policypackage.getString("WIN31_USER_POLICY_PAGE_DESCRIPTION"));
	}
}
