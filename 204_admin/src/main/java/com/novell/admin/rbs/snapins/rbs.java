package com.novell.admin.rbs.snapins;

import java.util.ResourceBundle;

/**
 * This class provides access to the rbs language resource bundles.
 * 
 *  
 */
public class rbs {
    /**
     * The name of this package.
     */
    static final String NAME = new String("com.novell.admin.rbs.snapins");

    /**
     * Get the rbs resource bundle.
     */
    private static final ResourceBundle res = ResourceBundle.getBundle("com.novell.admin.rbs.snapins.RBSResourceBundle");

    /**
     * Returns the localized string.
     * 
     * @param id
     *            the string id for the resource.
     * @return the localized String resource.
     */
    public static String getString(String id) {
        // A missing key raises MissingResourceException rather than returning null.
        return res.getString(id);
    }

    /**
     * Returns the localized object.
     * 
     * @param id
     *            the string id for the resource.
     * @return a localized Object.
     */
    public static Object getObject(String id) {
        // Same lookup as getString, for resources that are not strings.
        return res.getObject(id);
    }

}
