package com.novell.admin.ndssnapins.classes.pki;

import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NTextField;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.service.security.cert.CertManager;
import com.novell.service.security.cert.NCertificateParsingException;
import com.novell.service.security.cert.NX509Certificate;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Rectangle;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.text.DateFormat;
import java.util.Calendar;
import java.util.TimeZone;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JViewport;
import javax.swing.ListSelectionModel;
import javax.swing.UIManager;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

public class CertListPanel extends JPanel
									implements ListSelectionListener,  
											   			   KeyListener,
											   			   MouseListener
{	
	//  Variables used to build the table of certificate information rows.
	private JTable table;
	private DefaultTableModel tableModel;
	private Vector dnameVector;
	private Vector listItemsVector;
	private Vector certObjectVector;
	private int numCATypes;
	private int numCerts;
	private int numListRows;
	private int rowHeight;
	private int user;
	private boolean multiple;
	private Shell shell;
	private CertDataModel dataModel;
	private UserCertPanel userCertPanel;
	
	//	Information Panel members
	private JTextField subjectNameTF;	
	private JTextField effectDateTF;
	private JTextField expireDateTF; 
	private JPanel fieldPanel;
	private JLabel subjectnameLabel;
	private JLabel effectivedateLabel;
	private JLabel expirationdateLabel;
	
	//  The viewport for the table.
	private JViewport viewPort;
	
	// CertListPanel constructor
	public CertListPanel(CertDataModel dModel, 
							boolean fromCertHelper,
							UserCertPanel ucPanel,
							int bPanelHeight)
	{
		Dimension pnlDim = (Dimension)pki.getObject("PROPERTY_PAGE_DIMENSION");
		int wMargins = 25;
		int hMargins = 125;
		setLayout(new NVerticalFlowLayout(false,5));
		
		dnameVector = dModel.getDNameVector();
		certObjectVector = dModel.getCertObjectVector();
		numCATypes = dModel.getNumCATypes();
		user = dModel.getUser();
		shell = dModel.getShell();
		dataModel = dModel;
		userCertPanel = ucPanel;
		listItemsVector = new Vector();
		
		
		if( dnameVector.size() == 1 )
			multiple = false;
		else
			multiple = false;
		
		// The 'info' panel.  Holds data for DETAILS function.
		NVerticalFlowLayout vflInfo = new NVerticalFlowLayout(
											true,
											0);
		vflInfo.setExternalPadTop( 5 );
		vflInfo.setExternalPadLeft( 0 );

		JPanel infoPanel = new JPanel(vflInfo);
		
		JPanel subjectNamePanel = new JPanel( new FlowLayout( FlowLayout.LEFT, 5, 2 ));
		subjectnameLabel = new JLabel( pki.getString("SUBJECT_NAME"));
		subjectNameTF = new NTextField();
		subjectNamePanel.add( subjectnameLabel );
		subjectNamePanel.add( subjectNameTF );
		
		JPanel effectiveDatePanel = new JPanel( new FlowLayout( FlowLayout.LEFT, 5, 2 ));
		effectivedateLabel = new JLabel( pki.getString("EFFECT_DATE"));
		effectDateTF = new NTextField();
		effectiveDatePanel.add( effectivedateLabel );
		effectiveDatePanel.add( effectDateTF);
		
		JPanel expirationDatePanel = new JPanel( new FlowLayout( FlowLayout.LEFT , 5, 2 ));
		expirationdateLabel = new JLabel( pki.getString("EXPIR_DATE"));
		expireDateTF = new NTextField();
		expirationDatePanel.add( expirationdateLabel );
		expirationDatePanel.add( expireDateTF );
		
		// Give all labels the width of the widest one.
		Dimension lblDim = subjectnameLabel.getPreferredSize();	
		Dimension elblDim = effectivedateLabel.getPreferredSize();
		Dimension xlblDim = expirationdateLabel.getPreferredSize();
		int width = lblDim.width;
		width = Math.max( width, elblDim.width );
		width = Math.max( width, xlblDim.width );
		subjectnameLabel.setPreferredSize( new Dimension( width, lblDim.height ));
		effectivedateLabel.setPreferredSize( new Dimension( width, elblDim.height ));
		expirationdateLabel.setPreferredSize( new Dimension( width, xlblDim.height ));
		
		Dimension dim = subjectNameTF.getPreferredSize();
		// The text fields take the rest of the page width.
		dim.width = pnlDim.width - width - wMargins; 
		subjectNameTF.setPreferredSize( dim );
		effectDateTF.setPreferredSize( dim );
		expireDateTF.setPreferredSize( dim );
			
		infoPanel.add( subjectNamePanel, "Left" );
		infoPanel.add( effectiveDatePanel, "Left" );
		infoPanel.add( expirationDatePanel, "Left" );
      // Set the workspace in a read only, non-editable state.
		subjectNameTF.setEditable(false);
		effectDateTF.setEditable(false);
		expireDateTF.setEditable(false);
		
		subjectNameTF.setBorder( BorderFactory.createLoweredBevelBorder() );
		effectDateTF.setBorder( BorderFactory.createLoweredBevelBorder() );
		expireDateTF.setBorder( BorderFactory.createLoweredBevelBorder() );
		
		Dimension pref = infoPanel.getPreferredSize();
		// Build the column names
		Vector colNames = new Vector();
		colNames.addElement( pki.getString("NICKNAME_COLNAM") );
		colNames.addElement( pki.getString("ISSUER_COLNAM") );		
		colNames.addElement( pki.getString("CERT_STATUS_COLNAM") );		
		colNames.addElement( pki.getString("PRIVATEKEY_STATUS_COLNAM") );
		
		// Initialize table model and build the cert list.
		tableModel = new DefaultTableModel( colNames, 0 );
		buildList(false);

		// Build the control that is going to read and display the certs.
		table = new JTable(tableModel)
		{
			public boolean isCellEditable(int rowIndex, int colIndex)
			{ return false; }
		};

		// Add listeners
		table.addMouseListener(this);
		// Set up the selection model object references and initial settings
		table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);	
		table.setCellSelectionEnabled(false);
		table.setColumnSelectionAllowed(false);
		table.setRowSelectionAllowed(true);  
		table.setSelectionMode( ListSelectionModel.SINGLE_SELECTION );
		table.setShowGrid(false);
		table.setIntercellSpacing( new Dimension(0, 0) );
		table.setAutoCreateColumnsFromModel(false);
		if( numCerts != 0) // Select the first row.
			table.setRowSelectionInterval( 0, 0 ); 
		rowHeight = table.getScrollableUnitIncrement( new Rectangle( 0, 0, 0, 0 ), 1, 1 );
		// Add selection listener.  This will update the information panel during
		// a selection event.
		ListSelectionModel rowSM = table.getSelectionModel();
		rowSM.addListSelectionListener(this); 
	
		JTableHeader tableHeader = table.getTableHeader();
		
		tableHeader.setUpdateTableInRealTime( true );
		tableHeader.setReorderingAllowed(false);

		// Get the column objects.  Used to set up properties for the cols.
		TableColumnModel columnModel = table.getColumnModel();
		
		int numColumns = table.getModel().getColumnCount();
		int nTableWidth = pnlDim.width - wMargins - 10;
		int colWidth = nTableWidth / ( numColumns + 1 ); // Add 1 for Iss (2x).

		int colWidths[] = { colWidth, colWidth * 2, colWidth, colWidth };
        
		for(int i = 0; i < numColumns; i++) 
		{
			TableColumn tableColumn = columnModel.getColumn(i);
			tableColumn.setHeaderRenderer(new TableHeaderRenderer() ); 
            tableColumn.setCellRenderer( new NTableCellRenderer() );	    
			tableColumn.setPreferredWidth(colWidths[i] );
      }
        
      int nTableHeight = pnlDim.height - bPanelHeight - pref.height - hMargins ; 

      int slop = nTableHeight % rowHeight; // Get an even height for the table.
      nTableHeight -= slop;
		
		numListRows = nTableHeight / rowHeight;

		// Set the viewport size.
		table.setPreferredScrollableViewportSize( new Dimension( nTableWidth, nTableHeight ));

		// Place the table in a scroll pane and add to this panel.
		JScrollPane scrollPane = new JScrollPane(table);
		scrollPane.setViewportView(table);
		viewPort = scrollPane.getViewport();
		
		JPanel scrollPanel = new JPanel( new BorderLayout() );
		scrollPanel.setBackground(UIManager.getColor("List.background"));
		scrollPanel.add( scrollPane, BorderLayout.CENTER );
	
		add( scrollPanel, "Left" );
		add( infoPanel, "Left" );
	}
	
	
   public int buildList(boolean checkNickname)
   { 
   	 int selected = 0;
   	
   	 // Get a reference to the currently selected DNObj Node so that we can access 
   	 // the DN.
   	 Object[] obj = new Object[6];
   	 obj = (Object[])dnameVector.elementAt(user);
   	 
     	 byte[] val = new byte[0];
     	 PKIWrap.FindUserCertificates((String)obj[2], null, val, val.length, 0, 0, 0, 0, (short)0, null, null, 0, 0, 0);
		
         numCerts = PKIWrap.NumberOfUserCerts();
			
	      if( numCerts == 0 ) // This user does not have any certs in their container.
	   	   selected = -1;
			
    dataModel.setNumCerts( numCerts );
			
    if( !listItemsVector.isEmpty() )
    {
    	boolean empty = false;
      while( empty != true )
      {
			try
            {
				tableModel.removeRow( 0 );
         }catch( Exception e )
            {
				empty = true;
			}
		}	
      listItemsVector.removeAllElements();
			
    }
    
	Object[] certObj 				= new Object[8]; 
	Calendar xCalendar 			= Calendar.getInstance( TimeZone.getDefault() ); 
	xCalendar.set( Calendar.SECOND, 0 );
	DateFormat df = DateFormat.getDateTimeInstance( DateFormat.LONG, DateFormat.LONG );
	df.setTimeZone( TimeZone.getDefault() );
	// Used to set the 'selected' row, so we can select based on a new nickname 
	// after a rename
	//
	String nickName = null;
	String certName = dataModel.getCertName();
			
	for( int i = 0; i < numCerts; i++ )
	{
			
		boolean isPendingCSR = false;
		boolean isDecodeError = false;
		boolean fnd = false;
		NX509Certificate cert = null;
        CertManager mgr = null;  // Declared here so it can be used in both branches below.
		byte[] certByte = PKIWrap.UserCert(i);
 
		// Get the vendor ID of the cert.
		int vendorID = PKIWrap.UserCertVendorID(i);
			
		// We need two different methods for decoding / detecting Pending CSR's.  If the cert status
		// supports it, then check for a pending CSR.
		if( (PKIWrap.UserCertStatus(i) & 8) == 8 )
		{
			try
			{
				B64Decode encoder = new B64Decode();
				// Do a check and reformat the cert value if necessary.
				byte[] decodedOutput = encoder.decodeBase64( PKIUtil.preProcessBase64( (new String (certByte)), shell.getShellFrame(), "-----END CERTIFICATE REQUEST-----" ) );
				int errorCode = CSRWrap.PKIDecodeCSR(decodedOutput);
				if( errorCode == 0 )
                	isPendingCSR = true;
                else
                	isDecodeError = true;
			}
			catch(B64ExceptionHandler eh )
			{
                	isDecodeError = true;
			}
		}		
		else
		{
			try
	   	{
            cert = new NX509Certificate(certByte);
            // Do the decode here in order to make sure that we have a valid cert.
            NX509Cert.Decode(certByte, certByte.length);
	   	}
	   	catch(NCertificateParsingException e)
	   	{
        	isDecodeError = true;
	   	}
		}
			
		if( !isDecodeError )
		{
			if( vendorID > 2 )
			{
				// Look for the cert manager registered for this vendor ID.
	  			try
			    {
                  mgr = (CertManager)Class.forName("com.novell.admin.ndssnapins.classes.pki.DefaultCertManager").newInstance();
			    }
			    catch(Exception e)
			    {}
			   		  	 			   
	 			for( int j = 0; j < certObjectVector.size() && fnd != true; j++ ) 
				{
					certObj = (Object[])certObjectVector.elementAt(j);
					mgr = (CertManager)certObj[1];
						
				 	// In order to support multiple providers, we must inform the 
				 	// CertManager the index of the cert.
				 	mgr.setIndex(i);
				 	   
				 	// Make sure that we are working on the correct cert base.
					if( ((Integer)(certObj[7])).intValue() == vendorID )
					{
						fnd = true;
					}
				}	
			}
			// Make sure that the right class is being used to decode the cert.  Loop through the CertObject Vector 
			// until a CertManager owns the cert.
			for( int j = 0; fnd != true && isPendingCSR != true; )
			{
				certObj = (Object[])certObjectVector.elementAt(j++);
				mgr = (CertManager)certObj[1];
                    
				// In order to support multiple providers, we must inform the 
				// CertManager the index of the cert.
				mgr.setIndex(i);
					
				// Check to see if the CertManager owns the cert we are asking for.
				fnd = mgr.ownsCert( cert );
			
			}			
			// A pending request without a vendor-specific manager uses the first registered CertManager.
			if( isPendingCSR && mgr == null )
			{
				certObj = (Object[])certObjectVector.elementAt(0);
				mgr = (CertManager)certObj[1];
				mgr.setIndex(i);
			}

			
			Object[] listItemsObject = new Object[14];
			if( isPendingCSR )
			{
				System.out.println("Pending CSR");
				listItemsObject[0] 				= PKIWrap.UserCertNickName(i);
				listItemsObject[1] 			= "";
				listItemsObject[2] = pki.getString("PENDING");
				listItemsObject[3]  = mgr.getPrivateKeyStatus();
				listItemsObject[5]= CSRWrap.PKIGetCSRSubjectName();
				listItemsObject[6] 	= "";
				listItemsObject[7] 	= "";
				listItemsObject[9]= new Boolean(true);
				listItemsObject[12] 			= mgr;
				listItemsObject[13]		 		= new Boolean( true );
			}
			else
			{
				// Build the cert name.  
				
				// Try getting the name from the Extended Attribute of the cert.  
                nickName = mgr.getCertName();
               
                if( nickName == null)
                    nickName = mgr.getCertName(cert);

				listItemsObject[0] 				= nickName;
				listItemsObject[1] 			= processName(cert, false);
				listItemsObject[2] = mgr.getCertificateStatus(cert);
				listItemsObject[3]  = mgr.getPrivateKeyStatus(cert);
				listItemsObject[5]= processName(cert, true);
				xCalendar.setTime( cert.getNotBefore() );
				listItemsObject[6] 	= df.format(xCalendar.getTime()); 
				xCalendar.setTime( cert.getNotAfter() );
				listItemsObject[7]    = df.format(xCalendar.getTime());
				listItemsObject[9]= mgr.canDeleteCerts();
				listItemsObject[12] 			= mgr;
				listItemsObject[13]		 		= new Boolean( false );
			}
			// These columns are not shown in the table.
			listItemsObject[4]= certObj[0];
			listItemsObject[8]	 = certObj[4];
			listItemsObject[10]  = certObj[2];
			listItemsObject[11]		 = certObj[5];
			listItemsVector.addElement( listItemsObject );
			
			tableModel.addRow( listItemsObject );

			if( checkNickname && listItemsObject[0].equals( certName ) )
				selected = i;

		}
		else
		{
			// Decoder error.  Tell the user that something went wrong.
			NMsgBox msg = new NMsgBox( shell.getShellFrame(),
				pki.getString("ERROR" ),
				pki.getString("X509_ERROR_MSG" ),
				3,
				null,
				null );
			msg.show();
		}
	}
	  return selected;
   }
	
	
	public Vector getListItemsVector()
	{
		return listItemsVector;
	}
	
	public int getNumCerts()
	{ 
		return numCerts;
	}

	public int getNumListRows()
	{
		return numListRows;
	}
	
    public int getRowHeight()
	{
		return rowHeight;
	}
	public JTable getTable()
	{
		return table;
	}
	public JViewport getViewport()
	{
		return viewPort;
	}
	// Event handling methods.
	//
	public void keyPressed(KeyEvent keyPushed)
	{
		switch ( keyPushed.getKeyCode() ) 
		{
			case KeyEvent.VK_UP:
			case KeyEvent.VK_DOWN:
			case KeyEvent.VK_PAGE_UP:
			case KeyEvent.VK_PAGE_DOWN:
			case KeyEvent.VK_C:
			case KeyEvent.VK_LEFT:
			case KeyEvent.VK_RIGHT:
			case KeyEvent.VK_HOME:
			case KeyEvent.VK_END:
			case KeyEvent.VK_SHIFT:
			case KeyEvent.VK_CONTROL:
 					break;
			default:
				 keyPushed.setKeyCode( 0 );
				 keyPushed.setKeyChar( KeyEvent.CHAR_UNDEFINED);
			}
	}

	public void keyReleased(KeyEvent eventObject)
	{
	}
	
	public void keyTyped(KeyEvent eventObject)
	{

		char keyPushed = eventObject.getKeyChar();
		
		// Consume all typed keys except Ctrl+C
		switch( keyPushed )
		{
 			case '\u0003': 
				// Let Ctrl+C through.
				break;
 			default:
				 eventObject.setKeyChar( KeyEvent.CHAR_UNDEFINED);
		}
	}
	
	 
	
	public void mouseClicked(java.awt.event.MouseEvent e)
	{
		if( e.getClickCount() == 2 )
		{
			int rowAtPoint = table.rowAtPoint( e.getPoint() );
			
			if( rowAtPoint != -1 )
			{
				
				// Each row will have a number of hidden values.	
				Object[] obj = new Object[14];
				obj = (Object[])listItemsVector.elementAt( rowAtPoint );
			
				// Do not do the details if we are looking at a pending CSR.
				if( ((Boolean)obj[13]).booleanValue() == false )
				{
					userCertPanel.detailsPressedMouse( rowAtPoint );
				}
			}
		}
	}
	
	public void mouseEntered( MouseEvent event ){}
	public void mouseExited( MouseEvent event ){}
	public void mousePressed( MouseEvent event ){}
	public void mouseReleased( MouseEvent event ){}
	
