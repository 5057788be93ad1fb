package com.novell.admin.ndssnapins.classes.template;

import com.objectspace.jgl.BinaryPredicate;
import com.objectspace.jgl.adapters.VectorArray;
import com.objectspace.jgl.algorithms.Sorting;

import java.util.Vector;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;

/**
 * Single-selection table of volume space restrictions, rows held as Object[3] in
 * TVolumeSpaceRestrictionsTableModel: column 0 NDS name, column 1 file system name, column 2 limit
 * in KB.
 */
class TVolumeSpaceRestrictionsTable extends JTable {
    private TVolumeSpaceRestrictionsTableModel model;

    /**
     * Constructor
     */
    public TVolumeSpaceRestrictionsTable() {
        super(new TVolumeSpaceRestrictionsTableModel() );

        // The cast holds because the super call above always installs this model type, so the
        // field and getModel() refer to the same object.
        model = (TVolumeSpaceRestrictionsTableModel)getModel();
        setColumnSelectionAllowed(false);
        setRowSelectionAllowed(true);
        setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        // Columns are looked up by their localized header text, so these keys must match the names
        // returned by the model's getColumnName.
        getColumn(template.getString("VOL_SPACE_RES_TABLE_NDS_NAME")).setCellRenderer(new TVSImageNameRenderer());
        getColumn(template.getString("VOL_SPACE_RES_TABLE_FS_NAME")).setCellRenderer(new TVSNameRenderer());
        getColumn(template.getString("VOL_SPACE_RES_TABLE_LIMIT")).setCellRenderer(new TVSNumberRenderer());

        sizeColumnsToFit(this.getColumnCount());
    }

    /**
     * Sort the rows by NDS name.
     */
    public void sort() {
        // This is the model's own row vector, so sorting it reorders the table's rows directly
        // without firing a model event; repaint() is what shows the new order.
        Vector v = model.getDataVector();
           
        // sorts the data vector in place
        VectorArray va = new VectorArray(v);
        // Rows are ordered by the string in column 0, so every row must hold a String there or the
        // predicate's cast fails.
        Sorting.sort(va, new SortPredicate());
            
        repaint();
    }

    /**
     * Get the selected attribute
     *
     * @return selected attribute or null
     */
    public String getSelectedAttribute() {

        // getSelectedRow() returns -1 when nothing is selected, which falls through to return
        // null.
        int row = getSelectedRow();

        if (row >= 0) {
            // find it
            Object[] rowData = (Object[])model.getDataVector().elementAt(row);

            if (rowData != null) {
                // Column 0 holds the NDS name String stored by addNode.
                return (String)rowData[0];
            }
        }

        return null;
    }

    /**
     * Add a row to the table
     *
     * @param ndsName the NDS name
     * @param fsName the file system name
     * @return index of the last row in the table
     */
    public int addNode(String ndsName, String fsName, int nKBLimit) {

        Object[] row = new Object[3];
           
        row[0] = ndsName;
        row[1] = fsName;
        row[2] = new Integer(nKBLimit);

        // The model skips a row whose file system name is already present, so the returned index
        // then points at the previous last row, or is -1 for an empty table.
        model.addRow(row);

        // Example: after a third distinct row is added, getRowCount() is 3 and this returns 2.
        return getRowCount() - 1;
    }

    /**
     * Get NDS name of a row
     */
    public String getNDSName(int nRow) {
        return (String)model.getValueAt(nRow, 0);
    }

    /**
     * Get File System name of a row
     */
    public String getFSName(int nRow) {
        return (String)model.getValueAt(nRow, 1);
    }

    /**
     * Set limit for a row
     */
    public void setLimit(int nRow, int limit) {
        // Uses the model's Integer overload, which fires no change event, hence the explicit
        // repaint.
        model.setValueAt(nRow, 2, new Integer(limit) );
        repaint();
    }

    /**
     * Get limit for a row
     */
    public Integer getLimit(int nRow) {
        // Holds the Integer boxed by addNode or setLimit, in kilobytes as passed to addNode.
        return (Integer)model.getValueAt(nRow, 2);
    }

    /**
     * Remove a row from the table
     *
     * @param row the row to remove
     */
    public void removeRow(int row) {        
        model.removeRow(row);
        repaint();
    }

    /**
     * Remove all nodes
     */
    public void removeAllNodes() {
        model.removeAllNodes();
        repaint();
    }

    /**
     * Check if a volume exists in the table
     *
     * @param name the name of the volume
     */
    public boolean volumeExists(String name) {
        return model.volumeExists(name);
    }

    /**
     * Get the number of rows in the table
     *
     * @return number of rows
     */
    public int getCount() {               
        return model.getRowCount();
    }

    /**
     * Get the row number of the entry in the table
     *
     * @param ndsName NDS volume name
     * @param fsName file system name of the volume
     * @return the table row
     */
    public int getRow(String ndsName, String fsName) {               
        for (int row = 0; row < getCount(); row++ ) {
            // Both names must match; a null name in a row would throw here, and -1 is returned
            // when no row matches.
            if (getNDSName(row).equals(ndsName) && getFSName(row).equals(fsName) )
                return row;
        }

        return -1;
    }

    /**
     * JGL predicate meaning "first sorts before second"; it must be a strict ordering, so equal
     * names yield false.
     */
    private final class SortPredicate implements BinaryPredicate {
        public boolean execute( Object p1, Object p2 ) {
            return sortRow((Object[])p1, (Object[])p2);
        }
       
        private final boolean sortRow(Object[] firstRow, Object[] secondRow) {
            String first = (String)firstRow[0];
            String second = (String)secondRow[0];

            return compareField(first, second) < 0;
        }

        private int compareField(String a, String b) {
            // Case-sensitive lexical order: "VOL1" sorts before "vol1" because uppercase letters
            // come first.
            int temp = a.compareTo(b);
            if ( temp < 0 ) return -1;
            else if ( temp > 0 ) return 1;
            return 0;
        }
    }
}
