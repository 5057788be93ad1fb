/*
 * Registers the help-desk information page: initSnapin lets the superclass initialize first, fills
 * the tab, menu, name and description from resource keys, and builds a HelpDeskPolicyInfoPanel on
 * the same object; showHelp opens a fixed context-help topic.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.helpdeskpolicy;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;

public final class HelpDeskPolicyInfoSnapin extends AdminPageSnapin 
{
	/**
	 * Initializes the snapin.
	 * @return true if the snapin was initialized correctly.
	 */
	public boolean initSnapin(InitSnapinInfo info)
	{
		if (!super.initSnapin(info))
			return false;

		super.tabName = helpdeskpolicy.getString("HELP_DESK_POLICY_INFO_PAGE_TAB");

		super.menuName = helpdeskpolicy.getString("HELP_DESK_POLICY_INFO_PAGE_MENU");

		super.snapin_name = helpdeskpolicy.getString("HELP_DESK_POLICY_INFO_PAGE_NAME");

		super.snapin_description = helpdeskpolicy.getString("HELP_DESK_POLICY_INFO_PAGE_DESCRIPTION");

		// The panel receives this snapin so it can report its modified state against it.
		super.thePanel = new HelpDeskPolicyInfoPanel(super.info, this, super.nsObj);

		return true;
	}

	/**
	* Shows the context help topic.
	*/
  public void showHelp()
	{
		super.shell.launchHelp("novellzfdmgmt", "IDH_pol_helpdesk_info");
	}
}
