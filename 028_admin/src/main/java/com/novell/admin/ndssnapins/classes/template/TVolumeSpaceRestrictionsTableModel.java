/*
 * Keeps the rows of the volume space restrictions table as a Vector of three-element Object
 * arrays: NDS name, file system name and Integer limit in KB, in that order. Adding, removing and
 * clearing rows each fire a whole-table change event so the JTable redraws, while the table reads
 * the same Vector directly to sort it in place.
 */
package com.novell.admin.ndssnapins.classes.template;

import com.novell.admin.ns.ValueComponent;

import java.util.Vector;

import javax.swing.event.TableModelEvent;
import javax.swing.table.AbstractTableModel;

/**
 * Table model for the volume space restrictions table
 */
class TVolumeSpaceRestrictionsTableModel extends AbstractTableModel {
    /**
     * Vector of Object[] rows
     */
    private Vector           data = new Vector();

    public int getColumnCount() {
        return 3;
    }
       
    public int getRowCount() {
        return data.size();
    }

    public String getColumnName(int col) {
        if ( col == 0 )
            return template.getString("VOL_SPACE_RES_TABLE_NDS_NAME");
        else
        if ( col == 1 )
            return template.getString("VOL_SPACE_RES_TABLE_FS_NAME");
        else
            return template.getString("VOL_SPACE_RES_TABLE_LIMIT");
    }

    public Object getValueAt(int row, int col) {
        return ((Object[])data.elementAt(row))[col];
    }

    /**
     * These overloads take row and column first and do not override AbstractTableModel's
     * setValueAt(Object,int,int), so they fire no event and callers repaint on their own.
     */
    public void setValueAt(int row, int col, String a) {
        ((Object[])data.elementAt(row))[col] = a;
    }

    public void setValueAt(int row, int col, Integer a) {
        ((Object[])data.elementAt(row))[col] = a;
    }

    public void setValueAt(int row, int col, ValueComponent vc) {
        ((Object[])data.elementAt(row))[col] = vc;
    }

    public boolean isCellEditable(int nRow, int nCol) { return false; }

    //returns the row vector itself, not a copy
    public Vector getDataVector()
    {
        return data;
    }
   
    public void addRow(Object[] anObject)
    {
        // Duplicates are judged by column 1, the file system name; a second row with the same file
        // system name is dropped without an event.
        if ( !volumeExists((String)anObject[1]) ) {
            data.addElement(anObject);
            fireTableChanged(new TableModelEvent(this));
        }
    }
       
    public void removeRow(int row)
    {
        data.removeElementAt(row);
        fireTableChanged(new TableModelEvent(this));
    }
       
    public void removeAllNodes()
    {
        data.removeAllElements();
        fireTableChanged(new TableModelEvent(this));
    }

    /**
     * Check if a volume exists in the table
     *
     * @param name the name of the volume
     */
    public boolean volumeExists(String name) {               
        for (int row = 0; row < data.size(); row++ ) {
            Object[] rowData = (Object[])data.elementAt(row);

            if ( ((String)getValueAt(row, 1)).equals(name) )
                return true;
        }

        return false;
    }
}
