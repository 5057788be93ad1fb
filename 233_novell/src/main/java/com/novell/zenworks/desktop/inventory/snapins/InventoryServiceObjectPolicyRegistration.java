package com.novell.zenworks.desktop.inventory.snapins;

import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.Registration;
import com.novell.application.console.snapin.RegistrationItem;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.scope.NamespaceTypeScope;

/**
 * This class implements the <code>Registration</code> class and is called
 * by the ConsoleOne snap-in architecture to get a list of the snapins that must
 * be registered
 */
public class InventoryServiceObjectPolicyRegistration implements Registration
{
    /**
     * This method returns the list of snapins to be registered
     *
     * @return RegistrationItem[] Array of registration items
     */
    public RegistrationItem[] getRegistration()
    {
	    /*
     	 * Create a list for the snapin to be registered
     	 */
    	RegistrationItem[] registrationItem = new RegistrationItem[1];

		/*
	     * The policy snapin is a page snapin of type SNAPIN_PAGE
	     * and is applicable for the base namespace NDSNamespace and
         * for objects of the inventory service object type.
	     */
		NamespaceTypeScope ntscope =
            new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name ,"zeninvService");

        // Creating the Registration Item for the page item
		registrationItem[0] = new RegistrationItem(ntscope,
		                            "com.novell.zenworks.desktop.inventory.snapins" +
				                    ".InventoryServiceObjectPolicySnapin");

        // Returning the registering item
		return registrationItem;

    }
}
