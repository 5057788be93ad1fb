/*
 * Registers the TSA tab. Once the base snapin initialises, it sets the localized tab, menu and
 * description strings and creates the TSA_95Panel that edits the settings; if base initialisation
 * fails, nothing is set and false is returned.
 */
package com.novell.admin.snapins.ClientConfig;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;

/**
 * Snapin for the 95 TSA panel.
 */
public final class TSA_95Snapin extends AdminPageSnapin
{
    public boolean initSnapin( InitSnapinInfo info )
    {
        if ( super.initSnapin(info) )
        {
            tabName = ClientConfig.getString("TSA_PAGE");
            menuName = ClientConfig.getString("TSA_MENU");
            snapin_name = "TSA_95Snapin";
            snapin_description = ClientConfig.getString("CLIENT_CONFIG_PAGE_DESCRIPTION");
            thePanel = new TSA_95Panel( info, this, nsObj );
            return true;
        }
        else
            return false;
    }


    public void showHelp()
    {
		ClientConfig.showHelp( shell, "IDH_TSA_95" );
    }

}
