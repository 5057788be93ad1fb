package com.novell.zenworks.desktop.common.ui;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.text.MessageFormat;

import javax.swing.JOptionPane;

/**
 * Text field limited to a whole number within lowerLimit..upperLimit, checked on every typed key
 * and key release.
 */
public class NIntTextField extends NTextField implements KeyListener, FocusListener
{
	private long	upperLimit;
	private long	lowerLimit;
	/**
	 * Last text accepted; reverted to when an edit leaves the field out of range or not a number.
	 */
	private String	lastValidEntry	= "";

	public NIntTextField(int columns, long upperlimit)
	{
		super(columns);
		// This constructor fixes the lower bound at 1, matching the "within 1 and" message.
		this.lowerLimit = 1;
		this.upperLimit = upperlimit;
		addKeyListener(this);
		addFocusListener(this);
	}

	public NIntTextField(int columns, long lowerLimit, long upperlimit)
	{
		super(columns);
		this.lowerLimit = lowerLimit;
		this.upperLimit = upperlimit;
		addKeyListener(this);
		addFocusListener(this);
	}

	public NIntTextField(String text, long lowerLimit, long upperLimit)
	{
		super(text);
		this.lastValidEntry = text;
		this.lowerLimit = lowerLimit;
		this.upperLimit = upperLimit;
		addKeyListener(this);
		addFocusListener(this);
	}

	public NIntTextField(String text, int columns, long lowerLimit, long upperLimit)
	{
		super(text, columns);
		this.lastValidEntry = text;
		this.lowerLimit = lowerLimit;
		this.upperLimit = upperLimit;
		addKeyListener(this);
		addFocusListener(this);
	}

	// the data is valid when the text is a number within the lower and upper limits.
	public boolean isDataValid()
	{
		long temp;
		try
		{
			temp = getLongValue();
		}
		catch (Exception e1)
		{
			// Empty text, a lone "-" or a value too big for a long all count as invalid.
			return false;
		}

		if (temp < lowerLimit || temp > upperLimit)
		{
			return false;
		}
		return true;
	}

	public long getLongValue()
	{
		return Long.valueOf(getText()).longValue();
	}

	public int getIntValue()
	{
		// Throws NumberFormatException on empty text or a value outside the int range, even when
		// within the long limits.
		return Integer.valueOf(getText()).intValue();
	}

	public void setLongValue(long num)
	{
		String value = Long.toString(num);
		setText(value);
	}

	public void setIntValue(int num)
	{
		String value = Integer.toString(num);
		setText(value);
	}

	public void setText(String t)
	{
		super.setText(t);
		// Every programmatic set is treated as valid, so setting an out-of-range value makes it
		// the revert target.
		lastValidEntry = t;
	}

	public void displayError()
	{
		String msg = MessageFormat.format(uicommon.getString("invalidEntryPatternKey"), Long
		        .toString(lowerLimit), Long.toString(upperLimit));
		JOptionPane.showMessageDialog(uicommon.getFrame(this), msg, uicommon
		        .getString("invalidEntryKey"), JOptionPane.ERROR_MESSAGE);
		getToolkit().beep();

		requestFocus();
	}

