/*
 * Gives package-wide lookup of localized strings and objects from one resource bundle.
 */
package com.novell.admin.ndssnapins.schema;

import java.util.ResourceBundle;

class schema
{
    final static String NAME = new String("com.novell.admin.ndssnapins.schema");

    /**
     * Loaded once when the class initializes; a missing key makes getString or getObject throw
     * MissingResourceException.
     */
    private static final ResourceBundle res =
        ResourceBundle.getBundle(NAME + ".SCHMGRResourceBundle");

    static String getString(String key) 
    {
        return res.getString(key);
    }

    static Object getObject(String key) 
    {
        return res.getObject(key);
    }
}
