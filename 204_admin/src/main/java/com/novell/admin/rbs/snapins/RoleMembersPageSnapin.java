package com.novell.admin.rbs.snapins;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;

/**
 * Sets the strings specific to RBS Role Members and creates the panel.
 * 
 */
public final class RoleMembersPageSnapin extends AdminPageSnapin {
    /**
     * Override AdminPageSnapin, and set strings to match rbs, and set the object for the snapin.
     * 
     * @param info
     *            initialization information passed from Shell.
     */
    public boolean initSnapin(InitSnapinInfo info) {
        // Strings and panel are set only if the base snapin initialized; otherwise false is
        // returned and no page is created.
        if (super.initSnapin(info)) {
            super.tabName = rbs.getString("tabName");
            super.menuName = rbs.getString("menuNameRoleMember");
            super.snapin_name = rbs.getString("snapinNameRoleMember");
            super.snapin_description = rbs.getString("snapinDescriptionRoleMember");
    
            // The page is built here, after the base class has provided info and nsObj.
            super.thePanel = new RoleMembersPage(super.info, this, super.nsObj);
            return true;
        }
        return false;
    }
    
    /**
     * Provide help information for the role members page.
     */
    public void showHelp() {
        // The help topic is keyed by the console name and the page identifier.
        super.shell.launchHelp("novellconsoleone", "rolemembers", null);
    }
}
