package com.novell.zenworks.desktop.inventory.query;

import com.novell.zenworks.desktop.inventory.summary.InventoryNode;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.SystemColor;

import javax.swing.JLabel;
import javax.swing.JTree;
import javax.swing.tree.TreeCellRenderer;

/**
 * InvTreeCellRenderer class. This class renders the tree nodes
 * using the text and icon of each node's label.
 */
public class InvTreeCellRenderer extends JLabel implements TreeCellRenderer
{
	/**
	 * getTreeCellRendererComponent method which renders the tree.
	 */
	public Component getTreeCellRendererComponent(JTree tree, 
												  Object value, 
												  boolean selected, 
												  boolean expanded, 
												  boolean leaf,  
												  int row, 
												  boolean hasFocus)
	{
		JLabel label = null;
		if (value instanceof InventoryNode)
			label = ((InventoryNode)value).label;

		setOpaque(true);
		setText(label.getText());
		setIcon(label.getIcon());
		
		if (value instanceof InventoryNode)
		{
			InventoryNode classNode = (InventoryNode)value;
			if (classNode.getAttrName() != null)
			{
				setToolTipText(((InventoryNode)classNode.getParent()).label.getText() + "."
					+label.getText());
			}
			else
			{
				setToolTipText(label.getText());
			}
		}

		// System highlight colours are used when a row is selected, and a white background
		// otherwise. setOpaque(true) is needed for the background to be painted.
		if (selected){
			setForeground(SystemColor.textHighlightText);
			setBackground(SystemColor.textHighlight);
		}else{
			setForeground(SystemColor.textText);
			setBackground(Color.white);
		}
		invalidate();
		repaint();

		return this;
	}

	/**
	 * Override this method to modify the preferred hight
	 * of this JLabel.
	 * @return the preferred dimension of tree cell renderer component
	 */
	public Dimension getPreferredSize()
	{
		// Adds 10 pixels to the natural height of each row to give extra spacing.
		Dimension dim = super.getPreferredSize();
		dim.height += 10;
		return dim;
	}
}
