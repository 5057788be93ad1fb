package com.novell.application.zenworks.nal.snapins.application;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;

/**
 * This is the snapin class for the Options-->Availability-->Termination  page in the Application object snapins.
 * It reffers to TerminationAvailabilityPanel to populate the individual fields.
 */
public final class TerminationAvailabilitySnapin extends AdminPageSnapin
{
	private static final boolean debug = true;

	// constructor
	public TerminationAvailabilitySnapin()
	{
		super();
	}

	/**
	 * Returns false without building the panel when base initialisation fails. Otherwise it sets
	 * the tab, menu, name and description labels from the application's string resources and
	 * always creates the panel.
	 */
	public boolean initSnapin(InitSnapinInfo info)
	{
		if (super.initSnapin(info) == false)
			return false;

		super.tabName = application.getString("ID_PAGE_AVAILABILITY");
		super.menuName = application.getString("ID_TERMINATION_MENU");
		super.snapin_name = application.getString("SNAPIN_NAME");
		super.snapin_description = application.getString("SNAPIN_DESC");

		super.thePanel = new TerminationAvailabilityPanel(super.info,this,super.nsObj);

		return true;
	}

	public void showHelp() 
	{
		// Opens this page's help topic. The first argument names the help set and the second the
		// topic within it.
		super.shell.launchHelp("novellzfdappman","avterm");
	}

}
