/*
 * Draws combo box entries with one reused label, copying text and icon from label entries and
 * using plain text otherwise.
 */
package com.novell.admin.snapins.find;

import java.awt.Component;
import java.awt.Insets;

import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.ListCellRenderer;
import javax.swing.UIManager;

/**
 * Renders combo box entries: a JLabel entry shows its own text and icon, any other entry its
 * toString text.
 */
public class CBRenderer extends JLabel implements ListCellRenderer
{
	public CBRenderer()
	{
		// Opaque so that the background colour set for each entry is actually painted.
		setOpaque(true);
	}

	public Insets getInsets()
	{
		// Fixed padding of 1 above and below and 5 left and right, whatever border is set.
		return new Insets(1, 5, 1, 5);
	}

	public Component getListCellRendererComponent(JList list, Object value, int index,
												  boolean isSelected, boolean hasFocus)
	{
		if (value instanceof JLabel)
		{
			setText(((JLabel)value).getText());
			setIcon(((JLabel)value).getIcon());
		}
		else if (value != null)
		{
			setText(value.toString());
			setIcon(null);
		}
		else
		{
			setText("");
			setIcon(null);
		}
		// The tooltip repeats the text, so a clipped entry can still be read in full.
		setToolTipText(getText());
		// Colours come from the look and feel's list keys rather than from the list passed in.
		setForeground(UIManager.getColor(isSelected ? "List.selectionForeground" : "List.foreground"));
		setBackground(UIManager.getColor(isSelected ? "List.selectionBackground" : "List.background"));
		return this;
	}
}
