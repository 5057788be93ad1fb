package com.novell.admin.common.editors;

import com.novell.admin.common.ui.uicommon;
import com.novell.admin.common.util.Util;
import com.novell.application.console.widgets.NRowLayout;
import com.novell.application.console.widgets.NTextField;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.application.console.widgets.Orientation;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.SystemColor;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JLabel;
import javax.swing.JPanel;

public final class UDPAddressEditor extends JPanel implements KeyListener
{
	
	private EditorEventDispatcher dispatcher = null;
	private static final int MAX_BYTE_VALUE = 255;
	private static final int BYTE_FIELD_WIDTH = 3;
	private static final int WORD_FIELD_WIDTH = 5;
	private static final int MAX_WORD_VALUE = 65535;
	private NTextField firstByteField;
	private NTextField secondByteField;
	private NTextField thirdByteField;
	private NTextField forthByteField;
	private NTextField portField;
	private boolean readOnly;
	private String lastFirstByte;
	private String lastSecondByte;
	private String lastThirdByte;
	private String lastForthByte;
	private String lastPortWord;
	private boolean dirtyFlag;

	
	
	/**
	 * adds an editor listener to this editor
	 * using the EditorEventDispatcher
	 * @param listener - the <b><code>EditorListener</code> to use
	 */
	public void addListener(EditorListener listener)
	{
		if (dispatcher== null)
		{
			dispatcher= new EditorEventDispatcher();
		}
		dispatcher.addListener(listener);
	}
	
	// helper methods
	/**
	 * @return a binary value is a byte[] that can be used to store the value
	 * into the directory.
	 */
	public byte[] getAddress()
	{
		// The six bytes are the port high byte, port low byte, then the four address bytes in
		// field order. The port is rendered as hex and left-padded to four digits so each pair of
		// characters is one byte; for example port 524 gives "20c", padded to "020c", yielding
		// bytes 0x02 and 0x0C.
		String wordValue= new String("");
		// Throws NumberFormatException if the port field is empty or not numeric; callers should
		// run validateAddress first.
		String portValue= Integer.toHexString(Integer.valueOf(portField.getText()).intValue());
		for (int index=0; index < (4-portValue.length()); index++)
		{
			wordValue=wordValue.concat("0");
		}
		wordValue=wordValue.concat(portValue);
		byte[]address =
		{
			(byte)Integer.valueOf(wordValue.substring(0,2),16).intValue(),
			(byte)Integer.valueOf(wordValue.substring(2,4),16).intValue(),
			(byte)Integer.valueOf(firstByteField.getText()).intValue(),
			(byte)Integer.valueOf(secondByteField.getText()).intValue(),
			(byte)Integer.valueOf(thirdByteField.getText()).intValue(),
			(byte)Integer.valueOf(forthByteField.getText()).intValue()
		};
		return address;
	}
	
	/**
     * called when a key is pressed; does nothing.
     */
	public void keyPressed(KeyEvent evt)
	{
	}
					
