package com.novell.admin.common.editors;

import com.novell.admin.common.ui.uicommon;
import com.novell.admin.common.util.Util;
import com.novell.application.console.widgets.NTextField;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.GridLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Panel editing an AppleTalk address as network range begin and end (decimal), a hardware type
 * choice and a hex hardware address, which getAddress packs into bytes.
 */
public final class AppletalkAddressEditor extends JPanel implements KeyListener, ItemListener
{
	private NTextField networkBeginTextField;
	private NTextField networkEndTextField;
	private NTextField hardwareAddressTextField;
	private JComboBox hardwareTypeChoice;

	private final static int WORD_FIELD_WIDTH = 5;
	private final static int MAX_WORD_VALUE = 65535;
	private final static int HARDWARE_FIELD_WIDTH = 12;
	private final static int MAX_HARDWARE_ADDRESS_LENGTH = 12;

	private boolean readOnly;
	private EditorEventDispatcher dispatcher;
	private String hexCharacterSet;
	private String lastNetworkBeginString;
	private String lastNetworkEndString;
	private String lastHardwareAddressString;
	private boolean dirtyFlag;
	private String currentHardwareType;


	/**
	 * Public method. Used to add a listener for EditorEvents
	 * @param listener The EditorListener to add.
	 * @see com.novell.admin.common.editors.EditorListener
	 */
	public void addListener(EditorListener listener)
	{
		if (dispatcher == null)
		{
			dispatcher = new EditorEventDispatcher();
		}
		dispatcher.addListener(listener);
	}


	/**
	 * Public method. Returns the byte array representing the AppleTalk address in
	 * the format required by the interface definition.
	 * @return byte array representing the AppleTalk address.
	 */
	public byte[] getAddress()
	{
		// Every address starts with the byte 03; hardwareTypeValue is overwritten below in every
		// branch.
		String tmpAddress = "03";
		String hardwareTypeValue = "06";

		// First we need to process the Network Begin
		String Network_TmpBuffer = new String("");
		// Begin is typed in decimal and stored as hex, so 300 becomes "12c". The text must parse
		// as an int, or NumberFormatException escapes.
		String tmpNetworkBegin = Integer.toHexString(Integer.valueOf(networkBeginTextField.getText()).intValue());

		// Do any padding if necessary
		int hexLength = tmpNetworkBegin.length();
		// Pads to WORD_FIELD_WIDTH - 1 = 4 hex digits (two bytes), so "12c" becomes "012c". Values
		// of 65536 or more give five digits and shift every later byte.
		for(int i = 0; i < WORD_FIELD_WIDTH -1 - hexLength; i++)
		{
			Network_TmpBuffer = Network_TmpBuffer.concat("0");
		}

		// Concat to main buffer
		tmpNetworkBegin = Network_TmpBuffer.concat(tmpNetworkBegin);

		// Second, process the Network End
		Network_TmpBuffer = new String("");
		// Same decimal to hex conversion as the network begin, with the same parse rule.
		String tmpNetworkEnd = Integer.toHexString(Integer.valueOf(networkEndTextField.getText()).intValue());

		// Do any padding if necessary
		hexLength = tmpNetworkEnd.length();
		// Left-pads to four hex digits so the end takes exactly two bytes.
		for (int j = 0; j < WORD_FIELD_WIDTH - 1 - hexLength; j++)
		{
			Network_TmpBuffer = Network_TmpBuffer.concat("0");
		}

		// Concat to main buffer
		tmpNetworkEnd = Network_TmpBuffer.concat(tmpNetworkEnd);

		//Selected item from the Choice component
		String selectedItem = (String)hardwareTypeChoice.getSelectedItem();

		//Compare the selected item from Choice component with value in Resource file which contains the retrieved value from the Property file.
		if(selectedItem.equals(ResAccess.getString("APPLETALK_HTYPE_THREE")))
		{
			hardwareTypeValue = "03";
		}
		else if(selectedItem.equals(ResAccess.getString("APPLETALK_HTYPE_FOUR")))
		{
			hardwareTypeValue = "04";
		}
		else if(selectedItem.equals(ResAccess.getString("APPLETALK_HTYPE_FIVE")))
		{
			hardwareTypeValue = "05";
		}
		else
		{
			// Anything not matching the first three resource strings, including the fourth entry,
			// maps to 06.
			hardwareTypeValue = "06";
		}

		// Processing the Hardware Address
		String tmpHardwareAddress = new String("");
		// Do any padding if necessary
		hexLength = hardwareAddressTextField.getText().length();
		// Left-pads the hex text to 12 digits (six bytes), so "1A2B" becomes "000000001A2B".
		// Longer input is not cut.
		for (int i = 0; i < HARDWARE_FIELD_WIDTH - hexLength; i++)
		{
			tmpHardwareAddress = tmpHardwareAddress.concat("0");
		}

		// Concat Hardware addres field to main buffer
		tmpHardwareAddress = tmpHardwareAddress.concat(hardwareAddressTextField.getText());

		// Build AppleTalk Address
		tmpAddress = tmpAddress.concat(tmpNetworkBegin).concat(tmpNetworkEnd).concat(hardwareTypeValue).concat("06").concat(tmpHardwareAddress);

		// Convert to a string of bytes
		return Util.hexStringToByteArray(tmpAddress);
	}


