package com.novell.application.console.widgets;

import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.Component;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.text.MessageFormat;

/**
 * This class represents JTextFields that only can take integers.
 * <PRE>
 * CONSTRAINTS
 * You specify the upper and lower bounds; some constructors default the lower bound to 1.
 *
 * This field will scan characters as each character arrives and rejects the ones that would put the
 * value outside the bounds.  A lone dash is cleared when the field loses focus.
 * </PRE>
 */
public class NIntTextField extends NTextField implements KeyListener,  FocusListener {
	/**
	 * Both bounds are inclusive.
	 */
	private long          upperLimit, lowerLimit;
	private Component     parent;
	private String        lastValidEntry = "";

	/**
	 * Returns true if the text is a number within the bounds.
	 */
	public boolean isDataValid () {
		long l;

		// bound-check the number
		try { l = getLongValue (); } catch (Exception e) { return (false); }
		if (l < lowerLimit || l > upperLimit) return (false);

		return (true);
	}

	/**
	 * Long.valueOf throws on "" or "-", and isDataValid counts that as invalid.
	 */
	public long getLongValue () { return (Long.valueOf (getText ())); }
	/**
	 * Throws for values outside int range even when they are within the long bounds.
	 */
	public int getIntValue () { return (Integer.valueOf (getText ())); }

	public void setLongValue (long val) { setText (Long.toString (val)); }
	public void setIntValue (int val) { setText (Integer.toString (val)); }
	/**
	 * Every programmatic value becomes the restore point for rejected edits.
	 */
	public void setText (String val) { super.setText (val); lastValidEntry = val; }

	public void setLowerBound (long l) { lowerLimit = l; }

	/**
	 * This is a simple little bugaboo that just springs the proper error dialog upon finding illegal input.
	 */
	public void displayError () {
		final String patternString = widgets.getString ("invalidEntryPatternKey");

		// The bounds are passed as strings so MessageFormat does not apply locale number grouping.
		// For example, 1000 stays "1000" instead of "1,000".
		String format = MessageFormat.format (patternString, new Object[] {Long.toString (lowerLimit), Long.toString (upperLimit) });
		NMsgBox msgBox = new NMsgBox (parent, widgets.getString ("invalidEntryKey"), format, 3);
		getToolkit ().beep ();
		msgBox.setVisible (true);
		// Returns focus to this field after the dialog closes.
		requestFocus ();
	}

	/**
	 * If the text field only holds a dash when focus leaves, the field is cleared.
	 */
	public void focusLost (FocusEvent e) { if (getText ().equals ("-") == true) setText (""); }

	public void focusGained (FocusEvent e) {}

