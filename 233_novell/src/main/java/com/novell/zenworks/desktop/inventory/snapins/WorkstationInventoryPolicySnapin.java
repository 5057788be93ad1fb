package com.novell.zenworks.desktop.inventory.snapins;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Workstation Inventory Page for working with a Workstation Inventory
 * policy object. This class extends the AdminPageSnapin class
 * (which implements PageSnapin).
 */
public final class WorkstationInventoryPolicySnapin extends AdminPageSnapin
{
	/**
	 * Filled in by initSnapin; showHelp assumes it is set.
	 */
	private ResourceBundle resources;
    private static final String RESOURCE_BUNDLE_NAME =
        "com.novell.zenworks.desktop.inventory.snapins.WK_INV_PolicyResources";
    
    private static final int MISSING_RESOURCE = 1;
	
	private static String HELPSET = "novellzeninven";
	private static String HELPFILE = "workstation_inv_policy";
    
    /**
	 * Workstation Inventory plugin initialization. This gets called
	 * when the plugin is loaded.
	 */            
    public boolean initSnapin(InitSnapinInfo info)
    {  
	   /**
         * Load our resources (strings, labels and other info localized for
         * different languages.
         */
       try
       {
           // The bundle is loaded before base initialization, so a missing bundle aborts with an
           // AdminError.
           resources = ResourceBundle.getBundle(RESOURCE_BUNDLE_NAME,
                                                 Locale.getDefault());
       }
       catch(MissingResourceException mre)
       {
           throw new AdminError(MISSING_RESOURCE, RESOURCE_BUNDLE_NAME);
       }
	   /* Let the base class initialize the plugin.
         * Returns true if the plugin initialized correctly.
         */
       if(super.initSnapin(info))
       {
           // Label for the tab. // Text
		   super.tabName = resources.getString("TAB_NAME");
           // The menu item to be added. // Text
           super.menuName = resources.getString("MENU_NAME");
		   // Name of the snapin. // Text
           super.snapin_name = resources.getString("SNAPIN_NAME");
           // Description of the snapin. // Text
           super.snapin_description = resources.getString ("SNAPIN_DESCR");
		   
           //Instantiate the panel.
           super.thePanel = new WorkstationInventoryPolicyPage (super.info, this, 
                                                                super.nsObj);
           return true;
       }         
       return false;   
    }    
    
	/**
	 * Workstation Inventory plugin help information initialization. 
	 * If your snapin has help associated with it, return true.
	 */
   public boolean hasHelp()
   {
      return true;
   }
    
	/**
	 * Store HelpSet, HelpFile information and pass this information 
	 * to the shell's launchHelp method.
	 */
   public void showHelp()
    {
		// Overwrites the static defaults from the bundle, so every instance sees the last values
		// read.
		HELPSET = resources.getString ("Key_Str_HelpSet");
		HELPFILE = resources.getString ("Key_Str_HelpFile");
        super.shell.launchHelp(HELPSET, HELPFILE, 
                                super.shell.getShellFrame());
    }
}
