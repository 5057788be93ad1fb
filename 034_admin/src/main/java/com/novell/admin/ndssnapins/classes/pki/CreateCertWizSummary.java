package com.novell.admin.ndssnapins.classes.pki;

import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.application.console.widgets.NWizard;
import com.novell.application.console.widgets.NWizardPage;
import com.novell.application.console.widgets.NWrapLabel;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.text.DateFormat;
import java.text.MessageFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.UIManager;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

/////////////////////////////////////////////////////////////////////////////////
//
// Wizard panel summarizing certificate creation
//
// Does not handle generation of the certificate

public class CreateCertWizSummary extends NWizardPage
{
	/////////////////////////////////////////////////////////////////////////////
	// Instance data
	private SummaryPanel panel;
	private NWrapLabel headerLabel;
	private LogoPanel logoPanel = null;
	private int PKICreationID;
	private int width;
	private Vector dataModelVector;
	private CertDataModel dataModel;
	private boolean createCertRequested = false;
	private Shell shell;
	private JTabbedPane tabbedPane;
	private JPanel headerPanel;



	/////////////////////////////////////////////////////////////////////////////
	// Constructor, single cert
	public CreateCertWizSummary( NWizard wiz, CertDataModel dataModel, boolean showLogo, int width_ )
	{
		super( wiz );

		this.dataModel = dataModel;

		shell = dataModel.getShell();

		// What sort of certificate are we creating?
		// 0 = Organizational CA
		// 1 = Sub-organizational CA
		// 2 = Server certificate or certificate signing request
		// 3 = User certificate
		// 4 = Certificate from CSR
		PKICreationID = dataModel.getCreationID();

		dataModelVector = null;

		// Save the actual panel width
		width = width_;

		// Set up the panel
		this.setLayout( new NVerticalFlowLayout( false, 0 ) );
		layoutControls( showLogo );
	}



	/////////////////////////////////////////////////////////////////////////////
	// Constructor, multiple certs
	public CreateCertWizSummary( NWizard wiz, CertDataModel dataModel, boolean showLogo, Vector dataModelVector, int width_ )
	{
		super( wiz );

		this.dataModel = dataModel;

		shell = dataModel.getShell();

		// What sort of certificate are we creating?
		// 0 = Organizational CA
		// 1 = Sub-organizational CA
		// 2 = Server certificate or certificate signing request
		// 3 = User certificate
		// 4 = Certificate from CSR
		PKICreationID = dataModel.getCreationID();

		this.dataModelVector = dataModelVector;

		// Save the actual panel width
		width = width_;

		// Set up the panel
		this.setLayout( new NVerticalFlowLayout( false, 0 ) );
		layoutControls( showLogo );
	}



	/////////////////////////////////////////////////////////////////////////////
	//
	// Tell caller if a certificate creation was requested by finish() being
	// called.
	//
	// @return  True if certificate creation was requested
	//

	public boolean createCertRequested()
	{
		return createCertRequested;
	}



	/////////////////////////////////////////////////////////////////////////////
	//
	// Override finish() to record that certificate creation was requested.
	//
	// @return  Always true
	//

	public boolean finish()
	{
		// Indicate to the caller that a certificate was requested
		createCertRequested = true;

		// Nothing is created here; the caller checks createCertRequested() after the wizard
		// closes.
		return true;
	}



	// Override parent's help method
	public void help()
	{
		String topic = new String();

		switch ( PKICreationID )
		{
			case 0:
				topic = "cs_orgca4";
				break;

			case 1:
				topic = "";
				break;

			case 2:
				// In case 2, signing by an external CA means a signing request is being made, so
				// its help topic differs from a server certificate's.
				topic = dataModel.getSignByExternalCA()? "cs_customext3" : "cs_standardint2";
				break;

			case 3:
				topic = "cs_ucert_summary";
				break;

			case 4:
				topic = "cs_issuecert5";
				break;
		}

		// Case 1, and any ID outside 0 to 4, leaves the topic empty. The user then sees an error
		// box instead of help.
		if ( !topic.equals("") )
		{
			shell.launchHelp("pkis", topic, wizard);
		}
		else
		{
			NMsgBox errbox = new NMsgBox( shell.getShellFrame(),
										 pki.getString("HELP_ERROR_TITLE"),
										 pki.getString("HELP_ERROR_MSG"),
										 1,
										 null, null );
			errbox.show();
		}
	}




