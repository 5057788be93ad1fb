/*
 * Holds a focus state and an id, both set only by the constructor and read back through getters.
 */
package com.novell.application.console.snapin;

/** Tells that the focus moved between the tree (focus state 1) and the view (2). */
public class ShellFocusEvent
{
	private int focusState;
	private int id;

	public ShellFocusEvent(int focusState, int id)
	{
		this.focusState = focusState;
		this.id = id;
	}

	public int getFocusState()
	{
		return focusState;
	}

	public int getID()
	{
		return id;
	}
}
