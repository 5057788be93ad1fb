package com.novell.admin.ndssnapins.classes.template;

import com.novell.admin.ns.ValueComponent;

import java.util.Vector;

import javax.swing.event.TableModelEvent;
import javax.swing.table.AbstractTableModel;

/**
 * This is the data model for TFSRightsTable.
 */
class TFSRightsTableModel extends AbstractTableModel
{
	/**
	 * Indexes into each row array; only TYPE, VOLUME and PATH are shown as columns, RIGHTS and
	 * OTHER_PATH are hidden data.
	 */
	public static final int TYPE = 0;
	public static final int VOLUME = 1;
	public static final int PATH = 2;
	public static final int RIGHTS = 3;
	public static final int OTHER_PATH = 4;
	private Vector data = new Vector();

	/**
	* return the number of columns
	* @return number of columns in this model
	*/
	public int getColumnCount()
	{
		// Three columns, type, volume and path
		return 3;
	}

	/**
	* return the number of rows
	* @return number of rows in this model
	*/
	public int getRowCount()
	{
		return data.size();
	}

	/**
	* return the specified Column Name
	* @param col int - specified column
	* @return the name of specified column
	*/
	public String getColumnName(int col)
	{
		// Any column other than TYPE or VOLUME is named as the path column.
		if (col == TYPE)
			return template.getString("FS_RIGHTS_TABLE_TYPE");
		else
			if (col == VOLUME)
				return template.getString("FS_RIGHTS_TABLE_VOLUME");
		else
				return template.getString("FS_RIGHTS_TABLE_PATH");
	}


	/**
	* override<code>TableModel</code>'s getValueAt method
	* @param row int - specifies the row to get
	* @param col int - specifies the column to get
	* @return the value in the specified row and column
	*/
	public Object getValueAt(int row, int col)
	{
		Object[] curRow = (Object[])data.elementAt(row);
		return curRow[col];
	}

	/**
	* sets value at the specified location
	*/
	public void setValueAt(int row, int col, String aValue)
	{
		Object[] curRow = (Object[])data.elementAt(row);
		curRow[col] = aValue;
	}

	/**
	 * These overloads update the row without firing a table event, so callers must repaint if the
	 * cell is shown.
	 */
	public void setValueAt(int row, int col, Integer aValue)
	{
		Object[] curRow = (Object[])data.elementAt(row);
		curRow[col] = aValue;
	}

	public void setValueAt(int row, int col, ValueComponent aValue)
	{
		Object[] curRow = (Object[])data.elementAt(row);
		curRow[col] = aValue;
	}

	/*
	* returns the cell in the specified row and column is editable or not
	*/
	public boolean isCellEditable(int row, int col)
	{
		//All cells are not editable
		return false;
	}


	public Vector getDataVector()
	{
		// Returns the live vector, not a copy; the table sorts it in place.
		return data;
	}

	public void addRow(Object[] dataRow)
	{
		// Rows are unique by volume plus display path; a duplicate is ignored without notice.
		if (!pathExists((String)dataRow[TFSRightsTableModel.VOLUME], (String)dataRow[TFSRightsTableModel.PATH]))
		{
			data.addElement(dataRow);
			// A whole-table change event is fired, which makes the view reload all rows.
			TableModelEvent evt = new TableModelEvent(this);
			fireTableChanged(evt);
		}
	}

	public void removeRow(int row)
	{
		data.removeElementAt(row);
		TableModelEvent evt = new TableModelEvent(this);
		fireTableChanged(evt);
	}

	public void removeAllNodes()
	{
		data.removeAllElements();
		TableModelEvent evt = new TableModelEvent(this);
		fireTableChanged(evt);
	}

	public boolean pathExists(String volName, String path)
	{
		for(int i=0; i < data.size(); i++)
		{
			Object[] curData = (Object[])data.elementAt(i);
			// Compares with equals, so matching is case-sensitive.
			if ( ((String)getValueAt(i, TFSRightsTableModel.VOLUME)).equals(volName) &&
					((String)getValueAt(i, TFSRightsTableModel.PATH)).equals(path))
			{
					return true;
			}
		}
		return false;
	}

}
