/*
 * Lets the default renderer set colours and selection first. Then, for DiagnosticsImageNode values
 * only, it replaces the text and icon with those of the node's label; other values keep the
 * default look.
 */
package com.novell.zenworks.desktop.diagnostics.ui;

import java.awt.Component;

import javax.swing.JTree;
import javax.swing.tree.DefaultTreeCellRenderer;

/**
 * Draws each diagnostics tree node with the text and icon of its label.
 */
class DiagnosticsTreeCellRenderer extends DefaultTreeCellRenderer
{
	public Component getTreeCellRendererComponent(JTree tree, Object value, boolean isSelected,
			boolean isExpanded, boolean isLeaf, int row, boolean hasFocus)
	{
		super.getTreeCellRendererComponent(tree, value, isSelected, isExpanded, isLeaf, row, hasFocus);
		if (value instanceof DiagnosticsImageNode)
		{
			DiagnosticsImageNode node = (DiagnosticsImageNode) value;
			setText(node.label.getText());
			setIcon(node.label.getIcon());
		}
		return this;
	}
}
