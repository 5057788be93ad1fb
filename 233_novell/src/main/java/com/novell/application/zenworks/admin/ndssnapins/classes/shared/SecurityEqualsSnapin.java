/*
 * Sets up a page listing the objects the selected object is security equal to, with a fixed help
 * topic. It takes its labels from the shared bundle and builds a MultiDNPanel over the Security
 * Equals attribute. On save it runs the base save before syncWithOthers.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.shared;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;

/**
 * This is the page that displays the list of objects this object is security equal to.
 */
public final class SecurityEqualsSnapin extends AdminPageSnapin {
	private ObjectEntry oe;

	public SecurityEqualsSnapin(){
		
	}
	
	public boolean initSnapin(InitSnapinInfo snapinInfo) {
		if(!super.initSnapin(snapinInfo)) {
			return false;
		}
		getObjectEntryCollection().getFirstElement().getObjectType().getName();
		super.tabName = shared.getString("SECURITY_EQUALS_PAGE_TAB");
		super.menuName = shared.getString("SECURITY_EQUALS_PAGE_MENU");
		super.snapin_name = shared.getString("SECURITY_EQUALS_PAGE_NAME");
		super.snapin_description = shared.getString("SECURITY_EQUALS_PAGE_DESCRIPTION");
		
		// A zero-length filter array, not null, unlike the sibling pages, which each name one or
		// more object types.
		String[] filter = new String[0];

		// Create a panel from our base panel
		super.thePanel = new MultiDNPanel(super.info, this, super.nsObj,
				"Security Equals", shared.getString("SECURITY_EQUAL_TO"),
				filter);

		return true;
	}

	public void showHelp() {
		shell.launchHelp("zenforservers","securityequals");
	}
	
	public boolean saveData() {
		
		super.saveData();
		((MultiDNPanel)super.thePanel).syncWithOthers();
		return true;
	}
}
