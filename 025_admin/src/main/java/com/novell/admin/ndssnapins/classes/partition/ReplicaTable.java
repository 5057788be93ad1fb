/*
 * Shows a single-selection table of replicas in one of two modes, partition or server, chosen at
 * construction or later through setTableType. The mode sets the first column's header and the
 * order sort uses. Rows live in a ReplicaTableModel, and the node methods pass straight through to
 * it. sort reorders the model's data vector with a JGL predicate and repaints. c1AutomationInvoke
 * dispatches text commands from test automation: it selects rows, reads cell text and reports
 * counts, and returns error results as a vector of -1 and a message.
 */
package com.novell.admin.ndssnapins.classes.partition;

import com.novell.admin.ns.Replica;
import com.novell.admin.ns.nds.NDSReplica;
import com.novell.application.console.testing.C1Automation;
import com.novell.application.console.widgets.NJTable;
import com.objectspace.jgl.BinaryPredicate;
import com.objectspace.jgl.adapters.VectorArray;
import com.objectspace.jgl.algorithms.Sorting;

import java.util.Vector;

import javax.swing.JLabel;
import javax.swing.ListSelectionModel;
import javax.swing.table.TableColumn;

/**
 *  JTable containing the information about a replica
 *
 */
class ReplicaTable extends NJTable implements C1Automation
{
    private ReplicaTableModel model;
    /**
     * Mirrors the model's type; SortPredicate reads it to choose how to order rows.
     */
    private int tableType;
    public static final int TYPE_PARTITION = 0;
    public static final int TYPE_SERVER = 1;

    /**
     * Set in the constructor by looking up the column by its localized header. setTableType relies
     * on it being non-null.
     */
    private TableColumn nameColumn = null;

    /**
     * Returning false lets Tab and Shift-Tab move focus out of the table instead of being consumed
     * by it.
     */
    public boolean isManagingFocus()
    {
        return false;
    }

    /**
     * Updates both this table and its model, then relabels the first column "server" or
     * "partition" to match the mode.
     */
    public void setTableType( int tableType )
    {
        this.tableType = tableType;
        model.setType( tableType );
        if( tableType == TYPE_SERVER ) {
            nameColumn.setHeaderValue( partition.getString( "serverKey" ) );
        } else {
            nameColumn.setHeaderValue( partition.getString( "partKey" ) );
        }
    }

    /**
     * Sorts the model's row vector through a VectorArray adapter with SortPredicate, then repaints
     * so the new order is drawn.
     */
    public void sort()
    {
        Vector vector = model.getDataVector();
        VectorArray array = new VectorArray( vector );
        Sorting.sort( array, new SortPredicate() );
        repaint();
    }

    /**
     * Orders rows as a "less than" test. In partition mode it sorts by partition name. In server
     * mode it sorts by the numeric replica type, lower first, and breaks ties by server name.
     */
    private final class SortPredicate implements BinaryPredicate
    {
        public boolean execute( Object o1, Object o2 )
        {
            NDSReplica row1 = (NDSReplica)o1;
            NDSReplica row2 = (NDSReplica)o2;

            if( tableType == TYPE_PARTITION ) {
                return sortRowByName( row1.getPartition().getName(),
                                      row2.getPartition().getName() );
            } else {
                // The tie-break on server name applies only when both rows hold the same replica
                // type object, compared by reference.
                if( row1.getReplicaType() == row2.getReplicaType() ) {
                    return sortRowByName( row1.getStoredOnServer().getName(),
                                          row2.getStoredOnServer().getName() );
                } else {
                    // For example, a type value of 0 sorts before a type value of 1, whatever the
                    // server names are.
                    return row1.getReplicaType().getType() < row2.getReplicaType().getType();
                }
            }
        }

        private final boolean sortRowByName( String m1, String m2 )
        {
            // Uses String.compareTo, so the order is case-sensitive and by character code; "Zeta"
            // sorts before "alpha".
            return m1.compareTo( m2 ) < 0;
        }
    }

    public void addNode( Replica newNode )
    {
        model.addNode( newNode );
    }

    public void addNodes( Replica[] nodes )
    {
        model.addNodes( nodes );
    }

    public Replica getSelectedNode()
    {
        return model.getNodeAt( getSelectedRow() );
    }

    public NDSReplica getSelectedRow( int row )
    {
        return model.getRow( row );
    }

    public void removeAllNodes()
    {
        model.removeAllNodes();
        repaint();
    }

