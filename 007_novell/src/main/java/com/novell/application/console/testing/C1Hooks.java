/*
 * Holds a static registry of console windows that test code can read, shared by all callers; a
 * window joins through registerWindow and leaves when it fires windowClosed.
 */
package com.novell.application.console.testing;

import java.awt.Window;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Vector;

/** Keeps the console's open windows so that a test driver can find them. */
public class C1Hooks
{
	private static Vector windows = new Vector();

	/** Adds the window to the list; it leaves the list when it is closed. */
	public static void registerWindow(Window window)
	{
		// Skipping repeats keeps one entry and one close listener per window.
		if (window == null || windows.contains(window))
			return;
		windows.addElement(window);
		window.addWindowListener(new WindowAdapter()
		{
			public void windowClosed(WindowEvent e)
			{
				windows.removeElement(e.getWindow());
			}
		});
	}
}
