/*
 * Registers the module information property page: when the base initialisation succeeds, it fills
 * the tab, menu, name and description texts from the bundle and builds an RBSModulePage on the
 * same object. Otherwise it returns false and builds no page.
 */
package com.novell.admin.rbs.snapins;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;

/**
 * RBS Module Page Snapin
 */

public final class RBSModulePageSnapin extends AdminPageSnapin
{
	public boolean initSnapin( InitSnapinInfo info )
	{
		if ( super.initSnapin( info ) )
		{
			super.tabName = rbs.getString("tabName");
			super.menuName = rbs.getString("menuNameModuleInfo");
			super.snapin_name = rbs.getString("snapinNameModuleInfo");
			super.snapin_description = rbs.getString("snapinDescriptionModuleInfo");
			super.thePanel = new RBSModulePage( super.info, this, super.nsObj );
			return true;
		}
		else
		{
			return false;
		}
	}

	public void showHelp()
	{			  
		// Opens the moduleinfo help topic.
		super.shell.launchHelp("novellconsoleone", "moduleinfo", null);
	}
}
