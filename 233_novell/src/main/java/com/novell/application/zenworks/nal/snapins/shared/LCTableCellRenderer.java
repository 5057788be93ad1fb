/*
 * Draws each cell of a table whose cells all hold LCNode objects. Column 0 shows the node's name
 * and column 1 its value, and two subtypes have their numeric value translated into readable text.
 */
package com.novell.application.zenworks.nal.snapins.shared;

import com.novell.application.zenworks.nal.snapins.application.application;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Renders the name and the value of each launcher configuration setting. An unset setting shows
 * its default; the show-icon setting and the cache drive show their names, not their codes.
 */
class LCTableCellRenderer extends DefaultTableCellRenderer
{
	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column)
	{
		// Every cell value must be an LCNode; any other object throws ClassCastException.
		LCNode node = (LCNode) value;
		String text = node.getName();
		if (column == 1)
		{
			text = node.getValue() != null ? node.getValue() : node.getDefaultValue();
			// Text that is not a number throws NumberFormatException, and a subtype 8 code outside
			// 1 to 4 throws an index exception; both are RuntimeExceptions, so the raw text is
			// kept.
			try
			{
				// Stored codes: 1 = Never Show, 2 = Show Authenticated, 3 = Show Not Authenticated,
				// 4 = Show Always
				if (node.getSubType() == 8)
					text = application.getString(new String[] { "ID_neverShowKey", "ID_showAuthKey", "ID_showNotAuthKey", "ID_showAlwaysKey" }[Integer.parseInt(text) - 1]);
				else if (node.getSubType() == 18)
					text = mapIndexToDriveString(Integer.parseInt(text));
			}
			catch (RuntimeException e)
			{
				// a value that is no code is shown as it is
			}
		}
		// hasFocus is always passed as false, so a focused cell is drawn like any other.
		return super.getTableCellRendererComponent(table, text, isSelected, false, row, column);
	}

	/**
	 * The drive at a position of the cache drive list: 0 is the Windows drive, 1 "A:\", 2 "B:\"
	 * and so on.
	 */
	static String mapIndexToDriveString(int index)
	{
		// Values below 1 or above 26, including negative ones, all fall back to the Windows drive
		// label.
		if (index <= 0 || index > 26)
			return application.getString("ID_WindowsDrive");
		// Example: index 3 gives 'A' + 2 = 'C', so the text is "C:\".
		return (char)('A' + index - 1) + ":\\";
	}
}
