package com.novell.application.zenworks.admin.ndssnapins.classes.user;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.zenworks.admin.ndssnapins.classes.policypackage.policypackage;

/**
 *  Implements the logged-in workstations page for user objects.
 *
 */
public final class LoggedInWorkstationsSnapin extends AdminPageSnapin
{
	public LoggedInWorkstationsSnapin()
	{
		super();
	}
	
	/**
	 * Called after this SnapinObject's constructor.
	 *
	 * @param snapinInfo info about this Snapin
	 */
	public boolean initSnapin( InitSnapinInfo snapinInfo )
	{
		// The tab label comes from the policypackage bundle, while every other string comes from
		// the user bundle, so the tab text is shared with the policy package pages.
		if ( super.initSnapin( snapinInfo ) )
		{
			super.tabName = policypackage.getString( "ZENWORKS_PAGE_TAB" );
			
			super.menuName = user.getString( "LOGGED_IN_WORKSTATIONS_PAGE_MENU" );
			
			super.snapin_name = user.getString( "LOGGED_IN_WORKSTATIONS_PAGE_NAME" );
			super.snapin_description = user.getString( "LOGGED_IN_WORKSTATIONS_PAGE_DESCRIPTION" );
			
			// The panel is built only after the base init succeeds, because it is handed the info
			// and nsObj that the base class set up.
			super.thePanel = new LoggedInWorkstationsPanel( super.info, this, super.nsObj );
			
			return true;
		}
		// On a failed base init no strings or panel are set, and the page must not be shown.
		return false;
	}
	
    /**
     * Called to save the data that has been changed.
     */
	public boolean saveData()
    {
		// The base save runs first, and the panel then syncs with the others whether or not that
		// save returned true.
		boolean rval = super.saveData();
		
		//Synchronize my data with others in my set collection
		((LoggedInWorkstationsPanel) super.thePanel).syncWithOthers();
		return rval;
	}
	
	/**
	 *  Launches the online help
	 */
	public void showHelp()
	{
		super.shell.launchHelp( "novellzfdmgmt", "IDH_user_loggedinws" );
	}
}
