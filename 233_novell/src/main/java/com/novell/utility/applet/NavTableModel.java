package com.novell.utility.applet;

import javax.swing.table.AbstractTableModel;

/**
* <code>NavTableModel</code> creates a model for table data.
*/

class NavTableModel extends AbstractTableModel {
    // These variables hold the number of columns and rows in the table, the
    // column names, and initially, the entire table of data.
    String[] m_tableCols;
    /**
     * Rows are indexed first, then columns, and the model reads and writes this array in place.
     */
    Object[][] m_tableData;
    int m_numCols;
    int m_numRows;

    /**
     * <code>NavTableModel</code> constructor
     *
     * @param m_numCols number of columns
     * @param m_numRows number of rows
     * @param m_tableCols column names
     * @param m_tableData table data
     */
    public NavTableModel(int m_numCols, int m_numRows, String[] m_tableCols,
	Object[][] m_tableData) {
	// The counts are stored as given and not checked against the arrays, so getValueAt can go out
	// of bounds if they disagree.
	super();
	this.m_numCols = m_numCols;
	this.m_numRows = m_numRows;
	this.m_tableCols = m_tableCols;
	this.m_tableData = m_tableData;
    }

    /**
     * <code>getColumnCount</code> gets the number of columns in the table.
     *
     * @return the number of columns in the table.
     */
    public int getColumnCount() {
	return m_numCols;
    }

    /**
     * <code>getRowCount</code> gets the number of rows in the table.
     *
     * @return the number of rows in the table.
     */
    public int getRowCount() {
	return m_numRows;
    }

    /**
     * <code>getValueAt</code> gets value at specified row and column index.
     *
     * @param rowIndex
     * @param columnIndex
     */
    public Object getValueAt(int rowIndex, int columnIndex) {
	// Reads straight from the shared array, so later changes to it show up in the table.
	return m_tableData[rowIndex][columnIndex];
    }

    /**
     * <code>getColumnName</code> returns the column name of a given column
     *
     * @param column
     */

    public String getColumnName(int column) {
	return m_tableCols[column];
    }

    /**
     * <code>getColumnClass</code> returns the class for a given column
     *
     * @param c column index
     * @return the class of the value in the first row of the column
     */
    public Class getColumnClass(int c) {
	// The class is taken from row 0, so an empty table throws here and a null in the first row
	// throws a NullPointerException.
	return getValueAt(0, c).getClass();
    }

    /**
     * <code>isCellEditable</code>
     *
     * @param rowIndex
     * @param columnIndex
     * @return always false
     */
    public boolean isCellEditable(int rowIndex, int columnIndex) {
	// Every cell is read-only, so setValueAt is only reached by direct calls, never by table
	// editing.
	return false;
    }

    /**
     * <code>setValueAt</code> stores a value at the given row and column
     *
     * @param value
     * @param rowIndex
     * @param columnIndex
     */
    public void setValueAt(Object value,int rowIndex,int columnIndex) {
	// A direct write to the array fires no table event, so an open view is not told to repaint.
	m_tableData[rowIndex][columnIndex] = value;
    } // end of setValueAt()

} // end of NavTableModel()
