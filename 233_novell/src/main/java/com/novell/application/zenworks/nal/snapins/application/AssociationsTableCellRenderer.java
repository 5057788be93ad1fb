package com.novell.application.zenworks.nal.snapins.application;

import com.novell.admin.common.ui.uicommon;
import com.novell.application.console.widgets.NCheckBoxListNode;
import com.novell.application.zenworks.nal.common.ui.NALCommonUI;

import java.awt.Color;
import java.awt.Component;
import java.io.Serializable;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;
import javax.swing.table.TableCellRenderer;

/**
 * One label is shared across the name column, and two shared checkbox components serve every cell
 * of the option columns.
 */
class AssociationsTableCellRenderer extends JLabel implements TableCellRenderer, Serializable
{
	protected static Border noFocusBorder;
	
	// We need a place to store the color the JLabel should be returned
	private Color unselectedForeground;
	private Color unselectedBackground;
	
	NCheckBoxListNode cbNodeOn;
    NCheckBoxListNode cbNodeOff;

	/**
	 * constructor
	 */
	public AssociationsTableCellRenderer()
	{
		super();
		// The border is static but is reassigned by every new renderer.
		noFocusBorder = new EmptyBorder(1, 2, 1, 2);
		setOpaque(true);
		setBorder(noFocusBorder);
				
		cbNodeOn = new NCheckBoxListNode("", true);
        cbNodeOff = new NCheckBoxListNode("", false);
		cbNodeOn.setHorizontalAlignment(JLabel.CENTER);
		cbNodeOff.setHorizontalAlignment(JLabel.CENTER);
	}

	////////////////////////////////////////
	// Overrides the following methods from JLabel
	////////////////////////////////////////
	
	/**
	 * Overrides method to set color to use for unselected rows
	 */
	public void setForeground(Color color)
	{
		// The color is kept so it can be restored after a selected row; null means fall back to
		// the table's colors.
		super.setForeground(color);
		unselectedForeground = color;
	}

	/**
	 * Overrides method to set background color to use for unselected rows
	 */
	public void setBackground(Color color)
	{
		super.setBackground(color);
		unselectedBackground = color;
	}
	
	/**
	 * Overrides method to revert to default UI
	 */
	public void updateUI()
	{
		super.updateUI();
		// Clearing the stored colors after a look-and-feel change makes cells follow the table's
		// colors again.
		setForeground(null);
		setBackground(null);
	}

	/**
	 * Gets the implementation of the TableCellRenderer interface.
	 * Returns a component used for drawing the cell
	 */
	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column)
	{
		if(isSelected)
		{
			// set foreground and background colors matching the look
			// and feel of the selected item in jtable.
			super.setForeground(table.getSelectionForeground());
			super.setBackground(table.getSelectionBackground());
		}
		else
		{
			// set back to unselected colors of item
			super.setForeground((unselectedForeground != null) ? unselectedForeground : table.getForeground());
			super.setBackground((unselectedBackground != null) ? unselectedBackground : table.getBackground());
		}
		setFont(table.getFont()); 
		
		// Every column's value is the whole row node, so the column number chooses which flag or
		// label to show.
		AssociationsNode node = (AssociationsNode)value;
		switch(column)
		{
			case 0:
				// The shared checkbox components do not get the selection colors set above, so
				// checkbox cells do not change color when selected.
				return (node.isForceRun()) ? (Component)cbNodeOn : (Component)cbNodeOff;
			case 1:
				return (node.isAppLauncher()) ? (Component)cbNodeOn : (Component)cbNodeOff;
			case 2:
				return (node.isStartMenu()) ? (Component)cbNodeOn : (Component)cbNodeOff;
			case 3:
				return (node.isDesktop()) ? (Component)cbNodeOn : (Component)cbNodeOff;
			case 4:
				return (node.isSystemTray()) ? (Component)cbNodeOn : (Component)cbNodeOff;
			case 5:
				return (node.isStartBar()) ? (Component)cbNodeOn : (Component)cbNodeOff;
			case 6:
				return (node.isForceCache()) ? (Component)cbNodeOn : (Component)cbNodeOff;
			default:
				// Alignment is reset on each call because this label is reused for every name
				// cell.
				setHorizontalAlignment(JLabel.LEFT);
			if(node.getContainerType() == AssociationsNode.ID_USER)
			{
				// icon name and object type
				setText(node.getName());
				// Country, Organization and Organizational Unit get icons that differ for user and
				// workstation rows; any other type loads an icon named after its object type.
				if(node.getObjType().equals("Country"))
					setIcon(NALCommonUI.getImageIcon("assoccusr.gif"));
				else if(node.getObjType().equals("Organization"))
					setIcon(NALCommonUI.getImageIcon("assocousr.gif"));
				else if(node.getObjType().equals("Organizational Unit"))
					setIcon(NALCommonUI.getImageIcon("assocouusr.gif"));
				else
				{
					setIcon(uicommon.getImageIcon(node.getObjType()+".gif"));
				}
			}
			else if(node.getContainerType() == AssociationsNode.ID_WS)
			{
				setText(node.getName());
				if(node.getObjType().equals("Country"))
					setIcon(NALCommonUI.getImageIcon("assoccws.gif"));
				else if(node.getObjType().equals("Organization"))
					setIcon(NALCommonUI.getImageIcon("assocows.gif"));
				else if(node.getObjType().equals("Organizational Unit"))
					setIcon(NALCommonUI.getImageIcon("assocouws.gif"));
				else
				{
					setIcon(uicommon.getImageIcon(node.getObjType()+".gif"));
				}
			}
			else
			{
				setText(node.getName());
				setIcon(uicommon.getImageIcon(node.getObjType()+".gif"));
			}
				
			return this;
		}
	}
}
