/*
 * Carries a single ObjectEntry to a map snap-in; it is set once in the constructor and has no
 * setter.
 */
package com.novell.application.console.snapin.context;

import com.novell.application.console.snapin.ObjectEntry;

/** For a map snap-in: the object to be mapped. */
public class MapObjectEntrySnapinContext extends SnapinContext
{
	private ObjectEntry objectEntry;

	public MapObjectEntrySnapinContext(ObjectEntry objectEntry)
	{
		this.objectEntry = objectEntry;
	}

	public ObjectEntry getObjectEntry()
	{
		return objectEntry;
	}
}
