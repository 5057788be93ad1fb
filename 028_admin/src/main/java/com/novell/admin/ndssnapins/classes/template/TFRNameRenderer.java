/*
 * Draws one cell of the file system rights table as an opaque label in the list colours of the
 * current look and feel, using the selection colours for selected rows. The same label is returned
 * for every cell, so each call resets its text and colours.
 */
package com.novell.admin.ndssnapins.classes.template;

import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.UIManager;
import javax.swing.table.TableCellRenderer;

/**
 * renderer used to display the volume and path names of the file system rights table.
 */
class TFRNameRenderer extends JLabel implements TableCellRenderer
{
	public Component getTableCellRendererComponent(JTable table, Object value,
			boolean isSelected, boolean hasFocus, int row, int column)
	{

		// Null shows as an empty cell; any other value is padded with one space on each side, so
		// "VOL1" becomes " VOL1 ".
		setText(value == null ? "" : " " + value.toString() + " ");
		setOpaque(true);
		if (isSelected)
		{
			setForeground(UIManager.getColor("List.selectionForeground"));
			setBackground(UIManager.getColor("List.selectionBackground"));
		}
		else
		{
			setForeground(UIManager.getColor("List.foreground"));
			setBackground(UIManager.getColor("List.background"));
		}
		return this;
	}
}
