/*
 * Renders each entry of the tree list with the shared cached tree icon next to its text.
 */
package com.novell.admin.ns.nw;

import com.novell.admin.common.ui.uicommon;

import java.awt.Component;
import java.awt.Image;

import javax.swing.DefaultListCellRenderer;
import javax.swing.ImageIcon;
import javax.swing.JList;

/**
 * Shows each tree of the tree picker by its name, with the tree icon.
 */
class TreeListRenderer extends DefaultListCellRenderer
{
	public Component getListCellRendererComponent(JList list, Object value, int index,
												  boolean isSelected, boolean cellHasFocus)
	{
		// The default renderer runs first and sets the text and the selection colours; when the
		// image is not cached, the cell keeps no icon.
		super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
		Image image = uicommon.getCachedImage("Tree.gif");
		if (image != null)
			setIcon(new ImageIcon(image));
		return this;
	}
}
