package com.novell.application.install;

/**
 * The Processable interface should be implemented by all InstallExecutable objects that are capable of starting
 * another thread.
 */


public interface Processable
{
	/**
	 * Each call takes the item being processed and returns an int status.
	 */
	public int validateEngine(SNodeItem xitem);
	public int executeSynchronously(SNodeItem xitem, String data);
	public int executeAsynchronously(SNodeItem xitem, String data);


}
