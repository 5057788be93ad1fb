/*
 * Loads the package's JNDIResourceBundle once into a static field and looks up strings and objects
 * in it by key. A missing key surfaces as ResourceBundle's MissingResourceException.
 */
package com.novell.admin.ns.nds.jndi;

import java.util.ResourceBundle;

class JNDIRes {

    public static final String NAME = new String("com.novell.admin.ns.nds.jndi");

    // Strings.
    static final ResourceBundle res =
        ResourceBundle.getBundle("com.novell.admin.ns.nds.jndi.JNDIResourceBundle");

    // The name of the snap-in
    static final String SNAPIN_NAME = "s1";

    static final String SNAPIN_DESCRIPTION = "s2";

    static String getString(String key) {
        return res.getString(key);
    }

    static Object getObject(String key) {
        return res.getObject(key);
    }

}//end JNDIRes
