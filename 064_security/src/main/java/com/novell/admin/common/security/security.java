/*
 * Looks up localized text and objects for the security package in one resource bundle, which is
 * loaded once when the class initializes and shared by both lookup methods. Callers pass one of
 * the key constants below, and a key the bundle lacks surfaces as an AdminError instead of a
 * MissingResourceException.
 */
package com.novell.admin.common.security;

import com.novell.admin.common.exceptions.AdminError;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

class security {
    public final static String NAME = new String("com.novell.admin.common.security");

    /**
     * Resolved for the default locale when the class initializes; if no bundle with this base name
     * exists, getBundle throws and the class fails to initialize.
     */
    static final ResourceBundle res = ResourceBundle.getBundle(NAME + ".SecurityResourceBundle");

    /**
     * Error code handed to AdminError when a key is absent from the bundle.
     */
    private static final int MISSING_RESOURCE = 1;

    /**
     * If the value stored under the key is not a String, ResourceBundle.getString throws
     * ClassCastException, which is not caught here.
     */
    static String getString(String key) {
        String text = "";
        try {
            return res.getString(key);
        } catch (MissingResourceException e) {
            throw new AdminError((MISSING_RESOURCE), "com.novell.admin.common.security.security");
        }
    }

    /**
     * Returns the stored value without casting it, so resources that are not text can be fetched.
     */
    static Object getObject(String key) {
        Object value = null;
        try {
            return res.getObject(key);
        } catch (MissingResourceException e) {
            throw new AdminError((MISSING_RESOURCE), "com.novell.admin.ndssnapins.classes.user.user");
        }
    }

    /**
     * Each constant's value equals its own name and serves as a key into the bundle.
     */
    public static final String TREE = "TREE";

    public static final String CANCEL = "CANCEL";

    public static final String CLOSE = "CLOSE";

    public static final String CREATE = "CREATE";

    public static final String DEFINE_ADDITIONAL_P = "DEFINE_ADDITIONAL_P";

    public static final String HELP = "HELP";

    public static final String OK = "OK";

    public static final String ERROR = "ERROR";

    public static final String LOGIN_DLG_TITLE = "LOGIN_DLG_TITLE";

    public static final String LOGIN = "LOGIN";

    public static final String OBJECT_NAME = "OBJECT_NAME";

    public static final String LOGIN_NAME = "LOGIN_NAME";

    public static final String PASSWORD = "PASSWORD";

    public static final String CONTEXT = "CONTEXT";

    public static final String VERIFY_PASSWORD = "VERIFY_PASSWORD";

    public static final String SET_PASSWORD = "SET_PASSWORD";

    public static final String SET_PASSWORD_TITLE = "SET_PASSWORD_TITLE";

    public static final String SET_PASSWORD_ERROR = "SET_PASSWORD_ERROR";

    public static final String LOGIN_ANOTHER_HOST = "LOGIN_ANOTHER_HOST";

    public static final String OLD_PASSWORD = "OLD_PASSWORD";

    public static final String CHANGE_PASSWORD = "CHANGE_PASSWORD";

    public static final String PASSWORD_SET = "PASSWORD_SET";

    public static final String NEW_PASSWORD = "NEW_PASSWORD";

    public static final String OP_SUCCESS = "OP_SUCCESS";

    public static final String NULL_PASSWORD = "NULL_PASSWORD";

    public static final String CONFIRM = "CONFIRM";

    public static final String PASSWORD_EXPIRED_PATTERN = "PASSWORD_EXPIRED_PATTERN";

}
