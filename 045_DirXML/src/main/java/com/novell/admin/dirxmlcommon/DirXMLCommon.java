/*
 * Holds the console's dotted version and compares a requested version with it, number by number.
 */
package com.novell.admin.dirxmlcommon;

/**
 * Version of the identity-sync support this console carries.
 */
public class DirXMLCommon
{
	public static final String VERSION = "2.1.64.20050127";

	/** True if this console's version is at least the dotted version given. */
	public static boolean isVersionSupported(String version)
	{
		String[] want = version.split("\\.");
		String[] have = VERSION.split("\\.");
		for (int i = 0; i < want.length; i++)
		{
			long h = (i < have.length) ? Long.parseLong(have[i]) : 0;
			long w = Long.parseLong(want[i]);
			// Compares numerically and stops at the first part that differs: "2.1.5" gives true
			// since 64 > 5, and "2.2" gives false since 1 < 2. Parts missing from VERSION count as
			// 0.
			if (h != w)
				return h > w;
		}
		return true;
	}
}