    /**
     * Element 0 of methodCall is the command name, matched ignoring case, and element 1 is the
     * argument where a command needs one. On success it returns an empty vector, or the requested
     * texts or counts. On failure it returns Integer -1 followed by a message.
     */
    public Vector c1AutomationInvoke( Vector methodCall )
    {
        String rpc = (String)methodCall.elementAt(0);
        Vector retvec = new Vector(); // return vector

        if(rpc.equalsIgnoreCase("tableSelectRow"))
        {
            int row = -1;

            if(methodCall.elementAt(1) instanceof Integer)
            {
                row = ((Integer)methodCall.elementAt(1)).intValue();
                // Only the upper bound is checked: with 3 rows the highest valid index is 2, so an
                // index of 3 returns the out-of-bounds error.
                if(row > (model.getRowCount() - 1))
                {
                    retvec.addElement(new Integer(-1));
                    retvec.addElement("C1Automation::Specified index out of bounds");
                    return retvec;
                }
                else
                {
                    // now do it
                    this.setRowSelectionInterval(row,row);
                    this.repaint();                    
                }
            }
            else
            {
                if(methodCall.elementAt(1) instanceof String)
                {
                    String name = (String)methodCall.elementAt(1);
                    String entryName = null;

                    // check for the named row
                    for(int i = 0; i < model.getRowCount(); i++)
                    {
                        // Every cell in column 0 must be a JLabel. The first row whose text
                        // matches the name, ignoring case, is selected.
                        JLabel entryLabel = (JLabel)model.getValueAt(i,0);
                        entryName = entryLabel.getText();
                        if(entryName.equalsIgnoreCase(name))
                        {
                            // select the matching row
                            this.setRowSelectionInterval(i,i);
                            this.repaint();
                            return retvec; // that's it we're done
                        }
                    }

                    // not found
                    retvec.addElement(new Integer(-1));
                    retvec.addElement("C1Automation::tableSelectRow item not found: " + name);
                    return retvec;
                }
                else
                {
                    // An argument that is neither Integer nor String does not return here; it
                    // reaches the final return with the -1 result.
                    retvec.addElement(new Integer(-1));
                    retvec.addElement("C1Automation::tableSelectRow invalid argument");
                }       
            }

        }
        else
        {
            if(rpc.equalsIgnoreCase("tableGetRow"))
            {               
                // make sure we have a row index
                if(!(methodCall.elementAt(1) instanceof Integer))
                {
                    retvec.addElement(new Integer(-1));
                    retvec.addElement("tableGetRow API only supports integer arg.");
                    return retvec;
                }

                int row = ((Integer)methodCall.elementAt(1)).intValue();
                if(row > (model.getRowCount() - 1))
                {
                    retvec.addElement(new Integer(-1));
                    retvec.addElement("IndexOutOfBounds. Only " + model.getRowCount() + " row(s) available in table");
                    return retvec;
                }
                else
                {
                    // get the information
                    for(int i = 0; i < model.getColumnCount(); i++)
                    {
                        // Returns the JLabel text of each column in the row, left to right, so
                        // every cell must be a JLabel.
                        JLabel entryLabel = (JLabel)model.getValueAt(row,i);
                        retvec.addElement(entryLabel.getText());
                    }
                }
            }
            else   
            {       
                if(rpc.equalsIgnoreCase("tableGetSelectedRow"))
                {   
                   // get the selected row index
                   int row = -1;
                   row = this.getSelectedRow();

                   // getSelectedRow returns -1 when nothing is selected, which is reported as an
                   // error instead of being read.
                   if(row == -1)
                   {
                       retvec.addElement(new Integer(-1));
                       retvec.addElement("No table rows currently selected");
                       return retvec;
                   }
                   else
                   {
                       // get the information
                       for(int i = 0; i < model.getColumnCount(); i++)
                       {
                           JLabel entryLabel = (JLabel)model.getValueAt(row,i);
                           retvec.addElement(entryLabel.getText());
                       }
                   }
                }
                else
                {
                    if(rpc.equalsIgnoreCase("tableGetRowCount"))
                    {
                        retvec.addElement(new Integer(model.getRowCount()));
                    }
                    else
                    {
                         if(rpc.equalsIgnoreCase("tableGetColumnCount"))
                         {
                             retvec.addElement(new Integer(model.getColumnCount()));
                         }
                         else
                         {
                            // unsupported call
                            retvec.addElement(new Integer(-1));
                            retvec.addElement("C1Automation::ReplicaTable unsupported API: " + rpc);
                         }
                    }
                }   
            }
        }

        return retvec;       
    }

    public ReplicaTable( int type )
    {
        // The model is created from the same type, so the table and the model start in the same
        // mode.
        super( new ReplicaTableModel( type ) );

        model = (ReplicaTableModel)getModel();

        tableType = type;

        /* set table to only select rows */
        setColumnSelectionAllowed( false );
        setRowSelectionAllowed( true );
        // Single row selection means getSelectedRow identifies at most one replica for
        // getSelectedNode and the automation commands.
        setSelectionMode( ListSelectionModel.SINGLE_SELECTION );

        sizeColumnsToFit( 3 );
        setRowHeight( 35 );

        // Columns are looked up by their header text, so these localized strings must equal the
        // model's column names, or getColumn fails.
        if( type == TYPE_SERVER ) {
            nameColumn = getColumn( partition.getString( "serverKey" ) );
        } else {
            nameColumn = getColumn( partition.getString( "partKey" ) );
        }

        nameColumn.setCellRenderer( new ReplicaTableCellRenderer() );
        nameColumn.setMinWidth( 40 );

        // The type and state columns use the same custom cell renderer as the name column.
        TableColumn column3 = getColumn( partition.getString( "typeKey" ) );
        column3.setCellRenderer( new ReplicaTableCellRenderer() );

        TableColumn column4 = getColumn( partition.getString( "stateKey" ) );
        column4.setCellRenderer( new ReplicaTableCellRenderer() );

        setName("ReplicaTable");
    }
}
