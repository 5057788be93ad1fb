/*
 * Loads the country snap-ins' resource bundle and defines the key names used to read it. Both
 * accessors turn a missing key into an AdminError that carries code 1 and this class's name.
 * Callers therefore see that error rather than a MissingResourceException.
 */
package com.novell.admin.ndssnapins.classes.country;

import com.novell.admin.common.exceptions.AdminError;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

class country {
    public static final String NAME = new String("com.novell.admin.ndssnapins.classes.country");
    /**
     * The bundle loads once, during class initialisation. If the bundle can't be found, getBundle
     * throws, and the first use of this class fails.
     */
    static final ResourceBundle res = ResourceBundle.getBundle("com.novell.admin.ndssnapins.classes.country.CountryResourceBundle");
    private static final int MISSING_RESOURCE = 1;
    public static final String ID_PAGE_TAB = "ID_PAGE_TAB";
    public static final String ID_PAGE_MENU = "ID_PAGE_MENU";
    public static final String ID_PAGE_NAME = "ID_PAGE_NAME";
    public static final String ID_PAGE_DESCRIPTION = "ID_PAGE_DESCRIPTION";
    public static final String DESCRIPTION = "DESCRIPTION";
    public static final String DATA_NOT_SAVED = "DATA_NOT_SAVED";
    public static final String RIGHT_PANEL_WIDTH = "RIGHT_PANEL_WIDTH";
    public static final String RIGHT_PANEL_HEIGHT = "RIGHT_PANEL_HEIGHT";
    public static final String DESCRIPTION_HEIGHT = "DESCRIPTION_HEIGHT";
    public static final String DIALOG_FONT = "DIALOG_FONT";
    public static final String DESCRIPTION_PROTOTYPE_STRING = "DESCRIPTION_PROTOTYPE_STRING";

    /**
     * Returns the string stored under key. A missing key becomes an AdminError. A value that is
     * not a String makes ResourceBundle.getString throw ClassCastException, and that exception
     * passes through uncaught.
     */
    static String getString(String key) {
        String value = "";
        try {
            value = res.getString(key);
            return value;
        }
        catch(MissingResourceException e) {
            throw new AdminError(1, "com.novell.admin.ndssnapins.classes.country.country");
        }
    }

    /**
     * Returns the stored value uncast, and the caller casts it to whatever type is kept under that
     * key.
     */
    static Object getObject(String key) {
        Object value = null;
        try {
            value = res.getObject(key);
            return value;
        }
        catch(MissingResourceException e) {
            throw new AdminError(1, "com.novell.admin.ndssnapins.classes.country.country");
        }
    }
}
