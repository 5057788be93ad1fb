/*
 * Adds to JMenu one slot for a MenuListener. setRealMenuListener swaps the listener in that slot,
 * while listeners added directly with addMenuListener stay.
 */
package com.novell.application.console.snapin;

import javax.swing.JMenu;
import javax.swing.event.MenuListener;

/** A menu whose items can be built by one listener when it is first opened. */
public class JMenuPlus extends JMenu
{
	private MenuListener realMenuListener;

	public JMenuPlus()
	{
		super();
	}

	public JMenuPlus(String text)
	{
		super(text);
	}

	/** Sets the listener that builds the items; it replaces the one set before. */
	public void setRealMenuListener(MenuListener listener)
	{
		// The old listener is removed first, so at most one listener is held through this slot.
		// Passing null only removes the current one.
		if (realMenuListener != null)
			removeMenuListener(realMenuListener);
		realMenuListener = listener;
		if (listener != null)
			addMenuListener(listener);
	}
}
