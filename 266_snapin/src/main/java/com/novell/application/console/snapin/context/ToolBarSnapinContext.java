/*
 * Unlike its parent context, this one is mutable: the separator bits are set after construction.
 */
package com.novell.application.console.snapin.context;

import com.novell.application.console.snapin.ObjectEntryCollection;

/**
 * For a toolbar snap-in: the selected objects, and the separators it asks for around its item:
 * bit 1 for one before it, bit 2 for one after it.
 */
public class ToolBarSnapinContext extends MenuSnapinContext
{
	/**
	 * Starts at 0, meaning no separators; a value of 3 asks for one on each side of the item.
	 */
	private int buttonSeparator;

	public ToolBarSnapinContext(ObjectEntryCollection objectCollection)
	{
		super(objectCollection);
	}

	public int getButtonSeparator()
	{
		return buttonSeparator;
	}

	public void setButtonSeparator(int buttonSeparator)
	{
		this.buttonSeparator = buttonSeparator;
	}
}
