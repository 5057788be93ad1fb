/*
 * Carries the parent ObjectEntry to a placeholder snap-in; it is set once in the constructor and
 * cannot change.
 */
package com.novell.application.console.snapin.context;

import com.novell.application.console.snapin.ObjectEntry;

/** For a placeholder snap-in: the object the placeholder stands under. */
public class PlaceholderSnapinContext extends SnapinContext
{
	private ObjectEntry objectEntry;

	public PlaceholderSnapinContext(ObjectEntry objectEntry)
	{
		this.objectEntry = objectEntry;
	}

	public ObjectEntry getObjectEntry()
	{
		return objectEntry;
	}
}
