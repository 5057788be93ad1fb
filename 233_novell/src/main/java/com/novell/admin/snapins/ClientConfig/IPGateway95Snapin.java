/*
 * Registers an IP gateway property page: once base initialization succeeds, it sets localized tab,
 * menu and description strings and builds the page panel, and help opens the IP gateway topic.
 */
package com.novell.admin.snapins.ClientConfig;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;

public final class IPGateway95Snapin extends AdminPageSnapin
{

	public boolean initSnapin(InitSnapinInfo info)
	{
		if ( super.initSnapin( info))
		{
			tabName = ClientConfig.getString( "IPGW_PAGE");
			menuName = ClientConfig.getString( "IPGATEWAY_MENU");
			snapin_name = "IPGateway95Snapin" ;//$NON-NLS-1$
			snapin_description = ClientConfig.getString( "CLIENT_CONFIG_PAGE_DESCRIPTION");
			// Built only after the base call succeeds, from the info the base class stored.
			thePanel = new IPGateway95Panel(super.info, this, nsObj);	
			return true;
		}
		// On failure, names and panel stay unset.
		return false;
	}
	
	public void showHelp()
	{
		ClientConfig.showHelp( shell, "IDH_IP_GATEWAY");
	}
}
