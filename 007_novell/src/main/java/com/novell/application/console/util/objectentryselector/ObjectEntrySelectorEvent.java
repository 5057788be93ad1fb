package com.novell.application.console.util.objectentryselector;

import com.novell.application.console.snapin.ObjectEntry;

import java.util.EventObject;

/**
 * Describes one entry added to or removed from the selection. getAction gives ENTRY_SELECTED or
 * ENTRY_UNSELECTED.
 */
public final
class ObjectEntrySelectorEvent extends EventObject
{
	// Action attribute.
	
	/**
	 * This specifies that this event occurred by adding the
	 * ObjectEntry to the selections.
	 */
	public static final int ENTRY_SELECTED = 1;
	
	/**
	 * This specifies that this event occurred by removing the
	 * ObjectEntry from the selections.
	 */
	public static final int ENTRY_UNSELECTED = 2;
	
	private int action;
	private ObjectEntry entry;

	/**
	 * Returns the entry this event is about.
	 * 
	 * @return the entry
	 */	
	public ObjectEntry getCurrentSelection()
	{
		return entry;
	}
	

	public int getAction()
	{
		return action;
	}
	/**
	 * Creates the ObjectEntrySelectorEvent.
	 */
	public ObjectEntrySelectorEvent(Object source, ObjectEntry lastSelection, int action)
	{
		super(source);
		// The action is stored unchecked, so values other than the two constants pass through.
		this.action = action;
		entry = lastSelection;
	}

}
