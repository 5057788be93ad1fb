package com.novell.application.zenworks.nal.snapins.application;

import java.awt.Component;

import javax.swing.ImageIcon;
import javax.swing.JTable;
import javax.swing.UIManager;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.JTableHeader;

/**
 * Table header renderer that shows a fixed icon in the header cell,
 * styled like the table's own header.
 */
public class NalHeaderRenderer extends DefaultTableCellRenderer
{

	protected ImageIcon icon;

	public NalHeaderRenderer( ImageIcon icon )
	{
		super();
		this.icon = icon;
	}

	public Component getTableCellRendererComponent(
		JTable table,
		Object value,
		boolean isSelected,
		boolean isFocus,
		int row,
		int column )
	{ // borrow something from the table
	if ( table != null )
	{
	  JTableHeader header = table.getTableHeader();
	  if ( header != null )
	  {
		setForeground( header.getForeground() );
		setBackground( header.getBackground() );
		setFont( header.getFont() );
	  }
	}
	// The icon is the same on every call, and the value argument is ignored, so no header text is
	// shown.
	setIcon( icon );
	setBorder( UIManager.getBorder( "TableHeader.cellBorder" ) );
	return this;
	}
}
