/*
 * Registers the advanced menu page of the client configuration. Once base initialization succeeds,
 * it sets the tab, menu and description texts from ClientConfig resources and creates an
 * Adv_Menu_95Panel for the snapin's object.
 */
package com.novell.admin.snapins.ClientConfig;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;

public final class Adv_Menu_95Snapin extends AdminPageSnapin
{
    /**
    * Initialize the Snapin
    */
    public boolean initSnapin (InitSnapinInfo info)
    {
        // If the base initialization fails, nothing is set and false is returned, so the panel is
        // only created for a successfully initialized snapin.
        if (super.initSnapin(info))
        {
            super.tabName     = ClientConfig.getString( "CLIENT_CONFIG_PAGE" );
            super.menuName    = ClientConfig.getString( "ADV_MENU_MENU" );
            super.snapin_name = "Adv_Menu_95Snapin";
            super.snapin_description = ClientConfig.getString( "CLIENT_CONFIG_PAGE_DESCRIPTION" );
            super.thePanel    = new Adv_Menu_95Panel(super.info, this, super.nsObj);
            return( true);
        }

        return false;
    }


    /**
    * Displays help
    */
    public void showHelp()
    {
        // Opens the help topic for the advanced menu settings in the console shell.
        ClientConfig.showHelp(super.shell, "IDH_ADV_MENU_SETTINGS");
    }
}
