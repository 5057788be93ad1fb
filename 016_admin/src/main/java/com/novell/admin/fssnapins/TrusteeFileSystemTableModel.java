/*
 * Table model over a Vector of three-element rows (type, volume, path) that refuses a second row
 * with the same volume and path. Every add and remove fires a whole-table TableModelEvent. The
 * Vector itself is handed out through getDataVector so the table can sort and read rows directly.
 */
package com.novell.admin.fssnapins;

import com.novell.admin.ns.ValueComponent;

import java.util.Vector;

import javax.swing.event.TableModelEvent;
import javax.swing.table.AbstractTableModel;

class TrusteeFileSystemTableModel extends AbstractTableModel
{

    public int getColumnCount()
    {
        return 3;
    }

    public int getRowCount()
    {
        return data.size();
    }

    public String getColumnName(int columnIndex)
    {
        if(columnIndex == 0)
            return FileSystem.getString("KEY_TRUSTEE_FS_TABLE_TYPE");
        else if(columnIndex == 1)
            return FileSystem.getString("KEY_TRUSTEE_FS_TABLE_VOLUME");
        else
            return FileSystem.getString("KEY_TRUSTEE_FS_TABLE_PATH");
    }

    public Object getValueAt(int row, int col)
    {
        Object[] rowData = (Object[])data.elementAt(row);
    	return (String)rowData[col];
    }
    /**
     * These overloads take (row, col, value), not AbstractTableModel's (value, row, col), and fire
     * no change event, so callers must repaint themselves.
     */
    public void setValueAt(int row, int col, String val)
    {
        Object[] rowData = (Object[])data.elementAt(row);
        rowData[col] = val;
    }
    public void setValueAt(int row, int col, ValueComponent val)
    {
        Object[] rowData = (Object[])data.elementAt(row);
        rowData[col] = val;
    }
    public boolean isCellEditable(int row, int col)
    {
        return false;
    }

    public Vector getDataVector()
    {
        return data;
    }
    public void addRow(Object[] row)
    {
        //if path already exists, don't add
        if(pathExists((String)row[1], (String)row[2]))//Volume, Path
            return;
        data.addElement(row);
        // A TableModelEvent built from the model alone tells listeners that all rows may have
        // changed.
        fireTableChanged(new TableModelEvent(this));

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
     * Compares only volume and path with equals, so the same path under two different types counts
     * as already present.
     */
    public boolean pathExists(String volume, String path)
    {
        for(int i = 0; i < data.size(); i++)
        {
            Object[] rowData = (Object[])data.elementAt(i);        
            if(((String)getValueAt(i, 1)).equals(volume)
                && ((String)getValueAt(i, 2)).equals(path))
                return true;
        }
        return false;
    }
    
    private Vector data;

    public TrusteeFileSystemTableModel() {
    	data = new Vector();
    }

}
