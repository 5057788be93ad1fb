package com.novell.admin.fssnapins;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;

/** 
 * File Attribute property snapin 
 */
public final class FileAttributeSnapin extends AdminPageSnapin {
	/** 
	 * Initializes the snapin; Sets some global variables
	 */
    public boolean initSnapin(InitSnapinInfo info) {
        // A failed base initialization is passed straight back, and the page texts and panel are
        // then never set.
		if (!super.initSnapin(info)) {
			return false;
		}
        
		// set the text for the properties page.
		tabName = FileSystem.getString("KEY_FILE_ATTRIBUTE_PAGE_TAB");
		menuName = FileSystem.getString("KEY_FILE_ATTRIBUTE_PAGE_MENU");
		snapin_name = FileSystem.getString("KEY_FILE_ATTRIBUTE_PAGE_NAME");
		snapin_description = FileSystem.getString(
			"KEY_FILE_ATTRIBUTE_PAGE_DESCRIPTION");

		// create the panel for the property page.
		thePanel = new FileAttributePanel(super.info, this, nsObj);

		// The panel is built after the base call because it takes the info and object that the
		// base initialization sets.
		return true;
    }
    
    public void showHelp() {
        shell.launchHelp("novellconsoleone", "fileattrs", null);
    }
}
