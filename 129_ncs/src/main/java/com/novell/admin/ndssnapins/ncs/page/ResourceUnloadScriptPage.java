/*
 * Registers the unload-script tab for a cluster resource. initSnapin records the parent window
 * from the page context, then, if base initialization succeeds, sets the tab, menu, name and
 * description strings and creates a ResourceUnloadScriptPanel; if it fails, false is returned and
 * no panel is created.
 */
package com.novell.admin.ndssnapins.ncs.page;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.ndssnapins.ncs.NCSStrings;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.context.PageSnapinContext;

import java.awt.Window;

/**
 * Page to display resource unload script editor
 */
public final class ResourceUnloadScriptPage extends AdminPageSnapin {
	private Window parent;

	public boolean initSnapin(InitSnapinInfo info) {
		PageSnapinContext pageContext = (PageSnapinContext) info
				.getSnapinContext();
		// Kept so that showHelp can pass this window to the help launcher.
		parent = pageContext.getParentWindow();

		if (super.initSnapin(info)) {
			tabName = NCSStrings.getString("SCRIPT_PAGE_TAB");
			menuName = NCSStrings.getString("UNLOAD_SCRIPT_PAGE_MENU");
			snapin_name = NCSStrings.getString("UNLOAD_SCRIPT_PAGE_NAME");
			snapin_description = NCSStrings
					.getString("UNLOAD_SCRIPT_PAGE_DESCRIPTION");
			thePanel = new ResourceUnloadScriptPanel(this.info, this, nsObj);
			return true;
		}

		return false;
	}

	public void showHelp() {
		shell.launchHelp("novellcs", "resource_unload_script", parent);
	}

}
