package com.novell.application.zenworks.nal.snapins.application;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;

/**
  * This is the top-level class for the file rights page snapin.
  */
public final class FileRightsSnapin extends AdminPageSnapin
{
	private static final boolean debug = true;

	/**
	  * Initializes the page names and creates the panel.
	  */
	public boolean initSnapin(InitSnapinInfo info)
	{
		if (super.initSnapin(info))
		{
			// Label of the page
			super.tabName = application.getString("ID_PAGE_COMMON");
			// The resource key contains a space and must match the resource file exactly.
			super.menuName = application.getString("ID_FILE RIGHTS_MENU");
			super.snapin_name = application.getString("SNAPIN_NAME");
			super.snapin_description = application.getString("SNAPIN_DESC");
			// The snapin builds one panel for the object being edited and passes itself in as the
			// page snapin.
			super.thePanel = new FileRightsPanel( super.info, this, super.nsObj );

			return true;
		}

		return false;
	}

	public void showHelp()
	{
		// Opens the help topic for this page.
		super.shell.launchHelp( "novellzfdappman", "cofile" );
	}
}
