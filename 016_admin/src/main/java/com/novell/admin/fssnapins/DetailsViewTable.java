package com.novell.admin.fssnapins;

import com.objectspace.jgl.BinaryPredicate;
import com.objectspace.jgl.adapters.VectorArray;
import com.objectspace.jgl.algorithms.Sorting;

import java.util.Vector;

import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.TableModelListener;
import javax.swing.table.TableColumn;

/**
 * This class builds the table for the detail view.
 */
class DetailsViewTable extends JTable
{
    /**
     * Field initializers run after the JTable constructor, so getModel already returns the
     * DetailsViewTableModel passed to super.
     */
    private DetailsViewTableModel model = (DetailsViewTableModel)getModel();

    /**
    * Adds a new Node to the table
    */
    public void addNode(DetailsViewNode node)
    {
        model.addNode(node);
    }

    /**
    * Gets the selected node
    *
    * @return the selected <code>DetailsViewNode</code>, or null if none
    */
    public DetailsViewNode getSelectedNode()
    {
        // With no selection the row is -1, which getNodeAt maps to null.
        return model.getNodeAt(getSelectedRow());
    }

    /**
    * Gets the node at the given row
    *
    * @return the <code>DetailsViewNode</code> at the row, or null if none
    */
    public DetailsViewNode getNodeAt(int row)
    {
        return model.getNodeAt(row);
    }

    /**
    * Adds a table model listener
    */
    public void addTableModelListener(TableModelListener l)
    {
        model.addTableModelListener(l);
    }

    /**
    * Removes the selected nodes
    */
    public void removeSelectedNodeList()
    {
        int[] rows = getSelectedRows();
        
        if ( rows == null)
        {
            return;
        }
        
        // Rows are removed from the highest index down, so the lower indices are not shifted
        // before they are used.
        for(int i = rows.length - 1; i >= 0; i--)
        {
            model.removeNodeAt(rows[i]);
        }
        // Only a repaint is done; no table model event is fired for the removal.
        repaint();
    }

    /**
    * Removes all nodes in the table
    */
    public void removeAllNodes()
    {
        model.removeAllNodes();
        repaint();
    }

    /**
    * Sorts the nodes added to the table
    */
    public void sort()
    {
        // Sorts the model's own Vector in place through the adapter, so the rows are reordered
        // with no model event.
        Vector vec = model.getDataVector();
        VectorArray vecArray = new VectorArray(vec);
        Sorting.sort(vecArray, new SortPredicate());
        repaint();
    }

    /**
    * Class Constructor.  We will set some of the display properties in here
    * and then setup the renderers for each column
    */
    public DetailsViewTable()
    {
        // The column lookups below use the localized header strings, so they must match
        // DetailsViewTableModel.getColumnName.
        super(new DetailsViewTableModel());
        setColumnSelectionAllowed(false);
        setRowSelectionAllowed(true);
        setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
        setShowGrid(false);
        // The fixed row height assumes the icon size.
        this.setRowHeight(15);		// Adjust this height based on the size of our label icons

        TableColumn column;
        column = getColumn (FileSystem.getString("KEY_DETAILS_NAME"));
        column.setCellRenderer(new DetailsViewTableNameCellRenderer());

        column = getColumn (FileSystem.getString("KEY_DETAILS_SIZE"));
        column.setCellRenderer(new DetailsViewTableSizeCellRenderer());

        column = getColumn (FileSystem.getString("KEY_DETAILS_MODIFIED"));
        column.setCellRenderer(new DetailsViewTableModifiedCellRenderer());

        column = getColumn (FileSystem.getString("KEY_DETAILS_ATTRIBUTES"));
        column.setCellRenderer(new DetailsViewTableAttributesCellRenderer());
    }

    // Ordering predicate used to sort the vector stored in the table model.
    private final class SortPredicate implements BinaryPredicate
    {
        /**
         * A strict "less than" predicate. Equal nodes return false both ways, as the sort
         * requires.
         */
        public boolean execute(Object x, Object y)
        {
            return sortRow((DetailsViewNode)x, (DetailsViewNode)y);
        }
        
        // Orders nodes by type first and then by name, ignoring case.
        private final boolean sortRow(DetailsViewNode node1,
                                      DetailsViewNode node2)
        {
            int compareResult = 0;

            // check if the node1 type is less than the node2 type
            if ( node1.getType() < node2.getType() )
            {
                compareResult = -1;
            }
            // check if the node1 type is greater than the node2 type
            else if ( node1.getType() > node2.getType() )
            {
                compareResult = 1;
            }
            // We must have gotten the same type...default to them being the same
            // This equates that they are equal.
            else
            {
                compareResult = 0;
            }

            if (compareResult!= 0)
            {
                return compareResult < 0;
            }

            // if we got here then we have files or folders the same so
            // we have to compare by name.
            compareResult = compareField(node1.getName(), node2.getName() );

            return compareResult < 0;
        }

        private int compareField(String field1, String field2)
        {
            int compareResult = 0;

            // This tests to see if field1 is less than field2 
            if ( field1.toUpperCase().compareTo(field2.toUpperCase()) < 0 )
            {
                compareResult = -1;
            }
            // This tests to see if field1 is greater than field2 
            else if ( field1.toUpperCase().compareTo(field2.toUpperCase()) > 0 )
            {
                compareResult  = 1;
            }
            // We must have found that they are equal
            else
            {
                compareResult = 0;
            }
            return compareResult;
        }
    }
}
