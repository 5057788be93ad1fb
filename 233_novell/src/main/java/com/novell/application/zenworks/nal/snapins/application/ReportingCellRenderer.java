package com.novell.application.zenworks.nal.snapins.application;

import com.novell.admin.common.ui.uicommon;
import com.novell.application.console.widgets.NCheckBoxListNode;
import com.novell.application.zenworks.nal.common.lib.ZenApp;

import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * 
 * <p>
 * Title: ReportingCellRenderer
 * </p>
 * 
 * <p>
 * Description: Renders the table for the reporting tab.
 * </p>
 * 
 */
class ReportingCellRenderer extends DefaultTableCellRenderer
{

	/**
	 * Field initializers run before this body, so cbNodeOn and cbNodeOff already exist here.
	 */
	public ReportingCellRenderer()
	{
		cbNodeOn.setHorizontalAlignment(SwingConstants.CENTER);
		cbNodeOff.setHorizontalAlignment(SwingConstants.CENTER);

		//checkboxes are only enabled for zen version 1
		cbNodeOn.setEnabled(ZenApp.getZenVersion() == 1);
		cbNodeOff.setEnabled(ZenApp.getZenVersion() == 1);
	}

	//Defaults used to render the cell checkboxes
	NCheckBoxListNode cbNodeOn = new NCheckBoxListNode("", true);
	/**
	 * The same two nodes are returned for every checkbox cell, so any state set on one shows in
	 * every cell using it.
	 */
	NCheckBoxListNode cbNodeOff = new NCheckBoxListNode("", false);

	/**
	 * Get the cell renderer for a specific column of the table.
	 * @param table - The JTable being rendered.
	 * @param value - The value for the specific column.
	 * @param isSelected - if ths value for this colummn is selected
	 * @param isFocused - If the cell is focused
	 * @param row - The row cotaining the value
	 * @param column - The column containing the value
	 * @return Component - The component used to render this column/row; either a JLabel
	 * or cbNodeOn or cbNodeOff.
	 */
	public Component getTableCellRendererComponent(
									JTable table,
									Object value,
									boolean isSelected,
									boolean isFocused,
									int row,
									int column)
	{
		ReportingDataNode node = (ReportingDataNode)value;

		// Columns 0 to 2 map to destination bits 1, 2 and 4; column 3 is the event name.
		switch(column)
		{
			case 0: //Database
				if (node.isDestSelected(1))
					return cbNodeOn;
				else
					return cbNodeOff;
			case 1: //SNMP
				if (node.isDestSelected(2))
					return cbNodeOn;
				else
					return cbNodeOff;
			case 2: //File
				if (node.isDestSelected(4))
					return cbNodeOn;
				else
					return cbNodeOff;
			case 3: //Event
				// A fresh label is built on every paint of this column.
				return new JLabel(node.getEventName(),
								uicommon.getImageIcon("blank.gif"),
								SwingConstants.LEFT);
		}
		// Reached only for a column outside 0 to 3.
		return this;
	}
}
