package com.novell.admin.ndssnapins.classes.pki;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.security.util.BrowseButton;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryEnumeration;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.util.objectentryselector.ObjectEntrySelector;
import com.novell.application.console.widgets.NTextField;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.application.console.widgets.NWizard;
import com.novell.application.console.widgets.NWizardPage;
import com.novell.application.console.widgets.NWrapLabel;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

public class CertNameWiz
		extends NWizardPage
		implements ActionListener,
		KeyListener {

	private boolean debug = false;
	private boolean paintedOnce = false;
	// used for tree CA page and the new key material wizard
	private NTextField objectNameField;
	// used for the key material wizard
	// for key material object type, key gen wiz radio buttons
	private JRadioButton standardButton;
	private JRadioButton customButton;
	private JButton browseButton;
	private NTextField serverDNField;
	private JComboBox serverDNCombo;
	private JLabel standardLabel;
	private JLabel customLabel;
	private JPanel controlPanel;
	private Shell shell;
	private NDSNamespace ns;
	private ObjectEntry oe;
	private String containerName;
	private String fullKMOObjectName = "";
	private int PKICreationID;  // two possible values
	// Tree CA and server cert
	private int summaryPageNumber;
	private CertDataModel dataModel;
	private Vector kmoNameVector;
	private String title;


	public CertNameWiz(NWizard parent,
			CertDataModel dataModel,
			NDSNamespace ns,
			ObjectEntry oe,
			String title,
			int width)
	{
		super( parent );

		this.dataModel = dataModel;
		shell = dataModel.getShell();
		this.ns = ns;
		this.oe = oe;
		PKICreationID = dataModel.getCreationID();
		this.title = title;
		kmoNameVector = new Vector();
		setLayout( new BorderLayout( 5, 5 ) );
		containerName = oe.getFullName();
		// A full name looks like "Tree/obj.container". Only the part after the first slash is
		// kept. Without a slash, or with one at index 0, the else branch runs.
		int slashLoc = containerName.indexOf( '/' );
		if ( slashLoc > 0 )
			containerName = containerName.substring( slashLoc + 1 );
		else {
			// the object is the root container <My Tree>
			// so use its root container name, but exclude the root container part
			String treeName = oe.getRoot().getName();

			// Keeps only the text before the tree name. If the tree name does not appear in the
			// full name, indexOf returns -1 and substring throws.
			containerName = containerName.substring( 0, containerName.indexOf( treeName ) );
		}
		
		layoutControls( width );
	}

	public void actionPerformed( ActionEvent ae ) {
		if ( ae.getSource() == browseButton ) {
			browsePressed();
		} else {
			// Any action other than Browse, such as a radio button, comes here. Next stays enabled
			// only when the name is filled in and, for the Tree CA, the server field is too. This
			// is the same rule as setWizardButtons.
			if ( objectNameField.getText().length() == 0 ||
					( ( PKICreationID == 0 ) &&
					( serverDNField.getText().length() == 0 ) ) ) {
				super.wizard.setNextButton( false );
			} else {
				super.wizard.setNextButton( true );
			}
		}
	}

	public void browsePressed() {
		String[] filter = { "NCP Server" };
		ObjectEntrySelector browser = new ObjectEntrySelector( shell.getShellFrame(),
				shell.getTreeSelection().getParent(),
				"",
				filter );
		browser.setSelectionMode( ObjectEntrySelector.SINGLE_SELECTION );
		browser.show();
		ObjectEntry[] items = browser.getSelectedObjectEntries();
		// Element 0 is read with no length check. This code treats a null first entry as a
		// cancelled browse.
		if ( items[ 0 ] == null ) {
			// Cancel was clicked
			serverDNField.setText( "" );
		} else {
			String fullName = items[ 0 ].getFullName();
			int slashLoc = fullName.indexOf( '/' );
			String serverName =
					fullName.substring( slashLoc + 1);    // parse Tree Name out
			serverDNField.setText( serverName );
		}
		setWizardButtons();
	}

	public boolean finish() {
		// returning false keeps the wizard from finishing on this page
		if ( debug )
			System.out.println( "TreeCAWizBasic.Finish()\twas\tcalled" );
		// Always returns false, so the wizard can never finish from this page.
		return false;

	}

	public String getFullKMOObjectName() {
		return fullKMOObjectName;
	}
	public Dimension getPreferredSize() {
		return new Dimension( controlPanel.getPreferredSize().width, controlPanel.getPreferredSize().height );
	}
    
    public void help()
    {
        // Help exists only for creation IDs 2 and 0. Any other ID does nothing.
        if ( PKICreationID == 2 )
        {
            shell.launchHelp( "pkis", "cs_main_servcert", super.wizard );
        }
        else
        {
            if ( PKICreationID == 0 )
            {
                shell.launchHelp( "pkis", "cs_orgca1", super.wizard );
            }
        }
    }

	public void keyPressed( KeyEvent ke ) {
	}

	/**
	 * The server field matters only when the ID is 0, because only then is it placed on the page.
	 */
	public void keyReleased( KeyEvent ke ) {
		if ( ( ke.getSource() == objectNameField ) ||
				( PKICreationID == 0 ) && ( ke.getSource() == serverDNField ) ) {
			setWizardButtons();
		}
	}

	public void keyTyped( KeyEvent ke ) {
		if ( ke.getSource() == objectNameField ) {
			// it sets a max length - but it has to make sure that everything fits!
			int maxLength = 64;
			// For server certs the object name becomes "<name> - <server>", so the room left for
			// the name shrinks by that suffix. Example: server "FS1" gives the suffix " - FS1" of
			// 6 characters, which leaves 58 for the name.
			if ( PKICreationID == 2 ) {
				String postpendedMaterial = " - " + ( String ) serverDNCombo.getSelectedItem();
				maxLength = 64 - postpendedMaterial.length();
			}
			// The typed character is not in the field yet, so the length plus one is checked.
			// Example: with maxLength 64, a field already holding 64 characters rejects the next
			// key and beeps. Pasted text does not go through this check, which is why nextPage
			// checks the length again.
			if ( ((objectNameField.getText().length()) + 1 ) > maxLength ) {
				getToolkit().beep();
				ke.consume();
			}
		}
	}

	private void layoutControls( int width ) {
		final int vertSpace = 5;
		NVerticalFlowLayout vflLabel;
		JPanel labelPanel;
		JPanel fieldPanel;
		JPanel dataPanel;
		JPanel serverPanel;
		JLabel serverLabel;
		final int leftSlotPad = 0;
		final int topSlotPad = 0;
		final int leftSlotPad2 = 5;
		final int slotPadNewEdit = 10;
		final int sideMargin = 15;
		final int internalPadLeft = 15;
		NVerticalFlowLayout vflRadio;
		JPanel radioButtonPanel;

		vflLabel = new NVerticalFlowLayout( false, vertSpace );
		vflLabel.setExternalPadTop( 4 );
		vflLabel.setExternalPadLeft( leftSlotPad );
		labelPanel = new JPanel( vflLabel );

		vflLabel = new NVerticalFlowLayout( false, vertSpace );
		vflLabel.setExternalPadTop( topSlotPad );
		vflLabel.setExternalPadLeft( leftSlotPad2 );
		fieldPanel = new JPanel( vflLabel );

		// this panel is for the label panel(w/labels) and
		// field panel to be side by side
		dataPanel = new JPanel( new FlowLayout( FlowLayout.LEFT, 0, 0 ) );
		// show field to enter a tree CA server DN

		serverDNField = new NTextField( 20 );
		serverDNField.setBorder( BorderFactory.createLoweredBevelBorder() );
		serverDNField.addKeyListener( this );

		serverDNCombo = new JComboBox();
		serverDNCombo.setBorder( BorderFactory.createRaisedBevelBorder() );
		serverDNCombo.setBackground( dataPanel.getBackground() );
		browseButton = new BrowseButton();
		browseButton.addActionListener( this );

		serverPanel = new JPanel( new FlowLayout( FlowLayout.LEFT ) );
		serverLabel = new JLabel();

		// Only IDs 0 and 2 build a server control. With any other ID the server panel stays empty.
		if ( PKICreationID == 0 ) {
			// label to the left of text field
			Loc.setText( serverLabel, serverDNField, pki.getString( "HOST_SERVER_LABEL" ) );
			serverPanel.add( serverDNField );
			serverPanel.add( browseButton );
		} else if ( PKICreationID == 2 ) {
			// server cert
			
			// initialize the combo box with the NCP servers of this container, and
			// collect the names of the existing key material objects
			try
			{
				ObjectEntryEnumeration children = ns.getChildren( oe );
				boolean foundNCPServer = false;
				boolean foundServerCert = false;
				// Setting children to null ends the loop early once a server and a key material
				// object have both been seen. The check runs only on entries of some other type.
				while ( ( children != null) && children.hasMoreElements() )
				{
					ObjectEntry obj = children.next();
					String entryType =  obj.getObjectType().getName();
					if ( entryType.equals("NCP Server") )
					{
						serverDNCombo.addItem( obj.getName() );
						foundNCPServer = true;
					}
					else
					{
						if ( entryType.equals( "NDSPKI:Key Material" ) ) {
							if (debug)
								System.out.println( "Adding: " + obj.getFullName() + " to KMO name vector" );
							// Names are stored without the tree part, so they match
							// fullKMOObjectName in nextPage.
							kmoNameVector.addElement( PKIUtil.parseTreeNameFromString( obj.getFullName() ) );
							foundServerCert = true;
						}
						else
							if (foundNCPServer && foundServerCert)
							{
								// we can break out of the loop
								children = null;
							}
					}
				}
			}
			catch ( SPIException spie )
			{
				NMsgBox msg = new NMsgBox(super.wizard.getWizardParent(), pki.getString("NDS_ERROR_TITLE"), pki.getString("NDS_ERROR_MSG"), 3, null, null );
				msg.show();
			}
			Loc.setText( serverLabel, serverDNCombo, pki.getString( "SERVER_LABEL" ) );
			serverPanel.add( serverDNCombo );

		}
		objectNameField = new NTextField( 22 );
		objectNameField.setBorder( BorderFactory.createLoweredBevelBorder() );
		objectNameField.addKeyListener( this );

		JPanel objectPanel = new JPanel( new FlowLayout( FlowLayout.LEFT ) );
		objectPanel.add( objectNameField );

		JLabel objectLabel = new JLabel();
		if ( PKICreationID == 0 )
			Loc.setText( objectLabel, objectNameField, pki.getString( "NDS_OBJECT_NAME_LABEL" ) );
		else
			Loc.setText( objectLabel, objectNameField, pki.getString( "CERT_NAME_LABEL" ) );

		// Server and object rows get the same height so that the labels in the left column line up
		// with their fields.
		int height;
		height = Math.max( serverPanel.getPreferredSize().height,
				objectPanel.getPreferredSize().height );

		serverLabel.setPreferredSize( new Dimension( serverLabel.getPreferredSize().width,
				height ) );
		serverPanel.setPreferredSize( new Dimension( serverPanel.getPreferredSize().width,
				height ) );
		objectLabel.setPreferredSize( new Dimension( objectLabel.getPreferredSize().width,
				height ) );
		objectPanel.setPreferredSize( new Dimension( objectPanel.getPreferredSize().width,
				height ) );

		labelPanel.add( serverLabel, "Left" );
		fieldPanel.add( serverPanel, "Left" );
		labelPanel.add( objectLabel, "Left" );
		fieldPanel.add( objectPanel, "Left" );

		dataPanel.add( labelPanel );
		dataPanel.add( fieldPanel );

		// New Create type selection radio box for key material object type

		ButtonGroup buttonGroup = new ButtonGroup();

		standardButton = new JRadioButton();
		Loc.setText( standardButton , pki.getString( "STANDARD_BTN" ) );
		standardButton.addActionListener( this );
		standardButton.setSelected( true );
		buttonGroup.add( standardButton );

		customButton = new JRadioButton();
		Loc.setText( customButton, pki.getString( "CUSTOM_BTN" ) );
		customButton.addActionListener( this );
		buttonGroup.add( customButton );

		NWrapLabel standardLabel = new NWrapLabel( pki.getString( "STANDARD_CREATE_LABEL" ) );
		// Descriptions wrap at the wider of the data panel and the page width minus both side
		// margins. Example: a 500 px page gives 470 px.
		standardLabel.setWidthInPixels( Math.max( dataPanel.getPreferredSize().width,
				super.wizard.getWizardPageSize().width - (sideMargin * 2) ) );
		JPanel standardPanel = new JPanel( new FlowLayout( FlowLayout.LEFT, internalPadLeft, 0 ) );
		standardPanel.add( standardLabel );

		NWrapLabel customLabel = new NWrapLabel( pki.getString( "CUSTOM_CREATE_LABEL" ) );
		customLabel.setWidthInPixels( Math.max( dataPanel.getPreferredSize().width,
				super.wizard.getWizardPageSize().width - (sideMargin * 2) ) );
		JPanel customPanel = new JPanel( new FlowLayout( FlowLayout.LEFT, internalPadLeft, 0 ) );
		customPanel.add( customLabel );

		// Panel for radio buttons and respective descriptions
		vflRadio = new NVerticalFlowLayout( true, 0 );
		vflRadio.setExternalPadLeft( slotPadNewEdit );
		radioButtonPanel = new JPanel( vflRadio );
		radioButtonPanel.setBorder( BorderFactory.createTitledBorder(
				BorderFactory.createEtchedBorder(), pki.getString( "CREATE_TYPE" ) ) );
		radioButtonPanel.add( standardButton );
		radioButtonPanel.add( standardPanel );
		radioButtonPanel.add( customButton );
		radioButtonPanel.add( customPanel );


		NWrapLabel panelLabel = new NWrapLabel( pki.getString( title ) );
		panelLabel.setWidthInPixels( width );

		// controls are coded in this order to do the tab sequence in this order
		controlPanel = new JPanel( new NVerticalFlowLayout( false, vertSpace ) );
		controlPanel.add( panelLabel, "Left" );

		controlPanel.add( dataPanel, "Left" );
		controlPanel.add( radioButtonPanel, "Left" );
		// Next starts disabled because both text fields start empty. onActivate enables it again
		// as input allows.
		super.wizard.setNextButton( false );
		add( controlPanel, BorderLayout.WEST );

	}

	public int nextPage() {
	    int ret = 0;
		String server = "";
		String localServer = "";
		// Cleared on every pass so that an alternate name from an earlier visit does not carry
		// over. It is set again only when a DNS name is found below.
		dataModel.setAlternateName( "" );

		// Creation type is set here on every pass: 1 for Custom, 0 for Standard.
		if ( customButton.isSelected()) {
			dataModel.setCreationType( 1 );
		} else {
			dataModel.setCreationType( 0 );
		}
		if ( debug )
			System.out.println ("CertNameWiz.nextPage() was called" );
		if ( PKICreationID == 0 ) {
			// For the Tree CA
			
			// The name - OU=Organizational CA.O=TreeName
			String treename;
			// find the user entered servername if DN then
			// parse TN from DN
			server = PKIUtil.parseTreeNameFromString( serverDNField.getText() );
			// does server have leading dots?
			while ( server.charAt(0) == '.')
			    server = server.substring(1);
			// is server holding the treename as well
			treename = oe.getRoot().getName();
			// cut the server name off where the tree name is found
			if ( server.indexOf( treename ) != -1)
				server = server.substring( 0, server.lastIndexOf( treename ));
		}
		else {

			// the target server - crt server we will ping
			localServer = (String) serverDNCombo.getSelectedItem();
			// postpend the location of the KMO we are about to create
			if ( containerName.length() > 0 )
				server = localServer + "." + containerName;
			else
				server = localServer;
		}
		if ( debug )
			System.out.println( "Target server is " + server );

		// ConsoleOne looks up objects as "Tree/relative.name". A lookup failure stops the page
		// with -1.
		String COServer = dataModel.getTreeName() + "/" + server;
		if (debug)
			System.out.println("Full ConsoleOne name of the selected server is " + COServer);
		ObjectEntry objectEntry = null;
		try
		{
			objectEntry = ns.getObjectEntry( COServer );
		}
		catch ( SPIException spie )
		{
			String title = new String();
			String message = new String();
			if ( PKICreationID == 0 ) {
				title = pki.getString( "TREE_CA_SERVER_ERROR_TITLE" );
				message = MessageFormat.format( pki.getString( "TREE_CA_SERVER_ERROR_MSG" ), new Object[] { server } );
			}
			else
				if ( PKICreationID == 2 )
				{
					title = pki.getString( "SERVER_ERROR_TITLE" );
					message = MessageFormat.format( pki.getString( "LOCATE_SERVER_ERROR_MSG" ), new Object[] { server } );
				}
				else
				{
					title = pki.getString( "INTERNAL_ERROR_TITLE" );
					message = pki.getString( "INTERNAL_ERROR_MSG" );
				}
			NMsgBox msg = new NMsgBox(super.wizard.getWizardParent(), title, message, 3, null, null );
			msg.show();
			return -1;
		}
		int pingFlag = 0;
		int years = 0; // years for set ca data tha we really don't use here
		if ( PKICreationID == 0 ) {
			dataModel.setSigningCADN(server);

			// The name - OU=Organizational CA.O=TreeName
			dataModel.setTreeCAName( objectNameField.getText() );
			// this here for this instance is equal to the tree name from the tree root object
			dataModel.setOrganization( dataModel.getTreeName() );
			// no country code on create
			dataModel.setCountryCode( "" );

			// Built from the tree name, since the organization was just set to it. Country is
			// always empty here, so the ".C=" part is never added.
			String subjectName = ".OU=Organizational CA.O=" + dataModel.getOrganization();
			String countryCode = dataModel.getCountryCode();
			if ( countryCode.length() > 0 )
				subjectName += ".C=" + countryCode;
			dataModel.setSubjectDN( subjectName );
			//Call the PingServer. This will also set up the cert requirement in the dataModel.
			pingFlag = 1;
			// this is only a signing key for the tree ca
			// 10 years no code for how many years we are don't use this
			years = 10;
			// show ping.. may take some time to get to the CA server
            Cursor cursor = super.wizard.getCursor();
            // Each ping can be slow. The wait cursor is shown for the call, and the previous
            // cursor is put back before any error box.
            super.wizard.setCursor( new Cursor( Cursor.WAIT_CURSOR ) );
            ret = PKIUtil.setOnlyCADataFromPing(pingFlag, dataModel, server, years );
            super.wizard.setCursor( cursor );
			// inform the user if the server failed
			if (ret != 0){
				NMsgBox msg = new NMsgBox(super.wizard.getWizardParent(), pki.getString( "SERVER_ERROR_TITLE" ), MessageFormat.format( pki.getString( "SERVER_ERROR_MSG" ), new Object[] { server } ), 3, null, null );
				msg.show();
				return -1;
			}

            // get the selected keysize based on the server capabilities
			cursor = super.wizard.getCursor();
			super.wizard.setCursor( new Cursor( Cursor.WAIT_CURSOR ) );
            ret = PKIUtil.setKeyInfoFromPing( server, dataModel );
            super.wizard.setCursor( cursor );
			if (ret != 0){
				NMsgBox msg = new NMsgBox(super.wizard.getWizardParent(), pki.getString( "SERVER_ERROR_TITLE" ), MessageFormat.format( pki.getString( "SERVER_ERROR_MSG" ), new Object[] { server } ), 3, null, null );
				msg.show();
				return -1;
			}

		} else if ( PKICreationID == 2 ) { // server creation

			String title = new String();
			String message = new String();
			boolean doNext = true;
			String certName = new String( objectNameField.getText() );
			dataModel.setCertName( certName );
			String postpendedName = " - " + localServer;
			String kmoObjectName = certName + postpendedName;
			// add back the postpended material to the end to do the check
			if ( kmoObjectName.length() > 64 ) {
				Object errArgs[] = { new Integer( 64 - postpendedName.length() ), new Integer( certName.length() )};

				NMsgBox msg = new NMsgBox(super.wizard.getWizardParent(), pki.getString( "OBJECT_NAME_TOO_LONG_TITLE" ),
						MessageFormat.format( pki.getString( "OBJECT_NAME_TOO_LONG_MSG" ), errArgs  ),
						3, null, null );
				msg.show();

				return -1;
			}
			if (debug)
				System.out.println( "Search for name collision with " + kmoObjectName );
			Enumeration kmoNameEnum = kmoNameVector.elements();
			// now determine the full object name of this object based on location
			if ( containerName.length() > 0 )
				fullKMOObjectName = kmoObjectName + "." + containerName;
			else
				fullKMOObjectName = kmoObjectName;
			// Compares the full dotted name with the key material names gathered in
			// layoutControls. Any exact match stops the loop and blocks creation.
			while ( kmoNameEnum.hasMoreElements() && doNext )
				 doNext = ( !(fullKMOObjectName.equals(kmoNameEnum.nextElement())) );
			if ( !doNext )
			{
				title = pki.getString( "NICKNAME_ERROR" );
				message = pki.getString( "NICKNAME_ERROR_MSG" );
				NMsgBox msg = new NMsgBox(super.wizard.getWizardParent(), title, message, 3, null, null );
				msg.show();
				// This will end the loop and not create the kmo
				return -1;
			}
			// The default subject is the typed name of the selected server with a leading dot. It
			// may be replaced by the DNS-based name further down.
			String subjectDN = "." + ns.getFullyTypedName(objectEntry);
			dataModel.setSubjectDN(subjectDN);
			//Call the PingServer. This will also set up the cert requirement in the dataModel.
			pingFlag = 3;
			years = 2;
			dataModel.setTargetServerDN(server);

            // determine the encryption key size based on the server capabilities
            Cursor cursor = super.wizard.getCursor();
            super.wizard.setCursor( new Cursor( Cursor.WAIT_CURSOR ) );
            ret = PKIUtil.setKeyInfoFromPing(server, dataModel);
            super.wizard.setCursor( cursor );
			if (ret != 0){
				NMsgBox msg = new NMsgBox(super.wizard.getWizardParent(), pki.getString( "SERVER_ERROR_TITLE" ),
                        MessageFormat.format( pki.getString( "SERVER_ERROR_MSG" ), new Object[] {server} ), 3, null, null );

				msg.show();
				return -1;
			}

			// Look for a cert authority based on the scs information we retrieve from
			// the existing set of certificate authorities in the tree
			// Otherwise use the target server as the cert authority

			if ( customButton.isSelected() ) {
				// set the target server as the signing CA
				dataModel.setSigningCADN(server);
			}
			else {
				// depending on the CA status of the target server, either the target server
				// signs (if the current user may use it) or the Tree CA does

				int CAStatus = 0;

				// Get the CA status
				int result;
				// Cursor related
                cursor = super.wizard.getCursor();
                super.wizard.setCursor( new Cursor( Cursor.WAIT_CURSOR ) );
                // Ping only the master CA
                result = PKIWrap.GetServerInfo( server, 1 );
                super.wizard.setCursor( cursor );
				if ( result != 0 )
				{
					NMsgBox msg = new NMsgBox(super.wizard.getWizardParent(), pki.getString( "SERVER_ERROR_TITLE" ),
                            MessageFormat.format( pki.getString( "SERVER_ERROR_MSG" ), new Object[] {server} ), 3, null, null );

					msg.show();
					return -1;
				}
				CAStatus = PKIWrap.CAOperational();

				// Any status other than 0 or 1 keeps the target server as signer, once the user is
				// allowed to use it. Statuses 0 and 1 fall back to the Tree CA.
				if ( ( CAStatus != 0 ) && ( CAStatus != 1 ) )
				{
					if ( !PKIUtil.CanCASignForCurrentUser( shell, server ))
					{
						message = MessageFormat.format( pki.getString( "CERT_AUTHORITY_ERROR_MSG3" ), new Object[] { server } );
						NMsgBox msg = new NMsgBox(super.wizard.getWizardParent(), pki.getString( "CERT_AUTHORITY_ERROR_TITLE" ), message, 3, null, null );
						msg.show();
						return -1;
					}
					dataModel.setSigningCADN(server);
				}
				else {
				    
				        if (debug)
				            System.out.println( "The Tree CA now becomes the default CA" );
					// search for the Tree CA
					    String[] treeCADN = new String[1];
					    ret = PKIWrap.FindOrganizationalCA( treeCADN );
					    if ( ret != 0 )
					    {
						NMsgBox msg = new NMsgBox(super.wizard.getWizardParent(), pki.getString( "CERT_AUTHORITY_ERROR_TITLE" ), pki.getString( "CERT_AUTHORITY_ERROR_MSG1" ), 3, null, null );
						msg.show();
						return -1;
					    }

					// now  check out this Tree CA before committing to using it as the default CA...
					if ( !PKIUtil.CanCASignForCurrentUser( shell, treeCADN[ 0 ] ) )
					{
						message = MessageFormat.format( pki.getString( "CERT_AUTHORITY_ERROR_MSG3" ),
								new Object[] { treeCADN[0] } );
						NMsgBox msg = new NMsgBox(super.wizard.getWizardParent(), pki.getString( "CERT_AUTHORITY_ERROR_TITLE" ), message, 3, null, null );
						msg.show();
						return -1;
					}
					// CA is settable here, set this to the tree CA
					String treeCAServerDN = PKIUtil.findTreeCAServer( shell, treeCADN[0] );
					// we should always find the tree CA server at this point in the game
					//	if not then let the user know and don't let them create this object
					if (treeCAServerDN == "") {
						title = pki.getString( "CERT_AUTHORITY_ERROR_TITLE" );
						message = MessageFormat.format( pki.getString( "CERT_AUTHORITY_ERROR_MSG2" ), new Object[] { server } );
						NMsgBox msg = new NMsgBox(super.wizard.getWizardParent(), title, message, 3, null, null );
						msg.show();
						return -1;
					} else {
					  	// I need to tell the data model this is the tree CA signing the server
						// so that it will pay attention to the alternate name feature
						// when the data model is extracted
						dataModel.setTreeCAIsSigningCA(true);
						dataModel.setTreeCADN( treeCADN[0] );
						// treeCADN here is the CN= or DN of the CA formatted ex. Organizational CA R3.O=OAKLAND
						//  ehhh in any case it is a formated DN not the CN of the Tree CA server
						dataModel.setSigningCADN(treeCAServerDN);
						if (debug)
					   	    System.out.println( "Tree CA server is: " + treeCAServerDN );
					} // else
				} // else the Tree CA becomes the signing CA
			} // else

			// Only standard creation pings the signing CA. Custom creation keeps whatever data it
			// already has.
			if (dataModel.getCreationType() == 0 ) {
				String caServer = dataModel.getSigningCADN();
				if ( debug )
					System.out.println( "About to ping the server: " + server );
	            cursor = super.wizard.getCursor();
	            super.wizard.setCursor( new Cursor( Cursor.WAIT_CURSOR ) );
	            ret = PKIUtil.setOnlyCADataFromPing( pingFlag, dataModel, caServer, years );
	            super.wizard.setCursor( cursor );
				// inform the user if the server failed
				if ( ret != 0 )
				{
					NMsgBox msg = new NMsgBox(super.wizard.getWizardParent(), pki.getString( "SERVER_ERROR_TITLE" ), MessageFormat.format( pki.getString( "SERVER_ERROR_MSG" ), new Object[] { caServer } ), 3, null, null );
					msg.show();
					return -1;
				}
			}

			// Check for the alternate name
			// find the tcp ip address of the server if possible
			Integer numIpAddresses = new Integer( 0 ); // OUT PARAM - number of ip address found
			int result = 0;
			result = PKIWrap.GetServerIPAndDNSInfo( server, numIpAddresses );
			// on the off chance that we have an error -> let's forget about it
			if ( (result == 0) && (numIpAddresses.intValue() != 0) ) {
				String[] ipAddrString = new String[1]; // OUT PARAM - presentable IPaddress
				Integer numDNSNames = new Integer( 0 ); // OUT PARAM - number of DNS names registered for this host
				Integer errorCode = new Integer( 0 );
				// at this point we want the first IP address in the list
				int index = 0;

				// GetServerIPAddress (int nIndex, String [] psIpAddr, Integer nNumDNSNames, Integer nErrorNumber)
				PKIWrap.GetServerIPAddress( index, ipAddrString, numDNSNames, errorCode );
				if ( ( numDNSNames.intValue() != 0) &&
						( errorCode.intValue() == 0) )	{
					String dnsName = PKIWrap.GetServerDNSName( index, errorCode );
					if ( ( errorCode.intValue() == 0 )  &&
							( dnsName.equals( "" ) == false ) ) {
						// save the default name; shall be considered as an alternate one
						dataModel.setAlternateName( dataModel.getSubjectDN());
						// the subject name shall be comprised of the DNS name
						dataModel.setSubjectDN (
								".CN=" + dnsName +
								".O=" + dataModel.getTreeName() );
						dataModel.setSubjectNameCustom( true );
					}
				}
			}
		}

		// set Shell in the Data Model so that cert selection panel
		// going to be able to access it.
		dataModel.setShell(shell);

		// Now set the cert requirement, etc for the KMO: these will be used for extensions
		short keyUsage = 0; // the init value is set
		int keyUsageFlags = 0;
		if ( PKICreationID == 0 ) {
			dataModel.setKeySize( dataModel.getMaxSigningKeySize() );
			// key usage for the tree CA
			keyUsage = 1536;
			dataModel.setKeyUsage( keyUsage );
			dataModel.setKeyUsageType( 4 );
		} else if ( PKICreationID == 2 ){ // server cert

			// The server key must be valid both for key encryption and for signing, so the smaller
			// of the two maximums is used.
			int keySize = Math.min( dataModel.getMaxKeyEncryptKeySize(), dataModel.getMaxSigningKeySize()  );
			dataModel.setKeySize( keySize );
			// key usage for the server cert
			keyUsage = -24576;
			dataModel.setKeyUsage( keyUsage );
			dataModel.setKeyUsageType( 3 );
		}

		// debug
		if ( debug )
			dataModel.dump();

		// We need this implicitly in the arrays of extensions
		Vector certExtVector = dataModel.getCertExtensions();
		int vectorSize = certExtVector.size();
		// Walks backward so that removing an element does not shift the indexes still to be
		// visited. Every extension with id 0 is dropped, so the key usage extension added below is
		// the only one with that id.
		for ( int index = vectorSize - 1; index >= 0; --index ) {
			CertExtension extension = (CertExtension) certExtVector.elementAt(index);
			// drop any existing extension with id 0 before adding the new key usage one
			if ( extension.id == 0)
				certExtVector.removeElementAt(index);
		}

		// Stays 0 for any ID other than 0 or 2, so no key usage extension is added in that case.
		if (keyUsage != 0) {
			CertExtKeyUsage certExt =
        new CertExtKeyUsage(0, keyUsageFlags, keyUsage);
			certExtVector.addElement( certExt );
		}
		// custom creation continues with the next page, otherwise go to the summary page
		if ( customButton.isSelected() )
		{
			// Custom continues with the page that follows. Standard jumps to the page set by
			// setSummaryPageNumber, which stays 0 if it was never set.
			return super.nextPage();
		}
		else
			return summaryPageNumber;
	}

	public int onActivate( int direction ) {
		// Back is disabled whenever this page becomes active.
		super.wizard.setBackButton( false );
		setWizardButtons();
		dataModel.setTreeCAIsSigningCA( false );
		return super.onActivate( direction );
	}

	public void paint(Graphics g)
	{
		// first time through we need to set the focus
		if (paintedOnce == false)
		{
			if (PKICreationID == 0)
				serverDNField.requestFocus();
			else if (PKICreationID == 2)
				serverDNCombo.requestFocus();
				
			paintedOnce = true;
		}
		super.paint(g);
	}
	

	public void setSummaryPageNumber( int number ) {
		summaryPageNumber = number;
	}

	/*
	 * ----------------- utility methods ---------------------
	 */


	private void setWizardButtons() {
		if ( objectNameField.getText().length() == 0 ||
				( ( PKICreationID == 0) &&
				( serverDNField.getText().length() == 0 ) ) ) {
			super.wizard.setNextButton( false );
		} else {
			super.wizard.setNextButton( true );
		}
	}

}
