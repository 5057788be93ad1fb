/*
 * Holds a map-file error message, which getMessage returns with a fixed prefix.
 */
package com.novell.zenworks.desktop.inventory.migration.database;

public class Zen25MigrationException extends Exception
{
	String message;
	
	public Zen25MigrationException(String msg)
	{
		message = msg;
	}
	
	public String getMessage()
	{
		return "Migration Exception : " + message;
	}
}
