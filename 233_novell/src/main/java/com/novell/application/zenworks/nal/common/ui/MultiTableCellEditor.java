package com.novell.application.zenworks.nal.common.ui;

import java.awt.Component;
import java.util.EventObject;

import javax.swing.DefaultCellEditor;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.event.CellEditorListener;
import javax.swing.table.TableCellEditor;

/*
 * a cell editor for heterogeneous class of objects like String/ComboString/ComboStringIcon/Boolean
 */
public class MultiTableCellEditor implements TableCellEditor
{
	/**
	 * Indexes into cellEditors; NUM_EDITOR is the array size. The initial flag is STRING, so calls
	 * made before any cell is edited go to the string editor.
	 */
	private static final int COMBO = 0;
	private static final int BOOLEAN = 1;
	private static final int STRING = 2;
	private static final int COMBOICON = 3;
	private static final int NUM_EDITOR = 4;

	/**
	 * The combo and combo-icon editors share one JComboBox, so getCellEditorValue reads the
	 * selection straight from it.
	 */
	public MultiTableCellEditor(JComboBox combo)
	{
		super();
	  comboBox = combo;
		cellEditors[COMBOICON] = new DefaultCellEditor(combo);
		cellEditors[COMBO] = new DefaultCellEditor(combo);
		JCheckBox boxUI = new JCheckBox();
		boxUI.setHorizontalAlignment(JLabel.CENTER);
		cellEditors[BOOLEAN] = new DefaultCellEditor(boxUI);
	  JTextField tfUI = new JTextField();
	  cellEditors[STRING] = new DefaultCellEditor(tfUI);
		flag = STRING;
	}
	DefaultCellEditor cellEditors[] = new DefaultCellEditor[NUM_EDITOR];
	JComboBox comboBox;
	/**
	 * Index of the editor chosen by the last getTableCellEditorComponent call; every delegating
	 * method depends on it.
	 */
	int flag;
	
  public Component getTableCellEditorComponent(JTable table,
	  Object value, boolean isSelected, int row, int column) {
  	String str = null;
  	JLabel j = null;
  	if (value instanceof ComboStringIcon) {
	    flag = COMBOICON;
  		j = ((ComboStringIcon) value).stringIconValue();
  		return cellEditors[COMBOICON].getTableCellEditorComponent(table,
  			j, isSelected, row, column);
  	}
  	else if (value instanceof ComboString) {
			flag = COMBO;
  		str = ((ComboString) value).stringValue();
  		return cellEditors[COMBO].getTableCellEditorComponent(table,
				str, isSelected, row, column);
  	}
  	else if (value instanceof Boolean) {
			flag = BOOLEAN;
  		return cellEditors[BOOLEAN].getTableCellEditorComponent(table,
  			value, isSelected, row, column);
  	}
  	else if (value instanceof String) {
			flag = STRING;
  		return cellEditors[STRING].getTableCellEditorComponent(table,
  			value, isSelected, row, column);
  	}
  	// Any other value type gets no editor and flag keeps its old value.
  	return null;
  }
	
	/**
	 * Combo values are rewrapped so the model gets back the same wrapper type it holds.
	 */
	public Object getCellEditorValue() {
		switch(flag)  {
			case COMBO:
				String s = (String) comboBox.getSelectedItem();
	  		return new ComboString(s);
			case BOOLEAN:
			case STRING:
  			return cellEditors[flag].getCellEditorValue();
			case COMBOICON:
				JLabel jl = (JLabel) comboBox.getSelectedItem();
	  		return new ComboStringIcon(jl);
			default:
				return null;
		}
	}

	public Component getComponent() {
		return cellEditors[flag].getComponent();
	}
	
	public boolean stopCellEditing() {
		return cellEditors[flag].stopCellEditing();
	}
	
	public void	cancelCellEditing() {
		cellEditors[flag].cancelCellEditing();
	}
	
	public boolean isCellEditable(EventObject anEvent) {
		return true;
	}
	
  public boolean shouldSelectCell(EventObject evt) {
  	 return 	cellEditors[flag].shouldSelectCell(evt);
  }
	
	public void addCellEditorListener(CellEditorListener l) {
		cellEditors[flag].addCellEditorListener(l);
	}
	
	public void removeCellEditorListener(CellEditorListener l)   {
		cellEditors[flag].removeCellEditorListener(l);
	}
 
	/* its not clear in the API how this method will be used to fix the index
	 * into the cellEditors[] array. So we define and use a member variable
	 * flag to determine the editor we keep a constant 1 for this method
   */
  public void setClickCountToStart(int count) {
  	cellEditors[flag].setClickCountToStart(count);
  }
  
  /**
   * Always 1, whatever setClickCountToStart was given.
   */
  public int getClickCountToStart() {
  	return 1;
  }
  
}
