/*
 * Shows one ReportingDataNode per row in four columns: three narrow destination columns with icon
 * headers and a wide event-name column, all drawn by one shared ReportingCellRenderer.
 * ReportingTableModel stores the nodes, and these methods delegate to it, repainting after
 * changes.
 */
package com.novell.application.zenworks.nal.snapins.application;

import com.novell.application.zenworks.nal.common.ui.NALCommonUI;

import java.awt.Color;
import java.util.Vector;

import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.table.TableColumn;

/**
 * 
 * <p>
 * Title: ReportingTable
 * </p>
 * 
 * <p>
 * Description: The table showing the reporting events and their destinations
 * (database, SNMP, file).
 * </p>
 * 
 */
class ReportingTable extends JTable
{
	/**
	 * Constructor
	 */
	public ReportingTable()
	{
		// The model field initializer runs right after this super call returns, so model is
		// already set on the next line.
		super(new ReportingTableModel());
		model.addTableModelListener(this);

		setShowGrid(false);
		setBackground(Color.white);
		setColumnSelectionAllowed(false);
		setRowSelectionAllowed(true);
		setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		renderer = new ReportingCellRenderer();

		String[] headerArray = {"repDB.gif", "repSNMP.gif", "srsmfile.gif"};
		TableColumn column = null;
		NalHeaderRenderer repHeader = null;

		for (int loop = 0; loop < headerArray.length; loop++)
		{
			repHeader = new NalHeaderRenderer(NALCommonUI.getImageIcon(headerArray[loop]));
			repHeader.setHorizontalAlignment(SwingConstants.CENTER);

			column = getColumnModel().getColumn(loop);
			column.setHeaderRenderer(repHeader);
			// The one renderer serves every column and decides what to draw from the column index.
			column.setCellRenderer(renderer);
			column.setMaxWidth(30);
		}
		//event name column
		column = getColumnModel().getColumn(3);
		column.setCellRenderer(renderer);
		column.setMinWidth(532);
		// Reordering is off because the renderer maps the column index to a destination; moved
		// columns would show the wrong checkbox.
		getTableHeader().setReorderingAllowed(false);
		getTableHeader().setResizingAllowed(false);
	}

	private ReportingTableModel model = (ReportingTableModel)getModel();
	private ReportingCellRenderer renderer;

	public void setNodes(Vector theNodes)
	{
		// The model keeps this Vector itself, so removeAllNodes later empties the caller's Vector
		// too.
		model.setNodes(theNodes);

		repaint();
	}

	public ReportingDataNode[] getSelectedNodes()
	{
		ReportingDataNode[] selectedNodes = null;
		int[] selectedRows = getSelectedRows();

		// With single selection this array holds one node, or none when no row is selected.
		selectedNodes = new ReportingDataNode[selectedRows.length];

		for (int loop = 0; loop < selectedRows.length; loop++)
		{
			selectedNodes[loop] = model.getNodeAt(selectedRows[loop]);
		}

		return selectedNodes;
	}

	public ReportingDataNode getNodeAt(int theRow)
	{
		return model.getNodeAt(theRow);
	}

	public int getNumNodes()
	{
		return model.getRowCount();
	}

	public Vector getAllNodes()
	{
		return model.getAllNodes();
	}

	public void removeAllNodes()
	{
		model.removeAllNodes();

		repaint();
	}
}