	/**
	 * Public method. Not used.
	 * @param address The address to set.
	 */
	public void setAddress(byte [] address)
	{
	}


	/**
	 * Public method. This method catches an ItemEvent from the AppleTalk Address Editor.
	 * It gets the item that was changed, determines if it was the AppleTalk Hardware type
	 * field,  and if so proceeds.
	 */
	public void itemStateChanged( ItemEvent e )
	{
		// Determine if this was the AppleTalk Hardware Type Field
		if( hardwareTypeChoice.getSelectedItem().equals( currentHardwareType ) == false &&
						dirtyFlag == false )
		{
			// Notify the listener that this has been dirtied
			dispatch(3);
			// Set after the dispatch so the dirty event fires only once per editor lifetime.
			dirtyFlag = true;
		}

		// Update the currentHardwareType field in the interface.
		// This must take place last in this method.
		currentHardwareType = (String)hardwareTypeChoice.getSelectedItem();
	}


	/**
	 * Public method. Not used.
	 * @param e The KeyEvent.
	 */
	public void keyPressed(KeyEvent e)
	{

	}


	/**
	 * Public method. Responds to the releasing of the ENTER and ESC keys and sends
	 * appropriate Dispatches.
	 * @param e The KeyEvent.
	 */
	public void keyReleased(KeyEvent e)
	{
		// Snapshot taken on every release so keyTyped can restore the last text when a control key
		// leaves invalid content.
		lastNetworkBeginString = networkBeginTextField.getText();
		lastNetworkEndString = networkEndTextField.getText();
		lastHardwareAddressString = hardwareAddressTextField.getText();

		switch(e.getKeyCode())
		{
			case KeyEvent.VK_ENTER:
				// Dispatch COMMIT
				dispatch(1);
				break;
			case KeyEvent.VK_ESCAPE:
				// Dispatch CANCEL
				dispatch(2);
				break;
			default:
				//This is a real key that tests for changes.
				if( dirtyFlag == false )
				{
					// Dirty is signalled only once a field reports a modification, and only the
					// first time.
					if( networkBeginTextField.isModified() ||
					    networkEndTextField.isModified()   ||
					    hardwareAddressTextField.isModified() )
					{
						// Notify the listener that this has been dirtied
						dispatch(3);
						dirtyFlag = true;
					}
				}

				if(!readOnly && (e.getSource() == networkBeginTextField || e.getSource() == networkEndTextField))
				{
					NTextField tempTextField = (NTextField)e.getSource();
					String getString = tempTextField.getText();

					// Only checked once a full five digits are typed, the only length that can
					// exceed 65535.
					if(getString.length() == WORD_FIELD_WIDTH)
					{
						// Field text is expected to be digits only here, because keyTyped blocks
						// other characters; otherwise this would throw.
						int portValue = Integer.valueOf(getString).intValue();

						if( portValue > MAX_WORD_VALUE )
						{
							new NMsgBox(uicommon.getFrame(this), ResAccess.getString("MESSAGE_BOX_ERR"),
							             ResAccess.getString("INVALID_PORT_ADDRESS"), 3).setVisible(true);
							tempTextField.requestFocus();
							// Drops the last digit that pushed the value over 65535 and puts the
							// caret at the new end.
							tempTextField.setText( getString.substring(0, getString.length() -1));
							tempTextField.setCaretPosition( getString.length() -1 );
						}
					}
				}//end of if block

			break;
		}//end of switch block
	}


