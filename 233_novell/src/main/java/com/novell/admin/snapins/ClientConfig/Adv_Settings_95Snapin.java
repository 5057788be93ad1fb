/*
 * Registers the advanced settings page of the client configuration. Once base initialization
 * succeeds, it sets the tab, menu and description texts from ClientConfig resources and creates an
 * Adv_Settings_95Panel for the snapin's object.
 */
package com.novell.admin.snapins.ClientConfig;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;

public final class Adv_Settings_95Snapin extends AdminPageSnapin
{
    /**
    * Initialize the Snapin
    */
    public boolean initSnapin (InitSnapinInfo info)
    {
        // If the base initialization fails, nothing is set and false is returned, so the panel
        // exists only for an initialized snapin.
        if (super.initSnapin(info))
        {
            super.tabName     = ClientConfig.getString( "CLIENT_CONFIG_PAGE" );
            super.menuName    = ClientConfig.getString( "ADV_SET_MENU" );
            super.snapin_name = "Adv_Settings_95Snapin";
            super.snapin_description = ClientConfig.getString( "CLIENT_CONFIG_PAGE_DESCRIPTION" );
            super.thePanel    = new Adv_Settings_95Panel(super.info, this, super.nsObj);
            return( true);
        }

        return false;
    }


    /**
    * Displays help
    */
    public void showHelp()
    {
        // Opens the advanced settings help topic in the console shell.
        ClientConfig.showHelp(super.shell, "IDH_ADV_SETTINGS");
    }
}
