package com.novell.application.zenworks.nal.snapins.application;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;

public final class RegistrySnapin extends AdminPageSnapin
{
	/**
	 * Returns false, so the page is not shown, when the base setup fails or several objects are
	 * selected.
	 */
	public boolean initSnapin(InitSnapinInfo args)
	{
		//call the base initSnapin to initialize
		//snapin fields info (setInfo)
		if (!super.initSnapin(args))
			return false;
		//this page is not available for a multiple object selection
		if (isMOD())
		{
			return false;
		}
		
		// Labels are set before the panel is built, so they are in place when the panel is
		// created.
		super.tabName = application.getString( "ID_PAGE_DIST_OPTIONS" );
		super.menuName = application.getString( "ID_REGISTRY_MENU" );
		super.snapin_name = application.getString( "ID_registryNameKey" );
		super.snapin_description = application.getString( "ID_registryDescriptionKey" );
		
		//Here we create our GUI instance and put init information inside
		super.thePanel = new RegistryPanel(super.info, this, super. nsObj);
		
		return true;
	}

	public void showHelp()
	{
		//this call uses the instance properties (shell, context..) to 
		//show the help file associated with "doreg"
		super.shell.launchHelp("novellzfdappman", "doreg");
	}
}
