/*
 * Paints each list cell by copying the text and icon of the cell's JLabel value onto this one
 * reused label, coloured from UIManager list keys. A disabled list or disabled node gets inactive
 * text on the plain list background; otherwise selection chooses the selection or normal colours.
 */
package com.novell.application.console.widgets;

import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.ListCellRenderer;
import javax.swing.UIManager;

class NListRenderer extends NListNode implements ListCellRenderer
{

	public Component getListCellRendererComponent(
			JList list,
			Object value,
			int index,
			boolean isSelected,
			boolean cellHasFocus)
	{

		if (list.isEnabled())
		{
			//is the node itself enabled?
			if (((Component)value).isEnabled())
			{
				if (isSelected) 
				{
					this.setForeground(
							UIManager.getColor("List.selectionForeground"));
					this.setBackground( 
							UIManager.getColor("List.selectionBackground"));
				}
				else 
				{
					setForeground(UIManager.getColor("List.foreground"));
					setBackground(UIManager.getColor("List.background"));
				}
			}
			else //not enabled
			{
				setForeground(UIManager.getColor("TextField.inactiveForeground"));
				setBackground(UIManager.getColor("List.background"));				
			}
		}
		else //not enabled
		{
			setForeground(UIManager.getColor("TextField.inactiveForeground"));
			setBackground(UIManager.getColor("List.background"));
		}
		// The same instance serves every cell, so text and icon must be reset on each call.
		setText(((JLabel)value).getText());
		setIcon(((JLabel)value).getIcon());
		return this;
	}

	NListRenderer()
	{
		// JLabel is not opaque by default, so without this the background colours set above would
		// not paint.
		setOpaque(true);
	}
}
