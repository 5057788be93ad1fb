/*
 * Property page showing one certificate of a directory object: its public key certificate, or, by
 * the constructor flags, a root or self-signed certificate. The constructor resolves the object
 * name and host server and hands them to a CertificatePanelHelper. setActive reads the shared
 * status ID from ObjectIdPanel and builds either read-only certificate fields with buttons, or a
 * no-certificate message with an optional Import button. readData fetches the certificate bytes
 * through PKIWrap, and decodeCertAndFillDataValues fills the fields from them. Import relies on
 * checkRights having filled the rights array first.
 */
package com.novell.admin.ndssnapins.classes.pki;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.widgets.NTextField;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.application.console.widgets.NWizard;
import com.novell.application.console.widgets.NWrapLabel;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.DateFormat;
import java.text.MessageFormat;
import java.util.Date;
import java.util.Enumeration;
import java.util.GregorianCalendar;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Buttons are wired to this panel as their ActionListener, and actionPerformed tells them apart by
 * comparing the event source with the button fields.
 */
public final class CertificatePanel extends AdminPage implements ActionListener
{
	/**
	 * Selects the root certificate (flags 2, root export name, Import button) when isPublicKeyCert
	 * is false; isPublicKeyCert takes precedence wherever both are checked.
	 */
	private boolean isKMObject;
	private boolean isPublicKeyCert;
	/**
	 * Makes the focus request in paint happen only on the first paint.
	 */
	private boolean paintedOnce = false;
	/**
	 * True only when the status was CERTIFICATE_PRESENT at first activation; while false, every
	 * later activation rebuilds the page and reads the data again.
	 */
	private boolean certificatesPresent;

	private NSObject nsObj;
	private ObjectEntry oe;
	private String objName;
	private String hostServer;
	/**
	 * Filled by checkRights in the same order as getHandledAttributeNames, so index 0 holds the
	 * rights to "NDSPKI:Public Key Certificate".
	 */
	private Rights[] rights;

	 private boolean debug = false;

	 private CertificatePanelHelper helper;

	private NTextField subjectNameTF;
	private NTextField issuerNameTF;
	private NTextField effectiveDateTF;
	private NTextField expirationDateTF;
	private NTextField requestedSubjectNameTF;

    private javax.swing.JButton exportButton;
    private javax.swing.JButton replaceButton;
    private javax.swing.JButton detailsButton;
    private javax.swing.JButton importButton;

	private Dimension pageDim;
	/**
	 * Horizontal margin subtracted from the page width when sizing text fields and the wrap label.
	 */
	private final int  reservedWidthInPixels = 25;

	private NDSObjectAttribute hostServerAttrib = null;
	/**
	 * Raw certificate bytes from PKIWrap or the helper; null until readData or a successful import
	 * sets it, and read by the details and export buttons.
	 */
	private byte[] cert;

