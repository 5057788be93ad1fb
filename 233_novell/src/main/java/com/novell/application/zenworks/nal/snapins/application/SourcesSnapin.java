package com.novell.application.zenworks.nal.snapins.application;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;

public final class SourcesSnapin extends AdminPageSnapin {
    /**
     * Used only as a constant; nothing shown here reads it.
     */
    private static final boolean debug = true;

    /**
     * Initializes the snap-in and creates its page.
     *
     * @return Returns <code>true</code> if the snap-in should continue
     *         initialization: <code>false</code> to cancel initialization
     */
    public boolean initSnapin(InitSnapinInfo inInfo) {
        if (super.initSnapin(inInfo)) {

            super.tabName = application.getString("ID_PAGE_COMMON");
            // The resource key includes a trailing space, so the lookup uses that exact key.
            super.menuName = application.getString("ID_SOURCES_MENU ");
            super.snapin_name = application.getString("SNAPIN_NAME");
            super.snapin_description = application.getString("SNAPIN_DESC");
            // The page is built only after the base initialization succeeds, because it needs the
            // namespace object it sets up.
            super.thePanel = new SourcesPanel(super.info, this, super.nsObj);
            return true;
        } else {
            return false;
        }
    }

    /**
     * Shows help information for the snap-in.
     */
    public void showHelp() {
        super.shell.launchHelp("novellzfdappman", "cosrc");
    }

}
