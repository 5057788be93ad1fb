/*
 * Registers the server-list property page: once base initialization succeeds, it sets the tab,
 * menu, name and description labels and builds the panel for the current object, while help opens
 * a fixed topic.
 */
package com.novell.admin.snapins.ClientConfig;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;

/**
 * NetWare/IP Servers page snapin.
 */
public final class NWIP_Servers_NTSnapin extends AdminPageSnapin
{

	public boolean initSnapin(InitSnapinInfo snapinInfo)
	{
		// Labels and panel are set only after base initialization succeeds; otherwise false is
		// returned and no panel is built.
		if( super.initSnapin(snapinInfo) == true )
		{
			super.tabName = ClientConfig.getString("NWIP_PAGE");
			super.menuName = ClientConfig.getString("NWIP_SERVERS_MENU");
			super.snapin_name = "NWIP_Servers_NTSnapin";
			super.snapin_description = ClientConfig.getString("CLIENT_CONFIG_PAGE_DESCRIPTION");

			super.thePanel = new NWIP_Servers_NTPanel(super.info, this, super.nsObj );

			return true;
		}

		return false;
	}


	public void showHelp()
	{
		ClientConfig.showHelp( super.shell, "IDH_NWIP_SERVERS" );
	}
}