	/**
	 *  Constructor for the CertificatePage Panel
	 */
	public CertificatePanel(	InitSnapinInfo snapinInfo,
								AdminPageSnapin snapin,
								NSObject obj,
								boolean isKMObject,
								boolean isPublicKeyCert )
	{
		// The object name is derived from the entry's full name. A name with a slash keeps only
		// the text after the first slash, so "a/b.c" gives "b.c". Otherwise it keeps the text
		// before the tree name.
		super( snapinInfo,  snapin, obj);

		this.isKMObject = isKMObject;
		this.isPublicKeyCert = isPublicKeyCert;

		// setup quick reference variables
		nsObj = obj;

		setLayout(new BorderLayout());
		oe = nsObj.getObjectEntry();
		String tree = oe.getRoot().getName();
		String fullName = oe.getFullName();

		int slashLoc = fullName.indexOf('/');

		if ( slashLoc > 0 ) {
			//we have a hierarchical tree
			objName =  fullName.substring(slashLoc+1);
		}
		else {
			// use the canonicalized flat format of the object name
			objName =  fullName.substring(0, fullName.indexOf(tree));
			// use the canonicalized flat format of the tree
			tree = tree.substring(1, tree.length()-1);
		}

		// A copy of the shared page size, later used to fit text field widths to the page.
		pageDim = new Dimension((Dimension)pki.getObject( "PROPERTY_PAGE_DIMENSION" ));

		// Host server is the first value of the "Host Server" attribute. If the attribute has no
		// value, or cannot be read, a message box is shown and hostServer stays null for the
		// helper and for readData.
		hostServerAttrib = (NDSObjectAttribute)nsObj.getAttribute( "Host Server" );
		if ( hostServerAttrib != null ) {
			Enumeration comp = hostServerAttrib.getValueComponents();
			if ( comp.hasMoreElements() ) {
				ValueComponent component = (ValueComponent)comp.nextElement();
				hostServer = component.toString();
			}
			else {
				NMsgBox msg = new NMsgBox( super.shell.getShellFrame(),
										pki.getString("HOST_SERVER_ATTRIBUTE_ERROR_TITLE"),
										pki.getString("HOST_SERVER_ATTRIBUTE_ERROR_MSG"),
										3, null, null );
				msg.show();
			}
		}
		else {
			NMsgBox msg = new NMsgBox( super.shell.getShellFrame(),
										pki.getString("OBJECT_INSUFFICIENT_RIGHTS_TITLE"),
										pki.getString("OBJECT_INSUFFICIENT_RIGHTS_MSG"),
										3, null, null );
			msg.show();
		}

		// These four fields are created once and reused on every rebuild of the info panel, so
		// decoded values survive a removeAll and re-add. requestedSubjectNameTF is created later,
		// in makeInfoPanel.
		subjectNameTF =     new NTextField();
		issuerNameTF =      new NTextField();
		effectiveDateTF =   new NTextField();
		expirationDateTF =  new NTextField();

		// Built last so that it receives the hostServer resolved above.
		helper = new CertificatePanelHelper( super.shell, hostServer, nsObj, objName, isKMObject );
	}


	/**
	 *  Catches action performed events for the button presses
	 */
	public void actionPerformed(ActionEvent e)
	{
		// Each click runs one handler, then fixFocus restores keyboard focus on the page.
		if (e.getSource() == exportButton) {
				exportPressed();
			}
		else if (e.getSource() == replaceButton) {
				replacePressed();
			}
		else if (e.getSource() == detailsButton) {
				detailsPressed();
			}
		if (e.getSource() == importButton) {
				importPressed();
			}
		super.fixFocus();
	} // end actionPerformed


	/**
	 * Looks up the rights that the currently logged in
	 * user has to the object's attributes.
	 */
	protected void checkRights() throws SPIException
	{
		if( debug ) {
			System.out.println( "checkRights() called" );
		}
		// Effective rights of the logged-in identity to each handled attribute; the result array
		// lines up with getHandledAttributeNames.
		NDSNamespace ns = (NDSNamespace)oe.getObjectType().getNamespace();
		ObjectEntry currentUser =
			ns.getAuthenticatedIdentity( oe );
		rights = ns.getPropertyEffectiveRights(
														   oe, currentUser,
														   getHandledAttributeNames() );

	}

