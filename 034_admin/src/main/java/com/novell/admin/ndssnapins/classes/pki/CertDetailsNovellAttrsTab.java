/*
 * Builds a read-only, two-column table of the certificate's extension values, which are read
 * through static calls on NX509Cert, and takes labels, column widths, the font and the panel size
 * from the pki resources. The constructor fills a DefaultTableModel one row at a time, wraps it in
 * a JTable whose cells cannot be edited and whose selection is turned off, and puts that table in
 * a scroll pane in the panel's center. getPreferredSize ignores the table and returns the size
 * stored in the resources, so changing the resource changes the tab's size.
 */
package com.novell.admin.ndssnapins.classes.pki;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Font;
import java.util.Vector;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

/**
 * The Novell Attributes tab on the Certificate Details dialog, which displays
 * all the extended properties.
 * <pre>
 * 
 *   |---------------+---------------|
 *   | Attribute         Value       |
 *   | ---------------+-----------|-|
 *   | ...               ...       | |
 *   | ...               ...       | |
 *   | ...               ...       |-|
 *   |---------------+---------------|
 * 
 * </pre>
 */
public final class CertDetailsNovellAttrsTab extends javax.swing.JPanel {	
	
	/**
	 * Constructor.
	 */
	public CertDetailsNovellAttrsTab() {
		super();
		
		setLayout(new BorderLayout());
		
		// Create the column widths, names, and data for the JScrollPane
		
		int[] colWidths = (int[])pki.getObject( 
			"NOVELL_ATTRS_COL_WIDTHS" );
		
		// The model gets exactly two column names, so the width array must have exactly two
		// entries: with fewer, tableObject[1] is out of bounds, and with more, getColumn fails in
		// the loop below.
		int COLUMN_COUNT = colWidths.length;
		
		Vector colNames = new Vector();
		colNames.addElement(pki.getString(
			"NOVELL_ATTRS_ATTRIBUTE") );
		colNames.addElement(pki.getString(
			"VALUE_LABEL") );
		
		// Starts with the two header names and zero rows; each addRow below appends one attribute,
		// giving fourteen rows in fixed order.
		DefaultTableModel tableModel = new DefaultTableModel( colNames, 0 );
		// One buffer is reused for every row; DefaultTableModel.addRow turns the array into a new
		// row vector, so overwriting it for the next attribute leaves earlier rows unchanged.
		Object[] tableObject = new Object[COLUMN_COUNT];
		
		tableObject[0] = pki.getString( 
			"NOVELL_ATTRS_VERSION" );
		tableObject[1] = NX509Cert.NovellExtensionVersion();
		tableModel.addRow( tableObject );
		
		tableObject[0] = pki.getString(
			"NOVELL_ATTRS_URI_REFERENCE" );
		tableObject[1] = NX509Cert.NovellExtensionURIReference();
		tableModel.addRow( tableObject );
		
		// A criteria of 1 means TCSEC for computer security ratings
		tableObject[0] = pki.getString(
				"NOVELL_ATTRS_KEY_QUALITY" ) + 
			pki.getString( "NOVELL_ATTRS_COMP_SECURITY");
		// For example, criteria 1 with rating 3 shows "TCSEC:3", while criteria 2 with rating 3
		// shows the unknown label followed by 3, so the rating is always shown.
		if ( NX509Cert.NovellExtensionKeyQCSCriteria() == 1 ) {
			tableObject[1] = "TCSEC:" + NX509Cert.NovellExtensionKeyQCSRating();
		} else {
			tableObject[1] = pki.getString( 
				"NOVELL_ATTRS_UNKNOWN" ) + 
				NX509Cert.NovellExtensionKeyQCSRating();
		}
		
		tableModel.addRow( tableObject );
		
		// A criteria of 1 means FIPS 140-1 for crypto module ratings
		tableObject[0] = pki.getString(
				"NOVELL_ATTRS_KEY_QUALITY" ) +
			pki.getString( "NOVELL_ATTRS_CRYPTO_MODULE" );
		if ( NX509Cert.NovellExtensionKeyQCryptoCriteria() == 1 ) {
			tableObject[1] = "FIPS 140-1:" + 
				NX509Cert.NovellExtensionKeyQCryptoRating();
		} else {
			tableObject[1] = pki.getString(
				"NOVELL_ATTRS_UNKNOWN" ) +
				NX509Cert.NovellExtensionKeyQCryptoRating();
		}
		
		tableModel.addRow( tableObject );
		
		tableObject[0] = pki.getString(
				"NOVELL_ATTRS_KEY_QUALITY" ) +
			pki.getString( "NOVELL_ATTRS_KEY_STORE");
		// The storage value is shown as plain decimal text, with no mapping to a name.
		tableObject[1] = new Integer(
			NX509Cert.NovellExtensionKeyQKeyStorage() ).toString();
		tableModel.addRow( tableObject );
		
		tableObject[0] = pki.getString( 
				"NOVELL_ATTRS_KEY_QUALITY" ) +
			pki.getString( "NOVELL_ATTRS_ENFORCE" );
		// The boolean is turned into the localized true or false text rather than shown as Java's
		// true or false.
		if ( NX509Cert.NovellExtensionKeyQEnforceQuality() ) {
			tableObject[1] = pki.getString(
				"NOVELL_ATTRS_TRUE" );
		} else {
			tableObject[1] = pki.getString(
				"NOVELL_ATTRS_FALSE" );
		}
		tableModel.addRow( tableObject );
		
		tableObject[0] = pki.getString( 
				"NOVELL_ATTRS_CRYPTO_QUALITY" ) +
			pki.getString( "NOVELL_ATTRS_COMP_SECURITY");
		if ( NX509Cert.NovellExtensionCryptoProCSCriteria() == 1 ) {
			tableObject[1] = "TCSEC:" + 
				NX509Cert.NovellExtensionCryptoProCSRating();
		} else {
			tableObject[1] = pki.getString(
				"NOVELL_ATTRS_UNKNOWN" ) +
				NX509Cert.NovellExtensionCryptoProCSRating();
		}
		
		tableModel.addRow( tableObject );
		
		tableObject[0] = pki.getString(
				"NOVELL_ATTRS_CRYPTO_QUALITY" ) +
			pki.getString( "NOVELL_ATTRS_CRYPTO_MODULE");
		if ( NX509Cert.NovellExtensionCryptoProCryptoCriteria() == 1 ) {
			tableObject[1] = "FIPS 140-1:" + 
				NX509Cert.NovellExtensionCryptoProCryptoRating();
		} else {
			tableObject[1] = pki.getString(
				"NOVELL_ATTRS_UNKNOWN" ) +
				NX509Cert.NovellExtensionCryptoProCryptoRating();
		}
		
		tableModel.addRow( tableObject );
		
		tableObject[0] = pki.getString(
				"NOVELL_ATTRS_CRYPTO_QUALITY" ) +
			pki.getString( "NOVELL_ATTRS_KEY_STORE");
		tableObject[1] = new Integer(
			NX509Cert.NovellExtensionCryptoProKeyStorage() ).toString();
		
		tableModel.addRow( tableObject );
		
		tableObject[0] = pki.getString( 
				"NOVELL_ATTRS_CRYPTO_QUALITY" ) +
			pki.getString( "NOVELL_ATTRS_ENFORCE" );
		if ( NX509Cert.NovellExtensionCryptoProEnforceQuality() ) {
			tableObject[1] = pki.getString(
				"NOVELL_ATTRS_TRUE" );
		} else {
			tableObject[1] = pki.getString(
				"NOVELL_ATTRS_FALSE" );
		}
		tableModel.addRow( tableObject );
		
		tableObject[0] = pki.getString( 
			"NOVELL_ATTRS_CERT_CLASS" );
		tableObject[1] = new Integer( 
			NX509Cert.NovellExtensionCertificateClass() ).toString();
		tableModel.addRow( tableObject );
		
		tableObject[0] = pki.getString( 
				"NOVELL_ATTRS_ENTERPRISE_ID" ) +
			pki.getString( "NOVELL_ATTRS_ROOT_LABEL");
		// The label length is read twice, once to fetch that many bytes and once to tell the hex
		// converter how many to render.
		tableObject[1] = PKIByteToHex.ByteToHexString(
			NX509Cert.NovellExtensionEIDRootLabel( 
			NX509Cert.NovellExtensionEIDRootLabelLen() ),
			NX509Cert.NovellExtensionEIDRootLabelLen() );
		tableModel.addRow( tableObject );
		
		tableObject[0] = pki.getString( 
				"NOVELL_ATTRS_ENTERPRISE_ID" ) +
			pki.getString( "NOVELL_ATTRS_REGISTRY_LABEL" );
		tableObject[1] = PKIByteToHex.ByteToHexString(
			NX509Cert.NovellExtensionEIDRegistryLabel( 
			NX509Cert.NovellExtensionEIDRegistryLabelLen() ),
			NX509Cert.NovellExtensionEIDRegistryLabelLen() );
		tableModel.addRow( tableObject );
		
		tableObject[0] = pki.getString( 
				"NOVELL_ATTRS_ENTERPRISE_ID" ) +
			pki.getString( "NOVELL_ATTRS_ENTERPRISE_LABEL" );
		tableObject[1] = PKIByteToHex.ByteToHexString(
			NX509Cert.NovellExtensionEIDEnterpriseLabel(
			NX509Cert.NovellExtensionEIDEnterpriseLabelLen() ),
			NX509Cert.NovellExtensionEIDEnterpriseLabelLen() );
		tableModel.addRow( tableObject );
		
		// Create the read-only JTable with the data
		JTable listTable = new JTable( tableModel ) {
			// Returning false for every cell keeps the shown values from being edited in place,
			// whatever row or column is clicked.
			public boolean isCellEditable( int row, int col ) {
				return false;
			}
		};
		
		// Configure the JTable
		
		listTable.setAutoResizeMode( JTable.AUTO_RESIZE_OFF );
		
		// The columns already built from the model are kept, so later model changes do not rebuild
		// them and drop the renderers and widths set below.
		listTable.setAutoCreateColumnsFromModel( false );
		listTable.setColumnSelectionAllowed( false );
		listTable.setRowSelectionAllowed( false );
		listTable.setCellSelectionEnabled( false );
		listTable.setShowGrid( false );
		// Together with setShowGrid(false), zero spacing lets the cells sit flush with no gaps or
		// lines between them.
		listTable.setIntercellSpacing( new Dimension( 0, 0 ) );
		listTable.setFont((Font)pki.getObject( 
			"EDITOR_PANE_FONT" ) );
		
		JTableHeader tableHeader = listTable.getTableHeader();
		tableHeader.setUpdateTableInRealTime( true );
		// Fixed column order keeps each column index lined up with its entry in the width array.
		tableHeader.setReorderingAllowed( false );
		
		TableColumnModel tcm = listTable.getColumnModel();
		
		// Because auto-resize is off, these resource widths are kept as set, and the scroll pane
		// scrolls sideways when their sum is wider than the view.
		for ( int index = 0; index < COLUMN_COUNT; index++ ) {
			TableColumn tc = tcm.getColumn(index);
			tc.setHeaderRenderer( new TableHeaderRenderer() );
			tc.setCellRenderer( new NTableCellRenderer() );
			tc.setPreferredWidth( colWidths[index] );
		}
		
		// Create the JScrollPane with the JTable in it
	
		scrollPane = new JScrollPane( listTable );
		scrollPane.setViewportView( listTable );
		
		// Add the scrollPane to the panel
		add ( scrollPane, BorderLayout.CENTER );
	}
	
	/**
	 * Returns the preferred panel dimensions taken from the resources.
	 */
	public Dimension getPreferredSize() {
		// Returns a copy of the resource Dimension, so a caller that changes the returned object
		// does not change the instance held in the resources.
		return new Dimension( (Dimension)pki.getObject(
			"NOVELL_ATTRS_PANEL_DIM" ) );
	}
	
	private JScrollPane scrollPane;
}
