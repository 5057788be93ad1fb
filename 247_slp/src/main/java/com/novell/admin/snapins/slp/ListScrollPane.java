/*
 * Scroll pane that always asks for 400 by 300 pixels, using that size as both its minimum and its
 * preferred size.
 */
package com.novell.admin.snapins.slp;

import java.awt.Component;
import java.awt.Dimension;

import javax.swing.JScrollPane;

final class ListScrollPane extends JScrollPane
{
	ListScrollPane( Component co )
	{
		super(co);
    }

	public Dimension getMinimumSize()
	{
        return new Dimension( 400, 300 );
    }

	public Dimension getPreferredSize()
	{
        return getMinimumSize();
    }
}
