package com.novell.admin.ndssnapins.classes.pki;

import com.novell.application.console.widgets.NTextField;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.plaf.basic.BasicArrowButton;

/**
 * This class defines a spin control. The value is kept as a <code>Double</code> and is
 * displayed either as a floating point number or as a whole number, depending on the
 * constructor used for initializing the spin control.
 */
public class SpinControl extends JPanel implements ActionListener, KeyListener, FocusListener
{
   /*==========================================================================
	* Data Members 
	*==========================================================================*/

	private NTextField valueField;			// text field for displaying and editing the value
	private MiniArrowButton incValue;		// button for incrementing the value
	private MiniArrowButton decValue;		// button for decrementing the value
	private Double fMaximum;				// the maximum floating point value allowed
	private Double fMinimum;				// the minimum floating point value allowed
	private Double fStep;					// the floating point step value
	private Double fValue;					// the current floating point value
	/**
	 * The choice between the two modes is made only by the constructor overload. The long version
	 * gives whole-number display.
	 */
	private boolean bFloatingPt;			// if true, the type of value should be floating point
	private boolean debug = false;			// true to print debug messages


	/*==========================================================================
	 *
	 * Package-Level Methods
	 *
	 *==========================================================================*/

	/**
	 * Constructs a spin control with floating point value display.
	 * The number in the text display will be as wide as the specified number of
	 * columns and is right justified.
	 *
	 * @param cols the number of columns of the text box
	 * @param min the lowest value allowed
	 * @param max the highest value allowed
	 * @param step the increment by which the value is increased or decreased
	 * @param start the initial value
	 */
	SpinControl(int cols, double min, double max, double step, double start)
	{
		// Use a flow layout
		setLayout(new FlowLayout());

		// save values in in instance variables
		fMaximum = new Double(max);
		fMinimum = new Double(min);
		fStep = new Double(step);
		fValue = new Double(start);
		bFloatingPt = true;
		
		layoutControls(cols);
		if (debug) System.out.println("SpinControl() Constructor. Max = " + fMaximum +
			" Min = " + fMinimum + " step = " + fStep);
	}

	/**
	 * Constructs a spin control with whole number value display.
	 * The number in the text display will be as wide as the specified number of
	 * columns and is right justified.
	 *
	 * @param cols the number of columns of the text box
	 * @param min the lowest value allowed
	 * @param max the highest value allowed
	 * @param step the increment by which the value is increased or decreased
	 * @param start the initial value
	 */
	SpinControl(int cols, long min, long max, long step, long start)
	{
		setLayout (new FlowLayout ());

		// save values in in instance variables
		fMaximum = new Double(max);
		fMinimum = new Double(min);
		fStep = new Double(step);
		fValue = new Double(start);
		bFloatingPt = false;

		layoutControls(cols);
		if (debug) System.out.println("SpinControl() Constructor. Max = " + fMaximum +
			" Min = " + fMinimum + " step = " + fStep);
	}

	/**
	 * Implements the <code>ActionListener</code> interface.
	 * Handles when one of the bump buttons is clicked.
	 *
	 * @param event the event that triggered this action
	 */
	public void actionPerformed(ActionEvent event)
	{
		if (event.getSource() == incValue)
		{
			// Bounds are compared as double. A step that would pass a limit leaves the value
			// unchanged instead of clamping. With max 10, step 3 and value 9, incrementing gives
			// 12, so the value stays 9.
			if (fValue.doubleValue() + fStep.doubleValue() <= fMaximum.doubleValue())
				fValue = new Double(fValue.doubleValue() + fStep.doubleValue());
			if (debug) System.out.println("INC value called; value = " + fValue.floatValue());
		}
		else
		{
			// Any action source other than incValue is treated as a decrement.
			if (fValue.doubleValue() - fStep.doubleValue() >= fMinimum.doubleValue())
				fValue = new Double(fValue.doubleValue() - fStep.doubleValue());
			if (debug) System.out.println("DEC value called; value = " + fValue.floatValue());
		}
		setTextField();
	}

	/**
	 * Clears the text field.
	 */
	public void clearTextField()
	{
		// After clearing, every numeric getter throws until the text is set again. Losing focus
		// rewrites the text from fValue.
		valueField.setText("");
	}

	/**
	 * Implements the <code>FocusListener</code> interface. Does nothing.
	 *
	 * @param e the event that triggered this action
	 */
	public void focusGained(FocusEvent e)
	{
		return;
	}

	/**
	 * Implements the <code>FocusListener</code> interface.
	 * Handles what happens when the focus is lost on the text field.
	 *
	 * @param event the event that triggered this action
	 */
	public void focusLost(FocusEvent event)
	{
		// Typed text is committed to fValue only here and on Ctrl-V. Until then the text field and
		// fValue can differ.
		validateNumber();
	}

