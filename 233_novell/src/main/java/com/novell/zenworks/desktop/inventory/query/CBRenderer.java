/*
 * Renders combo or list entries with one shared opaque label: a JLabel value supplies its text and
 * icon, any other value supplies its toString text, and that text is also the tooltip. Null values
 * blank the text, icon and tooltip. Selected rows end up white on black, others black on white.
 */
package com.novell.zenworks.desktop.inventory.query;

import java.awt.Color;
import java.awt.Component;
import java.awt.Insets;

import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.ListCellRenderer;
import javax.swing.UIManager;

public class CBRenderer extends JLabel
	implements ListCellRenderer 
{

	public CBRenderer()
	{
		// Opaque so that the background colour set for each cell is painted.
		setOpaque(true);
	}
	
	public Insets getInsets()
	{
		return ( new Insets( 1, 5, 1, 5 ) );
	}
	
	public Component getListCellRendererComponent(
											JList list, 
											Object value,
											int index,
											boolean isSelected,
											boolean hasFocus) 
	{	
		if ( value != null )
		{												 
			if ( value instanceof JLabel )
			{
				setText(((JLabel)value).getText() );
				setIcon(((JLabel)value).getIcon() );
			}
			else
			{
				setText( value.toString() );
			}
			
			setToolTipText(getText());
		}
		else
		{
			setText( "" );
			setIcon( null );
			setToolTipText( null );
		}
	
		if (isSelected) 
		{
			setForeground(UIManager.getColor("List.selectionForeground"));
			setBackground(UIManager.getColor("List.selectionBackground"));
			setForeground(Color.white);
			setBackground(Color.black);
		} 
		else 
		{
			setForeground(UIManager.getColor("List.foreground"));
			setBackground(UIManager.getColor("List.background"));
			setForeground(Color.black);
			setBackground(Color.white);

		}

		// The same label instance is reused for every cell.
		return (this);
	}

}