	/**
	 * Decodes the cert field and writes subject, issuer and validity dates into the text fields;
	 * cert must be non-null. A non-zero Decode result shows an error box and leaves the fields as
	 * they were.
	 */
	public void decodeCertAndFillDataValues()
	{
		if( debug ) {
			System.out.println( "Decoding certificate of length " + cert.length );
		}

		if( NX509Cert.Decode( cert, cert.length ) == 0 ) {
			// maxDim is computed from the resources here but not applied to any field.
			int maxWidth = ((Integer)pki.getObject("PUBLIC_KEY_MAX_FIELD_WIDTH")).intValue();
			int height = ((Integer)pki.getObject("PUBLIC_KEY_FIELD_HEIGHT")).intValue();
			Dimension maxDim = new Dimension( maxWidth, height );

			if( debug ) {
				System.out.println( "Max width = " + maxWidth );
			}

			String subjectName = NX509Cert.GetSubjectName();
			subjectNameTF.setText(subjectName);

			String issuerName = NX509Cert.GetIssuerName();
			issuerNameTF.setText(issuerName);

			// Dates use the default locale's long date-time format.
			DateFormat dateFormat = DateFormat.getDateTimeInstance(
					DateFormat.LONG, DateFormat.LONG);
			GregorianCalendar certTimeValue = new GregorianCalendar();

			// GetStartTime is scaled by 1000 for Date, which takes milliseconds, so a value of
			// 86400 becomes 86,400,000 ms, one day after the epoch. The long literal keeps the
			// multiplication from overflowing int.
			certTimeValue.setTime( new Date( NX509Cert.GetStartTime() * 1000L ));
			String effectiveTime = dateFormat.format(certTimeValue.getTime());
			effectiveDateTF.setText(effectiveTime);
			if( debug ) {
				System.out.println( "Cert Effective Time = " + effectiveTime);
				if( effectiveDateTF.getText().length() == 0 )
					System.out.println( "############### Effective time text field was empty");
				System.out.println( "Cert effective time text = " + effectiveDateTF.getText());

			}

			// The same calendar object is reused for the expiry time, using the same
			// seconds-to-milliseconds scaling.
			certTimeValue.setTime( new Date( NX509Cert.GetEndTime() * 1000L ));
			String expirationTime = dateFormat.format(certTimeValue.getTime());
			expirationDateTF.setText(expirationTime);
			if( debug ) {
				System.out.println( "Cert Expiration Time = " + expirationTime);
				if( expirationDateTF.getText().length() == 0 )
					System.out.println( "############# Expiration time text field was empty");
				System.out.println( "Cert expiration time text = " + effectiveDateTF.getText());
			}
		}
		else {
			NMsgBox msg = new NMsgBox( super.shell.getShellFrame(),
										pki.getString("CERT_DECODE_ERROR_TITLE"),
										pki.getString("CERT_DECODE_ERROR_MSG"),
										3, null, null );
			msg.show();
		}

	}

	/**
	 * Opens the detail view of the current certificate bytes.
	 */
	private void detailsPressed()
	{
		CertDetails certDetails = new CertDetails( cert );
		certDetails.certDetails( super.shell, true, new NovellCertManager());
	}

	/**
	 * The export name key is picked in priority order: public key certificate, then root (KM
	 * object), then self-signed. The value passed is a resource key, not a file name.
	 */
	private void exportPressed() {
		CertExport certExport = new CertExport();
		String defaultCertName;
		if ( isPublicKeyCert ) {
			defaultCertName = "PUBLIC_KEY_CERT_EXPORT_NAME";
		}
		else if ( isKMObject ) {
			defaultCertName = "ROOT_CERT_EXPORT_NAME";
		}
		else {
			defaultCertName = "SELF_SIGNED_CERT_EXPORT_NAME";
		}

		certExport.certExport(super.shell, defaultCertName, cert,
												"EXPORT_CERT_TITLE",
												"FILE_BROWSER_TITLE",
												"EXPORT_CERT_LABEL",
												"OUTPUT_FORMAT",
												"EXPORT_BTN",
												false, false,
												true, true);

	}


	/**
	 * Attribute order here fixes the index meaning of the rights array that checkRights fills.
	 */
	public String[] getHandledAttributeNames()
	{
		String[] attributes = new String[4];

		attributes[0] = "NDSPKI:Public Key Certificate";
		attributes[1] = "NDSPKI:Public Key";
		attributes[2] = "NDSPKI:Subject Name";
		attributes[3] = "Host Server";

		return( attributes );
	}



