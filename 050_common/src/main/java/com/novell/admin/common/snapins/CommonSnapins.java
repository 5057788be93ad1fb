/*
 * Package-wide access to localized text for the common snapins, backed by one resource bundle
 * loaded when the class initializes. The string constants are lookup keys into that bundle, and
 * getString and getObject pass a key straight to it.
 */
package com.novell.admin.common.snapins;

import java.util.ResourceBundle;

class CommonSnapins
{
    public static final String NAME = new String("com.novell.admin.common.snapins.CommonSnapins");
    /**
     * If the bundle cannot be found, getBundle throws MissingResourceException and class
     * initialization fails, so every lookup here fails with it.
     */
    static final ResourceBundle res = ResourceBundle.getBundle("com.novell.admin.common.snapins.CommonSnapinsResourceBundle");
    
	// Keys to common ConsoleOne Admin error text and dialog titles
    public static final String ERROR = "ERROR"; //$NON-NLS-1$
    public static final String INFORMATION = "INFORMATION"; //$NON-NLS-1$
    public static final String PROPERTIES = "PROPERTIES"; //$NON-NLS-1$
    public static final String MOD_MESSAGE = "MOD_MESSAGE"; //$NON-NLS-1$
    public static final String MULTI_PROPERTIES_MNEMONIC = "MULTI_PROPERTIES_MNEMONIC"; //$NON-NLS-1$
    public static final String MULTI_PROPERTIES = "MULTI_PROPERTIES"; //$NON-NLS-1$
    public static final String NO_MEMBERS_FOUND_TITLE = "NO_MEMBERS_FOUND_TITLE"; //$NON-NLS-1$
    public static final String NO_MEMBERS_OF_TEMPLATE = "NO_MEMBERS_OF_TEMPLATE"; //$NON-NLS-1$
    public static final String NO_GROUP_MEMBERS_FOUND_TITLE = "NO_GROUP_MEMBERS_FOUND_TITLE"; //$NON-NLS-1$
    public static final String NO_GROUP_MEMBERS = "NO_GROUP_MEMBERS"; //$NON-NLS-1$
    public static final String NO_OBJECTS_FOUND_TITLE = "NO_OBJECTS_FOUND_TITLE"; //$NON-NLS-1$
    public static final String MUST_HAVE_CHILDREN = "MUST_HAVE_CHILDREN"; //$NON-NLS-1$
    public static final String UNABLE_TO_SHOW_DETAILS = "UNABLE_TO_SHOW_DETAILS";
    
    //MOD related stuff.
    public static final String OBJECTS_TO_MODIFY = "OBJECTS_TO_MODIFY"; //$NON-NLS-1$
    public static final String OBJECTS_TO_MODIFY_NAME = "OBJECTS_TO_MODIFY_NAME"; //$NON-NLS-1$
    public static final String OBJECTS_TO_MODIFY_DESCRIPTION = "OBJECTS_TO_MODIFY_DESCRIPTION"; //$NON-NLS-1$
    
    /**
     * A key absent from the bundle makes ResourceBundle throw MissingResourceException; nothing is
     * caught or defaulted here.
     */
    static String getString(String key)
    {
        return res.getString(key);
    }
    
    /**
     * Same as getString but returns the stored object without casting it to String.
     */
    static Object getObject(String key)
    {
        return res.getObject(key);
    }    
}
