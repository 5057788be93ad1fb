/*
 * Checked exception of the status log package that carries only a message.
 */
package com.novell.zenworks.desktop.inventory.statuslog;

/**
 * Thrown when a status record, message or parameter is malformed or the directory cannot be
 * read or updated.
 */
public class ZENStatusException extends Exception
{
	public ZENStatusException(String msg)
	{
		super(msg);
	}
}
