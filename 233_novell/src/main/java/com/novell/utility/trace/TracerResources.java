package com.novell.utility.trace;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * <P>
 *
 * Obtain the localized resource strings used by the Java Tracer file
 * classes from the language specific resource bundle Class files
 * </P>
 */
public class TracerResources {
	// Uses the default global locale to get the corresponding resource
	// bundle
	private static final String					RESOURCE_BUNDLE_NAME	= "com.novell.utility.trace.resources.TracerResourceBundle";

	/**
	 * Loaded once, at class initialization, for the default locale. If the bundle cannot be found,
	 * the class fails to initialize.
	 */
	private static final ResourceBundle			bundle					= ResourceBundle.getBundle(RESOURCE_BUNDLE_NAME);

	/**
	 * Return an resource string identified by the key argument.
	 * 
	 * @param key
	 *            Identifies the resource in the resource bundle
	 * @return A string obtained from a localized resource bundle.
	 * @exception MissingResourceException
	 *                When the resource associated with the key is not defined.
	 */
	public static String getString(String key) throws MissingResourceException {
		return bundle.getString(key);
	}

	static int getInt(String resourceKey) {
		Object o = bundle.getObject(resourceKey);
		// Throws ClassCastException unless the resource is an Integer. For example, TABLE_WIDTH
		// gives 600.
		return ((Integer) o).intValue();
	}

}
