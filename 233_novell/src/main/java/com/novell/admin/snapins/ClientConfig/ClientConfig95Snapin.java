package com.novell.admin.snapins.ClientConfig;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;

/**
 * <p>
 * Purpose: Class for Client Configuration Windows95 page
 * </p>
 * 
 * <p>
 * This class is the entry point for the Client Configuration Policy Windows95
 * page snapin
 * </p>
 * 
 */
public final class ClientConfig95Snapin extends AdminPageSnapin
{
	
	/**
	 * <p>
	 * Purpose: Initializes the snapin
	 * </p>
	 * 
	 * @param info InitSnapinInfo
	 * 
	 * @return boolean: true -- successfully initialized
	 *                  false -- unsuccessfully initialized
	 * 
	 * <p>
	 * This method sets the page names and description and creates the panel
	 * for this page.
	 * </p>
     */
	public boolean initSnapin(InitSnapinInfo info)
	{
		boolean initOkay = super.initSnapin(info);
		// The page fields and panel are only set once base initialization succeeds. A false result
		// leaves thePanel unset.
		if(initOkay)
		{
			// Redefine the AdminPageSnapin method's default field values
			super.tabName = ClientConfig.getString("CLIENT_CONFIG_PAGE");
			super.menuName = ClientConfig.getString("CLIENT_CONFIG_MENU");
			super.snapin_name = "ClientConfig95Snapin";
			super.snapin_description = ClientConfig.getString("CLIENT_CONFIG_PAGE_DESCRIPTION");
												
			// Now declare the snapin panel
			super.thePanel = new ClientConfig95Panel(super.info, this, super.nsObj);

			return true;
		}
		return false;
	}
	
	
	/**
	 * <p>
	 * Purpose: 
	 * </p>
	 * 
	 * This method displays help for this page
	 */
	public void showHelp()
	{
		ClientConfig.showHelp(super.shell, "IDH_CLIENT");

	}

	
	/**
	 * <p>
	 * Purpose: 
	 * </p>
	 * 
	 * This method is called when the object is being discarded; it saves
	 * the client configuration data and the page data before shutting down.
	 */
	public void shutdownSnapin()
	{
		// The client configuration data is saved before the page data and before the base
		// shutdown, so the parameters are written while nsObj is still usable.
		ClientConfig.saveData(super.nsObj);
		super.saveData();
		super.shutdownSnapin();
	}

}
