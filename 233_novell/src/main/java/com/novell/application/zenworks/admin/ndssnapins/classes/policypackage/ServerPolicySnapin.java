/*
 * Sets up the platform-independent server policy package page by handing PolicySnapin fixed
 * identifiers and resource-string titles, adding no behaviour of its own.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.policypackage;

public final class ServerPolicySnapin extends PolicySnapin
{
	public ServerPolicySnapin()
	{
		super(
			"zenServerPackage",
			"Platform Independent",
			"zenforservers",
			"serverpackagegeneral",
			policypackage.getString("SERVER_POLICIES"),
			policypackage.getString("POLICY_PAGE_TAB"),
			policypackage.getString("GENERAL_PAGE_MENU"),
			policypackage.getString("SERVER_POLICY_PAGE_NAME"), 
			policypackage.getString("SERVER_POLICY_PAGE_DESCRIPTION"));
	}
}