	/////////////////////////////////////////////////////////////////////////////
	//
	// Lay out the panel controls.
	//
	// @param showLogo  Show the logo if true
	//

	private void layoutControls( boolean showLogo )
	{
		headerPanel = new JPanel( new FlowLayout( FlowLayout.LEFT ) );
		headerLabel = new NWrapLabel( pki.getString( "CREATE_ORG_CA_HEADER" ) );
		headerLabel.setWidthInPixels( width );
		headerPanel.add( headerLabel );
		// The header label keeps the full width. The table panels use the remaining width, 30
		// pixels less, so they sit inside the header's span.
		width -= 30;


		// Set up the logo
		if ( showLogo )
		{
			// The logo is shown only for key type 1. A NullPointerException from the data model or
			// the logo load leaves logoPanel null, so onActivate adds no logo.
			try
			{
				if ( dataModel.getKeyType() == 1 )
					logoPanel = new LogoPanel( "rsagold.gif" );
			}
			catch (NullPointerException npe)
			{
			}
		}

		// Figure out how many rows we need;
		//     Start with defaults.
		//     Add in how many names we have up to 6.
		int rows = ((Integer)pki.getObject("SUMMARY_DEFAULT_ROWS")).intValue();


		// Now add to rows, depending on number of subject names specified
		Vector DNVector = dataModel.getDNameVector();
		if ( DNVector != null )
		{
			int DNVSize = DNVector.size();

			// Now add to it depending on number of subject names
			rows += ( Math.min( DNVSize, 6 ) - 1 );
		}

		// Set the panel size
		Dimension size = new Dimension( width, rows * ((Integer)pki.getObject("SUMMARY_ROW_HEIGHT")).intValue() + 5 );

		// Now create the panel using default values
		int colWidths[] = new int[SummaryPanel.TWO_COLS];
		// The parameter column takes a third of the width and the value column takes the rest, so
		// the two always add up to width exactly.
		colWidths[SummaryPanel.COL0_PARAM] = width / 3;
		colWidths[SummaryPanel.COL1_VALUE] = width - colWidths[SummaryPanel.COL0_PARAM];

		panel = new SummaryPanel( this, dataModel, rows, SummaryPanel.TWO_COLS, colWidths, size );

		tabbedPane = new JTabbedPane();
	} // end of layoutControls()



	public int nextPage()
	{
		return super.nextPage();
	}



	/////////////////////////////////////////////////////////////////////////////
	//
	// Rebuild the page contents each time the page is activated.
	//
	// @return  The result of the parent's onActivate()
	//

