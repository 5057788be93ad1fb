/*
 * Draws each table cell from the ApplicationFilesNode stored as its value, choosing the text by
 * column and an icon only in column 0.
 */
package com.novell.application.zenworks.nal.snapins.application;

import com.novell.application.zenworks.nal.common.ui.NALCommonUI;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Renders the name column with the file or directory icon (the crossed-out directory for one to
 * delete), then the target directory and the source of each node.
 */
class ApplicationFilesTableCellRenderer extends DefaultTableCellRenderer
{
	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column)
	{
		ApplicationFilesNode node = (ApplicationFilesNode) value;
		String text = column == 0 ? node.getName() : column == 1 ? node.getTarget() : node.getSource();
		// Passes false for hasFocus, so no cell draws a focus border.
		super.getTableCellRendererComponent(table, text, isSelected, false, row, column);
		// The same renderer component draws every cell, so the icon must be cleared in the other
		// columns or the last one set would show there too.
		if (column != 0)
			setIcon(null);
		else if (node.getType() == 2)
			setIcon(NALCommonUI.getImageIcon(node.getSubType() == 2 ? "FolderX.gif" : "Folder.gif"));
		else
			setIcon(NALCommonUI.getImageIcon("srsmfile.gif"));
		return this;
	}
}