	/**
	 * Checks each typed character against the bounds and rejects the ones that would make the
	 * value invalid.
	 */
	public void keyTyped (KeyEvent e) {
		char ch = e.getKeyChar ();
		int cursorPos = 0;
		boolean fieldSelected = false;

		e.getKeyCode ();
		// keyTyped runs before the character is inserted, so the candidate value is built by
		// inserting ch at the caret.
		cursorPos = getCaretPosition ();
		String fieldString = getText ();

		// see if the field has a selection active.
		String selection = getSelectedText ();
		if (selection != null && selection.length () != 0) fieldSelected = true;

		if (Character.isDigit (ch)) {
			// with a selection, the typed digit replaces the whole selection, so check the digit alone
			if (fieldSelected == true) {
				try {
					// For example, with bounds 1..50, selecting "30" and typing '0' checks 0 and
					// rejects it.
					long val = Long.valueOf (String.valueOf (ch));
					if (val < lowerLimit || val > upperLimit) {
						displayError ();
						e.consume ();
					}
				} catch (Exception nfe) {
					displayError ();
					e.consume ();
				}
			} else {
				if (fieldString.length () != 0) {     // don't perform the dash check on empty fields
					// A digit cannot be placed in front of a leading dash.
					if (cursorPos == 0 && fieldString.charAt (0) == '-') {
						getToolkit ().beep ();
						e.consume ();
					}
				}
				try {                                 // see if the resulting integer fits, by first forming it
					// For example, text "12" with the caret at 1 and '5' typed forms 152. A value
					// past the long range fails to parse and is shown as an error.
					long val = Long.valueOf (fieldString.substring (0, cursorPos) + String.valueOf (ch) + fieldString.substring (cursorPos, fieldString.length () ));
					if (val < lowerLimit || val > upperLimit) {
						displayError ();
						e.consume ();
					}
				} catch (Exception nfe) {
					displayError ();
					e.consume ();
				}
			}
		} else if ((e.isActionKey ()) == false) {
			if (ch == '-') {
				// A dash is only allowed at the start or as a selection replacement, and only when
				// the lower bound is negative.
				if (cursorPos != 0 && fieldSelected == false) {
					getToolkit ().beep ();
					e.consume ();
				} else {
					if (lowerLimit >= 0) {
						displayError ();
						e.consume ();
					}
				}
			} else if (Character.isISOControl (ch) == false) {  // reject anything that isn't a control key such as backspace
				getToolkit ().beep ();
				e.consume ();
			} else {
				// after a control key, undo the edit if the remaining value is out of range
				if (Character.isISOControl (ch) && fieldString.length () > 0 && fieldSelected != true && fieldString.equals ("-") == false) {
					try {
						long val = Long.valueOf (fieldString);
						if (val < lowerLimit || val > upperLimit) {
							getToolkit ().beep ();
							e.consume ();
							setText (lastValidEntry);
						}
					} catch (Exception nfe) {
						getToolkit ().beep ();
						e.consume ();
						setText (lastValidEntry);
					}
				}
			}
		}
	}

	/**
	 * This method chases behind and tracks the last entry we ever knew.
	 * We'll use it to reset if the user types something into the field that we don't like.
	 */
	public void keyReleased (KeyEvent e) { lastValidEntry = getText (); }

	/**
	 * This method lays around and doesn't do anything because we don't want to process anything we didn't already handle to get
	 * the value to this point.
	 */
	public void keyPressed (KeyEvent e) {}

	/**
	 * Default constructor for this valid integer sensitive edit box.  There is a frame around this
	 * object somewhere.  Use this parent object to display messages to the user.
	 */
	public NIntTextField (int columns, long upperLimit) {
		super (columns);

		// These constructors default the lower bound to 1, so zero and negative values are
		// rejected.
		this.lowerLimit = 1;
		this.upperLimit = upperLimit;
		addKeyListener (this);
		addFocusListener (this);

		// Error dialogs are parented to the frame found at construction time.
		parent = widgets.getFrame (this);
	}

	/**
	 * Default constructor for this valid integer sensitive edit box, but we can provide a different parent object for the error message.
	 */
	public NIntTextField (int columns, long upperLimit, Component parent) {
		super (columns);

		this.lowerLimit = 1;
		this.upperLimit = upperLimit;
		addKeyListener (this);
		addFocusListener (this);

		this.parent = parent;
	}

	/**
	 * This constructor lets you set the number of columns in the text box to a specific number.
	 */
	public NIntTextField (int columns, long lowerLimit, long upperLimit) {
		super (columns);

		this.lowerLimit = lowerLimit;
		this.upperLimit = upperLimit;
		addKeyListener (this);
		addFocusListener (this);

		parent = widgets.getFrame (this);
	}

	/**
	 * This constructor initializes this text field with the string value you include.
	 * The value is not checked.
	 */
	public NIntTextField (String val, long lowerLimit, long upperLimit) {
		super (val);

		// The initial text is not checked against the bounds or for digits.
		lastValidEntry = val;

		this.lowerLimit = lowerLimit;
		this.upperLimit = upperLimit;
		addKeyListener (this);
		addFocusListener (this);

		parent = widgets.getFrame (this);
	}

	/*
	 * Again the same initialization routine that happens above, but this one has the number of columns specified.
	 */
	public NIntTextField (String val, int columns, long lowerLimit, long upperLimit) {
		super (val, columns);

		lastValidEntry = val;

		this.lowerLimit = lowerLimit;
		this.upperLimit = upperLimit;
		addKeyListener (this);
		addFocusListener (this);

		parent = widgets.getFrame (this);
	}
}
