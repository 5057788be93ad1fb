package com.novell.application.console.util.vlist;

import com.novell.application.console.snapin.ObjectEntry;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.io.Serializable;

import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;
import javax.swing.border.LineBorder;

/**
 * Renders an item in a list.
 */
 
public class DefaultVListCellRenderer extends JLabel implements VListCellRenderer, Serializable
{
	/**
	 * To have its look and feel set by the UIManager.
	 * @see javax.swing.UIManager
	 */
	public static class UIResource extends DefaultVListCellRenderer implements javax.swing.plaf.UIResource
	{
	}
	
	/** No focus boundary border. */
	protected static Border noFocusBorder;
	
	/** Focus border. */
	protected static Border focusBorder;

	/** Selected focus border. */
	protected static Border focusSelectedBorder;

	/**
	 * A single label instance renders every cell, so each call must reset colours, text, icon and
	 * border, or values from the previous cell would remain.
	 */
	private Font entryTextFont = new Font("Dialog", Font.PLAIN, 12);
	private Color listSelectionBackground;
	private Color listSelectionForeground;
	private Color listForeground;
	private Color listBackground;
	
	/**
	 * 
	 * @param entry ObjectEntry associated with label.
	 * @param index position element in list starting with 0.
	 * @param selected true if this entry is selected. 
	 * @param hasFocus true if the ObjectEntry has focus
	 * @param text text that will be displayed to this entry
	 * @param icon icon that will be displayed to this entry
	 */
	public Component getVListCellRendererComponent( ObjectEntry entry, int index,
		boolean selected, boolean hasFocus, String text, Icon icon)
	{
		// Set the Look and Feel	
		if(selected == true)
		{
			setBackground(listSelectionBackground);
			setForeground(listSelectionForeground);
		}
		else
		{
			setBackground(listBackground);
			setForeground(listForeground);
		}
		
		setText(text);
		setIcon(icon);

		// Set the border.
		if(selected && hasFocus)
			setBorder(focusSelectedBorder);
		else if(hasFocus)
			setBorder(focusBorder);
		else
			setBorder(noFocusBorder);

		// Return the JLabel which renders the cell.
		return(this);
	}
	
	public DefaultVListCellRenderer()
	{
		setFont(entryTextFont);
		// Without opacity the JLabel does not paint its background, and selected cells would show
		// no selection colour.
		setOpaque(true);
		
		// Get the colors, these do not change dynamically, i.e.
		// when the user changes the theme while the component is alive.
		listSelectionBackground = UIManager.getColor("Tree.selectionBackground");
		listSelectionForeground = UIManager.getColor("Tree.selectionForeground");
		listForeground = UIManager.getColor("Tree.foreground");
		listBackground = UIManager.getColor("Tree.background");

		// These borders are static fields but are reassigned by every constructor, so the newest
		// renderer's colours apply to all instances.
		noFocusBorder = new EmptyBorder(1,1,1,1);
		focusBorder = new LineBorder(listSelectionBackground, 1);
		// brighter() requires the look and feel to define Tree.selectionBackground. The lighter
		// line separates a focused selected cell from a focused unselected one.
		focusSelectedBorder = new LineBorder(listSelectionBackground.brighter(), 1);
	}

}
