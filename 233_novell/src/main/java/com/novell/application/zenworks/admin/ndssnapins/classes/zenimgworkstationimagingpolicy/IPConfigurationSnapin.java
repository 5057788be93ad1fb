/*
 * Registers the IP configuration property page under the same tab resource as the IP assignment
 * page. After base initialization succeeds, it loads the menu, name and description texts and
 * builds an IPConfigurationPage on the current object. A failed base initialization returns false
 * and builds no panel. showHelp opens the ipconfig topic in the novellzfdimaging help set.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.zenimgworkstationimagingpolicy;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;

public final class IPConfigurationSnapin extends AdminPageSnapin
{
	public IPConfigurationSnapin()
	{
		super();
	}

	public boolean initSnapin ( InitSnapinInfo snapinInfo )
	{
		if ( super.initSnapin ( snapinInfo ) )
		{
			super.tabName = ZENImgWorkstationImagingPolicy.getString( "RES_IMAGE_SAFE_DATA_PAGE_TAB" );
			super.menuName = ZENImgWorkstationImagingPolicy.getString( "RES_IP_CONFIG_PAGE_MENU" );
			super.snapin_name = ZENImgWorkstationImagingPolicy.getString( "RES_IP_CONFIG_PAGE_NAME" );
			super.snapin_description = ZENImgWorkstationImagingPolicy.getString( "RES_IP_CONFIG_PAGE_DESCRIPTION" );

			super.thePanel = new IPConfigurationPage( super.info, this, super.nsObj );

			return true;
		}
		return false;
	}

	public void showHelp()
	{
		super.shell.launchHelp( "novellzfdimaging", "ipconfig", null );
	}

}
