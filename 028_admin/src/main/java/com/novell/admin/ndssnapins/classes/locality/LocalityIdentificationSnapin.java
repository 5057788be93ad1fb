/*
 * Supplies the locality identification property page. initSnapin takes the parent window from the
 * page context; if base setup succeeds, it sets the tab, menu, name and description from the
 * bundle and builds the panel. showHelp opens a help topic over that window.
 */
package com.novell.admin.ndssnapins.classes.locality;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.context.PageSnapinContext;

import java.awt.Window;

public final class LocalityIdentificationSnapin extends AdminPageSnapin {
	private  Window parentWindow = null;
	
    public boolean initSnapin(InitSnapinInfo info) {
        // The parent window is stored before base setup, so it is kept even when setup fails; the
        // cast needs a PageSnapinContext.
        parentWindow = ((PageSnapinContext)info.getSnapinContext()).getParentWindow();
        if (super.initSnapin(info)) {
            super.tabName = locality.getString(locality.ID_PAGE_TAB);
            super.menuName = locality.getString(locality.ID_PAGE_MENU);
            super.snapin_name = locality.getString(locality.ID_PAGE_NAME);
            super.snapin_description = locality.getString(locality.ID_PAGE_DESCRIPTION);

            super.thePanel = new LocalityIdentificationPanel(super.info, this, super.nsObj);
            return true;
        }
        return false;
    }

    public void showHelp() {
        super.shell.launchHelp("novellconsoleone", "localityident", parentWindow);
    }
}
