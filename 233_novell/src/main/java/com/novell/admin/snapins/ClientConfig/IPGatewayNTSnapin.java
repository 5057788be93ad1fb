/*
 * Registers the IP gateway property page for the NT panel: after base initialization succeeds, it
 * sets localized tab, menu and description strings, builds the panel, and routes help to the IP
 * gateway topic.
 */
package com.novell.admin.snapins.ClientConfig;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;

public final class IPGatewayNTSnapin extends AdminPageSnapin
{

	public boolean initSnapin(InitSnapinInfo info)
	{
		if ( super.initSnapin( info))
		{
			tabName = ClientConfig.getString( "IPGW_PAGE");
			menuName = ClientConfig.getString( "IPGATEWAY_MENU");
			snapin_name = "IPGatewayNTSnapin" ;//$NON-NLS-1$
			snapin_description = ClientConfig.getString( "CLIENT_CONFIG_PAGE_DESCRIPTION");
			// The panel reads and saves the gateway enable flag, server, tree and HTTP proxy
			// settings through the NT client parameters.
			thePanel = new IPGatewayNTPanel(super.info, this, nsObj);	
			return true;
		}
		return false;
	}
	
	public void showHelp()
	{
		ClientConfig.showHelp( shell, "IDH_IP_GATEWAY");
	}
}
