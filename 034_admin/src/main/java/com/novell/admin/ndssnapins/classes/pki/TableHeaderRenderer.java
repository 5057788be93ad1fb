/*
 * Paints table column headers as an opaque label, using the look-and-feel's header font, colours
 * and cell border.
 */
package com.novell.admin.ndssnapins.classes.pki;

import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.table.TableCellRenderer;

/**
 * Paints a column header of the PKI tables with the look of a table header.
 */
public class TableHeaderRenderer extends JLabel implements TableCellRenderer
{
	public TableHeaderRenderer()
	{
		super();
		setHorizontalAlignment(SwingConstants.LEFT);
		setOpaque(true);
	}

	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column)
	{
		// A leading space keeps the text off the left border; a null value gives empty text
		// without the space.
		setText(value == null ? "" : " " + value.toString());
		// Header values are read from UIManager on each call, so a look-and-feel change shows on
		// the next repaint.
		setFont(UIManager.getFont("TableHeader.font"));
		setForeground(UIManager.getColor("TableHeader.foreground"));
		setBackground(UIManager.getColor("TableHeader.background"));
		setBorder(UIManager.getBorder("TableHeader.cellBorder"));
		return this;
	}
}
