/*
 * Registers the workstation scan status page as a console page snap-in: after the base setup
 * succeeds it sets the tab, menu, name and description texts, creates the page, and opens the scan
 * status help topic on request.
 */
package com.novell.zenworks.desktop.snapins;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;

public final class WorkstationStatusPageSnapin extends AdminPageSnapin {

	
	public WorkstationStatusPageSnapin() {
		super();
	}

	public boolean initSnapin(InitSnapinInfo info)
	{
		// When base setup fails it returns early, so no labels are set and no page is created.
		if (!super.initSnapin(info)) return false;

		tabName = InventoryCommonTabNames.getCommonInventoryTabName();
		menuName = StatusSupportUtil.getString("WorkstationStatusPage_MenuName");
		snapin_name = StatusSupportUtil.getString("WorkstationStatusPageSnapinName");
		snapin_description = StatusSupportUtil.getString("WorkstationStatusPageDescription");

		thePanel = new WorkstationStatusPage(super.info, this, super.nsObj);
		return true;
		}

	public void showHelp() {
		shell.launchHelp("novellzeninven", "scan_status", shell.getShellFrame());
	}
} // class