	/**
	 * Public method. Filters the keys typed into the text fields.
	 */
	public void keyTyped(KeyEvent e)
	{
		String getString_1 = networkBeginTextField.getText();
		String getString_2 = networkEndTextField.getText();
		String getString_3 = hardwareAddressTextField.getText();

		//ignore action keys
		if( !e.isActionKey() )
		{
			// Backspace and delete arrive as control characters after the text already changed, so
			// the whole text is rechecked rather than the key.
			if( Character.isISOControl( e.getKeyChar() ) )
			{
				//Here if we get the event of BACKSPACE or DELETE,
				//Even the maximun length is reached, we need check for the Valid key.
				if(e.getSource() == networkBeginTextField)
				{
					for(int i = 0; i < getString_1.length(); i++)
					{
						// Any non-digit or overlong text rolls back to the snapshot from the last
						// key release; the loop stops at the first fault.
						if(!Character.isDigit( getString_1.charAt(i) ) || getString_1.length() > WORD_FIELD_WIDTH)
						{
							//consume the event.
							e.consume();
							getToolkit().beep();
							networkBeginTextField.setText(lastNetworkBeginString);
							break;
						}
					}
				}

				if(e.getSource() == networkEndTextField)
				{
					for(int i = 0; i < getString_2.length(); i++)
					{
						if(!Character.isDigit( getString_2.charAt(i) )|| getString_2.length() > WORD_FIELD_WIDTH)
						{
							//consume the event.
							e.consume();
							getToolkit().beep();
							networkEndTextField.setText(lastNetworkEndString);
							break;
						}
					}
				}

				if(e.getSource() == hardwareAddressTextField)
				{
					for(int i = 0; i < getString_3.length(); i++)
					{
						// Hardware address accepts only hex digits, up to 12 characters.
						if(!isHexDigit( getString_3.charAt(i) ) || getString_3.length() > HARDWARE_FIELD_WIDTH )
						{
							//consume the event.
							e.consume();
							getToolkit().beep();
							hardwareAddressTextField.setText(lastHardwareAddressString);
							break;
						}
					}
				}

			}//end of isISOControl(e.getKeyChar()) block
			else
			{
				//This place will only check for keys which are not "Control" keys
				if(e.getSource() == networkBeginTextField)
				{
					// Blocks the key before insertion if it would make the text longer than five
					// characters or is not a digit.
					if( getString_1.length()+1 > WORD_FIELD_WIDTH || !Character.isDigit(e.getKeyChar( )))
					{
						//beep and consume the event.
						getToolkit().beep();
						e.consume();
					}
				}

				if(e.getSource() == networkEndTextField)
				{
					if( getString_2.length()+1 > WORD_FIELD_WIDTH  || !Character.isDigit(e.getKeyChar( )))
					{
						//beep and consume the event.
						getToolkit().beep();
						e.consume();
					}
				}

				if(e.getSource() == hardwareAddressTextField)
				{
					// Limits the hardware address to 12 hex characters as typed.
					if( getString_3.length()+1 > HARDWARE_FIELD_WIDTH || !isHexDigit(e.getKeyChar( )))
					{
						//beep and consume the event.
						getToolkit().beep();
						e.consume();
					}
				}
			} //end of if isISOControls block

		}//end of isActionKey block
	}


