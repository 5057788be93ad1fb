/*
 * Registers the tape drive property page. After base initialization succeeds it sets the tab and
 * menu labels, the snapin name and description, and creates an HMIBTapeDrives_95Panel for the
 * snapin's object. If base initialization fails it returns false and builds no panel. Help opens
 * the drives topic.
 */
package com.novell.admin.snapins.ClientConfig;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;

public final class HMIBTapeDrives_95Snapin extends AdminPageSnapin
{
    /**
     * Initializes the base class, then sets the page names and creates the panel.
     */
    public boolean initSnapin(InitSnapinInfo theSnapinObject)
    {
        if ( super.initSnapin( theSnapinObject ) )
        {
            this.tabName = ClientConfig.getString("HMIB_PAGE");
            this.menuName = ClientConfig.getString("HMIB_TAPEDRIVES_MENU");
            this.snapin_name = "HMIBTapeDrives_95Snapin";
            this.snapin_description = ClientConfig.getString("CLIENT_CONFIG_PAGE_DESCRIPTION");
            thePanel = new HMIBTapeDrives_95Panel(theSnapinObject, this, this.nsObj);
        }
        else
        {
            return false;
        }

        return true;

    }

    public void showHelp()
    {
        ClientConfig.showHelp(this.shell, "IDH_HOSTMIB_DRIVES");
    }
}