	/**
	  * called when a key is released.
      * checks for enter, escape or modified state.
	  */		
	public void keyReleased(KeyEvent evt) 
	{
		// Snapshot every field after each key release so keyTyped can restore the last accepted
		// text when a pasted or control-key edit leaves bad characters.
		lastFirstByte=firstByteField.getText();
		lastSecondByte=secondByteField.getText();
		lastThirdByte=thirdByteField.getText();
		lastForthByte=forthByteField.getText();
		lastPortWord=portField.getText();
	 	switch(evt.getKeyCode())
	 	{
            case KeyEvent.VK_ENTER:
            // Event type 1 is sent for Enter, 2 for Escape and 3 for the first modification.
            dispatch(1);
 		    break;
            case KeyEvent.VK_ESCAPE:
            dispatch(2);
           	break;
            default: // key is pressed so we must be modified
            // The modified event is sent only once per editor instance, because dirtyFlag is never
            // cleared here.
            if ((!dirtyFlag) && (firstByteField.isModified() || secondByteField.isModified() || thirdByteField.isModified() || forthByteField.isModified() || portField.isModified()))
		    {
		       dispatch(3);
		       dirtyFlag=true;
		    }
			if (evt.getSource() == portField)
			{
				// The range check runs only once the field is full width, so a five-digit port
				// above 65535 is caught as the last digit lands.
				if (((NTextField)evt.getSource()).getText().length()==WORD_FIELD_WIDTH)
				{
					String tempStr = ((NTextField)evt.getSource()).getText();
					if (Integer.valueOf(tempStr).intValue() > MAX_WORD_VALUE)
					{
						// After the error box, the last digit is dropped and the caret placed at
						// the end, leaving the field one character shorter than its width.
						NMsgBox msgBox = new NMsgBox(uicommon.getFrame(this),
												   ResAccess.getString( "MESSAGE_BOX_ERR" ),
												   ResAccess.getString( "INVALID_PORT_ADDRESS" ),
				                                   NMsgBox.ERROR );
						msgBox.setVisible(true);
						((NTextField)evt.getSource()).requestFocus();
						((NTextField)evt.getSource()).setText(tempStr.substring(0,tempStr.length()-1));
						((NTextField)evt.getSource()).setCaretPosition((tempStr.length()-1));
				    }                                  
               	} // end if
 			} else
			{
				// Any source other than portField is treated as one of the four address fields.
				if (((NTextField)evt.getSource()).getText().length()==BYTE_FIELD_WIDTH)
				{
					String tempStr = ((NTextField)evt.getSource()).getText();
					// Three-digit values above 255 are rejected the same way; for example typing
					// "256" leaves "25".
					if (Integer.valueOf( tempStr ).intValue() > MAX_BYTE_VALUE)
					{
						NMsgBox msgBox = new NMsgBox(uicommon.getFrame(this),
												   ResAccess.getString( "MESSAGE_BOX_ERR" ),
												   ResAccess.getString( "INVALID_IP_ADDRESS" ),
				                                   NMsgBox.ERROR );
						msgBox.setVisible(true);
						((NTextField)evt.getSource()).requestFocus();
						((NTextField)evt.getSource()).setText(tempStr.substring( 0,tempStr.length()-1 ));
						((NTextField)evt.getSource()).setCaretPosition( tempStr.length()-1 );
				    } // end if
				}
			}	        
		} // end switch
	      
 	} // end keyReleased

