/*
 * Shared debug printer for the status log package, writing to standard output.
 */
package com.novell.zenworks.desktop.inventory.statuslog;

/**
 * Debug output of the status log classes; silent unless the system property
 * "zenstatus.debug" is true.
 */
class StatusDebug
{
	/**
	 * Read once when the class loads, so the property must be set before the class is first used.
	 */
	static final boolean DEBUG = Boolean.getBoolean("zenstatus.debug");

	static void print(String msg)
	{
		if (DEBUG)
			System.out.println(msg);
	}

	static void print(String msg, byte[] bytes)
	{
		if (!DEBUG)
			return;
		StringBuffer sb = new StringBuffer(msg);
		for (int i = 0; i < bytes.length; i++)
			sb.append(' ').append(Integer.toHexString(bytes[i] & 0xFF));
		System.out.println(sb.toString());
	}
}
