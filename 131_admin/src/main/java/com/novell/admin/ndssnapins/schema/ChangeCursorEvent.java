package com.novell.admin.ndssnapins.schema;

import java.util.EventObject;

/**
 * Class used by the ChangeCursorListener interface. 
 * Used to inform others about whether the cursor needs to shown as
 * busy or not busy.
 */

public class ChangeCursorEvent
		extends EventObject
{
	private int type;

	/**
	 * These are the only two values the type field is given meaning by here; the constructor
	 * accepts any int and does not check it.
	 */
	public static final int EVENT_CHANGE_CURSOR_WAIT = 0;
	public static final int EVENT_CHANGE_CURSOR_ARROW = 1;

	/**
	 * Gets the type of this event.
	 */
	public int getType() { return this.type; }

	/**
	 * Creates a new instance of ChangeCursorEvent.
	 */
	public ChangeCursorEvent(Object source, int type)
	{
		super(source);
		this.type = type;
	}
}
