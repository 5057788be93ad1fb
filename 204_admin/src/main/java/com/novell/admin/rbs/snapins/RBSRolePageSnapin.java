package com.novell.admin.rbs.snapins;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;

/**
 * Role Page Snapin
 */
public final class RBSRolePageSnapin extends AdminPageSnapin
{
	/**
	 * Initialize the snapin
	 * @param info Object that provide initialization information and services to the snapin
	 *
	 * @return true
	 */
	public boolean initSnapin( InitSnapinInfo info )
	{
		// The page is created only after the base snapin has initialized successfully, because it
		// uses info and nsObj from the base class.
		if ( super.initSnapin( info ) )
		{
			super.tabName = rbs.getString("tabName");
			super.menuName = rbs.getString("menuNameRoleInfo");
			super.snapin_name = rbs.getString("snapinNameRoleInfo");
			super.snapin_description= rbs.getString("snapinDescriptionRoleInfo");
			// RBSRolePage reads the rights and current user during layout, so these must be in
			// place before the page is shown.
			super.thePanel = new RBSRolePage( super.info, this, super.nsObj );
			return true;
		}
		else
		{
			return false;
		}
	}

  	/**
	   * Show the Help file
	   */
	public void showHelp()
	{
		    super.shell.launchHelp("novellconsoleone", "roleinfo", null);
	}
}
