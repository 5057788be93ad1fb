package com.novell.admin.ndssnapins.schema;

import java.util.Vector;

import javax.swing.JLabel;
import javax.swing.table.AbstractTableModel;

/**
 * AttributeTableModel is the tablemodel used by the AttributeTable on 
 * the ClassManagerDlg.  The data vector in the model contains Object 
 * arrays consisting of JLabels and Booleans.
 */
class AttributeTableModel extends AbstractTableModel
{
	private Vector data = new Vector();

	/**
	 * Returns the number of columns in the table.  This is 3
	 */
	public int getColumnCount()
	{
		return 3;
	}

	/**
	 * Returns the number of rows in the table.  So long as the table
	 * is not sortable like a NList, this number is always the same as the
	 * size of the data vector
	 */
	public int getRowCount()
	{
		return data.size();
	}
	
	/**
	 * Returns the human readable column header
	 */
	public String getColumnName(int col)
	{
		if (col == 0)
			return schema.getString("attributeColumnHeaderKey");
		else if (col == 1)
			return schema.getString("mandatoryColumnHeaderKey");
		else
			return schema.getString("namingColumnHeaderKey");
	}

	/**
	 * Return the value for a given row and column. If col == 0
	 * the first entry in the Object[] will be cast to a JLabel.
	 * otherwise, the 2nd or 3rd entry in the Object[] will be 
	 * cast to a Boolean.
	 */
	public Object getValueAt(int row, int col)
	{
		// Any column index other than 0 or 1 reads the third entry, so each row array must hold at
		// least three elements.
		Object entry[] = (Object[])data.elementAt(row);

		if (col == 0)
			return (JLabel)entry[0];
		else if (col == 1)
			return (Boolean)entry[1];
		else
			return (Boolean)entry[2];
	}

	/**
	 * Returns whether the cell is editable.  Since this
	 * table is strictly for display info, it is always false.
	 */
	public boolean isCellEditable(int row, int col)
	{
		return false;
	}

	/**
	 * Returns the data vector containing the user objects
	 * associated with each node.
	 */
	public Vector getDataVector()
	{
		// This hands back the live vector, not a copy, so changes made through it show up in the
		// table directly.
		return data;
	}

	/**
	 * Adds a row to the AttributeTableModel.  The Object[] that is
	 * passed in is placed into the data vector.
	 */
	public void addRow(Object row[])
	{
	    // The loop does not stop at the first match, so every existing row with the same text gets
	    // the merged flags.
	    boolean addRow = true;
		// need to determine whether to add this to the list or not.
		for (int i=0; i < data.size(); i++)
		{
			Object currentRow[] = (Object[])data.elementAt(i);

			// if this current row matches the row being added then we need
			// to update the row instead of adding it.
			if (((JLabel)currentRow[0]).getText().equals(((JLabel)row[0]).getText()))
			{
				addRow = false;
				// Flags are OR-ed together: an attribute that any merged source marks as mandatory
				// or naming stays marked. For example, false merged with true gives true.
				currentRow[1] = new Boolean(((Boolean)currentRow[1]).booleanValue() || ((Boolean)row[1]).booleanValue());
				currentRow[2] = new Boolean(((Boolean)currentRow[2]).booleanValue() || ((Boolean)row[2]).booleanValue());
			}
		}
		// The new row array is stored only when no existing text matched; otherwise it is dropped
		// and only its flags survive.
		if (addRow)
		{
	    	data.addElement(row);
	    	fireTableRowsInserted(data.size() - 1, data.size() - 1);
		}
	}

	/**
	 * Clears out the data vector.
	 */
	public void removeAllNodes()
	{
		data.removeAllElements();
		fireTableDataChanged();
	}
}
