package com.novell.application.console.widgets;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.text.Document;

public class
NSizedTextArea
extends NTextArea
implements KeyListener
{
	//
	// This class allows the user to type at most upperLimit number of characters.
	//
	private int upperLimit;


	// KeyListener interface
    public void
	keyTyped(KeyEvent e)
	{
		String s = getText();
		char character = e.getKeyChar();
		int index = getCaretPosition();

		if (e.isActionKey() == false)
		{
	        // getText returns the text before the typed character is inserted, so a length above
	        // the limit can only come from a paste; the text is cut to the limit.
	        if ((Character.isISOControl(character) == true) && (s.length() > upperLimit))
			{
		        getToolkit().beep();      // give the user some feedback
				setText(s.substring(0, upperLimit));
			}
			else
			{
		        // A limit of 5 with 5 characters present blocks the sixth; the check ignores any
		        // selection, so typing over a selection at the limit is blocked too.
		        if ((s.length() + 1) > upperLimit)
				{
			        getToolkit().beep();      // give the user some feedback
					e.consume();           // if so, then 'devour' the key event
				}
			}
		}
		// Every typed key marks the area modified, even a key that was consumed.
		setModified(true);
	}

    public void
	keyReleased(KeyEvent e)
	{
	}

    public void
	keyPressed(KeyEvent e)
	{
	}

	public
	NSizedTextArea(int upperLimit)
	{
		super();
		this.upperLimit = upperLimit;
		// The component listens to its own key events to enforce the limit.
		addKeyListener(this);
	}

	public
	NSizedTextArea(String s, int upperLimit)
	{
		super(s);
		this.upperLimit = upperLimit;
		addKeyListener(this);
	}

	public
	NSizedTextArea(int rows, int columns, int upperLimit)
	{
		super(rows, columns);
		this.upperLimit = upperLimit;
		addKeyListener(this);
	}

	public
	NSizedTextArea(Document doc, int upperLimit)
	{
		super(doc);
		this.upperLimit = upperLimit;
		addKeyListener(this);
	}
}
