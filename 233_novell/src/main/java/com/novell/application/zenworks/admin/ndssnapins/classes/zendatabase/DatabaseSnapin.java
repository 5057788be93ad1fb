package com.novell.application.zenworks.admin.ndssnapins.classes.zendatabase;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;

/** This class is the starting point for the database snapin.  It uses the
  * AdminPageSnapin to display a new ZENworks tab in the snapin.
  * 
  */
public final class DatabaseSnapin extends AdminPageSnapin
{

   /** Creates a new DatabaseSnapin */
   public DatabaseSnapin()
   {
   }

	/** The starting method for the snapin
	  * @param snapinInfo
	  * The initialization information passed to the snapin.
	  * 
	  * @see InitSnapinInfo
	  */
	public boolean initSnapin(InitSnapinInfo snapinInfo)
	{
		// Let our parent class do all the standard stuff it needs to do to setup
		// this tab, then load the specific panel in the tab that we need to show a 
		// user their data.
		if(super.initSnapin(snapinInfo))
		{
			// These fields are set only after the parent init succeeds, because the parent sets up
			// the snapin state that is used below. If the parent fails, none of these names are
			// assigned and the tab is not shown.
			tabName = Res.getString("DB_PAGE_TAB"); //$NON-NLS-1$
			menuName = Res.getString("DB_PAGE_MENU"); //$NON-NLS-1$
			snapin_name = Res.getString("DB_PAGE_NAME"); //$NON-NLS-1$
			snapin_description = Res.getString("DB_PAGE_DESCRIPTION"); //$NON-NLS-1$
			// The panel is built last so that info and nsObj, prepared by the parent init, are
			// already in place when it is created.
			thePanel = new DatabasePanel( info, this, nsObj );
			return true;
		}
		else
			return false;
	}

	/**
	 * The two keys passed here pick the help topic for this tab and must match what the help
	 * system expects.
	 */
	public void showHelp()
	{
		// launch help for this tab
		shell.launchHelp("zenforservers", "database"); //$NON-NLS-1$
	}

}