	public int onActivate( int direction )
	{
		// Everything is removed and rebuilt on each activation, so changes made on earlier pages
		// show up when the user returns. Table rows are cleared in setSummaryText for the same
		// reason.
		this.removeAll();

		this.add( headerPanel, "Left" );

		// Set the title
		String         sTitle = new String();
		int            size = 0;

		switch ( PKICreationID )
		{
			case 0:
				sTitle = pki.getString("CREATE_ORG_CA_HEADER");
				break;

			case 1:
				sTitle = pki.getString("CREATE_SUB_CA_HEADER");
				break;

			case 2:
				sTitle = dataModel.getSignByExternalCA()? pki.getString("CERT_SIGN_REQUEST_LABEL") : pki.getString("CREATE_SERVER_CERT_HEADER");
				break;

			case 3:
				sTitle = pki.getString("CREATE_USER_CERT_HEADER");
				break;

			case 4:
				sTitle = pki.getString("CREATE_CERT_FROM_CSR_HEADER");
				break;
		}

		if ( dataModelVector != null )
			size = dataModelVector.size();

		// No vector or an empty one uses the single panel with dataModel. One entry uses the
		// single panel filled from that entry. Two or more entries each get a new tab, rebuilt on
		// every activation.
		switch( size )
		{
			case 0:
				headerLabel.setText( sTitle );
				this.add( panel, "Left" );
				setSummaryText( panel.getDataModel(), panel.getTableModel() );
				break;

			case 1:
				headerLabel.setText( sTitle );
				this.add( panel, "Left" );
				// With one entry, the panel was sized from dataModel in layoutControls but is
				// filled from the vector's entry. Row counts can therefore differ from the table's
				// preset size.
				setSummaryText( (CertDataModel) dataModelVector.elementAt( 0 ), panel.getTableModel() );
				break;

			default:
				headerLabel.setText( pki.getString("MULTIPLE_CERT_HEADER") );
				tabbedPane.removeAll();

				SummaryPanel panels[] = new SummaryPanel[size];
				CertDataModel dmodel;
				int rows;
				int colWidths[] = new int[SummaryPanel.TWO_COLS];
				colWidths[SummaryPanel.COL0_PARAM] = width / 3;
				colWidths[SummaryPanel.COL1_VALUE] = width - colWidths[SummaryPanel.COL0_PARAM];

				Dimension dim = new Dimension( 0, 0 );

				for (int i = 0; i < size; i++)
				{
					dmodel = (CertDataModel) dataModelVector.elementAt( i );

					// Establish number of rows
					rows = ((Integer)pki.getObject("SUMMARY_DEFAULT_ROWS")).intValue();
					if ( dmodel.getDNameVector() != null )
						rows += ( Math.min( dmodel.getDNameVector().size(), 4 ) - 1 );

					// Set panel size
					dim.setSize( width, ((Integer)pki.getObject("SUMMARY_ROW_HEIGHT")).intValue() * rows );

					panels[i] =	new SummaryPanel(	this,
													dmodel,
													rows,
													SummaryPanel.TWO_COLS,
													colWidths,
													dim );

					setSummaryText( dmodel, panels[i].getTableModel() );
					tabbedPane.add( panels[i],
									dmodel.getCertName() );
				}

				// Add the tabbedpane to the panel
				this.add( tabbedPane, "Left");
				break;
		}

		if ( logoPanel != null )
			this.add( logoPanel );

		return super.onActivate( direction );
	} // end of onActivate()



	/////////////////////////////////////////////////////////////////////////////
	//
	// Method to set column 0 and 1 text values
	//
	// @param dataModel  The data model to be used to populate the summary
	//
	// @param tableModel  The table model whose text and value data are to be
	//						set.
	//

