/*
 * Registers the image selection page with the console. After base initialization succeeds, it sets
 * the localized tab, menu, name and description strings, decides from the object's class name
 * whether the object is a workstation policy, and creates an ImageSelectionPage with that flag.
 * showHelp uses the same flag to choose the help topic.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.zenimgworkstationimagingpolicy;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;

public final class ImageSelectionSnapin extends AdminPageSnapin
{
	/**
	 * Set in initSnapin, so showHelp depends on initSnapin having succeeded first.
	 */
	boolean m_bIsWSPolicy;
	
	/**
	 * Initialize the snapin.
	 *
	 * @return true if initialization succeeded, false if it failed.
	 */
	public boolean initSnapin(InitSnapinInfo info)
	{
		if ( super.initSnapin( info ) )
		{
			super.tabName = ZENImgWorkstationImagingPolicy.getString("RES_IMAGE_SEL_PAGE_TAB");
			super.menuName =  ZENImgWorkstationImagingPolicy.getString("RES_IMAGE_SEL_FILE_PAGE_MENU");
			super.snapin_name = ZENImgWorkstationImagingPolicy.getString("RES_IMAGE_SEL_FILE_PAGE_NAME");
			super.snapin_description = ZENImgWorkstationImagingPolicy.getString("RES_IMAGE_SEL_FILE_PAGE_DESCRIPTION");

			// figure out what kind of policy this is
			
			ObjectEntry oe = super.nsObj.getObjectEntry();
			String className = oe.getObjectType().getName();
			m_bIsWSPolicy = false;
			// The match ignores case. Any other class name counts as a non-workstation policy, so
			// its page shows the force base checkbox.
			if (className.equalsIgnoreCase("zenimgWorkstationPolicy"))
			{
				m_bIsWSPolicy = true;
			}
			super.thePanel = new ImageSelectionPage( super.info, this, super.nsObj, m_bIsWSPolicy );
			return true;
		}
		else
		{
			return false;
		}

	}

	/**
	 * Display the help window.
	 */
	public void showHelp()
	{
		if (m_bIsWSPolicy)
		{
			super.shell.launchHelp( "novellzfdimaging", "imageselectionrules", null );
		}
		else
		{
			super.shell.launchHelp( "novellzfdimaging", "imageselectionrules_srv", null );
		}
	}
}
