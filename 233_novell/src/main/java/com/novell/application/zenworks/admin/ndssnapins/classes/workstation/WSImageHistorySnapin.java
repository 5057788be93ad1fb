package com.novell.application.zenworks.admin.ndssnapins.classes.workstation;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;

/**
 * This defines the Image History Snapin's startup class
 */
public final class WSImageHistorySnapin extends AdminPageSnapin 
{
	public WSImageHistorySnapin() 
	{
	}

	public boolean initSnapin( InitSnapinInfo info )
	{
		// Page fields are set only when the base class has initialised; otherwise the snapin
		// reports failure and no page is created.
		if ( super.initSnapin( info ) )
		{
			tabName = Workstation.getString( Workstation.RES_IMAGING_PAGE_TAB );
			menuName = Workstation.getString( Workstation.RES_HISTORY_PAGE_MENU );
			snapin_name = Workstation.getString( Workstation.RES_HISTORY_PAGE_NAME );
			snapin_description = Workstation.getString( Workstation.RES_HISTORY_PAGE_DESCRIPTION );

			// super.nsObj is read after super.initSnapin, so it holds the object that call set.
			thePanel = new WSImageHistoryPage( super.info, this, super.nsObj );
			return true;
		}
		return false;
	}

	/**
	 * This calls upon Shell to launch the Help for this snapin
	 */
	public void showHelp()
	{
		shell.launchHelp( "novellzfdimaging", "imagehistory", null );
	}
}
