package com.novell.application.zenworks.nal.snapins.application;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;

/**
 * This is the snapin class for the 'Text File' page of the Application property snapin.
 * It uses TextFilesPanel to populate the various fields.
 */
public final class TextFilesSnapin extends AdminPageSnapin
{
	public TextFilesSnapin()
	{
		super();
	}

	/**
	 * Returns false, so no page is created, in two cases: for MOD objects, and when the
	 * distribution type is 2. In the second case the labels are still set before the check.
	 */
	public boolean initSnapin( InitSnapinInfo info )
	{
		if (super.initSnapin(info) == false)
			return false;
		
		// Do not initialize this page for any MOD object.
		if (super.isMOD() == true)
			return false;

		super.tabName = application.getString("ID_PAGE_DIST_OPTIONS");
		super.menuName = application.getString("ID_TEXT_FILES_MENU");
		super.snapin_name = application.getString("ID_textFileNameKey");
		
		super.snapin_description = application.getString("ID_textFileDescriptionKey");

		if (PackageInfoSnapin.getDistributionType() == 2)
			return false;
		
		super.thePanel = new TextFilesPanel(super.info,this,super.nsObj);

		return true;
	}

	public void showHelp() 
	{
		super.shell.launchHelp("novellzfdappman","dotext");
	}

}
