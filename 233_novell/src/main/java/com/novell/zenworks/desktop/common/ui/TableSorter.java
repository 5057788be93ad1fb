package com.novell.zenworks.desktop.common.ui;

import java.util.Date;

public class TableSorter {

	SortableTableModel model;

	/**
	 * Constructor
	 */
	public TableSorter(SortableTableModel m) {
		model = m;
	}

	/**
	 * Selection sort over the model's permutation, in O(n^2) comparisons. compare() reads through
	 * the permutation while it is being swapped, so positions j and index refer to the current
	 * view order.
	 */
	public void sort(int colNum, boolean ascent) {
		int rowCount = model.getRowCount();
		int indexes[] = model.getIndexes();

		// i is the index to put the smallest item in
		for (int i = 0; i < rowCount-1; i++) {
			int index = i;
			// we must compare from the next item down...
			for (int j = i+1; j < rowCount; j++) {
				if (ascent) {
					// Only a strictly smaller value replaces the current choice, so among equal
					// values the first one is kept at each step.
					if (compare(colNum, j, index) < 0) {
						index = j;
					}
				} else {
					if (compare(colNum, j, index) > 0) {
						index = j;
					}
				}
			}
			int tmp = indexes[i];
			indexes[i] = indexes[index];
			indexes[index] = tmp;
		}
	}

	public int compare(int colNum, int pos1, int pos2) {
		Object v1 = model.getValueAt(pos1, colNum);
		Object v2 = model.getValueAt(pos2, colNum);

		// If both NULL then compare = 0
		if (v1 == null && v2 == null) return 0;
		// null < anything
		if (v1 == null) return -1;
		// anything > null
		if (v2 == null) return 1;

		Class type = model.getColumnClass(colNum);

		// Number
		if (type.getSuperclass() == (numberClass != null ? numberClass : (numberClass = loadClass("java.lang.Number")))) {
			return compare((Number)v1,(Number)v2);
		} else if (type == (stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")))) {
			return ((String)v1).compareTo((String)v2);
		} else if (type == (dateClass != null ? dateClass : (dateClass = loadClass("java.util.Date")))) {
			return compare((Date)v1,(Date)v2);
		} else if (type == (booleanClass != null ? booleanClass : (booleanClass = loadClass("java.lang.Boolean")))) {
			return compare((Boolean)v1,(Boolean)v2);
		} else if (v1 instanceof Number && v2 instanceof Number) {
			return compare((Number)v1,(Number)v2);
		} else if (v1 instanceof Date && v2 instanceof Date) {
			return compare((Date)v1,(Date)v2);
		} else if (v1 instanceof Boolean && v2 instanceof Boolean) {
			return compare((Boolean)v1,(Boolean)v2);
		} else {
			// The last branch compares the values' string forms, ignoring case.
			return v1.toString().toUpperCase().compareTo(v2.toString().toUpperCase());
		}

	}

	// The compare methods for different object types.
	public int compare(Number o1, Number o2) {
		// Compared as doubles, so long values above 2^53 can compare as equal, and NaN compares as
		// equal to everything.
		double n1 = o1.doubleValue();
		double n2 = o2.doubleValue();
		if (n1 < n2) {
			return -1;
		} else if (n1 > n2) {
			return 1;
		} else {
			return 0;
		}
	}
	public int compare(Date o1, Date o2) {
		long n1 = o1.getTime();
		long n2 = o2.getTime();
		if (n1 < n2) {
			return -1;
		} else if (n1 > n2) {
			return 1;
		} else {
			return 0;
		}
	}
	public int compare(Boolean o1, Boolean o2) {
		boolean n1 = o1.booleanValue();
		boolean n2 = o2.booleanValue();
		// false sorts before true.
		return (n1 == n2 ? 0 : (n1 ? 1 : -1));
	}

   /**
    * Load a class from a string name.
    * @param name A fully qualified class name.
    */
   static Class loadClass(String name) {
      try {
         return Class.forName(name);
		} catch (ClassNotFoundException e) {
			// An unchecked error is thrown because these core classes are always present.
			throw new NoClassDefFoundError(e.getMessage());
		}
   }

   /**
    * Filled lazily by compare(); concurrent fills are harmless since they all store the same
    * Class.
    */
   static Class numberClass, stringClass, dateClass, booleanClass;

}
