/*
 * Registers two property-page snapins, the roll-up policy page and its schedule page, for
 * directory objects of type zeninvRollUpPolicy, and hands both back in the array getRegistration
 * returns.
 */
package com.novell.zenworks.desktop.inventory.snapins;

import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.Registration;
import com.novell.application.console.snapin.RegistrationItem;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.scope.NamespaceTypeScope;

public class RollUpPolicyRegistration implements Registration
{
    public RegistrationItem[] getRegistration ()
    {   
		// Sized for the two items filled below; a slot left unfilled would stay null.
		RegistrationItem[] regItems = new RegistrationItem[2];
        
		/** The Inventory schedule snapin is 'inverted' to work under a 'tab' on a 
		  * Policy Object. 
		  */
				
		NamespaceTypeScope scope = new NamespaceTypeScope(Shell.SNAPIN_PAGE,
														  NDSNamespace.name,
														  "zeninvRollUpPolicy");
        // The class is named as a plain string, so the compiler does not check it, and renaming
        // the snapin class means changing this text too.
        String roll_up_policy_page_name = "com.novell.zenworks.desktop.inventory.snapins.RollUpPolicySnapin";
		regItems[0] = new RegistrationItem(scope, roll_up_policy_page_name);
		
      String roll_up_policy_sch_page_name = "com.novell.zenworks.desktop.inventory.snapins.RollUpPolicyScheduleSnapin";
			// Reuses the same scope object, so both pages attach to the same object type.
			regItems[1] = new RegistrationItem(scope, roll_up_policy_sch_page_name);
		            
        return regItems;    
    }
}
