/*
 * Registers the advanced login page as a snapin. If the base initialisation fails it returns false
 * and creates no panel. Otherwise it sets localized tab, menu and description strings and creates
 * the panel for the selected object. Help opens the advanced login topic.
 */
package com.novell.admin.snapins.ClientConfig;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;

public final class AdvancedLoginNTSnapin extends AdminPageSnapin
{

	public boolean initSnapin(InitSnapinInfo info)
	{
		if(super.initSnapin(info))
		{
			super.tabName = ClientConfig.getString("CLIENT_CONFIG_PAGE");
			super.menuName = ClientConfig.getString("ADVANCED_LOGIN_MENU");
			super.snapin_name = "AdvancedLoginNTSnapin";
			super.snapin_description = ClientConfig.getString("CLIENT_CONFIG_PAGE_DESCRIPTION");
			super.thePanel = new AdvancedLoginNTPanel(super.info, this, super.nsObj);
			return true;
		}
		else
			return false;
	}

	public void showHelp()
	{
		ClientConfig.showHelp(super.shell, "IDH_ADVANCED_LOGIN");
	}
}
