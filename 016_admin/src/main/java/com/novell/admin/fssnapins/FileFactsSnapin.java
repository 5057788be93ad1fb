package com.novell.admin.fssnapins;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;

/** 
 * File Facts property snapin 
 */

public final class FileFactsSnapin extends AdminPageSnapin  {	
	/** 
	 * Initializes the snapin; Sets some global variables
	 */
    public boolean initSnapin(InitSnapinInfo info) {
        boolean OK = super.initSnapin(info);        
		// The facts page is not offered when the object is a MOD, or when base initialization
		// fails.
		if (!OK ||(isMOD())) {
			return false;
		}
        
		// set the text for the properties page.
		tabName = FileSystem.getString("KEY_FILE_FACTS_PAGE_TAB");
		menuName = FileSystem.getString("KEY_FILE_FACTS_PAGE_MENU");
		snapin_name = FileSystem.getString("KEY_FILE_FACTS_PAGE_NAME");
		snapin_description = FileSystem.getString(
			"KEY_FILE_FACTS_PAGE_DESCRIPTION");

		// create the panel for the property page.
		thePanel = new FileFactsPanel(super.info, this, nsObj);

		return true;
    }

    public void showHelp() {
        shell.launchHelp("novellconsoleone", "filefacts", null);
    }
}
