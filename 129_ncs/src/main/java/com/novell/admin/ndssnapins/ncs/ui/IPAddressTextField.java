package com.novell.admin.ndssnapins.ncs.ui;

import com.novell.admin.ndssnapins.ncs.NCSUtil;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.widgets.NRowLayout;
import com.novell.application.console.widgets.NTextField;
import com.novell.application.console.widgets.Orientation;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Vector;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

/**
 * Input panel for an IPv4 address, made of four byte fields separated by periods.
 */
public final class IPAddressTextField extends JPanel implements KeyListener
{
	private NTextField firstByteField;

	private NTextField secondByteField;

	private NTextField thirdByteField;

	private NTextField fourthByteField;

	private boolean readOnly;

	/**
	 * Field text as of the last key release; keyTyped restores a field to this text when its
	 * content turns invalid.
	 */
	private String lastFirstByte = "";

	private String lastSecondByte = "";

	private String lastThirdByte = "";

	private String lastForthByte = "";
	
	//flag to use when a dirty event is needed outside of text field changes
	private boolean dirtyFlag = false;

	// Constants
	private static final int MAX_BYTE_VALUE = 255;

	/**
	 * Three columns, enough for the widest octet, "255".
	 */
	private static final int BYTE_FIELD_WIDTH = 3;

	//our local list of key listeners
	private Vector keyListeners = new Vector();

	public IPAddressTextField(boolean readOnly)
	{
		super();
		setLayout(new NRowLayout(Orientation.CENTER, Orientation.CENTER, 2));

		firstByteField = new NTextField(BYTE_FIELD_WIDTH);
		secondByteField = new NTextField(BYTE_FIELD_WIDTH);
		thirdByteField = new NTextField(BYTE_FIELD_WIDTH);
		fourthByteField = new NTextField(BYTE_FIELD_WIDTH);

		JLabel periodLabel1 = new JLabel(".", SwingConstants.CENTER);
		JLabel periodLabel2 = new JLabel(".", SwingConstants.CENTER);
		JLabel periodLabel3 = new JLabel(".", SwingConstants.CENTER);
		// These four labels serve only as relation targets; the separators shown in the layout are
		// separate labels.
		JLabel periodLabel4 = new JLabel(".", SwingConstants.CENTER);

		// relate a period label to each text field
		NConeFactory.makeRelation(periodLabel1, firstByteField);
		NConeFactory.makeRelation(periodLabel2, secondByteField);
		NConeFactory.makeRelation(periodLabel3, thirdByteField);
		NConeFactory.makeRelation(periodLabel4, fourthByteField);

		// compose layout
		add(firstByteField);
		add(new JLabel(".", SwingConstants.CENTER));
		add(secondByteField);
		add(new JLabel(".", SwingConstants.CENTER));
		add(thirdByteField);
		add(new JLabel(".", SwingConstants.CENTER));
		add(fourthByteField);

		firstByteField.addKeyListener(this);
		secondByteField.addKeyListener(this);
		thirdByteField.addKeyListener(this);
		fourthByteField.addKeyListener(this);

		// set default
		setEditable(!readOnly);

	}

	public void setEditable(boolean state)
	{
		readOnly = !state;
		firstByteField.setEditable(state);
		secondByteField.setEditable(state);
		thirdByteField.setEditable(state);
		fourthByteField.setEditable(state);
		firstByteField.setEnabled(state);
		secondByteField.setEnabled(state);
		thirdByteField.setEnabled(state);
		fourthByteField.setEnabled(state);
	}

	public byte[] getAddress()
	{
		byte[] ipAddress = new byte[4];

		// Throws NumberFormatException on an empty or non-numeric field, so call validateAddress()
		// first. Values from 128 to 255 wrap into negative bytes, for example 200 becomes -56.
		ipAddress[0] = (byte) Integer.valueOf(firstByteField.getText()).intValue();
		ipAddress[1] = (byte) Integer.valueOf(secondByteField.getText()).intValue();
		ipAddress[2] = (byte) Integer.valueOf(thirdByteField.getText()).intValue();
		ipAddress[3] = (byte) Integer.valueOf(fourthByteField.getText()).intValue();

		return ipAddress;
	}

