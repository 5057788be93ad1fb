/*
 * Registers the identification and description page. initSnapin sets the tab, menu, name and
 * description strings from application resources and builds a DescriptionPanel only if base
 * initialization succeeds; otherwise it returns false with no panel.
 */
package com.novell.application.zenworks.nal.snapins.application;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;

public final class DescriptionSnapin extends AdminPageSnapin
{
    private final static boolean debug = true;

    public boolean initSnapin(InitSnapinInfo info)
    {
        if (super.initSnapin(info))
        {
            super.tabName = application.getString("ID_PAGE_IDENTIFICATION");
            super.menuName = application.getString("ID_PAGE_MENU_DESC");
            super.snapin_name = application.getString("ID_PAGE_NAME_DESC");
            super.snapin_description = application.getString("ID_PAGE_DESC_DESC");

            super.thePanel = new DescriptionPanel(super.info, this, super.nsObj);
            return (true);
        }

        return (false);
    }

    public void showHelp()
    {
        // Objects of type "App:Folders" open the folder help topic; every other type opens the
        // general identification description topic.
        if(super.nsObj.getObjectEntry().getObjectType().getName().equals("App:Folders"))
            super.shell.launchHelp("novellzfdappman", "foldiddesc");	    
        else
	        super.shell.launchHelp("novellzfdappman", "iddesc");
    }
    
}
