package com.novell.application.install.ui;

import com.novell.application.install.util.InstallLocale;
import com.novell.application.install.util.PropertiesMsgFile;
import com.novell.application.install.util.Util;
import com.novell.application.install.util.XmFormLayout;

import java.awt.Component;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Toolkit;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.StringTokenizer;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

/****************************************************************************
 * The IPTextField is a panel made of four text fields, one per IP octet.
 *
 * This class provides an IP address for the user to type numbers.
 * The input is constrained, only allowing digits 0-9 in each octet;
 * typing a dot moves the cursor to the next octet.
 *
 * If necessary the input text will be scrolled on the TextField.
 * 
 * Example Usage:
 *
 * IPTextField ipAddress = new IPTextField();
 * ipAddress.setEditable(true);
 * ipAddress.setEnabled(true);
 * ipAddress.setText( "192.168.1.221" );
 ***************************************************************************/
public class IPTextField extends JPanel implements KeyListener, FocusListener
{
    /**
     * Constraints for octet values.
     */


    private static final int LOWER = 0;

    private static final int UPPER = 255;

    /**
     * Read once when the class loads.
     */
    private static final int OS_TYPE = Util.getOStype();

    private boolean valid = true;

    private boolean validMsg = true;

    /**
     * Index of the octet to focus in keyReleased after a third digit is typed. 0 means none; this
     * works because focus only ever moves forward, to fields 1 to 3.
     */
    private int tabOnKeyTyped;

    /**
     * Key code and char recorded by deleteChar, so that the keyTyped and keyReleased events of a
     * rejected key are consumed too.
     */
    private int consumableKeyCode;

    private char consumableKeyChar;

    private int strikes;

    private Font font;

    private FontMetrics fm;

    /**
     * Array of textfields to build the ipfield, one textfield per octet.
     */
    private JTextField tfOctet[];

    private static final String dotStr = ".";

    private JLabel
 	lbDot1,
 	lbDot2,
	lbDot3;

    //--------------------------------------------------------------------------
    //    Public Methods
    //--------------------------------------------------------------------------

    /**
     * Constructors
     * Creates a new IPTextField.
     */
    public IPTextField()
    {
	findFont();

	// Starting from all zeros leaves the fields blank, because setText(int...) ignores an all-zero
	// address.
	init( LOWER, LOWER, LOWER, LOWER );

	// Must come after init(); the fields and dot labels are null until init creates them.
	AddComponents();
    }

    /**
     * Field initializers run before the constructor body, so mf is ready for init() even though it
     * is declared after the first constructor.
     */
    private PropertiesMsgFile
        mf = new PropertiesMsgFile();

    private InstallLocale
        displayLocale;

    /**
     * Constructor
     * Creates a new IPTextField with the specified octet values.
     *
     * @param hexVALUE1(1..4) - the four octet values to be displayed.
     */
    public IPTextField( int hexVALUE1,  int hexVALUE2,  int hexVALUE3,
                        int hexVALUE4 )
    {
	findFont();

	init( hexVALUE1, hexVALUE2, hexVALUE3, hexVALUE4 );

	AddComponents();
    }


    //--------------------------------------------------------------------------
    //    Private Methods
    //--------------------------------------------------------------------------
    /**
     * Method called by both constructors to construct the IPField.
     *
     * @param hexVALUE1(1..4) - 4 integer values as the initial IP value
    */

    private void init( int hexVALUE1, int hexVALUE2, int hexVALUE3,
                       int hexVALUE4 ) {

	// create the array constructor
	init();
	// set the value of the array
	setText( hexVALUE1,  hexVALUE2,  hexVALUE3,  hexVALUE4 );

    }
    
    private void init() {
	// Four fields, indexed 0 to 3, matching the "i <= 3" loops used throughout.
	tfOctet = new JTextField[4];
    
	// Layout rules come from the message file. AddComponents adds each child under a name string
	// for this layout.
	String constraint = mf.getMessage("IPTextField.Constraints");

	setLayout( new XmFormLayout(constraint) );

        // The panel's own focus events also reach focusLost, which ignores any source that is not
        // an octet field.
        addFocusListener(this);

        for ( int i = 0; i <= 3; i++ )
        {
            // Three columns fit the widest octet, "255".
            tfOctet[ i ] = new JTextField( 3 );
            tfOctet[ i ].setEnabled( true );
            tfOctet[ i ].setEditable( true );
            // All four octets share this listener, so keyPressed finds the sending field by
            // identity.
            tfOctet[ i ].addKeyListener( this );
            tfOctet[ i ].addFocusListener( this );
        }
    
	lbDot1 = new JLabel(dotStr);
	lbDot1.setHorizontalAlignment(SwingConstants.CENTER);
	lbDot2 = new JLabel(dotStr);
	lbDot2.setHorizontalAlignment(SwingConstants.CENTER);
	lbDot3 = new JLabel(dotStr);
	lbDot3.setHorizontalAlignment(SwingConstants.CENTER);
    }
    
