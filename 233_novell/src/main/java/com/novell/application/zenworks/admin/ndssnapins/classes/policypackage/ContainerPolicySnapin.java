/*
 * Configures the shared PolicySnapin for container packages. It passes the fixed identifiers
 * zenContainerPackage, Platform Independent, zenforservers and containerpackage, plus five
 * localized strings, to its constructor.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.policypackage;

public final class ContainerPolicySnapin extends PolicySnapin
{

	public ContainerPolicySnapin()
	{
		super( "zenContainerPackage", "Platform Independent", "zenforservers", "containerpackage",
			policypackage.getString("CONTAINER_POLICIES"), policypackage.getString("POLICY_PAGE_TAB"),
			policypackage.getString("GENERAL_PAGE_MENU"), policypackage.getString("CONTAINER_POLICY_PAGE_NAME"),
			policypackage.getString("CONTAINER_POLICY_PAGE_DESCRIPTION") );
	}
}
