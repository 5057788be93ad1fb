/*
 * Sets up a page listing the objects that are security equal to the selected object, with a fixed
 * help topic. It fills the tab, menu, name and description from the shared bundle and hands
 * display and editing to a MultiDNPanel over the Equivalent To Me attribute. Saving writes through
 * the base class and then calls syncWithOthers.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.shared;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;

/**
 * This is the page that displays the list of objects that are security equal to this object.
 */
public final class SecurityEqualToMeSnapin extends AdminPageSnapin {
	private ObjectEntry oe;

	public SecurityEqualToMeSnapin(){
		
	}
	
	public boolean initSnapin(InitSnapinInfo snapinInfo) {
		if(!super.initSnapin(snapinInfo)) {
			return false;
		}
		getObjectEntryCollection().getFirstElement().getObjectType().getName();
		super.tabName = shared.getString("SECURITY_EQUAL_TO_ME_PAGE_TAB");
		super.menuName = shared.getString("SECURITY_EQUAL_TO_ME_PAGE_MENU");
		super.snapin_name = shared.getString("SECURITY_EQUAL_TO_ME_PAGE_NAME");
		super.snapin_description = shared.getString("SECURITY_EQUAL_TO_ME_PAGE_DESCRIPTION");
		
		// Only User, NCP Server and Workstation objects are offered as entries.
		String[] filter = new String[3];
		filter[0] = "User";
		filter[1] = "NCP Server";
		filter[2] = "Workstation";

		// Create a panel from our base panel
		super.thePanel = new MultiDNPanel(super.info, this, super.nsObj,
				"Equivalent To Me", shared.getString("SECURITY_EQUAL_TO_ME"),
				filter);

		return true;
	}

	public void showHelp() {
		shell.launchHelp("zenforservers","securityequaltome");
	}
	
	public boolean saveData() {
		
		super.saveData();
		((MultiDNPanel)super.thePanel).syncWithOthers();
		return true;
	}
}