//	Internal use only methods.
 	private String processName(NX509Certificate cert, boolean whichName)
	{		
		final String[] sNames = { "CN=", "OU=", "O=", "L=", "S=", "ST=", "C=" };			
		String tempName = null;
		if( whichName )
			tempName = cert.getSubjectDN().getName();
		else
			tempName = cert.getIssuerDN().getName();
 						
		String name = new String();
    
		for( int i = 0; i < sNames.length; i++ )
		{
			int result = tempName.lastIndexOf( sNames[i] );
		    
		    // Loop through the list until all sNames[i] are found.
		    while( result != -1 )
		    {
			int end = tempName.indexOf( '=', result+sNames[i].length() );
				
			if ( end == -1 )
			{
				name = name + tempName.substring( result ) + '.' ;
		    }
			else
			{
				end =  tempName.lastIndexOf( ", ", end );
				name = name + tempName.substring( result, end ) + '.';
		    }
				result = tempName.lastIndexOf( sNames[i], --result );
		    }
			
		}

		if( !name.equals("") )
		{
			int lastDot = name.lastIndexOf( '.' );
			name = name.substring( 0, lastDot );
			
		}
		else
			name = tempName;
			
		return name;
	}
	
	
	private void setControlVisibility(boolean flag)
	{
		subjectnameLabel.setVisible( flag );
		subjectNameTF.setVisible( flag );
		effectivedateLabel.setVisible( flag );
		effectDateTF.setVisible( flag );
		expirationdateLabel.setVisible( flag );
		expireDateTF.setVisible( flag );
	}
	
	
	//	Public methods.
   public int setDataFields()
   {
		int  selected = table.getSelectedRow();
		
		selected = setDataInFields( selected );
		
		return selected;
		
	}
	
	
   public int setDataFields( int rowInUse )
	{	
		rowInUse = setDataInFields( rowInUse );
		
		return rowInUse;
	}
	
	private int setDataInFields( int rowInUse )
	{
		if( rowInUse != -1 )
		{
			try
			{
				Object[] obj = (Object[])listItemsVector.elementAt( rowInUse );
			
				JTextField temp = new JTextField((String)obj[5]);
				subjectNameTF.setText( temp.getText() );
				temp.setText((String)obj[6]);
				effectDateTF.setText( temp.getText() );
				temp.setText((String)obj[7]);
				expireDateTF.setText( temp.getText() );
				setControlVisibility( true );
				
				// Set the Button panel state.
				userCertPanel.setButtonState( rowInUse );
			}
			catch(ArrayIndexOutOfBoundsException e)
			{
				// Ignore this.  It is thrown when the list is empty.
			}
		}
		else
		{
			// Hide the info panel fields and update the button panel.
			setControlVisibility( false );
			userCertPanel.setButtonState( rowInUse );

		}

		return rowInUse;
	}
	
	public void setFocus()
	{
		table.requestFocus();
	}
	
	
	// implements ListSelectionListener
	//
	public void valueChanged(ListSelectionEvent e)
	{
		if( e.getSource() == table.getSelectionModel() )
		{
			// There are no certs, so all selections are to be ignored.
			if( numCerts == 0 )
			{
				table.clearSelection();
			}
			else
			{
			  	// Keep the selection within the list of certificates.
			  	if( e.getLastIndex() > numCerts-1 )
			  		table.setRowSelectionInterval( numCerts-1, numCerts-1 );

				// This method also needs to adjust the button panel 
				setDataFields();	
			}
		}
	}

}
