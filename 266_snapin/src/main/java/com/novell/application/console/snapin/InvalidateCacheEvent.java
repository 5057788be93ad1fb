/*
 * Carries the object entry as the event source, which getObjectEntry casts back, plus an int
 * depth.
 */
package com.novell.application.console.snapin;

import java.util.EventObject;

/**
 * Tells that what is cached for an object entry is out of date, down to the given depth (the
 * console's refresh uses 3).
 */
public class InvalidateCacheEvent extends EventObject
{
	private int depth;

	public InvalidateCacheEvent(ObjectEntry objectEntry, int depth)
	{
		// EventObject throws IllegalArgumentException for a null source, so a null entry cannot be
		// sent.
		super(objectEntry);
		this.depth = depth;
	}

	public int getDepth()
	{
		return depth;
	}

	public ObjectEntry getObjectEntry()
	{
		return (ObjectEntry) getSource();
	}
}
