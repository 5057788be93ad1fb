/*
 * Carries the selected objects to a menu snap-in, fixed at construction; PopupMenuSnapinContext
 * and ToolBarSnapinContext extend it to add data of their own.
 */
package com.novell.application.console.snapin.context;

import com.novell.application.console.snapin.ObjectEntryCollection;

/** For a menu snap-in: the objects selected when the menu is built. */
public class MenuSnapinContext extends SnapinContext
{
	private ObjectEntryCollection objectCollection;

	public MenuSnapinContext(ObjectEntryCollection objectCollection)
	{
		this.objectCollection = objectCollection;
	}

	public ObjectEntryCollection getObjectCollection()
	{
		return objectCollection;
	}
}
