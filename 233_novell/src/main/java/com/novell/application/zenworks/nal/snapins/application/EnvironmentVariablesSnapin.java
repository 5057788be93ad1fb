/*
 * Adds the environment-variables page to the admin console. initSnapin returns false when the base
 * initialization fails or isMOD reports true. Otherwise it fills the localized tab, menu, name and
 * description strings, creates the EnvironmentVariablesPanel and returns true. showHelp opens that
 * page's help topic.
 */
package com.novell.application.zenworks.nal.snapins.application;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;

public final class EnvironmentVariablesSnapin extends AdminPageSnapin
{
	private final static boolean debug = true;

	public boolean initSnapin(InitSnapinInfo info)
	{
		if (!super.initSnapin(info))
		{
			return false;	
		}
		else if (super.isMOD())
		{
			return false;
		}
		
		super.tabName = application.getString("ID_PAGE_RUN_OPTIONS");
		super.menuName = application.getString("ID_ENVIRONMENT_VARIABLES_MENU");
		super.snapin_name = application.getString("SNAPIN_NAME");
		super.snapin_description = application.getString("SNAPIN_DESC");
		
		super.thePanel = new EnvironmentVariablesPanel(super.info, this, super.nsObj);

		return true;
	}

	/**
	* Show Context Sensitive Help from the Help button
	*/
	public void showHelp()
	{
	  super.shell.launchHelp("novellzfdappman", "roenvv");
	}
}
