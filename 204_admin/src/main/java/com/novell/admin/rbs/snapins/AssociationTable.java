package com.novell.admin.rbs.snapins;

import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.rbs.RBSAssociation;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.widgets.widgets;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.Color;
import java.util.Vector;

import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionListener;

/** Table class to handle RBS:Association display. */
class AssociationTable extends JTable {
    
    /**
     * These values are indexes into the model's columns. They are static but not final, so
     * assigning to them changes every table.
     */
    public static int COLUMN_ROLE_OR_OBJECT = 0;
    public static int COLUMN_SCOPE = 1;
    public static int COLUMN_INHERIT = 2;
    
    private String objectHeader;
    private String scopeHeader = rbs.getString("scopeColumnHeader");
    private String inheritHeader = rbs.getString("inheritColumnHeader");
    
    private AssociationTableModel model; //Data model for the table.
    private AssociationTableCellRenderer renderer;
    private NDSNamespace ns;
    
    /** Add a list selection listener */
    public void addListSelectionListener(ListSelectionListener ls) {
        getSelectionModel().addListSelectionListener(ls);
    }
    
    /** Remove a list selection listener */
    public void removeListSelectionListener(ListSelectionListener ls) {
        getSelectionModel().removeListSelectionListener(ls);
    }
    
    /** Add a node to the model. */
    public void addNode(RBSAssociation node) {
        // The model returns false for a duplicate association. The user is warned, and whether the
        // row was added is up to the model.
        if (!model.addNode(node)) {
            displayDuplicateError();
        }
        repaint();
    }
    
    /** Add a node to the model at a specified index*/
    public void insertNodeAt(RBSAssociation node, int inx) {
        if (!model.insertNodeAt(node, inx)) {
            displayDuplicateError();
        }
        repaint();
    }
    
    /** Add nodes */
    public void addNodes(RBSAssociation[] nodes) {
        if (!model.addNodes(nodes)) {
            displayDuplicateError();
        }
        repaint();
    }
    
    /** Add nodes */
    public void addNodes(Vector nodes) {
        if (!model.addNodes(nodes)) {
            displayDuplicateError();
        }
        repaint();
    }
    
    /** Set Association Nodes */
    public void setNodes(Vector nodes) {
        model.setNodes(nodes);
        repaint();
    }
    
    /** Get the selected association */
    public RBSAssociation getSelectedNode() {
        return model.getNodeAt(getSelectedRow());
    }
    
    /** Get the association at the specified row */
    public RBSAssociation getNodeAt(int row) {
        return model.getNodeAt(row);
    }
    
    /** Remove the association at the specified row */
    public void removeNode(int row) {
        model.removeNode(row);
        repaint();
    }
    
    /** Get all the associations in the model */
    public Vector getAllNodes() {
        return model.getAllNodes();
    }
    
    /** Drop all nodes from the current model. */
    public void removeAllNodes() {
        model.removeAllNodes();
        repaint();
    }
    
    /** Change the selected node's scope */
    public void changeNodeScope(ObjectEntry oe) {
        // This model call returns true for a duplicate, the opposite of the add methods, which
        // return false.
        if (model.changeNodeScope(oe, getSelectedRow())) {
            displayDuplicateError();
        }
        
        repaint();
    }
    
    public void changeNodeScopeAt(ObjectEntry oe, int row) {
        // Same inverted result as changeNodeScope: true means the new scope made the row a
        // duplicate.
        if (model.changeNodeScope(oe, row)) {
            displayDuplicateError();
        }
        repaint();
    }
    
    /** Set node's inherit flag */
    public void setInherited(int row, boolean bool) {
        model.setInherited(row, bool);
        repaint();
    }
    
    /** Check to make sure the objects/roles in the model are valid and can be saved to the directory. */
    public boolean isTableValid(int type) {
        // One invalid row makes the whole table invalid. An empty table counts as valid.
        Vector nodes = getAllNodes();
        for (int i = 0; i < nodes.size(); i++) {
            if (!((RBSAssociation)nodes.elementAt(i)).isValid(type)) {
                return false;
            }
        }
        return true;
        
    }
    
    /** Display table-has-error message */
    public void displayError() {
        NMsgBox lbox = new NMsgBox(widgets.getFrame(this), rbs.getString("tableNotCompleteHeader"),
                rbs.getString("tableNotComplete"), 3);
        
        // Beeps and shows a modal box, then gives focus back to the table so the user can go on
        // editing.
        getToolkit().beep();
        lbox.setVisible(true);        
        requestFocus();
    }
    
    /** Display a duplicate entry error message */
    public void displayDuplicateError() {        
        NMsgBox lbox = new NMsgBox(widgets.getFrame(this), rbs.getString("duplicateEntryHeader"),
                rbs.getString("duplicateEntry"), 3);
        
        getToolkit().beep();
        lbox.setVisible(true);        
        requestFocus();
    }
    
    /** Table for displaying associations.
     * Type 0 shows a role column, any other type an object column.
     */
    public AssociationTable(NDSNamespace ns_p, int type) {
        // The column headers are looked up by text below, so the model built here must use the
        // same localized header strings.
        super(new AssociationTableModel(ns_p, type));
        
        if (type == 0) {
            objectHeader = rbs.getString("roleColumnHeader");
        }
        else {
            objectHeader = rbs.getString("objectColumnHeader");
        }
        this.ns = ns_p;
        model = (AssociationTableModel)getModel();
        model.addTableModelListener(this);
        setShowGrid(false);
        setBackground(Color.white);
        setColumnSelectionAllowed(false);
        setRowSelectionAllowed(true);
        // Single selection is the default. AssignedRolesPage switches to multiple interval
        // selection after construction.
        setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        
        renderer = new AssociationTableCellRenderer();
        getColumn(objectHeader).setCellRenderer(renderer);
        getColumn(scopeHeader).setCellRenderer(renderer);
        getColumn(inheritHeader).setCellRenderer(renderer);
    }
}
