/*
 * Gives implementing classes the constant DEBUG, set to false.
 */
package com.novell.zenworks.desktop.inventory.migration.database;

public interface SourceDebug 
{
	final boolean DEBUG = false;
}
