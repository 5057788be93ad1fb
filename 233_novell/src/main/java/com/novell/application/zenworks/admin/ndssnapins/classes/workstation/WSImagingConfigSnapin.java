package com.novell.application.zenworks.admin.ndssnapins.classes.workstation;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;

/**
 * This defines the Imaging Configuration Page Snapin's startup class
 */
final public class WSImagingConfigSnapin extends AdminPageSnapin 
{
	public WSImagingConfigSnapin()
	{
	}

	/**
	 * Sets the page names and creates the imaging configuration page.
	 */
	public boolean initSnapin( InitSnapinInfo info )
	{
		// Names and the page are set only after the base initialisation succeeds; if it fails,
		// false is returned and nothing is created.
		if ( super.initSnapin( info ) )
		{
			tabName = Workstation.getString( Workstation.RES_IMAGING_PAGE_TAB );
			menuName = Workstation.getString( Workstation.RES_CONFIG_PAGE_MENU );
			snapin_name = Workstation.getString( Workstation.RES_CONFIG_PAGE_NAME );
			snapin_description = Workstation.getString( Workstation.RES_CONFIG_PAGE_DESCRIPTION );

			// super.nsObj is used after super.initSnapin has run, so the page gets the object set
			// by that call.
			thePanel = new WSImagingConfigPage( super.info, this, super.nsObj );
			
			return true;
		}
		return false;
	}

	/**
	 * This calls upon Shell to launch the Help for this snapin
	 */
	public void showHelp()
	{
		shell.launchHelp( "novellzfdimaging", "imagingconfig", null );
	}
}
