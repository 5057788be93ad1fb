/*
 * Empty base class; each subclass adds the data for one kind of snap-in.
 */
package com.novell.application.console.snapin.context;

/** What the shell tells a snap-in about the situation it is created for. */
public class SnapinContext
{
	public SnapinContext()
	{
	}
}
