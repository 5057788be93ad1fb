/*
 * Tree node holding a right-aligned label made from the text and icon; its user object stays null.
 */
package com.novell.zenworks.desktop.inventory.query;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.SwingConstants;
import javax.swing.tree.DefaultMutableTreeNode;

class ResultNode extends DefaultMutableTreeNode
{
	JLabel label;

	ResultNode(String str, ImageIcon icon)
	{
		label = new JLabel(str, icon, SwingConstants.RIGHT);
	}
}
