package com.novell.application.zenworks.nal.snapins.application;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;

/**
 * This is the snapin class for the Options-->Un-Install page in the Application object SnapIn.
 * It reffers to uninstallpanel to populate the individual fields.
 */
public final class UninstallSnapin extends AdminPageSnapin
{
	private static final boolean debug = true;

	// constructor
	public UninstallSnapin()
	{
		super();
	}

	/**
	 * Returns false without building the panel when base initialisation fails. Otherwise it always
	 * creates UninstallPanel under the ID_PAGE_COMMON tab label.
	 */
	public boolean initSnapin(InitSnapinInfo info)
	{
		if (super.initSnapin(info) == false)
			return false;

		super.tabName = application.getString("ID_PAGE_COMMON");
		super.menuName = application.getString("ID_Uninstall");
		super.snapin_name = application.getString("SNAPIN_NAME");
		super.snapin_description = application.getString("SNAPIN_DESC");

		super.thePanel = new UninstallPanel(super.info,this,super.nsObj);

		return true;
	}

	public void showHelp() 
	{ 
		super.shell.launchHelp("novellzfdappman","counin");
	}

}
