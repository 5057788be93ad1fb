/*
 * Loads the namespace's resource bundle once, when the class initializes, and looks up localized
 * strings in it by key.
 */
package com.novell.admin.ns.nds.jclient;

import java.util.ResourceBundle;

class JClientRes {

    // Strings.
    static final ResourceBundle res =
        ResourceBundle.getBundle("com.novell.admin.ns.nds.jclient.JClientResourceBundle");

    static String getString(String key) {
        // Throws MissingResourceException for an unknown key.
        return res.getString(key);
    }

}//end JClientRes
