/*
 * Adds a client configuration property page. Once the base snapin accepts initialization, it sets
 * the tab, menu, name and description texts and builds a CxLgnPanel for the current object.
 */
package com.novell.admin.snapins.ClientConfig;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;

public final
class CxLgnSnapin extends AdminPageSnapin
{
	//Determine if AdminPage is enable
	public boolean initSnapin(InitSnapinInfo info)
	{
		// On false none of the page fields are set and false is passed back to the caller.
		if (  super.initSnapin(info) )
		{
			super.tabName = ClientConfig.getString("CLIENT_CONFIG_PAGE");
			super.menuName = ClientConfig.getString("CONTEXTLESS_LOGIN_MENU");
			super.snapin_name = this.getClass().getSimpleName();
			super.snapin_description = ClientConfig.getString("CLIENT_CONFIG_PAGE_DESCRIPTION");
			
			super.thePanel = new CxLgnPanel(super.info, this, super.nsObj);
			
			return true;
		}
		
		return false;
	}
	
	public void showHelp()
	{
		ClientConfig.showHelp(shell, "IDH_CX_LOGIN");
	}
}
