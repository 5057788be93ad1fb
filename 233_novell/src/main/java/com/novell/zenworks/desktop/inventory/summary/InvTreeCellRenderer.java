/*
 * Renders inventory tree cells with a single reused label: it copies the text and icon of each
 * node's own label, paints system highlight colours when selected and white otherwise, and reports
 * a height 25 pixels above the text's need.
 */
package com.novell.zenworks.desktop.inventory.summary;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.SystemColor;

import javax.swing.JLabel;
import javax.swing.JTree;
import javax.swing.tree.TreeCellRenderer;

public class InvTreeCellRenderer extends JLabel implements TreeCellRenderer
{
	public Component getTreeCellRendererComponent(JTree tree, Object value, boolean isSelected, boolean isExpanded,
			boolean isLeaf, int row, boolean hasFocus)
	{
		Object temp = null;
		// Every tree value must be an InventoryNode, or this cast throws ClassCastException.
		InventoryNode rmNode = (InventoryNode) value;
		JLabel label = rmNode.label;
		setOpaque(true);
		setText(label.getText());
		setIcon(label.getIcon());
		setToolTipText(getText());

		if (isSelected)
		{
			setForeground(SystemColor.textHighlightText);
			setBackground(SystemColor.textHighlight);
		}
		else
		{
			setForeground(SystemColor.textText);
			setBackground(Color.white);
		}
		invalidate();
		repaint();
		return this;
	}
	
		public Dimension getPreferredSize()
		{
			Dimension dim = super.getPreferredSize();
			dim.height += 25;
			return dim;
		}
	
	
}
