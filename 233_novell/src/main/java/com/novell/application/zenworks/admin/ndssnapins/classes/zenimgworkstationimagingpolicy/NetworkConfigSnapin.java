/*
 * Registers the network configuration property page. When base initialization succeeds, it loads
 * the tab, menu, name and description strings and builds a NetworkConfigPage for nsObj. If the
 * base fails, nothing is set and false is returned. showHelp opens the windowsnetworking topic.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.zenimgworkstationimagingpolicy;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;

public final class NetworkConfigSnapin extends AdminPageSnapin {
	/*
	 * @see AdminPageSnapin#initSnapin(InitSnapinInfo)
	 */
	public boolean initSnapin(InitSnapinInfo snapinInfo) {
		if (super.initSnapin(snapinInfo)) {
			tabName = ZENImgWorkstationImagingPolicy
					.getString("RES_IMAGE_SAFE_DATA_PAGE_TAB");

			menuName = ZENImgWorkstationImagingPolicy
					.getString("RES_NETWORK_CONFIG_PAGE_MENU");

			snapin_name = ZENImgWorkstationImagingPolicy
					.getString("RES_NETWORK_CONFIG_PAGE_NAME");

			snapin_description = ZENImgWorkstationImagingPolicy
					.getString("RES_NETWORK_CONFIG_PAGE_DESCRIPTION");

			thePanel = new NetworkConfigPage(info, this, nsObj);

			return true;
		}

		return false;
	}

	/*
	 * @see Snapin#showHelp()
	 */
	public void showHelp() {
		shell.launchHelp("novellzfdimaging", "windowsnetworking", null);
	}
}
