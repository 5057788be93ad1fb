/*
 * Holds the table's rows as DeletedFileInfoFacade records in a Vector. Each cell is built on
 * demand as a JLabel showing the name, size, short date and time of deletion, or deletor. Each
 * change to the rows fires a full data-changed event. The Vector is also handed out live, so the
 * table can reorder it in place when it sorts.
 */
package com.novell.admin.fssnapins;

import com.novell.admin.ns.fs.nw.DeletedFileInfoFacade;

import java.text.DateFormat;
import java.util.Vector;

import javax.swing.JLabel;
import javax.swing.table.AbstractTableModel;

/**
 * The table model for the DeletedFilesTable
 */
class DeletedFilesTableModel extends AbstractTableModel {

    private Vector data;
    private int tableType;
    
    public int getColumnCount() {
        return 4;
    }
    
    public int getRowCount() {
        return data.size();
    }
    
    public String getColumnName(int column) {
        if (column == 0) {
            return FileSystem.getString("KEY_DELETED_FILE_NAME");
        }
        else if (column == 1) {
            return FileSystem.getString("KEY_DELETED_FILE_SIZE");
        }
        else if (column == 2) {
            return FileSystem.getString("KEY_DELETED_FILE_DATE");
        }
        else if (column == 3) {
            return FileSystem.getString("KEY_DELETED_FILE_DELETOR");
        }
        else
            return "";
    }
    
    //
    //  Each row is a DeletedFileInfoFacade; every cell is returned as a JLabel
    //
    public Object getValueAt(int row, int column) {

        // A row index beyond the Vector makes elementAt throw, so row must come from the current
        // row count.
        DeletedFileInfoFacade n = (DeletedFileInfoFacade) data.elementAt(row);

        if (column == 0) {

            return new JLabel(n.getName()); 
        }
        if (column == 1) {
            return new JLabel(new Long(n.getFileSize()).toString()); 
        }
        if (column == 2) {
            // Formats with the default locale's SHORT date and SHORT time styles. The sort uses
            // the Date itself, not this text.
            return new JLabel(DateFormat.getDateTimeInstance(DateFormat.SHORT,
                    DateFormat.SHORT).format(n.getDeletedDateAndTime())); 
        }
        if (column == 3) {
            return new JLabel(n.getDeletor());
        }
        else
            return new JLabel("Ya...We missed something"); 
    }
    
    /**
     * No cell can be edited, so the table is display-only.
     */
    public boolean isCellEditable(int x, int y) {
        return false;
    }

    public DeletedFileInfoFacade getNodeAt(int row) {
        // Returns null for an empty model, for a row at or past the end, and for -1, which is
        // JTable's "no selection" value.
        if ((data.size() == 0) || (row >= data.size()) || (row == -1))
            return null;

        return (DeletedFileInfoFacade)data.elementAt(row);
    }

    /*
     *  Interface for adding nodes to the table.
     */
    public void addNodes(DeletedFileInfoFacade fa[]) {

        if( fa != null ) {
            for( int i=0; i < fa.length; i++ ) {
                data.addElement(fa[i]);
            }
            fireTableDataChanged();
        }
    }

    /**
     * Null records are skipped without an event.
     */
    public void addNode(DeletedFileInfoFacade n) {
        
        if (n != null) {
            data.addElement(n);
            fireTableDataChanged();
        }
    }
    
    /*
     *  Interface for removing a single node from the table
     */
    public void removeNodeAt(int row) {

        // Fires a full data-changed event rather than a row-deleted event.
        data.removeElementAt(row);
        fireTableDataChanged();
    }
    
    public void removeAllNodes() {
        data.removeAllElements();
        fireTableDataChanged();
    }

    public DeletedFilesTableModel() {
        data = new Vector();
    }

    /**
     * Returns the live Vector, not a copy. DeletedFilesTable.sort reorders it directly.
     */
    public Vector getDataVector()
    {
        return data;
    }
}
