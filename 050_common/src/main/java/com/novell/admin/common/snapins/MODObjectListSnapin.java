/*
 * Page snapin for the objects-to-modify tab: once the base initialization has loaded details, it
 * sets its labels from the shared bundle and builds a MODObjectListPanel over those details.
 */
package com.novell.admin.common.snapins;

import com.novell.admin.common.ui.MODObjectListPanel;
import com.novell.application.console.snapin.InitSnapinInfo;

public final class MODObjectListSnapin extends AdminPageSnapin
{
	public boolean initSnapin(InitSnapinInfo info)
	{
		if(super.initSnapin(info))
		{
	    	super.tabName = CommonSnapins.getString("OBJECTS_TO_MODIFY");
	    	super.menuName = CommonSnapins.getString("OBJECTS_TO_MODIFY");
	    	super.snapin_name = CommonSnapins.getString("OBJECTS_TO_MODIFY_NAME");
	    	super.snapin_description = CommonSnapins.getString("OBJECTS_TO_MODIFY_DESCRIPTION");	        	

			super.thePanel = new MODObjectListPanel(super.info, this, super.nsObj);			
			
			return true;
		}
		 // If the base initialization fails, no labels or panel are set.
		 return false;
	}
	
    public void showHelp() 
    {
		super.shell.launchHelp("novellconsoleone", "objectstomodify");
    }
}