	/** Implementation of KeyListener - Called when a key has been typed. */
	public void keyTyped(KeyEvent e)
	{
		char c = e.getKeyChar();
		char oldChar;
		long tmpNum = 0;
		int index = getCaretPosition();

		String str = getText();
		int selectionLength = 0;
		String selectedText = getSelectedText();

		// Flag of 1 means typed input replaces a selection; such keys skip the range check below.
		if ((selectedText != null) && (selectedText.length() != 0))
			selectionLength = 1;

		if (Character.isDigit(c)) // 0 to 9
		{
			if ((str.length() > 0) && (selectionLength != 1))
			{
				oldChar = str.charAt(0);
				// A digit cannot go in front of a leading minus sign.
				if (index == 0 && oldChar == '-')
				{
					getToolkit().beep();
					e.consume();
				}
				else
				{
					// Builds the text as it would be after the key lands, e.g. "12" with caret 1
					// and key 5 gives "152".
					String tmpStr = new StringBuffer(str.substring(0, index)).append(c).append(
					        str.substring(index, str.length())).toString();

					try
					{
						tmpNum = Long.valueOf(tmpStr).longValue();
						// && binds tighter than ||: values below the lower bound are only refused
						// while typing when lowerLimit <= 0. With a positive lower bound, typing
						// "1" toward 15 must be allowed, so low values are left to isDataValid.
						if (tmpNum < lowerLimit && lowerLimit <= 0 || tmpNum > upperLimit)
						{
							displayError();
							e.consume();
						}
					}
					catch (Exception e1)
					{
						displayError();
						e.consume();
					}
				}
			}
		}
		else if (!e.isActionKey())
		{
			if (c != '-')
			{
				if (Character.isISOControl(c)) // backspace, delete
				{
					// skip the check when the text is empty, only "-", or a selection is
					// being replaced.
					if ((str.length() > 0) && (selectionLength != 1) && (!str.equals("-")))
					{
						try
						{
							tmpNum = Long.valueOf(str).longValue();
							if (tmpNum < lowerLimit && lowerLimit <= 0 || tmpNum > upperLimit)
							{
								getToolkit().beep();
								e.consume();
								setText(lastValidEntry);
							}
						}
						catch (Exception e1) /* can happen when the text is not a valid long */
						{
							getToolkit().beep();
							e.consume();
							setText(lastValidEntry);
						}
					}
				}
				else
				{
					getToolkit().beep();
					e.consume();
				}
			}
			else
			{
				// A minus sign is accepted only at position 0 and only when negatives are in
				// range.
				if (index != 0) // - should be at the zeroth position always
				{
					getToolkit().beep();
					e.consume();
				}
				else if (lowerLimit >= 0)
				{
					displayError();
					e.consume();
				}
			}
		}
		// Marks the field modified even when the key was refused.
		setModified(true);
	}

	/** Handle the key released event. */
	public void keyReleased(KeyEvent e)
	{
		int keyCode = e.getKeyCode();

		int index = getCaretPosition();
		String str = getText();
		long tmpNum = 0;

		if (keyCode == KeyEvent.VK_LEFT)
		{
			return;
		}
		if (keyCode == KeyEvent.VK_RIGHT)
		{
			if (index < str.length())
			{
				return;
			}
		}
		if (keyCode == KeyEvent.VK_END)
		{
			return;
		}
		if (keyCode == KeyEvent.VK_HOME)
		{
			return;
		}
		if (keyCode == KeyEvent.VK_DELETE)
		{
			// Delete and Backspace skip validation here; keyTyped has already checked them.
			System.out.println("home " + index);
			return;
		}
		if (keyCode == KeyEvent.VK_BACK_SPACE)
		{
			System.out.println("backspace " + index);
			return;
		}

		// An empty field is allowed while editing and is not reverted.
		if (str.length() == 0) // handle the case when the string is empty after back space
		{
			return;
		}

		try
		{
			tmpNum = Long.valueOf(str).longValue();
			// Same rule as keyTyped; an out-of-range or unparsable result reverts to
			// lastValidEntry.
			if (tmpNum < lowerLimit && lowerLimit <= 0 || tmpNum > upperLimit)
			{
				getToolkit().beep();
				e.consume();
				setText(lastValidEntry);
			}
			else
			{
				lastValidEntry = str;
				setText(lastValidEntry);
			}

		}
		catch (Exception e3) /* can happen when the text is not a valid long */
		{
			getToolkit().beep();
			e.consume();
			setText(lastValidEntry);
		}
		// setText moves the caret to the end, so the earlier position is restored when it is still
		// inside the text.
		if (str.length() > index)
			setCaretPosition(index);
	}

	/** Implementation of KeyListener - This does nothing now. */
	public void keyPressed(KeyEvent event)
	{
	}

	/** Implement focusLost method of the FocusListener - clears a lone "-". */
	public void focusLost(FocusEvent e)
	{
		// A lone minus sign is never a number, so it is cleared on leaving the field.
		if (getText().equals("-"))
			setText("");
	}

	/** Implement focusGained method of the FocusListener. - This does nothing now. */
	public void focusGained(FocusEvent event)
	{
	}

}