	public String getAddressAsString()
	{
		StringBuffer addressString = new StringBuffer();

		addressString.append(firstByteField.getText());
		addressString.append(".");
		addressString.append(secondByteField.getText());
		addressString.append(".");
		addressString.append(thirdByteField.getText());
		addressString.append(".");
		addressString.append(fourthByteField.getText());

		return addressString.toString();
	}

	/**
	 * Listeners are kept here rather than on the panel, so they receive events forwarded from the
	 * four inner fields. Adding the same listener twice has no effect.
	 */
	public void addKeyListener(KeyListener listener)
	{
		if (!keyListeners.contains(listener))
		{
			keyListeners.addElement(listener);
		}
	}

	public void removeKeyListener(KeyListener listener)
	{
		if (keyListeners.contains(listener))
		{
			keyListeners.removeElement(listener);
		}
	}
	
	public void fireKeyEvent(KeyEvent keyEvent)
	{
		//create a new KeyEvent that has us as the source instead of the previous object that had the focus
		KeyEvent localKeyEvent = new KeyEvent(this, keyEvent.getID(), keyEvent.getWhen(), keyEvent.getModifiers(), keyEvent.getKeyCode(), keyEvent.getKeyChar());
		
		//run through all the listener notifying them of the event
		for (int index = 0; index < keyListeners.size(); index++)
		{
			KeyListener listener = (KeyListener)keyListeners.elementAt(index);
			
			// Every forwarded event reaches each listener as pressed, typed and released together,
			// whichever of the three was received.
			listener.keyPressed(localKeyEvent);
			listener.keyTyped(localKeyEvent);
			listener.keyReleased(localKeyEvent);
		}
	}
	
	public void requestFocus()
	{
		// Focus always starts at the first octet.
		setFocus(1);
	}

	public void setFocus(int byteField)
	{
		switch (byteField)
		{
			case 1:
				firstByteField.requestFocus();
				break;
			case 2:
				secondByteField.requestFocus();
				break;
			case 3:
				thirdByteField.requestFocus();
				break;
			case 4:
				fourthByteField.requestFocus();
				break;
			default:
				firstByteField.requestFocus();
				break;
		}

	}

	public void keyPressed(KeyEvent keyEvent)
	{
		switch (keyEvent.getKeyCode())
		{
			case KeyEvent.VK_LEFT:
			case KeyEvent.VK_RIGHT:
				// The cast is safe because this panel is registered only as a key listener on the
				// four fields.
				keyMove((NTextField) keyEvent.getSource(), keyEvent.getKeyCode());
				break;
			default:
				break;
		}
		
		//we ripple the key press to all our listeners
		fireKeyEvent(keyEvent);
	}

	public void keyMove(NTextField sourceField, int direction)
	{
		int caretPosition = sourceField.getCaretPosition();
		int textLength = sourceField.getText().length();

		// Left, or Backspace, at caret 0 moves to the previous field. Right at the end of the text
		// moves to the next. The first and last fields stay put at their outer edges.
		if ((caretPosition == 0) && ((direction == KeyEvent.VK_LEFT) || (direction == KeyEvent.VK_BACK_SPACE)))
		{
			if (sourceField == fourthByteField)
				thirdByteField.requestFocus();
			if (sourceField == thirdByteField)
				secondByteField.requestFocus();
			if (sourceField == secondByteField)
				firstByteField.requestFocus();
		}
		else if ((caretPosition == textLength) && (direction == KeyEvent.VK_RIGHT))
		{
			if (sourceField == firstByteField)
				secondByteField.requestFocus();
			if (sourceField == secondByteField)
				thirdByteField.requestFocus();
			if (sourceField == thirdByteField)
				fourthByteField.requestFocus();
		}
	}

