/*
 * Loads the viewer's resource bundle once, when the class initializes, and looks up localized
 * entries by key. A missing key throws MissingResourceException.
 */
package com.novell.reporting.viewer;

import java.util.ResourceBundle;

class Viewer {

    public static final String NAME = new String ( "com.novell.reporting.viewer");

    static final ResourceBundle res
            = ResourceBundle.getBundle("com.novell.reporting.viewer.ViewerResourceBundle");

    static String getString(String key) {
        return res.getString(key);
    }

    static Object getObject(String key) {
        return res.getObject(key);
    }   
}
