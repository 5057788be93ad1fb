package com.novell.reporting.catalog;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;

public final class IdentificationSnapin extends AdminPageSnapin
{
	/**
	 * The entry point for the snapin to init and do its thing.
	 *
	 * @param initInfo the init information
	 * @return true on successful initialization
	 */
	public boolean initSnapin(InitSnapinInfo initInfo)
	{
		boolean success = false;

		// The page fields are filled only after the base snapin accepts the init info; on failure
		// nothing is built and false is returned.
		if( super.initSnapin(initInfo) )
		{
			super.tabName = Catalog.getString("idPageNameKey");
			super.menuName = super.tabName;
			super.snapin_name = Catalog.getString("idSnapinNameKey");
			super.snapin_description = Catalog.getString("idSnapinDescKey");
			// Built last so the panel sees the base fields that super.initSnapin set.
			super.thePanel = new IdentificationPanel(super.info, this, super.nsObj);
			success=true;
		}
		return success;
	}
	public void showHelp()
	{
		// Opens the identification page help topic, with no parent component given.
		super.shell.launchHelp("novellconsoleone", "reptcatident",null);
	}
}
