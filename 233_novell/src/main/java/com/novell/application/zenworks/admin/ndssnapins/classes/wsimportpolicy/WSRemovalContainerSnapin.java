package com.novell.application.zenworks.admin.ndssnapins.classes.wsimportpolicy;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;

/**
 * Provides implementation for a ZENWorks Workstation Removal Policy's 'By Container' Page Snapin. 
 */
public final class WSRemovalContainerSnapin extends AdminPageSnapin  
{

	/** Sets the page's tab, menu, name and description texts and creates its panel.
     */
	public boolean initSnapin( InitSnapinInfo info )
    {
    	// The page is only set up when the base snapin initialises; otherwise false tells the
    	// console not to show it.
    	if( super.initSnapin( info ) ) 
        {
		    super.tabName = wsimportpolicy.getString("WS_REMOVAL_CONTAINER_PAGE_TAB");
        	super.menuName = wsimportpolicy.getString("WS_REMOVAL_CONTAINER_PAGE_MENU");
        	super.snapin_name = wsimportpolicy.getString("WS_REMOVAL_CONTAINER_PAGE_NAME");
        	super.snapin_description = wsimportpolicy.getString("WS_REMOVAL_CONTAINER_PAGE_DESCRIPTION");
        	
	        // The panel is built last so it receives the info and object the base initialisation
	        // stored.
	        super.thePanel = new WSRemovalContainerPanel(super.info, this, super.nsObj);
        	return true;        

		} else 
        {
			return false;
        }
    }
    public void showHelp()
    {
    	// Opens the help topic for the container removal page from the named help set.
    	super.shell.launchHelp("novellzfdmgmt", "IDH_pol_wsremoval_containers");
    }    
}
