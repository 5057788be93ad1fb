/*
 * Looks up the rights pages' localized strings and sizes in one resource bundle, loaded once when
 * the class initializes. Both lookups turn a missing key into an AdminError with code 1 that names
 * this class.
 */
package com.novell.admin.ndssnapins.rights;

import com.novell.admin.common.exceptions.AdminError;

import java.awt.Dimension;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Holder of the rights pages' resource-bundle lookups.
 */
public class rights {
    // component path name
    public final static String NAME = new String("com.novell.admin.ndssnapins.rights");

    // resource bundle
    final static ResourceBundle res = ResourceBundle.getBundle("com.novell.admin.ndssnapins.rights.RightsResourceBundle");

    private final static int MISSING_RESOURCE = 1;

    /**
     * Returns the bundle's text for key. It never returns null for a missing key, because that
     * case becomes an AdminError.
     */
    public static String getString(String key)
    {
        try
        {
            return res.getString(key);
        }
        catch(MissingResourceException e)
        {
            throw new AdminError(MISSING_RESOURCE, "com.novell.admin.ndssnapins.rights.rights");
        }
    }

    public static Dimension getSize(String key)
    {
        try
        {
            // The entry under key must hold a Dimension; any other object makes the cast throw
            // ClassCastException, which is not caught here.
            return (Dimension)res.getObject(key);
        }
        catch (MissingResourceException e)
        {
            throw new AdminError(MISSING_RESOURCE, "com.novell.admin.ndssnapins.rights.rights");
        }
    }
}
