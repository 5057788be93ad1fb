/*
 * Holds only a numeric step id, which the constructor sets and which cannot change afterwards.
 */
package com.novell.application.console.snapin;

/** A step of the console's start or shutdown, told by its number. */
public class ShellLifecycleEvent
{
	private int id;

	public ShellLifecycleEvent(int id)
	{
		this.id = id;
	}

	public int getID()
	{
		return id;
	}
}
