package com.novell.zenworks.desktop.inventory.managibility.inventoryservertree;

import java.util.ResourceBundle;

/**
 * This class open sup the java property file that contains all the property 
 * list for all the strings in a single class path
 */
class InventoryServerResourceLoader
{
	/**
	 * Resource bundle object
	 */
	private static ResourceBundle resourceBundle = null;

	/**
	 * Returns the resourebundle object for the snapin
	 * @return resource bundle 
	 */
	public static ResourceBundle getBundle()
	{
		// Check if bundle has already been created
		if(resourceBundle == null)
		{
			try
			{
				// Loads the bundle once and caches it. On failure the cache stays null, so every
				// later call tries again and callers must handle null.
				resourceBundle = ResourceBundle.getBundle("com.novell.zenworks.desktop.inventory.managibility.inventoryservertree.InventoryServerResourceBundle");
			}
			catch(Exception e)
			{
				resourceBundle = null;
			}
			
		}
		return resourceBundle;
	}

}
