package com.novell.application.zenworks.nal.common.ui;

import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NTextField;
import com.novell.application.console.widgets.NTitledPanel;
import com.novell.application.zenworks.nal.common.util.NALUtil;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

/**
 * Modal dialog for a name and a DWORD value. The data field holds text in the base picked by the
 * radio buttons.
 */
public class EditDWORDDlg extends NDialog implements ActionListener
	, KeyListener
{
   // The ID for the  button that was pressed
	public static int ID_OK = 1;
	public static int ID_CANCEL = 0;
	
	private int rval; // Return value [ID_OK, ID_CANCEL]
	private NTextField nameTF;
	private NTextField dataTF;
	private JRadioButton hexRB;
	private JRadioButton decimalRB;
	private JButton okButton;
	private JButton cancelButton;
	private boolean paintCalled = false;
	private String valueName; // The name of the value
	private byte[] valueData;
	private int currentKeyCode;
	
    /**
     * This constructor can be used to create this dialog as an Add
     * or Edit dialog.
     *
     * @param parent The parent of this dialog
     * @param name the REG_xxx name
     * @param data the value data for the given name
	 */
	public EditDWORDDlg( Component parent, String name, byte[] data )
	{
		super( parent, NALCommonUI.getString( "editDWORDCaptionKey" ), true );
		valueName = name;
		valueData = data;
		layoutControls();
		pack();
	}
	
	/**
	 * Layout the controls for this dialog.
	 */
	private void layoutControls()
	{
		setLayout( new BorderLayout( 0, 10 ) );
		Container namePanel = new JPanel( new BorderLayout( 0, 1 ) );
            JLabel label = new JLabel();
                nameTF = new NTextField( 20 );
				Loc.setText( label, nameTF, NALCommonUI.getString( "valueNameKey" ) );
		namePanel.add( label, BorderLayout.NORTH );
		namePanel.add( nameTF, BorderLayout.SOUTH );
		add( namePanel, BorderLayout.NORTH );
		
		Container topPanel = new JPanel( new BorderLayout( 10, 0 ) );
		
        // Add the data field and prompt label.
		Container dataNamePanel = new JPanel( new BorderLayout( 0, 1 ) );
		    label = new JLabel();
		        dataTF = new NTextField( 10 );
			Loc.setText( label, dataTF, NALCommonUI.getString( "valueDataKey" ) );
			dataNamePanel.add( label, BorderLayout.NORTH );
			dataNamePanel.add( dataTF, BorderLayout.SOUTH );
		Container dataPanel = new JPanel( new BorderLayout() );
		dataPanel.add( dataNamePanel, BorderLayout.NORTH );
		topPanel.add( dataPanel, BorderLayout.WEST );
		
            // Add the base area.
		Container basePanel = new NTitledPanel( NALCommonUI.getString( "baseKey" ), new BorderLayout( 0, 10 ) );
			// Hex is selected at start because existing data is written to the field as hex below.
			hexRB = new JRadioButton( "", true );
			Loc.setText( hexRB, NALCommonUI.getString( "hexKey" ) );
			decimalRB = new JRadioButton();
			Loc.setText( decimalRB, NALCommonUI.getString( "decimalKey" ) );
			ButtonGroup rbGroup = new ButtonGroup();
			rbGroup.add( hexRB );
			rbGroup.add( decimalRB );
			
			// Put the radio buttons
			// on the North side of the base panel.
			Container radioButtonPanel = new JPanel( new BorderLayout() );
				radioButtonPanel.add( hexRB, BorderLayout.NORTH );
				radioButtonPanel.add( decimalRB, BorderLayout.SOUTH );
		    basePanel.add( radioButtonPanel, BorderLayout.NORTH );
		    
        // Add the basePanel to a panel
        // and then put the panel on the topPanel.East.
		JPanel tempPanel = new JPanel( new BorderLayout() );
			tempPanel.add( basePanel, BorderLayout.NORTH );
	    topPanel.add( tempPanel, BorderLayout.EAST );
	    
	    // Put the topPanel just created in the CENTER
	    // of this dialog.
	    add( topPanel, BorderLayout.CENTER );
		
        // Add the dialog buttons.
			Container wrapperPanel = new JPanel( new FlowLayout( FlowLayout.RIGHT, 0, 0 ) );
				Container buttonPanel = new JPanel( new GridLayout( 1, 2, 5, 0 ) );
					okButton = new JButton( NALCommonUI.getString( "okKey" ) );
					okButton.addActionListener( this );
					okButton.setEnabled( false );
				buttonPanel.add( okButton );
					cancelButton = new JButton( NALCommonUI.getString( "cancelKey" ) );
					cancelButton.addActionListener( this );
				buttonPanel.add( cancelButton );
			wrapperPanel.add( buttonPanel );
		add( wrapperPanel, BorderLayout.SOUTH );
		
		// Add some listeners
		nameTF.addKeyListener( this );
		dataTF.addKeyListener( this );
		hexRB.addActionListener( this );
		decimalRB.addActionListener( this );
		
		// Fill in the fields
		if ( valueName != null )
		    nameTF.setText( valueName );
		// Existing bytes are shown as hex, which matches the hex radio button being selected at
		// start.
		if ( valueData != null )
		    dataTF.setText( NALUtil.toHexString( valueData ) );
	}
	
	/**
	 * Launch this dialog as modal.
	 */
	public int launch()
	{
		show();
		
		return rval;
	}
	
	/**
	 * Get the valueName that was entered.
	 *
	 * @return the valueName entered
	 */
	public String getValueName()
	{
		return nameTF.getText();
	}
	
	/**
	 * Set the editable state of the valueName field.
	 *
	 * @param b new edit state of the valueName field
	 */
	public void setNameEditable( boolean b )
	{
		nameTF.setEditable( b );
	}
	
	/**
	 * Return the data that was entered.
	 * Must be hex at this point.
	 *
	 * @return the value data entered
	 */
	public byte[] getValueData()
	{
		// Decimal text is first rewritten as hex, which also changes the visible field and leaves
		// the decimal button selected. Non-numeric text makes Integer.parseUnsignedInt throw
		// NumberFormatException.
		if ( isHexadecimal() == false )
			convertToHex();
		
		byte[] data;
		if ( dataTF.getText().length() > 0 )
			data = NALUtil.hexStringToByteArray( dataTF.getText() );
		else
			data = new byte[0];
		
		byte[] realData;
		// Results shorter than 4 bytes are padded at the end with zeros, so 2 bytes {0x12, 0x34}
		// become {0x12, 0x34, 0, 0}. Arrays of 4 or more bytes are returned unchanged.
		if ( data.length < 4 )
		{
			realData = new byte[4];
			for ( int i=0; i < data.length; i++ )
				realData[i] = data[i];
			for ( int i=data.length; i < 4; i++ )
				realData[i] = 0;
		}
		else
			realData = data;
		
		return realData;
	}
	
	/**
	 * Tells if the user is entering hex or not.
	 *
	 * @return true for hex, false for not hex
	 */
	public boolean isHexadecimal()
	{
		return hexRB.isSelected();
	}
	
///////////////////////////////////////////////////////////////////
// ActionListener methods
///////////////////////////////////////////////////////////////////
	public void actionPerformed( ActionEvent ae )
	{
		// Picking a radio button converts the field text in place to the new base. Only OK and
		// cancel close the dialog.
		Object src = ae.getSource();
		if ( src == okButton )
		{
		   rval = ID_OK;
		   dispose();
		}
		else if ( src == cancelButton )
		{
			rval = ID_CANCEL;
			dispose();
		}
		else if ( src == hexRB )
		{
		  convertToHex();
		}
		else if ( src == decimalRB )
		{
		    convertToDecimal();
		}
	}

	public void paint( Graphics g )
	{
		if ( !paintCalled )
		{
			paintCalled = true;
			nameTF.requestFocus();
			nameTF.selectAll();
		}
		super.paint( g );
	}
	
///////////////////////////////////////////////////////////////////
// KeyListener methods
///////////////////////////////////////////////////////////////////
	public void keyPressed( KeyEvent e )
	{
		currentKeyCode = e.getKeyCode();
	}
	
	public void keyReleased( KeyEvent ke )
	{
		Object obj = ke.getSource();
		if ( obj == nameTF )
		{
		    if ( nameTF.getText().length() > 0 )
			{
				okButton.setEnabled( true );
				if ( ke.getKeyCode() == KeyEvent.VK_ENTER )
				{
					okButton.doClick();
				}
			}
			else
				okButton.setEnabled( false );
		}
		else if ( obj == dataTF )
		{
		    // In the data field, OK is enabled only while the name field is non-empty.
		    if ( nameTF.getText().length() > 0 )
				okButton.setEnabled( true );
			else
				okButton.setEnabled( false );
			
			// doClick does nothing on a disabled button, so Enter submits only when OK is enabled.
			if ( ke.getKeyCode() == KeyEvent.VK_ENTER )
			{
				okButton.doClick();
			}
		}
	}
	
	public void keyTyped( KeyEvent ke )
	{
		if ( ke.getSource() == dataTF )
		{
			// getSelectedText returns null when nothing is selected, so it is normalised to ""
			// before the comparison.
			String selectedText = dataTF.getSelectedText();
			if ( selectedText == null )
				selectedText = "";
			// In hex mode, limit the entry to 8 digits unless the whole text is selected
			if ( isHexadecimal() )
			{
			   if ( selectedText == null || !selectedText.equals( dataTF.getText() ) )
			   {
					// keyTyped fires before the character is inserted, so a length above 7 means 8
					// digits are already present. Decimal mode has no length limit.
					if ( dataTF.getText().length() > 7 )
					{
						ke.consume();
						Toolkit.getDefaultToolkit().beep();
					}
			   }
			}
		}
	}

	/**
	 * Convert the newer data value from a decimal
	 * to a hex value.
	 */
	private void convertToHex()
	{
		String current = dataTF.getText();
		if ( current.length() > 0 )
		{
		    // The text must be an unsigned decimal that fits in a DWORD, or this throws
		    // NumberFormatException. For example, "255" becomes "FF", and "4294967295" becomes
		    // "FFFFFFFF" because toHexString prints the int's bits unsigned.
		    int val = Integer.parseUnsignedInt( current );
		    dataTF.setText( Integer.toHexString( val ).toUpperCase());
		}
	}
	
	/**
	 * Convert the newer data value from a hex
	 * to a decimal value.
	 */
	private void convertToDecimal()
	{
		String current = dataTF.getText();
		if ( current.length() > 0 )
		{
		    // For example, "FF" becomes "0xFF" and then 255. Long.decode reads the digits as a
		    // positive number, so 8-digit values above 7FFFFFFF, such as "FFFFFFFF", become
		    // 4294967295.
		    current = "0x" + current;
		    Long val = Long.decode( current );
		    dataTF.setText( Long.valueOf( val.longValue() ).toString() );
		}
	}
}
