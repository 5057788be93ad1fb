package com.novell.zenworks.desktop.inventory.snapins;

import com.novell.zenworks.desktop.common.ui.HeaderListener;
import com.novell.zenworks.desktop.common.ui.SortButtonRenderer;

import java.awt.Color;
import java.util.Vector;

import javax.swing.JTable;
import javax.swing.event.TableModelEvent;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

/**
 * Row-selectable, sortable table whose rows are Vectors with exactly one element per header
 * string.
 */
public class CSETable extends JTable
{	
	private Vector  rows = null;		// backing store for the data
	private Vector  headerRow = new Vector();
	private String  headerStrings [] = null;
	private int     headerWidths[] = null;
	private TableCellRenderer renderers[] = null;
	private Object  columnIds[] = null;
	CSETableDataModel model;

	/**
	 * All three arrays must be at least as long as headerStrings, since index i is read from each
	 * for every column.
	 */
	public CSETable(String[] headerStrings, int[] headerWidths, TableCellRenderer[] renderers)
	{	
		// Columns are built by hand below from the given widths and renderers, so the model must
		// not replace them with default columns.
		super.setAutoCreateColumnsFromModel(false);
		rows = new Vector();

		columnIds = new Object[headerStrings.length];
		model = new CSETableDataModel(rows, columnIds) ;
		this.headerStrings = headerStrings;
		this.headerWidths = headerWidths;
		this.renderers = renderers;
		
		super.setModel(model);

		super.setColumnSelectionAllowed(false);
		super.setRowSelectionAllowed(true);
		super.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
		super.setToolTipText(null);
		super.setShowGrid(true);
		setBackground(Color.white);
		
		getTableHeader().setReorderingAllowed(false);

		// columnIds is filled here, after the model was built with it, so the model sees these
		// names only because it keeps a reference to the same array.
		for(int i=0; i<headerStrings.length; i++)
		{
			headerRow.addElement(headerStrings[i]);
			columnIds[i] = headerStrings[i] ;
			super.addColumn(new TableColumn(i, headerWidths[i], renderers[i], null));
		}

		super.updateUI();
		
		// One shared sort renderer serves every header so the HeaderListener can track which
		// column was clicked.
		SortButtonRenderer renderer = new SortButtonRenderer();
		TableColumnModel tcm = getColumnModel();
		for(int i=0; i<headerStrings.length; i++)
			tcm.getColumn(i).setHeaderRenderer(renderer);
		JTableHeader header = getTableHeader();
		header.addMouseListener(new HeaderListener(header, renderer));		
	}
	
	
	/**
	 * Returns the number of rows.
	 * @return	Number of rows in the table.
	 */
	public synchronized int getNumRows()
	{
		return model.getRowCount();
	}

	/**
	 * Returns the contents of the row indexed by "row".
	 * @param row Index of the row to be returned.
	 * @return Vector containing the elements of the row. Each column is an 
	 *         element in the vector.
	 * null if the row cannot be returned
	 */ 
	public synchronized Vector getRowAt(int row)
	{
		Vector vect = new Vector(headerStrings.length);
		// Returns null for any index outside 0 to getNumRows()-1, so callers must check before
		// use.
		if(row>=0 && row<getNumRows())
		{
			for(int i=0; i<headerStrings.length; i++)
				vect.addElement(model.getValueAt(row,i) );
			return vect;
		}
		return null;
	}

	/**
	 * Returns the value at an Index in the table
	 * @param row Index of the row whose value is needed
	 * @param column Index of the column whose value is needed
	 *
	 * @return value at Index
	 */
	public synchronized Object getValueAt(int row, int column)
	{
		return model.getValueAt(row, column);
	}


	/**
	 * Add a row at the specified index. 
	 * @param rowToBeAdded	The row to be added.
	 * @return true if the row is successfully added. 
		Also, false if a similar row already exists in the CSETable.
	 */
	public synchronized boolean addRow(Vector rowToBeAdded, int rowIndex)
	{
		// Rejects null rows, rows whose size differs from the column count, and rows equal by
		// string value to one already present.
		if(rowToBeAdded!=null &&  
			rowToBeAdded.size()==headerStrings.length &&
			!alreadyPresent(rowToBeAdded) )
		{
			model.insertRow(rowIndex, rowToBeAdded);
			refresh();
			return true;
		}
		return false;
	}
	
