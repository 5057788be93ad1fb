/*
 * Reads localized values from a resource bundle that is loaded once, when the class initializes. A
 * missing key throws MissingResourceException, and getInt throws ClassCastException when the
 * stored value is not an Integer.
 */
package com.novell.utility.servicemanager;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class ServiceManagerResources
{
    private static final String RESOURCE_BUNDLE_NAME = 
    	"com.novell.utility.servicemanager.resources.ServiceManagerResourceBundle";

    private static final ResourceBundle bundle = 
	    ResourceBundle.getBundle(RESOURCE_BUNDLE_NAME);

    /**
     * Retrieve a String resource.
     */

    public static String getString(String key) 
	    throws MissingResourceException
    {
        return bundle.getString(key);
    }

    public static int getInt(String key)
    {
        return ((Integer)bundle.getObject(key)).intValue();
    }
    
}
