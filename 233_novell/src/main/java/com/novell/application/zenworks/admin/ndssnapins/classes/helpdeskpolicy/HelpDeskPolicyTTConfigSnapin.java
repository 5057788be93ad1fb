/*
 * Registers the trouble-ticket configuration page with the console. After the base class
 * initializes, it sets the tab, menu, name and description texts from helpdeskpolicy and creates
 * the HelpDeskPolicyTTConfigPanel that does the real work. showHelp opens that page's help topic.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.helpdeskpolicy;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;

public final class HelpDeskPolicyTTConfigSnapin extends AdminPageSnapin
{
    public HelpDeskPolicyTTConfigSnapin()
    {
    }


    public boolean initSnapin(InitSnapinInfo info)
    {
    	// If base initialization fails, no texts are set, no panel is built and false is returned.
    	if (super.initSnapin(info))
	    {
	        super.tabName = helpdeskpolicy.getString("HELP_DESK_POLICY_TT_CONFIG_PAGE_TAB");
	        super.menuName = helpdeskpolicy.getString("HELP_DESK_POLICY_TT_CONFIG_PAGE_MENU");
	        super.snapin_name = helpdeskpolicy.getString("HELP_DESK_POLICY_TT_CONFIG_PAGE_NAME");
	        super.snapin_description = 
	        	helpdeskpolicy.getString("HELP_DESK_POLICY_TT_CONFIG_PAGE_DESCRIPTION");
	    	super.thePanel = new HelpDeskPolicyTTConfigPanel(
					 								super.info, 
					 								this, 
													super.nsObj);
    		return true;
	    }
    	return false;    
    }
    
    public void showHelp()
    {
    	super.shell.launchHelp("novellzfdmgmt", 
								"IDH_Help_Desk_Policy_Configure_Trouble_Ticket");
    }
}
