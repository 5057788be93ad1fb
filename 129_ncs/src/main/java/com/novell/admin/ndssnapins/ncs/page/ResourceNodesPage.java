/*
 * Registers the resource nodes tab of a resource's property book. initSnapin takes the parent
 * window from the page context, and only when base initialisation succeeds does it set the tab,
 * menu, name and description strings and create a ResourceNodesPanel for the object. showHelp
 * opens the "resource_nodes" help topic over that parent window.
 */
package com.novell.admin.ndssnapins.ncs.page;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.ndssnapins.ncs.NCSStrings;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.context.PageSnapinContext;

import java.awt.Window;

public final class ResourceNodesPage extends AdminPageSnapin {

	private Window parent;


	public boolean initSnapin(InitSnapinInfo info) {

		parent = ((PageSnapinContext)info.getSnapinContext()).getParentWindow();
		
		if (super.initSnapin(info) == true) {
			tabName = NCSStrings.getString("RESOURCE_NODES_PAGE_TAB");
			menuName = NCSStrings.getString("RESOURCE_NODES_PAGE_MENU");
			snapin_name = NCSStrings.getString("RESOURCE_NODES_PAGE_NAME");
			snapin_description = NCSStrings.getString("RESOURCE_NODES_PAGE_DESCRIPTION");

			thePanel = new ResourceNodesPanel(this.info, this, nsObj);

			return true;
		} else {
			return false;
		}
	}

	public void showHelp() {

		shell.launchHelp("novellcs", "resource_nodes", parent);
	}
}