	/**
	 * Public method. Removes a listener for EditorEvents.
	 * @param listener The EditorListener to remove.
	 * @see com.novell.admin.common.editors.EditorListener
	 */
	public void removeEditorListener(EditorListener listener)
	{
		if (dispatcher != null)
		{
			dispatcher.removeListener(listener);
		}
	}


	/**
	 * Public method. Not used.
	 */
	public void reset()
	{

	}


	/**
	 * Public method. Checks to see if there is any data in any of the fields, and if the
	 * data is in the correct format.
	 */
	public boolean validateAddress()
	{
		// return true only if everything is valid
		int networkBeginLength = networkBeginTextField.getText().length();
		int networkEndLength = networkEndTextField.getText().length();
		int hardwareAddressLength = hardwareAddressTextField.getText().length();

		// Empty fields fail here, which also keeps the Integer.valueOf calls below from seeing
		// empty text.
		if( (networkBeginLength <= 0) || (networkBeginLength > WORD_FIELD_WIDTH) )  return false;
		if( (networkEndLength <= 0)   || (networkEndLength > WORD_FIELD_WIDTH)   )  return false;
		if( (hardwareAddressLength <= 0) || (hardwareAddressLength > HARDWARE_FIELD_WIDTH) ) return false;

		return validateDataInAllFields(networkBeginLength, networkEndLength, hardwareAddressLength);
	}


	/**
	 * Private method. Checks to see if the text entered by the user actually follows the correct pattern for
	 * an AppleTalk Address.
	 * @return false If the data in any of the fields does not follow the correct pattern for an AppleTalk Address.
	 * @return true If everything is okay.
	 */
	private boolean validateDataInAllFields(int networkBeginLength, int networkEndLength, int hardwareAddressLength)
	{

		for(int i = 0; i < networkBeginLength; i++ )
		{
			char p = networkBeginTextField.getText().charAt(i);

			if(!Character.isDigit(p))
				return false;
		}

		// Digits were checked above, so parsing cannot fail; five digits fit an int.
		int portValue = Integer.valueOf(networkBeginTextField.getText()).intValue();
		if( portValue > MAX_WORD_VALUE )
		{
			return false;
		}

		for(int j = 0; j < networkEndLength; j++ )
		{
			char q = networkEndTextField.getText().charAt(j);

			if(!Character.isDigit(q))
				return false;
		}

		portValue = Integer.valueOf(networkEndTextField.getText()).intValue();
		if( portValue > MAX_WORD_VALUE )
		{
			return false;
		}

		for(int k = 0; k < hardwareAddressLength; k++ )
		{
			char r = hardwareAddressTextField.getText().charAt(k);

			if(!isHexDigit(r))
				return false;
		}
		return true;
	}


