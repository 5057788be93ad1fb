/*
 * Registers the client-parameters property page: once base initialization succeeds it sets the
 * localized tab, menu and description strings and creates the panel; otherwise it reports failure.
 */
package com.novell.admin.snapins.ClientConfig;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;

public final class NWIP_Param_NTSnapin extends AdminPageSnapin
{
	public boolean initSnapin(InitSnapinInfo info)
	{
		if (super.initSnapin(info) == true)
		{
			tabName = ClientConfig.getString("NWIP_PAGE");
			menuName = ClientConfig.getString("NWIP_MENU");
			snapin_name = "NWIP_Param_NTSnapin";
			snapin_description = ClientConfig.getString("CLIENT_CONFIG_PAGE_DESCRIPTION");
			// The panel receives this snapin and the object that the base initialization set.
			thePanel = new NWIP_Param_NTPanel(super.info, this, nsObj);
			return true;
		}
		else
			return false;
	}

	public void showHelp()
	{
		ClientConfig.showHelp(shell, "IDH_NWIP_PARAMS");
	}

}
