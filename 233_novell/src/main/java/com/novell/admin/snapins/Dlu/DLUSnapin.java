/*
 * Adds the dynamic local user page. Once the superclass init succeeds, it sets the tab, menu and
 * description texts and builds a DLUPanel, and showHelp opens the help topic of whichever of the
 * panel's three parts is showing.
 */
package com.novell.admin.snapins.Dlu;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;

public final class DLUSnapin extends AdminPageSnapin {

	public boolean initSnapin(InitSnapinInfo snapinInfo) {

		if (super.initSnapin(snapinInfo)) {
			super.tabName = Dlu.getString("DLU_PAGE");
			super.menuName = Dlu.getString("DLU_MENU");
			super.snapin_name = "DLUSnapin";
			super.snapin_description = Dlu.getString("DLU_DESCRIPTION");
			super.thePanel = new DLUPanel(super.info, this, super.nsObj);
			return true;
		}
		return false;
	}
	public void showHelp() {
        
        // The parts are checked in this order, and if none is showing no help opens.
        if(((DLUPanel)super.thePanel).groupPanel.isShowing())
            Dlu.showHelp(super.shell, "IDH_CUSTOM_GROUPS");
        else if( ((DLUPanel)super.thePanel).groupPropsPanel.isShowing() )
            Dlu.showHelp(super.shell, "IDH_CUSTOM_GROUP_PROPERTIES");
        else if( ((DLUPanel)super.thePanel).topPanel.isShowing() )
            Dlu.showHelp(super.shell, "IDH_DYNAMIC_LOCAL_USER_PAGE");

   }
}
