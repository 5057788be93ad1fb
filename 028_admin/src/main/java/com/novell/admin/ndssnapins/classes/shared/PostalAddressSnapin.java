package com.novell.admin.ndssnapins.classes.shared;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.context.PageSnapinContext;

import java.awt.Window;

/**
 * Property page that shows a PostalAddressPanel for the selected object.
 */
public final class PostalAddressSnapin extends AdminPageSnapin
{
	private Window parentWindow;
	/**
	 * Page Snapin initialization code
	 * @param info Information needed to initialize the snapin
	 */
	public boolean initSnapin(InitSnapinInfo info)
	{
		// The parent window is saved before super.initSnapin so help can open over the console
		// window.
		PageSnapinContext nspsc = (PageSnapinContext)info.getSnapinContext();
		parentWindow = nspsc.getParentWindow();
		
		// First, load up the multi-snapin initialization code
		if (!super.initSnapin(info))
			return false;

		tabName = shared.getString("POSTAL_ADDRESS_PAGE_TAB");
		menuName = shared.getString("POSTAL_ADDRESS_PAGE_MENU");
		snapin_name = shared.getString("POSTAL_ADDRESS_PAGE_NAME");
		snapin_description = shared.getString("POSTAL_ADDRESS_PAGE_DESCRIPTION");
		thePanel = new PostalAddressPanel(super.info, this, nsObj);
		return true;
	}
	/**
	 * Show the help screen.
	 */
	public void showHelp()
	{
		shell.launchHelp("novellconsoleone", "postaladdress", parentWindow);
	}
}
