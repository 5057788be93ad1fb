/*
 * Registers the location-profiles page: once base initialization succeeds it sets the tab, menu
 * and description strings from ClientConfig resources and creates a LocationProfilesPanel,
 * otherwise it returns false; help opens the IDH_LOCATION_PROFILES_C1 topic.
 */
package com.novell.admin.snapins.ClientConfig;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;

public final class LocationProfilesSnapin extends AdminPageSnapin {

	public boolean initSnapin(InitSnapinInfo info) {
		if (super.initSnapin(info)) {
			super.tabName = ClientConfig.getString("CLIENT_CONFIG_PAGE");
			super.menuName = ClientConfig.getString("LOCATION_PROFILE_MENU");
			super.snapin_name = "LocationProfilesSnapin";
			super.snapin_description = ClientConfig
					.getString("CLIENT_CONFIG_PAGE_DESCRIPTION");
			super.thePanel = new LocationProfilesPanel(info, this, super.nsObj);
			return true;
		}
		return false;
	}

	public void showHelp() {
		ClientConfig.showHelp(super.shell, "IDH_LOCATION_PROFILES_C1");
	}

}
