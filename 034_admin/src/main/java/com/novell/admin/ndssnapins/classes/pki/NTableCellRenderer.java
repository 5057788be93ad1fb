/*
 * Paints table cells as a label: the cell value's text, the table's font, the look-and-feel
 * selection or normal colours, and an optional fixed icon.
 */
package com.novell.admin.ndssnapins.classes.pki;

import java.awt.Component;

import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.UIManager;
import javax.swing.table.TableCellRenderer;

/**
 * Paints a cell of the PKI tables as text, optionally preceded by a fixed icon.
 */
public class NTableCellRenderer extends JLabel implements TableCellRenderer
{
	public NTableCellRenderer()
	{
		// Without an icon the cell shows text only.
		this(null);
	}

	public NTableCellRenderer(Icon icon)
	{
		super();
		setIcon(icon);
		// A JLabel is transparent by default, so opacity is needed for the selection background to
		// be painted.
		setOpaque(true);
	}

	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column)
	{
		// One label instance is reused for every cell, so each call resets the text, font and
		// colours; a null value shows as empty text.
		setText(value == null ? "" : value.toString());
		setFont(table.getFont());
		if (isSelected)
		{
			setForeground(UIManager.getColor("Table.selectionForeground"));
			setBackground(UIManager.getColor("Table.selectionBackground"));
		}
		else
		{
			setForeground(UIManager.getColor("Table.foreground"));
			setBackground(UIManager.getColor("Table.background"));
		}
		return this;
	}
}
