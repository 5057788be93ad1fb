/*
 * Registers the Workstation Manager client page: after the base initialisation succeeds,
 * initSnapin sets the tab, menu and description texts from ClientConfig resources and creates the
 * WorkstationManagerPanel that edits the settings, while showHelp opens its help topic.
 */
package com.novell.admin.snapins.ClientConfig;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;

public final class WorkstationManagerSnapin extends AdminPageSnapin {

    /**
     * Constructor.
     */
    public WorkstationManagerSnapin() {
        super();
    }

    /**
     * Initialize the page.
     */
    public boolean initSnapin(InitSnapinInfo init) {
        // If the base initialisation fails, nothing is set, no panel is created and false is
        // returned.
        if (super.initSnapin(init)) {
	    super.tabName = ClientConfig.getString("WM_PAGE");
	    super.menuName = ClientConfig.getString("WM_MENU");
	    super.snapin_name = "WorkstationManagerSnapin";
	    super.snapin_description = ClientConfig.getString("CLIENT_CONFIG_PAGE_DESCRIPTION");
	    super.thePanel = new WorkstationManagerPanel(init, this, super.nsObj);
	    return true;
        }
        else {
            return false;
        }
    }

    /**
     * Display help.
     */
    public void showHelp() {
        ClientConfig.showHelp(super.shell, "IDH_WORKSTATION_MANAGER");
    }
}
