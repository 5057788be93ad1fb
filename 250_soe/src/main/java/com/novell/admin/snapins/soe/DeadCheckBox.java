package com.novell.admin.snapins.soe;

import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

import javax.swing.JCheckBox;

/**
 * Custom kind of check boxes that acts as an LCD - it cannot be pressed.
 *
 */
final class DeadCheckBox extends JCheckBox
{
	//************************************************************************
	// Constructor
	//************************************************************************

	DeadCheckBox(String text)
	{
		super(text);
	}


	//************************************************************************
	// Non-Interface Methods
	//************************************************************************

	// this check box swallows mouse events
	public void processMouseEvent(MouseEvent ev)
	{}


	// this check box swallows keyboard events
	public void processKeyEvent(KeyEvent ev)
	{}
}

// end of DeadCheckBox.java
