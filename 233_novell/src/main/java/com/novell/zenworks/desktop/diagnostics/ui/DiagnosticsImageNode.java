/*
 * A tree node that keeps its display name as its string form and also builds a right-aligned
 * JLabel pairing that name with an icon.
 */
package com.novell.zenworks.desktop.diagnostics.ui;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.tree.DefaultMutableTreeNode;

/*****************************************************************************\
 * Class definition
\*****************************************************************************/

public class DiagnosticsImageNode extends DefaultMutableTreeNode
{
	public String nodeName;
	public JLabel label;
		
	public DiagnosticsImageNode ( String name, ImageIcon icon )
	{
		super( name );
		nodeName = name;
		label = new JLabel( name,  icon, JLabel.RIGHT );
	}

	/**
	 * Returns the stored name, which starts out equal to the user object passed to the superclass.
	 */
	public String toString()
	{
		return nodeName;
	}
}
