/*
 * Renders tree rows by letting the default renderer set colours and icons first, then replacing
 * the text and icon from the node's NITreeData user object.
 */
package com.novell.application.install.ui;

import com.novell.application.install.util.ToolKit;

import java.awt.Component;

import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;

/**
 * Draws an NITreeNode with its NITreeData's name and its collapsed or expanded icon.
 */
public class NITreeCellRenderer extends DefaultTreeCellRenderer
{
	public NITreeCellRenderer()
	{
		setFont(new ToolKit().getFont());
	}

	public Component getTreeCellRendererComponent(JTree tree, Object value, boolean sel, boolean expanded,
			boolean leaf, int row, boolean hasFocus)
	{
		super.getTreeCellRendererComponent(tree, value, sel, expanded, leaf, row, hasFocus);
		// The value must be a DefaultMutableTreeNode or the cast throws; any other user object
		// keeps the default text and icon.
		Object o = ((DefaultMutableTreeNode) value).getUserObject();
		if (o instanceof NITreeData)
		{
			NITreeData data = (NITreeData) o;
			setText(data.getName());
			// Without a collapsed icon the default leaf or folder icon stays.
			if (data.getIcon() != null)
				setIcon(expanded ? data.getExpandedIcon() : data.getIcon());
		}
		return this;
	}
}
