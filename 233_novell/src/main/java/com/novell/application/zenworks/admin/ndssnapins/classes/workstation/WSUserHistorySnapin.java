/*
 * Registers the workstation user history property page: when the base initialization succeeds it
 * sets the localized tab, menu, name and description strings and builds the WSUserHistoryPanel
 * shown on that page.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.workstation;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;

public final class WSUserHistorySnapin extends AdminPageSnapin
{
	public boolean initSnapin(InitSnapinInfo info)
	{
		if (super.initSnapin(info))
		{
			super.tabName = workstation.getString("WORKSTATION_USER_HISTORY_PAGE_TAB");
			super.menuName = workstation.getString("WORKSTATION_USER_HISTORY_PAGE_MENU");
			super.snapin_name = workstation.getString("WORKSTATION_USER_HISTORY_PAGE_NAME");
			super.snapin_description = workstation.getString("WORKSTATION_USER_HISTORY_PAGE_DESCRIPTION");
			super.thePanel = new WSUserHistoryPanel(super.info, this, super.nsObj);
			return true;
		}
		// When the base initialization fails, the strings and panel are left unset and false is
		// returned.
		return false;
	}
	
	public void showHelp()
	{
		super.shell.launchHelp("novellzfdmgmt", "IDH_workobj_userhistory");
	}
}
