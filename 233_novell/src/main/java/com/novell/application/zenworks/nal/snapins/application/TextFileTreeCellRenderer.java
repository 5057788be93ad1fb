/*
 * Renders each text-file tree node with one reused label: list colors from the look and feel mark
 * selection, the node's string becomes the text, and the icon comes from the type or, for types
 * other than 0, from the subtype.
 */
package com.novell.application.zenworks.nal.snapins.application;

import com.novell.application.zenworks.nal.common.ui.NALCommonUI;

import java.awt.Component;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JTree;
import javax.swing.UIManager;
import javax.swing.tree.TreeCellRenderer;

public class TextFileTreeCellRenderer extends JLabel implements TreeCellRenderer
{
	public TextFileTreeCellRenderer()
	{
		super();
		// Without opacity the per-cell background colors set below would not be painted.
		setOpaque(true);
	}

	public Component getTreeCellRendererComponent(JTree tree, Object value,
												  boolean selected, boolean expanded, boolean leaf, int row,
												  boolean hasFocus)
	{
		if (selected)
		{
			setForeground(UIManager.getColor("List.selectionForeground"));
			setBackground(UIManager.getColor("List.selectionBackground"));
		}
		else
		{
			setForeground(UIManager.getColor("List.foreground"));
			setBackground(UIManager.getColor("List.background"));
		}

		TextFileTreeNode node = (TextFileTreeNode) value;

		ImageIcon icon = null;

		if (node.getType() == 0)
			icon = NALCommonUI.getImageIcon("TFFile.gif");
		else
		{
			// Subtypes 1 and 2 share one icon; any other subtype leaves the icon null, so only the
			// text is shown.
			switch (node.getSubType())
			{
			case 1:
			case 2:
				icon = NALCommonUI.getImageIcon("TFAdd.gif");
				break;
			case 3:
				icon = NALCommonUI.getImageIcon("TFDelete.gif");
				break;
			case 4:
				icon = NALCommonUI.getImageIcon("TFReplace.gif");
				break;
			}
		}

		setText(node.getString());
		setIcon(icon);

		return this;
	}
}
