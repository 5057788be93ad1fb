package com.novell.admin.rbs.snapins;

import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.rbs.RBSAssociation;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.widgets.NCheckBoxListNode;

import java.util.Vector;

import javax.swing.JLabel;
import javax.swing.SwingConstants;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.AbstractTableModel;

/**
 * Table model that represent the content of the association table.
 * Each row corresponds to a single node.
 */
class AssociationTableModel extends AbstractTableModel {
    /**
     * Rows are RBSAssociation objects; a row index is a direct index into this vector, so every
     * insert or remove shifts later rows.
     */
    private Vector data ;
    /**
     * Listeners are kept here rather than in the AbstractTableModel list, so every change must go
     * through dispatch() to reach them.
     */
    private Vector listeners;
    private NDSNamespace ns;
    private String objectHeader;
    private String scopeHeader;
    private String inheritHeader;
    /**
     * 0 means rows are shown and compared by role; any other value means by object. This decides
     * column 0 and the duplicate test.
     */
    private int type;

    /**
     * Register a listener.
     *
     * @param l The change listener.
     */
    public void addTableModelListener(TableModelListener l) {
	listeners.addElement(l);
    }

    /**
     * Unregister a listener.
     *
     * @param l The change listener.
     */
    public void removeTableModelListener(TableModelListener l) {
	listeners.removeElement(l);
    }

    /**
     * Dispatch a table model change event.
     */
    private void dispatch() {
	// Each listener gets a whole-table change event, so views redraw every row even for one-row
	// edits.
	for (int i = 0; i < listeners.size(); i++) {
	    ((TableModelListener)listeners.elementAt(i)).tableChanged(new TableModelEvent(this));
	}
    }

    /**
     * Returns the number of columns in the table.
     */
    public int getColumnCount() {
	return 3;
    }

    /**
     * Returns the number of rows in the table.
     */
    public int getRowCount() {
	return data.size();
    }

    /**
     * Returns the name of the column at the given index.
     */
    public String getColumnName(int col) {
	if (col == 0) {
	    return objectHeader;
	}
	else if (col == 1) {
	    return scopeHeader;
	}
	else {
	    // Any column index other than 0 or 1 falls through to the inherit header.
	    return inheritHeader;
	}
    }

    /**
     * Returns the value for a given cell.
     */
    public Object getValueAt(int row, int col) {
	RBSAssociation node;
	node = (RBSAssociation)data.elementAt(row);
	if (col == 0) {
	    ObjectEntry entry;
	    if (type == 0) {
		entry = node.getRole().getObjectEntry();
	    }
	    else {
                entry = node.getObject();
	    }
             // The icon file name is built from the object type name, e.g. type "User" gives
             // "User.gif".
             return new JLabel(ns.getUnrootedName(entry),uicommon.getImageIcon(entry.getObjectType().getName() + ".gif"),SwingConstants.LEFT);
	}
	else if (col == 1) {
	    ObjectEntry entry = node.getScope();
	    if (entry == null) {
                // An association with no scope shows an empty cell, not an error.
                return new JLabel("");
	    }
	    String name = null;
	    // The tree root has type "Top" and is shown as "[Root]" instead of its unrooted name.
	    if (entry.getTypeName().equals("Top")) {
		name = "[Root]";
	    }
	    else {
		name = ns.getUnrootedName(entry);
	    }
            return new JLabel(name,uicommon.getImageIcon(entry.getObjectType().getName() + ".gif"),SwingConstants.LEFT);
	}
	else {
            // The inherit column is rendered as a check box node; the model reports no cell as
            // editable, so it changes only through setInherited.
            return new NCheckBoxListNode("",node.isInherited());
	}
    }

    public boolean isCellEditable(int row, int col) {
	return false;
    }

    /**
     * Gets an association given a index to the list.
     */
    public RBSAssociation getNodeAt(int index) {
	// Returns null for an empty list, an index past the end or -1 (no selection). Other negative
	// indexes still reach elementAt and throw.
	if ((data.size() == 0) || (index >= data.size()) || (index == -1)) {
	    return null;
	}

	return (RBSAssociation)data.elementAt(index);
    }

    /**
     * Change the scope of the association stored at index.
     * @param scope the new scope
     * @param index the index
     * @return true if an association with scope already exists for this object
     */
    public boolean changeNodeScope(ObjectEntry scope, int index) {
	boolean old = false;
	RBSAssociation node;

	node = (RBSAssociation)data.elementAt(index);

	// The scan also visits the row being changed, so setting a scope equal to its current one is
	// reported as a duplicate and changes nothing.
	if (type == 0) {
	    for (int i = 0; i < data.size(); i++) {
		RBSAssociation n = (RBSAssociation)data.elementAt(i);
	        if (ns.getUnrootedName(n.getRole().getObjectEntry()).equals(
                    ns.getUnrootedName(node.getRole().getObjectEntry()))) {
		    ObjectEntry oldScope = n.getScope();
		    // Rows without a scope never count as a clash. The names are compared as unrooted
		    // strings, so the same scope given by different entries still matches.
		    if ((oldScope != null) && (ns.getUnrootedName(oldScope).equals(
								  ns.getUnrootedName(scope)))) {
			old = true;
			break;
		    }
		}
	    }
	}
	else {
	    for (int i = 0; i < data.size(); i++) {
		RBSAssociation n = (RBSAssociation)data.elementAt(i);
		if (ns.getUnrootedName(n.getObject()).equals(
                    ns.getUnrootedName(node.getObject()))) {
		    ObjectEntry oldScope = n.getScope();
		    if ((oldScope != null) && (ns.getUnrootedName(oldScope).equals(
								  ns.getUnrootedName(scope)))) {
			old = true;
			break;
		    }
		}
	    }
	}

	if (!old) {
	    node.setScope(scope);
	    // Removing and re-inserting the same node at the same index leaves the order unchanged;
	    // only setScope changes the data.
	    data.removeElementAt(index);
	    data.insertElementAt(node, index);
	    dispatch();
	}
	return old;
    }

