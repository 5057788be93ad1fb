package com.novell.zenworks.desktop.inventory.summary;

import java.awt.event.InputEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Date;
import java.util.Vector;

import javax.swing.JTable;
import javax.swing.event.TableModelEvent;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;

/**
 * Table model wrapper that shows the rows of the wrapped model in sorted order. It keeps a row
 * index array and never reorders the underlying data.
 */
public class InventoryTableSorter extends InventoryTableMap
{
	/**
	 * indexes[viewRow] is the model row shown at that position. Its length must equal the model's
	 * row count.
	 */
	protected int indexes[];
	Vector sortingColumns = new Vector();
	/**
	 * Starts false, so the first header click sorts ascending.
	 */
	boolean ascending = false;
	/**
	 * Counts compare() calls; sort() resets it to zero.
	 */
	int compares;

	public InventoryTableSorter() {
		// Set explicitly because no model exists yet to size the array from.
		indexes = new int[0]; // for consistency
	}

	public InventoryTableSorter(TableModel model) {
		setModel(model);
	}

	public void setModel(TableModel model) {
		super.setModel(model);
		reallocateIndexes();
	}

	/**
	 * Returns only -1, 0 or 1, which n2sort relies on. Nulls sort before every other value.
	 */
	public int compareRowsByColumn(int row1, int row2, int column) {
		Class type = model.getColumnClass(column);
		TableModel data = model;

		// Check for nulls

		Object o1 = data.getValueAt(row1, column);
		Object o2 = data.getValueAt(row2, column);

		// If both values are null return 0
		if (o1 == null && o2 == null) {
			return 0;
		} else if (o1 == null) { // Define null less than everything.
			return -1;
		} else if (o2 == null) {
			return 1;
		}

		// Only classes whose direct superclass is Number (Integer, Double and so on) compare
		// numerically. Any other column class falls through to the toString comparison.
		if (type.getSuperclass() == (numberClass != null? numberClass
				: (numberClass = loadClass("java.lang.Number")))) 
		{
			double d1 = ((Number)data.getValueAt(row1, column)).doubleValue();
			double d2 = ((Number)data.getValueAt(row2, column)).doubleValue();

			if (d1 < d2)
				return -1;
			else if (d1 > d2)
				return 1;
			else
				return 0;
		} 
		else if (type == (dateClass != null? dateClass
				: (dateClass = loadClass("java.util.Date")))) 
		{
			long n1 = ((Date) data.getValueAt(row1, column)).getTime();
			long n2 = ((Date) data.getValueAt(row2, column)).getTime();

			if (n1 < n2)
				return -1;
			else if (n1 > n2)
				return 1;
			else
				return 0;
		} 
		else if (type == (stringClass != null? stringClass
				: (stringClass = loadClass("java.lang.String")))) 
		{
			// Case-sensitive ordering from String.compareTo.
			int result = ((String) data.getValueAt(row1, column)).compareTo((String) data
					.getValueAt(row2, column));

			if (result < 0)
				return -1;
			else if (result > 0)
				return 1;
			else
				return 0;
		} 
		else if (type == (booleanClass != null? booleanClass
				: (booleanClass = loadClass("java.lang.Boolean")))) 
		{
			Boolean bool1 = (Boolean) data.getValueAt(row1, column);
			Boolean bool2 = (Boolean) data.getValueAt(row2, column);
			boolean b1 = bool1.booleanValue();
			boolean b2 = bool2.booleanValue();

			if (b1 == b2) {
				return 0;
			} else { // Define false < true
				if (b1) {
					return 1;
				} else {
					return -1;
				}
			}
		} 
		else 
		{
			// Fallback for every other column class. For example, the number 10 sorts before 9
			// here because "1" < "9".
			Object v1 = data.getValueAt(row1, column);
			String s1 = v1.toString();
			Object v2 = data.getValueAt(row2, column);
			String s2 = v2.toString();
			int result = s1.compareTo(s2);

			if (result < 0)
				return -1;
			else if (result > 0)
				return 1;
			else
				return 0;
		}
	}

	/**
	 * Compares rows by each sorting column in turn. The first column that differs decides, and the
	 * sign is flipped for descending order.
	 */
	public int compare(int row1, int row2) {
		compares++;

		for (int level = 0; level < sortingColumns.size(); level++) {
			Integer column = (Integer) sortingColumns.elementAt(level);
			int result = compareRowsByColumn(row1, row2, column.intValue());

			if (result != 0) {
				return ascending ? result : -result;
			}
		}
		return 0;
	}

	/**
	 * Resets to the identity order, so any earlier sort is lost.
	 */
	public void reallocateIndexes() {
		int rowCount = model.getRowCount();

		// Set up a new array of indexes with the right number of elements
		// for the new data model.
		indexes = new int[rowCount];

		// Initialise with the identity mapping.
		for (int row = 0; row < rowCount; row++) {
			indexes[row] = row;
		}
	}

	/**
	 * The indexes must be rebuilt before listeners are notified, or they would read an array sized
	 * for the old row count.
	 */
	public void tableChanged(TableModelEvent e) {
		reallocateIndexes();
		super.tableChanged(e);
	}

