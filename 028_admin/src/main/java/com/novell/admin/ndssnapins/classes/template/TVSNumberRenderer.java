/*
 * Renders a table cell as right-aligned text padded with spaces, with the list colours for
 * selected and unselected rows.
 */
package com.novell.admin.ndssnapins.classes.template;

import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.UIManager;
import javax.swing.table.TableCellRenderer;

/**
 * renderer used to display the limit in KB, right aligned.
 */
class TVSNumberRenderer extends JLabel implements TableCellRenderer
{
	public Component getTableCellRendererComponent(JTable table, Object value,
			boolean isSelected, boolean hasFocus, int row, int column)
	{
		// The same label is returned for every cell, so alignment, text, opacity and colours are
		// all set again on each call.
		setHorizontalAlignment(RIGHT);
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
