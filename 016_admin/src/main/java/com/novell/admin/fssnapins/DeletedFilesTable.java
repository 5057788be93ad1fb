/*
 * Shows deleted-file records in a read-only table whose rows live in a DeletedFilesTableModel that
 * the constructor creates and keeps in the model field. Callers add records one at a time, remove
 * the selected rows or all rows, and call sort to order the rows by name and then by deletion
 * time. The constructor gives each column its own cell renderer.
 */
package com.novell.admin.fssnapins;

import com.novell.admin.ns.fs.nw.DeletedFileInfoFacade;
import com.objectspace.jgl.BinaryPredicate;
import com.objectspace.jgl.adapters.VectorArray;
import com.objectspace.jgl.algorithms.Sorting;

import java.util.Date;
import java.util.Vector;

import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.TableModelListener;
import javax.swing.table.TableColumn;

class DeletedFilesTable extends JTable {

    /**
     * The same object that getModel returns, kept under its real type so the table can call the
     * model's row methods.
     */
    private DeletedFilesTableModel model;
    
    public void addNode(DeletedFileInfoFacade n) {
        model.addNode(n);
    }

    /**
     * getSelectedRow gives -1 when nothing is selected, and the model returns null for -1, so
     * callers get null for an empty selection.
     */
    public DeletedFileInfoFacade getSelectedNode() {
        return model.getNodeAt(getSelectedRow());
    }

    public DeletedFileInfoFacade getNodeAt(int row) {
        return model.getNodeAt(row);
    }

    public void addTableModelListener(TableModelListener l) {
        model.addTableModelListener(l);
    }

    /**
     * Removes each selected row from the model, then clears the selection and its anchor so no
     * stale index points past the shortened list.
     */
    public void removeSelectedNodeList() {
        int[] rows = getSelectedRows();
        if ( rows == null ) {
            return;
        }
        int length = rows.length - 1;
        
        // JTable returns the selected indices in ascending order, so deleting from the last one
        // down keeps the earlier indices valid. With rows {1, 3}, row 3 goes first and row 1 still
        // names the same record.
        for( int i = length; i >= 0; i-- ) {
            model.removeNodeAt(rows[i]);
        }
        getSelectionModel().setAnchorSelectionIndex(-1);
        clearSelection();
        repaint();
    }

    public void removeAllNodes() {
        model.removeAllNodes();
        clearSelection();
        getSelectionModel().setAnchorSelectionIndex(-1);
        repaint();
    }

    /**
     * Sorts the model's own Vector through a JGL array adapter. No model event is fired, so
     * repaint is what shows the new order.
     */
    public void sort() {
        Vector v = model.getDataVector();

        VectorArray va = new VectorArray(v);
        
        Sorting.sort(va, new SortPredicate());
        
        repaint();
    }
    
    /**
     * Answers true when the first record belongs before the second. Equal records give false.
     */
    private final class SortPredicate implements BinaryPredicate {

        public boolean execute(Object o1, Object o2) {

            DeletedFileInfoFacade obj1 = (DeletedFileInfoFacade)o1;
            DeletedFileInfoFacade obj2 = (DeletedFileInfoFacade)o2;
            
            return sortRow(obj1, obj2);
            
        }

        // Orders by name, then by deletion date.
        private final boolean sortRow(DeletedFileInfoFacade obj1, DeletedFileInfoFacade obj2)
        {
            // Names compare with String.compareTo, which is case-sensitive: "B.txt" sorts before
            // "a.txt". Only equal names fall through to the date test.
            switch(compareField(obj1.getName(), obj2.getName())) {
                case -1:
                    return true;
                case 1:
                    return false;
                case 0:
                    break;
            }
            // For equal names the earlier deletion comes first. For example, a record deleted at
            // 09:00 sorts above one deleted at 10:00.
            int integer = compareField( obj1.getDeletedDateAndTime(), obj2.getDeletedDateAndTime()); //Date
            if( integer < 0 ) {
                return true;
            } else {
                return false;
            }
        }
        
        
        private int compareField(String string1, String string2)
        {
            int returnVal = string1.compareTo(string2);
            if(returnVal < 0) {
                return -1;
            } else if(returnVal > 0) {
                return 1;
            }
            return 0;
        }
    
        private int compareField(Date date1, Date date2)
        {
            if(date1.before(date2)) {
                return -1;
            } else if(date1.after(date2)) {
                return 1;
            }
            return 0;
        }
    }
    
    
    public DeletedFilesTable() {
        super(new DeletedFilesTableModel());
        model = (DeletedFilesTableModel)getModel();

        setColumnSelectionAllowed(false);
        setRowSelectionAllowed(true);
        setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
        setShowGrid(false);
        // Empties the model and resets the selection before the renderers are set up.
        removeAllNodes();
        setRowHeight(15);

        // getColumn looks columns up by identifier, and here that is the header text from the
        // model's getColumnName. The keys used here must therefore match the model's keys.
        TableColumn column = 
            getColumn(FileSystem.getString("KEY_DELETED_FILE_NAME"));
        column.setCellRenderer(new DeletedFileTableNameCellRenderer());

        column = 
            getColumn(FileSystem.getString("KEY_DELETED_FILE_SIZE"));
        column.setCellRenderer(new DeletedFileTableSizeCellRenderer());
        
        column = 
            getColumn(FileSystem.getString("KEY_DELETED_FILE_DATE"));
        column.setCellRenderer(new DeletedFileTableDateCellRenderer());


        column = 
            getColumn(FileSystem.getString("KEY_DELETED_FILE_DELETOR"));
        column.setCellRenderer(new DeletedFileTableDeletorCellRenderer());
    }
}
