/*
 * Registers the NT client's TSA page: after the base initialisation succeeds, initSnapin sets the
 * tab, menu and description texts from ClientConfig resources and creates the TSA_NTPanel that
 * edits the settings, while showHelp opens the TSA topic.
 */
package com.novell.admin.snapins.ClientConfig;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;

public final class TSA_NTSnapin extends AdminPageSnapin {

    /**
     * Constructor.
     */
    public TSA_NTSnapin() {
        super();
    }

    /**
     * Initialize the page.
     */
    public boolean initSnapin(InitSnapinInfo init) {
        // If the base initialisation fails, nothing is set, no panel is created and false is
        // returned.
        if (super.initSnapin(init)) {
	    super.tabName = ClientConfig.getString("TSA_PAGE");
	    super.menuName = ClientConfig.getString("TSA_MENU");
	    super.snapin_name = "TSA_NTSnapin";
	    super.snapin_description = ClientConfig.getString("CLIENT_CONFIG_PAGE_DESCRIPTION");
	    super.thePanel = new TSA_NTPanel(init, this, super.nsObj);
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
        ClientConfig.showHelp(super.shell, "IDH_TSA_NT");
    }
}
