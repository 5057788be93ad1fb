/*
 * Registers the advanced settings page of the client configuration. Once base initialization
 * succeeds, it sets the tab, menu and description texts from ClientConfig resources and creates an
 * Adv_Settings_NTPanel for the snapin's object.
 */
package com.novell.admin.snapins.ClientConfig;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;

public final class Adv_Settings_NTSnapin extends AdminPageSnapin
{
    /**
    * Initialize the Snapin
    */
    public boolean initSnapin (InitSnapinInfo info)
    {
        // On base initialization failure, no field is set and no panel is built; false is
        // returned.
        if (super.initSnapin(info))
        {
            super.tabName     = ClientConfig.getString( "CLIENT_CONFIG_PAGE" );
            super.menuName    = ClientConfig.getString( "ADV_SET_MENU" );
            super.snapin_name = "Adv_Settings_NTSnapin";
            super.snapin_description = ClientConfig.getString( "CLIENT_CONFIG_PAGE_DESCRIPTION" );
            // The panel receives the base class's info and nsObj fields, not the method's info
            // parameter.
            super.thePanel    = new Adv_Settings_NTPanel(super.info, this, super.nsObj);
            return( true);
        }

        return false;
    }


    /**
    * Displays help
    */
    public void showHelp()
    {
        ClientConfig.showHelp(super.shell, "IDH_ADV_SETTINGS");
    }
}
