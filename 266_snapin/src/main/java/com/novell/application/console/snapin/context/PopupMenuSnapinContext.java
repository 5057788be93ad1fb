/*
 * Adds the tree selection to the menu context: getObjectCollection gives the objects the popup was
 * opened for and getTreeSelection gives the object selected in the tree, and the two may differ.
 */
package com.novell.application.console.snapin.context;

import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;

/** For a popup menu snap-in: the objects the menu is for and the tree selection. */
public class PopupMenuSnapinContext extends MenuSnapinContext
{
	private ObjectEntry treeSelection;

	public PopupMenuSnapinContext(ObjectEntryCollection objectCollection, ObjectEntry treeSelection)
	{
		super(objectCollection);
		this.treeSelection = treeSelection;
	}

	public ObjectEntry getTreeSelection()
	{
		return treeSelection;
	}
}
