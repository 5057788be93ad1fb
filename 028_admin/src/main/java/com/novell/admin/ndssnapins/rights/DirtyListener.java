package com.novell.admin.ndssnapins.rights;

import java.util.EventObject;

// List for when some RightsData, ObjectRightsData, or AttributeRightsData
// set dirty flags.
public interface DirtyListener
{
	/**
	 * Receives an event whose source is the object that became dirty.
	 */
	public void itemDirtied(EventObject e);
}
