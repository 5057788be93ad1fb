/*
 * Sets up the server policy page for the WinNT platform string, sharing the package class of
 * ServerPolicySnapin but with its own help topic and titles.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.policypackage;

public final class WinNTServerPolicySnapin extends PolicySnapin
{
	public WinNTServerPolicySnapin()
	{
		super(
			"zenServerPackage",
			"zenpolWinNTPlatform",
			"zenforservers",
			"serverpackagent2000",
			policypackage.getString("WINNT_SERVER_POLICIES"),
			policypackage.getString("POLICY_PAGE_TAB"),
			policypackage.getString("WINNT_SERVER_POLICY_PAGE_MENU"),
			policypackage.getString("WINNT_SERVER_POLICY_PAGE_NAME"), 
			policypackage.getString("WINNT_SERVER_POLICY_PAGE_DESCRIPTION"));
	}
}
