/*
 * initSnapin keeps the parent window for help and returns false if the base initialization fails.
 * Otherwise it fills the tab, menu, name and description from the shared resources and builds the
 * panel on the "See Also" attribute. showHelp opens the seealso topic over that window.
 */
package com.novell.admin.ndssnapins.classes.shared;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.context.PageSnapinContext;

import java.awt.Window;

/**
 * Page listing the objects related to this object (its "See Also" attribute), edited through a
 * MultiDNPanel that accepts objects of any class. It is shown under the General tab.
 */
public final class SeeAlsoSnapin extends AdminPageSnapin
{
	private Window parentWindow;

	public boolean initSnapin(InitSnapinInfo info)
	{
		PageSnapinContext nspsc = (PageSnapinContext)info.getSnapinContext();
		parentWindow = nspsc.getParentWindow();

		if (!super.initSnapin(info))
			return false;

		tabName = shared.getString("SEE_ALSO_PAGE_TAB");
		menuName = shared.getString("SEE_ALSO_PAGE_MENU");
		snapin_name = shared.getString("SEE_ALSO_PAGE_NAME");
		snapin_description = shared.getString("SEE_ALSO_PAGE_DESCRIPTION");

		// The empty String array means no class filter.
		thePanel = new MultiDNPanel(super.info, this, nsObj, "See Also", shared.getString("SEE_ALSO"), new String[0]);

		return true;
	}

	public void showHelp()
	{
		shell.launchHelp("novellconsoleone", "seealso", parentWindow);
	}
}
