/*
 * Wraps the ObjectEntry objects whose selection changed in a Swing ListSelectionEvent, so any
 * ListSelectionListener can receive them as entries rather than as an index range.
 */
package com.novell.application.console.util.vlist;

import com.novell.application.console.snapin.ObjectEntry;

import javax.swing.event.ListSelectionEvent;

public class SListSelectionEvent extends ListSelectionEvent
{
	private ObjectEntry arChangedObjects[] = null;
	public ObjectEntry[] getChangedObjects()
	{
		return arChangedObjects;
	}

	public String toString()
	{
	String retStr = " source=" + this.getSource() + " changed object count = " + arChangedObjects.length + " ";
	return this.getClass().getName() + "[" + retStr + "]";
	}


	public SListSelectionEvent(Object source, ObjectEntry[] arObjects, boolean fLastEventInSeries)
	{
		// The index range is fixed at -1 to -1, so listeners read the changed entries from
		// getChangedObjects instead.
		super(source, -1, -1,fLastEventInSeries);
		arChangedObjects = arObjects;

	}
}
