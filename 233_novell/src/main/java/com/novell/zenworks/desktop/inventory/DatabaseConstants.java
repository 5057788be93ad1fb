/*
 * String codes named after database failure conditions, kept together as shared constants for code
 * that checks database errors.
 */
package com.novell.zenworks.desktop.inventory;

public class DatabaseConstants
{
	public static final String TOOMANYCONNECTIONS 	= "08W03";
	public static final String INVALIDUSERPASS		= "28000";
	public static final String DISKFULL				= "40W03";
	public static final String ALREADYCLOSED		= "JZ0C0";
	public static final String DATABASESERVERDOWN	= "JZ006";
	public static final String MISSINGUSER			= "JZ004"; 
	
}
