package com.novell.admin.snapins.WTSConfig;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;

/**
 * Page snapin that puts a TerminalConfigurationLoginPanel on the object's property book; it shares
 * the tab name and description keys with the connect snapin but uses its own menu key and help
 * topic.
 */
public final class TerminalConfigurationLoginSnapin extends AdminPageSnapin {

	/**
	 *  Initialize the snapin
	 *
	 * @param  snapinInfo     snapin info object from the toolbox
	 * @return  true if initialized succossfully
	 */
	public boolean initSnapin(InitSnapinInfo snapinInfo) {
		if (super.initSnapin(snapinInfo)) {
			//create and add the panel
			tabName = WTSConfig.getString("WTS_CONFIG_PAGE");
			menuName = WTSConfig.getString("WTS_LOGIN_MENU");
			snapin_name = "UserTerminalConfigurationLoginSnapin";
			snapin_description =
				WTSConfig.getString("TERMINAL_CONFIG_PAGE_DESCRIPTION");

			// add panel for Terminal Configuration Logins
			ObjectEntry oe = nsObj.getObjectEntry();
			// The namespace cast fails with ClassCastException if the object is not in an NDS
			// namespace; the resulting value itself is not used afterwards.
			NDSNamespace ns =
				(NDSNamespace) oe.getObjectType().getNamespace();

			thePanel = new TerminalConfigurationLoginPanel(info, this, nsObj);

			return true;
		}
		return false;
	}

	/**
	 *  Show the user defined help topic
	 */
	public void showHelp() {
		WTSConfig.showHelp(shell, "IDH_user_zenwmWTSuser_login");
	}
}