    public void AddComponents() {
	add( "IPField1", tfOctet[0] );
	add( "IPField2", tfOctet[1] );
	add( "IPField3", tfOctet[2] );
	add( "IPField4", tfOctet[3] );
    
	add( "DotLabel1", lbDot1 );
	add( "DotLabel2", lbDot2 );
	add( "DotLabel3", lbDot3 );
    }


    /**
    * Sets whether the octet fields are editable.
    *
    * @param editable - if true allow the text to be edited.  False will not.
    */
    public void setEditable(boolean editable) {
        // The null checks cover calls made before init() has built the array.
        for (int i = 0; i <= 3; i++) {
            if (tfOctet[i] != null) {
                tfOctet[i].setEditable(editable);
            }
        }
    }

    /**
     *Over-ride of JPanel's setEnabled method.
     *
     * @param value - if true the octet fields are enabled
     */
    public void setEnabled( boolean value) {
        for (int i = 0; i <= 3; i++) {
            if (tfOctet[i] != null) {
                tfOctet[i].setEnabled( value);
            }
        }
    } 


    /**
     * Sets the IP address shown in the octet fields.
     *
     * @param String all or part or an IP address value
     */
    public void setText( String text) {
	// clear all the text boxes
        for (int i = 0; i <= 3; i++) {
            if (tfOctet[i] != null) {
                // Clearing first means octets missing from the text stay blank: "10.1" fills only
                // the first two.
                tfOctet[i].setText( null);
            }
        }

	int counter = 0;
	// get tokens and set text of any available tokens
        if (text != null && ! text.equals("") )
        {
            // StringTokenizer treats repeated dots as one, so "10..1" fills octets 0 and 1 with 10
            // and 1 and leaves no gap.
            StringTokenizer toker = new StringTokenizer( text, dotStr );

            // At most four tokens are used; any extra ones are ignored.
            while ( toker.hasMoreTokens() && counter < 4)
            {
		// create a temporary Integer object to check for max and min values
		Integer intToken = new Integer(toker.nextToken());
		if (intToken.intValue() <= UPPER && intToken.intValue() >= LOWER)
		    // set the text into the text boxes
		    tfOctet[ counter ].setText( String.valueOf(intToken) );
		counter++;		    
            }
        }
    }

    /**
    * Returns the IP address from the octet fields.
    *
    * @return  complete IP Address string (i.e. 192.168.1.221)
    */
    public String getText() {
	// if all four text boxes are blank then return an empty string
	if ( (tfOctet[0].getText().equals("")) &&
	     (tfOctet[1].getText().equals("")) &&
	     (tfOctet[2].getText().equals("")) &&
	     (tfOctet[3].getText().equals("")) )
	    return new String("");
	// else return the value of the given four text boxes
	else
	    return new StringBuffer( tfOctet[0].getText() ).append(dotStr).append(tfOctet[1].getText() ).append(dotStr).append( tfOctet[2].getText()).append(dotStr).append(tfOctet[3].getText() ).toString();
    }


    /**
     * An all-zero address, or any octet outside 0..255, leaves all four fields unchanged.
     */
    public void setText( int value1, int value2, int value3, int value4 ) {
	// if the values are not all 0 and each one is in range
        if ( ( value1 + value2 + value3 + value4 != 0) && !invalidNumber( value1 ) && !invalidNumber( value2 ) && !invalidNumber( value3 ) && !invalidNumber( value4 ) ) {	    
	    tfOctet[0].setText( String.valueOf( value1 ) );
	    tfOctet[1].setText( String.valueOf( value2 ) );
	    tfOctet[2].setText( String.valueOf( value3 ) );
	    tfOctet[3].setText( String.valueOf( value4 ) );
        }
    }

    /**
    * validate numeric input.
    *
    * @param value	the integer of the IP octet required to be validated.
    * @return		true if the value passed it not valid.
    */
    private boolean invalidNumber( int value) {
        // True for anything outside LOWER..UPPER, so -1 and 256 are both invalid.
        return (value <= UPPER && value >= LOWER) ? false : true;
    }

