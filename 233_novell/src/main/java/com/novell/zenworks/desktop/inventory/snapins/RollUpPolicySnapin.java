/*
 * Supplies the main property page for roll-up policy objects as a RollUpPolicyPage. initSnapin
 * loads the ROLL_UP_PolicyResources bundle for the default locale and lets the base class
 * initialise. It then sets the tab, menu, name and description from POLICY_ keys before it creates
 * the panel. showHelp launches help with the static help set and file names and does not read the
 * bundle.
 */
package com.novell.zenworks.desktop.inventory.snapins;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public final class RollUpPolicySnapin extends AdminPageSnapin
{
	private ResourceBundle resources;
    private static final String RESOURCE_BUNDLE_NAME =
        "com.novell.zenworks.desktop.inventory.snapins.ROLL_UP_PolicyResources";
    
    private static final int MISSING_RESOURCE = 1;
	private static String HELPSET = "novellzeninven";
	private static String HELPFILE = "rollup_policy";

    
      /**
       * This gets called when the snapin is loaded.
       */            
    public boolean initSnapin(InitSnapinInfo info)
    {  
       /**
         * Load our resources (strings, labels and other info localized for
         * different languages.
         */
		try
       {
		   resources = ResourceBundle.getBundle(RESOURCE_BUNDLE_NAME,Locale.getDefault());
       }
       catch(MissingResourceException mre)
       {
           // A missing bundle stops loading by throwing, not by returning false.
           throw new AdminError(MISSING_RESOURCE, RESOURCE_BUNDLE_NAME);
       }
       
       if (super.initSnapin(info))
       {
		   super.tabName = resources.getString("POLICY_TAB_NAME");
           super.menuName = resources.getString("POLICY_MENU_NAME");
           super.snapin_name = resources.getString("POLICY_SNAPIN_NAME");
           super.snapin_description = resources.getString("POLICY_SNAPIN_DESCR");
           super.thePanel = new RollUpPolicyPage (super.info, this, super.nsObj);
           return true;
       }
       
       return false;
       
   }
    
    public boolean hasHelp()
    {
      //If your snapin has help associated with it, return true.
  return true;
    }
    
    public void showHelp()
    {
      // Unlike RollUpPolicyScheduleSnapin, this passes the static defaults as they stand, so the
      // bundle's help keys have no effect here.
      super.shell.launchHelp(HELPSET, HELPFILE,
                                super.shell.getShellFrame());
    }
}
