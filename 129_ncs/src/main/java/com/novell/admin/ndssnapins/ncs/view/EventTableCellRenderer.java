package com.novell.admin.ndssnapins.ncs.view;

import com.novell.admin.ndssnapins.ncs.NCSStrings;

import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

/** Controls how cell data is displayed by the cluster events log table.<br>
 <br>
 Displays all log table cell data center justified except for the event column cells
 outside the header, which are left justified.<br>
 <br>
 For header cells, sets the cell's tooltip text to NCSStrings.EVENT_LOG_TIP.
 @see EventTableModel
 */
public class EventTableCellRenderer extends JLabel implements TableCellRenderer
{
	/**  Renders a cluster event log table cell's data.<br>
	 <br>
	 For header cells (row = -1), sets the cell's tooltip text to NCSStrings.EVENT_LOG_TIP.<br>
	 <br>
	 For the event table cell, left justifies the text; all others are centered.
	 @param table The cluster events log table object.
	 @param value This table cell's data.
	 @param isSelected Whether the component is selected or not.
	 @param hasFocus Whether the component has the cursor or not.
	 @param row The row the table cell is in.
	 @param column The column the table cell is in.
	 @return The component used in the cell.
	 @see EventTableModel
	 */
	public Component getTableCellRendererComponent(JTable table, Object value, 
			boolean isSelected, boolean hasFocus, int row, int column) 
	{
		this.setText((String) value);

		//  Set the tooltip message for the header row
		if (row == -1)
			this.setToolTipText(NCSStrings.getString("EVENT_LOG_TIP"));
		else
			this.setToolTipText(null);

		//  Left justify the event cell text
		if (row > -1 && column == EventTableModel.EVENT_COLUMN)
			this.setHorizontalAlignment(JLabel.LEFT);
		else
			this.setHorizontalAlignment(JLabel.CENTER);

		return this;
	}
}
