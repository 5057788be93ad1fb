/*
 * Caps a text field at upperLimit characters by listening to its own key events. keyTyped consumes
 * a character that would exceed the limit, and truncates the text when a control key arrives while
 * the text is already too long. keyReleased trims the text back to the limit after an Insert key.
 * Both handlers set the modified flag on every call, whether or not anything was blocked.
 */
package com.novell.application.console.widgets;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

public class
NSizedTextField
extends NTextField
implements KeyListener
{

	//
	// This class allows the user to type at most upperLimit number of characters.
	//
	private int upperLimit;

	public int
	getUpperBound()
	{
		return upperLimit;
	}

	public void
	setUpperBound(int bound)
	{
		upperLimit = bound;
	}


	// KeyListener interface
    public void
	keyTyped(KeyEvent e)
	{
		String s = getText();
		char character = e.getKeyChar();
		int index = getCaretPosition();

		if (e.isActionKey() == false)
		{
	        // A control key while the text is already longer than the limit cuts it to its first
	        // upperLimit characters, for example 12 characters down to 10.
	        if ((Character.isISOControl(character) == true) && (s.length() > upperLimit))
			{
		        getToolkit().beep();      // give the user some feedback
				setText(s.substring(0, upperLimit));
			}
			else
			{
		        // Typing over a selection replaces it, and backspace shortens the text, so neither
		        // case is blocked. With limit 10, 10 characters and no selection, typing 'x' gives
		        // 11 > 10 and the key is consumed.
		        if (((s.length() + 1) > upperLimit) && (getSelectedText() == null) && (character != '\010'))
				{
			        getToolkit().beep();      // give the user some feedback
					e.consume();           // if so, then 'devour' the key event
				}
			}
		}
		setModified(true);
	}

    public void
	keyReleased(KeyEvent e)
	{
		String s = getText();
		char character = e.getKeyChar();
		int index = getCaretPosition();
		int keyCode = e.getKeyCode();

		if ( e.isActionKey() && (keyCode == KeyEvent.VK_INSERT) )
		{
			if (((s.length() + 1) > upperLimit) && (getSelectedText() == null))
			{
                getToolkit().beep();      // give the user some feedback
                setText(s.substring(0, upperLimit));
			}
		}
		setModified(true);
	}

    public void
	keyPressed(KeyEvent e)
	{
	}

	public
	NSizedTextField(int upperLimit)
	{
		super();
		this.upperLimit = upperLimit;
		addKeyListener(this);
	}

	public
	NSizedTextField(String s, int upperLimit)
	{
		super(s);
		this.upperLimit = upperLimit;
		addKeyListener(this);
	}

	public
	NSizedTextField(int columns, int upperLimit)
	{
		super(columns);
		this.upperLimit = upperLimit;
		addKeyListener(this);
	}

	public
	NSizedTextField(String s, int columns, int upperLimit)
	{
		super(s, columns);
		this.upperLimit = upperLimit;
		addKeyListener(this);
	}

}
