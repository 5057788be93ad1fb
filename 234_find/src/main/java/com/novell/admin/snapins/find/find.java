/*
 * Looks up localized strings and objects from the find resource bundle; both lookups turn a
 * missing key into an AdminError.
 */
package com.novell.admin.snapins.find;

import com.novell.admin.common.exceptions.AdminError;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Resource lookup for the find snapin, to make it easier to localize.
 *
 * Class Usage: 
 *
 *  Call find.getString(strSomeResource) to get resource string;
 */
class find {
    public static final String NAME = new String("com.novell.admin.snapins.find");
    
    /**
     * Loaded once when the class initializes; if the bundle cannot be found, class initialization
     * fails and every lookup becomes unusable.
     */
    private static final ResourceBundle res =
        ResourceBundle.getBundle("com.novell.admin.snapins.find.FindResourceBundle");

    private static final int MISSING_RESOURCE=1;
    
    static String getString(String code) {
        String str = "";

        try {
            str = res.getString(code);
        } catch (MissingResourceException e) {
            // The MissingResourceException is replaced by AdminError code 1 naming this class,
            // without the missing key or the original exception.
            throw new AdminError(MISSING_RESOURCE, "com.novell.admin.snapins.find.find");
        }
        
        return str;
    }
    
    static Object getObject(String code) {
        Object obj = null;

        try {
            obj = res.getObject(code);
        } catch (MissingResourceException e) {
            throw new AdminError(MISSING_RESOURCE, "com.novell.admin.snapins.find.find");
        }
        return obj;
    }
}
