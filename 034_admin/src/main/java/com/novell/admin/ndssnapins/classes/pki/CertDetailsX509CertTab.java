/*
 * Builds a read-only tab that shows one X.509 certificate's version, serial number, subject,
 * issuer, validity dates and signature algorithm, read through static NX509Cert getters when the
 * tab is constructed. Captions go in one vertical column and values in a second column beside it,
 * and rows match only by the order in which they are added. Some fields stay editable so their
 * text can be selected, and this class is registered as their KeyListener so that keystrokes other
 * than navigation and Ctrl+C are blanked before they change the text.
 */
package com.novell.admin.ndssnapins.classes.pki;

import com.novell.application.console.widgets.NVerticalFlowLayout;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public final class CertDetailsX509CertTab extends JPanel implements KeyListener
{
	private JPanel mainPanel;
	
	public CertDetailsX509CertTab()	{
		super();
		
		int max, height;
		
		setLayout(new BorderLayout());
		
		NVerticalFlowLayout vFL = new NVerticalFlowLayout(false, 20);
		vFL.setExternalPadTop(20);
		vFL.setExternalPadLeft(20);

		JPanel labelPanel = new JPanel( vFL );			

		// The label panel's background is reused for every value field so the boxes blend into the
		// panel.
		Color color = labelPanel.getBackground();

		// Container.add returns the JLabel it was given, so the label itself is what lands in
		// labelPanel with the "Left" constraint. The order of the seven captions must match the
		// order of the fields added to fieldPanel below.
		labelPanel.add( 
			(new JPanel( new FlowLayout()))
		.add( new JLabel( pki.getString("CER_VERSION") ) ),
			"Left");
			
		labelPanel.add( 
			(new JPanel( new FlowLayout()))
		.add( new JLabel( pki.getString("SERIAL_NUM") ) ),
			"Left");
			
		labelPanel.add( 
			(new JPanel( new FlowLayout()))
		.add( new JLabel( pki.getString("SUBJECT_NAME") ) ),
			"Left");
			
		labelPanel.add( 
			(new JPanel( new FlowLayout()))
		.add( new JLabel( pki.getString("ISSUER_NAME") ) ),
			"Left");
			
		labelPanel.add( 
			(new JPanel( new FlowLayout()))
		.add( new JLabel( pki.getString("EFFECT_DATE") ) ),
			"Left");
			
		labelPanel.add( 
			(new JPanel( new FlowLayout()))
		.add( new JLabel( pki.getString("EXPIR_DATE") ) ),
			"Left");

		labelPanel.add( 
			(new JPanel( new FlowLayout()))
		.add( new JLabel( pki.getString("SIGNATURE_ALGO") ) ),
			"Left");

		JTextField versionField = new JTextField();
		versionField.setBackground(color);
		// The version number is boxed only to turn it into text.
		Integer certVersion = new Integer( NX509Cert.GetVersionNumber() );
		versionField.setText( certVersion.toString() );
		versionField.setBorder( BorderFactory.createLoweredBevelBorder() );
		versionField.setEditable( false );
		/*----------------------------------------------------------------------------------
		 * Setup serial number text field
		 *----------------------------------------------------------------------------------*/
		max = ((Integer)pki.getObject("PUBLIC_KEY_MAX_FIELD_WIDTH")).intValue();
		height = ((Integer)pki.getObject("PUBLIC_KEY_FIELD_HEIGHT")).intValue();
		// The serial number's byte length is passed both to fetch the bytes and to size the hex
		// conversion.
		JTextField serialnumField = new JTextField( 
		PKIByteToHex.ByteToHexString( NX509Cert.GetSerialNumber(NX509Cert.GetSerialNumberLen()),
		NX509Cert.GetSerialNumberLen() ));
		// The width is capped at the configured maximum while the height is fixed. For example, a
		// preferred width of 500 with a maximum of 300 gives 300.
		serialnumField.setPreferredSize( new Dimension( Math.min( max, serialnumField.getPreferredSize().width), height));
		serialnumField.setBackground( color );
		serialnumField.setBorder(BorderFactory.createLoweredBevelBorder());
		// This field stays editable so it can be selected and copied, and the key listener blocks
		// changes.
		serialnumField.addKeyListener( this );
		
		JTextField subjectnameField = new JTextField( NX509Cert.GetSubjectName() );
		subjectnameField.setPreferredSize( new Dimension( Math.min( max, subjectnameField.getPreferredSize().width), height) );
		subjectnameField.setBackground( color );
		subjectnameField.setBorder( BorderFactory.createLoweredBevelBorder() );
		subjectnameField.addKeyListener( this );
		
		JTextField issuernameField = new JTextField( NX509Cert.GetIssuerName() );
		issuernameField.setPreferredSize( new Dimension( Math.min( max, issuernameField.getPreferredSize().width), height) );
		issuernameField.setBackground( color );
		issuernameField.setBorder( BorderFactory.createLoweredBevelBorder());
		issuernameField.setEditable( false );
		
		// The calendar and formatter both use the local default zone, so the dates show as local
		// time in the long date and time style.
		Calendar certTimeValue = Calendar.getInstance( TimeZone.getDefault() );
		DateFormat fmt = DateFormat.getDateTimeInstance(DateFormat.LONG, DateFormat.LONG );
		fmt.setTimeZone( TimeZone.getDefault() );
		
		JTextField effectivedateField  = new JTextField();
		effectivedateField.setBackground( color );
		effectivedateField.setBorder( BorderFactory.createLoweredBevelBorder() );
		effectivedateField.setEditable( false );
		// The start time is treated as seconds and multiplied by 1000L, so the product is computed
		// as a long in milliseconds. For example, 86400 becomes 86400000, one day after the epoch.
		certTimeValue.setTime( new Date( NX509Cert.GetStartTime()*1000L ) );
		effectivedateField.setText( fmt.format( certTimeValue.getTime() ));
		
		JTextField expirationdateField = new JTextField();
		expirationdateField.setBackground( color );
		expirationdateField.setBorder( BorderFactory.createLoweredBevelBorder());
		expirationdateField.setEditable( false );
		certTimeValue.setTime( new Date( NX509Cert.GetEndTime()*1000L ) );
		expirationdateField.setText( fmt.format( certTimeValue.getTime()));
		
		// Signature algorithm flags: 1 = MD2, 2 = MD5, otherwise SHA1
		String sigalgorithmString = pki.getString( "SA_SHA1");
		// Bit 1 is tested first, so a type value of 3 shows MD2 and not MD5.
		if (( NX509Cert.GetSignatureAlgorithmType() & 1 ) == 1 ) 
			sigalgorithmString = pki.getString("SA_MD2");
		else if (( NX509Cert.GetSignatureAlgorithmType() & 2 ) == 2 )
			sigalgorithmString = pki.getString("SA_MD5");
			
		JTextField sigalgorithmField = new JTextField();
		sigalgorithmField.setBackground( color );
		sigalgorithmField.setText( sigalgorithmString );
		sigalgorithmField.setBorder( BorderFactory.createLoweredBevelBorder());
		sigalgorithmField.addKeyListener( this );
		
		// The field column has its own gap and top padding, separate from the label column.
		NVerticalFlowLayout vfL = new NVerticalFlowLayout( false, 16);
		vfL.setExternalPadTop( 14 );
		JPanel fieldPanel = new JPanel( vfL );
		
		fieldPanel.add( versionField, "Left" );
		fieldPanel.add( serialnumField, "Left" );
		fieldPanel.add( subjectnameField, "Left" );
		fieldPanel.add( issuernameField, "Left" );
		fieldPanel.add( effectivedateField, "Left" );
		fieldPanel.add( expirationdateField, "Left" );
		fieldPanel.add( sigalgorithmField, "Left" );
		
		// Both columns sit side by side from the left, and placing them North keeps any extra
		// height below them.
		mainPanel = new JPanel( new FlowLayout( FlowLayout.LEFT ) );
		mainPanel.add( labelPanel );
		mainPanel.add( fieldPanel );
		
		add( mainPanel, "North" );
		
	}

/*----------------------------------------------------------------------
|
| getPreferredDimension
|
|---------------------------------------------------------------------*/
	private Dimension getPreferredDimension( Dimension size, Dimension pref)
	{
		// Accumulates a size and changes the passed object in place. A size of (0,0) with pref
		// (100,20) becomes (130,30).
		size.width = Math.max( size.width, pref.width + 30 );
		size.height += (pref.height) + 10;
		return size;
	}
	/*----------------------------------------------------------------------
	|
	| getPreferredSize
	|
	|---------------------------------------------------------------------*/
	public Dimension getPreferredSize()
	{
		// The width gets 40 added and is then rounded down to a multiple of 3, so a width of 100
		// gives 140/3*3 = 138. The height gets 150 extra.
		return new Dimension( ((mainPanel.getPreferredSize().width + 40)/3)*3, 
							mainPanel.getPreferredSize().height + 150 );
	}//----getPreferredSize
/*----------------------------------------------------------------------
| keyPressed (interface KeyListener)
|---------------------------------------------------------------------*/
	public void keyPressed( KeyEvent e )
	{
		// Navigation, modifier and C key codes pass unchanged. Any other key code and its
		// character are set to undefined so the field ignores them.
		switch( e.getKeyCode() )
		{
			// Key values that we do not filter
			case KeyEvent.VK_CONTROL:
			case KeyEvent.VK_SHIFT:

			case KeyEvent.VK_END:
			case KeyEvent.VK_HOME:
			case KeyEvent.VK_LEFT:
			case KeyEvent.VK_RIGHT:
			case KeyEvent.VK_UP:
			case KeyEvent.VK_DOWN:
			case KeyEvent.VK_PAGE_UP:
			case KeyEvent.VK_PAGE_DOWN:
			
			// Special case: ctrl-C
			case KeyEvent.VK_C:
				break;

			// Key values that we filter are set to VK_UNDEFINED
			default:
				e.setKeyCode(KeyEvent.VK_UNDEFINED);
				e.setKeyChar(KeyEvent.CHAR_UNDEFINED);
		}
	}
	//implement KeyListener
	public void keyReleased( KeyEvent e ){}
	/**
	 * Only the control character 0x03 (Ctrl+C) survives. A plain 'c', which passed keyPressed, has
	 * its character blanked here.
	 */
	public void keyTyped( KeyEvent e )
	{
		switch ( e.getKeyChar() )
		{
			// Ctrl+C is ascii 0x03
			case 0x03:
				break;
			default:
				e.setKeyChar(KeyEvent.CHAR_UNDEFINED);
		}
	}
}
