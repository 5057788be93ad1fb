package com.novell.application.install.ui;

import com.novell.application.install.util.MessageBox;
import com.novell.application.install.util.PropertiesMsgFile;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Toolkit;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JFrame;
import javax.swing.JTextField;

/******************************************************************************
* The IPXTextField is a special extension of the JTextField.
*
* This class provides an IPX address for the user to type alphanumeric values
* with only digits 0-9 and letters A-F being accepted for input.
*
* The input text is required to be exactly 8 digits in length.  If the user
* types or pastes less than 8 digits the rest of the digits are automatically
* filled in with zeros (0).
*
* Example Usage:
*
* IPXTextField ipx = new IPXTextField();
* ipx.setEditable(true);
* ipx.setEnabled(true);
* ipx.setText( "ABCD1234" );
* or 
* ipx.setText( "2864740" );
*
*************************************************************************/
public class IPXTextField extends JTextField implements KeyListener,
                                                        FocusListener
{
    /**
     * Constraints for size of IPX to be entered in the field.
     */
    private static final int MIN_LENGTH = 8;

    private static final int MAX_LENGTH = 8;

    // Integer values
    private static final int LOWER = 0;

    private static final int UPPER = -1;

    private static final int ZERO  = 0;

    private Font font;

    private FontMetrics fm;

    /**
     * Key code and char recorded by deleteChar, so that keyTyped and keyReleased of a rejected key
     * are consumed too.
     */
    private int consumableKeyCode;

    private char consumableKeyChar;

    //--------------------------------------------------------------------------
    //    Public Methods
    //--------------------------------------------------------------------------

    /**
     * Constructors
     * Creates a new IPXTextField.
     */
    public IPXTextField() {
        super();

        findFont();

        // setColumns ignores its argument, so this always gives 8 columns.
        setColumns(MAX_LENGTH);

        addKeyListener( this );
        addFocusListener(this);
    }
    
    private PropertiesMsgFile
        mf = new PropertiesMsgFile();

	/**
     * Over-ride of JTextField's setText method.
     *
     * @param newText The text displayed when the app starts up.
     */
    public void setText( String newText )
    {
		// if the new text is a valid IPX hex value then display it
        if ( newText != null && validate(newText) == true ) {
            // a short value has already been shown padded by validate
            if ( newText.length() == 0 || newText.length() >= MAX_LENGTH )
                super.setText(newText.toUpperCase());
        } else
            super.setText("");
    }

	/**
     * Sets the text to the hex representation of the given value.
     *
     * @param newValue The value to be displayed as a hex string.
     */
    public void setText(int newValue)
    {
        // Integer.toHexString treats the value as unsigned: -1 gives "ffffffff", and 0x1234 gives
        // "1234". setText(String) then shows it in upper case.
        setText( Integer.toHexString(newValue) );
    }

	/**
     * Validate a String to ensure that the length is valid and the content
     * is a valid hex string.
     *
     * @param inString A String containing a 8-character long hex number.
     *
     * @return true if String could represent a valid Hex number for the item;
     *		   true if String is null;
     *		   true if string length is not greater than 0;
     *		   false if string length > 8; and
     *		   false if there is any invalid hex value.
     */
    private boolean validate( String inString ) {
        int
            max = UPPER,
            min = LOWER;
        int
            length;

		// A null value counts as valid.
		if ( inString == null )
		   return true;

        length = inString.length();

        // An empty value counts as valid, so setText("") clears the field without any message.
        if ( length <= 0 || inString.equals("") ) {
            return true;
        }

		// if the length is less than 8 then pad front with zeros till 8
        if (length < MAX_LENGTH ) {
            // Adds MAX_LENGTH - length zeros at the front: "2864740" (7 digits) becomes
            // "02864740".
            for (int i=0; i<(MAX_LENGTH-length); i++) {
                    inString = new StringBuffer( String.valueOf(ZERO) ).append(inString).toString();
            }
        }

        Object[] arguments = new Object[1];
		arguments[0] = "";

		// if the number is too large
		if ( length > MAX_LENGTH ) {
			// Longer than 8 characters is rejected, and the message includes the text.
			arguments[0] = inString;
			this.invalidIPX( mf.getMessage(
                            "IPXTextField.MaxLengthError", arguments) );
			return false;

		}

		// determine whether the number is a valid hex value
		for (int i=0; i<inString.length(); i++) {
			// One non-hex character rejects the whole string, and the message shows it.
			if (invalidChar( inString.charAt(i) ) ) {
				arguments[0] = inString;
                this.invalidIPX( mf.getMessage(
                                    "IPXTextField.InvalidCharError", arguments) );
				return false;
			}
		}

		// display the zero-padded value
		if ( length < MAX_LENGTH )
			super.setText( inString.toUpperCase() );

		return true;
    }


	/**
    *	invalidChar
    *
    *	This method determines whether the value of c is a valid or invalid
	*   char for representing a hex number.
    */
    private boolean invalidChar(char c) {
		boolean
			returnValue = true;

		switch ( c ) {
			// Both letter cases are accepted; setText shows the text upper-cased.
			case 'a': case 'b': case 'c': case 'd': case 'e': case 'f':
			case 'A': case 'B': case 'C': case 'D': case 'E': case 'F':
			case '0': case '1': case '2': case '3': case '4': case '5':
			case '6': case '7': case '8': case '9':
				returnValue = false;
				break;
		}
		return returnValue;
    }

	/**
     * Over-ride of JTextField's setColumns method.
     */
    public void setColumns(int newDummy)
    {
        int
            column = MAX_LENGTH;
 
        // The argument is ignored and the field always has 8 columns.
        super.setColumns(column);
    }

    /**
     * Over-ride of JTextField's getPreferredSize method.
     *
     * @return Dimension object which is the size needed to display _MAX_COLS values.
     */
    public Dimension getPreferredSize()
    {
        return getPreferredSize(MAX_LENGTH);
    }

    /**
     * Returns the preferred size for the given number of columns.
     *
     * @param _MAX_COLS	Ignored; the field always uses MAX_LENGTH columns.
     *
     * @return Dimension object which is the size needed
     *		       to display _MAX_COLS values.
     */
    public Dimension getPreferredSize(int _MAX_COLS)
    {
        int
            w, h
        ;

        _MAX_COLS = MAX_LENGTH;
        // Each column is the width of 'A' plus 2 px, times 9, one more than the 8 digits. With a 7
        // px 'A', (7+2)*9 = 81. The height is the line height plus 7.
        w = (fm.charWidth('A') + 2) * (_MAX_COLS + 1);
        h = (fm.getHeight()) + 7;
        return new Dimension(w, h);
    }

    /**
     * Over-ride of JTextField's getMinimumSize method.
     *
     * @return Dimension object which is the size needed to display _MAX_COLS values.
     */
    public Dimension getMinimumSize()
    {
        // Minimum equals preferred, so layouts never shrink the field below 8 characters.
        return getPreferredSize(MAX_LENGTH);
    }

    /**
     * Returns the minimum size for the given number of columns.
     *
     * @param _MAX_COLS	The number of columns to be displayed.
     *
     * @return The smallest acceptable size for this object.
     */
    public Dimension getMinimumSize(int _MAX_COLS)
    {
        return getPreferredSize(MAX_LENGTH);
    }

    /**
     * Determine the font and its metrics, falling back to a default font.
     */
    private void findFont() {
	   font = getFont();
       if ( font == null ) {
            font = new Font( "Dialog", Font.PLAIN, 10 );
       }
       fm = this.getFontMetrics( font );
    }

    /**
     * Over-ride of JTextField's setFont method.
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
    *  Mark the invalid character(s).
    *
    *	@param beginChar  The index of the beginning character to be marked.
    *	@param endChar	  The index of the ending character to be marked.
    */
    private void badChar(int beginChar, int endChar) {
        select(beginChar, endChar);
        beep();
    }

    /**
    * Present an invalid IPX error message to the user.
    * Use an error dialog box when a parent frame is found, otherwise
    * write the message to the console.
    *
    * @param  message  The message to be displayed.
    */
    public void invalidIPX(String message) {
	  // find the parent frame to use for an error message popup window
      Component parent = this.getParent();
      JFrame jframe = null;
      // Walks up the parents until a JFrame is found or the top is reached.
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
       // show the error message popup window
       if (jframe != null) {
            // make the error box
            MessageBox msgbox = null;
            try {
                beep();
                // Built inside try; any failure falls back to the console message.
                msgbox = new MessageBox( jframe,
                                         mf.getMessage(
                                         "IPXTextField.InvalidTitle"),
                                         message );
            } catch ( Exception e ) {
                msgbox = null;
            }

            if ( msgbox == null ) {
              outputErrorToConsole( message );
            } else {
                // set the selection highlights to entire string
				requestFocus();
				super.selectAll();
				msgbox.dispose();
			}
        } else {
          outputErrorToConsole( message );
        }
    }
    
    /**
     * The console path still beeps, focuses the field and selects all of its text.
     */
    private void outputErrorToConsole( String message ) {
      beep();
      requestFocus();
      super.selectAll();
      System.out.println( message );
    }

	public void focusLost(FocusEvent fe) {
        String
            workingOnText = null;

		workingOnText = getText();
        // The return value is not used; validate reports any error itself.
        validate(workingOnText);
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
        e.consume();
		// Unlike IPTextField, deleteChar beeps here, so every rejected key beeps once.
		beep();
    }

    /**
    *	validKeys
    *
    *		Determine whether the key was a good or bad key to send to the table
    */
	public boolean validKey(int keyCode ) {
		boolean isValid = true;

		if ((char)keyCode != 'a' &&
			(char)keyCode != 'b' &&
			(char)keyCode != 'c' &&
			(char)keyCode != 'd' &&
			(char)keyCode != 'e' &&
			(char)keyCode != 'f'  &&
			keyCode != KeyEvent.VK_A &&
			keyCode != KeyEvent.VK_B &&
			keyCode != KeyEvent.VK_C &&
			keyCode != KeyEvent.VK_D &&
			keyCode != KeyEvent.VK_E &&
			keyCode != KeyEvent.VK_F &&
			keyCode != KeyEvent.VK_0 &&
			keyCode != KeyEvent.VK_1 &&
			keyCode != KeyEvent.VK_2 &&
			keyCode != KeyEvent.VK_3 &&
			keyCode != KeyEvent.VK_4 &&
			keyCode != KeyEvent.VK_5 &&
			keyCode != KeyEvent.VK_6 &&
			keyCode != KeyEvent.VK_7 &&
			keyCode != KeyEvent.VK_8 &&
			keyCode != KeyEvent.VK_9 &&
			keyCode != KeyEvent.VK_NUMPAD0 &&
			keyCode != KeyEvent.VK_NUMPAD1 &&
			keyCode != KeyEvent.VK_NUMPAD2 &&
			keyCode != KeyEvent.VK_NUMPAD3 &&
			keyCode != KeyEvent.VK_NUMPAD4 &&
			keyCode != KeyEvent.VK_NUMPAD5 &&
			keyCode != KeyEvent.VK_NUMPAD6 &&
			keyCode != KeyEvent.VK_NUMPAD7 &&
			keyCode != KeyEvent.VK_NUMPAD8 &&
			keyCode != KeyEvent.VK_NUMPAD9 &&
			keyCode != KeyEvent.VK_CAPS_LOCK &&
			keyCode != KeyEvent.VK_DELETE &&
			keyCode != KeyEvent.VK_END &&
			keyCode != KeyEvent.VK_ENTER &&
			keyCode != KeyEvent.VK_HOME &&
			keyCode != KeyEvent.VK_LEFT &&
			keyCode != KeyEvent.VK_RIGHT &&
			keyCode != KeyEvent.VK_BACK_SPACE &&
			keyCode != KeyEvent.VK_TAB )
		{
			isValid = false;
		}
		return isValid;
	}

    /**
    *	validModifierKey
    *
    *	Determine whether the key was a good or bad key to send to the table
    */
	public boolean validModifierKey(int keyCode) {
		boolean isValid = true;

		// First, confirm that the user is trying to copy, cut, or paste
		// into or out of this field
		if ( (keyCode != KeyEvent.VK_C &&
             keyCode != KeyEvent.VK_V &&
             keyCode != KeyEvent.VK_X) &&
             (char)keyCode != 'c' &&
			 (char)keyCode != 'v' && (char)keyCode != 'x')
		{
			isValid = false;
		}
		return isValid;
	}

    /**
    *	modifierKey
    *
    */
	public boolean modifierKey(int keyCode) {
        if (keyCode == KeyEvent.VK_SHIFT ||
                keyCode == KeyEvent.VK_CONTROL ||
                keyCode == KeyEvent.VK_ALT )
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
	int
            code = e.getKeyCode()
        ;

		// clear out previous key code consumed and key char typed
		consumableKeyCode = 0;
		// Reset first so that an earlier rejection cannot consume this key's keyTyped event.
		consumableKeyChar = (char)0;

		// if a valid modifier key (i.e. copy, cut, or paste)
		if ( e.isControlDown() && validModifierKey( code) ) {
        } else if ( modifierKey(code) ) {
			// user did a combination of 1, 2, or 3 control, shift and alt keys
		} else if ( validKey( code ) && getCaretPosition() < MAX_LENGTH &&
					getText().length() < MAX_LENGTH ) {
            // valid key and there is room left in the field
		} else if ( e.getKeyChar() == KeyEvent.VK_BACK_SPACE ) {
		    // let user finish deleting the char
        } else if ( code == KeyEvent.VK_HOME || code == KeyEvent.VK_END  ||
					code == KeyEvent.VK_RIGHT || code == KeyEvent.VK_LEFT ) {
			// don't consume key event

        } else if ( code == KeyEvent.VK_DELETE ) {
			// user trying to type the delete key
        } else if ( code == KeyEvent.VK_TAB ) {
            // let user finish the tab key action
		} else {
			// Reached by any key not allowed above, including a hex digit once the field holds 8
			// characters. A paste with Ctrl skips these checks and is only checked by focusLost.
			deleteChar( e );
		}
    }

    public void keyTyped( KeyEvent e )
    {
        if ( e.getKeyChar() == consumableKeyChar )
            e.consume();
    }

    public void keyReleased( KeyEvent e )
    {
        if ( e.getKeyCode() == consumableKeyCode )
				e.consume();
    }

}
