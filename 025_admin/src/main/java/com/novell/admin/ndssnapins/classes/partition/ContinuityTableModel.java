/*
 * Table model over fixed arrays: the column count comes from the names, the row count from the
 * outer data array, and the per-column classes come from the given array.
 */
package com.novell.admin.ndssnapins.classes.partition;

import javax.swing.table.AbstractTableModel;

/**
 * The Class defines the model of the table
 *
 */
class ContinuityTableModel extends AbstractTableModel{
	
	private Object data[][];
	private String[] columns;
	private Class[] classes;

    public int getColumnCount(){
        return columns.length;
    }

    public int getRowCount(){
        return data.length;
    }

    public String getColumnName(int column){
        return columns[column];
    }

    public Class getColumnClass (int column){
        return (classes[column]);
    }

     public Object getValueAt(int row, int column){
        return data[row][column];
    }

    /**
     * Every cell reports itself editable, but setValueAt is not overridden and
     * AbstractTableModel's version stores nothing.
     */
    public boolean isCellEditable (int row, int column){
       return true;
    }

    /**
     * Stores the passed arrays themselves, so later changes to them appear in the table. Each data
     * row needs at least as many entries as s, or getValueAt goes out of bounds.
     */
    ContinuityTableModel(String s[], Class c[], Object[][] obj){
        columns = s;
        data = obj;
        classes = c;
    }
}
