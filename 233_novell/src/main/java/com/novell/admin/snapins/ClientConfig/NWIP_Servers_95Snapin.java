/*
 * Registers the NWIP servers property page: initSnapin, once base initialization succeeds, sets
 * the tab, menu, name and description strings and creates the NWIP_Servers_95Panel the page shows,
 * and showHelp opens the page's help topic.
 */
package com.novell.admin.snapins.ClientConfig;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;

//*****************************************************************************
// NWIP_Servers_95Snapin CLASS
//*****************************************************************************

public final class NWIP_Servers_95Snapin extends AdminPageSnapin
{

    /**
     * When base initialization fails, returns false without setting any strings or creating the
     * panel.
     */
    public boolean initSnapin(InitSnapinInfo info)
    {
        if (super.initSnapin(info))
        {
            super.tabName = ClientConfig.getString("NWIP_PAGE");
            super.menuName = ClientConfig.getString("NWIP_SERVERS_MENU");
            super.snapin_name = "NWIP_Servers_95Snapin";
            super.snapin_description = ClientConfig.getString("CLIENT_CONFIG_PAGE_DESCRIPTION");

            super.thePanel = new NWIP_Servers_95Panel(super.info, this,
                                                       super.nsObj);
            return true;
        }
        else
        {
            return false;
        }
    }

    public void showHelp()
    {
        ClientConfig.showHelp(super.shell, "IDH_NWIP_SERVERS");
    }
}
