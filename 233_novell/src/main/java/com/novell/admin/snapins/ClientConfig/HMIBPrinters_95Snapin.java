package com.novell.admin.snapins.ClientConfig;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;

public final class HMIBPrinters_95Snapin extends AdminPageSnapin {
    /**
     * Initializes the snapin with the InitSnapinInfo object supplied by the
     * snapin console, sets the page's tab, menu, name and description, and
     * creates the page's panel.
     * <p>
     * @return true if the superclass initialized successfully, otherwise false
     */
    public boolean initSnapin(InitSnapinInfo snapinInfo) {
        // The page fields are set only after the superclass initializes successfully, because the
        // panel uses super.nsObj.
        if (super.initSnapin(snapinInfo)) {
            super.tabName = ClientConfig.getString("HMIB_PAGE"); //$NON-NLS-1$
            super.menuName = ClientConfig.getString("HMIB_PRINTERS_MENU"); //$NON-NLS-1$
            super.snapin_name = "HMIBPrinters_95Snapin"; //$NON-NLS-1$
            super.snapin_description = ClientConfig.getString("CLIENT_CONFIG_PAGE_DESCRIPTION"); //$NON-NLS-1$
            // The panel is created here, after nsObj is available, because its field initializer
            // reads the namespace from nsObj.
            super.thePanel = new HMIBPrinters_95Panel(snapinInfo, this, super.nsObj);
            return true;
        } else
            return false;
    }

    /**
     * Called by the snapin console when the user requests help for the
     * current page.
     */
    public void showHelp() {
        ClientConfig.showHelp(super.shell, "IDH_HOSTMIB_PRINTERS");
    }
}
