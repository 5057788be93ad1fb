/*
 * Gives the creator package static lookups into one resource bundle, which is loaded once when the
 * class initializes. It returns strings, sizes stored as Dimension objects and ints stored as
 * Integer objects, and uses Loc to split the hot-key character from a menu label.
 */
package com.novell.admin.snapins.creator;

import com.novell.utility.localization.Loc;

import java.awt.Dimension;
import java.util.ResourceBundle;

/**
 * Static access to the creator's resource bundle.
 */
final class Res {
	private static final ResourceBundle res = ResourceBundle.getBundle(new String("com.novell.admin.snapins.creator.CreatorResourceBundle"));

	static String getString(String key) {return res.getString(key);}
	/**
	 * A key whose value has another type fails the cast with ClassCastException; an absent key
	 * throws MissingResourceException from the bundle.
	 */
	static Dimension getSize(String key) {return (Dimension)res.getObject(key);}
	static int getInt(String key) {return ((Integer)res.getObject(key)).intValue();}
	static String removeHotChar(String text) {return Loc.removeHotChar(text);}
	static char getHotChar(String text) {return Loc.getHotChar(text);}
}
