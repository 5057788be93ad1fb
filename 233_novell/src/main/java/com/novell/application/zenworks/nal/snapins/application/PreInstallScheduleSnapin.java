/*
 * Registers the pre-install schedule page. It sets the page's tab, menu, name and description text
 * and creates the panel, but returns false when the parent's init fails or when PackageInfoSnapin
 * reports distribution type 2.
 */
package com.novell.application.zenworks.nal.snapins.application;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;

public final class PreInstallScheduleSnapin extends AdminPageSnapin {
	private static final boolean debug = true;

	public boolean initSnapin(InitSnapinInfo initinfo) {
		if (super.initSnapin(initinfo) == true) {
			super.tabName = application.getString("ID_PAGE_DIST_OPTIONS");
			super.menuName = application.getString("ID_PREINSTALL_SCHEDULE_MENU");
			super.snapin_name = application.getString("SNAPIN_NAME");
			super.snapin_description = application.getString("SNAPIN_DESC");
			// Returning false here means no panel is created for distribution type 2.
			if (PackageInfoSnapin.getDistributionType() == 2) {
				return false;
			} else {
				super.thePanel = new PreInstallSchedulePanel(super.info, this, super.nsObj);
				return true;
			}
		} else {
			return false;
		}
	}

	public void showHelp() {
		super.shell.launchHelp("novellzfdappman", "dosched");
	}
}
