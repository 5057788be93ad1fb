/*
 * Registers the common drives-and-ports property page. After the base class initializes, it sets
 * the tab, menu and snap-in names from localized strings and creates the DrivesPortsPanel shown on
 * that page. showHelp opens the matching help topic.
 */
package com.novell.application.zenworks.nal.snapins.application;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;

public final class DrivesPortsSnapin extends AdminPageSnapin
{

    static private final boolean debug = true;

    /**
     * Prefixes each message with the runtime class name and flushes right away.
     */
    protected void dbg(String msg)
    {
        System.out.println(getClass().getName() + ": " + msg);
        System.out.flush();
    }

    /**
     * Returns false without setting any page fields when base initialization fails.
     */
    public boolean initSnapin(InitSnapinInfo snapinInfo)
    {
        if(super.initSnapin(snapinInfo))
        {
            super.tabName = application.getString("ID_PAGE_COMMON");
            super.menuName = application.getString("ID_DRIVES_PORTS_MENU");
            super.snapin_name = application.getString("SNAPIN_NAME");
            super.snapin_description = application.getString("SNAPIN_DESC");
            super.thePanel = new DrivesPortsPanel(super.info, this, super.nsObj);
            return true;
        } else
        {
            return false;
        }
    }

    public DrivesPortsSnapin()
    {
    }

    public void showHelp()
    {
        super.shell.launchHelp("novellzfdappman", "codrive");
    }
}
