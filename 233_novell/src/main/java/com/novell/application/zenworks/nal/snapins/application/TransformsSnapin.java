package com.novell.application.zenworks.nal.snapins.application;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;

/**
 * This is the snapin class for the Common-->Transforms page in the Application SnapIn.
 * It reffers to TransformsPanel to populate the individual fields.
 */
public final class TransformsSnapin extends AdminPageSnapin
{
	private static final boolean debug = true;

	// constructor
	public TransformsSnapin()
	{
		super();
	}

	public boolean initSnapin(InitSnapinInfo info)
	{
		if (super.initSnapin(info) == false)
			return false;

		// Unlike TextFilesSnapin, this page is created only when the distribution type is 2.
		// Otherwise it returns false, with no labels set and no panel.
		if (PackageInfoSnapin.getDistributionType() == 2)
		{
			super.tabName = application.getString("ID_PAGE_COMMON");
			super.menuName = application.getString("ID_Transforms");
			super.snapin_name = application.getString("SNAPIN_NAME");
			super.snapin_description = application.getString("SNAPIN_DESC");
		
			super.thePanel = new TransformsPanel(super.info,this,super.nsObj);
	
			return true;
		}
		return false;
	}

	public void showHelp() 
	{
		super.shell.launchHelp("novellzfdappman","cotrans");
	}

}
