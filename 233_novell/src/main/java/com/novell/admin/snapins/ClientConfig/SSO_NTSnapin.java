/*
 * Registers the SSO tab with the console. Once the base snapin initialises, it fills in the
 * localized tab, menu and description text and builds an SSO_NTPanel on the namespace object, and
 * showHelp opens the "IDH_SSO" topic.
 */
package com.novell.admin.snapins.ClientConfig;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;

/**
 * Snapin for the SSO panel.
 */
public final class SSO_NTSnapin extends AdminPageSnapin {
	public boolean initSnapin(InitSnapinInfo info) {
		if (super.initSnapin(info)) {
			tabName = ClientConfig.getString("CLIENT_CONFIG_PAGE");
			menuName = ClientConfig.getString("SSO_MENU");
			snapin_name = "SSO_NTSnapin";
			snapin_description = ClientConfig
					.getString("CLIENT_CONFIG_PAGE_DESCRIPTION");
			thePanel = new SSO_NTPanel(super.info, this, nsObj);
			return true;
		} else
			return false;
	}

	public void showHelp() {
		ClientConfig.showHelp(shell, "IDH_SSO");
	}

}