	/**
	 * Return the current value of the spin control as a <code>double</code>.
	 *
	 * @return the current value of the spin control as represented by the given string
	 * @throws NumberFormatException if the value in the text field is not a number.
	 * @see java.lang.Double#valueOf(java.lang.String)
	 */
	public double getDoubleValue()
	{
		return java.lang.Double.valueOf(valueField.getText()).doubleValue();
	}

	/**
	 * Return the current value of the spin control as a <code>float</code>.
	 *
	 * @return the current value of the spin control as represented by the given string
	 * @throws NumberFormatException if the value in the text field is not a number.
	 * @see java.lang.Float#valueOf(java.lang.String)
	 */
	public float getFloatValue()
	{
		return java.lang.Float.valueOf(valueField.getText()).floatValue();
	}

	/**
	 * Return the current value of the spin control as an <code>int</code>.
	 *
	 * @return the current value of the spin control as represented by the given string
	 * @throws NumberFormatException if the value in the text field is not a number.
	 * @see java.lang.Integer#valueOf(java.lang.String)
	 */
	public int getIntValue()
	{
		if (debug) System.out.println("getIntValue() returning " + java.lang.Integer.valueOf(valueField.getText()).intValue());
		// The getters parse the text, not fValue, so they see uncommitted input. In floating-point
		// mode the text looks like "5.0", so getIntValue and getLongValue throw
		// NumberFormatException there.
		return java.lang.Integer.valueOf(valueField.getText()).intValue();
	}

	/**
	 * Return the current value of the spin control as a <code>long</code>.
	 *
	 * @return the current value of the spin control as represented by the given string
	 * @throws NumberFormatException if the value in the text field is not a number.
	 * @see java.lang.Long#valueOf(java.lang.String)
	 */
	public long getLongValue()
	{
		return  java.lang.Long.valueOf(valueField.getText()).longValue();
	}

	/**
	 * Implements the <code>KeyListener</code> interface.
	 * Allow only certain keys to be processed to filter out inappropriate keys.
	 *
	 * @param event the event that triggered this action.
	 */
	public void keyPressed(KeyEvent event)
	{
		int keycode = event.getKeyCode();
		switch (keycode)
		{
			case KeyEvent.VK_0:
			case KeyEvent.VK_1:
			case KeyEvent.VK_2:
			case KeyEvent.VK_3:
			case KeyEvent.VK_4:
			case KeyEvent.VK_5:
			case KeyEvent.VK_6:
			case KeyEvent.VK_7:
			case KeyEvent.VK_8:
			case KeyEvent.VK_9:
			case KeyEvent.VK_NUMPAD0:
			case KeyEvent.VK_NUMPAD1:
			case KeyEvent.VK_NUMPAD2:
			case KeyEvent.VK_NUMPAD3:
			case KeyEvent.VK_NUMPAD4:
			case KeyEvent.VK_NUMPAD5:
			case KeyEvent.VK_NUMPAD6:
			case KeyEvent.VK_NUMPAD7:
			case KeyEvent.VK_NUMPAD8:
			case KeyEvent.VK_NUMPAD9:
			case KeyEvent.VK_C:
			case KeyEvent.VK_V:
			case KeyEvent.VK_SUBTRACT:
			case KeyEvent.VK_PERIOD:
				// The following are allowed:
				// Digits 0-9 (also on the keypad), C, V, keypad -, .
				break;

			// The following are required for supporting copy and paste
			// in the spin control

			case KeyEvent.VK_CONTROL:
			case KeyEvent.VK_SHIFT:
			case KeyEvent.VK_LEFT:
			case KeyEvent.VK_RIGHT:
			case KeyEvent.VK_HOME:
			case KeyEvent.VK_END:
			case KeyEvent.VK_ADD:
				break;

			case KeyEvent.VK_BACK_SPACE:
			case KeyEvent.VK_DELETE:
				break;

			default:
				// All other keys, reset key code to bypass action taken by event handler
				event.setKeyCode(0);
				event.setKeyChar(KeyEvent.CHAR_UNDEFINED);
				break;
		}
	}

	/**
	 * Implements the <code>KeyListener</code> interface. Does nothing.
	 *
	 * @param event the event that triggered this action.
	 */
	public void keyReleased(KeyEvent event)
	{
	}

