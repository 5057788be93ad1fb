package com.novell.admin.ndssnapins.classes.template;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.context.PageSnapinContext;

import java.awt.Window;

/**
 * <p>Page snapin to handle attributes found in the Environment property</p>
 */
public final class TEnvironmentSnapin extends AdminPageSnapin
{
	private Window parentWindow;
	
	/**
	 * <p>Sets up the Environment page.</p>
	 * @see com.novell.application.console.snapin.AbstractSnapin#initSnapin(
	 * com.novell.application.console.snapin.InitSnapinInfo)
	 */
	public boolean initSnapin(final InitSnapinInfo initSnapinInfo) 
	{
		// Grab the parent window
		parentWindow = ((PageSnapinContext)initSnapinInfo.getSnapinContext()).getParentWindow();
		
		// Labels and the panel are only set when the base init succeeds; otherwise the page is not
		// offered.
		if (super.initSnapin(initSnapinInfo)) 
		{
			super.tabName = template.getString("ENVIRONMENT_PAGE_TAB");
			super.menuName = template.getString("ENVIRONMENT_PAGE_MENU");
			super.snapin_name = template.getString("ENVIRONMENT_PAGE_NAME");
			super.snapin_description = template.getString("ENVIRONMENT_PAGE_DESCRIPTION");
			super.thePanel =
				new TEnvironmentPanel(super.info, this, super.nsObj);
			return true;
		}
		return false;
	}

	/**
	 * <p>Launches the help topic for this page.
	 */
	public void showHelp()
	{
		// Opens the template environment help topic, parented to the window captured at init.
		shell.launchHelp("novellconsoleone", "templateenvironment", parentWindow);
	}
}
