/*
 * Adds a launcher configuration page to the management console: initSnapin names the tab, menu
 * entry and snap-in and builds the panel, and showHelp opens the help topic that fits the type of
 * the object being viewed.
 */
package com.novell.application.zenworks.nal.snapins.shared;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.zenworks.nal.snapins.application.application;

public final class LauncherConfigSnapin extends AdminPageSnapin {

	public boolean initSnapin(InitSnapinInfo _info) {
		boolean retValue = super.initSnapin(_info);

		// Stops at once when the base snap-in fails to initialize.
		if (retValue == false) {
			return false;
		}

		// The page is only set up when isMOD is false; otherwise initSnapin returns false.
		if (super.isMOD() == false) {
			// Tab name shown on Console Framework
			super.tabName = application.getString("ID_lcTabNameKey");

			// Snapin menu name that will be shown on Console Framework
			super.menuName = application.getString("ID_lcMenuNameKey");

			// Snapin name.
			super.snapin_name = application.getString("ID_lcNameKey");

			// Snapin description.
			super.snapin_description = application.getString("ID_lcDescriptionKey");

			// The panel gets the base class's info and object along with this snap-in.
			super.thePanel = new LauncherConfigPanel(super.info, this, super.nsObj);
			return true;
		}
		return false;
	}

	public void showHelp() {
		// The help topic depends on the object type name: User, Workstation, or any other type.
		if (super.nsObj.getObjectEntry().getObjectType().getName().equals("User")) {
			super.shell.launchHelp("novellzfdappman", "ualconfig");
		} else if (super.nsObj.getObjectEntry().getObjectType().getName().equals("Workstation")) {
			super.shell.launchHelp("novellzfdappman", "wsapapp");
		} else {
			super.shell.launchHelp("novellzfdappman", "calconfig");
		}
	}
}
