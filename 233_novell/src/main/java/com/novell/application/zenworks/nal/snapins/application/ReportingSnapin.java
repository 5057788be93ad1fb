package com.novell.application.zenworks.nal.snapins.application;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;

/**
 * 
 * <p>
 * Title: ReportingSnapin
 * </p>
 * <p>
 * Description: The class needed for the snapin to register with ConsoleOne.
 * See ReportingPanel for the real gui code.
 * </p>
 * 
 */
public final class ReportingSnapin extends AdminPageSnapin
{
	/**
	 * This field is not read anywhere in this class.
	 */
	private static final boolean debug = true;

	public boolean initSnapin(InitSnapinInfo args)
	{ 
		if (!super.initSnapin(args))
		{
			return false;
		}

		super.tabName = application.getString("ID_PAGE_COMMON");
		super.menuName = application.getString("ID_REPORTING_MENU");
		super.snapin_name = application.getString("SNAPIN_NAME");
		super.snapin_description = application.getString("SNAPIN_DESC");
		super.thePanel = new ReportingPanel(info, this, nsObj);
		return true;
	}

	/**
	 * Show the help associated with this snapin.
	 */
	public void showHelp()
	{
		shell.launchHelp("novellzfdappman", "coreport");
	}
}
