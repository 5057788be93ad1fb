package com.novell.admin.common.editors;

import com.novell.admin.common.ui.uicommon;
import com.novell.admin.common.util.Util;
import com.novell.application.console.widgets.NTextField;
import com.novell.application.console.widgets.NVerticalFlowLayout;

import java.awt.GridLayout;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * This is implemented for the ETDirectory snapin. The ETAddress editor
 * provides three fields for the ETAddress type attribute's. ETAddress has
 * three fields: SAP, BlockId and Puid.
 */
public final class ETAddressEditor extends JPanel 
					  implements  KeyListener { 
    /**
     * An edit field for the SAP
     */
    private NTextField sapTextField;   
    /**
     * An edit field for the Blockid
     */
    private NTextField blockidTextField;
    /**
     * An edit field for the Puid 
     */
    private NTextField puidTextField;  
	private EditorEventDispatcher dispatcher = null;
    private boolean readOnly;
    /**
     * Maximum length in Hex digits of the SAP 
     */
    private final static int MAX_SAP_ADDRESS_LENGTH = 4;
    /**
     * Maximum length in Hex digits of the Blockid
     */ 
    private final static int MAX_BLOCKID_ADDRESS_LENGTH = 6;
    /**
     * Maximum length in Hex digits of the Puid
     */
    private final static int MAX_PUID_ADDRESS_LENGTH = 10;
    private String hexCharacterSet = "0123456789ABCDEFabcdef";
    private String lastSap = "";
    private String lastBlockid = "";
    private String lastPuid = "";
    private boolean dirtyFlag = false;

    /** 
     * Set a listener to handle the editEvent messages.
     * @param aListener a listener that will process EditorEvents.
     */
    public void addListener( EditorListener aListener ) {
        if ( dispatcher == null ) {
            dispatcher = new EditorEventDispatcher();
		}	
		dispatcher.addListener( aListener );
    }
    
    /**
     * Makes a byte array out of the values in the fields. This array
     * is made up by stringing together the bytes represented in the 
     * three fields. The order of the fields to the array is SAP, 
     * Blockid, and Puid. 
     * @return raw a byte array version of the value in the fields.
     */
	public byte[] getAddress() {
		byte raw[]; 
		String str = new String("");
		String padSap = new String("");
        String padBlockid = new String("");
        String padPuid = new String("");
		int length, i;

		//Is the SAP field padded
		length = MAX_SAP_ADDRESS_LENGTH - sapTextField.getText().length();
		// When the text is at or over the maximum, length is zero or negative, so no zeros are
		// added and the text is used as it stands.
		for (i = 0; i < length; i++) {
			padSap = padSap.concat("0");
		}
		padSap = padSap.concat(sapTextField.getText());

		//Is the Blockid field padded
		length = MAX_BLOCKID_ADDRESS_LENGTH -blockidTextField.getText().length();
		for (i = 0; i < length; i++) {
			padBlockid = padBlockid.concat("0");
		}
		padBlockid = padBlockid.concat(blockidTextField.getText());

		//Is the Puid field padded
		length = MAX_PUID_ADDRESS_LENGTH - puidTextField.getText().length();
		for (i = 0; i < length; i++) {
			padPuid = padPuid.concat("0");
		}
		padPuid = padPuid.concat(puidTextField.getText());

		// The order SAP, Blockid, Puid must match the order setAddress uses to split the string.
		str = str.concat(padSap);
		str = str.concat(padBlockid);
		str = str.concat(padPuid);
		// Full fields give 4 + 6 + 10 = 20 hex digits, which is 10 bytes. An empty editor still
		// yields 20 zero digits.
		raw = Util.hexStringToByteArray(str);
		return raw;
	}

    /**
     * Not used.
     */
    public void keyPressed( KeyEvent e ) {
    }
    
    /**
     * The generic text key release method. Enter and Escape
     * are passed on to the listeners. Any other key issues a
     * dirty event the first time one of the fields is modified.
     */
    public void keyReleased( KeyEvent e ) {
        // These snapshots are the values keyTyped restores when a control character leaves a field
        // invalid. They are taken on every release, so they hold the text as it stood after the
        // last key.
        lastSap = sapTextField.getText();
        lastBlockid = blockidTextField.getText();
        lastPuid = puidTextField.getText();
        

	    switch ( e.getKeyCode() ){
		    case KeyEvent.VK_ENTER:
			    dispatch( EditorEvent.EDITOR_ENTER_KEY );
			    break;
            case KeyEvent.VK_ESCAPE:
                dispatch( EditorEvent.EDITOR_ESCAPE_KEY );
                break;
			default:
				/* The dirty event is only sent once, and only when a key
				actually changed one of the three fields. */
                
                if (!dirtyFlag) {
                    if ( sapTextField.isModified() ||
                         blockidTextField.isModified() ||
                         puidTextField.isModified() ) {
                        dispatch( EditorEvent.EDITOR_DIRTY);
                        dirtyFlag=true;
                    }
                }
				break;
		}
    }

    /**
     * This keyListener method was implemented to limit the number of characters 
     * typed into each field; furthermore, it checks that 
     * the characters typed in are valid hex characters.
     */
    public void keyTyped( KeyEvent theEvent ) {
        // The text is read before the typed character is inserted. The length checks below
        // therefore add one for the incoming character.
        String saptemp = sapTextField.getText();
        String blocktemp = blockidTextField.getText();
        String puidtemp = puidTextField.getText();
        
        if (!theEvent.isActionKey() ) {
            // Control characters are not inserted as typed text, but they can still change the
            // field, for example by pasting. In that case the whole current text is rechecked
            // rather than a single character.
            if ( Character.isISOControl( theEvent.getKeyChar() ) ) {
               
                /* *****************
                 * sapfield
                 * ********************/
                if ( theEvent.getSource() == sapTextField ) {
                    // An empty field skips the loop, so nothing is reverted. The length test sits
                    // inside the loop, so it only runs when the text is non-empty.
                    for ( int i = 0; i < saptemp.length(); i++ ) {
                        if ( !isHexDigit(saptemp.charAt(i)) || 
                            saptemp.length() > MAX_SAP_ADDRESS_LENGTH ) {		
                            
                            theEvent.consume();		 
                            getToolkit().beep();
                            sapTextField.setText(lastSap);
                            break;
                        }
                    }
                }
                
                /* *****************
                 * blockidfield
                 * ********************/
                if ( theEvent.getSource() == blockidTextField ) {
                    for ( int i = 0; i < blocktemp.length(); i++ ) {		
                        if ( !isHexDigit(blocktemp.charAt(i)) || 
                            blocktemp.length() > MAX_BLOCKID_ADDRESS_LENGTH ) {		
                            
                            theEvent.consume();		 
                            getToolkit().beep();
                            blockidTextField.setText(lastBlockid);
                            break;
                        }
                    }
                }
                
                /* *****************
                 * puidfield
                 * ********************/
                if ( theEvent.getSource() == puidTextField ) {
                    for ( int i = 0; i < puidtemp.length(); i++ ) {
                        if ( !isHexDigit(puidtemp.charAt(i)) || 
                            puidtemp.length() > MAX_PUID_ADDRESS_LENGTH ) {		
                            
                            theEvent.consume();		 
                            getToolkit().beep();
                            puidTextField.setText(lastPuid);
                            break;
                        }
                    }
                }
            } else {
                /* *****************
                 * sapfield
                 * ********************/
                if ( theEvent.getSource() == sapTextField ) {
                    // Typed characters are rejected once the field is full or when the character
                    // is not one of the characters in hexCharacterSet. Consuming the event keeps
                    // the character out of the field.
                    if ( (saptemp.length() + 1) > MAX_SAP_ADDRESS_LENGTH || 
                        !isHexDigit(theEvent.getKeyChar()) ) {
                        getToolkit().beep();
                        theEvent.consume();
                    }
                }
                
                /* *****************
                 * blockidfield
                 * ********************/
                if ( theEvent.getSource() == blockidTextField ) {
                    if ( (blocktemp.length() + 1) > MAX_BLOCKID_ADDRESS_LENGTH ||
                        !isHexDigit(theEvent.getKeyChar()) ) {
                        
                        getToolkit().beep();
                        theEvent.consume();
                    }
                }
                
                /* *****************
                 * puidfield
                 * ********************/
                if ( theEvent.getSource() == puidTextField ) {
                    if ( (puidtemp.length() + 1) > MAX_PUID_ADDRESS_LENGTH ||
                        !isHexDigit(theEvent.getKeyChar()) ) {
                        
                        getToolkit().beep();
                        theEvent.consume();
                    }
                }
            }
        }
    }
    
    
	/** 
     * Remove an EditEvent listener so that it will no longer process
     * EditEvents.
     */
	public void removeEditorListener( EditorListener aListener ) {
	    if ( dispatcher != null ) {
	        dispatcher.removeListener( aListener );
	    }
    }
    
    /**
     * Accepts a byte array and sets the fields. The array
     * must represent the information in the following order.
     * SAP, then Blockid, and finally Puid.
     */
    public void setAddress( byte[] raw ) {
        String str;

        // The hex string is split by fixed widths: digits 0-3 are the SAP, 4-9 the Blockid and
        // 10-19 the Puid. A shorter string fills as many fields as it reaches, and any extra
        // digits past 20 are ignored.
        str = Util.toHexString( raw );
        int strLen = str.length();
        // With fewer than 4 digits, the whole string goes into the SAP field and the other two
        // fields are left unchanged.
        if ( strLen >= MAX_SAP_ADDRESS_LENGTH ) { //  at least 4 
            sapTextField.setText(str.substring(0, MAX_SAP_ADDRESS_LENGTH));  // first 4 hex digits are the sap
            if ( strLen >= (MAX_SAP_ADDRESS_LENGTH + MAX_BLOCKID_ADDRESS_LENGTH) ) {
                blockidTextField.setText(str.substring(MAX_SAP_ADDRESS_LENGTH, 
                                            (MAX_SAP_ADDRESS_LENGTH +
                                            MAX_BLOCKID_ADDRESS_LENGTH) ) ); 
                if( strLen>=(MAX_SAP_ADDRESS_LENGTH +
                                        MAX_BLOCKID_ADDRESS_LENGTH +
                                        MAX_PUID_ADDRESS_LENGTH) ) {
                    puidTextField.setText(str.substring((
                                    MAX_SAP_ADDRESS_LENGTH + 
                                    MAX_BLOCKID_ADDRESS_LENGTH), 
                                    (MAX_SAP_ADDRESS_LENGTH +
                                    MAX_BLOCKID_ADDRESS_LENGTH +
                                    MAX_PUID_ADDRESS_LENGTH) ) );
                } else {
                    // A string of 10 to 19 digits gives the Puid only what is left after the
                    // Blockid. For example, 14 digits give a 4-digit Puid.
                    puidTextField.setText(str.substring((
                        MAX_SAP_ADDRESS_LENGTH + 
                        MAX_BLOCKID_ADDRESS_LENGTH), strLen) );
                }
            } else {
                // The Blockid gets whatever lies between digit 4 and the end. With exactly 4
                // digits this is an empty string.
                blockidTextField.setText(str.substring(MAX_SAP_ADDRESS_LENGTH, strLen));
            }
        } else {
            sapTextField.setText(str);
        }
    }
    
    /**
     * Does nothing.
     */
    public void reset() {
    }
    
    /**
     * Validates the fields, verifying that each field is non-empty,
     * within its maximum length and contains only hex digits.
     * @return if an ETAddress could be validated.
     */
    public boolean validateAddress() {
        int sapnum = sapTextField.getText().length();
        int blocknum =  blockidTextField.getText().length();
        int puidnum = puidTextField.getText().length();
        
        // Empty fields fail here, even though getAddress would pad them with zeros.
        if ( (sapnum>0) && (sapnum<=MAX_SAP_ADDRESS_LENGTH) ) {
            if ((blocknum>0) && (blocknum<=MAX_BLOCKID_ADDRESS_LENGTH) ) {
                if ((puidnum>0) && (puidnum<=MAX_PUID_ADDRESS_LENGTH)) {
                    // The lengths are passed so the hex check scans exactly the characters that
                    // were just measured.
                    if ( validateDataInAllFields(sapnum, blocknum, puidnum) ) {
                        return true;
                    }
                }
            }
        }
        return false;			
    }
    
    /**
     * Checks to see if all fields contain valid hex data.
     */
    private boolean validateDataInAllFields(int a, int b, int c) {  
        int i;
        String sapTemp = sapTextField.getText();
        String blockidTemp = blockidTextField.getText();
        String puidTemp = puidTextField.getText();
        for ( i=0; i<a; i++) {
            if ( !isHexDigit(sapTemp.charAt(i)) )
                return false;
        }
        for ( i=0; i<b; i++) {
            if ( !isHexDigit(blockidTemp.charAt(i)) )
                return false;
        }   
        for ( i=0; i<c; i++) {
            if ( !isHexDigit(puidTemp.charAt(i)) )
                return false;
        }
        
        
        return true;
    }
	
    /**
     * Dispatches an EditorEvent through the dispatcher object to the
     * listeners listening for them.
     * @param id an id of the event type
     * @see com.novell.admin.common.editors.EditorEvent
     */
    private void dispatch( int id ) {
		if ( dispatcher != null ) {
            EditorEvent editorEvent = new EditorEvent( id, this );
    	    dispatcher.dispatch( editorEvent );
    	}
    }
    
    /**
     * Checks to see if a character is a valid hex digit
     *
     * @param aChar a character in question
     * @return a boolen to represet whether or not a character is a 
     *          valid hex character.
     */
    private boolean isHexDigit( char aChar){
        // Both upper and lower case hex letters are accepted.
        if ( hexCharacterSet.indexOf(aChar) == -1){
	        return false;
	    }else{
	        return true;
	    }	
    }
    public ETAddressEditor( boolean aReadOnly ) {
        readOnly = aReadOnly;
        // The gap comes from resources, and each row below is a label beside its field.
        setLayout( new NVerticalFlowLayout( true, ResAccess.getInt("ET_V_GAP")) );

        sapTextField = new NTextField();
        blockidTextField = new NTextField();
        puidTextField = new NTextField();

        // add the key listener
        sapTextField.addKeyListener(this);
        blockidTextField.addKeyListener(this);
        puidTextField.addKeyListener(this);

		
		JPanel etSapPanel = new JPanel(new GridLayout(1, 2, 5, 0));
		JPanel etBlockidPanel = new JPanel(new GridLayout(1, 2, 5, 0));
		JPanel etPuidPanel = new JPanel(new GridLayout(1, 2, 5, 0));
		


        // add the label : text field to the panels
        etSapPanel.add(new JLabel(ResAccess.getString("NET_ADDRESS_ET_SAP"),
                                  JLabel.LEFT));
        etSapPanel.add(sapTextField);
		etBlockidPanel.add(new JLabel(ResAccess.getString("NET_ADDRESS_BLOCKID"),
                                  JLabel.LEFT));
        etBlockidPanel.add(blockidTextField);
		etPuidPanel.add(new JLabel(ResAccess.getString("NET_ADDRESS_PUID"),
                                  JLabel.LEFT));
		etPuidPanel.add(puidTextField);

		
		//add the panels
        add( etSapPanel, "Left" );
		add( etBlockidPanel, "Left" );
		add( etPuidPanel, "Left" );


            
        // Read-only fields still have the key listener attached, but they are not editable and use
        // the background colour from uicommon.
        if (readOnly) {
            sapTextField.setEditable(false);
            blockidTextField.setEditable(false);
            puidTextField.setEditable(false);
            sapTextField.setBackground(uicommon.bgColor);
            blockidTextField.setBackground(uicommon.bgColor);
            puidTextField.setBackground(uicommon.bgColor);
        }
        // These component names are fixed strings, not resource text, so they do not change with
        // localization.
        sapTextField.setName("Sap");
        blockidTextField.setName("BlockId");
        puidTextField.setName("Puid");
    }
}
