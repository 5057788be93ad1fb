/*
 * Sets up the system policy page in the admin console. Once the base class initialises, it reads
 * localized tab, menu and description text through SysPol.getString and builds the SysPolPanel
 * that shows the page.
 */
package com.novell.admin.snapins.SysPol;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;

public final class SysPolSnapin extends AdminPageSnapin {

	@Override
	public boolean initSnapin(InitSnapinInfo info) {
		if (super.initSnapin(info)) {
			tabName = SysPol.getString("SYSPOL_PAGE");
			menuName = SysPol.getString("SYSPOL_MENU");
			snapin_name = "SysPolSnapin";
			snapin_description = SysPol
					.getString("SYSPOL_DESCRIPTION");

			// Get the Namespace
			ObjectEntry oe = nsObj.getObjectEntry();
			// The cast throws ClassCastException for a namespace other than NDS, so setup stops
			// there even though the variable is never read.
			@SuppressWarnings("unused")
			NDSNamespace ns = (NDSNamespace) oe.getObjectType().getNamespace();

			// Create the panel
			thePanel = new SysPolPanel(this.info, this, nsObj);

			return true;
		} else
			return false;
	}

    public void showHelp() {
    }
}
