package com.novell.admin.fssnapins;

import java.text.DateFormat;
import java.util.Vector;

import javax.swing.JLabel;
import javax.swing.table.AbstractTableModel;

/**
 * This class defines the TableModel used with the DetailsViewTable class
 */
class DetailsViewTableModel extends AbstractTableModel
{
    private Vector data = new Vector();
    /**
     * Not used in this class.
     */
    private int tableType;

    public int getColumnCount()
    {
        // Must stay in step with getColumnName and getValueAt, which handle columns 0 to 3.
        return 4;
    }

    public int getRowCount()
    {
        return data.size();
    }

    /**
    * Returns the name for the column.
    *
    * @param col the col of the column we want
    * @return a <code>String</code> value
    */
    public String getColumnName(int col)
    {
        if(col == 0)
            return FileSystem.getString("KEY_DETAILS_NAME");
        if(col == 1)
            return FileSystem.getString("KEY_DETAILS_SIZE");
        if(col == 2)
            return FileSystem.getString("KEY_DETAILS_MODIFIED");
        if(col == 3)
            return  FileSystem.getString("KEY_DETAILS_ATTRIBUTES");
        return "";
    }

    /**
    * This is the routine used to get the value of the cell being passed in
    */
    public Object getValueAt(int row, int col)
    {
        DetailsViewNode node = (DetailsViewNode) data.elementAt(row);
        if(col == 0)
        {
            return new JLabel(node.getName());
        }
        if(col == 1)
        {
            // Bytes are rounded up to whole KB: 1 byte gives "1KB", 1025 gives "2KB", and 0 gives
            // "0KB".
            return new JLabel(new Long((long) Math.ceil(node.getSize()/1024.0)).toString() + "KB");
        }
        if(col == 2)
        {
            // Formatted in the default locale's short date and time style.
            return new JLabel(DateFormat.getDateTimeInstance(DateFormat.SHORT,DateFormat.SHORT).format(node.getModified()));
        }
        if(col == 3)
        {
            return new JLabel(node.getAttributes());
        }
        else
        {
            return new JLabel("Ya...We missed something");
        }
    }

    public boolean isCellEditable(int rowIndex, int columnIndex)
    {
        return false;
    }

    public DetailsViewNode getNodeAt(int index)
    {
        // Returns null for -1 (no selection) or past the end. Other negative indices still throw.
        if (data.size()==0 || index >= data.size() ||index ==-1)
        {
            return null;
        }
        return (DetailsViewNode)data.elementAt(index);
    }

    /**
     * @param node the nodes to add
     */
    public void addNodes(DetailsViewNode[] node)
    {
        if (node != null)
        {
            for (int i = 0; i < node.length; i++)
            {
                data.addElement(node[i]);
            }
        }
        else
        {
            return;
        }
    }

    /**
    * @param node the node to add
    */
    public void addNode(DetailsViewNode node)
    {
        if (node != null)
        {
            data.addElement(node);
        }
    }

    public void removeNodeAt(int index)
    {
        // Fires no table model event; the caller repaints.
        data.removeElementAt(index);
    }

    public void removeAllNodes()
    {
        data.removeAllElements();
    }
    
    /**
    * Returns the data for this model
    */
    public Vector getDataVector()
    {
        // Returns the live Vector and not a copy. DetailsViewTable.sort depends on this to sort in
        // place.
        return data;
    }

    public DetailsViewTableModel()
    {
    }
}
