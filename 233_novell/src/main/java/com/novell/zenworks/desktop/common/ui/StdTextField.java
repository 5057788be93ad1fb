package com.novell.zenworks.desktop.common.ui;

import java.awt.Event;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JTextField;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.PlainDocument;

/**
* This class is a text field with keyboard accelerator support.
* If the keyboard modifiers indicate that an accelerator is being
* pressed then the key press should not appear in the text field.
*/
public class StdTextField extends JTextField implements KeyListener {

	// A document that swallows key presses if ALT is down.
	static class AccelDocument extends PlainDocument {
		AccelDocument(StdTextField owner) { this.owner = owner; }
		public void insertString(int offs, String str, AttributeSet a)
													throws BadLocationException {
			// Text is dropped while ALT alone is held, so an accelerator key does not show up in
			// the field.
			if (!owner.altPressed) {
				super.insertString(offs, str, a);
			}
		}
		private StdTextField owner;
	}
	// True if the ALT key is being held down
	boolean altPressed;

	// Construct a standard text box.
	public StdTextField() {
		addKeyListener(this);
	}
	// Construct a standard text box with a field width (number of characters wide).
	public StdTextField(int size) {
		super(size);
		addKeyListener(this);
	}
	// Overrides javax.swing.JTextField.
	protected Document createDefaultModel() {
		return new AccelDocument(this);
	}
	// From KeyListener
	public void keyPressed(KeyEvent event) {
		// Exact comparison: ALT together with SHIFT or CTRL does not block input.
		altPressed = event.getModifiers() == Event.ALT_MASK;
	}
	// From KeyListener
	public void keyReleased(KeyEvent event) {
		// Any key release clears the flag, even one that is not ALT.
		altPressed = false;
	}
	// From KeyListener
	public void keyTyped(KeyEvent event) {
	}
}
