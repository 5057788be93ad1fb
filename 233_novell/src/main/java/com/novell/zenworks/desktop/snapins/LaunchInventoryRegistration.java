/*
 * Tells the console which snapin classes to load and where. The inventory launcher is registered
 * for both the menu and the popup menu of Workstation objects in the NDS namespace. The query
 * launcher goes on the menu for the NDS namespace, and the inventory page is added as a property
 * page of Workstation objects.
 */
package com.novell.zenworks.desktop.snapins;

import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.Registration;
import com.novell.application.console.snapin.RegistrationItem;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.scope.NamespaceScope;
import com.novell.application.console.snapin.scope.NamespaceTypeScope;

/**
 * Class to register different Snapin Items with different extension points
 *
 */
public class LaunchInventoryRegistration implements Registration
{

	public RegistrationItem [] getRegistration()
	{
      	// The size must match the number of slots filled below; an unfilled slot would be returned
      	// as null.
      	RegistrationItem [] regItems = new RegistrationItem[4];
      	
      	NamespaceTypeScope nsScope  = new NamespaceTypeScope
      							(Shell.SNAPIN_MENU, NDSNamespace.name, "Workstation");

      	regItems[0] = new RegistrationItem(nsScope,
             "com.novell.zenworks.desktop.snapins.LaunchInventorySnapin");

      	nsScope  = new NamespaceTypeScope(Shell.SNAPIN_POPUP_MENU, NDSNamespace.name, "Workstation");

      	regItems[1] = new RegistrationItem(nsScope,
             "com.novell.zenworks.desktop.snapins.LaunchInventorySnapin");
      	
      	// Unlike the other scopes here, this one names only the namespace and no object type.
      	NamespaceScope scopeSWLE = new NamespaceScope(Shell.SNAPIN_MENU, NDSNamespace.name);
      	regItems[2] = new RegistrationItem(scopeSWLE,
      	       "com.novell.zenworks.desktop.snapins.LaunchQuerySnapin");

      	NamespaceTypeScope scopeInventory = new NamespaceTypeScope
      		(Shell.SNAPIN_PAGE, NDSNamespace.name, "Workstation");
      	regItems[3] = new RegistrationItem(scopeInventory,
      	      	    "com.novell.zenworks.desktop.snapins.InventoryPageSnapin");
      	
      	return regItems;
	}
}
