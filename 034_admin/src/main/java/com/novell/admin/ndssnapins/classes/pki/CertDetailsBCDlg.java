/*
 * Shows a certificate's basic constraints as a read-only two-row table: whether the subject is a
 * CA, and its path length constraint. The values come from NX509Cert.GetBasicConstraintsInfo,
 * while column titles, widths, font and panel size come from pki resources.
 */
package com.novell.admin.ndssnapins.classes.pki;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Font;
import java.util.Vector;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.UIManager;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

/**
	<p>The Basic Constraints details panel.</p>
 **/
public final class CertDetailsBCDlg
extends JPanel
{
	private JScrollPane		scrollPane;
	/**
		<p>Create a Basic Constraints dialog.</p>
	 **/
	public CertDetailsBCDlg()
	{
		setLayout( new BorderLayout() );

		int		i;

		// Get the column widths and add the column headers.
		int[] columnWidths = (int[])pki.getObject( "BC_COLUMN_WIDTHS" );
		// The width array's length sets both the row array size and the column loop, so it needs
		// at least two entries because dataItem[1] is written.
		int numColumns = columnWidths.length;

		Vector colNames = new Vector();
		colNames.addElement( pki.getString( "BC_COLUMN_TITLE_ITEM" ) );
		colNames.addElement( pki.getString( "VALUE_LABEL" ) );

		DefaultTableModel tableModel = new DefaultTableModel( colNames, 0 );

		//get the basic constraint contents

		Integer pathLength = new Integer(-1);
		boolean isCA = NX509Cert.GetBasicConstraintsInfo( pathLength );
			
		// One array is reused for both rows; DefaultTableModel.addRow copies its elements into a
		// new row Vector, so overwriting it for the second row leaves the first intact.
		Object[] dataItem = new Object[ numColumns ];
		
		dataItem[0] = pki.getString( "BC_ITEM_SUBJECT_IS_A_CA" );
        if (isCA)
            dataItem[1]= pki.getString( "TRUE" );
        else
            dataItem[1] = pki.getString("FALSE");
		
		tableModel.addRow( dataItem );

		dataItem[0] = pki.getString( "BC_ITEM_PATH_LENGTH_CONSTRAINT" );
        // A path length of -1 shows the localized unlimited text; any other value shows the
        // Integer itself.
        if (pathLength.intValue()==-1)
            dataItem[1]= pki.getString( "BC_PATH_LENGTH_UNLIMITED" );
        else
            dataItem[1]= pathLength;
		tableModel.addRow( dataItem );

		JTable listTable = new JTable(tableModel)
		{
			public boolean isCellEditable( int row, int col )
			{
				// Every cell returns false, so the table is display-only.
				return false;
			}
		};
		listTable.setAutoResizeMode( JTable.AUTO_RESIZE_OFF );
		// Keeps the columns created from the model fixed, so the renderers and preferred widths
		// set in the loop below stay in place.
		listTable.setAutoCreateColumnsFromModel(false);
		listTable.setColumnSelectionAllowed(false);
		listTable.setRowSelectionAllowed(false);
		listTable.setCellSelectionEnabled(false);
		listTable.setShowGrid(false);
		listTable.setIntercellSpacing(new Dimension(0,0));
		listTable.setFont((Font)pki.getObject("EDITOR_PANE_FONT"));

		JTableHeader tableHeader = listTable.getTableHeader();
		tableHeader.setUpdateTableInRealTime(true);
		tableHeader.setReorderingAllowed(false);

		// Set the column attributes
		TableColumnModel columnModel = listTable.getColumnModel();
		for (i=0; i<numColumns; i++)
		{
			TableColumn tableColumn = columnModel.getColumn(i);
			tableColumn.setHeaderRenderer(new TableHeaderRenderer());
			tableColumn.setCellRenderer(new NTableCellRenderer());
			tableColumn.setPreferredWidth( columnWidths[i] );
		}

		// Add the table to the scroll pane.
		scrollPane = new JScrollPane(listTable);
		scrollPane.setViewportView(listTable);

		// Add the scroll pane to the panel.
		setBackground(UIManager.getColor("List.background"));
		add( scrollPane, BorderLayout.CENTER );
   }

	/**
		<p>Get the panel's preferred size.</p>

		@return a Dimension containing the preferred size of this panel
	 **/
	public Dimension getPreferredSize()
	{
		// Returns a copy, so a caller resizing the result does not alter the shared resource
		// Dimension.
		return new Dimension( (Dimension)pki.getObject( "BC_PANEL_DIM" ) );
	}
}
