package com.novell.admin.snapins.ClientConfig;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;

/**
 * ClientConfigNTSnapin adds the NT client configuration property page to the tabbed property sheet.
 */

public final class ClientConfigNTSnapin extends AdminPageSnapin 
{
	/**
	 * Initialization method for the ClientConfiguration snap-in.  Sets up the page
	 * names and creates the property panel.
	 *
	 * @param snapinInfo information about this snap-in and its environment
	 */
	public boolean initSnapin(InitSnapinInfo snapinInfo)
	{
		// Page fields are set up only if the base initialisation succeeds; otherwise the snap-in
		// reports failure.
		if (super.initSnapin(snapinInfo))
		{
			super.tabName = ClientConfig.getString("CLIENT_CONFIG_PAGE");
			super.menuName = ClientConfig.getString("CLIENT_CONFIG_MENU");
			super.snapin_name = "ClientConfigNTSnapin";
			super.snapin_description =
				ClientConfig.getString("CLIENT_CONFIG_PAGE_DESCRIPTION");
			// The panel is built after the base init, which supplies info and nsObj.
			super.thePanel = new ClientConfigNTPanel(super.info,this, super.nsObj);
			
			return true;
		}
		return false;
	}
	
	/**
	 * Shows the help for this page.
	 */
	public void showHelp()
	{
		ClientConfig.showHelp(super.shell, "IDH_CLIENT");
	}
	/**
	 * Saves the data and shuts the snap-in down.
	 */
	 
	public void shutdownSnapin()
	{
		// ClientConfig's shared data is saved before the base class saves and shuts down.
		ClientConfig.saveData(super.nsObj);
		super.saveData();
		super.shutdownSnapin();
	}
 
}
