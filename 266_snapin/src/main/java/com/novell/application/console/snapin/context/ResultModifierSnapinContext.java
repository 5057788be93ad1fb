/*
 * Carries the dialog kind, an opaque user object passed through unchanged, and the parent window,
 * all fixed at construction.
 */
package com.novell.application.console.snapin.context;

import java.awt.Window;

/** For the snap-in of the filter (1) or find (2) dialog. */
public class ResultModifierSnapinContext extends SnapinContext
{
	/**
	 * 1 means the filter dialog and 2 the find dialog; this class checks no value, so any other
	 * number is stored as given.
	 */
	private int guiType;
	private Object userObject;
	private Window parentWindow;

	public ResultModifierSnapinContext(int guiType, Object userObject, Window parentWindow)
	{
		this.guiType = guiType;
		this.userObject = userObject;
		this.parentWindow = parentWindow;
	}

	public int getGuiType()
	{
		return guiType;
	}

	public Object getUserObject()
	{
		return userObject;
	}

	public Window getParentWindow()
	{
		return parentWindow;
	}
}
