/*
 * Registers the advanced login page of the client configuration. Once base initialization
 * succeeds, it sets the tab, menu and description texts from ClientConfig resources and creates an
 * AdvancedLogin95Panel for the snapin's object.
 */
package com.novell.admin.snapins.ClientConfig;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;

public final class AdvancedLogin95Snapin extends AdminPageSnapin
{
    /**
    * Initialize the Snapin
    */
    public boolean initSnapin (InitSnapinInfo info)
    {
        // On base initialization failure, nothing is set and no panel is built; false is returned.
        if (super.initSnapin(info))
        {
            super.tabName     = ClientConfig.getString( "CLIENT_CONFIG_PAGE" );
            super.menuName    = ClientConfig.getString( "ADVANCED_LOGIN_MENU" );
            super.snapin_name = "AdvancedLogin95Snapin";
            super.snapin_description = ClientConfig.getString( "CLIENT_CONFIG_PAGE_DESCRIPTION" );
            // The panel receives the base class's info and nsObj fields, not the method's info
            // parameter.
            super.thePanel    = new AdvancedLogin95Panel(super.info, this, super.nsObj);
            return( true);
        }

        return false;
    }


    /**
    * Displays help
    */
    public void showHelp()
    {
        // Opens the advanced login help topic in the console shell.
        ClientConfig.showHelp(super.shell, "IDH_ADVANCED_LOGIN");
    }
}
