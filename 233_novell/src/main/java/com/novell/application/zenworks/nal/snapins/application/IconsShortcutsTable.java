/*
 * A JTable over an IconsShortcutsTableModel. It allows selecting several rows but not columns,
 * does not let columns be reordered, and draws both the name and type columns with one shared
 * IconsShortcutsTableCellRenderer. Each change method passes the call to the model and then
 * repaints. The read methods use row numbers directly as model indexes, and no sorting or
 * filtering is set up here that would change that.
 */
package com.novell.application.zenworks.nal.snapins.application;

import java.awt.Color;
import java.util.Vector;

import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionListener;

class IconsShortcutsTable extends JTable
{
    private IconsShortcutsTableCellRenderer renderer;
    private String nameHeader;
    private String typeHeader;

    /**
     * Constructor for this class
     */
    public IconsShortcutsTable()
    {
        super(new IconsShortcutsTableModel());
        // model can be used here because field initialisers run right after super(...) returns and
        // before the rest of this constructor.
        model.addTableModelListener(this);

        nameHeader = application.getString("ID_nameKey");
        typeHeader = application.getString("ID_typeKey");

        setShowGrid(false);
        setBackground(Color.white);
        setColumnSelectionAllowed(false);
        setRowSelectionAllowed(true);
        setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);

        renderer = new IconsShortcutsTableCellRenderer();
        
        // getColumn finds columns by identifier, which defaults to the model's column name. These
        // resource strings must match those names, or JTable throws IllegalArgumentException.
        getColumn(nameHeader).setCellRenderer(renderer);
        getColumn(typeHeader).setCellRenderer(renderer);

        // Don't allow columns to be moved around
        getTableHeader().setReorderingAllowed(false);
    }

    /**
     * This cast holds only while the model passed to super(...) is still the table's model.
     */
    private IconsShortcutsTableModel model = (IconsShortcutsTableModel) getModel();

    public void addListSelectionListener(ListSelectionListener listener)
    {
        getSelectionModel().addListSelectionListener(listener);
    }

    public void removeListSelectionListener(ListSelectionListener listener)
    {
        getSelectionModel().removeListSelectionListener(listener);
    }

    public void addNode(IconsShortcutsNode node)
    {
        model.addNode(node);
        repaint();
    }

    public void insertNodeAt(IconsShortcutsNode node, int index)
    {
        model.insertNodeAt(node, index);
        repaint();
    }

    public void addNodes(IconsShortcutsNode nodes[])
    {
        model.addNodes(nodes);
        repaint();
    }

    public void addNodes(Vector nodes)
    {
        model.addNodes(nodes);
        repaint();
    }

    public void setNodes(Vector nodes)
    {
        model.setNodes(nodes);
        repaint();
    }

    public boolean canAdd(IconsShortcutsNode node)
    {
        return model.canAdd(node);
    }

    /**
     * With no rows the method returns an empty array; otherwise each selected row number is passed
     * straight to the model, so three selected rows give a three-element array.
     */
    public IconsShortcutsNode[] getSelectedNodes()
    {
        IconsShortcutsNode[] nodes;
        if (getRowCount() == 0)
        {
            nodes = new IconsShortcutsNode[0];
        }
        else
        {
            int[] rows = getSelectedRows();
            nodes = new IconsShortcutsNode[rows.length];
            for (int i = 0; i < rows.length; i++)
            {
                nodes[i] = model.getNodeAt(rows[i]);
            }
        }

        return nodes;
    }

    public IconsShortcutsNode getNodeAt(int index)
    {
        return model.getNodeAt(index);
    }

    public void removeNode(int index)
    {
        model.removeNode(index);
        repaint();
    }

    public Vector getAllNodes()
    {
        return model.getAllNodes();
    }

    public void removeAllNodes()
    {
        model.removeAllNodes();
        repaint();
    }

}
