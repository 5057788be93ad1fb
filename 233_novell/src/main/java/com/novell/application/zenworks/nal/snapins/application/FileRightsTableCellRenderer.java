/*
 * Turns each FileRightsNode cell value into text for its column and hands that text to
 * DefaultTableCellRenderer, so Swing's stock label supplies the selection colors and font.
 */
package com.novell.application.zenworks.nal.snapins.application;

import com.novell.utility.localization.Loc;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Renders the type (file or directory), the volume and the path of each file rights node.
 */
class FileRightsTableCellRenderer extends DefaultTableCellRenderer
{
	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column)
	{
		FileRightsNode node = (FileRightsNode) value;
		String text;
		// Column 0 shows the localized word for file or directory, without its hot character.
		// Column 1 shows the volume, and every later column shows the path.
		if (column == 0)
			text = Loc.removeHotChar(application.getString(node.getType() == FileRightsNode.FILE ? "ID_FILE_KEY" : "ID_DIRECTORY_KEY"));
		else
			text = column == 1 ? node.getVolume() : node.getPath();
		// hasFocus is always passed as false, so no cell ever draws a focus border.
		return super.getTableCellRendererComponent(table, text, isSelected, false, row, column);
	}
}
