package com.novell.admin.dirxmlcommon;

/**
 * Event ids the engine logs at each of the log levels 0 to 4.
 */
public class CommonConstants
{
	public static final int[] logLevel0Events = new int[0];
	public static final int[] logLevel1Events = new int[0];
	public static final int[] logLevel2Events = new int[0];
	public static final int[] logLevel3Events = new int[0];
	public static final int[] logLevel4Events = new int[0];
}
