/*
 * Sets up the platform-independent user policy package page by passing PolicySnapin its
 * identifiers and resource-string titles; nothing is overridden.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.policypackage;

public final class UserPolicySnapin extends PolicySnapin
{
	public UserPolicySnapin()
	{
		super(
			"zenUserPackage",
			"Platform Independent",
			"novellzfdmgmt",
			"IDH_user_package_General",
			policypackage.getString("USER_POLICIES"),
			policypackage.getString("POLICY_PAGE_TAB"),
			policypackage.getString("GENERAL_PAGE_MENU"),
			policypackage.getString("USER_POLICY_PAGE_NAME"), 
			policypackage.getString("USER_POLICY_PAGE_DESCRIPTION"));
	}
}
