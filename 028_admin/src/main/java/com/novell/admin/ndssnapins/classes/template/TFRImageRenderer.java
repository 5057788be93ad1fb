package com.novell.admin.ndssnapins.classes.template;

import com.novell.admin.common.ui.uicommon;

import java.awt.Component;

import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

/**
 * renderer used to display file icons.
 */
class TFRImageRenderer extends JLabel implements TableCellRenderer
{
	/**
	 * Renders the specified cell.
	 *
	 * @param table JTable - the JTable object in which contains cell.
	 * @param value Object - the object value in the cell to be rendered.
	 * @param isSelected boolean - specify whether the cell is selected.
	 * @param hasFocus boolean - specify whether the cell has focus.
	 * @param row int - the row of the table.
	 * @param column int - the column of the table.
	 *
	 * @return Component - the Component object that is rerendered.
	 */
	public Component getTableCellRendererComponent(JTable table, Object value,
			boolean isSelected, boolean hasFocus, int row, int column)
	{
	Icon icon;
			// The cell value must be a String; the type name picks the icon file, so "Directory"
			// loads "Directory.gif" and a null value throws here.
			if (((String)value).equals("Deleted File"))
			{
				icon = uicommon.getImageIcon("deleted file.gif");
				setIcon(icon);
	}
	else
	{
		icon = uicommon.getImageIcon((String)value + ".gif");
		setIcon(icon);
	}

	// The same label is returned for every cell, so only the icon changes between rows.
	return this;
	}
}
