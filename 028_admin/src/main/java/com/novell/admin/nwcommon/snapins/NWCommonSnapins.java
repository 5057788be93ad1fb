package com.novell.admin.nwcommon.snapins;

import java.util.ResourceBundle;

/** The NWCommonSnapins class is a snapin class for naming standard. */

class NWCommonSnapins
{

    // snapin name
    public static final String NAME1 = new String("com.novell.admin.nwcommon.snapins.NWCommonSnapins");

    // The resources bundles are brought to memory for quick access
    final static ResourceBundle res = ResourceBundle.getBundle("com.novell.admin.nwcommon.snapins.NWCommonSnapinsResourceBundle");

    // String Constants used in snapins
    public static final String NOVELL_DIR_SERVICES = "s1";
    /**
     * These are keys into the resource bundle, not display text, and getString looks up their
     * localized values.
     */
    public static final String SNAPIN_NAME = "s4";
    public static final String SNAPIN_DESCRIPTION = "s5";

    // This is a localized string
    static String getString(String s)
    {
        // ResourceBundle.getString throws MissingResourceException when the key is absent from the
        // bundle.
        return res.getString(s);
    }

    //This is for Object retrieval
    static Object getObject(String s)
    {
        return res.getObject(s);
    }

}
