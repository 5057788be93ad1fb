package com.novell.admin.snapins.RestrictLogin;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;

/**
 * The <code>RestrictLoginPolicySnapin</code> class is responsible for
 * instantiating the <code>RestrictLoginPanel</code> object.
 *
 */

public final class RestrictLoginPolicySnapin extends AdminPageSnapin
{
	/**
	 * @param snapinInfo InitSnapinInfo
	 */
	public boolean initSnapin(InitSnapinInfo snapinInfo)
	{
		// Page fields are set only after the base initialisation succeeds; on failure, no panel is
		// created.
		if ( super.initSnapin(snapinInfo) )
		{
			tabName = RestrictLogin.getString(RestrictLogin.RESTRICT_LOGIN_PAGE);
			menuName = RestrictLogin.getString(RestrictLogin.RESTRICT_LOGIN_PAGE);

			// This fixed name is used even though the page covers both the inclusions and
			// exclusions lists.
			snapin_name = "RestrictLoginPolicyExclusionsSnapin";

			snapin_description = RestrictLogin.getString(RestrictLogin.RESTRICT_LOGIN_PAGE_DESCRIPTION);

			thePanel = new RestrictLoginPanel(info, this, nsObj);

			return true;
		}
		else
			return false;
	}

	/**
	 * Saves the page data through the base snapin.
	 *
	 * @return success
	 */
	public boolean saveData()
	{
		return super.saveData();
	}

	/**
	  * Shows help for the inclusions and the exclusions lists.
	  */
	public void showHelp()
	{
		// Both help topics are launched one after another for the single page.
		shell.launchHelp("novellzfdmgmt", "IDH_ws_inclusions");
		shell.launchHelp("novellzfdmgmt", "IDH_ws_exclusions");
	}
}
