/*
 * Registers the scheduled actions property page with localized tab, menu, name and description
 * strings, creates its ScheduledActionsPanel, and opens the page's help topic.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.scheduledaction;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;

public final class ScheduledActionsSnapin extends AdminPageSnapin
{
    /*
     *initialize the snapin
     *
     * @param theSnapinInfo     the snapin information.
     * @return true             if the snapin initialized ok.
     */
    public boolean initSnapin(InitSnapinInfo theSnapinInfo)
    {
        // The strings and the panel are set only when the base snapin initializes, and its failure
        // is passed on as false.
        if(super.initSnapin(theSnapinInfo))
        {
            this.tabName = scheduledaction.getString("SCHEDULED_ACTIONS_PAGE_TAB");
            this.menuName = scheduledaction.getString("SCHEDULED_ACTIONS_PAGE_MENU");
            this.snapin_name = scheduledaction.getString("SCHEDULED_ACTIONS_PAGE_NAME");
            this.snapin_description = scheduledaction.getString("SCHEDULED_ACTIONS_PAGE_DESCRIPTION");
            thePanel = new ScheduledActionsPanel(info, this, nsObj);
            return true;
        }
        else
            return false;
    }

    public void showHelp()
    {
    	// Opens a fixed help topic in the named help set through the console shell.
    	shell.launchHelp("novellzfdmgmt", "IDH_polpack_schedaction");
    }
}
