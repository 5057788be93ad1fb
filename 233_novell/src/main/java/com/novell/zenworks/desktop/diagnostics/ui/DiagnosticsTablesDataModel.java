/*
 * Table model that refuses every edit and tags itself with the table type given at construction.
 */
package com.novell.zenworks.desktop.diagnostics.ui;

import javax.swing.table.DefaultTableModel;

/**
 * Read-only data of one diagnostics table; the table type tells which table it holds.
 */
class DiagnosticsTablesDataModel extends DefaultTableModel
{
	private int tableType;

	DiagnosticsTablesDataModel(int tableType)
	{
		this.tableType = tableType;
	}

	int getTableType()
	{
		return tableType;
	}

	public boolean isCellEditable(int row, int column)
	{
		return false;
	}

	public Class getColumnClass(int column)
	{
		// The column class is taken from row 0, so an empty table or a null first value gives
		// Object.
		Object value = (getRowCount() > 0) ? getValueAt(0, column) : null;
		return (value == null) ? Object.class : value.getClass();
	}
}
