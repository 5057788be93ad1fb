/*
 * Gives the package access to its resource bundle: keys are constants, the bundle loads once when
 * the class initialises, and both getters turn a missing key into AdminError instead of returning
 * a default.
 */
package com.novell.admin.ndssnapins.classes.locality;

import com.novell.admin.common.exceptions.AdminError;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

class locality {
    public static final String NAME = new String(
            "com.novell.admin.ndssnapins.classes.locality");

    /**
     * If the bundle cannot be found, getBundle throws during class initialisation, so the first
     * use of this class fails.
     */
    final static ResourceBundle res = ResourceBundle.getBundle(NAME
            + "." + "LocalityResourceBundle");

    /**
     * Error code given to AdminError for any missing key.
     */
    private static final int MISSING_RESOURCE = 1;

    public static final String ID_PAGE_TAB = "ID_PAGE_TAB";

    public static final String ID_PAGE_MENU = "ID_PAGE_MENU";

    public static final String ID_PAGE_NAME = "ID_PAGE_NAME";

    public static final String ID_PAGE_DESCRIPTION = "ID_PAGE_DESCRIPTION";

    public static final String STATE = "STATE";

    public static final String STREETADDRESS = "STREETADDRESS";

    public static final String LOCATION = "LOCATION";

    public static final String DESCRIPTION = "DESCRIPTION";

    public static final String DATA_NOT_SAVED = "DATA_NOT_SAVED";

    public static final String DATA_NOT_READ = "DATA_NOT_READ";

    public static final String SERVER_OBJ_NOT_FOUND = "SERVER_OBJ_NOT_FOUND";

    public static final String ERROR = "ERROR";

    /**
     * Size keys are read with getObject, and the panel casts their values to Integer.
     */
    public static final String RIGHT_PANEL_WIDTH = "RIGHT_PANEL_WIDTH";

    public static final String RIGHT_PANEL_HEIGHT = "RIGHT_PANEL_HEIGHT";

    public static final String DESCRIPTION_HEIGHT = "DESCRIPTION_HEIGHT";

    public static final String DIALOG_FONT = "DIALOG_FONT";

    public static final String DESCRIPTION_PROTOTYPE_STRING = "DESCRIPTION_PROTOTYPE_STRING";

    /**
     * Get the specified string from the resource bundle.
     */
    static String getString(String key) {
        String value = "";
        try {

            return res.getString(key);
        } catch (MissingResourceException e) {
            throw new AdminError(
                    MISSING_RESOURCE, "com.novell.admin.ndssnapins.classes.locality.locality");
        }
    }

    /**
     * Returns the raw bundle object, which callers cast themselves; a missing key fails in the
     * same way as getString.
     */
    static Object getObject(String key) {
        Object value = null;
        try {

            return res.getObject(key);
        } catch (MissingResourceException e) {
            throw new AdminError(
                    MISSING_RESOURCE, "com.novell.admin.ndssnapins.classes.locality.locality");
        }

    }
}
