/*
 * Returns the inventory tab label, read under Key_String_InventoryPageTabName from the
 * LaunchInventoryBundle resource.
 */
package com.novell.zenworks.desktop.snapins;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class InventoryCommonTabNames
{
    public static String getCommonInventoryTabName()
    {    	
		String tabName = null;
		
    	// If either the bundle or the key is missing, a MissingResourceException is thrown and a
    	// fixed English label is returned instead.
    	try 
    	{
		   ResourceBundle commonResource = ResourceBundle.getBundle("com.novell.zenworks.desktop.snapins.LaunchInventoryBundle");

		   tabName = commonResource.getString("Key_String_InventoryPageTabName");
    	} 
    	catch(MissingResourceException e)
    	{
    		tabName = new String("ZENworks Inventory");
    	}
    	
    	return tabName;
    }
}
