/*
 * Gives classes in this package the row mapping inherited from the inventory sorter; a view row
 * outside indexes throws ArrayIndexOutOfBoundsException.
 */
package com.novell.zenworks.desktop.diagnostics.ui;

import com.novell.zenworks.desktop.inventory.summary.InventoryTableSorter;

/**
 * The sorting table model of the diagnostics tables.
 */
class DiagnosticsTableSorter extends InventoryTableSorter
{
	/**
	 * Returns the row of the wrapped model shown at the given view row.
	 */
	int getMappedRow(int viewRow)
	{
		return indexes[viewRow];
	}
}