	/**
	 * Checks if a similar 'row' exists in the CSETable.
	 * @return true if a similar 'row' exists.
	 */
	public synchronized boolean alreadyPresent(Vector rowToBeAdded)
	{
		// Rows match only when every column's toString() is equal, so Long 5 and String "5" count
		// as the same value; a null element in either row throws.
		for(int i=0; i<getNumRows(); i++)
		{
			boolean found = true;
			Vector thisRow = getRowAt(i);
			for(int j=thisRow.size()-1; j>=0; j--) 
			{
				if(!thisRow.elementAt(j).toString().equals( rowToBeAdded.elementAt(j).toString() ) )
				{
					found = false;
					break;
				}
			}
			if(found == true)
				return true;			
		}
		return false;
	}

	
	public synchronized void deleteRow(int rowIndex)
	{
		model.removeRow(rowIndex);
		// Fires a change event from row 0 to rows.size() so the view repaints every remaining row,
		// not just the removed one.
		super.tableChanged( new TableModelEvent(model, 0, rows.size()) );
	}

	
	/**
	 * rowsToDelete holds view indexes; they are mapped through the sort indexes to the underlying
	 * data rows.
	 */
	public synchronized void deleteRows(int[] rowsToDelete)
	{
		int indexes[] = model.getIndexes();
		Vector dataVector = model.getDataVector();
		
		// Rows are collected first and removed afterward, because removing inside the first loop
		// would shift the indexes still to be looked up.
		Vector vect = new Vector(rowsToDelete.length);
		for(int i=0; i<rowsToDelete.length; i++)
		{
			vect.addElement(dataVector.elementAt( indexes[rowsToDelete[i]] ) );
		}
		
		for(int i=0; i<rowsToDelete.length; i++)
		{
			dataVector.removeElement(vect.elementAt(i));
		}
		model.setDataVector(dataVector, headerRow);		
		refresh();
	}

	public synchronized void clear() 
	{
		// A fresh Vector is used, so anything holding the old rows Vector (such as a previous
		// exportData result) is not emptied.
		rows = new Vector();
		model.setDataVector(rows, headerRow);
	}

	/**
	 * Calling getIndexes() is used only for its effect of rebuilding the sorted index; the
	 * returned array is ignored.
	 */
	public void refresh()
	{
		model.getIndexes();
	}

	public synchronized void setValueAt(Object inputObject, int row, int column)
	{ 
		// Writes straight into the backing row without firing a model event, and uses the raw data
		// index rather than the sorted view index.
		if(row < rows.size() && column < headerStrings.length)
		{
			((Vector)rows.elementAt(row)).setElementAt(inputObject, column);
		}
	}


	public CSETableDataModel getDataModel()
	{
		return model;
	}
	
	/** 
	* Overridden from JTable so that the table background is always white.
	*/
	public Color getBackground()
	{
		return Color.white;
	}
	
	/**
	* Returns a clone of the table's data.
	*/
	public synchronized Vector exportData()
	{
		return (Vector)rows.clone();
	}
	

	/**
	* Imports the data passed in the Vector.
	* @param importData is a Vector containing other Vectors that each
	* contain the data for one row, in order.
	*/
	public synchronized boolean importData(Vector importData)
	{
		// Empty or null input returns false and leaves the table as it was.
		if (importData != null && importData.size() != 0)
		{
			Vector row = null;
			// Check if the data is not corrupted.
			for (int i=0; i<importData.size() ; i++)
			{
				try
				{
					row = (Vector)importData.elementAt(i);

					if (row.size() != headerStrings.length)
					{
						return false; // data corruption
					}

					for (int j=0 ; j < headerStrings.length; j++)
					{
						if (row.elementAt(j) == null)
						{
							return false;
						}
					}
				}
				catch (Exception e)
				{
					return false;
				}
			}
			
			// Now the data is assumed to be non-corrupted. Import it into JTable.
			// A row already present is skipped, so the next row goes in after the last one added.
			int added = 0;
			for (int i=0; i<importData.size() ; i++)
			{
				if (addRow((Vector)importData.elementAt(i), added))
					added++;
			}
		}
		else
		{
			return false;
		}
		
		return true;
	}

	/**
	* Replaces the contents of a row with another row.
	*/
	public synchronized boolean replaceRow(Vector row, int rowIndex)
	{
		if (row != null && row.size() == headerStrings.length)
		{
			for(int i=0; i<row.size(); i++)
			{
				model.setValueAt(row.elementAt(i), rowIndex, i);
			}
		}
		else
		{
			return false;
		}
		return true;
	}

}
