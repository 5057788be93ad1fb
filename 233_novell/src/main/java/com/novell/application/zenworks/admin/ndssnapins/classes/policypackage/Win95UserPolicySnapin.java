/*
 * Sets up the user policy page for the Win9x platform string, using the same package class as
 * UserPolicySnapin but its own help topic and resource titles.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.policypackage;

public final class Win95UserPolicySnapin extends PolicySnapin
{
	public Win95UserPolicySnapin()
	{
		super(
			"zenUserPackage",
			"zenpolWin9xPlatform",
			"novellzfdmgmt",
			"IDH_user_package_Win9598",
			policypackage.getString("WIN95_USER_POLICIES"),
			policypackage.getString("POLICY_PAGE_TAB"),
			policypackage.getString("WIN95_USER_POLICY_PAGE_MENU"),
			policypackage.getString("WIN95_USER_POLICY_PAGE_NAME"), 
			policypackage.getString("WIN95_USER_POLICY_PAGE_DESCRIPTION"));
	}
}