	/**
	 * Import requires write rights to the certificate attribute (rights[0]); without them an error
	 * naming the object is shown and nothing changes.
	 */
	private void importPressed() {

		if (!rights[0].hasWriteRights())
		{
			String message = MessageFormat.format(pki.getString("NO_RIGHTS_TO_IMPORT_CERTS_ERROR_MSG"), new Object[] { objName });
			NMsgBox msg = new NMsgBox( super.shell.getShellFrame(),
										pki.getString("NO_RIGHTS_TO_IMPORT_CERTS_ERROR_TITLE"),
										message,
										3, null, null );
			msg.show();
			return;
		}
		// On success the shared status becomes CERTIFICATE_PRESENT and the page is rebuilt in
		// place: old components are removed, the certificate layout is added, fields are decoded,
		// then validate relays out the container.
		if ( helper.importPressed() ) {
			ObjectIdPanel.setCertificateStatusID( "CERTIFICATE_PRESENT" );
			if ( isPublicKeyCert ) {
				cert = helper.getPubKeyCertData();
			}
			else {
				cert = helper.getRootCertData();
			}
			if ( cert != null ) {
				removeAll();
				add( makeInfoPanel(true), BorderLayout.WEST);
				add( makeButtonPanel(true), BorderLayout.SOUTH);
				decodeCertAndFillDataValues();
				validate();
			}
		}
	}

	public boolean killActive() {
		return super.killActive();
	}


	protected void layoutControls()
	{
	}

	/**
	 * With a certificate it creates Details, Export and a disabled Replace button. Without one it
	 * adds Import only for a KM object, so other panels get an empty button row. Buttons are kept
	 * in fields because actionPerformed and the focus code refer to them.
	 */
	private JPanel makeButtonPanel( boolean certExists )
	{
		JPanel buttonPanel = new JPanel( new FlowLayout( FlowLayout.RIGHT ));

		if( certExists ) {
			if( debug ) {
				System.out.println( "makeButtonPanel() creation" );
			}

            detailsButton = new javax.swing.JButton();
            Loc.setText( detailsButton, pki.getString("DETAILS_BTN") );
			detailsButton.setEnabled( true );
            detailsButton.addActionListener( this );
            buttonPanel.add( detailsButton );

            exportButton = new javax.swing.JButton();
            Loc.setText( exportButton, pki.getString("EXPORT_BTN") );
			exportButton.setEnabled( true );
            exportButton.addActionListener( this );
            buttonPanel.add( exportButton );

            replaceButton = new javax.swing.JButton();
            Loc.setText( replaceButton, pki.getString("REPLACE_BTN") );
			replaceButton.setEnabled( false );
            replaceButton.addActionListener( this );

            buttonPanel.add( replaceButton );
		}
		else {

			if ( isKMObject ) {
				if( debug ) {
					System.out.println( "makeButtonPanel() NO CERTS creation" );
				}

				importButton = new javax.swing.JButton();
				Loc.setText( importButton, pki.getString("IMPORT_BTN") );
				importButton.setEnabled( true );
				importButton.addActionListener( this );
				buttonPanel.add( importButton );

			}

		}
		return buttonPanel;
	}