    /**
     * Set the inherited state if this node.
     */
    public void setInherited(int index, boolean inherited) {
	RBSAssociation node;

	node = (RBSAssociation)data.elementAt(index);
	node.setInherited(inherited);
	dispatch();
    }

    /**
     * Sets new list of all the associations.
     * @param d new association list
     */
    public void setNodes(Vector d) {
	// The caller's vector is kept, not copied, so later changes by the caller show up in the table
	// without an event.
	data = d;
	dispatch();
    }

    /**
     * Add a list of associations to current list. Duplicates will not be added.
     * @param nodes list of associations to be added
     * @return false if there is a duplicate entry otherwise true
     */
    public boolean addNodes(Vector nodes) {
	boolean ok = true;

	for (int i = 0; i < nodes.size(); i++) {
	    if (!contains((RBSAssociation)nodes.elementAt(i))) {
		data.addElement(nodes.elementAt(i));
	    }
	    else {
		ok = false;
	    }
	}
	// Listeners are notified even when nothing was added.
	dispatch();
	return ok;
    }

    /**
     * Add a list of associations to current list. Duplicates will not be added.
     * @param nodes list of associations to be added
     * @return false if there is a duplicate entry otherwise true
     */
    public boolean addNodes(RBSAssociation[] nodes) {
	boolean ok = true;

	// A null array adds nothing and returns true.
	if (nodes != null) {
	    for (int i = 0; i < nodes.length; i++) {
		if (!contains(nodes[i])) {
		    data.addElement(nodes[i]);
		}
		else {
		    ok = false;
		}
	    }
	}
	dispatch();
	return ok;
    }

    /**
     * Add an association to current list. Duplicates will not be added.
     * @param node
     * @return false if there is a duplicate entry
     */
    public boolean addNode(RBSAssociation node) {
	boolean ok = true;

	if (!contains(node)) {
	    data.addElement(node);
	    dispatch();
	}
	else {
	    ok = false;
	}
	return ok;
    }

    /**
     * Insert a association node to current list at index. Duplicates will not be added.
     * @param node
     * @return false if there is a duplicate entry
     */
    public boolean insertNodeAt(RBSAssociation node, int index) {
	boolean ok = true;

	if (!contains(node)) {
	    // The index is not checked; a value outside 0..size throws from insertElementAt.
	    data.insertElementAt(node, index);
	    dispatch();
	}
	else {
	    ok = false;
	}
	return ok;
    }

    /**
     * Removes a node from list of associations
     * @param index to node which should be removed
     */
    public void removeNode(int index) {
	data.removeElementAt(index);
	dispatch();
    }

    /**
     * Gets a list of all the associations.
     * @return list of associations
     */
    public Vector getAllNodes() {
	// The live list is returned; changes made through it bypass dispatch().
	return data;
    }

    /**
     * Removes all association nodes on the list.
     */
    public void removeAllNodes() {
	data.removeAllElements();
        dispatch();
    }

    /*
     * Internal check for duplicates in the association list.
     * If both the role (or object) DNs and the scope DNs are equal,
     * the association will be flagged as duplicate.
     */
    private boolean contains(RBSAssociation node) {
	if (type == 0) {
	    for (int i = 0; i < data.size(); i++) {
		RBSAssociation n = (RBSAssociation)data.elementAt(i);
		if (ns.getUnrootedName(n.getRole().getObjectEntry()).equals(
                    ns.getUnrootedName(node.getRole().getObjectEntry()))) {
		    // Two rows match only when both have a scope. An association with a null scope is
		    // never a duplicate, so several of them for the same role or object can be added.
		    if ((node.getScope() != null) && (n.getScope() != null)) {
			if (ns.getUnrootedName(n.getScope()).equals(
					      ns.getUnrootedName(node.getScope()))) {
			    return true;
			}
		    }
		}
	    }
	}
	else {
	    for (int i = 0; i < data.size(); i++) {
		RBSAssociation n = (RBSAssociation)data.elementAt(i);
		if (ns.getUnrootedName(n.getObject()).equals(
                   ns.getUnrootedName(node.getObject()))) {
		    if ((node.getScope() != null) && (n.getScope() != null)) {
			if (ns.getUnrootedName(n.getScope()).equals(
						   ns.getUnrootedName(node.getScope()))) {
			    return true;
			}
		    }
		}
	    }
	}
	return false;
    }

    public AssociationTableModel(NDSNamespace ns, int type) {
	this.ns = ns;
	scopeHeader = rbs.getString("scopeColumnHeader");
	inheritHeader = rbs.getString("inheritColumnHeader");
	if (type == 0) {
	    objectHeader = rbs.getString("roleColumnHeader");
	}
	else {
	    objectHeader = rbs.getString("objectColumnHeader");
	}
        this.type = type;
	data = new Vector(10);
	listeners = new Vector(2);
    }

    public AssociationTableModel(Vector data, NDSNamespace ns, int type) {
	this(ns, type);
	// Replaces the empty vector made by the other constructor; the given vector is used as is.
	this.data = data;
    }
}
