/*
 * Draws each registry tree node as one reused opaque label. Selection picks the list colors from
 * UIManager, and the node's class picks the text and the icon family. Subtype 1 picks the plain
 * icon, and any other subtype picks the "X" variant. Value nodes show "name = data"; the
 * default-value node shows a localized label in place of its name.
 */
package com.novell.application.zenworks.nal.snapins.application;

import com.novell.application.zenworks.nal.common.ui.NALCommonUI;
import com.novell.application.zenworks.nal.common.util.NALUtil;

import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JTree;
import javax.swing.UIManager;
import javax.swing.tree.TreeCellRenderer;

public class RegistryTreeCellRenderer extends JLabel implements TreeCellRenderer
{
	public RegistryTreeCellRenderer()
	{
		super();
		// JLabel paints no background unless it is opaque, so without this the selection
		// background set below would not show.
		setOpaque( true );
	}

	public Component getTreeCellRendererComponent( JTree tree,
		Object value, boolean selected, boolean expanded, boolean leaf,
		int row, boolean hasFocus )
	{
		//set colors
		if ( selected )
		{
			setForeground( UIManager.getColor( "List.selectionForeground" ) );
			setBackground( UIManager.getColor( "List.selectionBackground" ) );
		}
		else
		{
			setForeground( UIManager.getColor( "List.foreground" ) );
			setBackground( UIManager.getColor( "List.background" ) );
		}

		//set icons, text and labels
		String label;
		String temp;
		// The cast comes before the type checks, so value must be a RegTreeNode or this throws
		// ClassCastException; a node that matches none of the branches keeps the text and icon of
		// the previously drawn cell.
		int subtype = ( (RegTreeNode)value ).getSubtype();
		
		if ( value instanceof RegRootTreeNode )
		{
			setText( ((RegRootTreeNode)value).getValueName() );
			setIcon(NALCommonUI.getImageIcon("Folder.gif"));
		}
		else if ( value instanceof RegKeyTreeNode )
		{
			setText( ((RegKeyTreeNode)value).getValueName() );
			if ( subtype == 1 ) 
				setIcon(NALCommonUI.getImageIcon("Folder.gif"));
			else
				setIcon(NALCommonUI.getImageIcon("FolderX.gif"));
		}
		else if ( value instanceof RegBinaryTreeNode )
		{
			// The binary data goes through NALUtil.reverseBytes before it is turned into hex text.
			temp = NALUtil.toHexString( NALUtil.reverseBytes(((RegBinaryTreeNode)value).getValueData()) );
			label = ((RegBinaryTreeNode)value).getValueName() + " = " + temp;
			setText( label );
			if ( subtype == 1 )
				setIcon(NALCommonUI.getImageIcon("BinaryValue.gif"));
			else
				setIcon(NALCommonUI.getImageIcon("BinaryValueX.gif"));
		}
		else if ( value instanceof RegExpandStringTreeNode )
		{
			temp = ((RegExpandStringTreeNode)value).getValueData();
			label = ((RegExpandStringTreeNode)value).getValueName() + " = " + temp;
			setText( label );
			if ( subtype == 1 )
				setIcon(NALCommonUI.getImageIcon("ExpandStringValue.gif"));
			else
				setIcon(NALCommonUI.getImageIcon("ExpandStringValueX.gif"));
		}
		else if ( value instanceof RegDefaultTreeNode )
		{
			temp = ((RegDefaultTreeNode)value).getValueData();
			// Uses the localized ID_defaultKey text rather than the node's value name.
			label = application.getString("ID_defaultKey") + " = " + temp;
			setText( label );
			if ( subtype == 1 )
				setIcon(NALCommonUI.getImageIcon("DefaultValue.gif"));
			else
				setIcon(NALCommonUI.getImageIcon("DefaultValueX.gif"));
		}
		else if ( value instanceof RegDWORDTreeNode )
		{
			byte v[] = ((RegDWORDTreeNode)value).getValueData();
			// The "0x" prefix lets Long.decode below parse the digits as a hexadecimal number.
			String tmp = "0x" + NALUtil.toHexString( v ).toUpperCase();
			try
			{
				// The value is read unsigned: 0x0000000A shows "0x0000000A (10)", and 0xFFFFFFFF
				// shows "0xFFFFFFFF (4294967295)".
				tmp = tmp + " (" + (Long.decode( tmp ).toString()) + ")";
			}
			catch( NumberFormatException e1 )
			{
				//value outside the long range; show the hex form only
			}
			label = ((RegDWORDTreeNode)value).getValueName() + " = " + tmp;
			setText( label );
			if ( subtype == 1 )
				setIcon(NALCommonUI.getImageIcon("DWordValue.gif"));
			else
				setIcon(NALCommonUI.getImageIcon("DWordValueX.gif"));
		}
		else if ( value instanceof RegMVStringTreeNode )
		{
			String v[] = ((RegMVStringTreeNode)value).getValueData();
			StringBuffer tmp = new StringBuffer();
			//comma separated list of the strings
			if ( v.length > 0 ) tmp.append( v[0] );
			for ( int i = 1; i < v.length; i++ )
			{
				tmp.append( ", " + v[i] );
			}
			label = ((RegMVStringTreeNode)value).getValueName() + " = " + tmp.toString();
			setText( label );
			if ( subtype == 1 )
				setIcon(NALCommonUI.getImageIcon("MultiStringValue.gif"));
			else
				setIcon(NALCommonUI.getImageIcon("MultiStringValueX.gif"));
		}
		else if ( value instanceof RegStringTreeNode )
		{
			temp = ((RegStringTreeNode)value).getValueData();
			label = ((RegStringTreeNode)value).getValueName() + " = " + temp;
			setText( label );
			if ( subtype == 1 )
				setIcon(NALCommonUI.getImageIcon("StringValue.gif"));
			else
				setIcon(NALCommonUI.getImageIcon("StringValueX.gif"));
		}
		// The same label instance is returned for every cell, so its colors, text and icon must be
		// set again on each call.
		return this;
	}
}
