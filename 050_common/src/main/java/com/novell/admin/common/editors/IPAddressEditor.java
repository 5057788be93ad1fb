package com.novell.admin.common.editors;

import com.novell.admin.common.ui.uicommon;
import com.novell.admin.common.util.Util;
import com.novell.application.console.widgets.NRowLayout;
import com.novell.application.console.widgets.NTextField;
import com.novell.application.console.widgets.Orientation;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JLabel;
import javax.swing.JPanel;

// addListener( EditorListener l )           to add a listener
// setAddress( byte[] new_address )          to populate the displayed data
// byte[] getAddress()                       accessor method
// validateAddress()                         verify format

/**
 * This class is the top level class for the IPAddress Editor panel.
 */

public final class IPAddressEditor extends JPanel implements KeyListener{

    // Constants

    /**
     * maximum size of an any of an address portion
     */
    private final static int BYTE_FIELD_WIDTH = 3;

    /**
     * maximum value of an any of an address portion
     */
    private final static int MAX_BYTE_VALUE = 255;

    // Components

    /**
     * Text field for the first byte of the address.
     */
    private NTextField firstByteField;

    /**
     * Text field for the second byte of the address.
     */
    private NTextField secondByteField;

    /**
     * Text field for the third byte of the address.
     */
    private NTextField thirdByteField;

    /**
     * Text field for the fourth byte of the address.
     */
    private NTextField forthByteField;

    /**
     * Object that forwards EditorEvents.
     */
    private EditorEventDispatcher dispatcher;

    /**
     * Remembers the last fields contents.
     */
    private String lastFirstByte;

    /**
     * Remembers the last fields contents.
     */
    private String lastSecondByte;

    /**
     * Remembers the last fields contents.
     */
    private String lastThirdByte;

    /**
     * Remembers the last fields contents.
     */
    private String lastForthByte;

    /**
     * Whether or not the readonly mode was set when the IPAddressEditor panel
     * was created
     */
    private boolean readOnly;

    /**
     * Determines whether we have send out a DIRTY event
     */
    private boolean dirtyFlag;

    // Constructor

    /**
     * Construts an IPAddressEditor.
     * @param readOnly Whether or not the editor will be read only
     */
    public IPAddressEditor( boolean readOnly ){

        // Read-only is fixed at construction; no method shown changes it later.
        this.readOnly = readOnly;
        // Created lazily by addListener, and dispatch does nothing while it is null.
        dispatcher = null;

        // remembered contents of the address text fields
        lastFirstByte  = "";
        lastSecondByte = "";
        lastThirdByte  = "";
        lastForthByte  = "";
        dirtyFlag = false;

        // Fields and the "." labels are laid out in one centred row, in the order they are added.
        this.setLayout( new NRowLayout( Orientation.CENTER, Orientation.CENTER, ResAccess.getInt( "ROW_LAYOUT_H_GAP" ) ) );

        // create the editpanel fields
        firstByteField = new NTextField( BYTE_FIELD_WIDTH );
        secondByteField = new NTextField( BYTE_FIELD_WIDTH );
        thirdByteField = new NTextField( BYTE_FIELD_WIDTH );
        forthByteField = new NTextField( BYTE_FIELD_WIDTH );

        //Build the displayPanel and add to IPAddressEditor panel
        this.add( firstByteField );
        this.add( new JLabel( ".", JLabel.CENTER ) );
        this.add( secondByteField );
        this.add( new JLabel( ".", JLabel.CENTER ) );
        this.add( thirdByteField );
        this.add( new JLabel( ".", JLabel.CENTER ) );
        this.add( forthByteField );

        // add a KeyListener to each TextField
        firstByteField.addKeyListener( this );
        secondByteField.addKeyListener( this );
        thirdByteField.addKeyListener( this );
        forthByteField.addKeyListener( this );

        // If the IPAddressEditor panel is in readonly mode, disable the TextField
        // and change background to gray
        if( readOnly ){
            firstByteField.setEditable( false );
            secondByteField.setEditable( false );
            thirdByteField.setEditable( false );
            forthByteField.setEditable( false );

            firstByteField.setBackground( uicommon.bgColor );
            secondByteField.setBackground( uicommon.bgColor );
            thirdByteField.setBackground( uicommon.bgColor );
            forthByteField.setBackground( uicommon.bgColor );
        }

        // set the names of component for SDK components set
        firstByteField.setName("FirstField");
        secondByteField.setName("SecondField");
        thirdByteField.setName("ThirdField");
        forthByteField.setName("FourthField");
    }

    // External methods
    public void addListener( EditorListener l ){
        if( dispatcher == null )
            dispatcher = new EditorEventDispatcher();
        dispatcher.addListener( l );
    }

    /**
     * Returns a byte[] representing the validated IP Address in the 4 editor fields.
     * @return byte[] Address
     */
    public byte[] getAddress(){
        byte b[] = new byte[4];

        // Integer.valueOf throws NumberFormatException on an empty or non-numeric field, so
        // callers should run validateAddress first. Values from 128 to 255 wrap to negative bytes,
        // for example 200 becomes -56.
        b[0] = (byte)Integer.valueOf( firstByteField.getText() ).intValue();
        b[1] = (byte)Integer.valueOf( secondByteField.getText() ).intValue();
        b[2] = (byte)Integer.valueOf( thirdByteField.getText() ).intValue();
        b[3] = (byte)Integer.valueOf( forthByteField.getText() ).intValue();

        return b;
    }

