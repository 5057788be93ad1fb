/*
 * Registers the container page: after the base setup succeeds it sets the localized tab, menu,
 * name and description, and builds the panel for the object being edited.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.wsimportpolicy;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;

public final class WSImportContainerSnapin extends AdminPageSnapin{
    /**
     * Called to initialize the page.
     *
     * @return true if initialisation was successful.
     */
    public boolean initSnapin(InitSnapinInfo info) {
        // If the base setup fails, no labels or panel are set and false is returned.
        if (super.initSnapin(info)) {
            super.tabName = wsimportpolicy.getString("WS_IMPORT_CONTAINER_PAGE_TAB");
            super.menuName = wsimportpolicy.getString("WS_IMPORT_CONTAINER_PAGE_MENU");
            super.snapin_name = wsimportpolicy.getString("WS_IMPORT_CONTAINER_PAGE_NAME");
            super.snapin_description = wsimportpolicy.getString("WS_IMPORT_CONTAINER_PAGE_DESCRIPTION");
            super.thePanel = new WSImportContainerPanel(super.info, this, super.nsObj);
            return true;
        }
        return false;
    }
    
    public void showHelp() {
        // Opens the help topic for this page by help set and topic id.
        shell.launchHelp("novellzfdmgmt","IDH_pol_wsimport_containers");
    }
}
