package com.novell.application.zenworks.admin.ndssnapins.classes.helpdeskpolicy;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;

/**
 * This is the Snapin for HelpDesk Configuration.
 * <br>
 *
 */
public final class HelpDeskPolicyConfigSnapin extends AdminPageSnapin {

	public boolean initSnapin(InitSnapinInfo info) {
		if(super.initSnapin(info) == false) {
		   return false;
		}

		// Resource strings are read only after the superclass initialises; a false result stops
		// before the panel is built.
		super.tabName = helpdeskpolicy.getString("HELP_DESK_POLICY_CONFIG_PAGE_TAB");
		super.menuName = helpdeskpolicy.getString("HELP_DESK_POLICY_CONFIG_PAGE_MENU");
		super.snapin_name = helpdeskpolicy.getString("HELP_DESK_POLICY_CONFIG_PAGE_NAME");
		super.snapin_description = helpdeskpolicy.getString("HELP_DESK_POLICY_CONFIG_PAGE_DESCRIPTION");
		// The panel is created here, after the superclass has set info and nsObj that its
		// constructor needs.
		super.thePanel = new HelpDeskPolicyConfigPanel(super.info, this, super.nsObj);

		return true;

	} // end of initSnapin method

	public void showHelp() {
	     super.shell.launchHelp("novellzfdmgmt", "IDH_pol_helpdesk_config");
	} // end of showHelp method

} // end of HelpDeskPolicyConfigSnapin Class
