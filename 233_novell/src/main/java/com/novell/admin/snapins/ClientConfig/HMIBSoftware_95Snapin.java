/*
 * Registers the HMIB software page: once base initialization succeeds it sets the localized tab,
 * menu and description strings and a fixed snapin name, and creates the HMIBSoftware_95Panel that
 * does the editing; help opens a fixed topic id.
 */
package com.novell.admin.snapins.ClientConfig;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;

public final class HMIBSoftware_95Snapin extends AdminPageSnapin {

	public boolean initSnapin(InitSnapinInfo info) {
		if ( super.initSnapin(info) ) {
			super.tabName = ClientConfig.getString("HMIB_PAGE");
			super.menuName = ClientConfig.getString("HMIB_SOFTWARE_MENU");
			super.snapin_name = "HMIBSoftware_95Snapin";
			super.snapin_description = ClientConfig.getString("CLIENT_CONFIG_PAGE_DESCRIPTION");
			super.thePanel = new HMIBSoftware_95Panel(info, this, super.nsObj);
			return true;
		} else {
			return false;
		}
	}

	public void showHelp() {
		ClientConfig.showHelp(super.shell, "IDH_HOSTMIB_SEARCH");
	}
}
