/*
 * Builds a user-package PolicySnapin for the WinNT platform from fixed identifiers and localized
 * texts.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.policypackage;

public final
	class
		WinNTUserPolicySnapin
			extends PolicySnapin
{

	/* constructor */

	public
		WinNTUserPolicySnapin()
	{

		// Argument order must match the PolicySnapin constructor; the five texts are fetched by
		// key when this object is constructed.
		super
		(
			"zenUserPackage",
			"zenpolWinNTPlatform",
			"novellzfdmgmt",
			"IDH_user_package_WinNT2000",
			policypackage.getString( "WINNT_USER_POLICIES" ),
			policypackage.getString( "POLICY_PAGE_TAB" ),
			policypackage.getString( "WINNT_USER_POLICY_PAGE_MENU" ),
			policypackage.getString( "WINNT_USER_POLICY_PAGE_NAME" ),
			policypackage.getString( "WINNT_USER_POLICY_PAGE_DESCRIPTION" )
		);

	}

} //WinNTUserPolicySnapin
