/*
 * Static helpers only; the private constructor prevents instances.
 */
package com.novell.admin.iprint.client.utils;

/**
 * Null-safe string comparisons that compile to JavaScript; a null matches only another null.
 */
public class StringUtils {

	private StringUtils() {
	}

	public static boolean equals(String str1, String str2) {
		// equals(null, null) is true; equals(null, "a") and equals("a", null) are false.
		return str1 == null ? str2 == null : str1.equals(str2);
	}

	public static boolean equalsIgnoreCase(String str1, String str2) {
		return str1 == null ? str2 == null : str1.equalsIgnoreCase(str2);
	}

	public static boolean containsIgnoreCase(String str, String searchStr) {
		// Unlike the equality checks, a null on either side gives false, even null with null.
		if (str == null || searchStr == null) {
			return false;
		}
		// Example: "LaserJet" and "jet" lower-case to "laserjet" and "jet", which it contains, so
		// the result is true; an empty search string always matches.
		return str.toLowerCase().contains(searchStr.toLowerCase());
	}

	public static boolean startsWithIgnoreCase(String str, String prefix) {
		if (str == null || prefix == null) {
			return false;
		}
		return str.toLowerCase().startsWith(prefix.toLowerCase());
	}
}