	public void keyReleased(KeyEvent keyEvent)
	{
		Object sourceField = keyEvent.getSource();

		// The snapshot is taken before the checks below, so a later restore goes back to this
		// release's text.
		lastFirstByte = firstByteField.getText();
		lastSecondByte = secondByteField.getText();
		lastThirdByte = thirdByteField.getText();
		lastForthByte = fourthByteField.getText();

		switch (keyEvent.getKeyCode())
		{
			case KeyEvent.VK_PERIOD:
			case KeyEvent.VK_DECIMAL:
				// A period or decimal-point key jumps to the next field, the same as typing the
				// dot in an address.
				if (sourceField == firstByteField)
					secondByteField.requestFocus();
				if (sourceField == secondByteField)
					thirdByteField.requestFocus();
				if (sourceField == thirdByteField)
					fourthByteField.requestFocus();
				break;

			default:
				//check for a dirty condition
				if (! dirtyFlag)
				{
					if (firstByteField.isModified() || secondByteField.isModified() || thirdByteField.isModified() || fourthByteField.isModified())
					{
						dirtyFlag = true;
					}
				} //dirtyflag
			
				// keeping us sane. make sure the value is less than the max allowed
				if (((NTextField) keyEvent.getSource()).getText().length() == 3)
				{
					String byteValue = ((NTextField) keyEvent.getSource()).getText();
					if (Integer.valueOf(byteValue).intValue() > MAX_BYTE_VALUE)
					{
						getToolkit().beep();
						((NTextField) keyEvent.getSource()).requestFocus();
						((NTextField) keyEvent.getSource()).setText(byteValue.substring(0, byteValue.length() - 1));
						((NTextField) keyEvent.getSource()).setCaretPosition(byteValue.length() - 1);
					}
				}
				break;
		}
		
		//we ripple the key press to all our listeners
		fireKeyEvent(keyEvent);
	}

	public void keyTyped(KeyEvent keyEvent)
	{
		
		String firstByte = firstByteField.getText();
		String secondByte = secondByteField.getText();
		String thirdByte = thirdByteField.getText();
		String forthByte = fourthByteField.getText();

		// The typed dot is consumed so it never enters a field; the jump to the next field happens
		// on key release.
		if (keyEvent.getKeyChar() == '.')
		{
			keyEvent.consume();
		}
		else
		{
			if (keyEvent.isActionKey())
			{
				// perform no action
			}
			else
			{
				// Control characters such as Backspace or pasted edits are already in the text, so
				// each field is scanned for non-digits or more than three characters and restored
				// to the last snapshot.
				if (Character.isISOControl(keyEvent.getKeyChar()))
				{
					if (keyEvent.getSource() == firstByteField)
					{
						for (int i = 0; i < (firstByte.length()); i++)
						{
							if ((!Character.isDigit(firstByte.charAt(i))) || (firstByte.length() > 3))
							{
								keyEvent.consume();
								getToolkit().beep();
								firstByteField.setText(lastFirstByte);
								break;
							}
						}
					}

					if (keyEvent.getSource() == secondByteField)
					{
						for (int i = 0; i < (secondByte.length()); i++)
						{
							if ((!Character.isDigit(secondByte.charAt(i))) || (secondByte.length() > 3))
							{
								keyEvent.consume();
								getToolkit().beep();
								secondByteField.setText(lastSecondByte);
								break;
							}
						}
					}

					if (keyEvent.getSource() == thirdByteField)
					{
						for (int i = 0; i < (thirdByte.length()); i++)
						{
							if ((!Character.isDigit(thirdByte.charAt(i))) || (thirdByte.length() > 3))
							{
								keyEvent.consume();
								getToolkit().beep();
								thirdByteField.setText(lastThirdByte);
								break;
							}
						}
					}

					if (keyEvent.getSource() == fourthByteField)
					{
						for (int i = 0; i < (forthByte.length()); i++)
						{
							if ((!Character.isDigit(forthByte.charAt(i))) || (forthByte.length() > 3))
							{
								keyEvent.consume();
								getToolkit().beep();
								fourthByteField.setText(lastForthByte);
								break;
							}
						}
					}
				}
				else
				{
					// Printable keys are rejected before insertion when the field already holds
					// three characters or the key is not a digit.
					if ((((NTextField) keyEvent.getSource()).getText().length() + 1 > 3) || (!Character.isDigit(keyEvent.getKeyChar())))
					{
						getToolkit().beep();
						keyEvent.consume();
					}
				}
			}
		}
		
		//we ripple the key press to all our listeners
		fireKeyEvent(keyEvent);
	}

	public void reset()
	{
		firstByteField.setText("");
		secondByteField.setText("");
		thirdByteField.setText("");
		fourthByteField.setText("");
		
		dirtyFlag = false;
	}

