/*
 * Adds nothing to JPopupMenu; its one constructor calls the superclass's.
 */
package com.novell.application.console.snapin;

import javax.swing.JPopupMenu;

/** The shell's popup menu. */
public class JPopupMenuPlus extends JPopupMenu
{
	public JPopupMenuPlus()
	{
		super();
	}
}