	/**
	 * Two layouts: certExists gives a label column beside a column of read-only text fields;
	 * otherwise a wrapped message above a read-only requested-subject-name field.
	 */
	private JPanel makeInfoPanel( boolean certExists )
	{

		JPanel infoPanel;

		if ( certExists) {

			if ( debug ) System.out.println("Make info panel creation in progress");

			infoPanel = new JPanel( new FlowLayout() );
			NVerticalFlowLayout vflLabel = new NVerticalFlowLayout( false, 10 );
			vflLabel.setExternalPadTop( 6 );
			JPanel labelPanel = new JPanel( vflLabel);

			labelPanel.add( (new JPanel( new FlowLayout())).add( new JLabel( pki.getString( "SUBJECT_NAME" ))), "Left" );
			labelPanel.add( (new JPanel( new FlowLayout())).add( new JLabel( pki.getString( "ISSUER_NAME" ))), "Left" );
			labelPanel.add( (new JPanel( new FlowLayout())).add( new JLabel( pki.getString( "EFFECT_DATE" ))), "Left" );
			labelPanel.add( (new JPanel( new FlowLayout())).add( new JLabel( pki.getString( "EXPIR_DATE" ))), "Left" );

			// The label column width is measured before the fields are sized so that labels and
			// fields together fit the page.
			Dimension labelPanelDim = labelPanel.getPreferredSize();

			NVerticalFlowLayout vflDataField = new NVerticalFlowLayout( false, 5 );
			vflDataField.setExternalPadTop( 5 );
			JPanel dataFieldPanel = new JPanel( vflDataField );

			subjectNameTF.setEditable( false );
			issuerNameTF.setEditable( false );
			effectiveDateTF.setEditable( false );
			expirationDateTF.setEditable( false );

			subjectNameTF.setBorder( BorderFactory.createLoweredBevelBorder() );
			issuerNameTF.setBorder( BorderFactory.createLoweredBevelBorder() );
			effectiveDateTF.setBorder( BorderFactory.createLoweredBevelBorder() );
			expirationDateTF.setBorder( BorderFactory.createLoweredBevelBorder() );

			Dimension subjectNameTFDim = subjectNameTF.getPreferredSize();
			int textFieldHeight = subjectNameTFDim.height;
			// Example: a page width of 400 and a label column of 120 give text fields 400 - 25 -
			// 120 = 255 pixels wide, all with the height of the subject field.
			int textFieldWidth = pageDim.width - reservedWidthInPixels - labelPanelDim.width;
			Dimension textFieldDim = new Dimension( textFieldWidth, textFieldHeight );

			subjectNameTF.setPreferredSize( textFieldDim );
			issuerNameTF.setPreferredSize( textFieldDim );
			effectiveDateTF.setPreferredSize( textFieldDim );
			expirationDateTF.setPreferredSize( textFieldDim );

			dataFieldPanel.add( subjectNameTF, "Left" );
			dataFieldPanel.add( issuerNameTF, "Left" );
			dataFieldPanel.add( effectiveDateTF, "Left" );
			dataFieldPanel.add( expirationDateTF, "Left" );

			infoPanel.add( labelPanel, 0 );
			infoPanel.add( dataFieldPanel );

		}
		else {
			if ( debug ) System.out.println("no cert");

			infoPanel = new JPanel( new BorderLayout() );

			NWrapLabel msg;

			// Message choice: a public-key panel compared against CERTIFICATE_TR_PRESENT gets the
			// public-key message, a KM object gets the no-certificates message, and anything else
			// gets the damaged caption.
			if (isPublicKeyCert && (ObjectIdPanel.getCertificateStatusID() == "CERTIFICATE_TR_PRESENT"))
			{
				msg = new NWrapLabel(pki.getString("NO_PUBLIC_KEY_CERT_PRESENT_MSG"));
			}
			else if ( isKMObject ) {
				msg = new NWrapLabel(pki.getString("NO_CERTIFICATES_PRESENT_MSG"));
			}
			else {
				msg = new NWrapLabel(pki.getString("DAMAGED_CA_CAPTION"));
			}

			msg.setWidthInPixels( pageDim.width - reservedWidthInPixels );
 			JPanel msgPanel = new JPanel( new FlowLayout( FlowLayout.LEFT ) );
			msgPanel.add(msg);

			JPanel requestedNameLabelPanel = new JPanel( new FlowLayout( FlowLayout.LEFT, 0, 0 ) );
			JLabel requestedNameLabel = new JLabel( pki.getString("REQUESTED_SUBJECT_NAME") );
			requestedNameLabelPanel.add( requestedNameLabel );
			Dimension requestedNameLabelPanelDim = requestedNameLabelPanel.getPreferredSize();

			JPanel requestedNameTFPanel = new JPanel( new FlowLayout( FlowLayout.LEFT, 0, 0 ) );
			// A new field is created on each no-certificate build; readData's requested-name
			// branch needs this to have happened first.
			requestedSubjectNameTF = new NTextField();
			requestedSubjectNameTF.setEditable( false );
			Dimension requestedSubjectNameTFDim = requestedSubjectNameTF.getPreferredSize();
			requestedSubjectNameTF.setPreferredSize( new Dimension( pageDim.width - reservedWidthInPixels - requestedNameLabelPanelDim.width,
																    requestedSubjectNameTFDim.height ));
			requestedNameTFPanel.add( requestedSubjectNameTF );

			JPanel requestedNamePanel = new JPanel( new FlowLayout( FlowLayout.LEFT) );
			requestedNamePanel.add( requestedNameLabelPanel );
			requestedNamePanel.add( requestedNameTFPanel );

			infoPanel.add( msgPanel, BorderLayout.NORTH );
			infoPanel.add( requestedNamePanel, BorderLayout.WEST );
		}

		return infoPanel;
	}

