/*
 * Event carrying an ObjectEntryCollection of selected entries, handed to
 * VListSelectionListener.selectionChanged; it does not carry an index range.
 */
package com.novell.application.console.util.vlist;

import com.novell.application.console.snapin.ObjectEntryCollection;

import java.util.EventObject;

public class VListSelectionEvent  extends EventObject
{
	private ObjectEntryCollection selectedObjects = null;

	public ObjectEntryCollection getSelectedObjects()
	{
		return selectedObjects;
	}

	public VListSelectionEvent(Object source, ObjectEntryCollection oec)
	{
		super(source);
		selectedObjects = oec;
	}

}
