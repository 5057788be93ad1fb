/*
 * Registers the assigned-roles property page: initSnapin runs the base setup, refuses to load
 * unless RBSSchemaVerifier reports the RBS schema extension, then sets the localized tab, menu,
 * name and description and creates the AssignedRolesPage as the panel; showHelp opens the page's
 * help topic.
 */
package com.novell.admin.rbs.snapins;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.rbs.RBSSchemaVerifier;
import com.novell.application.console.snapin.InitSnapinInfo;

/**
 * Snapin that adds the assigned roles page.
 */
public final class AssignedRolesPageSnapin extends AdminPageSnapin {
    
    public boolean initSnapin(InitSnapinInfo snapinInfo_p) {        
        if (super.initSnapin(snapinInfo_p)) {
            
            // While we're here make certain the schema has been extended.  If not, return false
            try {
                RBSSchemaVerifier verifier = new RBSSchemaVerifier(snapinInfo_p, super.nsObj.getObjectEntry());
                // An invalid schema or any exception from the check returns false, so the page is
                // not offered.
                if (!verifier.isSchemaValid())
                    return false;
            } catch (Exception e) {
                e.printStackTrace();
                System.out.println("Schema not extended for RBS, throwing out " + getClass().getName());
                return false;
            }
            
            super.tabName = rbs.getString("tabName");
            super.menuName = rbs.getString("assignedRolesMenuName");
            super.snapin_name = rbs.getString("assignedRolesSnapinName");
            super.snapin_description = rbs.getString("assignedRolesSnapinDescription");
            
            super.thePanel = new AssignedRolesPage(super.info, this, super.nsObj);
            
            return true;
        } else
            return false;
    } 
    
    public void showHelp() {
        super.shell.launchHelp("novellconsoleone", "assignedroles", null);
    }
    
}