	private void setSummaryText( CertDataModel dataModel, DefaultTableModel tableModel )
	{
		// Row-clearing loop: rows are removed from index 0 each pass, so the table is emptied
		// without shifting indexes. If the model is already shorter than expected, the catch ends
		// the loop instead of failing.
		int rowIndex = tableModel.getRowCount();
		Object drow[] = new Object[SummaryPanel.TWO_COLS];

		// Remove all the rows
		for (int i = 0; i < rowIndex; i++)
		{
			try
			{
				tableModel.removeRow(0);
			}
			catch ( ArrayIndexOutOfBoundsException avbe )
			{
				i = rowIndex;
			}
		}

		// Now rebuild all the rows.
		//   Common data first
		if ( PKICreationID == 0 )
		{
			drow[0] = pki.getString("HOST_SERVER");
			drow[1] = dataModel.getSigningCADN();
		}
		else
		{
			drow[0] = pki.getString("SIGNING_CA");

			// The tree CA takes precedence over an external CA when both flags are set.
			if ( dataModel.getTreeCAIsSigningCA() )
				drow[1] = dataModel.getTreeCADN();
			else if ( dataModel.getSignByExternalCA() )
				drow[1] = pki.getString("EXTERNAL_CA_SIGNER");
			else
				drow[1] = dataModel.getSigningCADN();
		}

		tableModel.addRow(drow);

		switch ( PKICreationID )
		{
			case 0: // Organizational CA
				// Set the object name
				drow[0] = pki.getString("NDS_OBJECT_NAME");
				drow[1] = dataModel.getTreeCAName();

				tableModel.addRow(drow);

				break;

			case 2: // Server certificate or certificate signing request
				// NDS Object
				drow[0] = pki.getString("NDS_OBJECT_NAME");
				drow[1] = dataModel.getCertName() + " - " + dataModel.getTargetServerDN();
				// The object-name row is inserted at index 0, above the signing CA row added just
				// before. A server certificate summary therefore starts with the object name, then
				// the signing CA.
				tableModel.insertRow( 0, drow );

				// Cert nickname
				drow[0] = pki.getString("SUMMARY_CERT_NAME");
				drow[1] = dataModel.getCertName();

				tableModel.addRow(drow);

				// Owning server
				drow[0] = pki.getString("OWNING_SERVER");
				drow[1] = dataModel.getTargetServerDN();
				tableModel.addRow(drow);
				break;

			case 3: // User certificate
				// Key generation server
				drow[0] = pki.getString("KEY_GEN_SERVER_LABEL");
				drow[1] = dataModel.getKeyGenServerDN();
				tableModel.addRow(drow);

				// Cert nickname
				drow[0] = pki.getString("SUMMARY_NICKNAME");
				drow[1] = dataModel.getCertName();

				tableModel.addRow(drow);
				break;

			case 4: // Certificate from CSR
				break;

			default: // Sub-organizational CA
				// Cert nickname
				drow[0] = pki.getString("SUMMARY_CERT_NAME");
				drow[1] = dataModel.getCertName();

				tableModel.addRow(drow);
				break;
		}

		// Key size
		drow[0] = pki.getString("KEYSIZE");
		String sTemp = pki.getString("KS_BITS");
		drow[1] = MessageFormat.format( sTemp, new Integer( dataModel.getKeySize() ) );
		tableModel.addRow( drow );

		// Key usage
		if ( !dataModel.getSignByExternalCA() )
		{
			int keyUsage = dataModel.getKeyUsage();

			if ( keyUsage != 0 )
			{
				Vector v = new Vector();

				// Map the strings to the bit flags
				// Keep both in same order
				int[] ints = {32768,
							  16384,
							  8192,
							  4096,
							  2048,
							  1024,
							  512,
							  256,
							  128};
				String[] strings = {"DIGITAL_SIGNATURE",
									"NON_REPUDIATION",
									"KEY_ENCIPHERMENT",
									"DATA_ENCIPHERMENT",
									"KEY_AGREEMENT",
									"CERTIFICATE_SIGNING",
									"CRL_SIGNING",
									"ENCIPHER_ONLY",
									"DECIPHER_ONLY"};

				for (int i = 0; i < ints.length; i++)
					if ( ( keyUsage & ints[i] ) != 0 )
						v.addElement( pki.getString(strings[i]) );

				drow[0] = pki.getString("KEY_USAGE");
				// The first key usage shares the row with the label; later ones get rows with an
				// empty label. This element always exists only when some bit in keyUsage matches
				// one of the nine flags. Bits outside that set would leave v empty here.
				drow[1] = v.elementAt(0);

				tableModel.addRow(drow);

				// Now add the detail from the Vector
				for (int i = 1; i < v.size(); i++)
				{
					drow[0] = "";
					drow[1] = v.elementAt(i);

					tableModel.addRow(drow);
				}
			} // end of if ( keyUsage != 0 )
			else
			{
				drow[0] = pki.getString("KEY_USAGE");
				drow[1] = pki.getString("UNSPECIFIED");

				tableModel.addRow(drow);
			}
		} // end of if ( !dataModel.getSignByExternalCA() )

		// Common data again; subject name
		drow[0] = pki.getString("SUBJECT_NAME");

		Object[] o = new Object[6];
		Vector v  = dataModel.getDNameVector();
		int size;

		if ( v != null )
		{
			// Element 4 of each entry holds the displayable name
			o = (Object[]) v.elementAt( 0 );
			// Each subject name entry is an Object array, and index 4 holds the display text, as
			// the existing comment notes. The first name shares the row with the label; later
			// names get rows with an empty label.
			drow[1] = (String) o[4];

			tableModel.addRow( drow );

			drow[0] = "";

			size = v.size();
			for (int i = 1; i < size; i++ )
			{
				o = (Object[]) v.elementAt( i );

				drow[1] = (String) o[4];
				tableModel.addRow( drow );
			}
		}
		else
		{
				drow[1] = dataModel.getSubjectDN();
				tableModel.addRow( drow );
		}

		boolean includeAltSubjName = true;
		// A server signing request (ID 2 with an external CA) omits both the alternate name and
		// the subject alternative name extension rows.
		if ( (PKICreationID == 2) && (dataModel.getSignByExternalCA()) )
		{
			includeAltSubjName = false;
		}

		// If we do not have a certificate request
		if ( includeAltSubjName )
		{
			// Check for an alternate name
			String sDN = dataModel.getAlternateName();
			// getAlternateName() must not return null here; an empty string means there is no
			// alternate name.
			if ( !sDN.equals("") )
			{
				drow[0] = pki.getString("ALTERNATIVE_NAME");
				drow[1] = sDN;

				tableModel.addRow( drow );
			} // end of if ( !sDN.equals("") )
		} // end of if ( includeAltSubjName )

		// Signature algorithm
		String cryptStr;

		// Any algorithm code other than 1 or 2 is shown as SHA-1.
		switch ( dataModel.getSignAlgorithm() )
		{
			case 1:
				cryptStr = "SA_MD2";
				break;

			case 2:
				cryptStr = "SA_MD5";
				break;

			default:
				cryptStr = "SA_SHA1";
				break;
		}

		drow[0] = pki.getString("SIGNATURE_ALGO");
		drow[1] = pki.getString(cryptStr);

		tableModel.addRow( drow );

		// If the certificate is not signed by an external CA,
		//		add dates and root
		boolean doVitals = !dataModel.getSignByExternalCA();
		if ( doVitals )
		{
			// Dates
			Calendar c = Calendar.getInstance( TimeZone.getDefault() );
			// Seconds are zeroed, but the setTime calls below replace the whole calendar time. The
			// dates shown come entirely from the data model.
			c.set( Calendar.SECOND, 0 );
			DateFormat df = DateFormat.getDateTimeInstance(DateFormat.LONG,
														   DateFormat.LONG);

			// set the time zone
			df.setTimeZone( TimeZone.getDefault() );

			//Effective date
			c.setTime( new Date( dataModel.getCertValidFrom() * 1000L ) );
			drow[0] = pki.getString("EFFECT_DATE");
			drow[1] = df.format(c.getTime());
			tableModel.addRow(drow);

			//Expiration date
			c.setTime(new Date(dataModel.getCertValidTo() * 1000L));
			drow[0] = pki.getString("EXPIR_DATE");
			drow[1] = df.format(c.getTime());
			tableModel.addRow(drow);

			// Root certificate choice
			if ( PKICreationID == 2 ) // Server certificate
			{
				drow[0] = pki.getString("TRUSTED_ROOT");
				if ( dataModel.getUseNovellRoot() )
					drow[1] = pki.getString("GLOBAL_ROOT");
				else
					drow[1] = pki.getString("ORGINIZATION_ROOT");

				tableModel.addRow(drow);
			}
		} // end of if ( doVitals )

		// Subject alternative name extension entries
		if ( includeAltSubjName )
		{
			Vector extensions = dataModel.getCertExtensions();

			// Extension type 2 is read as the subject alternative names. The cast below relies on
			// findExtension returning a CertExtAltNames for that type.
			CertExtension ext = CertExtension.findExtension(extensions,
															2 );

			if ( ext != null )
			{
				final String altNamesDescriptionStringIDs[] = { "X509_SUBJECT_ALT_NAME_OTHER_NAME_STRING",
																"X509_SUBJECT_ALT_NAME_RFC822_NAME_STRING",
																"X509_SUBJECT_ALT_NAME_DNS_NAME_STRING",
																"X509_SUBJECT_ALT_NAME_X400_ADDRESS_STRING",
																"X509_SUBJECT_ALT_NAME_DIRECTORY_NAME_STRING",
																"X509_SUBJECT_ALT_NAME_EDI_PARTY_NAME_STRING",
																"X509_SUBJECT_ALT_NAME_UNIFORM_RESOURCE_IDENTIFIER_STRING",
																"X509_SUBJECT_ALT_NAME_IP_ADDRESS_STRING",
																"X509_SUBJECT_ALT_NAME_REGISTERED_ID_STRING" };

				CertExtAltNames ians = (CertExtAltNames) ext;

				for (int i = 0; i < ians.getNumAltNames(); i++)
				{
					AltSubjectName ans = (AltSubjectName) ians.getAltName(i);
					int ansType = ans.getTypeCode();

					// Only other, RFC822, DNS, directory, URI and IP address names are shown
					switch ( ansType )
					{
						case 0:
						case 1:
						case 2:
						case 4:
						case 6:
						case 7:

							drow[0] = pki.getString( altNamesDescriptionStringIDs[ansType] );
							drow[1] = ans.getAltSubjectName();
							tableModel.addRow(drow);
							break;
					}
				} // end of for (int i = 0; i < altname extension.num entries; i++)
			} // end of if ( ext != null )
		} // if ( includeAltSubjName )

		// Path length
		switch (PKICreationID)
		{
			case 0: // Tree CA
			case 1: // Sub-organizational CA
				drow[0] = pki.getString("BC_PATH_LENGTH_LABEL");

				int iPathLen = dataModel.getPathLength();
				// A negative path length means no limit. Zero and above are shown as the number.
				if ( iPathLen >= 0 )
					drow[1] = new Integer(iPathLen);
				else
					drow[1] = pki.getString("BC_PATH_LENGTH_UNLIMITED");

				tableModel.addRow(drow);
				break;
		}
	} // end of setSummaryText()



