/*
 * Registers the distribution scripts page. When base initialization succeeds, it loads its strings
 * and creates a ScriptsPanel told which script page to show. Help always opens one fixed topic.
 */
package com.novell.application.zenworks.nal.snapins.application;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;

/**
 * This snapin shows the distribution scripts page
 */
public final class DistributionScriptsSnapin extends AdminPageSnapin
{
    private final static boolean debug = true;

    public boolean initSnapin(InitSnapinInfo info)
    {
    	if (super.initSnapin(info))
	    {	
            super.tabName = application.getString("ID_PAGE_DIST_OPTIONS");
            super.menuName = application.getString("ID_DISTRIBUTION_SCRIPTS_MENU");
            super.snapin_name = application.getString("SNAPIN_NAME");
            super.snapin_description = application.getString("SNAPIN_DESC");
            // The DIST_SCRIPT_PAGE application object must be an Integer; it tells the shared
            // ScriptsPanel to show the distribution scripts.
            super.thePanel = new ScriptsPanel(super.info, this, super.nsObj, (Integer)application.getObject("DIST_SCRIPT_PAGE"));
            return (true);
        }

        return (false);
    }

    public void showHelp()
    {
       
		// Uses one help topic regardless of the object's type.
		super.shell.launchHelp("novellzfdappman", "doscript");

        
    }
}
