package com.novell.reporting.catalog;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;

public final class QueriesSnapin extends AdminPageSnapin{

	/**
	 * The entry point for the snapin to init and do its thing.
	 *
	 * @param initInfo the init information
	 * @return true on successful initialization
	 */
	public boolean initSnapin(InitSnapinInfo initInfo)
	{
		boolean success = false;

		if( super.initSnapin(initInfo) )
		{
			// Only display this page to non-MODs
			if(this.isMOD())
				success = false;
			else {
				super.tabName = Catalog.getString("queriesPageNameKey");
				super.menuName = super.tabName;
				super.snapin_name = Catalog.getString("queriesSnapinNameKey");
				super.snapin_description = Catalog.getString("queriesSnapinDescKey");
				super.thePanel = new QueriesPanel(super.info, this, super.nsObj);
				success=true;
			}
		}
		return success;
	}
	public void showHelp()
	{
		// Opens the help topic for the queries page; the identification snapin uses its own topic.
		super.shell.launchHelp("novellconsoleone", "reptcatqueries",null);
	}
}
