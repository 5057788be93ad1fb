/*
 * A JList that gets tooltips row by row from its cell renderer rather than one tooltip for the
 * whole list. It renders the row under the mouse, shifts the point into that component's
 * coordinates and passes a copied mouse event to it.
 */
package com.novell.zenworks.desktop.inventory.query;

import java.awt.Component;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.ListCellRenderer;

class ExportAttributesList extends JList
{

	public ExportAttributesList( Vector data )
	{
		super( data );
	}
	
	public String getToolTipText( MouseEvent event )
	{
		if ( event != null )
		{
			Point p = event.getPoint();
			
	 		ListCellRenderer renderer = getCellRenderer();
			 
			if ( renderer != null )
			{
				int index = locationToIndex( p );
				
				// locationToIndex gives -1 for an empty list, so no tooltip is shown.
				if ( index == -1 )
					return null;
				
				boolean isSelected = isSelectedIndex( index );
				
				Component comp = 
					renderer.getListCellRendererComponent( 
						this, getModel().getElementAt( index ), 
						index, isSelected, true );
				
				if ( comp instanceof JComponent )
				{
					Rectangle cellRect = comp.getBounds();
					
					// Makes the point relative to the cell: (30,50) with bounds at (0,40) becomes
					// (30,10).
					p.translate( -cellRect.x, -cellRect.y );
					
					MouseEvent newEvent = 
						new MouseEvent( comp, event.getID(), event.getWhen(), 
							event.getModifiers(), p.x, p.y, event.getClickCount(),
							event.isPopupTrigger() );
					
					return ( ((JComponent)comp).getToolTipText( newEvent ) );
				}
			}
		} 
		return ( null );
	}
	
}