	/**
	  * called when a key is typed.
	  */		
	public void keyTyped(KeyEvent evt) 
	{
		String ipOctet1 = firstByteField.getText();
		String ipOctet2 = secondByteField.getText();
		String ipOctet3 = thirdByteField.getText();
		String ipOctet4 = forthByteField.getText();
		String portWord = portField.getText();

		if (evt.isActionKey() == false) // ignore action keys
		{
 		    // Control characters do not add text themselves, so the whole field is re-checked and
 		    // rolled back to the last snapshot if it now holds a non-digit or is too long.
 		    if (Character.isISOControl(evt.getKeyChar())) // check for control keys
 		    {
				if (evt.getSource() == firstByteField)
				{
					for (int validateCount = 0; validateCount < ipOctet1.length(); validateCount++)
					{
						if (!Character.isDigit(ipOctet1.charAt(validateCount)) ||
							(ipOctet1.length() > BYTE_FIELD_WIDTH))
						{
							evt.consume();
							getToolkit().beep();
							firstByteField.setText(lastFirstByte);
							break;
						} // end if
					} // end for
				} // end if
				if (evt.getSource() == secondByteField)
				{
					for (int validateCount = 0; validateCount < ipOctet2.length(); validateCount++)
					{
						if (!Character.isDigit(ipOctet2.charAt(validateCount)) ||
							(ipOctet2.length() > BYTE_FIELD_WIDTH))
						{
							evt.consume();
							getToolkit().beep();
							secondByteField.setText(lastSecondByte);
       						break;
						} // end if
					} // end for
				} // end if
				if (evt.getSource() == thirdByteField)
				{
					for (int validateCount = 0; validateCount < ipOctet3.length(); validateCount++)
					{
						if (!Character.isDigit(ipOctet3.charAt(validateCount)) ||
							(ipOctet3.length() > BYTE_FIELD_WIDTH))
						{
							evt.consume();
							getToolkit().beep();
							thirdByteField.setText(lastThirdByte);
                            break;
						} // end if
					} // end for
				} // end if
				if (evt.getSource() == forthByteField)
				{
					for (int validateCount = 0; validateCount < ipOctet4.length(); validateCount++)
					{
						if (!Character.isDigit(ipOctet4.charAt(validateCount)) ||
							(ipOctet4.length() > BYTE_FIELD_WIDTH))
						{
							evt.consume();
							getToolkit().beep();
							forthByteField.setText(lastForthByte);
							break;
						} // end if
					} // end for
				} // end if
				if (evt.getSource() == portField)
				{
					for (int validateCount = 0; validateCount < portWord.length(); validateCount++)
					{
						if (!Character.isDigit(portWord.charAt(validateCount)) ||
							(portWord.length() > WORD_FIELD_WIDTH))
						{
							evt.consume();
							getToolkit().beep();
							portField.setText(lastPortWord);
							break;
						} // end if
					} // end for
 				} // end if
 		    } // end if
			else
			{
				if (evt.getSource() == portField)
				{
		  	 		// For printable keys, the keystroke is consumed before it lands if it is not a
		  	 		// digit or would push the text past the field width.
		  	 		if (((NTextField)evt.getSource()).getText().length() + 1 > WORD_FIELD_WIDTH ||
						!Character.isDigit(evt.getKeyChar())) {
						getToolkit().beep();
						evt.consume();
		  			}  					
				} else
				{
					// make sure a byte field does not exceed BYTE_FIELD_WIDTH
					if (((NTextField)evt.getSource()).getText().length() + 1 > BYTE_FIELD_WIDTH ||
						!Character.isDigit(evt.getKeyChar()))
					{
						getToolkit().beep();
						evt.consume();
					}
				} // end if
			} // end else
		} // end if
    } // end keyTyped
	
    /**
	 * removes an editor listener from this editor
	 * using the EditorEventDispatcher
	 * @param listener - the <b><code>EditorListener</code> to remove
	 */
	public void removeEditorListener(EditorListener listener)
	{
		if (dispatcher != null)
		{
			dispatcher.removeListener(listener);
		}
	}

	/**
	 * used to set the address.
	 * @param addr - a <code>byte[]</code> that contains the address.
	 */
	public void setAddress(byte[]addr)
	{
		String wordValue;
		int index = 0;
		byte[] hex = addr;
		int length = hex.length;
		// reset() is called before filling fields; it currently does nothing, so fields not
		// covered by a short array keep their old text.
		reset();
		if (length > 0)
		{
			// Each port byte is turned into two hex digits, padding with a leading zero, so the
			// two bytes join into a four-digit word; for example bytes 0x02 and 0x0C give "020c",
			// shown as port 524.
			if (Integer.toHexString(Util.byteToDecimal(hex[index])).length() < 2)
			{
				wordValue="0".concat(Integer.toHexString(Util.byteToDecimal(hex[index++])));
		    }
			else
			{
				wordValue=Integer.toHexString(Util.byteToDecimal(hex[index++]));
			}
			// An array of exactly one byte makes this index out of range, so a non-empty address
			// needs at least the two port bytes.
			if (Integer.toHexString(Util.byteToDecimal(hex[index])).length() < 2)
			{
				wordValue=wordValue.concat("0".concat(Integer.toHexString(Util.byteToDecimal(hex[index++]))));
			}
			else
			{
				wordValue=wordValue.concat(Integer.toHexString(Util.byteToDecimal(hex[index++])));
			}
			portField.setText(Integer.toString(Integer.valueOf(wordValue,16).intValue()));
			// Address bytes are filled only as far as the array reaches, so a short array leaves
			// the remaining fields as they were.
			if (length > index)
			{
				firstByteField.setText(String.valueOf(Util.byteToDecimal(hex[index++])));
				if (length > index)
				{
				    secondByteField.setText(String.valueOf(Util.byteToDecimal(hex[index++])));
					if (length > index)
					{
				    	thirdByteField.setText(String.valueOf(Util.byteToDecimal(hex[index++])));
						if (length > index)
						{
					    	forthByteField.setText(String.valueOf(Util.byteToDecimal(hex[index])));
						}
					}
 				}
			}
		} 	
	}

