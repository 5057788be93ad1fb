/*
 * Edits table cells of mixed types through one editor object. getTableCellEditorComponent picks
 * one of four DefaultCellEditors by the value's class and records its index in flag, and every
 * other delegating method forwards to that editor. The table must therefore request the component
 * before reading the value or stopping an edit. Both combo editors wrap the single JComboBox
 * passed in, and their values are read from it and wrapped again.
 */
package com.novell.application.zenworks.common.ui;

import java.awt.Component;
import java.util.EventObject;

import javax.swing.DefaultCellEditor;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.event.CellEditorListener;
import javax.swing.table.TableCellEditor;

public class MultiTableCellEditor implements TableCellEditor{

  private static final int COMBO = 0;
  private static final int BOOLEAN = 1;
  private static final int STRING = 2;
  private static final int COMBOICON = 3;
  private static final int NUM_EDITOR = 4;

  DefaultCellEditor[] cellEditors = new DefaultCellEditor[NUM_EDITOR];
  JComboBox comboBox;
  /**
   * Index of the editor handed out last, STRING before any; every delegating method below relies on it.
   */
  int flag;

  public MultiTableCellEditor( JComboBox a_pComboBox ){
	comboBox = a_pComboBox;

	// Both combo entries share one combo box, so getCellEditorValue reads the selection from
	// comboBox directly.
	cellEditors[COMBOICON] = new DefaultCellEditor( a_pComboBox );
	cellEditors[COMBO] = new DefaultCellEditor( a_pComboBox );
	JCheckBox checkBox = new JCheckBox();
	checkBox.setHorizontalAlignment(SwingConstants.CENTER);
	cellEditors[BOOLEAN] = new DefaultCellEditor( checkBox );
	JTextField textField = new JTextField();
	cellEditors[STRING] = new DefaultCellEditor( textField );
	flag = STRING;
  }

  public Component getTableCellEditorComponent(JTable table,
	   Object value, boolean isSelected, int row, int column){
	if( value instanceof ComboStringIcon ){
	  flag = COMBOICON;
	  JLabel str = ( (ComboStringIcon)value ).stringIconValue();
	  return cellEditors[COMBOICON].getTableCellEditorComponent( table,
		str, isSelected, row, column);
	}
	if( value instanceof ComboString ){
	  flag = COMBO;
	  String str = ( (ComboString)value ).stringValue();
	  return cellEditors[COMBO].getTableCellEditorComponent( table,
		str, isSelected, row, column);
	}
	if( value instanceof Boolean ){
	  flag = BOOLEAN;
	  return cellEditors[BOOLEAN].getTableCellEditorComponent( table,
		value, isSelected, row, column);
	}
	if( value instanceof String ){
	  flag = STRING;
	  return cellEditors[STRING].getTableCellEditorComponent( table,
			value, isSelected, row, column);
	}
	// Any other type, such as Integer or null, gets no component and leaves flag as it was.
	return null;
  }

  public Object getCellEditorValue(){
	switch ( flag ){
	  case COMBO:
		  // Returns a fresh ComboString, not the edited object: editing ComboString "A" and
		  // choosing "B" yields a new ComboString "B". A selected item that is not a String throws
		  // ClassCastException.
		  String str = (String)comboBox.getSelectedItem();
		  return new ComboString( str );
	  case BOOLEAN:
	  case STRING:
		  return cellEditors[flag].getCellEditorValue();
	  case COMBOICON:
		  JLabel jstr = (JLabel)comboBox.getSelectedItem();
		  return new ComboStringIcon( jstr );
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

  public void cancelCellEditing() {
	cellEditors[flag].cancelCellEditing();
  }

  /**
   * Every cell is editable for any event, including null.
   */
  public boolean isCellEditable(EventObject anEvent) {
	return true;
  }

  public boolean shouldSelectCell(EventObject anEvent) {
	return cellEditors[flag].shouldSelectCell( anEvent );
  }

  /**
   * The listener goes only to the editor that flag selects at the time of the call.
   */
  public void addCellEditorListener(CellEditorListener l) {
	cellEditors[flag].addCellEditorListener( l );
  }

  public void removeCellEditorListener(CellEditorListener l) {
	cellEditors[flag].removeCellEditorListener( l );
  }

  public void setClickCountToStart(int n) {
	cellEditors[flag].setClickCountToStart( n );
  }

  public int getClickCountToStart() {
	return 1;
  }
}
