/*
 * Draws tree cells with the default look, then greys out a cell when its node holds a
 * PropertyBookNode that is disabled.
 */
package com.novell.utility.mpec;

import java.awt.Component;

import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;

class MyRenderer extends DefaultTreeCellRenderer
	{
		public Component getTreeCellRendererComponent(
			JTree tree,
			Object value,
			boolean isSelected,
			boolean expanded,
			boolean leaf,
			int row,
			boolean hasFocus)
		{
			super.getTreeCellRendererComponent(
				tree,
				value,
				isSelected,
				expanded,
				leaf,
				row,
				hasFocus);

			Object o;
			// A null value keeps the default rendering.
			if (value == null)
			{
				return this;
			}
			else
			{
				// Any value that is not a DefaultMutableTreeNode throws ClassCastException here.
				DefaultMutableTreeNode n = (DefaultMutableTreeNode)value;
				o = n.getUserObject();
			}
			// Show the cell enabled or disabled as its property book node is
			if (o instanceof PropertyBookNode)
			{
				PropertyBookNode pbn = (PropertyBookNode)o;
				if (pbn != null)
				{
					// One renderer draws every cell, so the state is set in both branches.
					if (pbn.isEnabled())
					{
						this.setEnabled(true);
					}
					else
					{
						this.setEnabled(false);
					}
				}
			}
			return this;
		}
	}
