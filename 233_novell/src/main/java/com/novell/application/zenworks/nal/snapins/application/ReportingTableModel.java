package com.novell.application.zenworks.nal.snapins.application;

import java.util.Vector;

import javax.swing.table.AbstractTableModel;

/**
 * 
 * <p>
 * Title: ReportingTableModel
 * </p>
 * 
 * <p>
 * Description: The data model for ReportingTable; stores the attributes and operations 
 * for the data currently in the table/model.
 * </p>
 * 
 */
class ReportingTableModel extends AbstractTableModel
{
	Vector data = new Vector();
	Vector colNames = new Vector();

	public ReportingTableModel()
	{
		colNames.addElement(application.getString("ID_COL_NAME_DB"));
		colNames.addElement(application.getString("ID_COL_NAME_SNMP"));
		colNames.addElement(application.getString("ID_COL_NAME_FILE"));
		colNames.addElement(application.getString("ID_COL_NAME_EVENT"));
	}

	/**
	 * Fires a table-changed event, so the table drops a selection of rows that are gone.
	 */
	public void setNodes(Vector theNodes)
	{
		data = theNodes;
		fireTableDataChanged();
	}

	public ReportingDataNode getNodeAt(int theRow)
	{
		return (ReportingDataNode)data.elementAt(theRow);
	}

	public Vector getAllNodes()
	{
		return data;
	}

	public void removeAllNodes()
	{
		// Clears the shared Vector, so the one passed to setNodes is emptied too.
		data.removeAllElements();
		fireTableDataChanged();
	}

	public String getColumnName(int col)
	{
		//destination columns show icons only
		if (col < 3)
		{
			return "";
		}
		else
		{
			return application.getString("ID_COL_NAME_EVENT");
		}
	}

	public boolean isCellEditable(int row, int col)
	{
		return false;
	}

	public int getRowCount()
	{
		return data.size();
	}

	public int getColumnCount()
	{
		return colNames.size();
	}

	/**
	 * Returns the whole node for every column; the renderer picks what to show by column.
	 */
	public Object getValueAt(int row, int col)
	{
		if ((row >= data.size()) || (col >= colNames.size()))
		{
			return null;
		}
		else
		{
			return data.elementAt(row);
		}
	}
}
