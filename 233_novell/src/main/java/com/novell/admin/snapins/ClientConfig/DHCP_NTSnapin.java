/*
 * Adds a client configuration property page. Once the base snapin accepts initialization, it sets
 * the tab, menu, name and description texts and builds a DHCP_NTPanel from the init info.
 */
package com.novell.admin.snapins.ClientConfig;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;

public final
class DHCP_NTSnapin extends AdminPageSnapin
{
	//Determine if AdminPage is enable
	public boolean initSnapin(InitSnapinInfo info)
	{
		if (  super.initSnapin(info) )
		{
			super.tabName = ClientConfig.getString("CLIENT_CONFIG_PAGE");
			super.menuName = ClientConfig.getString("DHCP_MENU");
			super.snapin_name = this.getClass().getSimpleName();
			super.snapin_description = ClientConfig.getString("CLIENT_CONFIG_PAGE_DESCRIPTION");
			
			super.thePanel = new DHCP_NTPanel(info, this, super.nsObj);
			
			return true;
		}
		
		return false;
	}
	
	public void showHelp()
	{
		// Opens help topic IDH_DHCP through ClientConfig, using the shell held by the base snapin.
		ClientConfig.showHelp(super.shell, "IDH_DHCP");
	}
}
