/*
 * Registers the inventory page as a console snapin and supplies its tab, menu, names and help
 * topic.
 */
package com.novell.zenworks.desktop.snapins;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;

import java.util.ResourceBundle;

public final class InventoryPageSnapin extends AdminPageSnapin 
{
    ResourceBundle resource = ResourceBundle.getBundle("com.novell.zenworks.desktop.snapins.LaunchInventoryBundle");
    public boolean initSnapin(InitSnapinInfo info) 
    {
        // Stops before any page setup if the base class fails to initialise.
        if (super.initSnapin(info) == false)
            return false;
        
        // The tab name comes from InventoryCommonTabNames; the other labels come from the bundle.
        super.tabName = InventoryCommonTabNames.getCommonInventoryTabName(); 
        super.menuName = resource.getString("Key_String_InventoryPageMenuName");
        super.snapin_name = resource.getString("Key_String_InventoryPageSnapinName");
        super.snapin_description = resource.getString("Key_String_InventoryPageSnapinDescription");
        super.thePanel = new InventoryPage(super.info,this,super.nsObj);
        
        return true;
    }
    
    public boolean hasHelp() 
    {
        return true;   
    }
     
    public void showHelp() 
    {
        // Opens the help topic with the console frame as parent.
        super.shell.launchHelp("novellzeninven","minfotab", super.shell.getShellFrame());
    }
    
}
