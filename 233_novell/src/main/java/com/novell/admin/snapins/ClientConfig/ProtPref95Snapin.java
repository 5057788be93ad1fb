/*
 * Registers the protocol-preferences page with the console. Once the superclass initialises,
 * initSnapin sets the tab, menu and description text from ClientConfig strings and creates the
 * ProtPref95Panel shown on the tab. showHelp opens the matching help topic.
 */
package com.novell.admin.snapins.ClientConfig;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;

public final class ProtPref95Snapin extends AdminPageSnapin {

	public boolean initSnapin(InitSnapinInfo info) {
		if (super.initSnapin(info)) {
			super.tabName = ClientConfig.getString("CLIENT_CONFIG_PAGE");
			super.menuName = ClientConfig.getString("PP_MENU");
			super.snapin_name = "ProtPref95Snapin";
			super.snapin_description = ClientConfig.getString(
			 "CLIENT_CONFIG_PAGE_DESCRIPTION");
			super.thePanel = new ProtPref95Panel(super.info, this, super.nsObj);
			return true;
		} else {
			return false;
		}
	}	//end public boolean initSnapin(InitSnapinInfo info)

	public void showHelp() {
		ClientConfig.showHelp(super.shell, "IDH_PROTOCOL_PREFS_95");
	}	//end public void showHelp()
}	//end public final class ProtPref95Snapin extends AdminPageSnapin
