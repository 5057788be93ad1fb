/*
 * Sets up a client configuration page for the default capture settings. Once the inherited snapin
 * setup succeeds, it reads the tab, menu and description text from ClientConfig resources and
 * builds a DefaultCaptureNTPanel as the page content. Help requests open the IDH_DEFAULT_CAPTURE
 * topic.
 */
package com.novell.admin.snapins.ClientConfig;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;

//***************************************************************************
//
//	Snapin Member Functions
//
//***************************************************************************

public final class DefaultCaptureNTSnapin extends AdminPageSnapin
{
	//***************************************************************************
	//	public Boolean initSnapin(InitSnapinInfo snapinInfo)
	//***************************************************************************
	// initSnapin - initialize the snapin
	//***************************************************************************

	public boolean initSnapin(InitSnapinInfo snapinInfo)
	{
		// The inherited setup has to succeed first. If it fails, no page strings are set, no panel
		// is built, and false is returned.
		boolean bReturn = super.initSnapin(snapinInfo);

		if (bReturn == true)
		{
			tabName = ClientConfig.getString("CLIENT_CONFIG_PAGE");
			menuName = ClientConfig.getString("DEFAULT_CAPTURE_MENU");
			// Unlike the other page strings, the snapin name is a fixed literal rather than a
			// resource lookup.
			snapin_name = "DefaultCaptureNTSnapin";

			snapin_description = ClientConfig.getString("CLIENT_CONFIG_PAGE_DESCRIPTION");
			// The panel receives the inherited info and nsObj fields together with this snapin.
			thePanel = new DefaultCaptureNTPanel(info, this, nsObj);
			bReturn = true;
		}
		else
		{
			bReturn = false;
		}

		return bReturn;
	} // end initSnapin


	//***************************************************************************
	// 	public void showHelp()
	//***************************************************************************
	// showHelp - show the help dialog
	//***************************************************************************

	public void showHelp()
	{
		ClientConfig.showHelp(shell, "IDH_DEFAULT_CAPTURE");
	} // end showHelp
} // end class DefaultCaptureNTSnapin
