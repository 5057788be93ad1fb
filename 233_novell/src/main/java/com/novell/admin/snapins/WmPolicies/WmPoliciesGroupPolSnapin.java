package com.novell.admin.snapins.WmPolicies;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;

/**
 * Subclasses the AdminPageSnapin class. This class implements the Snapin that displays the Group Policies
 * property page on the selected object.
 */
public final class WmPoliciesGroupPolSnapin extends AdminPageSnapin 
{
    public boolean initSnapin( InitSnapinInfo info )
    {           
        // The page is set up only if the base snapin initialised; otherwise false is returned and
        // no panel is built.
        if( super.initSnapin( info ) )
        {            	
			super.tabName = WmPolicies.getString("WM_POLICIES_PAGE");
			super.menuName = WmPolicies.getString("WM_GROUP_POLICIES_MENU");
	        super.snapin_name = "WmPoliciesGroupPolSnapin";
    	    super.snapin_description = WmPolicies.getString("WM_POLICIES_PAGE_DESCRIPTION");
        	// The panel is created here so it shares this snapin's info and directory object.
        	super.thePanel = new WmPoliciesGroupPolPanel( super.info, this, super.nsObj );
            
        	return true;
        }
        else
            return false;
    }

	/**
	 * The invoked help page
	 */
	public void showHelp()
	{
		WmPolicies.showHelp( super.shell, "IDH_Win2000_GroupPolicies" );
    }

			
}
