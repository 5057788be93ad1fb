/*
 * Shows stored rows through an index map: getValueAt and setValueAt turn a view row into a stored
 * row via indexes, and sortByColumn has TableSorter reorder that array in place. A null map means
 * view row equals stored row, so clearing it after data changes shows the stored order.
 */
package com.novell.zenworks.desktop.common.ui;

import java.util.Vector;

import javax.swing.table.DefaultTableModel;

public class SortableTableModel extends DefaultTableModel {

	/**
	 * View row i reads stored row indexes[i]; null means no remapping.
	 */
	public int[] indexes;
	TableSorter sorter;

	// the column and direction of the last sort
	public int lastColSorted = -1;
	public boolean isAscent = false;

	public SortableTableModel() {

		super();
	}

	public void setDataVector(Vector dataVector, Vector identifiers) {
		super.setDataVector(dataVector, identifiers);
		indexes = null;
	}

	public void fireTableRowsInserted(int firstRow, int lastRow) {
		// Row positions shift, so the stored order is shown again.
		indexes = null;
		super.fireTableRowsInserted(firstRow, lastRow);
	}

	public void fireTableRowsDeleted(int firstRow, int lastRow) {
		// Row positions shift, so the stored order is shown again.
		indexes = null;
		super.fireTableRowsDeleted(firstRow, lastRow);
	}

	public synchronized Object getValueAt(int row, int column) {
		int irow = row;
		if (indexes != null) {
			irow = indexes[row];
		}
		return super.getValueAt(irow, column);
	}

	public synchronized void setValueAt(Object obj, int row, int column) {
		int irow = row;
		if (indexes != null) {
			irow = indexes[row];
		}
		super.setValueAt(obj,irow,column);
	}

	public synchronized void sortByColumn(int column, boolean ascent) {
		if (sorter == null) {
			sorter = new TableSorter(this);
		}
		sorter.sort(column, ascent);
		fireTableDataChanged();
		// Column and direction are recorded only after sorting and notifying listeners.
		lastColSorted = column;
		isAscent = ascent;
	}

	public synchronized int[] getIndexes() {
		int curRowCount = getRowCount();
		// Builds an identity map when absent or sized wrong, e.g. 3 rows give {0,1,2}; the field
		// itself is returned, so the sorter's swaps reorder the view.
		if ((indexes == null) || (indexes.length != curRowCount)) {
			// rebuild
			indexes = new int[curRowCount];

			for (int i = 0; i < curRowCount; i++) {
				indexes[i] = i;
			}
		}
		return (indexes);
	}

}
