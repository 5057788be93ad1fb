/*
 * Builds a one-column table whose rows hold ComboString values, a plain String and a Boolean.
 * Column 0 gets a MultiTableCellRenderer and a MultiTableCellEditor wrapping a three-choice combo
 * box. The model locks cells by the type of their current value, not by column. main supplies the
 * sample rows, makes window closing exit the program, and shows the frame.
 */
package com.novell.application.zenworks.common.ui;

import java.awt.FlowLayout;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.DefaultCellEditor;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

/*********************************************************************************************
<b>Purpose:</b><br>
<p>Title: TableModelExample.java </p>
<p>Description: Sample frame showing a table column with mixed cell renderers
and editors.</p>
**********************************************************************************************/
class TableModelExample extends JFrame
{
	private DefaultCellEditor comboBoxEditor;
	private JTable                table;

	/***********************************************************************************
	 * Builds the table; String cells are read-only.
	 * 
	 * @param data The table rows.
	 * @param columnNames The column headers.
	 **********************************************************************************/
	public TableModelExample (Object[][] data,Object[] columnNames)
	{
		super("Table example");

		DefaultTableModel tm = new DefaultTableModel(data, columnNames)
		{
			public boolean isCellEditable (int row, int col) 
			{ 
				// Because String is final, a ComboString value can never pass this test. In the
				// sample only the "NAME STRING" row is read-only, while the ComboString and
				// Boolean rows stay editable.
				if (getValueAt(row, col) instanceof String)
					return false;
				else 
					return true; 
			}
		};

		table = new JTable(tm);
		table.getColumnModel().getColumn(0).setCellRenderer(new MultiTableCellRenderer());

		String[] choices = {"left", "center", "right"};

		JComboBox box = new JComboBox(choices);		
		// The combo box offers the same three words that the ComboString rows hold.
		table.getColumnModel().getColumn(0).setCellEditor(new MultiTableCellEditor(box));

		getContentPane().setLayout(new FlowLayout());
		getContentPane().add(new JScrollPane(table));
		// Sizes the frame to the scroll pane's preferred size before main makes it visible.
		pack();
	}

	/***********************************************************************************
	 * Shows the sample frame; closing it exits the program.
	 * 
	 * @param args Unused.
	 **********************************************************************************/
	public static void main (String[] args) 
	{
		Object[][] data =
    		{
        		{new ComboString("left")},
        		{new ComboString("center")},
        		{new ComboString("right")},
        		{"NAME STRING"},
        		{Boolean.TRUE}
    		};
		Object[] columnNames = { "COMBOBOX" };

		TableModelExample example = new TableModelExample(data, columnNames);
		// JFrame hides on close by default, so without this listener the JVM would keep running
		// after the window closes.
		example.addWindowListener(new WindowAdapter()
		{
			public void windowClosing(WindowEvent e)
			{
				System.exit(0);
			}
		});
		example.setVisible(true);
	}
}
