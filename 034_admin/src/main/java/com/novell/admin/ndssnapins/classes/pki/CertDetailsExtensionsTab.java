package com.novell.admin.ndssnapins.classes.pki;

import com.novell.admin.common.ui.uicommon;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NDialog;
import com.novell.service.security.cert.CertManager;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JEditorPane;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.UIManager;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

/**
	<p>The certificate's extension attributes page.</p>
 **/
public final class CertDetailsExtensionsTab
extends JPanel
implements  ActionListener,
			MouseListener
{

	// Indexes into each extension's list item array
	private static final int 	EXTENSION_INFO_NAME = 0;
	/**
	 * Column and data indexes into each listItem; the table shows only the first three of them,
	 * and TYPE and VALUE are kept for showExtensionDetails.
	 */
	private static final int 	EXTENSION_INFO_CRIT = 1;
	private static final int 	EXTENSION_INFO_OID = 2;
	private static final int 	EXTENSION_INFO_TYPE = 3;
	private static final int 	EXTENSION_INFO_VALUE = 4;
	private static final int 	EXTENSION_INFO_LIST_SIZE = 5;

	private 		Vector 		listItemsVector;
	private 		Frame 		frame;
	private 		Shell 		shell;
	private 		String 		helpTopic;
	private 		int 		totalColumnWidths;
	private 		int[] 		columnWidths;
	private 		int 		numColumns;
	private 		int 		tablePad;
	private 		CertManager managerClass;

	private 		JScrollPane scrollPane;
	private 		JTable 		listTable;
					JButton 	okButton;
	private 		JButton 	helpButton;
	private 		NDialog 	dialog;
	private 		TableColumnModel columnModel;

    /**
		<p>Create the certificate's Extensions page.</p>

		@param shell A Shell object.
		@param width The width of the dialog.
		@param managerClass The certificate management class
	 **/
	public CertDetailsExtensionsTab( Shell shell, int width, CertManager managerClass )
	{
		this.shell = shell;
		frame = shell.getShellFrame();
		this.managerClass = managerClass;
		setLayout( new BorderLayout() );

		int i;
		// One tablePad goes on each side here; the column adjustment below subtracts six pads from
		// the width.
		tablePad = ((Integer)pki.getObject( "TABLE_PAD" )).intValue();
		setBorder( BorderFactory.createMatteBorder( tablePad, tablePad, tablePad, tablePad, getBackground() ) );

		// Add the column headers.
         Vector colNames=new Vector();
          colNames.addElement( pki.getString( "USAGETYPE" ) );
          colNames.addElement( pki.getString( "NOVELL_ATTRS_CRITICAL" ));
          colNames.addElement( pki.getString( "EXTENSION_ATTRS_OID" ) );

         DefaultTableModel tableModel = new DefaultTableModel(colNames,0);

		listItemsVector = new Vector();

		// Populate the array for each of the attributes.
		Integer extensionID = new Integer(0);
		String[] oid = new String[1];
		Boolean critical = new Boolean(false);
		// extensionID, oid and critical are out-parameters updated on each call; an ID of 0 ends
		// the walk.
		byte[] value = NX509Cert.GetFirstExtension(extensionID,oid,critical);

		while (extensionID.intValue()!=0)
		{
			if(extensionID.intValue() != 2) // Extension type 2 is not listed
			{
				Object[] listItem = new Object[EXTENSION_INFO_LIST_SIZE];
				// Ask the manager for the name of an unknown extension, else use the localized name.
				String extensionName=null;
				String extensionNameID = getTypeString(extensionID.intValue());
				// The comparison is by reference, which works because getTypeString returns this
				// same string literal.
				if(extensionNameID == "EXTENSION_ATTRS_UNKWN")
				  extensionName = managerClass.extensionName(processOID(oid[0]));
				// A null from the manager, or any known type, falls back to the localized name.
				if(extensionName == null)
				  extensionName = pki.getString(extensionNameID);

				listItem[EXTENSION_INFO_NAME] = extensionName;

                if (critical){
                    listItem[EXTENSION_INFO_CRIT] =
                        pki.getString( "EXTENSION_CRITICAL" );
                }
                else
                {
                    listItem[EXTENSION_INFO_CRIT] =
                        pki.getString( "EXTENSION_NOT_CRITICAL" );
                }
				listItem[EXTENSION_INFO_OID] = processOID(oid[0]);
                listItem[EXTENSION_INFO_TYPE] = new Integer (extensionID.intValue());
				listItem[EXTENSION_INFO_VALUE] = value;
				// listItemsVector stays index-aligned with the table rows; showExtensionDetails
				// relies on that, so rows must never be sorted or filtered.
				listItemsVector.addElement( listItem );
				tableModel.addRow( listItem );

			}
 			value= NX509Cert.GetNextExtension(extensionID,oid,critical);
		}

		listTable = new JTable(tableModel)
		{
			public boolean isCellEditable( int row, int col )
			{
				return false;
			}
		};

		listTable.addMouseListener(this);
		listTable.setAutoResizeMode( JTable.AUTO_RESIZE_OFF );
		listTable.setAutoCreateColumnsFromModel( false );
		listTable.setCellSelectionEnabled( false );
		listTable.setColumnSelectionAllowed( false );
		listTable.setRowSelectionAllowed( true );
		listTable.setSelectionMode( ListSelectionModel.SINGLE_SELECTION );
		listTable.setShowGrid( false );
		listTable.setIntercellSpacing (new Dimension(0,0));
		listTable.setFont((Font)pki.getObject("EDITOR_PANE_FONT"));
		// Select a row so that the table will receive focus if tabbed to.

		if ( tableModel.getRowCount() > 0 )
		{
			// Selecting the first row also means getSelectedRow in showExtensionDetails returns a
			// valid index whenever the table has rows.
			listTable.setRowSelectionInterval( 0, 0 );
		}

		JTableHeader tableHeader = listTable.getTableHeader();
		tableHeader.setUpdateTableInRealTime(true);
		tableHeader.setReorderingAllowed(false);

		// Get the actual width of the specified columns.  (The table
		// will increase the width of the columns if it is initially
		// larger than the scroll pane.)

		totalColumnWidths = 0;
		columnWidths = (int[])pki.getObject( "EXTENSIONS_COL_WIDTHS" );
		numColumns = columnWidths.length;
		for ( i=0; i<numColumns; i++ )
		{
			totalColumnWidths += columnWidths[i];
		}

		// Set the average width.
		int adjustment = (width - (6 * tablePad) - totalColumnWidths)
							/ numColumns;

		// Set the column attributes
		columnModel = listTable.getColumnModel();
		for (i=0; i<numColumns; i++)
		{
			TableColumn tableColumn = columnModel.getColumn(i);
			tableColumn.setHeaderRenderer(new TableHeaderRenderer());
			tableColumn.setCellRenderer(new NTableCellRenderer());
			tableColumn.setPreferredWidth( columnWidths[i] + adjustment );
		}

		// Add the table to the scroll pane.
		scrollPane = new JScrollPane( listTable );
		// The scroll pane is made exactly as wide as the adjusted columns, and its height is left
		// at the default.
		scrollPane.setPreferredSize( new Dimension ( listTable.getPreferredSize().width,
															  scrollPane.getPreferredSize().height) );
		scrollPane.setViewportView( listTable );
		scrollPane.setBorder( BorderFactory.createLoweredBevelBorder() );

		// Add the scroll pane to the panel.
		setBackground(UIManager.getColor("List.background"));

		add( scrollPane, BorderLayout.CENTER );
	}

	/**
		<p>Handle actions for this panel.</p>

		@param event An ActionEvent object describing the event source.
	 **/
	public void actionPerformed( ActionEvent event )
	{
		Object button = event.getSource();
		if ( button == okButton )
		{
			dialog.dispose();
		}
		else if ( button == helpButton )
		{
			// Find the current component and pass its parent window to launchHelp
			Component currentComp = this;
			// Help needs the owning window, so the code climbs the parents; if none is found, no
			// help is launched.
			while ((currentComp != null) && !(currentComp instanceof Window))
			{
				currentComp = currentComp.getParent();
			}
			if ((currentComp instanceof Window))
			{
				shell.launchHelp( "pkis", helpTopic, (Window)currentComp );
			}
		}
	}

	/**
		<p>Get the panel's preferred size.</p>

		@return a Dimension containing the preferred size of this panel
	 **/
	public Dimension getPreferredSize()
	{
		return scrollPane.getPreferredSize();
	}

	/**
		<p>Get the string identifier for the specified type.</p>

		@param typeID An integer value specifying the type.

		@return a String object containing the string identifier.
	 **/
	private String getTypeString( int typeID )
	{
		String stringID;
		switch ( typeID )
		{
			case 3:
			stringID = "EXTENSION_ATTRS_AUTHKEYID";
			break;

			case 4:
			stringID = "EXTENSION_ATTRS_SUBJKEYID";
			break;

			case 5:
			stringID = "KEY_USAGE_LABEL";
			break;

			case 7:
			stringID = "EXTENSION_ATTRS_CRTPOL";
			break;

			case 8:
			stringID = "EXTENSION_ATTRS_POLMAP";
			break;

			case 9:
			stringID = "EXTENSION_ATTRS_SUBALT";
			break;

			case 10:
			stringID = "EXTENSION_ATTRS_ISSALT";
			break;

			case 11:
			stringID = "EXTENSION_ATTRS_SUBJDIRATTRS";
			break;

			case 12:
			stringID = "EXTENSION_ATTRS_BASCNT";
			break;

			case 13:
			stringID = "EXTENSION_ATTRS_NAMCNT";
			break;

			case 14:
			stringID = "EXTENSION_ATTRS_POLCNT";
			break;

			case 15:
			stringID = "EXTENSION_ATTRS_CRLDST";
			break;

			case 16:
			stringID = "EXTENSION_ATTRS_EXTDKEYUSE";
			break;

			case 18:
			stringID = "NOVELL_ATTRS_REG";
			break;

			// Unknown types have their own string
			default:
			stringID = "EXTENSION_ATTRS_UNKWN";
			break;
		}
		return stringID;
	}


	/**
		<p>Handle mouse-clicked events so that the user can view the details
		of the certificate value.</p>

		@param event A MouseEvent object describing the event source.
	 **/
	public void mouseClicked( MouseEvent event )
	{
		if ( event.getClickCount() == 2 )
		{
			int rowIndex = 	listTable.rowAtPoint( event.getPoint() );
			if ( rowIndex != -1 )
			{
				showExtensionDetails();
			}
		}
	}

	public void mouseEntered( MouseEvent event )
	{
		// We don't need to implement this one.
	}

	public void mouseExited( MouseEvent event )
	{
		// We don't need to implement this one.
	}

	public void mousePressed( MouseEvent event )
	{
		// We don't need to implement this one.
	}

	public void mouseReleased( MouseEvent event )
	{
		// We don't need to implement this one.
	}
     
    private String processOID(String OID)
    {
      // Strip the surrounding braces from the OID text
      OID = OID.substring(1,OID.indexOf('}',1));
      // Replace the spaces between the numbers with '.'
      OID = OID.replace(' ','.');
      return OID;
    }
    
	/**
		<p>Set the keyboard focus on the scroll pane.</p>
	 **/
	public void setFocus()
	{
		listTable.requestFocus();
	}

	/**
		<p>Show the readonly value of the selected attribute.</p>
	 **/
	public void showExtensionDetails()
	{
		// The OK button
		JPanel buttonPanel = new JPanel( new FlowLayout( FlowLayout.RIGHT ) );
		okButton = new JButton();
		Loc.setText( okButton, pki.getString( "OK_BTN" ) );
		okButton.addActionListener( this );
		buttonPanel.add( okButton );
		helpButton = new JButton();
		Loc.setText( helpButton, pki.getString( "HELP_BTN" ) );
		helpButton.addActionListener( this );
		buttonPanel.add( helpButton );

        JPanel dlgPanel=null;

        // Let the certificate manager show the extension with a custom viewer
		Object[] listItem = (Object[])listItemsVector.elementAt( listTable.getSelectedRow() );
		// A true result means the manager showed its own viewer and no default dialog is opened.
		boolean digest =  managerClass.extensionDetails(shell,(String)listItem[EXTENSION_INFO_OID],(byte[])listItem[EXTENSION_INFO_VALUE]);
        if (!digest){
           // The custom viewer returned false, so the extension details
           // are displayed by the default viewer below.

            switch ( ((Integer)listItem[EXTENSION_INFO_TYPE]).intValue() )
		{
            case 5:
                helpTopic = "cs_details_pubkeyusage";
                dlgPanel = new CertDetailsKeyUsageTab();
                break;
            case 9:
                helpTopic = "cs_details_subaltname";
                dlgPanel = new CertDetailsAltNamesDlg(0);
                break;
            case 10:
                helpTopic = "cs_details_issaltname";
                dlgPanel = new CertDetailsAltNamesDlg(1);
                break;
            case 12:
                helpTopic = "cs_details_basic_const";
                dlgPanel = new CertDetailsBCDlg();
                break;
            case 18:
                helpTopic = "cs_details_secattribs";
                dlgPanel = new CertDetailsNovellAttrsTab();
                break;
            default:    // All other extension types are shown as hex
                     helpTopic = "cs_details_hex";
		     byte[] value = (byte[])listItem[EXTENSION_INFO_VALUE];
		     dlgPanel = new JPanel(new BorderLayout(10,10));
		     Dimension dimEditor = new Dimension( ((Integer)pki.getObject( "VALUE_VIEW_WIDTH" )).intValue(),
							  ((Integer)pki.getObject( "VALUE_VIEW_ROWS" )).intValue() *
							  ((Integer)pki.getObject( "TEXT_FIELD_HEIGHT" )).intValue() - 2);
                     JEditorPane editorPane = new JEditorPane();
		     editorPane.setPreferredSize( dimEditor );
		     editorPane.setFont((Font)pki.getObject("EDITOR_PANE_FONT"));
		     editorPane.setText( PKIByteToHex.ByteToHexStringSpacedFormatted( value, value.length ) );
		     editorPane.setEditable( false );
		     editorPane.setBackground( uicommon.bgColor );
		     JScrollPane scrollPane = new JScrollPane( editorPane );
		     scrollPane.setPreferredSize( dimEditor );
		     scrollPane.setBorder( BorderFactory.createLoweredBevelBorder() );
		     dlgPanel.add(new JLabel(pki.getString( "EXTENSION_VALUE_LABEL" )));
		     dlgPanel.add(scrollPane,BorderLayout.SOUTH );
		    break;
		}
		// The extra 20 and 50 pixels leave room for the dialog's frame and the 10-pixel layout
		// gaps around the two panels.
		Dimension size = new Dimension( dlgPanel.getPreferredSize().width + 20,
							dlgPanel.getPreferredSize().height +
							buttonPanel.getPreferredSize().height + 50 );
		dialog = new NDialog( frame, (String)listItem[EXTENSION_INFO_NAME], true )
		{
			private boolean paintedOnce;
			{
				paintedOnce = false;
			}

			public void paint( Graphics g )
			{
				if ( !paintedOnce )
				{
					paintedOnce = true;
					okButton.requestFocus();
				}
				super.paint( g );
			}
		};
		dialog.setLayout( new BorderLayout(10, 10) );
		dialog.setSize( size );
		dialog.add( dlgPanel,  BorderLayout.NORTH);
		dialog.add( buttonPanel, BorderLayout.SOUTH);
		// launch blocks until the modal dialog is closed, after which focus goes back to the
		// table.
		dialog.launch();
        }
        listTable.requestFocus();
	}
}
