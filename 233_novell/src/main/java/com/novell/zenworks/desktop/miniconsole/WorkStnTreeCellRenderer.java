/*
 * Draws each node of the workstation JTree with this one reused JLabel, setting font, colour, icon
 * and text afresh on every call. The root shows the workstations icon and its own text. A leaf
 * shows its UserDNInfo text with a computer icon, which is swapped for an IP or IPX icon when that
 * record reports a running user agent.
 */
package com.novell.zenworks.desktop.miniconsole;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;

import javax.swing.JLabel;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeCellRenderer;

public class WorkStnTreeCellRenderer extends JLabel implements TreeCellRenderer
{
	DefaultMutableTreeNode treeNode;

	Font font;
	public Component getTreeCellRendererComponent(JTree tree,
 									Object value, boolean selected, boolean expanded, boolean leaf, int row,
 									boolean hasFocus)
	{
		tree.convertValueToText(value, selected,
										expanded, leaf, row, hasFocus);
	    treeNode = (DefaultMutableTreeNode)value;
		new ImageLocation();
		try
		{
			font = new Font("SansSerif", Font.PLAIN, 12);
		}
		catch(Exception e )
		{
		}
		setFont( font );
		// The focused cell's text is blue; every other cell is black.
		if (hasFocus)
	 	{
	 	   setForeground(Color.blue);
	 	}
		else	
		{
			setForeground(Color.black);
		}	    

		if(treeNode.isRoot())
		{
			setIcon(ImageLocation.workStationsIcon);
			setText( treeNode.toString() );
		}
		else if(treeNode.isLeaf())
		{
			setIcon( ImageLocation.computerIcon );
			UserDNInfo info = (UserDNInfo) ( (DefaultMutableTreeNode)value ).getUserObject();
			setText( info.toString() );
			if(info.isUserAgentRunning() == true)
			{
				// The protocol must match exactly, including case; any other value keeps the
				// computer icon.
				if((info.getProtocol()).equals("ip"))
				{
					setIcon(ImageLocation.ipIcon);
				}
				else if((info.getProtocol()).equals("ipx"))
				{
					setIcon(ImageLocation.ipxIcon);
				}
			}
		}
		invalidate();
		repaint();
		return this;
	}
}
