package com.novell.application.zenworks.nal.snapins.application;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;

/**
 * The snapin page for Administrator Notes
 * 
 */
public final class AdminNotesSnapin extends AdminPageSnapin
{

	private static final boolean debug = true;

	/**
	 * Initializes the AdminNotes snapin and creates its panel.
	 * 
	 */
	public boolean initSnapin( InitSnapinInfo info)
	{
		if ( !super.initSnapin( info))
		{
			return false;
		}

			// The page appears under the identification tab; its strings come from the application
			// resources.
			super.tabName = application.getString( "ID_PAGE_IDENTIFICATION");
			super.menuName = application.getString( "ID_PAGE_MENU_ADMINNOTES");
			super.snapin_name = application.getString( "ID_PAGE_NAME_ADMINNOTES");
			super.snapin_description = application.getString( "ID_PAGE_DESC_ADMINNOTES");

			// The panel is created only after the base initSnapin succeeds, using the info and
			// object it stored.
			super.thePanel = new AdminNotesPanel( super.info, this, super.nsObj);

		return true;
	}

	/**
	 * Overriden method to launch this snapin's help file.
	 */
	public void showHelp()
	{
		super.shell.launchHelp( "novellzfdappman", "idnotes");
	}


}//	end class AdminNotesSnapin
