package com.novell.application.zenworks.admin.ndssnapins.classes.locpolicyemail;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;

/**
 * The implementation of an AdminPageSnapin. AdminPageSnapin's allow us to create Property Pages
*/ 
public final class SmtpPageSnapin extends AdminPageSnapin 
{
	/**
	 * Initialize the snapin, passes the snapinInfo down to AdminPageSnapin where
	 * we use it for some of the methods we inherit.
	 * @param snapinInfo the information received in the Console to start this snapin.*/	 	 	 
    public boolean initSnapin(InitSnapinInfo snapinInfo)
    {
		// The inherited fields read below, such as info and nsObj, are only used once the parent
		// init succeeds; on failure nothing is set and false is returned.
		if(super.initSnapin(snapinInfo))
		{
			System.out.println("Initializing EmailPolicy...");
	
			super.tabName = Res.getString("TAB_NAME");
			super.menuName = Res.getString("MENU_NAME");
		
			// Set the snapin name and description
			super.snapin_name = Res.getString("SNAPIN_NAME");
			super.snapin_description = Res.getString("SNAPIN_DESC");
		
			// Finally - create the "panel" that will go on the page	
			super.thePanel = new SmtpPanel(info, this, nsObj);
	
			return true;
		}	
		else
		{
			System.out.println("Not Initializing EmailPolicy...");
			return false;
		}

    }// end of initSnapin method



	/**
	 * This method provides the functionality to show the Help for the
	 * current snapin for help, like on context-sensitive help.
	 */
	public void showHelp()
	{
		// The two strings select the help file and topic; both must match the installed help
		// content.
		super.shell.launchHelp(
				"zenforservers",
				"smtphost");
	}// end of showHelp method
    
    
}// end of class definition
