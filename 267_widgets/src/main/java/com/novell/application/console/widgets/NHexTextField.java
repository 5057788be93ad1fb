package com.novell.application.console.widgets;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

/**
 * This class can be used to store hex bytes.
 * It will not allow non-hex characters to be placed in the field.
 * It will allow you to set the upper limit property so that you can limit the field length
 * if you wish.  Pass it 0 to disable the limit.
 */
public class NHexTextField extends NTextField implements KeyListener {
	private static final int BAD_HEX_STRING = 1;

	private int       upperLimit;
	/**
	 * Both cases are accepted, and the case is kept as typed.
	 */
	private String    hexCharacterSet = "0123456789ABCDEFabcdef";
	private String    lastValidEntry = "";

	public  int getUpperBound () { return (upperLimit); }
	public  void setUpperBound (int ul) { upperLimit = ul; }

	/**
	 * This method will check to see if this character is valid for this field.
	 * Note that I need to check all digits, especially for control keys.
	 */
	public void keyTyped (KeyEvent e) {
		String fieldString = getText ();
		char ch = e.getKeyChar ();

		getCaretPosition ();

		// Action keys such as arrows pass through unchecked.
		if (!e.isActionKey ()) {
			// Control characters are never consumed. Instead the current text is checked, and if
			// it is too long or holds a non-hex character it is restored to lastValidEntry.
			if (Character.isISOControl (ch)) {
				// An upperLimit of 0 or less means no length limit.
				if (fieldString.length () > upperLimit && upperLimit > 0) {
					getToolkit ().beep ();
					setText (lastValidEntry);
				} else {
					for (int i = 0; i < fieldString.length (); i++) {
						if (!isHexDigit (fieldString.charAt (i))) {
							getToolkit ().beep ();
							setText (lastValidEntry);
							break;
						}
					}
				}
			} else if ((fieldString.length () + 1 > upperLimit && upperLimit > 0) || !isHexDigit (ch)) {
				getToolkit ().beep ();
				e.consume ();
			}
		}

		// Every typed key marks the field modified, whether or not it was accepted.
		setModified (true);
	}

	/**
	 * This method tracks the last entry we ever knew.  When we catch a bad entry, we can restore
	 * the field to this value.
	 */
	public void keyReleased (KeyEvent e) { lastValidEntry = getText (); }

	public void keyPressed (KeyEvent e) {}

	/**
	 * Sets the text and remembers it as the last valid entry.
	 * <PRE>
	 * CONSTRAINTS
	 * We don't handle upper/lowercase decision-making here, and might specify that programmers
	 * should handle that themselves on their own.
	 * </PRE>
	 */
	public void setText (String text) {
		super.setText (text);
		// Text set in code becomes the value that later bad edits are restored to.
		lastValidEntry = text;
	}

	/**
	 * Support routine for sniffing for digits.
	 */
	private boolean isHexDigit (char ch) {
		// indexOf returns -1 when the character is not in the set.
		if (hexCharacterSet.indexOf (ch) == -1) return (false);
		else                                              return (true);
	}

	/**
	 * Default constructor for this valid hex edit box
	 */
	public NHexTextField (int upperLimit) {
		super ();

		this.upperLimit = upperLimit;
		addKeyListener (this);
	}

	/**
	 * This constructor lets you set the number of columns in the textbox to a specific number
	 */
	public NHexTextField (int columns, int upperLimit) {
		super (columns);

		this.upperLimit = upperLimit;
		addKeyListener (this);
	}

	/**
	 * This constructor initializes this textfield with the string value you include, as
	 * long as it's a hex string.
	 * @exception      RuntimeException
	 * This will throw a run time exception if this string contains a non-hex character, so you
	 * should be careful to make sure non-hex strings aren't passed to this class.
	 * @see RuntimeException
	 */
	public NHexTextField (String val, int upperLimit) {
		super (val);
		// Recorded before the check, so the initial text is the restore point.
		lastValidEntry = val;

		for (int i = 0; i < val.length (); i++) {
			if (!isHexDigit (val.charAt (i))) {
				// The exception message is only the class name.
				throw new RuntimeException (getClass ().getName ());
			}
		}

		this.upperLimit = upperLimit;
		addKeyListener (this);
	}

	/*
	 * Again the same initialization routine that happens above, but this one has the number of columns specified.
	 */
	public NHexTextField (String val, int columns, int upperLimit) {
		super (val, columns);
		lastValidEntry = val;

		for (int i = 0; i < val.length (); i++) {
			if (!isHexDigit (val.charAt (i))) {
				throw new RuntimeException (getClass ().getName ());
			}
		}

		this.upperLimit = upperLimit;
		addKeyListener (this);
	}
}
