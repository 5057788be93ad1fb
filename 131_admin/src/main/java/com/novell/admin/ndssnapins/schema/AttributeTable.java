/*
 * Shows schema attributes as table rows, each an Object[3] of a name label with icon, a mandatory
 * flag and a naming flag, kept in the data vector of an AttributeTableModel. Callers fill the
 * table with addNode, clear it with removeAllNodes and reorder it with sort. Sorting permutes the
 * model's own row vector in place through a jgl predicate, then repaints. Selection is limited to
 * one row, and getSelectedAttribute reads that row's name label back.
 */
package com.novell.admin.ndssnapins.schema;

import com.novell.admin.ns.AttributeDefinition;
import com.novell.application.console.widgets.NJTable;
import com.objectspace.jgl.BinaryPredicate;
import com.objectspace.jgl.adapters.VectorArray;
import com.objectspace.jgl.algorithms.Sorting;

import java.util.Vector;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.table.TableColumn;

class AttributeTable extends NJTable {

    /**
     * These are sort keys for sort(), not column indexes: NAME is 1, but the name label sits in
     * row[0].
     */
    final static int CLASS     = 0;
    final static int NAME      = 1;
    final static int MANDATORY = 2;
    final static int NAMING    = 3;

    private AttributeTableModel model;

    /**
    * Sort contents of the table.
    *
    * @param sortType Type of data to sort
    */
    public void sort(final int sortType )
    {
        // Wrapping the live data vector lets Sorting reorder the model's rows directly, so no copy
        // has to be written back.
        Vector v = model.getDataVector();
        VectorArray va = new VectorArray(v);
        Sorting.sort(va, new SortPredicate(sortType));
        repaint();
    }

    private final class SortPredicate
    implements BinaryPredicate
    {
	public SortPredicate(final int sortType )
	{
	    this.sortType = sortType;
	}

        /**
         * Returns true when obj1 must come before obj2; an unknown sortType makes every pair
         * compare equal.
         */
        public boolean execute(Object obj1, Object obj2)
        {
            Object[] row1 = (Object[])obj1;
            Object[] row2 = (Object[])obj2;
            if ( NAME == sortType )
                return sortRowByName( row1, row2 );
            if ( CLASS == sortType ) {
                // Rows are grouped by the string form of their icon images, and names break ties.
                final ImageIcon img1=(ImageIcon)((JLabel)row1[0]).getIcon();
                final ImageIcon img2=(ImageIcon)((JLabel)row2[0]).getIcon();

                final int compare=img1.getImage().toString().compareTo(
                                                   img2.getImage().toString());

                if ( 0 == compare )
                    return sortRowByName( row1, row2 );
                return compare<0;
            }
            if ( MANDATORY == sortType ) {
                 final boolean mandatory1=((Boolean) row1[1]).booleanValue();
                 final boolean mandatory2=((Boolean) row2[1]).booleanValue();
                 final boolean compare=(mandatory1==mandatory2);

                 if (compare)
                     return sortRowByName(row1, row2);
                 // On a mismatch the row whose flag is true goes first, so mandatory rows lead and
                 // equal flags fall back to name order.
                 return mandatory1;
            }
            if ( NAMING == sortType ) {
                 final boolean naming1=((Boolean) row1[2]).booleanValue();
                 final boolean naming2=((Boolean) row2[2]).booleanValue();
                 final boolean compare=(naming1==naming2);

                 if (compare)
                     return sortRowByName(row1, row2);
                 return naming1;
            }
            return false;
        }

	private final boolean sortRowByName(Object[] row1, Object[] row2 ) {
	    // A plain String.compareTo is case-sensitive, so "Zone" sorts before "alias".
	    final int compare = ((JLabel)row1[0]).getText().compareTo(
	                        ((JLabel)row2[0]).getText());
	    return compare<0;
	}

	private int sortType;
    }

    /**
    * Get name of selected attribute.
    */
    public String getSelectedAttribute()
    {
        // getSelectedRow gives -1 when nothing is selected, and the method then returns null.
        int iRow = getSelectedRow();
        String name = null;
        if ( iRow >= 0 ) {
		Object[] row = (Object[]) model.getDataVector().elementAt( iRow );
		if ( null != row ) {
			name = ((JLabel)row[0]).getText();
		}
        }
        return name;
    }

    /**
    * Add an attribute to table.
    *
    * @param attribute Schema attribute
    * @param mandatory True if attribute is mandatory
    * @param naming True if attribute is a naming attribute
    * @param icon Icon shown beside the attribute name
    */
    public void addNode(final AttributeDefinition attribute,
                        final boolean mandatory,
                        final boolean naming,
                        final Icon icon)
    {
        // The slot order here (label, mandatory, naming) is what SortPredicate and
        // getSelectedAttribute index into.
        final Object[] tableRow = new Object[3];
        tableRow[0] = new JLabel( attribute.getName(), icon, SwingConstants.LEFT );
        tableRow[1] = new Boolean( mandatory );
        tableRow[2] = new Boolean( naming );
        model.addRow( tableRow );
    }

    /**
    * Remove all nodes in the table.
    */
    public void removeAllNodes()
    {
        model.removeAllNodes();
        repaint();
    }

    /**
     * Class constructor.
     */
    public AttributeTable() {
	super(new AttributeTableModel());

        model = (AttributeTableModel)getModel();

	setColumnSelectionAllowed( false );
	setRowSelectionAllowed( true );
        setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

	sizeColumnsToFit( 3 );

        // JTable.getColumn throws IllegalArgumentException when no column carries this header
        // string as its identifier, so these keys must match the model's column names.
        final TableColumn column = getColumn(schema.getString("attributeColumnHeaderKey"));
        column.setCellRenderer( new NameRenderer() );
	column.setMinWidth(65);
	getColumn(schema.getString("mandatoryColumnHeaderKey")).setCellRenderer(new BooleanRenderer());
	getColumn(schema.getString("namingColumnHeaderKey")).setCellRenderer(new BooleanRenderer());
    }
}