	/**
	 * Moves focus only once, on the first paint, using the same certificate-present test as
	 * readData. When that test fails and the object is not a KM object, no focus request is made.
	 */
	public void paint( Graphics g)
	{
		if( !paintedOnce ) {
			paintedOnce = true;
			String statusID = ObjectIdPanel.getCertificateStatusID();
			if ( (( !isPublicKeyCert &&
				   ( statusID.equals( "CERTIFICATE_TR_PRESENT" ) || statusID.equals( "CERTIFICATE_PRESENT" ) )) ||
				 ( isPublicKeyCert &&
				   ( statusID.equals( "CERTIFICATE_PRESENT" ) )) ))
				detailsButton.requestFocus();
			else if ( isKMObject )
				importButton.requestFocus();
		}


	super.paint( g );
	}

	protected void readData()
	{
		if( debug ) {
			System.out.println( "CertificatePanel::ReadData() called" );
		}

		// A certificate counts as present for a non-public-key panel when the status is
		// CERTIFICATE_TR_PRESENT or CERTIFICATE_PRESENT, and for a public-key panel only when it
		// is CERTIFICATE_PRESENT.
		String statusID = ObjectIdPanel.getCertificateStatusID();
		if ( ( (!isPublicKeyCert) && (statusID.equals( "CERTIFICATE_TR_PRESENT" ) || statusID.equals( "CERTIFICATE_PRESENT" )) )   ||
			 ( isPublicKeyCert && (statusID.equals( "CERTIFICATE_PRESENT" )) ) ) {

			// The flag value sent to PKIWrap follows the same priority as elsewhere: public key 1,
			// KM object 2, otherwise 16.
			int flags;
			if ( isPublicKeyCert )  {
				flags  = 1;
			}
			else if ( isKMObject ) {
				flags  = 2;
			}
			else {
				flags  = 16;
			}

			int ret = PKIWrap.GetCertificates(hostServer, objName, flags);
			// A non-zero result builds a message with the object name and code, appends the
			// translated text when it is non-empty, shows it, and skips reading any certificate.
			if( ret != 0 ) {
				String message = MessageFormat.format(
					pki.getString("CERT_RETRIEVAL_ERROR_MDG"), new Object[] { objName, new Integer( ret ) });
				String description = PKIUtil.translateErrorMessage( ret );
				if( !description.equals( "" )) {
					message += "\n" + description;
				}
				NMsgBox msg = new NMsgBox( super.shell.getShellFrame(),
											pki.getString("CERT_RETRIEVAL_ERROR_TITLE"),
											message,
										   	3, null, null );
				msg.show();
				return;
			}

			if ( isPublicKeyCert ) {
				cert =  PKIWrap.GetObjectCert( );
			}
			else {
				if ( isKMObject ) {
					// A KM object reads the root certificate at the index PKIWrap reports.
					int rootIndex = PKIWrap.RootCertIndex( );
					cert =  PKIWrap.GetRootCert( rootIndex );
				}
				else {
					cert =  PKIWrap.GetSelfSignedCert( );
				}
			}

			if ( cert != null ) {
				decodeCertAndFillDataValues();
			} else {
				String message = MessageFormat.format(pki.getString("CERT_RETRIEVAL_ERROR_MDG2"), new Object[] { objName });
				NMsgBox msg = new NMsgBox( super.shell.getShellFrame(),
											pki.getString("CERT_RETRIEVAL_ERROR_TITLE"),
											message,
										   	3, null, null );
				msg.show();
			}
		}
		else {
			// Without a certificate only the requested subject name is shown, read from the object
			// by ObjectIdPanel.
			requestedSubjectNameTF.setText( ObjectIdPanel.getRequestedSubjectName( nsObj ));
		}
	}


