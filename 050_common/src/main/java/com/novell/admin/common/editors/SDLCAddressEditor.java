/*
 * Swing panel that edits an SDLC network address in three hexadecimal text fields, stacked one row
 * per field: CUA (up to 4 hex digits), Block ID (up to 6) and PUID (up to 10). The panel listens
 * to keys on all three fields. keyTyped rejects non-hex or over-length input with a beep, and
 * keyReleased snapshots the texts for rollback and turns Enter, Escape and the first modification
 * into EditorEvents for registered listeners. setAddress spreads a byte array's hex string across
 * the fields, and getAddress zero-pads the fields and joins them back into bytes. validateAddress
 * must pass before getAddress is called, because getAddress checks nothing itself.
 */
package com.novell.admin.common.editors;

import com.novell.admin.common.ui.uicommon;
import com.novell.admin.common.util.Util;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.widgets.NTextField;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.utility.localization.Loc;

import java.awt.GridLayout;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

/**
 * Editor for an SDLC network address.
 */
public final class SDLCAddressEditor 
	extends JPanel  
	implements KeyListener
{
    /**
     * These limits count hex characters, not bytes: 4 + 6 + 10 = 20 hex digits, split at offsets
     * 4, 10 and 20.
     */
    private static final int MAX_CUA_ADDRESS_LENGTH = 4;
    private static final int MAX_BLOCKID_ADDRESS_LENGTH = 6;
    private static final int MAX_PUID_ADDRESS_LENGTH = 10;
    private NTextField cuaTextField;
    private NTextField blockidTextField;
    private NTextField puidTextField;
    private boolean readOnly;
    /**
     * Created lazily by addListener; while it is null, dispatch sends nothing.
     */
    private EditorEventDispatcher dispatcher = null;
    /**
     * Both letter cases are accepted, so "a" and "A" are equally valid.
     */
    private String hexCharacterSet = "0123456789ABCDEFabcdef";
    /**
     * Field texts as of the last key release; keyTyped restores them when a control key leaves a
     * field holding invalid text.
     */
    private String lastCua = "";
    private String lastBlockid = "";
    private String lastPuid = "";
    /**
     * Set once the first change event (code 3) is sent. Nothing in this class clears it, so later
     * edits send no further change events.
     */
    private boolean dirtyFlag = false;

    /**
     * Register to be notified of editor events.
     */
    public void addListener( EditorListener l )
    {
        if ( dispatcher == null ) { dispatcher = new EditorEventDispatcher(); } 
        dispatcher.addListener( l );
    }

    /**
     * Returns the contents of the address editor as an array of bytes.
     * The return value <em>must</em> be validated using the validateAddress method,
     * otherwise unexpected exceptions may ensue.
     */
    public byte[] getAddress()
    {
        // Each part is left-padded with zeros to its maximum width so the parts sit at fixed
        // offsets. For example, CUA "1A", Block ID "ABC" and PUID "5" become "001A" + "000ABC" +
        // "0000000005" = "001A000ABC0000000005".
        String tempCua = new String("");
        String tempBlockid = new String("");
        String tempPuid = new String("");
        // If a field holds more than its maximum, this count is negative, no padding is added, and
        // the joined string grows past 20 characters.
        int tempPadCuaCount = MAX_CUA_ADDRESS_LENGTH - cuaTextField.getText().length();
        int tempPadBlockidCount = MAX_BLOCKID_ADDRESS_LENGTH - blockidTextField.getText().length();
        int tempPadPuidCount = MAX_PUID_ADDRESS_LENGTH - puidTextField.getText().length();

        for (int i = 0; i < tempPadCuaCount; i++)
        {
            tempCua = tempCua.concat("0");
        }
        tempCua = tempCua.concat(cuaTextField.getText());

        for (int i = 0; i < tempPadBlockidCount; i++)
        {
            tempBlockid = tempBlockid.concat("0");
        }
        tempBlockid = tempBlockid.concat(blockidTextField.getText());

        for (int i = 0; i < tempPadPuidCount; i++)
        {
            tempPuid = tempPuid.concat("0");
        }
        tempPuid = tempPuid.concat(puidTextField.getText());
        
        String tempBytes = tempCua.concat(tempBlockid);
        tempBytes = tempBytes.concat(tempPuid);

        return Util.hexStringToByteArray( tempBytes );
    }

    /**
     * KeyListener interface implementation.
     */
    public void keyPressed( KeyEvent e ) {}

    /**
     * KeyListener interface implementation.
     */
    public void keyReleased( KeyEvent e )
    {
        // The snapshot is taken on every release, before the key code is examined, so keyTyped
        // rolls back to the text as it stood after the previous key.
        lastCua = cuaTextField.getText();
        lastBlockid = blockidTextField.getText();
        lastPuid = puidTextField.getText();
        switch ( e.getKeyCode() )
        {
        // Enter sends event code 1 and Escape sends code 2; neither touches dirtyFlag.
        case KeyEvent.VK_ENTER:
            dispatch( 1 );
            break;

        case KeyEvent.VK_ESCAPE:
            dispatch( 2 );
            break;

        default:
            // Any other key sends code 3, but only while dirtyFlag is false and at least one field
            // reports isModified.
            if ( (! dirtyFlag) && 
                 (( cuaTextField.isModified() ) || 
                  ( blockidTextField.isModified() ) || 
                  ( puidTextField.isModified() )))
            {
                dispatch( 3 );
                dirtyFlag = true;
            }
        }

    }

    /**
     * KeyListener interface implementation.
     */
    public void keyTyped( KeyEvent e )
    {
		String tempCua = cuaTextField.getText();
		String tempBlockid = blockidTextField.getText();
		String tempPuid = puidTextField.getText();
		if( e.isActionKey() ) 
		{
		} else if ( Character.isISOControl( e.getKeyChar() ) ) 
		{
		  // For control characters such as Backspace, the typed character is not checked. Instead
		  // the source field's whole text is scanned, and the first non-hex character or an
		  // over-length text consumes the event and restores that field's last snapshot; an empty
		  // field is left untouched.
		  if( e.getSource() == cuaTextField )
		  {
	          for ( int i=0; i < tempCua.length(); i++ )
	          {
	             if ( (!isHexDigit(tempCua.charAt(i))) || 
	                  ( tempCua.length() > MAX_CUA_ADDRESS_LENGTH ) )
	             {
	                e.consume();
	                getToolkit().beep();
	                cuaTextField.setText( lastCua );
	                break;
	             }
	          }
		  }
		  if( e.getSource() == blockidTextField )
		  {
	          for ( int i=0; i < tempBlockid.length(); i++ )
	          {
	             if ( (!isHexDigit(tempBlockid.charAt(i))) || 
	                  ( tempBlockid.length() > MAX_BLOCKID_ADDRESS_LENGTH ) )
	             {
	                e.consume();
	                getToolkit().beep();
	                blockidTextField.setText( lastBlockid );
	                break;
	             }
	          }
		  }
		  if( e.getSource() == puidTextField )
		  {
	          for ( int i=0; i < tempPuid.length(); i++ )
	          {
	             if ( (!isHexDigit(tempPuid.charAt(i))) || 
	                  ( tempPuid.length() > MAX_PUID_ADDRESS_LENGTH ) )
	             {
	                e.consume();
	                getToolkit().beep();
	                puidTextField.setText( lastPuid );
	                break;
	             }
	          }
		  }
        } else {
			// A printable character is rejected if it is not hex or if the field is already at its
			// limit. For example, CUA "12AB" plus "5" gives 4 + 1 > 4, so the key beeps and is
			// consumed.
			if( ( e.getSource() == cuaTextField ) &&
				( ( tempCua.length() + 1 > MAX_CUA_ADDRESS_LENGTH) ||
              ( ! isHexDigit( e.getKeyChar() ) ) ) )
            {
 				getToolkit().beep();
                e.consume();
            }
     		if ( ( e.getSource() == blockidTextField ) &&
     			 ( ( tempBlockid.length() + 1 > MAX_BLOCKID_ADDRESS_LENGTH) ||
              ( ! isHexDigit( e.getKeyChar() ) ) ) ) 
			{
 				getToolkit().beep();
                e.consume();
            }
     		if ( ( e.getSource() == puidTextField ) &&
     			 ( ( tempPuid.length() + 1 > MAX_PUID_ADDRESS_LENGTH) ||
              ( ! isHexDigit( e.getKeyChar() ) ) ) ) 
			{
 				getToolkit().beep();
                e.consume();
            }
        }
    }

    /**
     * Unregister a listener.
     *
     */
    public void removeEditorListener( EditorListener l )
    {
        if ( dispatcher != null ) 
        { 
            dispatcher.removeListener( l );
        }
    }

    /**
     * Sets the value string in the address editor.
     */
    public void setAddress(byte[] three_part_address )
    {
       // reset has no body, so any field this call does not reach keeps its previous text.
       reset();
       // end positions of each part within the hex string
       final int CUA_ADDRESS_END = 4;
       final int BLOCKID_ADDRESS_END = 10;
       final int PUID_ADDRESS_END = 20;
       // The hex string is cut at [0,4) for CUA, [4,10) for Block ID and [10,20) for PUID;
       // anything past 20 characters is dropped.
       String temp = Util.toHexString (three_part_address);
       int temp_length = temp.length();
       // A short string fills the fields in order and stops. For example, "001A000" sets CUA to
       // "001A" and Block ID to "000" and leaves PUID unchanged.
       if (temp_length < CUA_ADDRESS_END)
       {
           cuaTextField.setText (temp);
       }
       else
       {
           cuaTextField.setText (temp.substring (0, CUA_ADDRESS_END));
           if (temp_length < BLOCKID_ADDRESS_END)
           {
               blockidTextField.setText (temp.substring (CUA_ADDRESS_END, temp_length));
           }
           else
           {
               blockidTextField.setText (temp.substring (CUA_ADDRESS_END, BLOCKID_ADDRESS_END));

               if (temp_length < PUID_ADDRESS_END)
                   puidTextField.setText (temp.substring (BLOCKID_ADDRESS_END, temp_length));
               else
                   puidTextField.setText (temp.substring (BLOCKID_ADDRESS_END, PUID_ADDRESS_END));
           }
       }       
    }

    /**
     * Used for validation.
     */
    public boolean validateAddress()
    {
        int tempCuaLength = cuaTextField.getText().length();
        int tempBlockidLength = blockidTextField.getText().length();
        int tempPuidLength = puidTextField.getText().length();

		// every field must be non-empty and within its maximum length
        if ((tempCuaLength <= 0) ||
        	(tempCuaLength > MAX_CUA_ADDRESS_LENGTH) ||
        	(tempBlockidLength <= 0) ||
        	(tempBlockidLength > MAX_BLOCKID_ADDRESS_LENGTH) ||
        	(tempPuidLength <= 0) ||
        	(tempPuidLength > MAX_PUID_ADDRESS_LENGTH))
        {
            return false;
        }
        else
        {
			//verify that data in all fields are proper hex digits
            return validateDataInAllFields(tempCuaLength, tempBlockidLength, tempPuidLength);
        }
    }

    /**
     * Relies on the lengths validateAddress has already checked. It returns false at the first
     * character outside hexCharacterSet, so mixed case such as "aB12" passes.
     */
    private boolean validateDataInAllFields(int cualength, int blockidlength, int puidlength)
    {	
    	for (int i = 0; i < cualength; i++)
		{
			if (! isHexDigit(cuaTextField.getText().charAt(i)))
			{
				return false;
			}	
		}
		
		for (int i = 0; i < blockidlength; i++)
		{
			if (! isHexDigit(blockidTextField.getText().charAt(i)))
			{
				return false;
			}	
		}
    	
    	for (int i = 0; i < puidlength; i++)
		{
			if (! isHexDigit(puidTextField.getText().charAt(i)))
			{
				return false;
			}	
		}

		return true;  
	}

	/**
	 * Dispatch an event.
	 */
	private void dispatch( int how )
	{
		EditorEvent evt;
		// If addListener was never called there is no dispatcher, and the event is silently
		// dropped.
		if ( dispatcher != null )
		{
			evt = new EditorEvent( how, this );
			dispatcher.dispatch( evt );
	 	}
	}

	private boolean isHexDigit( char c )
	{
		if ( hexCharacterSet.indexOf( c ) == -1 ) return false;
		return true;
	}

    public void reset()
    {
    }

    /**
     * The vertical gap comes from the SDLC_V_GAP resource. All three fields share this panel as
     * their key listener, so the handlers tell the fields apart by event source.
     */
    public SDLCAddressEditor( boolean readOnly )
	{
		NConeFactory.novellJPanel(this, "", "");
        this.readOnly = readOnly;
        int vgap_val = ResAccess.getInt( ResAccess.SDLC_V_GAP);
        this.setLayout(new NVerticalFlowLayout( true,  vgap_val));
        cuaTextField = new NTextField();
	    blockidTextField = new NTextField();
	    puidTextField = new NTextField();
        cuaTextField.addKeyListener( this );
        blockidTextField.addKeyListener( this );
        puidTextField.addKeyListener( this );
        JPanel cuaPanel = new JPanel();
        JPanel blockidPanel = new JPanel();
        JPanel puidPanel = new JPanel();
        
        // Each row is one row by two columns with a 5-pixel horizontal gap: label on the left,
        // field on the right.
        cuaPanel.setLayout( new GridLayout( 1, 2, 5, 0 ) );
        blockidPanel.setLayout( new GridLayout( 1, 2, 5, 0 ) );
        puidPanel.setLayout( new GridLayout( 1, 2, 5, 0 ) );
        JLabel cuaLabel = new JLabel(ResAccess.getString( ResAccess.NET_ADDRESS_SDLC_CUA ), SwingConstants.LEFT);
        // Only the CUA label is bound to its field through Loc.setText; the other two labels are
        // linked with NConeFactory.makeRelation.
        Loc.setText(cuaLabel, cuaTextField, ResAccess.getString( ResAccess.NET_ADDRESS_SDLC_CUA ));
        NConeFactory.novellJTextField(
        	cuaTextField, 
        	ResAccess.getString( ResAccess.NET_ADDRESS) + 
        	Loc.removeHotChar( ResAccess.getString( ResAccess.NET_ADDRESS_SDLC_CUA )), 
        	"");
 		cuaPanel.add(cuaLabel);
 		cuaPanel.add(cuaTextField);

 		
 		JLabel blockidLabel = 
 			new JLabel( ResAccess.getString( ResAccess.NET_ADDRESS_BLOCKID ), SwingConstants.LEFT );
        NConeFactory.makeRelation( blockidLabel, blockidTextField ) ;
 		blockidPanel.add(blockidLabel);
 		blockidPanel.add(blockidTextField);
 		
 		JLabel puidLabel = 
 			new JLabel( ResAccess.getString( ResAccess.NET_ADDRESS_PUID  ), SwingConstants.LEFT );
	    NConeFactory.makeRelation( puidLabel, puidTextField ) ;
 		puidPanel.add(puidLabel);
 		puidPanel.add(puidTextField);
 		
 		add(cuaPanel, "Left");
 		add(blockidPanel, "Left");
 		add(puidPanel, "Left");
        // In read-only mode the fields become non-editable and take the uicommon background
        // colour, but their key listeners stay attached.
        if ( readOnly )
        {
			cuaTextField.setEditable( false );
			blockidTextField.setEditable( false );
			puidTextField.setEditable( false );
			cuaTextField.setBackground( uicommon.bgColor );
			blockidTextField.setBackground( uicommon.bgColor );
			puidTextField.setBackground( uicommon.bgColor );
        }

		cuaTextField.setName( "Cua" );
		blockidTextField.setName( "BlockId" );
		puidTextField.setName( "Puid" );
	}

}