	/**
	 * Validate an address field
	 */
	public boolean validateAddress()
	{
		boolean retCode = false;

		int ipOctet1 = firstByteField.getText().length();
		int ipOctet2 = secondByteField.getText().length();
		int ipOctet3 = thirdByteField.getText().length();
		int ipOctet4 = forthByteField.getText().length();
		int portWord = portField.getText().length();

		// Perform field length validation
		if (ipOctet1 > 0 && ipOctet1 <= BYTE_FIELD_WIDTH &&
			ipOctet2 > 0 && ipOctet2 <= BYTE_FIELD_WIDTH &&
			ipOctet3 > 0 && ipOctet3 <= BYTE_FIELD_WIDTH &&
			ipOctet4 > 0 && ipOctet4 <= BYTE_FIELD_WIDTH &&
			portWord > 0 && portWord <= WORD_FIELD_WIDTH)
		{
			retCode = validateDataInAllFields(ipOctet1,ipOctet2,ipOctet3,ipOctet4,portWord);
		} // end if
			
		return retCode;
	} // end validateAddress

	/**
	 * The length arguments must match the current text lengths of the matching fields, as
	 * validateAddress supplies them.
	 */
	private boolean validateDataInAllFields(int ipOctet1,int ipOctet2, int ipOctet3, int ipOctet4, int portWord)
	{
		// Validate first field for presence of non-numeric characters
		for (int i = 0; i < ipOctet1; i++)
		{
			if (!Character.isDigit(firstByteField.getText().charAt(i)))
			{	
				return false;
			} // end if
		} // end for

		// Validate first byte for valid range of values
		if (Integer.valueOf(firstByteField.getText()).intValue() > MAX_BYTE_VALUE)
		{
			return false;
		} // end if

		// Validate second field for presence of non-numeric characters
		for (int i = 0; i < ipOctet2; i++)
		{
			if (!Character.isDigit(secondByteField.getText().charAt(i)))
			{	
				return false;
			} // end if
		} // end for
		
		// Validate second byte for valid range of value
		if (Integer.valueOf(secondByteField.getText()).intValue() > MAX_BYTE_VALUE)
		{
			return false;
		} // end if

		// Validate third field for presence of non-numeric characters
		for (int i = 0; i < ipOctet3; i++)
		{
			if (!Character.isDigit(thirdByteField.getText().charAt(i)))
			{	
				return false;
			} // end if
		} // end for

		// Validate third byte for valid range of value
		if (Integer.valueOf(thirdByteField.getText()).intValue() > MAX_BYTE_VALUE)
		{
			return false;
		} // end if

		// Validate forth field for presence of non-numeric characters
		for (int i = 0; i < ipOctet4; i++)
		{
			if (!Character.isDigit(forthByteField.getText().charAt(i)))
			{	
				return false;
			} // end if
		} // end for

		// Validate forth byte for valid range of value
		if (Integer.valueOf(forthByteField.getText()).intValue() > MAX_BYTE_VALUE)
		{
			return false;
		} // end if

		// Validate port word for presence of non-numeric characters
		for (int i = 0; i < portWord; i++)
		{
			if (!Character.isDigit(portField.getText().charAt(i)))
			{	
				return false;
			} // end if
		} // end for

		// Validate port word for valid range of values
		if (Integer.valueOf(portField.getText()).intValue() > MAX_WORD_VALUE)
		{
			return false;
		} // end if
		
		return true;
	} // end ValidateDataInAllFields

