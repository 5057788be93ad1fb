/*
 * Resolves localized strings and objects for the alias snapin from one resource bundle, loaded
 * once when the class initialises. The constants name the keys that the panel looks up.
 */
package com.novell.admin.ndssnapins.classes.alias;

import com.novell.admin.common.exceptions.AdminError;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

class alias {
	public static final String NAME = new String("com.novell.admin.ndssnapins.classes.alias");
	static final ResourceBundle res = ResourceBundle.getBundle("com.novell.admin.ndssnapins.classes.alias.AliasResourceBundle");
	
	private static final int MISSING_RESOURCE = 1;
	
	public static final String SNAPIN_NAME = "SNAPIN_NAME";
	public static final String SNAPIN_DESC = "SNAPIN_DESC";
	public static final String ERROR = "ERROR";
	public static final String INVALID_OBJECT = "INVALID_OBJECT";
	public static final String ALIAS = "ALIAS";	
	
	/**
	 * A missing key becomes an AdminError carrying MISSING_RESOURCE and this class's name, so
	 * callers never get fallback text.
	 */
	static String getString(String name) {
		String outValue = "";
		try {
			outValue = res.getString(name);
		} catch ( MissingResourceException mre ) {
			throw new AdminError(MISSING_RESOURCE, "com.novell.admin.ndssnapins.classes.alias.alias");
		}
		return outValue;
	}
	
	/**
	 * Follows the same contract as getString but returns the raw bundle object.
	 */
	static Object getObject(String name) {
		Object obj = null;
		try {
			obj = res.getObject(name);
		}
		catch ( MissingResourceException mre ) {
			throw new AdminError(MISSING_RESOURCE, "com.novell.admin.ndssnapins.classes.alias.alias");
		}
		return obj;
	}	
	
}
