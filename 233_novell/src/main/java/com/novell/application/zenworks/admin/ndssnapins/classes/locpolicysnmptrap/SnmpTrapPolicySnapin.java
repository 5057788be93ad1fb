/*
 * Registers the SNMP trap policy administration page. The base initialization must succeed first.
 * Only then does it fill in the localized tab, menu, name and description, print each to standard
 * output, and build the page panel. The help action opens a fixed help topic.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.locpolicysnmptrap;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;

public final class SnmpTrapPolicySnapin extends AdminPageSnapin
{
	public boolean initSnapin(InitSnapinInfo snapinInfo)
	{
		if (super.initSnapin(snapinInfo))
		{
			System.out.println("Initializing SNMPTrapPolicySnapin...");

			super.tabName = SnmpTrapPolicy.getString("SNMP_TRAP_POLICY_PAGE_TAB");
			System.out.println("TabName = " + super.tabName);
			super.menuName = SnmpTrapPolicy.getString("SNMP_TRAP_POLICY_PAGE_MENU");
			System.out.println("MenuName = " + super.menuName);
			super.snapin_name = SnmpTrapPolicy.getString("SNMP_TRAP_POLICY_PAGE_NAME");
			System.out.println("SnapinName = " + super.snapin_name);
			super.snapin_description = SnmpTrapPolicy.getString("SNMP_TRAP_POLICY_PAGE_DESCRIPTION");
			System.out.println("SnapinDesc = " + super.snapin_description);

			// The panel is created only after the labels are set, and it receives this snapin
			// together with the inherited info and nsObj fields.
			super.thePanel = new SnmpTrapPolicyPanel(super.info, this, super.nsObj);

			return true;
		}
		// If base initialization fails, the labels and panel stay unset and the caller gets false.
		System.out.println("We aint initializing SNMPTrapPolicySnapin...");
		return false;
	}

	public void showHelp() 
	{
		super.shell.launchHelp("zenforservers",  "snmptrappolicy");
	}
}
