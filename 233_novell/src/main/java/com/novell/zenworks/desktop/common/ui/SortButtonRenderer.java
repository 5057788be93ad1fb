/*
 * Header renderer that reuses one button for every column. Each call restyles the button from the
 * table header and draws it pressed for the column set by setPressedColumn. Sort state is kept in
 * a map from column index to NONE, DOWN or UP; setSelectedColumn toggles it and getState reads it.
 */
package com.novell.zenworks.desktop.common.ui;

import java.awt.Component;
import java.awt.Insets;
import java.util.Hashtable;

import javax.swing.JButton;
import javax.swing.JTable;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;

/**
 * Table header renderer drawing each column title as a button. It keeps the sort state of the
 * selected column: DOWN (ascending) or UP (descending); a newly selected column starts DOWN and
 * each further selection of it toggles the state.
 */
public class SortButtonRenderer extends JButton implements TableCellRenderer
{
	public static final int NONE = 0;
	public static final int DOWN = 1;
	public static final int UP = 2;

	/**
	 * -1 means no column is pressed, because it matches no real column index.
	 */
	private int pushedColumn = -1;
	private Hashtable state = new Hashtable();

	public SortButtonRenderer()
	{
		setMargin(new Insets(0, 0, 0, 0));
		setHorizontalTextPosition(LEFT);
	}

	public Component getTableCellRendererComponent(JTable table, Object value,
			boolean isSelected, boolean hasFocus, int row, int column)
	{
		setText((value == null) ? "" : value.toString());
		if (table != null)
		{
			JTableHeader header = table.getTableHeader();
			if (header != null)
			{
				setForeground(header.getForeground());
				setBackground(header.getBackground());
				setFont(header.getFont());
			}
		}
		// Setting pressed and armed together draws the button sunk, as it looks while a mouse
		// button is held on it.
		getModel().setPressed(column == pushedColumn);
		getModel().setArmed(column == pushedColumn);
		return this;
	}

	public void setPressedColumn(int col)
	{
		pushedColumn = col;
	}

	public void setSelectedColumn(int col)
	{
		if (col < 0)
			return;
		Integer key = new Integer(col);
		Integer current = (Integer) state.get(key);
		Integer value = new Integer((current != null && current.intValue() == DOWN) ? UP : DOWN);
		// Clearing first keeps state for one column only. Selecting column 2 after column 0
		// forgets column 0 and starts column 2 at DOWN; selecting column 2 again gives UP.
		state.clear();
		state.put(key, value);
	}

	public void setState(int col, int value)
	{
		state.put(new Integer(col), new Integer(value));
	}

	public int getState(int col)
	{
		Integer value = (Integer) state.get(new Integer(col));
		// Columns that were never selected read as NONE.
		return (value == null) ? NONE : value.intValue();
	}

	/**
	 * Forgets the sort state of every column.
	 */
	public void setClearState(int value)
	{
		state.clear();
	}
}