	// Helper methods
	private void dispatch( int eventType)
	{
		// Events are dropped silently until a listener has been added.
		if ( dispatcher != null )
		{
			EditorEvent event= new EditorEvent(eventType, this);
			dispatcher.dispatch(event);
		}
	}
	public void reset()
	{
	}
	
	
	// Constructors
	/**
	 * UDPAddressEditor constructor.
	 * Builds the port and IP address fields; when readOnly is true the fields are not editable.
	 */
	public UDPAddressEditor(boolean readOnly)
	{
		this.readOnly = readOnly;
		setLayout(new NVerticalFlowLayout(true, ResAccess.getInt("IP_V_GAP")));
		// The port field is built six columns wide for display, while its input is limited to
		// WORD_FIELD_WIDTH digits.
		portField = new NTextField(6);
		firstByteField = new NTextField(BYTE_FIELD_WIDTH);
		secondByteField = new NTextField(BYTE_FIELD_WIDTH);
		thirdByteField = new NTextField(BYTE_FIELD_WIDTH);
		forthByteField = new NTextField(BYTE_FIELD_WIDTH);
		portField.addKeyListener(this);
		firstByteField.addKeyListener(this);
		secondByteField.addKeyListener(this);
		thirdByteField.addKeyListener(this);
		forthByteField.addKeyListener(this);
		JLabel byte2Label = new JLabel(".",JLabel.CENTER);
		JLabel byte3Label = new JLabel(".",JLabel.CENTER);
		JLabel byte4Label = new JLabel(".",JLabel.CENTER);
		JPanel topPanel = new JPanel(new NRowLayout(Orientation.LEFT, Orientation.TOP, ResAccess.getInt("ROW_LAYOUT_H_GAP")));
		JLabel portLabel= new JLabel(ResAccess.getString("NET_ADDRESS_TU_PORT"),JLabel.LEFT);
		topPanel.add(portLabel);
		topPanel.add(portField);
		JPanel bottomPanel = new JPanel(new NRowLayout(ResAccess.getInt("ROW_LAYOUT_H_GAP")));
		JLabel ipLabel= new JLabel(ResAccess.getString("NET_ADDRESS_TU_ADDRESS"),JLabel.LEFT);
		bottomPanel.add(ipLabel);
		bottomPanel.add(firstByteField);
		bottomPanel.add(byte2Label);
		bottomPanel.add(secondByteField);
		bottomPanel.add(byte3Label);
		bottomPanel.add(thirdByteField);
		bottomPanel.add(byte4Label);
		bottomPanel.add(forthByteField);
		
		add(topPanel, "Left");
		add(bottomPanel, "Left");
		
		// Read-only fields still have the key listener attached, but they are not editable.
		if (readOnly)
		{
		    portField.setEditable(false);
		    firstByteField.setEditable(false);
		    secondByteField.setEditable(false);
		    thirdByteField.setEditable(false);
		    forthByteField.setEditable(false);
		    portField.setBackground(SystemColor.control);
		    firstByteField.setBackground(uicommon.bgColor);
		    secondByteField.setBackground(uicommon.bgColor);
		    thirdByteField.setBackground(uicommon.bgColor);
		    forthByteField.setBackground(uicommon.bgColor);
		} // end if
		
		portField.setName("Port");
		firstByteField.setName("IpAddressFirst");
		secondByteField.setName("IpAddressSecond");
		thirdByteField.setName("IpAddressThird");
		forthByteField.setName("IpAddressFourth");
	}
}
