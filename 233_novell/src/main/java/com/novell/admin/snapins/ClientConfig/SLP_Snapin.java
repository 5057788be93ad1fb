/*
 * Admin page snapin that, only after the base initialization succeeds, takes its tab, menu and
 * description from ClientConfig strings and builds an SLP_Panel on the base class's object; help
 * opens the service location topic.
 */
package com.novell.admin.snapins.ClientConfig;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;

public final class SLP_Snapin extends AdminPageSnapin
{

	public boolean initSnapin(InitSnapinInfo snapinInfo)
	{
		if (super.initSnapin(snapinInfo)) {
			super.tabName = ClientConfig.getString("CLIENT_CONFIG_PAGE");
			super.menuName = ClientConfig.getString("SLP_MENU");
			super.snapin_name = "SLP_Snapin";
			super.snapin_description = ClientConfig.getString("CLIENT_CONFIG_PAGE_DESCRIPTION");
			super.thePanel = new SLP_Panel(snapinInfo, this, super.nsObj);
			return true;
		}
		else {
			return false;
		}
	}

	public void showHelp()
	{
		ClientConfig.showHelp(super.shell, "IDH_SERVICE_LOCATION");
	}

}
