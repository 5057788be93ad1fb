/*
 * Loads the partition resource bundle once, at class initialization, and returns localized strings
 * or objects looked up by key.
 */
package com.novell.admin.ndssnapins.classes.partition;

import java.util.ResourceBundle;

/** String table class.
 */
class partition
{
	static final ResourceBundle res=ResourceBundle.getBundle("com.novell.admin.ndssnapins.classes.partition.PartitionResourceBundle");

	/**
	 * A key missing from the bundle throws MissingResourceException rather than returning null.
	 */
	static String	getString(String s)
	{
		return res.getString(s);
	}

	static Object	getObject(String s)
	{
		return res.getObject(s);
	}
}
