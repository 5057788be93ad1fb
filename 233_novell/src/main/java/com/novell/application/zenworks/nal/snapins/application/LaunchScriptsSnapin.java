/*
 * Registers a property page snapin whose panel is a ScriptsPanel. When the base initSnapin
 * succeeds, it sets the tab, menu, name and description strings by key. It builds the panel with
 * the Integer found under the LAUNCH_SCRIPT_PAGE object key. showHelp opens the roscript topic.
 */
package com.novell.application.zenworks.nal.snapins.application;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;

public final class LaunchScriptsSnapin extends AdminPageSnapin
{

    private static final boolean debug = true;

    public boolean initSnapin(InitSnapinInfo info)
    {
        if(super.initSnapin(info))
        {
            super.tabName = application.getString("ID_PAGE_RUN_OPTIONS");
            super.menuName = application.getString("ID_LAUNCH_SCRIPTS_MENU");
            super.snapin_name = application.getString("SNAPIN_NAME");
            super.snapin_description = application.getString("SNAPIN_DESC");
            super.thePanel = new ScriptsPanel(super.info, this, super.nsObj, (Integer)application.getObject("LAUNCH_SCRIPT_PAGE"));
            return true;
        }
        return false;
    }

    public void showHelp()
    {
        super.shell.launchHelp("novellzfdappman", "roscript");
    }
}
