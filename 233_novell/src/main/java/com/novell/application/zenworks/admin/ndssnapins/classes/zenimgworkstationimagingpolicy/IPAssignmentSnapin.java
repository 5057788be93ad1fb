/*
 * Registers the IP assignment property page. Once base initialization succeeds, it takes its tab,
 * menu, name and description texts from the policy's resource strings and builds an
 * IPAssignmentPage on the current object as the panel. A failed base initialization returns false
 * and builds no panel. showHelp opens the ipconfiglog topic in the novellzfdimaging help set.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.zenimgworkstationimagingpolicy;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;

public final class IPAssignmentSnapin extends AdminPageSnapin
{
	public IPAssignmentSnapin()
	{
		super();
	}

	public boolean initSnapin ( InitSnapinInfo snapinInfo )
	{
		if ( super.initSnapin ( snapinInfo ) )
		{
			super.tabName = ZENImgWorkstationImagingPolicy.getString( "RES_IMAGE_SAFE_DATA_PAGE_TAB" );
			super.menuName = ZENImgWorkstationImagingPolicy.getString( "RES_IP_ASSIGNED_PAGE_MENU" );
			super.snapin_name = ZENImgWorkstationImagingPolicy.getString( "RES_IP_ASSIGNED_PAGE_NAME"  );
			super.snapin_description = ZENImgWorkstationImagingPolicy.getString( "RES_IP_ASSIGNED_PAGE_DESCRIPTION" );

			super.thePanel = new IPAssignmentPage( super.info, this, super.nsObj );

			return true;
		}
		return false;
	}

	public void showHelp()
	{
		super.shell.launchHelp( "novellzfdimaging", "ipconfiglog", null );
	}

}
