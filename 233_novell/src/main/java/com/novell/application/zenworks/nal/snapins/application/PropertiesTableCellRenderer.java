/*
 * Turns each PackagePropertyData row into its name for column 0 and its value for every other
 * column, drawn by Swing's stock label renderer.
 */
package com.novell.application.zenworks.nal.snapins.application;

import com.novell.application.zenworks.nal.common.lib.data.PackagePropertyData;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Renders the name and the value of each package property.
 */
class PropertiesTableCellRenderer extends DefaultTableCellRenderer
{
	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column)
	{
		PackagePropertyData property = (PackagePropertyData) value;
		String text = column == 0 ? property.getName() : property.getValue();
		// hasFocus is always passed as false, so no cell draws a focus border.
		return super.getTableCellRendererComponent(table, text, isSelected, false, row, column);
	}
}
