/*
 * Resolves diagnostic strings by key from one shared resource bundle.
 */
package com.novell.zenworks.desktop.diagnostics.util;

import java.util.ResourceBundle;

public class Bundle
{

	static ResourceBundle resource = ResourceBundle.getBundle("com.novell.zenworks.desktop.diagnostics.util.DiagnosticsInfoBundle");
	public static String getStrValue(String key)
	{
	    // Unknown keys throw MissingResourceException; non-String values fail the cast.
	    return (String) resource.getObject(key);
  	}

}
