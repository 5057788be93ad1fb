/*
 * Registers the SNMP client configuration page. After base initialization succeeds, initSnapin
 * sets the localized tab, menu and description text and builds an SNMP_95Panel for the edited
 * object; showHelp opens the SNMP help topic.
 */
package com.novell.admin.snapins.ClientConfig;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;

/**
 * com.novell.admin.snapins.ClientConfig<br>
 * Implements the AdminPageSnapin for the SNMP_95 Client Config tab
 */

final public class SNMP_95Snapin extends AdminPageSnapin
{

    public boolean initSnapin( InitSnapinInfo initSnapinInfo )
    {
        // If base initialization fails, no panel is built and false is returned.
        if (super.initSnapin(initSnapinInfo))
        {
            super.tabName = ClientConfig.getString("SNMP_PAGE");
            super.menuName = ClientConfig.getString("SNMP_MENU");
            super.snapin_name = "SNMP_95Snapin";
            super.snapin_description = ClientConfig.getString("CLIENT_CONFIG_PAGE_DESCRIPTION");

            super.thePanel = new SNMP_95Panel( initSnapinInfo,
                                               this,
                                               super.nsObj);
            
            return true;
        }
        else
            return false;
    }

	// call into our online help
	public void showHelp()
	{
		ClientConfig.showHelp(super.shell, "IDH_SNMP");
	}

}