    /**
     * Determine the font and its metrics, falling back to a default font.
     */
    private void findFont() {

	font = getFont();
	// Fallback used when no font has been set yet.
	if ( font == null ) {
	    font = new Font( "Dialog", Font.PLAIN, 10 );
	}
	fm = this.getFontMetrics( font );
    }

    /**
     * Over-ride of JPanel's setFont method.
     *
     * @param newfont The font used when the text is painted.
     */
    public void setFont(Font newfont)
    {
	font = newfont;
	fm = this.getFontMetrics( font );
	super.setFont( font );
    }
    
    /**
    * Produce a beep from the "speaker".
    */
    private void beep() {
         Toolkit.getDefaultToolkit().beep();
    }

    /**
     * Return whether the value is valid.
     *
     * @return true for valid, otherwise false
     */
    public boolean isValid()
    {
        // This overrides Component.isValid, which AWT layout also calls. valid is never changed in
        // this class, so this always returns true.
        return valid;
    }

    /**
     * 	Set whether a message will be output if an
     * 	invalid or bad value is entered by the user.
     *
     * @param boolean    default is true which will output the message.
     */
    public void setValidMsg( boolean on)
    {
        // When off, only the console message is skipped; the beep and the clamp to 255 still
        // happen.
        validMsg = on;
    }

    /**
     * Return whether the message flag is on.
     *
     * @return boolean
     */
    public boolean getValidMsg()
    {
        return validMsg;
    }

    public void focusLost(FocusEvent fe) {
        int focusField = -1;
        for (int i = 0; i <= 3; i++) {
            if (fe.getSource() == tfOctet[i] ) {
                focusField = i;
            }
        }
        if (focusField == -1 && fe.getSource() == this) {
            ; // do nothing
        }
        else if ( focusField == -1 ) {
            ; // do nothing
        } else {
            // Clears the selection in the octet that is losing focus, so its highlight does not
            // linger.
            tfOctet[focusField].select(0,0);
        }
    }

    public void focusGained(FocusEvent fe) {

    }

    /**
    *  Use this method to interfere with the processing of the event.
    *  First your going to grab the code and the char and then consume the event
    *  on the way out (i.e. after your code has been processed).  then in
    * keyTyped you will compare whether the it is the same key being typed
    * and if it is consume that too.
    */
    private void deleteChar( KeyEvent e ) {
        consumableKeyCode = e.getKeyCode();
        consumableKeyChar = e.getKeyChar();
        // AWT delivers keyPressed, then keyTyped, then keyReleased; consuming only the press would
        // still let the typed char reach the field.
        e.consume();
    }

    /**
    *	validNumericKey
    *
    *	Determine whether the key was a numberic values 0 - 9
    */
    public boolean validNumericKey(int keyCode, int keyChar) {
        boolean isNumber = false;

        // Only the char is checked. The numpad digits pass through their chars, and the key code
        // is ignored.
        if (keyChar == '0' ||
            keyChar == '1' ||
            keyChar == '2' ||
            keyChar == '3' ||
            keyChar == '4' ||
            keyChar == '5' ||
            keyChar == '6' ||
            keyChar == '7' ||
            keyChar == '8' ||
            keyChar == '9')
        {
            isNumber = true;
        }
	return isNumber;
    }

    /**
    *	validKeys
    *
    *	Determine whether the key was a good or bad key to send to the table
    */
    public boolean validKey(int keyCode, int keyChar) {
        boolean isValid = true;
        // Editing and navigation keys pass unchanged. Any other non-digit is rejected, including a
        // letter pressed with Ctrl held, so Ctrl+V paste is consumed.
        if (keyCode != KeyEvent.VK_CAPS_LOCK &&
                keyCode != KeyEvent.VK_DELETE &&
                keyCode != KeyEvent.VK_END &&
                keyCode != KeyEvent.VK_ENTER &&
                keyCode != KeyEvent.VK_HOME &&
                keyCode != KeyEvent.VK_LEFT &&
                keyCode != KeyEvent.VK_RIGHT &&
                keyCode != KeyEvent.VK_BACK_SPACE &&
                keyCode != KeyEvent.VK_TAB &&
                keyCode != KeyEvent.VK_ESCAPE &&
                !validNumericKey(keyCode, keyChar)) {
            isValid = false;
        }
	return isValid;
    }

    /**
    *	modifierKey
    *
    */
    public boolean modifierKey(int keyCode) {
        // A modifier pressed alone skips validation, so pressing Shift does not beep.
        if (keyCode == KeyEvent.VK_SHIFT ||
                keyCode == KeyEvent.VK_CONTROL ||
                keyCode == KeyEvent.VK_ALT )
	    return true;
	else
	    return false;
    }

