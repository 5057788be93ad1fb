package com.novell.application.zenworks.nal.common.ui;

import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.UIManager;
import javax.swing.table.TableCellRenderer;

/**
 * <p>
 * The IconTextCellRender class handles the drawing of Objects with an
 * icon in a table.
 * </p>
 */
public class IconTextCellRender extends JLabel implements TableCellRenderer
{
	/**
	 * <p>
	 * The constructor that makes the renderer opaque.
	 * </p>
	 */
	public IconTextCellRender()
	{
		// Turn background drawing on
		setOpaque( true);
	}

	/**
	 * <p>
	 * This method sets the colors, text and icon.
	 * </p>
	 * @param table the table where the component will be drawn
	 * @param value the text and icon to display. It is cast to a JLabel.
	 * @param isSelected the current state of the component
	 * @param hasFocus if the component has focus
	 * @param row the row to render
	 * @param column the column to render
	 * @return the component to display
	 */
	public Component getTableCellRendererComponent(JTable table,
																  Object value,
																  boolean isSelected,
																  boolean hasFocus,
																  int row,
																  int column)
	{
		// A disabled table greys every cell, whatever the enabled state of the label in it.
		if( table.isEnabled())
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