	/**
	 * Builds and shows a wizard titled from the resource, using the shared wizard image and a help
	 * button.
	 */
	private void replacePressed() {
			// create the wizard and show it
			Image wizImage = uicommon.getImage("CreateClassWizard.gif");

			NWizard wiz = new NWizard( super.parentFrame,
					pki.getString("REPLACE_CERTIFICATE"),
					/*icon*/  wizImage,
					/*helpButton*/  true);
			wiz.show();
	}

	/**
	 * Returns true with nothing to write back; the fields are read-only and import stores its data
	 * through the helper when clicked.
	 */
	public boolean saveData() {
		return true;
	}

	/**
	 * A true argument builds the page for its first display, adding panels without removing
	 * anything. A false argument rebuilds and re-reads only while certificatesPresent is false.
	 * The test (!isPublicKeyCert && TR_PRESENT) || PRESENT matches readData's certificate-present
	 * check.
	 */
	public void setActive( boolean data)
	{
		String statusID = ObjectIdPanel.getCertificateStatusID();

		if( debug ) {
			System.out.println( "setActive() called" );
			System.out.println( "statusID = " + statusID );
		}

		boolean hasCert;

		if( data ) {
			hasCert = (((!isPublicKeyCert) && (statusID.equals( "CERTIFICATE_TR_PRESENT" ) )  ||
					 (statusID.equals( "CERTIFICATE_PRESENT" )))  );
			add( makeInfoPanel( hasCert ), BorderLayout.WEST);
			add( makeButtonPanel( hasCert ), BorderLayout.SOUTH);
		    // The CERTIFICATE_TR_PRESENT state leaves this false, so such pages are rebuilt on
		    // each later activation.
		    if (statusID.equals( "CERTIFICATE_PRESENT" ) )
				certificatesPresent = true;
			else
				certificatesPresent = false;
		}
		else { // not the first time the panel is shown
			if( !certificatesPresent ) { // then there are no certs to display and
				//the chance of a change is present hence update the UI
				// revisit the status
				hasCert = ((!isPublicKeyCert) && (statusID.equals( "CERTIFICATE_TR_PRESENT" ) )  ||
						 (statusID.equals( "CERTIFICATE_PRESENT" )));
				removeAll();
				add( makeInfoPanel( hasCert ), BorderLayout.WEST);
				add( makeButtonPanel( hasCert ), BorderLayout.SOUTH);
				readData();
				validate();

			}
			hasCert = ((!isPublicKeyCert) && (statusID.equals( "CERTIFICATE_TR_PRESENT" ) )  ||
					 (statusID.equals( "CERTIFICATE_PRESENT" )));
		}

		// Focus is requested after the base class activates the page; hasCert decides between the
		// Details and Import buttons.
		super.setActive( data );
		if( hasCert )
			detailsButton.requestFocus();
		else if( isKMObject )
			importButton.requestFocus();
	} // end setActive()

	public void setupMOD() {
	}

	public void shutdownSnapin()
	{
		super.shutdownSnapin();
	}
}
