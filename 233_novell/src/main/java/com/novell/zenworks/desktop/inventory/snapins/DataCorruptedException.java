/*
 * The message is kept in its own field, and the no-argument form leaves getMessage returning null.
 */
package com.novell.zenworks.desktop.inventory.snapins;

public class DataCorruptedException extends Exception
{
	private String m_message = null;

	public DataCorruptedException() {}
	
	public DataCorruptedException(String message)
	{
		m_message = message;
	}
	
	public String getMessage()
	{
		return m_message;
	}

}
