/*
 * Registers the verification tab of a workstation import policy and opens its help page. After the
 * base snapin initializes, it sets the tab, menu, name and description from localized strings and
 * builds the panel that does the work.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.wsimportpolicy;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;

/**
 * Verification properties page for a workstation import policy.
 */
public final class WSCreationVerificationSnapin extends AdminPageSnapin {

    /**
     * Returns false and creates no panel when the base initialization fails.
     */
    public boolean initSnapin(InitSnapinInfo info) {
        if (super.initSnapin(info)) {
            super.tabName =
                wsimportpolicy.getString("WORKSTATION_VERIFICATION_PAGE_TAB");
            super.menuName =
                wsimportpolicy.getString("WORKSTATION_VERIFICATION_PAGE_MENU");
            super.snapin_name =
                wsimportpolicy.getString("WORKSTATION_VERIFICATION_PAGE_NAME");
            super.snapin_description =
                wsimportpolicy.getString("WORKSTATION_VERIFICATION_PAGE_DESCRIPTION");
            thePanel =
                new WSCreationVerificationPanel(super.info, this, nsObj);
            return true;
        }
        return false;
    }

    /**
     * Launch online help for the Verification Page
     */
    public void showHelp() {
        // The help file name is joined to the product's help directory with a backslash separator.
        String helpPathName =
            shell.getHelpPath("Novell_ZENworks")
                    + "\\WorkstationCreationVerificationSnapin.html";
        shell.launchHelp(helpPathName);

    }
}