    /**
     * invoked when a key has been pressed.
     */
    public void keyPressed(KeyEvent e) {
    }

    /**
     * Invoked when a key has been released. Used to pass enter and escape events.
     * Also used to pass along changed events so that a dirty flag can be set.
     * Also used to make sure an invalid number is not allowed to be entered.
     */
    public void keyReleased(KeyEvent e) {
        int keyCode = e.getKeyCode();

        // Checking the validity of the each byte - to check if the input ip
        // address is valid. Gets the current contents of the IP fields and
        // stores in a separate string
        lastFirstByte = firstByteField.getText();
        lastSecondByte = secondByteField.getText();
        lastThirdByte = thirdByteField.getText();
        lastForthByte = forthByteField.getText();
        
        switch( keyCode ){
            case KeyEvent.VK_ENTER:
                // Event 1 means finished, event 2 means cancelled and event 3 means changed
                // (dirty).
                dispatch( 1 );
                break;

            case KeyEvent.VK_ESCAPE:
                dispatch( 2 );
            break;

            // If the key pressed is not 'ESC" 'ENTER', we dispatch a DIRTY
            // EditorEvent to dispatcher. This has the effect that the
            // IPAddressEditor panel send out only one dirty event for each
            // time it gets focus
            default:
                // Only one dirty event is sent until reset clears the flag.
                if( !dirtyFlag && 
                    (firstByteField.isModified() || secondByteField.isModified() ||
                    thirdByteField.isModified() || forthByteField.isModified()) ){
                    dispatch( 3 );
                    dirtyFlag = true;
                }

                // Check the validity of the number once the field is full.
                // If the number is too large, an error is shown and the
                // last digit is removed.
                if( ((NTextField)e.getSource()).getText().length() == BYTE_FIELD_WIDTH ){ 
                    String aTextString = ((NTextField)e.getSource()).getText();
                    // keyTyped allows only digits, so parsing succeeds here.
                    int intFromTextField = Integer.valueOf(aTextString).intValue();

                    if( intFromTextField > MAX_BYTE_VALUE ){
                        
                        // display error dialog 'Value is not between 0 and 255'
                        NMsgBox dlg = new NMsgBox( uicommon.getFrame(this), ResAccess.getString( "MESSAGE_BOX_ERR" ), ResAccess.getString( "INVALID_IP_ADDRESS" ), 3 );
                        dlg.setVisible( true );
                        ((NTextField)e.getSource()).requestFocus();

                        //Input has been invalid so we show the previous value
                        ((NTextField)e.getSource()).setText( aTextString.substring( 0, aTextString.length()-1 ) );
                        ((NTextField)e.getSource()).setCaretPosition( aTextString.length()-1 );
                    }
                }
            break;
        }
    }
    
    /**
     * Invoked when a key has been typed. Used to make sure field contents are digits.
     */
    public void keyTyped(KeyEvent e) {

        String firstFieldString = firstByteField.getText();
        String secondFieldString = secondByteField.getText();
        String thirdFieldString = thirdByteField.getText();
        String forthFieldString = forthByteField.getText();

        // Action keys such as the arrows skip every check.
        if( !e.isActionKey() ){
             // first make sure only one field will be updated, and make sure it's a legal character
            if( Character.isISOControl( e.getKeyChar() ) ){
                //Make sure the input contains digits only for firstField
                if( e.getSource() == firstByteField ){
                    for( int i = 0; i < firstFieldString.length(); i++ ){
                        if( ((Character.isDigit(firstFieldString.charAt(i)))== false) || firstFieldString.length() > 3 ){
                            e.consume();
                            this. getToolkit().beep();
                        
                            //Only numeric characters are allowed.Show previous content
                            firstByteField.setText( lastFirstByte );
                            break;
                        }
                    }
                }

                //Make sure the input contains digits only for secondField
                if( e.getSource() == secondByteField ){
                    for( int i = 0; i < secondFieldString.length(); i++ ){
                        if( ((Character.isDigit(secondFieldString.charAt(i)))== false) || secondFieldString.length() > 3 ){
                            e.consume();
                            this. getToolkit().beep();

                            //Only numeric characters are allowed.Show previous content
                            secondByteField.setText( lastSecondByte );
                            break;
                        }
                    }
                }

                //Make sure the input contains digits only for thirdField
                if( e.getSource() == thirdByteField ){
                    for( int i = 0; i < thirdFieldString.length(); i++ ){
                        if( ((Character.isDigit(thirdFieldString.charAt(i)))== false) || thirdFieldString.length() > 3 ){
                            e.consume();
                            this. getToolkit().beep();
                            
                            //Only numeric characters are allowed.
                            thirdByteField.setText( lastThirdByte );
                            break;
                        }
                    }
                }

                //Make sure the input contains digits only for forthField
                if( e.getSource() == forthByteField ){
                    for( int i = 0; i < forthFieldString.length(); i++ ){
                        if( ((Character.isDigit(forthFieldString.charAt(i)))== false) || forthFieldString.length() > 3 ){
                            e.consume();
                            this. getToolkit().beep();
                            
                            //Only numeric characters are allowed.Show previous content
                            forthByteField.setText( lastForthByte );
                            break;
                        }
                    }
                }
            }

            //Allow only maximum of BYTE_FIELD_WIDTH characters for field and only
            //digits as keyed input
            else if( ( ((NTextField)e.getSource()).getText().length() + 1 ) > BYTE_FIELD_WIDTH ||
                Character.isDigit( e.getKeyChar() ) == false ){
                this.getToolkit().beep();
                e.consume();
            }
        }
    }

