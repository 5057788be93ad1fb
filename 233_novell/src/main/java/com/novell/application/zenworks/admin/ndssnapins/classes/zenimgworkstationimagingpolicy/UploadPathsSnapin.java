package com.novell.application.zenworks.admin.ndssnapins.classes.zenimgworkstationimagingpolicy;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;

//
// Class: UploadPathsSnapin
//
// Description: This is the implementation of AdminPageSnapin
// It sets up the snapin name, description, tab name, and menu name
// and launches the panel that displays the controls.
//
//
public final class UploadPathsSnapin extends AdminPageSnapin
{

	/**
	 * Sets the tab, menu, name and description strings and builds the page only after the base
	 * initialization succeeds.
	 */
	public boolean initSnapin(InitSnapinInfo init)
	{
		// When the base initialization fails no page is created and false is returned.
		if ( super.initSnapin( init ) )
		{
			//Required data
			super.tabName = com.novell.application.zenworks.admin.ndssnapins.classes.zenimgworkstationimagingpolicy.ZENImgWorkstationImagingPolicy.getString("RES_UPLOAD_PATHS_PAGE_TAB");
			super.menuName = com.novell.application.zenworks.admin.ndssnapins.classes.zenimgworkstationimagingpolicy.ZENImgWorkstationImagingPolicy.getString("RES_UPLOAD_PATHS_PAGE_MENU");
			super.snapin_name = com.novell.application.zenworks.admin.ndssnapins.classes.zenimgworkstationimagingpolicy.ZENImgWorkstationImagingPolicy.getString("RES_UPLOAD_PATHS_PAGE_NAME");
			super.snapin_description = com.novell.application.zenworks.admin.ndssnapins.classes.zenimgworkstationimagingpolicy.ZENImgWorkstationImagingPolicy.getString("RES_UPLOAD_PATHS_PAGE_DESCRIPTION");
			super.thePanel = new UploadPathsPage( super.info, this, super.nsObj );
			
			return true;
		}
		else
			return false;
	}
	
	// Displays the help for the page
	public void showHelp()
	{
		// Opens the help topic for upload restrictions for this page.
		super.shell.launchHelp("novellzfdimaging", "securityuploadrestrictions", null);
	}
	
	
}
