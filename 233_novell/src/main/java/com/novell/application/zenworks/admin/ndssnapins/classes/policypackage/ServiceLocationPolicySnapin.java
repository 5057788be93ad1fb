/*
 * Configures a PolicySnapin for service location packages and, once base initialization succeeds,
 * marks the shared PolicyPanel as not schedulable.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.policypackage;

import com.novell.application.console.snapin.InitSnapinInfo;

public final class ServiceLocationPolicySnapin extends PolicySnapin
{
	public ServiceLocationPolicySnapin()
	{
		super(
			"zenServiceLocationPackage",
			"Platform Independent",
			"zenforservers",
			"servicelocationpackage",
			policypackage.getString("SERVICE_LOCATION_POLICIES"),
			policypackage.getString("POLICY_PAGE_TAB"),
			policypackage.getString("GENERAL_PAGE_MENU"),
			policypackage.getString("SERVICE_LOCATION_POLICY_PAGE_NAME"), 
			policypackage.getString("SERVICE_LOCATION_POLICY_PAGE_DESCRIPTION"));
	}
	
	public boolean	initSnapin(InitSnapinInfo snapinInfo) 
	{
		// The panel flag changes only when base init succeeds; on failure false passes through and
		// the panel is untouched.
		if (super.initSnapin(snapinInfo))
		{
			// thePanel is inherited from PolicySnapin and cast here, so it must be a PolicyPanel
			// at this point.
			PolicyPanel userPanel = ((PolicyPanel)thePanel);
			userPanel.m_bSchedulable = false;
			return true;
		}
		return false;
	}
}
