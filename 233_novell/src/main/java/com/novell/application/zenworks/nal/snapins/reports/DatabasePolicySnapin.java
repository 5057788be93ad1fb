/*
 * Registers the database policy property page. Its tab, menu, name and description come from the
 * `Res` text table. It creates a `DatabasePolicyPanel` only if base initialisation succeeds, and
 * opens a fixed help topic.
 */
package com.novell.application.zenworks.nal.snapins.reports;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;

public final class DatabasePolicySnapin extends AdminPageSnapin
{
	public boolean initSnapin(InitSnapinInfo initInfo) 
	{
		if (super.initSnapin(initInfo))
		{
			
			super.tabName = Res.getString("DB_POLICY_PAGE_TAB");
			super.menuName = Res.getString("DB_POLICY_PAGE_MENU");
			super.snapin_name = Res.getString("DB_POLICY_PAGE_NAME");
			super.snapin_description = Res.getString("DB_POLICY_PAGE_DESCRIPTION");

			super.thePanel = new DatabasePolicyPanel(super.info, this, super.nsObj);
			return true;
		}
		else
			return false;
	}

	public void showHelp()
	{
		super.shell.launchHelp( "zenforservers", "databasepolicy");
	}
}
