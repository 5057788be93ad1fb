/*
 * Builds the template file-system rights property page. initSnapin saves the parent window, runs
 * the base initialization, and declines when isMOD() is true. Otherwise it loads the tab, menu,
 * name and description text from the template resources and creates a TFSRightsPanel. showHelp
 * opens a fixed help topic, using the saved window as its owner.
 */
package com.novell.admin.ndssnapins.classes.template;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.context.PageSnapinContext;

import java.awt.Window;

/**
 * Template filesystem rights snapin.
 */
public final class TFSRightsSnapin extends AdminPageSnapin
{
	private Window parentWindow;

	/**
	 * Initialize this snapin.
	 *
	 * @param initData InitSnapinInfo - the information object used
	 *        to initialize this snapin.
	 */
	public boolean initSnapin(InitSnapinInfo initData)
	{
		// This is read before the base initialization, so it is stored even when initSnapin later
		// returns false.
		parentWindow = ((PageSnapinContext)initData.getSnapinContext()).getParentWindow();

		if (!super.initSnapin(initData))
		{
			return false;
		}

		// When isMOD() is true the page is refused and no panel is built.
		if (isMOD())
		{
			return false;
		}

		tabName = template.getString("FS_RIGHTS_PAGE_TAB");
		menuName = template.getString("FS_RIGHTS_PAGE_MENU");
		snapin_name = template.getString("FS_RIGHTS_PAGE_NAME");
		snapin_description = template.getString("FS_RIGHTS_PAGE_DESCRIPTION");
		// The panel is created only after the base initialization has succeeded and the isMOD()
		// check has passed.
		thePanel = new TFSRightsPanel(initData, this, nsObj);
		return true;
	}

	/**
	 * Show help document.
	 */
	public void showHelp()
	{
		String helpFile = "novellconsoleone";
		String topic = "templatefsrightsofnew";
		shell.launchHelp(helpFile, topic, parentWindow);
	}
}
