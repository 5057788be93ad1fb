/*
 * Registers the IPX page: once base initialization succeeds it sets the tab, menu and description
 * strings from ClientConfig resources and creates an IPX_95Panel, otherwise it returns false; help
 * opens the IDH_IPX topic.
 */
package com.novell.admin.snapins.ClientConfig;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;

public final class IPX_95Snapin extends AdminPageSnapin {

	public boolean initSnapin(InitSnapinInfo info) {
		if (super.initSnapin(info)) {
			super.tabName = ClientConfig.getString("IPX_PAGE");
			super.menuName = ClientConfig.getString("IPX_MENU");
			super.snapin_name = "IPX_95Snapin";
			super.snapin_description = ClientConfig
					.getString("CLIENT_CONFIG_PAGE_DESCRIPTION");
			super.thePanel = new IPX_95Panel(super.info, this, super.nsObj);
			return true;
		}
		return false;
	}

	public void showHelp() {
		ClientConfig.showHelp(super.shell, "IDH_IPX");
	}

}
