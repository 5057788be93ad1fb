/*
 * Renders each list value, which must be an NCheckBoxListNode or the cast throws. It returns the
 * node itself after setting its colors from the look-and-feel's selected or normal list colors.
 */
package com.novell.zenworks.desktop.common.ui;

import java.awt.Component;

import javax.swing.JList;
import javax.swing.ListCellRenderer;
import javax.swing.UIManager;

class NCheckBoxListRenderer implements ListCellRenderer
{
	private NCheckBoxListNode	node;

	NCheckBoxListRenderer()
	{
	}

	public Component getListCellRendererComponent(JList list, Object value, int index,
	        boolean isSelected, boolean hasFocus)
	{
		node = (NCheckBoxListNode) value;
		
		if ( isSelected)
		{
			node.setForeground(UIManager.getColor("List.selectionForeground"));
			node.setBackground(UIManager.getColor("List.selectionBackground"));
		}
		else
		{
			node.setForeground(UIManager.getColor("List.foreground"));
			node.setBackground(UIManager.getColor("List.background"));
		}
		
		// Without this, the label would not paint the background color set above, since a JLabel
		// is not opaque by default.
		node.setOpaque(true);
		return (node);
		       
	}
}
