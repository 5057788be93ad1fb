/*
 * Registers the refresh-interval property page. Once base initialization succeeds, it sets the
 * tab, menu, name and description text and creates the RefreshSecondsPanel for the current object;
 * if base initialization fails, nothing is set and false is returned.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.searchpolicy;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;

public final class RefreshSecondsSnapin
	extends	AdminPageSnapin
{
	public boolean initSnapin(InitSnapinInfo info)
	{
		if(super.initSnapin(info))
		{
			tabName = searchpolicy.getString("REFRESH_SECONDS_PAGE_TAB");
			menuName = searchpolicy.getString("REFRESH_SECONDS_PAGE_MENU");
			snapin_name = searchpolicy.getString("REFRESH_SECONDS_PAGE_NAME");
			snapin_description = searchpolicy.getString("REFRESH_SECONDS_PAGE_DESCRIPTION");	

			thePanel = new RefreshSecondsPanel(super.info, this, super.nsObj);
			return true;
		}
		return false;
	}
	/**
	 * Opens the context help topic for the refresh page.
	 */
	public void showHelp()
	{
		/** Show context help*/
		shell.launchHelp("zenforservers", "searchpolicyrefresh");
	}
}
