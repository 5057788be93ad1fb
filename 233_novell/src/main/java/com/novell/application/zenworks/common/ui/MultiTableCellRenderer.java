package com.novell.application.zenworks.common.ui;

import com.novell.application.zenworks.nal.common.ui.IconTextListCellRender;

import java.awt.Component;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.UIManager;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Adds Icon display capability to Text Image labels in a table column.
 * This class can handle other types too such as simple Boolean object.
 * 
 * To add Icon display capability to Text label, replace the text label in table
 * model entries with an object of ComboStringIcon class and set an instance of
 * this class as the default renderer of the table:
 * 
 * table.setDefaultRenderer(Object.class, new MultiTableCellRenderer());
 */
public class MultiTableCellRenderer extends DefaultTableCellRenderer
{
   
	/**
	 * getTableCellRendererComponent
	 * 
	 * Returns the component used to render the cell.
	 * 
	 * Parameters: table the JTable
	 * value the value to assign to the cell at [row, column] 
	 * isSelected true if cell is selected 
	 * hasFocus true if cell has focus 
	 * row the row of the cell to render 
	 * column the column of the cell to render
	 * 
	 * Returns: the component used to render the cell
	 */
	public Component getTableCellRendererComponent(
						   JTable table, Object value, boolean isSelected,
						   boolean hasFocus, int row, int column) {
		
		// Only a plain String value reaches the default renderer as text; any other type falls
		// through with null, so the cell is drawn empty.
		String stringVal = null; 
		
		if (value instanceof ComboStringIcon) {
			
			// Object is of our JLabel bearing type

			JLabel l = ((ComboStringIcon)value).stringIconValue();
			
			// A fresh combo box is built on every paint call, so it shows the single item as a
			// static picture and never keeps state between cells.
			JComboBox temp = new JComboBox();
			temp.setRenderer(new IconTextListCellRender());
			// Heavyweight popups are requested for this combo box.
			temp.setLightWeightPopupEnabled(false);
			temp.addItem(l);
			temp.setSelectedIndex(0);
			temp.setOpaque(true);
			// Colours come from UIManager keys, not from the table, so a look and feel without
			// these keys yields null colours.
			if (isSelected) {
				temp.setForeground(UIManager.getColor("Table.selectionForeground"));
				temp.setBackground(UIManager.getColor("Table.selectionBackground"));
			} else {
				temp.setForeground(UIManager.getColor("Table.foreground"));
				temp.setBackground(UIManager.getColor("Table.background"));
			}
			
			return temp;
		} // end if
		else if (value instanceof ComboString ) {
			
			// Object carries a plain string

			
			stringVal = ((ComboString)value).stringValue();
			
			JComboBox temp = new JComboBox();
			
			temp.addItem(stringVal);
			temp.setSelectedIndex(0);
			temp.setOpaque(true);
			if (isSelected) {
				temp.setForeground(UIManager.getColor("Table.selectionForeground"));
				temp.setBackground(UIManager.getColor("Table.selectionBackground"));
			} else {
				temp.setForeground(UIManager.getColor("Table.foreground"));
				temp.setBackground(UIManager.getColor("Table.background"));
			}
			
			return temp;
		} // end else if
      else if (value instanceof Boolean) {
         // The check box only mirrors the value; clicks are handled by whatever editor the table
         // uses, not here.
         JCheckBox checkbox = new JCheckBox();
         checkbox.setSelected( ( (Boolean)value).booleanValue());
         checkbox.setHorizontalAlignment(JCheckBox.CENTER);
         return checkbox;
      }
      else { 
			// continue with the other types, i.e. Default
			if (value instanceof String ) {
				stringVal = (String)value;
			} // end if
		} // end else

		// Passing stringVal instead of value makes the parent render only strings.
		return super.getTableCellRendererComponent(table, stringVal, 
								isSelected, hasFocus, row,  column);
	}
}
