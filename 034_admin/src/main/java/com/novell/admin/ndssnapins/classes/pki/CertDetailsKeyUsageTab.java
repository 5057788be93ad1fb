package com.novell.admin.ndssnapins.classes.pki;

import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.application.console.widgets.NWrapLabel;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * The Key Usage tab on the Certificate Details dialog.
 * <pre>
 * 
 *  |----------------------|----------------------|
 *  | Digital Signature    | Certificate Signing  |
 *  | Non-Repudiation      | CRL Signing          |
 *  | Key Encipherment     | Encipher Only        |
 *  | Data Encipherment    | Decipher Only        |
 *  | Key Agreement        | -----------------    |
 *  |----------------------|----------------------|
 *
 * </pre>
 */
public final class CertDetailsKeyUsageTab extends javax.swing.JPanel {
	
	/**
	 * Constructor.
	 */
	public CertDetailsKeyUsageTab() {
		// Sets up the tab from the certificate currently loaded in NX509Cert, so that certificate
		// must be loaded before this tab is built.
		super();
		
		setLayout(new BorderLayout());
		
		JCheckBox keyagreement = new JCheckBox();
		JCheckBox digitalsignature = new JCheckBox();
		JCheckBox certificatesigining = new JCheckBox();
		JCheckBox nonrepudiation = new JCheckBox();
		JCheckBox crlsigning = new JCheckBox();
		JCheckBox keyencipherment = new JCheckBox();
		JCheckBox encipheronly = new JCheckBox();
		JCheckBox dataencipherment = new JCheckBox();
		JCheckBox decipheronly = new JCheckBox();
		
		keyagreement.setEnabled(false);
		digitalsignature.setEnabled(false);
		certificatesigining.setEnabled(false);
		nonrepudiation.setEnabled(false);
		crlsigning.setEnabled(false);
		keyencipherment.setEnabled(false);
		encipheronly.setEnabled(false);
		dataencipherment.setEnabled(false);
		decipheronly.setEnabled(false);
		
		// The key usage bits are read as a 16-bit value with the first bit of the X.509 KeyUsage
		// bit string as the top bit. So 0x8000 is digitalSignature, 0x4000 nonRepudiation and so
		// on down to 0x80 for decipherOnly.
		short keyUsage = NX509Cert.GetKeyUsage();
		
		// Check each key usage bit of the certificate
		
		if ( ( keyUsage & 0x800 ) == 0x800 ) {
			keyagreement.setSelected( true );
		}
		
		// The short is sign-extended to int before the mask, but bit 15 survives that. For
		// example, 0x8000 becomes 0xFFFF8000, which masked with 0x8000 still equals 0x8000.
		if ( ( keyUsage & 0x8000 ) == 0x8000 ) {
			digitalsignature.setSelected( true );
		}
		
		if ( ( keyUsage & 0x400 ) == 0x400 ) {
			certificatesigining.setSelected( true );
		}
		
		if ( ( keyUsage & 0x4000 ) == 0x4000 ) {
			nonrepudiation.setSelected( true );
		}
		
		if ( ( keyUsage & 0x200 ) == 0x200 ) {
			crlsigning.setSelected( true );
		}
		
		if ( ( keyUsage & 0x2000 ) == 0x2000 ) {
			keyencipherment.setSelected( true );
		}
		
		if ( ( keyUsage & 0x100 ) == 0x100 ) {
			encipheronly.setSelected( true );
		}
		
		if ( ( keyUsage & 0x1000 ) == 0x1000 ) {
			dataencipherment.setSelected( true );
		}
		
		if ( ( keyUsage & 0x80 ) == 0x80 ) {
			decipheronly.setSelected( true );
		}
		
		// Now create all of the horizontal panels which hold the 
		// checkboxes with their labels
		
		JPanel keyagreementPanel = new JPanel( new FlowLayout( FlowLayout.LEFT) );
		keyagreementPanel.add( keyagreement );
		keyagreementPanel.add( new JLabel( pki.getString(
			"KEY_AGREEMENT" ) ) );
		
		JPanel digitalsignaturePanel = new JPanel( new FlowLayout(
			FlowLayout.LEFT ) );
		digitalsignaturePanel.add( digitalsignature );
		digitalsignaturePanel.add( new JLabel( pki.getString(
			"DIGITAL_SIGNATURE" ) ) );
		
		JPanel certificatesiginingPanel = new JPanel( new FlowLayout(
			FlowLayout.LEFT ) );
		certificatesiginingPanel.add( certificatesigining );
		certificatesiginingPanel.add( new JLabel( pki.getString(
			"CERTIFICATE_SIGNING" ) ) );
		
		JPanel nonrepudiationPanel = new JPanel( new FlowLayout(
			FlowLayout.LEFT ) );
		nonrepudiationPanel.add( nonrepudiation );
		nonrepudiationPanel.add( new JLabel( pki.getString(
			"NON_REPUDIATION" ) ) );
		
		JPanel crlsigningPanel = new JPanel( new FlowLayout(
			FlowLayout.LEFT ) );
		crlsigningPanel.add( crlsigning );
		crlsigningPanel.add( new JLabel( pki.getString( 
			"CRL_SIGNING" ) ) );
		
		JPanel keyenciphermentPanel = new JPanel( new FlowLayout(
			FlowLayout.LEFT ) );
		keyenciphermentPanel.add( keyencipherment );
		keyenciphermentPanel.add( new JLabel( pki.getString(
			"KEY_ENCIPHERMENT" ) ) );
		
		JPanel encipheronlyPanel = new JPanel( new FlowLayout(
			FlowLayout.LEFT ) );
		encipheronlyPanel.add( encipheronly );
		encipheronlyPanel.add( new JLabel( pki.getString(
			"ENCIPHER_ONLY" ) ) );
		
		JPanel dataenciphermentPanel = new JPanel( new FlowLayout(
			FlowLayout.LEFT ) );
		dataenciphermentPanel.add( dataencipherment );
		dataenciphermentPanel.add( new JLabel( pki.getString(
			"DATA_ENCIPHERMENT" ) ) );
		
		JPanel decipheronlyPanel = new JPanel( new FlowLayout(
			FlowLayout.LEFT ) );
		decipheronlyPanel.add( decipheronly );
		decipheronlyPanel.add( new JLabel( pki.getString( 
			"DECIPHER_ONLY" ) ) );
		
		// Add the horizontal panels to the vertical panels in the correct order
		
		NVerticalFlowLayout vflLeft = new NVerticalFlowLayout( true, 5 );
		// The left column has no extra left pad; the right column gets 40 pixels so the two
		// columns stay apart.
		vflLeft.setExternalPadLeft( 0 );
		JPanel leftPanel = new JPanel( vflLeft );
		leftPanel.add( digitalsignaturePanel );
		leftPanel.add( nonrepudiationPanel );
		leftPanel.add( keyenciphermentPanel );
		leftPanel.add( dataenciphermentPanel );
		leftPanel.add( keyagreementPanel );
		
		NVerticalFlowLayout vflRight = new NVerticalFlowLayout( true, 5 );
		vflRight.setExternalPadLeft( 40 );
		JPanel rightPanel = new JPanel( vflRight );
		rightPanel.add( certificatesiginingPanel );
		rightPanel.add( crlsigningPanel );
		rightPanel.add( encipheronlyPanel );
		rightPanel.add( decipheronlyPanel );
		
		// To make the groups of checkboxes that are left and right, align
		// properly a dummy is added as the last right panel component 
		// with the same size as the panels on the left.
		
		JPanel dummyPanel = new JPanel( new FlowLayout ( FlowLayout.LEFT ) );
		// The left column has five rows and the right only four. This empty row, as tall as the
		// other rows, gives both columns the same height so they line up.
		dummyPanel.setPreferredSize( decipheronlyPanel.getPreferredSize() );
		rightPanel.add( dummyPanel );
		
		// Now, create the panel to hold the vertical panels.
		
		JPanel checkboxPanel = new JPanel( new FlowLayout( FlowLayout.LEFT, 
			0, 0 ) );
		// Index 0 keeps the left column first even if the add order changes.
		checkboxPanel.add( leftPanel, 0 );
		checkboxPanel.add( rightPanel );
		
		// Now, create the panel to hold the header/instructions and the 
		// checkbox panel.
		
		NVerticalFlowLayout vflMain = new NVerticalFlowLayout ( true, 10 );
		vflMain.setExternalPadLeft( 10 );
		vflMain.setExternalPadRight( 10 );
		vflMain.setExternalPadTop( 0 );
		vflMain.setExternalPadBottom( 0 );
		mainPanel = new JPanel ( vflMain );
		
		NWrapLabel headerLabel = new NWrapLabel( pki.getString( 
			"PUBLIC_KEY_MSG" ) );
		// This must come after both columns are filled. The header wraps to the checkbox block's
		// preferred width, so the text never makes the tab wider than the checkboxes.
		headerLabel.setWidthInPixels( checkboxPanel.getPreferredSize().width );
		JPanel headerPanel = new JPanel( new FlowLayout( FlowLayout.LEFT ) );
		headerPanel.add ( headerLabel );
		
		// Finally, add everything to the mainpanel
		
		mainPanel.add( headerPanel );
		mainPanel.add( checkboxPanel );
		
		// mainPanel is assigned only here, at the end of the constructor. getPreferredSize()
		// depends on it.
		add( mainPanel, BorderLayout.CENTER );
	}
	
	/**
	 * Returns the preferred size of the main panel.
	 */
	public Dimension getPreferredSize() {
		return mainPanel.getPreferredSize();
	}
	
	private JPanel mainPanel;
}