	/**
	 * This is the class constructor.
	 * @param isReadOnly Value is true if the editor is in read only mode.
	 */
	public AppletalkAddressEditor(boolean isReadOnly)
	{
		readOnly = isReadOnly;
		// Must match the first combo item so that selecting it is not counted as a change.
		currentHardwareType = ResAccess.getString("APPLETALK_HTYPE_THREE");
		hexCharacterSet = "0123456789ABCDEFabcdef";
		lastNetworkBeginString = "";
		lastNetworkEndString = "";
		lastHardwareAddressString = "";
		dirtyFlag = false;
		dispatcher = null;

		setLayout(new NVerticalFlowLayout(true, ResAccess.getInt("APPLETALK_V_GAP") ));

		networkBeginTextField = new NTextField();
		networkEndTextField = new NTextField();
		hardwareAddressTextField = new NTextField();
		hardwareTypeChoice = new JComboBox();

		hardwareTypeChoice.setEditable( false );
		hardwareTypeChoice.addItem(ResAccess.getString("APPLETALK_HTYPE_THREE"));
		hardwareTypeChoice.addItem(ResAccess.getString("APPLETALK_HTYPE_FOUR"));
		hardwareTypeChoice.addItem(ResAccess.getString("APPLETALK_HTYPE_FIVE"));
		hardwareTypeChoice.addItem(ResAccess.getString("APPLETALK_HTYPE_SIX"));

		networkBeginTextField.addKeyListener(this);
		networkEndTextField.addKeyListener(this);
		hardwareAddressTextField.addKeyListener(this);
		hardwareTypeChoice.addItemListener(this);

		JPanel labelledNetworkBeginPanel = new JPanel(new GridLayout(1,2,5,0));
		JPanel labelledNetworkEndPanel = new JPanel(new GridLayout(1,2,5,0));
		JPanel labelledHTypePanel = new JPanel(new GridLayout(1,2,5,0));
		JPanel labelledHAddrPanel = new JPanel(new GridLayout(1,2,5,0));

		JLabel networkBeginLabel = new JLabel(ResAccess.getString("NET_ADDRESS_APPLETALK_BEGIN"), JLabel.LEFT);
		labelledNetworkBeginPanel.add(networkBeginLabel);
		labelledNetworkBeginPanel.add(networkBeginTextField);

		JLabel networkEndLabel = new JLabel(ResAccess.getString("NET_ADDRESS_APPLETALK_END"), JLabel.LEFT);
		labelledNetworkEndPanel.add(networkEndLabel);
		labelledNetworkEndPanel.add(networkEndTextField);

		JLabel hType = new JLabel(ResAccess.getString("NET_ADDRESS_APPLETALK_H_TYPE"), JLabel.LEFT);
		labelledHTypePanel.add(hType);
		labelledHTypePanel.add(hardwareTypeChoice);

		JLabel hAddr = new JLabel(ResAccess.getString("NET_ADDRESS_APPLETALK_H_ADDR"), JLabel.LEFT);
		labelledHAddrPanel.add(hAddr);
		labelledHAddrPanel.add(hardwareAddressTextField);

		add(labelledNetworkBeginPanel,"Left");
		add(labelledNetworkEndPanel,"Left");
		add(labelledHAddrPanel,"Left");
		add(labelledHTypePanel,"Left");

		networkBeginTextField.setName("NetworkBegin");
		networkEndTextField.setName("NetworkEnd");
		hardwareAddressTextField.setName("HardwareAddress");
		hardwareTypeChoice.setName("HardwareType");

  	// In read-only mode fields are non-editable and the range check in keyReleased is skipped.
  	if (isReadOnly)
    {
      networkBeginTextField.setEditable(false);
      networkEndTextField.setEditable(false);
      hardwareTypeChoice.setEnabled(false);
      hardwareAddressTextField.setEditable(false);

      // set read-only background
      networkBeginTextField.setBackground(uicommon.bgColor);
	    networkEndTextField.setBackground(uicommon.bgColor);
	    hardwareAddressTextField.setBackground(uicommon.bgColor);
    }

	}


	/*******************************************************************************
	  Private functions
	*******************************************************************************/


	private boolean isHexDigit(char c)
	{
		// Accepts upper and lower case hex letters from hexCharacterSet.
		if (hexCharacterSet.indexOf(c) == -1)
			return false;
		else
			return true;
	}


	/*******************************************************************************
	  DISPATCH EVENTS
	*******************************************************************************/

	private void dispatch(int type)
	{
		// Events are dropped when no listener has been added.
		if (dispatcher != null)
		{
			System.out.println("dispatch");
			EditorEvent event = new EditorEvent(type, this);
			dispatcher.dispatch(event);
		}
	}


}
