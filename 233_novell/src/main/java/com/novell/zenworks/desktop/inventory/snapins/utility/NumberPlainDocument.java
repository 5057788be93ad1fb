package com.novell.zenworks.desktop.inventory.snapins.utility;

import java.awt.Toolkit;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

/**
 * NumberPlainDocument
 *
 * DESCRIPTION: Plain document restricted to entering number only.
 * 
 */
class NumberPlainDocument extends PlainDocument
{

/**
 * Every inserted chunk must parse as a long, so typed digits and all-digit pastes pass, while a
 * sign, space or overflowing paste is refused with a beep.
 */
public final void insertString(int offs, String str, AttributeSet a) throws BadLocationException
	{
		try
		{
			// An empty or null string also fails here and is refused.
			Long.parseLong(str);
		}
		catch (NumberFormatException nfe)
		{
			// Check if number is non-numeric. If so, ring
			// a bell and return.
			Toolkit tk = Toolkit.getDefaultToolkit();
			tk.beep();
			return;
		}

		// call super's insertString to do the real work
		super.insertString(offs, str, a);
	}
}
