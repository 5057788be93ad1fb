package com.novell.application.zenworks.nal.common.ui;

import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.ListCellRenderer;
import javax.swing.UIManager;

/**
 * <p>
 * The IconTextListCellRender class handles the drawing of Objects with an
 * icon on a list.
 * </p>
 */
public class IconTextListCellRender extends JLabel implements ListCellRenderer
{
	/**
	 * <p>
	 * The constructor that makes the renderer opaque.
	 * </p>
	 */
	public IconTextListCellRender()
	{
		// Turn background drawing on
		setOpaque( true);
	}

	/**
	 * <p>
	 * This method sets the colors, text and icon.
	 * </p>
	 * @param list the list where the component will be drawn
	 * @param value the text and icon to display. It is cast to a JLabel.
	 * @param index the cell index
	 * @param isSelected the current state of the component
	 * @param cellHasFocus if the component has focus
	 * @return the component to display
	 */
	public Component getListCellRendererComponent(
		JList list,
		Object value,            // value to display
		int index,               // cell index
		boolean isSelected,      // is the cell selected
		boolean cellHasFocus)    // the list and the cell have the focus
	{
		// A disabled list greys every cell, whatever the enabled state of the label in it.
		if( list.isEnabled())
		{
			// The value must be a JLabel; any other type makes these casts throw
			// ClassCastException.
			if( ((Component)value).isEnabled())
			{
				// Color according to selection
				if (isSelected)
				{
					setForeground( UIManager.getColor( "List.selectionForeground"));
					setBackground( UIManager.getColor( "List.selectionBackground"));
				}
				else
				{
					setForeground( UIManager.getColor( "List.foreground"));
					setBackground( UIManager.getColor( "List.background"));
				}
			}
			else
			{
				setForeground( UIManager.getColor( "TextField.inactiveForeground"));
				setBackground( UIManager.getColor( "List.background"));
			}
		}
		else
		{
			setForeground( UIManager.getColor( "TextField.inactiveForeground"));
			setBackground( UIManager.getColor( "List.background"));
		}

		// Text and icon are copied from the value label, so one renderer instance is reused for
		// every cell.
		setText( ((JLabel)value).getText());
		setIcon(((JLabel)value).getIcon());

		return( this);
	}
}
