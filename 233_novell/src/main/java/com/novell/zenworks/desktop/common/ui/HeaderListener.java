/*
 * Sorts a table when one of its column headers is pressed. It takes the clicked view column,
 * optionally rejects it if it is not in an allowed list, and marks it pressed and selected in the
 * SortButtonRenderer. It then ends any cell edit and sorts the SortableTableModel by the matching
 * model column. On release, the pressed mark is cleared.
 */
package com.novell.zenworks.desktop.common.ui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.table.JTableHeader;

public class HeaderListener extends MouseAdapter
{
	JTableHeader		header;
	SortButtonRenderer	renderer;

	int[]				sort;
	boolean				filter;

	public HeaderListener(JTableHeader header, SortButtonRenderer renderer)
	{
		filter = false;
		this.header = header;
		this.renderer = renderer;

	}

	public HeaderListener(JTableHeader header, SortButtonRenderer renderer, int[] columnsToSort)
	{
		this.header = header;
		this.renderer = renderer;
		filter = true;
		sort = columnsToSort;
	}

	public void mousePressed(MouseEvent e)
	{
		if (header.getResizingColumn() != null)
			return;

		int column = header.columnAtPoint(e.getPoint());
		int modelColumn = header.getTable().convertColumnIndexToModel(column);
		if (filter)
		{
			if (!search(column))
				return;
		}
		renderer.setPressedColumn(column);
		renderer.setSelectedColumn(column);
		header.repaint();
		if (header.getTable().isEditing())
		{
			header.getTable().getCellEditor().stopCellEditing();
		}
		// A renderer state of 1 sorts ascending and any other state sorts descending. The model
		// cast throws if the table's model is not a SortableTableModel.
		boolean isAscent = (renderer.getState(column) == 1);
		((SortableTableModel) header.getTable().getModel()).sortByColumn(modelColumn, isAscent);
	}

	public void mouseReleased(MouseEvent e)
	{
		header.columnAtPoint(e.getPoint());
		renderer.setPressedColumn(-1);
		header.repaint();
	}

	/**
	 * Compares view column indexes, not model indexes.
	 */
	public boolean search(int col)
	{
		for (int i = 0; i < sort.length; i++)
		{
			if (sort[i] == col)
				return true;
		}
		return false;
	}
}
