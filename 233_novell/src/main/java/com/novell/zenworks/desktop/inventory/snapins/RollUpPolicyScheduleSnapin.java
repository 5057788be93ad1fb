/*
 * Supplies the schedule property page for roll-up policy objects. initSnapin must run first: it
 * loads the ROLL_UP_PolicyResources bundle for the default locale and lets the base class
 * initialise. It then takes the tab, menu, name and description from the bundle and builds a
 * schedule panel tied to the zeninvSchedule attribute. showHelp reads its help set and help file
 * from that same bundle, so it depends on the earlier load.
 */
package com.novell.zenworks.desktop.inventory.snapins;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.zenworks.services.scheduler.snapin.SchedulePagePanel;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public final class RollUpPolicyScheduleSnapin extends AdminPageSnapin
{
	private ResourceBundle resources;
    private static final String RESOURCE_BUNDLE_NAME =
        "com.novell.zenworks.desktop.inventory.snapins.ROLL_UP_PolicyResources";
    
    /**
     * Error code carried by the AdminError that is thrown when the resource bundle cannot be
     * found.
     */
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
           throw new AdminError(MISSING_RESOURCE, RESOURCE_BUNDLE_NAME);
       }
       
       if (super.initSnapin(info))
       {
		   // Reads POLICY_TAB_NAME, the same key RollUpPolicySnapin uses, so both pages show the
		   // same tab label.
		   super.tabName = resources.getString("POLICY_TAB_NAME");
           super.menuName = resources.getString("SCH_MENU_NAME");
           super.snapin_name = resources.getString("SCH_SNAPIN_NAME");
           super.snapin_description = resources.getString("SCH_SNAPIN_DESCR");
           // Built after snapin_description is set because the panel receives it; the int array
           // and the trailing 0 are passed in as they stand.
           super.thePanel = new SchedulePagePanel (super.info, this, super.nsObj, "zeninvSchedule", 
                 new int[]{3, 5, 6, 11}, super.snapin_description, 0);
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
	// Overwrites the static defaults on every call, and needs resources to have been loaded by
	// initSnapin.
	HELPSET = resources.getString ("Key_Str_HelpSet");
	HELPFILE = resources.getString ("Key_Str_HelpFile");	
        super.shell.launchHelp(HELPSET, HELPFILE,
                                super.shell.getShellFrame());
    }
}
