/*
 * Loads the selector error-message bundle once, at class initialization, and returns its strings
 * by key.
 */
package com.novell.zenworks.desktop.inventory.selector;

import java.util.ResourceBundle;

public class SelectorLocalBundle
{
	
	static ResourceBundle resource ;
	
	static
	{
		
		resource  = ResourceBundle.getBundle("com.novell.zenworks.desktop.inventory.selector.SelectorLocalErrorMessages");
	}
	
	public static String getStrValue(String handle)
	{
		String str;
		
		// The cast assumes a String value; an unknown key makes getObject throw
		// MissingResourceException.
		str = (String) resource.getObject(handle);
		
		return str;
	}
	
}
