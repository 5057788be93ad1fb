package com.novell.application.zenworks.nal.snapins.application;

import java.io.File;
import java.util.Vector;

import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.AbstractTableModel;

/**
 * Table model that adds more control interfaces to make it easier to work
 * with the information. It also provides headers.
 */
 
class IconsShortcutsTableModel extends AbstractTableModel {
	/**
	 * Create a table model.
	 */
	public IconsShortcutsTableModel() {
		// These are starting capacities only; the Vectors grow as needed.
		data = new Vector(50);
		listeners = new Vector(2);
	}

	// javax.swing.table.TableModel methods......................................

	/**
	 * Add a listener for model changes (internal)
	 */
	public void addTableModelListener(TableModelListener listener) {
		listeners.addElement(listener);
	}
	
	/**
	 * Remove a listener for model changes (internal)
	 */
	public void removeTableModelListener(TableModelListener listener) {
		listeners.removeElement(listener);
	}
	
	/**
	 * Tell all the modified listeners this thing has changed.
	 */
	private void dispatch() {
		// Each listener gets its own event with no row range, which Swing reads as "the whole
		// table changed".
		for (int i = 0; i < listeners.size(); i++) {
			TableModelListener l = (TableModelListener)listeners.elementAt(i);
			l.tableChanged(new TableModelEvent(this));
		}
	}
	
	public int getColumnCount() {
		return 2;
	}
	
	public int getRowCount() {
		return data.size();
	}
	
	public String getColumnName(int column) {
		// Column 0 gets the name header; every other index gets the type header.
		if (column == 0)
			return nameHeader;
		else
			return typeHeader;
	}

	public Object getValueAt(int row, int column) {
		return (IconsShortcutsNode)data.elementAt(row);
	}

	public boolean isCellEditable(int row, int column) {
		return false;
	}
	
	//=== Support for methods used by the container ============================

	/**
	 * Can the node be added?
	 * We accept it if its file is not already in the list.
	 */
	public boolean canAdd(IconsShortcutsNode node) {
		// Two entries count as the same file when their target-plus-name paths match ignoring
		// case, so "Dir\App.lnk" blocks "dir\APP.LNK". An empty model accepts everything.
		File f = new File(node.getTarget(), node.getName());
	       for (int i = 0; i < data.size(); i++) {
		      IconsShortcutsNode n = (IconsShortcutsNode)data.elementAt(i);
		      File m = new File(n.getTarget(), n.getName());
		      if (m.toString().equalsIgnoreCase(f.toString()))
				return false;
		}
		return true;
	}

	/**
	 * What node is at the indicated row
	 */
	public IconsShortcutsNode getNodeAt(int row) {
		// Returns null for an empty model, a row past the end, or -1 (no selection). Other
		// negative rows still reach elementAt and throw.
		if (data.size() == 0 || row >= data.size() || row == -1)
			return null;
		return (IconsShortcutsNode)data.elementAt(row);
	}

	/**
	 * Set the list of nodes
	 */
	public void setNodes(Vector l) {
		// The model keeps the caller's Vector itself. Later edits made through that reference
		// change the table without notifying listeners.
		data = l;
		dispatch();
	}

	/**
	 * Add the list of nodes to the current list.
	 * @return true if the add was successful.
	 */
	public boolean addNodes(Vector add) {
		boolean allIn = true;
		for (int i = 0, max = add.size(); i<max; i++) 
			data.addElement(add.elementAt(i));
		dispatch();
		return allIn;
	}

	/**
	 * Add the list of nodes to the current list.
	 * @return true if the add was successful
	 */
	public boolean addNodes(IconsShortcutsNode[] add) {
		boolean allIn = true;
		// A null array adds nothing, but listeners are still notified.
		if (add != null) {
			for (int i = 0; i < add.length; i++) {
				data.addElement(add[i]);
			}
		}
		dispatch();
		return allIn;
	}

	/**
	 * Add a node to this list
	 * @return true if the node can be added
	 */
	public boolean addNode(IconsShortcutsNode node) {
		boolean added = true;
		data.addElement(node);
		dispatch();
		return added;
	}
	
	/**
	 * Insert the node at the indicated position.
	 * @return true if this is ok
	 */
	public boolean insertNodeAt(IconsShortcutsNode node, int at) {
		boolean added = true;
		// at must lie in 0..getRowCount(), or Vector throws ArrayIndexOutOfBoundsException.
		data.insertElementAt(node, at);
		dispatch();
		return added;
	}

	/**
	 * Remove a node from the list
	 */
	public void removeNode(int where) {
		data.removeElementAt(where);
		dispatch();
	}

	/**
	 * Get all the nodes in this model
	 */
	public Vector getAllNodes() {
		// This is the live backing Vector. Changes made through it bypass dispatch().
		return data;
	}
	
	/**
	 * Remove all nodes from the list
	 */
	public void removeAllNodes() {
		data.removeAllElements();
		dispatch();
	}

	// Privates..................................................................
	
	private boolean contains(IconsShortcutsNode node) {
		return false;
	}
	
    /**
     * Headers are looked up once, when each model is created.
     */
    private String nameHeader = application.getString("ID_nameKey");
    private String typeHeader = application.getString("ID_typeKey");
	private Vector data;
	private Vector listeners;
}
