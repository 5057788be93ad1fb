package com.novell.zenworks.desktop.inventory.snapins;

import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.Registration;
import com.novell.application.console.snapin.RegistrationItem;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.scope.GlobalScope;
import com.novell.application.console.snapin.scope.NamespaceTypeScope;

/**
* Implements com.novell.application.console.snapin.Registration.
* Most snapins implement this interface so the managed ConsoleOne application can get info
* on the snapin's extended functionality.
* This registration class describes all of the functionality
* provided by the snapin to the managed ConsoleOne application.
 */
public class WorkstationInventoryPolicyRegistration implements Registration 
	{
  

  // Methods of the Registration interface.
  /**
   * Called by the managed ConsoleOne application to get the complete
   * registration for all the extensions made by this snapin. This may consist
   * of namespace and other global extensions etc. <br>
   */
  public RegistrationItem[] getRegistration() 
	{
		// This must equal the number of items assigned below, or the array is left with a null
		// slot or overflows.
		final int NUM_REGISTRATIONS = 2;
        RegistrationItem[] regItems = new RegistrationItem[NUM_REGISTRATIONS];
        // The policy page is bound to NDS objects of class "Workstation Inventory", the same name
        // WSInvService checks in policy events.
        regItems[0] =
            new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_PAGE,
                                                        NDSNamespace.name,
        "Workstation Inventory"),
        "com.novell.zenworks.desktop.inventory.snapins.WorkstationInventoryPolicySnapin");
		// WSInvService is registered globally as a service, so it runs even when no page is open.
		regItems[ 1 ] =
       	 	new RegistrationItem( 
       	 		new GlobalScope( Shell.SNAPIN_SERVICE ), 
       	 		"com.novell.zenworks.desktop.inventory.snapins.WSInvService" );
        return regItems;    
		}

	}
