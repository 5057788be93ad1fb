package com.novell.application.zenworks.nal.snapins.application;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;

/**
 * Registers with the framework to display the ApplicationFiles page.
 * 
 */
public final class ApplicationFilesSnapin extends AdminPageSnapin
{

	public boolean initSnapin( InitSnapinInfo theInfo)
	{
		// Returns false for MOD objects so no files page is registered.
		if ( !super.initSnapin( theInfo) || isMOD())
			return false;
		
		super.tabName = application.getString( "ID_PAGE_DIST_OPTIONS");
		super.menuName = application.getString( "ID_APPLICATION_FILES_MENU");
		super.snapin_name = application.getString( "ID_APPLICATION_NAME_KEY");
		super.snapin_description = application.getString( "ID_APPLICATION_DESCRIPTION_KEY");

		// No Files page for distribution type 2.
		int OSType = PackageInfoSnapin.getDistributionType();
		// Distribution type 2 gets no files page; the strings above are set before this check.
		if ( OSType == 2)
			return false;

		super.thePanel = new ApplicationFilesPanel( super.info, this, super.nsObj);

		return true;
	}

	/**
	 * Overriden method to launch this snapin's help file.
	 */
	public void showHelp()
	{
		super.shell.launchHelp("novellzfdappman", "doapp");
	}


} // end class ApplicationFilesSnapin