	/**
	 * load the field with the passed in address
	 * @param ipAddress
	 */
	public void setAddress(byte[] ipAddress)
	{
		int index = 0;
		int arrayLength = ipAddress.length;

		// Fields the array doesn't reach stay empty after this reset; extra elements past four are
		// ignored.
		reset();

		if (arrayLength > index)
		{
			firstByteField.setText(String.valueOf(byteToDecimal(ipAddress[index++])));
			if (arrayLength > index)
			{
				secondByteField.setText(String.valueOf(byteToDecimal(ipAddress[index++])));
				if (arrayLength > index)
				{
					thirdByteField.setText(String.valueOf(byteToDecimal(ipAddress[index++])));
					if (arrayLength > index)
					{
						fourthByteField.setText(String.valueOf(byteToDecimal(ipAddress[index])));
					}
				}
			}
		}
	}

	/**
	 * java bytes are 2's compliment numbers.  This converts to a traditional unsigned decimal value.
	 * 
	 * @param byteValue
	 */
	private int byteToDecimal(byte byteValue)
	{
		int intValue = (new Byte(byteValue)).intValue();
		if (intValue < 0)
		{
			// Undoes two's complement, for example -56 + 256 = 200.
			return (intValue + 256);
		}
		return intValue;
	}

	/**
	 * tries to connect to this address on the echo port, returns false if it can, true if it can't
	 *  
	 */
	public synchronized boolean isAvailable()
	{
		// A host answering or refusing on the echo port holds the address.
		return NCSUtil.isIPAddressAvailable(getAddressAsString());
	}

	/**
	 * Validates the IP address entered into the text boxes
	 */
	public boolean validateAddress()
	{

		int firstLength = firstByteField.getText().length();
		int secondLength = secondByteField.getText().length();
		int thirdLength = thirdByteField.getText().length();
		int fourthLength = fourthByteField.getText().length();

		//if the length of any of the text fields is 0, its an illegal address
		if ((firstLength == 0) || (firstLength > 3))
		{
			return false;
		}
		if ((secondLength == 0) || (secondLength > 3))
		{
			return false;
		}
		if ((thirdLength == 0) || (thirdLength > 3))
		{
			return false;
		}
		if ((fourthLength == 0) || (fourthLength > 3))
		{
			return false;
		}

		//all fields have at least one digit and no more than three
		if (!validateDataInAllFields(firstLength, secondLength, thirdLength, fourthLength))
		{
			return false;
		}

		//all criteria is met, return success
		return true;
	}

	/**
	 * Verifies the contents of all the text boxes for valid input
	 * @param firstLength
	 * @param secondLength
	 * @param thirdLength
	 * @param fourthLength
	 */
	private boolean validateDataInAllFields(int firstLength, int secondLength, int thirdLength, int fourthLength)
	{

		for (int index = 0; index < firstLength; index++)
		{
			// The digits check runs before Integer.valueOf, so the parse below cannot throw.
			if (!Character.isDigit(firstByteField.getText().charAt(index)))
			{
				return false;
			}
		}

		if ((Integer.valueOf(firstByteField.getText()).intValue() > MAX_BYTE_VALUE))
		{
			return false;
		}

		for (int index = 0; index < secondLength; index++)
		{
			if (!Character.isDigit(secondByteField.getText().charAt(index)))
			{
				return false;
			}
		}

		if ((Integer.valueOf(secondByteField.getText()).intValue() > MAX_BYTE_VALUE))
		{
			return false;
		}

		for (int index = 0; index < thirdLength; index++)
		{
			if (!Character.isDigit(thirdByteField.getText().charAt(index)))
			{
				return false;
			}
		}

		if ((Integer.valueOf(thirdByteField.getText()).intValue() > MAX_BYTE_VALUE))
		{
			return false;
		}

		for (int index = 0; index < fourthLength; index++)
		{
			if (!Character.isDigit(fourthByteField.getText().charAt(index)))
			{
				return false;
			}
		}

		if ((Integer.valueOf(fourthByteField.getText()).intValue() > MAX_BYTE_VALUE))
		{
			return false;
		}

		return true;
	}

	/**
	 * allow clients to register for events tied to user events with me
	 */
	public NTextField getTextField()
	{
		// Only the first octet field is returned.
		return firstByteField;
	}
}
