package com.novell.application.zenworks.admin.ndssnapins.classes.wsimportpolicy;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;

/**
 * Naming tab in a workstation import policy's properties. Here is where you
 * define the parts which will combine to create a workstations name when its
 * registered with the network.
 */
public final class WSCreationNamingSnapin extends AdminPageSnapin {

    /**
     * Returns false without setting tab text or creating the panel when the base initialization
     * fails, so no page is shown for this policy.
     */
    public boolean initSnapin(InitSnapinInfo info) {
        if (super.initSnapin(info)) {
            super.tabName =
                wsimportpolicy.getString("WORKSTATION_NAMING_PAGE_TAB");
            super.menuName =
                wsimportpolicy.getString("WORKSTATION_NAMING_PAGE_MENU");
            super.snapin_name =
                wsimportpolicy.getString("WORKSTATION_NAMING_PAGE_NAME");
            super.snapin_description =
                wsimportpolicy.getString("WORKSTATION_NAMING_PAGE_DESCRIPTION");
            // The panel is built only after the base class has set info and nsObj, which the panel
            // reads when constructed.
            thePanel = new WSCreationNamingPanel(super.info, this, nsObj);
            return true;
        }
        return false;
    }

    /**
     * Launch online help for the Workstation Creation Naming Policy Snapin.
     */
    public void showHelp() {
        // The help file name is appended with a backslash separator to the directory returned for
        // the product help path.
        String helpPathName =
            shell.getHelpPath("Novell_ZENworks")
                    + "\\WorkstationCreationNamingSnapin.html";
        shell.launchHelp(helpPathName);

    }

}
