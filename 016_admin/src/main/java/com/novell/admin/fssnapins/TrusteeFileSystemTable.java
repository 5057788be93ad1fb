/*
 * Single-selection table listing rows of type, volume and path, each stored as a three-element
 * Object array in a TrusteeFileSystemTableModel. addNode maps the type "Volume" to "Directory" and
 * appends a row, which the model skips when the same volume and path are already present. sort
 * reorders the model's Vector with a JGL predicate and repaints, and the lookups by volume and
 * path scan the rows linearly.
 */
package com.novell.admin.fssnapins;

import com.objectspace.jgl.BinaryPredicate;
import com.objectspace.jgl.adapters.VectorArray;
import com.objectspace.jgl.algorithms.Sorting;

import java.util.Vector;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.table.TableColumn;

class TrusteeFileSystemTable extends JTable
{

    /**
     * Field initializers run after super(...) has installed the TrusteeFileSystemTableModel, so
     * this cast succeeds and refers to the same model that later calls change.
     */
    private TrusteeFileSystemTableModel model = (TrusteeFileSystemTableModel)getModel();

    public void sort()
    {
        
        // Sorting relies on the adapter reordering the model's Vector itself, since nothing is
        // copied back; no table change event is fired, only a repaint.
        Vector v = model.getDataVector();
        VectorArray a =
            new VectorArray( v );

        // sort the rows by type, then volume, then path
        BinaryPredicate compNode = new SortPredicate();
        Sorting.sort(a, compNode);

        // repaint and return
        repaint();
    }

    private final class SortPredicate implements BinaryPredicate 
    {
        public boolean execute(Object p, Object q)
        {
            return sortRow((Object[])p, (Object[])q);
        }

        /**
         * Strict less-than for the sort, ordering by type, then volume, then path, each by
         * String.compareTo; equal rows return false. Example: ("Directory","VOL1","a") precedes
         * ("File","SYS","z") because the type decides first.
         */
        private final boolean sortRow(Object[] p, Object[] q)
        {
            String pType = (String)p[0];
            String qType = (String)q[0];
            String pVolume = (String)p[1];
            String qVolume = (String)q[1];
            String pPath = (String)p[2];
            String qPath = (String)q[2];
           
            if (compareField(pType, qType) < 0)
                return true;

            if (compareField(pType, qType) > 0)
                return false;

            int ret = compareField(pVolume, qVolume);
            if (ret < 0)
                return true;
            else if (ret > 0)
                return false;

            return (compareField(pPath, qPath) < 0);
        }

        /**
         * Collapses compareTo to -1, 0 or 1; a null field throws NullPointerException.
         */
        private int compareField(String nodeA, String nodeB)
        {
            int ret = nodeA.compareTo(nodeB);
            if (ret < 0)
                return -1;
            else if (ret > 0)
                return 1;
            else
                return 0;
        }
    }

    /**
     * Returns the type column of the selected row, or null when nothing is selected.
     */
    public String getSelectedAttribute()
    {
        int row = getSelectedRow();
        if ( row >= 0 )
        {
            Object[] o = 
                (Object[])model.getDataVector().
                    elementAt(row);
            // Column 0 holds the type String stored by addNode.
            return (o==null)?null : (String)o[0];
        }
        else
            return null;
    }

    public int addNode(String type, String volume, String path)
    {
    	Object[] rowData = new Object[3];
        // Volume entries are stored under "Directory", which also decides how they sort and what
        // getSelectedAttribute reports for them.
        if(type.equals("Volume"))
            type = "Directory";
    	rowData[0]=type;
    	rowData[1]=volume;
    	rowData[2]=path;
        
        model.addRow(rowData);
        // When the model skips a duplicate volume and path, this is still the index of the
        // existing last row, not of a new one.
        return getRowCount() - 1; // return the index of the last row
    }
    public String getVolume(int row)
    {
        return (String)model.getValueAt(row, 1);
    }
    public String getPath(int row)
    {
        return (String)model.getValueAt(row, 2);
    }

    public void removeRow(int row)
    {
        model.removeRow(row);
        repaint();
    }

    public void removeAllNodes()
    {
        model.removeAllNodes();
        repaint();
    }

    public boolean pathExists(String volume, String path)
    {
        return model.pathExists(volume, path);
    }
    public int getCount()
    {   
        return model.getRowCount();     
    }
    /**
     * Returns -1 when no row matches both volume and path.
     */
    public int getRow(String volume, String path)
    {
        int num = getCount();
        for(int i = 0; i < num; i++)
        {
            String vol = getVolume(i);
            String pth = getPath(i);
            if(vol.equals(volume) && pth.equals(path))
                return i;
        }
        return -1;
    }
    
    public TrusteeFileSystemTable()
    {
    	super(new TrusteeFileSystemTableModel());
        TableColumn tc;

        setColumnSelectionAllowed(false);
        setRowSelectionAllowed(true);
        setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        
        // Columns are found by their localized header text, which must match what the model's
        // getColumnName returns.
        tc = this.getColumn(FileSystem.getString("KEY_TRUSTEE_FS_TABLE_TYPE"));
        tc.setCellRenderer(new FSTImageRenderer());
        tc.setMaxWidth(50);

        tc = this.getColumn(FileSystem.getString("KEY_TRUSTEE_FS_TABLE_VOLUME"));
        tc.setCellRenderer(new FSTNameRenderer());
        tc = this.getColumn(FileSystem.getString("KEY_TRUSTEE_FS_TABLE_PATH"));
        tc.setCellRenderer(new FSTNameRenderer());

    }
}
