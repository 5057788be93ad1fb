/*
 * Caps how many characters the multi-value editor's text field will accept at upperLimit. keyTyped
 * blocks a character that would push the text past the limit. keyReleased trims the text after an
 * Insert key. Both mark the editor modified, and keyTyped also notifies listeners through
 * dispatch.
 */
package com.novell.application.console.widgets;

import java.awt.event.KeyEvent;

public class
NSizedMved extends NMved
{

	private int upperLimit;

	public void
	keyTyped(KeyEvent e)
	{
		super.keyTyped(e);
		String s = textField.getText();
		char character = e.getKeyChar();
		int index = textField.getCaretPosition();

		if (e.isActionKey() == false)
		{
			if ((Character.isISOControl(character) == true) && (s.length() > upperLimit))
			{
				getToolkit().beep();      // give the user some feedback
				textField.setText(s.substring(0, upperLimit));
			}
			else
			{
				// With upperLimit 5 and text "abcde", 5 + 1 > 5, so the typed character is
				// consumed and never reaches the field.
				if ((s.length() + 1) > upperLimit)
				{
					getToolkit().beep();      // give the user some feedback
					e.consume();           // if so, then 'devour' the key event
				}
			}
		}
		setModified(true);
		dispatch();
	}

	public void
	keyReleased(KeyEvent e)
	{
		super.keyReleased(e);
		String s = textField.getText();
		char character = e.getKeyChar();
		int keyCode = e.getKeyCode();

		if (e.isActionKey() && (keyCode == KeyEvent.VK_INSERT))
		{
			if (((s.length() + 1) > upperLimit) && (textField.getSelectedText() == null))
			{
				getToolkit().beep();      // give the user some feedback
				textField.setText(s.substring(0, upperLimit));
			}
		}
		setModified(true);
	}


	/**
	 * NMved() runs implicitly first, so the field and list exist before the limit is stored.
	 */
	public
	NSizedMved(int upperLimit)
	{
		this.upperLimit = upperLimit;
	}

	public
	NSizedMved(String s[], int upperLimit)
	{
		super(s);
		this.upperLimit = upperLimit;
	}
}
