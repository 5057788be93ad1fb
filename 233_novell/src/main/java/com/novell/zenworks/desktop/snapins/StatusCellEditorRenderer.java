/*
 * One object both paints and edits the status cells. Editing only hands the cell's own component
 * to the table and never changes the value.
 */
package com.novell.zenworks.desktop.snapins;

import java.awt.Component;
import java.text.DateFormat;
import java.util.Date;

import javax.swing.AbstractCellEditor;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;

/**
 * Shows the cells of the status tables: a message cell is its JStatusScrollPane itself (as
 * editor too, so its text can be scrolled), a time cell is the date and time in the local
 * format.
 */
class StatusCellEditorRenderer extends AbstractCellEditor implements TableCellRenderer, TableCellEditor
{
	/**
	 * One label is reused for every non-component cell, so its text and colours are set again on
	 * each call.
	 */
	private JLabel dateLabel = new JLabel();
	private Object value;

	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
			boolean hasFocus, int row, int column)
	{
		// A component value is returned as is and keeps its own colours, whatever the selection.
		if (value instanceof Component)
			return (Component) value;
		dateLabel.setOpaque(true);
		dateLabel.setBackground(isSelected ? table.getSelectionBackground() : table.getBackground());
		dateLabel.setForeground(isSelected ? table.getSelectionForeground() : table.getForeground());
		// A Date is formatted in the default locale's date and time style; null shows as empty and
		// anything else as its toString.
		dateLabel.setText((value instanceof Date)
			? DateFormat.getDateTimeInstance().format((Date) value)
			: (value == null) ? "" : value.toString());
		return dateLabel;
	}

	public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected,
			int row, int column)
	{
		// The value is kept so that getCellEditorValue hands back the very same object and an edit
		// leaves the cell unchanged. While edited, the cell is drawn as selected and focused.
		this.value = value;
		return getTableCellRendererComponent(table, value, true, true, row, column);
	}

	public Object getCellEditorValue()
	{
		return value;
	}
}
