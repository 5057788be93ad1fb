/*
 * Property-page snapin that, once the base class initializes successfully, sets its localized tab,
 * menu, name and description and builds a TrusteeFileSystemPanel for the namespace object. It
 * declines to load when isMOD() is true or the base initialization fails.
 */
package com.novell.admin.fssnapins;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;

public final class TrusteeFileSystemSnapin extends AdminPageSnapin
{

    public boolean initSnapin(InitSnapinInfo snapinInfo)
    {
        if (super.initSnapin(snapinInfo)==true)
        {
            if (isMOD())
                return false;

            tabName         = FileSystem.getString("KEY_TRUSTEE_FS_PAGE_TAB");
            menuName        = FileSystem.getString("KEY_TRUSTEE_FS_PAGE_MENU");
            snapin_name     = FileSystem.getString("KEY_TRUSTEE_FS_PAGE_NAME");

            snapin_description  = FileSystem.getString("KEY_TRUSTEE_FS_PAGE_DESCRIPTION");

            thePanel = new TrusteeFileSystemPanel(snapinInfo, this, nsObj);

            return true;
        } 
        else
            return false;
    }
    
    public void showHelp() {
        // Opens the help topic without a parent component.
        shell.launchHelp("novellconsoleone", "rightstofiles", null);
    }
}