	/////////////////////////////////////////////////////////////////////////////
	//
	// Class to handle summary panel drawing.
	//
	// @param owner  Reference to this instantiation of the CreateCertWizSummary
	//				  object.
	// @param dataModel  The data model used to populate the summary
	// @param rows  The number of rows in the summary
	// @param cols  The number of columns; should always be 2
	// @param colWidths  Array of column widths; normally divide width in pixels
	//						(newWidth) as:
	//						  colWidth[0] = newWidth / 3;
	//						  colWidth[1] = newWidth - colWidth[0];
	// @param size  New dimensions of the panel (width, rows * lineheight)
	//

	static class SummaryPanel extends JPanel
	{
		final static int COL0_PARAM		= 0;
		final static int COL1_VALUE		= 1;
		final static int TWO_COLS		= 2;

		private DefaultTableModel tableModel;
		private final CreateCertWizSummary owner;

		private CertDataModel dataModel;



		public SummaryPanel( final CreateCertWizSummary owner,
							 CertDataModel dataModel,
							 int rows,
							 int cols,
							 int[] colWidths,
							 Dimension size )
		{
			this.owner = owner;
			setLayout( new BorderLayout() );

			int tablePad = ((Integer)pki.getObject("TABLE_PAD")).intValue();

			setBorder( BorderFactory.createMatteBorder( tablePad, tablePad,
														tablePad, tablePad,
														getBackground() ) );

			// Save the data model

			this.dataModel = dataModel;

			int numCols = colWidths.length;

			// Column header
			Vector colNames = new Vector();
			colNames.addElement( pki.getString("PARAMETER_LABEL") );
			colNames.addElement( pki.getString("VALUE_LABEL") );

			// Create the table model with the headers and correct number of rows
			tableModel = new DefaultTableModel( colNames, rows );

			JTable summary = new JTable( tableModel )
			{
				// Override isCellEditable() to disable all table cells
				public boolean isCellEditable( int row, int col )
				{
					return false;
				}
			};
			summary.setAutoResizeMode( JTable.AUTO_RESIZE_OFF );
			// Columns are not recreated from the model. The header renderers and widths set below
			// therefore survive row changes.
			summary.setAutoCreateColumnsFromModel( false );
			summary.setColumnSelectionAllowed( false );
			summary.setRowSelectionAllowed( false );
			summary.setCellSelectionEnabled( false );
			summary.setShowGrid( false );
			summary.setIntercellSpacing( new Dimension( 0, 0 ) );

			JTableHeader tableHeader = summary.getTableHeader();

			// Real time updates of the table on every mouse event
			tableHeader.setUpdateTableInRealTime( true );

			// Turn off ability for all their monkey baloney column moving.
			tableHeader.setReorderingAllowed( false );

			// Set the column widths
			TableColumnModel columnModel = summary.getColumnModel();
			TableColumn tableColumn;

			// Set the column widths using the setPreferredWidth() method
			for (int i = 0; i < TWO_COLS; i++)
			{
				tableColumn = columnModel.getColumn(i);
				tableColumn.setHeaderRenderer(new TableHeaderRenderer());
				tableColumn.setPreferredWidth(colWidths[i]);
			}

			summary.setPreferredScrollableViewportSize( size );

			JScrollPane sp = new JScrollPane( summary );

			sp.setViewportView( summary );
			setBackground( UIManager.getColor( "List.background" ) );
			add( sp, BorderLayout.CENTER );
		}



		public CertDataModel getDataModel()
		{
			return dataModel;
		}



		public DefaultTableModel getTableModel()
		{
			return tableModel;
		}
	} // end of class SummaryPanel

}
