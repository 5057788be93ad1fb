/*
 * Draws each table cell from the EnvironmentVariablesNode stored as its value: column 0 shows the
 * name, column 1 the value, and any other column the separator.
 */
package com.novell.application.zenworks.nal.snapins.application;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Renders the name, the value and the separator of each environment variable node.
 */
class EnvironmentVariablesTableCellRenderer extends DefaultTableCellRenderer
{
	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column)
	{
		EnvironmentVariablesNode node = (EnvironmentVariablesNode) value;
		String text = column == 0 ? node.getName() : column == 1 ? node.getValue() : node.getSepChar();
		// Passes false for hasFocus, so a focused cell gets no focus border.
		return super.getTableCellRendererComponent(table, text, isSelected, false, row, column);
	}
}