    /**
     * Removes an editor listener.
     * @param l EditorListener
     */
    public void removeEditorListener( EditorListener l ){
        if( dispatcher != null )
            dispatcher.removeListener( l );
    }

    /**
     * Returns the panel to its reset state.
     */
    public void reset(){
        // Clears the fields and the dirty flag, so the next change sends a dirty event again.
        firstByteField.setText( "" );
        secondByteField.setText( "" );
        thirdByteField.setText( "" );
        forthByteField.setText( "" );

        dirtyFlag = false;
    }

    /**
     * Enters a new byte[] address.<br>
     * @param new_address
     */
    public void setAddress( byte[] new_address ){
        // Fewer than 4 bytes fill only the first fields and leave the rest empty; bytes past the
        // fourth are ignored.
        int add_length = new_address.length, index = 0;

        this.reset();
        if( add_length > index )
            firstByteField.setText( String.valueOf( Util.byteToDecimal( new_address[index++] ) ) );

        if( add_length > index )
            secondByteField.setText( String.valueOf( Util.byteToDecimal( new_address[index++] ) ) );

        if( add_length > index )
            thirdByteField.setText( String.valueOf( Util.byteToDecimal( new_address[index++] ) ) );

        if( add_length > index )
            forthByteField.setText( String.valueOf( Util.byteToDecimal( new_address[index] ) ) );
    }

    /**
     * Loops through all the fields checking for validity.<br>
     * Valid means not null, contents are digits, and contents &lt;= MAX_BYTE_VALUE.<br>
     * It allows maximum of only 3 digits in each of the fields
     * for the IP address and allows only numbers in it.<br>
     * @return boolean
     */
    public boolean validateAddress(){
        int firstFieldLength = firstByteField.getText().length();
        int secondFieldLength = secondByteField.getText().length();
        int thirdFieldLength = thirdByteField.getText().length();
        int forthFieldLength = forthByteField.getText().length();

        // Every field needs 1 to 3 characters; an empty field fails before any parsing.
        if( firstFieldLength > 0 && firstFieldLength <= 3 &&
            secondFieldLength > 0 && secondFieldLength <= 3 &&
            thirdFieldLength > 0 && thirdFieldLength <= 3 &&
            forthFieldLength > 0 && forthFieldLength <= 3 ){

            // to make sure the val is numeric and value is not more than 255
            return validateDataInAllFields( firstFieldLength, secondFieldLength, 
                                            thirdFieldLength, forthFieldLength );
        }

        return false;
    }

    /**
     * To make sure the value of each of the field is numeric and value is not more than 255.
     */
    private boolean validateDataInAllFields(int firstLen, int secondLen,
                                            int thirdLen, int forthLen){

        // This function checks for each field whether the contents are digits and does not
        // exceed the value of 255 ( 8 bits ).
        // If any of the above are not true then the function returns false or returns true.

        for( int i = 0; i < firstLen; i++ ){
            // The digit scan comes before Integer.valueOf so that parsing cannot throw.
            if( Character.isDigit( firstByteField.getText().charAt(i) ) == false )
                return false;
        }
        if( Integer.valueOf( firstByteField.getText() ).intValue() > MAX_BYTE_VALUE )
            return false;

        for( int i = 0; i < secondLen; i++ ){
            if( Character.isDigit( secondByteField.getText().charAt(i) ) == false )
                return false;
        }
        if( Integer.valueOf( secondByteField.getText() ).intValue() > MAX_BYTE_VALUE )
            return false;

        for( int i = 0; i < thirdLen; i++ ){
            if( Character.isDigit( thirdByteField.getText().charAt(i) ) == false )
                return false;
        }
        if( Integer.valueOf( thirdByteField.getText() ).intValue() > MAX_BYTE_VALUE )
            return false;

        for( int i = 0; i < forthLen; i++ ){
            if( Character.isDigit( forthByteField.getText().charAt(i) ) == false )
                return false;
        }
        if( Integer.valueOf( forthByteField.getText() ).intValue() > MAX_BYTE_VALUE )
            return false;

        return true;
    }

    // Internal Methods

    private void dispatch( int eventType ){
        if( dispatcher != null ){
            EditorEvent ee = new EditorEvent( eventType, this );

            dispatcher.dispatch( ee );
        }
    }
 }