    public boolean dotKey(int keyCode) {
        // keyPressed calls this with both the key code and the key char; the char cast covers the
        // second call.
        if ( (char)keyCode == '.' ||
	         keyCode == KeyEvent.VK_DECIMAL ||
	         keyCode == KeyEvent.VK_PERIOD)
	    return true;
	else
	    return false;
    }
    /**
    * keyPressed
    *
    * Verify that the data entered by the user is valid for this data model
    * and that the data does not exceed the object's constraints such as
    * length and min and max values.
    *
    * @param a single KeyEvent e
    */
    public void keyPressed( KeyEvent e )
    {
        int code = e.getKeyCode();
	char toChar = e.getKeyChar();
        JTextField field = null;
	// Only the octet fields register this listener, so row is always found in practice.
	int row = -1;

	// find the component that is sending in the key events
        for (int i = 0; i <= 3; i++) {
            if (e.getSource() == tfOctet[i] ) {
                field = tfOctet[i];
		row = i;
            }
	}

	// if field is coming into text field of 2nd, 3rd, or 4th IP octet &&
	// key is left arrow && at the beginning of text field then
	// set focus to previous ip octet textfield and set the cursor at
	// the end of that last string.
	if ( row >= 1 && row <= 3 && code == KeyEvent.VK_LEFT &&
	                field.getCaretPosition() == 0 ) {
	    // Clears the selection before leaving, as focusLost does.
	    field.select( 0, 0 );
	    tfOctet[ row-1 ].requestFocus();
	    tfOctet[ row-1 ].setCaretPosition(
			  tfOctet[ row-1 ].getText().length() );
	    // Consumed so the source field does not also act on the arrow key.
	    deleteChar( e );
	    return;

	// else if field is coming into text field of 1st, 2nd or 3rd IP octet &&
	// key is right arrow && at the end of text field then
	// set focus to next ip octet textfield and set the cursor at
	// the beginning of that next string.
	} else if ( row >= 0 && row <= 2 && code == KeyEvent.VK_RIGHT &&
	                field.getCaretPosition() == field.getText().length()) {
	    // first, let the field finish with the right arrow key
	    field.select(0,0);

	    // send focus to next IPTextbox
	    tfOctet[ row+1 ].requestFocus();
	    // The caret is placed at the start so a Left arrow at once goes back again.
	    tfOctet[ row+1 ].setCaretPosition(0);
	    deleteChar( e );
	    return;
	}
        // if the decimal point is not pressed then validate the key, otherwise
	// transfer the focus to the next ip octet
        else if ( ! dotKey( code ) && ! dotKey((int)e.getKeyChar()) ) {
             // if not a modifier key
            if ( ! modifierKey( code ) ) {
                // if it is not an allowed key
                if ( ! validKey( code, toChar ) ) {
                    deleteChar( e );
                    beep();
                // if it is a number key
                } else if ( validNumericKey(code, toChar) &&
                            ! e.isShiftDown() ) {
                    // the field has 3 characters in it and no highlighted characters
                    if ( (tfOctet[row].getText().length() == 3) &&
                          (tfOctet[row].getSelectionEnd() -
                           tfOctet[row].getSelectionStart() == 0) ) {
                         // Three digits and no selection means the octet is full, so the digit is
                         // rejected. With a selection, the typed digit replaces it instead.
                         deleteChar( e );
                         beep();
                    }
                    // else if the field has two characters in it when adding a character
                    else if ( validNumericKey(code, toChar) &&
			      tfOctet[row].getText().length() == 2 &&
                              (tfOctet[row].getSelectionEnd() -
                               tfOctet[row].getSelectionStart() == 0) ) {
                      //calculate the potential value for the three digits
                      int value1, value2, value3; 
                      int newValue = 0, currCursorPos;
                      // This is a digit here, since validNumericKey passed.
                      Integer intValue1 = new Integer(String.valueOf( e.getKeyChar() ) );

                      // if there is a insert placed at the beginning then 
                      // add the keycode to the next 2 digits (position 1,2)
                      if ( tfOctet[row].getCaretPosition() == 0 ) {
                        value1 = intValue1.intValue();
                        Integer intValue2 = new Integer(String.valueOf( tfOctet[row].getText().charAt(0) ) );
                        value2 = intValue2.intValue();
                        Integer intValue3 = new Integer(String.valueOf( tfOctet[row].getText().charAt(1) ) );
                        value3 = intValue3.intValue();
                        // For example, text "56" with the caret at 0 and 3 typed gives 356.
                        newValue = (value1 * 100) + (value2 * 10) + value3;
                      // if there is a insert placed after the first digit then 
                      // recalculate value with 1st and 3rd digits plus key code
                      } else if ( tfOctet[row].getCaretPosition() == 1 ) {
                        Integer intValue1st = new Integer(String.valueOf( tfOctet[row].getText().charAt(0) ) );
                        value1 = intValue1st.intValue();
                        value2 = intValue1.intValue();
                        Integer intValue3rd = new Integer(String.valueOf( tfOctet[row].getText().charAt(1) ) );
                        value3 = intValue3rd.intValue();
                        // For example, text "25" with the caret at 1 and 9 typed gives 295, which
                        // is over UPPER.
                        newValue = (value1 * 100) + (value2 * 10) + value3;
                      // else if there is a insert placed after the second digit then 
                      // add the keycode to the 1st and 2nd digit value
                      } else if ( tfOctet[row].getCaretPosition() == 2 ) {
                        Integer intValue1st = new Integer(String.valueOf( tfOctet[row].getText().charAt(0) ) );
                        value1 = intValue1st.intValue();
                        Integer intValue2 = new Integer(String.valueOf( tfOctet[row].getText().charAt(1) ) );
                        value2 = intValue2.intValue();
                        value3 = intValue1.intValue();
                        // For example, text "25" with the caret at 2 and 5 typed gives 255, which
                        // is accepted.
                        newValue = (value1 * 100) + (value2 * 10) + value3;
                      }
                       // if exceeds max value then force value to the maximum and place cursor on field
                       // and send out error message
                      if ( newValue > UPPER) {
                          tfOctet[row].setText( String.valueOf( newValue) );
                          beep();
			  // The message arguments are the bounds "0" and "255".
			  Object[] objs = { Integer.toString(LOWER), 
					    Integer.toString(UPPER) };
			  String message = mf.getMessage(
					    "IPTextField.MinMaxError", objs);
                          if ( validMsg ) {
			      // get the parent Frame
                              Component parent = this.getParent();
                              JFrame jframe = null;
                              if ( parent != null ) {
                                  do {
                                      if ( parent instanceof JFrame ) {
                                          jframe = (JFrame)parent;
                                          break;
                                      } else {
                                          if ( parent.getClass().getName().equals("java.lang.Object")
                                               || parent.getParent() == null )
                                              break;
                                          else
                                              parent = parent.getParent();
                                      }
                                  } while ( true );
                              }
                              // The message goes only to the console.
                              System.out.println(message);
                              // Consumed so the typed digit never lands after the clamp below.
                              deleteChar( e );
                          }
			  else
                              deleteChar( e );

			  tfOctet[row].requestFocus();
                          // The octet is clamped to 255 and selected, so the next digit typed
                          // replaces it.
                          tfOctet[row].setText( String.valueOf(UPPER) );
                          tfOctet[row].selectAll();
                          return;
                       }
                       // else if at the end of the field then move to next field
                       else if ((tfOctet[row].getCaretPosition() == 2) && (row >= 0) && (row <= 2)) {
                           // The move is deferred to keyReleased so the digit is first inserted
                           // here by its keyTyped event. For example, "19" plus 2 gives "192",
                           // then focus moves on. The last octet never advances.
                           tabOnKeyTyped = row+ 1;
                       }
                    }
                }
            } 
        } else {
             // A dot moves on only from octets 0 to 2, and not when the caret is at the start, so
             // a dot in an empty field stays put.
             if ((row >= 0) && (row <= 2) && (tfOctet[row].getCaretPosition() != 0)) {
                 tfOctet[row].select(0,0);
                 tfOctet[row+1].requestFocus();
                 // All of the next octet is selected so typing replaces it.
                 tfOctet[row+1].select(0, tfOctet[row+1].getText().length());
             }
             // Always consumed, so a '.' never appears in an octet.
             deleteChar( e );
        }
    }

    public void keyTyped( KeyEvent e )
    {
        // consumableKeyChar is reset to 0 in keyReleased, so a later press of the same char is not
        // swallowed.
        if ( (int)e.getKeyChar() == consumableKeyChar )
            e.consume();
    }

    public void keyReleased( KeyEvent e )
    {
        if ( e.getKeyCode() == consumableKeyCode )
            e.consume();
        // Reset here so the next key is not matched against the rejected char.
        consumableKeyChar = (char)0;
        if (tabOnKeyTyped > 0) {
            // This is nonzero only for octets 1 to 3, set by keyPressed.
            tfOctet[tabOnKeyTyped].requestFocus();
            tfOctet[tabOnKeyTyped].selectAll();
            tabOnKeyTyped = 0;
        }
    }
}
