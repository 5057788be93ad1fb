/*
 * Lists the event ids logged at each log level; each level adds one id to the level below it, and
 * level 0 logs nothing.
 */
package com.novell.admin.dirxmlcommon;

/**
 * Event ids the engine logs at each of the log levels 0 to 4: 1 fatal, 2 error, 3 warning,
 * 4 success, 5 retry.
 */
public class CommonConstants
{
	public static final int[] logLevel0Events = new int[0];
	public static final int[] logLevel1Events = { 1, 2 };
	public static final int[] logLevel2Events = { 1, 2, 3 };
	public static final int[] logLevel3Events = { 1, 2, 3, 4 };
	public static final int[] logLevel4Events = { 1, 2, 3, 4, 5 };
}
