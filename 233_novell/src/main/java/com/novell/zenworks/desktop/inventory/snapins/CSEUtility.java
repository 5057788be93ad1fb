/*
 * Loads the Custom Scan resource bundle for the default locale once and caches it in a static
 * field for all callers.
 */
package com.novell.zenworks.desktop.inventory.snapins;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class CSEUtility
{

	private static final String RESOURCE_BUNDLE_NAME = 
				"com.novell.zenworks.desktop.inventory.snapins.CSEResources";
	private static ResourceBundle m_resources = null;
	private static boolean DEBUG = false;

	public static ResourceBundle getResourceBundle()
	{
		// If the bundle is missing, null is returned and the field stays null, so the next call
		// tries again. releaseResourceBundle forces a reload the same way.
		if ( m_resources == null )
		{
			// Apparently, resources are not loaded. Since it's not loaded,
			// let's load them
			try 
			{
				m_resources = ResourceBundle.getBundle(RESOURCE_BUNDLE_NAME
															, Locale.getDefault());
			} 
			catch (MissingResourceException e)
			{
				if ( DEBUG )
				{
					System.out.println("Resource bundle not found");
				}
			}
			
		}
		
		return m_resources;
	} // end of getResourceBundle()
	
	public static void releaseResourceBundle()
	{
		m_resources = null;
	}

}
