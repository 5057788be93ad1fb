/*
 * Draws each MacrosNode as its name in column 0, its value in column 1 and its prompt in every
 * later column, using Swing's stock label and never a focus border.
 */
package com.novell.application.zenworks.nal.snapins.application;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Renders the name, the value and, for a prompted macro, the prompt of each macro node.
 */
class MacrosTableCellRenderer extends DefaultTableCellRenderer
{
	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column)
	{
		MacrosNode node = (MacrosNode) value;
		String text = column == 0 ? node.getName() : column == 1 ? node.getValue() : node.getPrompt();
		return super.getTableCellRendererComponent(table, text, isSelected, false, row, column);
	}
}
