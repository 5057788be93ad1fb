/*
 * Paints each list cell with one shared NListNode component, copying the cell value's text and
 * icon and always using the list's default colors, so selection never shows.
 */
package com.novell.admin.ndssnapins.schema;

import com.novell.application.console.widgets.NListNode;

import java.awt.Component;

import javax.swing.JList;
import javax.swing.ListCellRenderer;
import javax.swing.UIManager;

/*****************************************************************************
 * Purpose: Renders text and icons of NListNodes and makes sure they
 *          never show a selected look.
 ******************************************************************************
 */
class NoSelectListRenderer extends NListNode implements ListCellRenderer
{
	public Component getListCellRendererComponent( JList list, Object value, int index, boolean isSelected, boolean cellHasFocus)
	{
		// Both branches set the same colors, so a selected row looks the same as an unselected
		// one.
		if ( isSelected )
		{
			setForeground ( UIManager.getColor("List.foreground") );
			setBackground ( UIManager.getColor("List.background" ) );
		}
		else
		{
			setForeground ( UIManager.getColor("List.foreground") );
			setBackground ( UIManager.getColor("List.background" ) );
		}
        
		// The value must be an NListNode, or the cast throws ClassCastException.
		setText ( ( ( NListNode )value).getText() );
		setIcon( ( ( NListNode ) value).getIcon() );
		return this;
	}
	public NoSelectListRenderer()
	{
		// Without opacity, the background color set per cell would not be painted.
		setOpaque ( true );
	}
}
