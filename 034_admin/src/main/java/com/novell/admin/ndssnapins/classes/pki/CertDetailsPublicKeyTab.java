package com.novell.admin.ndssnapins.classes.pki;

import com.novell.application.console.widgets.NVerticalFlowLayout;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * The Public Key tab on the Certificate Details dialog, which displays
 * information about the public key.
 * <pre>
 * 
 *  |--------------------------------------------------------------------------|
 *  | Key Algorithm:	RSA					                                     |
 *  | Key Size:		1024        = RSA Logo Panel        			         |
 *  | Exponent:		PF036830				      		                     |
 *  | Modulus:		Y65183625183648130418471038400183b303588a0342334a5147fdbc	 |
 *  |--------------------------------------------------------------------------|
 *  
 * </pre>
 */
public final class CertDetailsPublicKeyTab extends javax.swing.JPanel
    implements KeyListener {
	
	/**
	 * Constructor.
	 */
	public CertDetailsPublicKeyTab() {
		super();
		
		setLayout(new BorderLayout());
		
		// Create the labels panel
		NVerticalFlowLayout vflLabel = new NVerticalFlowLayout( false, 20 );
		vflLabel.setExternalPadTop( 20 );
		vflLabel.setExternalPadLeft( 20 );
		JPanel labelPanel = new JPanel( vflLabel );
		
		// Get the JPanel's background color to use as background color for
		// the JTextFields that are really labels
		Color mainPanelColor = labelPanel.getBackground();
		
		// JPanel.add returns the label itself, so each label ends up
		// directly in the labels panel
		
		labelPanel.add( new JPanel( new FlowLayout() ).add( new JLabel(
			pki.getString( "KEY_TYPE" ) ) ), "Left" );
		
		labelPanel.add( new JPanel( new FlowLayout() ).add( new JLabel(
			pki.getString( "KEYSIZE" ) ) ), "Left" );
		
		labelPanel.add( new JPanel( new FlowLayout() ).add( new JLabel(
			pki.getString( "EXPONENT" ) ) ), "Left" );
		
		labelPanel.add( new JPanel( new FlowLayout() ).add( new JLabel(
			pki.getString( "MODULUS" ) ) ), "Left" );
		
		// Create the data fields; an algorithm type of 1 means RSA
		JTextField tfkeyalgorithm = new JTextField();
		tfkeyalgorithm.setBackground( mainPanelColor );
		if ( NX509Cert.GetPublicKeyAlgorithmType() == 1 ) {
			tfkeyalgorithm.setText( pki.getString(
				"PUBLIC_KEY_RSA" ) );
		} else {
			tfkeyalgorithm.setText(pki.getString( 
				"NOVELL_ATTRS_UNKNOWN" ) );
		}
		tfkeyalgorithm.setBorder( BorderFactory.createLoweredBevelBorder() );
		tfkeyalgorithm.setEditable(false);
		
		JPanel flBasicTemp = new JPanel( new FlowLayout() );
		flBasicTemp.add( tfkeyalgorithm );
		
		JTextField tfkeysize = new JTextField();
		tfkeysize.setBackground(mainPanelColor);
		Integer keysize = new Integer( NX509Cert.GetKeySize() );
		tfkeysize.setText( keysize.toString() );
		tfkeysize.setBorder( BorderFactory.createLoweredBevelBorder() );
		tfkeysize.setEditable(false);
		
		JPanel flBasicTemp2 = new JPanel( new FlowLayout() );
		flBasicTemp2.add( tfkeysize );
		flBasicTemp2.add( new JLabel( pki.getString(
			"PUBLIC_KEY_ATTRS_BITS" ) ) );
		
		JTextField tfexponent = new JTextField();
		tfexponent.setBackground(mainPanelColor);
		tfexponent.setText(PKIByteToHex.ByteToHexString( 
			NX509Cert.GetKeyExponent( 
			NX509Cert.GetKeyExponentLen() ), 
			NX509Cert.GetKeyExponentLen() ) );
		tfexponent.setBorder( BorderFactory.createLoweredBevelBorder() );
		tfexponent.setEditable(false);
		
		JPanel flBasicTemp3 = new JPanel(new FlowLayout());
		flBasicTemp3.add( tfexponent );
		flBasicTemp3.add( new JLabel( pki.getString(
			"PUBLIC_KEY_ATTRS_HEX" ) ) );
		
		JTextField tfmodulus = new JTextField(PKIByteToHex.ByteToHexString(
			NX509Cert.GetKeyModulus( NX509Cert.GetKeyModulusLen() ),
			NX509Cert.GetKeyModulusLen()));
		
		// Limit the modulus field's width to the configured maximum
		int maxWidth = ((Integer)pki.getObject( 
			"PUBLIC_KEY_MAX_FIELD_WIDTH") ).intValue();
		int fieldHeight = ((Integer)pki.getObject( 
			"PUBLIC_KEY_FIELD_HEIGHT")).intValue();
		tfmodulus.setPreferredSize( new Dimension( Math.min(
			maxWidth, tfmodulus.getPreferredSize().width), fieldHeight ) );

		tfmodulus.setBackground( mainPanelColor );
		tfmodulus.setBorder( BorderFactory.createLoweredBevelBorder() );
		tfmodulus.addKeyListener( this );
		
		JPanel flBasicTemp4 = new JPanel(new FlowLayout());
		flBasicTemp4.add( tfmodulus );
		flBasicTemp4.add( new JLabel( pki.getString(
			"PUBLIC_KEY_ATTRS_HEX" ) ) );
	
		// Make a JPanel with the textfields
		NVerticalFlowLayout vflField = new NVerticalFlowLayout( false, 6 );
		vflField.setExternalPadTop( 4 );
		JPanel tfPanel = new JPanel( vflField );
		tfPanel.add( flBasicTemp, "Left" );
		tfPanel.add( flBasicTemp2, "Left" );
		tfPanel.add( flBasicTemp3, "Left" );
		tfPanel.add( flBasicTemp4, "Left" );
		
		// Make the main panel
		mainPanel = new JPanel( new FlowLayout( FlowLayout.LEFT ) );
		mainPanel.add( labelPanel );
		mainPanel.add( tfPanel );
		add( mainPanel, BorderLayout.NORTH );
		
		// Make the RSA Logo panel
		logoPanel = new LogoPanel( "rsagold.gif" );
		if ( NX509Cert.GetPublicKeyAlgorithmType() == 1 ) {
			add( logoPanel );
		}
	}
	
	/**
	 * Returns the preferred size computed from the main panel and the
	 * logo panel.
	 */
	public Dimension getPreferredSize()
	{
		return new Dimension( ( mainPanel.getPreferredSize().width + 40 ) / 3 * 3,
			mainPanel.getPreferredSize().height + 
			logoPanel.getPreferredSize().height );
	}
	
	// The following methods only let through the events needed for
	// selection and copying (ctrl + c), shift, control and the
	// navigation keys, and prevent modification.

	/* (non-Javadoc)
	 * @see java.awt.event.KeyListener#keyPressed(java.awt.event.KeyEvent)
	 */
	public void keyPressed( KeyEvent e ) {
		boolean allowed = false;
		
		if (( e.getKeyCode() == KeyEvent.VK_SHIFT ) ||
			( e.getKeyCode() == KeyEvent.VK_CONTROL ) ||
			( e.getKeyCode() == KeyEvent.VK_PAGE_UP ) ||
			( e.getKeyCode() == KeyEvent.VK_PAGE_DOWN ) ||
			( e.getKeyCode() == KeyEvent.VK_HOME  ) ||
			( e.getKeyCode() == KeyEvent.VK_END  ) ||
			( e.getKeyCode() == KeyEvent.VK_LEFT  ) ||
			( e.getKeyCode() == KeyEvent.VK_UP  ) ||
			( e.getKeyCode() == KeyEvent.VK_RIGHT  ) ||
			( e.getKeyCode() == KeyEvent.VK_DOWN  ) ||
			( e.getKeyCode() == KeyEvent.VK_C ) ) {
			
			allowed = true;
		}
		
		if ( !allowed ) {
			e.setKeyCode( KeyEvent.VK_UNDEFINED );
			e.setKeyChar( KeyEvent.CHAR_UNDEFINED );
		}
	}

	/* (non-Javadoc)
	 * @see java.awt.event.KeyListener#keyReleased(java.awt.event.KeyEvent)
	 */
	public void keyReleased( KeyEvent e ){
		// Method override for interface, don't need functionality
	}

	/* (non-Javadoc)
	 * @see java.awt.event.KeyListener#keyTyped(java.awt.event.KeyEvent)
	 */
	public void keyTyped( KeyEvent e ){
		boolean allowed = false;
		
		// '\u0003' is the character typed by ctrl + c
		if ( e.getKeyChar() == '\u0003' ) {
			allowed = true;
		}
		
		if ( !allowed ) {
			e.setKeyChar( KeyEvent.CHAR_UNDEFINED );
		}
	}
	
	private JPanel mainPanel;
	private JPanel logoPanel;
}
