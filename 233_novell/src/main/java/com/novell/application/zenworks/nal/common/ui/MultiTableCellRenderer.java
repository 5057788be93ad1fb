/*
 * Table cell renderer that picks a component by the cell value's type: a one-item combo box for
 * ComboStringIcon and ComboString values, a centered check box for Boolean, and the default label
 * rendering otherwise.
 */
package com.novell.application.zenworks.nal.common.ui;

import java.awt.Component;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.UIManager;
import javax.swing.table.DefaultTableCellRenderer;

public class MultiTableCellRenderer extends DefaultTableCellRenderer
{
	public MultiTableCellRenderer()
	{
		super();
	}

	/**
	 * Builds a new component on every call, so no component is shared between cells. Combo boxes
	 * take the look-and-feel table colours for selected or unselected rows, and the check box does
	 * not. Any other value, including null, leaves str null and renders as an empty label.
	 */
	public Component getTableCellRendererComponent(JTable table,
	  Object value, boolean isSelected, boolean hasFocus, int row, int column) {
  	String str = null;
  	if (value instanceof ComboStringIcon) {
  		JLabel l = ((ComboStringIcon) value).stringIconValue();
  		JComboBox jcb = new JComboBox();
  		jcb.setRenderer(new IconTextListCellRender());
  		jcb.setLightWeightPopupEnabled(false);
  		jcb.addItem(l);
  		jcb.setSelectedIndex(0);
  		jcb.setOpaque(true);
  		if (isSelected)	{
  			jcb.setForeground(UIManager.getColor("Table.selectionForeground"));
  			jcb.setBackground(UIManager.getColor("Table.selectionBackground"));
  		} else {
  			jcb.setForeground(UIManager.getColor("Table.foreground"));
  			jcb.setBackground(UIManager.getColor("Table.background"));
  		}
  		return jcb;
  	}
  	else if (value instanceof ComboString) {
  		String s = ((ComboString) value).stringValue();
  		JComboBox jcb = new JComboBox();
  		jcb.addItem(s);
  		jcb.setSelectedIndex(0);
  		jcb.setOpaque(true);
  		if (isSelected)	{
  			jcb.setForeground(UIManager.getColor("Table.selectionForeground"));
  			jcb.setBackground(UIManager.getColor("Table.selectionBackground"));
  		} else {
  			jcb.setForeground(UIManager.getColor("Table.foreground"));
  			jcb.setBackground(UIManager.getColor("Table.background"));
  		}
  		return jcb;
  	}
  	else if (value instanceof Boolean) {
  		JCheckBox checkBox = new JCheckBox();
  		checkBox.setSelected(((Boolean) value).booleanValue());
  		checkBox.setHorizontalAlignment(JLabel.CENTER);
  		return checkBox;
  	}
  	else if (value instanceof String) {
  		str = (String) value;
  	}
  	return super.getTableCellRendererComponent(table, str,
  		isSelected, hasFocus, row, column);
  }
}