	/**
	 * Implements the <code>KeyListener</code> interface.
	 * Allow only certain keys to be processed.
	 *
	 * @param event the event that triggered this action.
	 */
	public void keyTyped(KeyEvent event)
	{
		switch (event.getKeyChar())
		{
			case '0':
			case '1':
			case '2':
			case '3':
			case '4':
			case '5':
			case '6':
			case '7':
			case '8':
			case '9':
			case '-':
			case '+':
			case '.':
			// Ctrl-C, required for copying from the spin control
			case 3:
				// The following are allowed:
				// Numbers 0-9, +, -, ., Ctrl-C
				break;

			// Ctrl-V, the pasted text is validated
			case 22:
				validateNumber();
				break;

			// Any other character, including letters from C and V, is made undefined and not
			// inserted.
			default:
				event.setKeyChar(KeyEvent.CHAR_UNDEFINED);
				break;
		}
	}

	/*==========================================================================
	 *
	 * Private Methods
	 *
	 *==========================================================================*/

	/**
	 * Builds the text field and bump arrow buttons.
	 * @param cols the number of columns for the text field
	 */
	private void layoutControls(int cols)
	{
			// Create the text box to display the value

		valueField = new NTextField(cols);		// create text box
		valueField.setHorizontalAlignment(SwingConstants.RIGHT);

		// initialize field and check for valid values
		setTextField ();
		valueField.addFocusListener (this);		// for out-of-focus events
		valueField.addKeyListener (this);		// for keyboard input filter

		// Create the two bump arrow buttons stacked vertically
		incValue = new MiniArrowButton(this, SwingConstants.NORTH);	// increase value
		incValue.addActionListener (this);
		decValue = new MiniArrowButton(this, SwingConstants.SOUTH);	// decrease value
		decValue.addActionListener (this);

			// Assemble the arrow buttons using a Border Layout

		JPanel spinnerPanel = new JPanel(new BorderLayout(0, 0));
		spinnerPanel.add(incValue, BorderLayout.NORTH);
		spinnerPanel.add(decValue, BorderLayout.SOUTH);

			// Assemble the user interface by adding the text box and buttons
			// side-by-side

		add (valueField);
		add (spinnerPanel);
	}

	/**
	 * Enables or disables the spin control
	 * @param enabled true to enable the spin control, false to disable it
	 */
	public void setEnabled(boolean enabled)
	{
		incValue.setEnabled(enabled);
		decValue.setEnabled(enabled);
		// The field is made read-only, not disabled, so its text remains selectable for Ctrl-C.
		valueField.setEditable(enabled);

		super.setEnabled(enabled);
	}

	/**
	 * Updates the text field with the formatted value
	 */
	private void setTextField()
	{
		// Whole-number mode truncates toward zero through longValue. A value of 7.9 set through
		// setValue displays as 7.
		if (bFloatingPt)
			valueField.setText (fValue.toString());
		else
			valueField.setText (new java.lang.Long(fValue.longValue()).toString());
	}

	/**
	 * Set the text in the input field and the displayed value
	 * of the spin control.
	 * @param value the new value for the spin control
	 */
	public void setValue(Double value)
	{
		// Out-of-range values are clamped, and the limit object itself becomes fValue. With min 1
		// and max 100, setValue(250.0) shows 100.
		if (value.floatValue() > fMaximum.floatValue())
			value = fMaximum;
		if (value.floatValue() < fMinimum.floatValue())
			value = fMinimum;

		fValue = value;
		setTextField();
	}

   /**
    * Verifies that the number entered by the user is valid.
    * A <code>NumberFormatException</code> is thrown if the number is not valid.
    * When the exception is caught, the newly modified text is thrown away.
	* If the number does not fall within the allowable range, the previous
	* value is kept.
    */
	private void validateNumber()
	{
		try
		{
			// Double.valueOf also accepts forms such as "1e1" and "NaN". NaN and out-of-range
			// numbers leave fValue untouched. In every case the text is rewritten from fValue.
			// With min 0 and max 10, typing 15 restores the previous value.
			double newValue = java.lang.Double.valueOf(valueField.getText()).doubleValue();
			if (!java.lang.Double.isNaN(newValue) &&		// don't set value if not a number
				newValue >= fMinimum &&					// check minimum
				newValue <= fMaximum)						// check maximum
			{
				fValue = new java.lang.Double(newValue);	// set value when it is a valid number
			}
			setTextField();
		}
		catch (NumberFormatException e)
		{
			// If the number is invalid, then don't change any data, but
			// reset the text field to its prior value.
			setTextField();
		}
	}

	private static class MiniArrowButton extends BasicArrowButton
	{
		private final SpinControl spinControl;

		MiniArrowButton(SpinControl spinControl, int direction)
		{
			super (direction);
			this.spinControl = spinControl;
		}

		public Dimension getPreferredSize()
		{
			// Three quarters of the standard arrow button size
			Dimension dm = super.getPreferredSize();
			// Integer arithmetic scales the standard size to three quarters. A 16 by 16 preferred
			// size becomes 12 by 12.
			return new Dimension(3 *dm.width/4, 3*dm.height/4);
		}
}

}