	public void checkModel() {
		// Only reports the mismatch. The caller still goes ahead with the stale indexes.
		if (indexes.length != model.getRowCount()) {
			System.err.println("Sorter not informed of a change in model.");
		}
	}

	public void sort(Object sender) {
		checkModel();

		compares = 0;
		// The clone is the scratch source. Because shuttlesort swaps the two arrays at each level,
		// the final merge always lands in indexes.
		shuttlesort(indexes.clone(), indexes, 0, indexes.length);
	}

	public void n2sort() {
		for (int i = 0; i < getRowCount(); i++) {
			for (int j = i + 1; j < getRowCount(); j++) {
				// Swaps whenever the earlier row compares strictly less than the later one.
				if (compare(indexes[i], indexes[j]) == -1) {
					swap(i, j);
				}
			}
		}
	}
  
	/**
	 * Stable merge sort of from[low, high) into to[low, high). For example, low 0 and high 5 split
	 * at middle 2.
	 */
	public void shuttlesort(int from[], int to[], int low, int high) {
		if (high - low < 2) {
			return;
		}
		int middle = (low + high) / 2;
		// The roles of the arrays are swapped, so each sorted half ends up in from, ready to
		// merge.
		shuttlesort(to, from, low, middle);
		shuttlesort(to, from, middle, high);

		int p = low;
		int q = middle;

		/*
		 * Short-cut: if the two sorted halves are already in order, the
		 * sub-array is just copied without further comparisons. It is skipped
		 * when the number of elements is three or less.
		 */

		if ((high - low >= 4)
				&& (compare(from[middle - 1], from[middle]) <= 0)) {
			for (int i = low; i < high; i++) {
				to[i] = from[i];
			}
			return;
		}

		// A normal merge.

		for (int i = low; i < high; i++) {
			// Ties take the left element, which keeps rows that compare equal in their previous
			// order.
			if (q >= high || (p < middle && compare(from[p], from[q]) <= 0)) {
				to[i] = from[p++];
			} else {
				to[i] = from[q++];
			}
		}
	}

	public void swap(int i, int j) {
		int tmp = indexes[i];
		indexes[i] = indexes[j];
		indexes[j] = tmp;
	}

	// The mapping only affects the contents of the data rows.
	// Pass all requests to these rows through the mapping array: "indexes".

	public Object getValueAt(int aRow, int aColumn) {
		checkModel();
		// Maps the view row to the model row. Columns pass through unchanged.
		return model.getValueAt(indexes[aRow], aColumn);
	}

	public void setValueAt(Object aValue, int aRow, int aColumn) {
		checkModel();
		model.setValueAt(aValue, indexes[aRow], aColumn);
	}

	/**
	 * One-argument form always sorts ascending.
	 */
	public void sortByColumn(int column) {
		sortByColumn(column, true);
	}

	public void sortByColumn(int column, boolean ascending){
		this.ascending = ascending;
		// Each call replaces the sort keys with a single column.
		sortingColumns.removeAllElements();
		sortingColumns.addElement(new Integer(column));
		sort(this);
		// Calls super rather than this.tableChanged, because that would reset indexes to identity
		// and undo the sort.
		super.tableChanged(new TableModelEvent(this));
	}

	// There is no-where else to put this.
	// Add a mouse listener to the Table to trigger a table sort
	// when a column heading is clicked in the JTable.

	public void addMouseListenerToHeaderInTable(JTable table) 
	{
			final InventoryTableSorter sorter = this;
			final JTable tableView = table;
			tableView.setColumnSelectionAllowed(false);
			MouseAdapter listMouseListener = new MouseAdapter() {
					public void mouseClicked(MouseEvent e) {
						TableColumnModel columnModel = tableView.getColumnModel();
						int viewColumn = columnModel.getColumnIndexAtX(e.getX());
						// Becomes -1 when the click lies beyond the last column.
						int column = tableView.convertColumnIndexToModel(viewColumn);
			
						if (e.getClickCount() == 1 && column != -1) {
							int shiftPressed = e.getModifiers()&InputEvent.SHIFT_MASK;
							boolean ascending = (shiftPressed == 0);
							// The result depends only on the previous sort, so each click reverses
							// the direction whatever the shift state.
							if(sorter.ascending)
								ascending = false;
							else
								ascending = true;
							sorter.sortByColumn(column, ascending);
						}
					}
			};
			JTableHeader th = tableView.getTableHeader();
			th.addMouseListener(listMouseListener);
	}

	/**
	 * Loads the class of the passed in string name.
	 * @param name The class name 
	 * @return Class A class of the name <i>name</i>
	 */
	static Class 
		loadClass(String name) 
		{
			// A missing class is rethrown as an Error, so callers need no checked handling.
			try 
			{
				return (Class.forName(name));
			}
			catch (ClassNotFoundException e) 
			{
				throw new NoClassDefFoundError(e.getMessage());
			}
		}

	/**
	 * Filled lazily by compareRowsByColumn on first use.
	 */
	static Class numberClass;
	static Class dateClass;
	static Class stringClass;
	static Class booleanClass;
}
