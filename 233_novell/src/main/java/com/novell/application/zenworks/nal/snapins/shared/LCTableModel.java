/*
 * Holds the rows of an LCTable as a Vector of LCNode objects, one node per row, under two columns
 * headed by localized name and value strings. Listeners are kept in its own Vector instead of the
 * base class list, and every change method calls dispatch, which tells each listener that the
 * whole table changed. Cells are read-only and every cell returns the whole node, leaving it to
 * the renderer to pick what each column shows.
 */
package com.novell.application.zenworks.nal.snapins.shared;

import com.novell.application.zenworks.nal.snapins.application.application;

import java.util.Vector;

import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.AbstractTableModel;

class LCTableModel extends AbstractTableModel {

	public LCTableModel() {
		super();
		data = new Vector(50);
		listeners = new Vector(2);
	}

	public void addTableModelListener(TableModelListener l) {
		listeners.addElement(l);
	}

	public void removeTableModelListener(TableModelListener l) {
		listeners.removeElement(l);
	}

	/**
	 * An event built from only the source means any row may have changed, so listeners refresh
	 * everything.
	 */
	private void dispatch() {
		for (int i = 0; i < listeners.size(); i++)
			((TableModelListener) listeners.elementAt(i)).tableChanged(new TableModelEvent(this));
	}

	public int getColumnCount() {
		return 2;
	}

	public int getRowCount() {
		return data.size();
	}

	public String getColumnName(int c) {
		if (c == 0)
		{
			return nameHeader;
		}

		else
		{
			return valueHeader;
		}
	}

	public Object getValueAt(int row, int col) {
		// The column is ignored; both cells of a row return the same node.
		return (LCNode) data.elementAt(row);
	}

	public boolean isCellEditable(int row, int col) {
		return false;
	}

	public boolean canAdd(LCNode n) {
		return true;
	}

	public LCNode getNodeAt(int pos) {
		// Returns null for an empty table, for -1 (no selection) and for positions at or past the
		// end.
		if ((data.size() != 0) && (pos < data.size()) && (pos != -1))
			return (LCNode) data.elementAt(pos);
		else
			return null;
	}

	public void setNodes(Vector nArray) {
		// The caller's Vector becomes the row store itself, so later changes made through either
		// reference affect the table.
		data = nArray;
		dispatch();
	}

	public boolean addNodes(Vector nArray) {
		boolean result = true;

		for (int i = 0; i < nArray.size(); i++) {
			data.addElement(nArray.elementAt(i));
		}
		dispatch();
		return result;
	}

	public boolean addNodes(LCNode[] nodes) {
		boolean result = true;
		// A null array adds nothing but listeners are still notified.
		if (nodes != null) {
			for (int i = 0; i < nodes.length; i++) {
				data.addElement(nodes[i]);
			}
		}
		dispatch();
		return result;
	}

	/**
	 * Every add method returns true; no node is rejected.
	 */
	public boolean addNode(LCNode name) {
		boolean result = true;
		data.addElement(name);
		dispatch();
		return result;
	}

	public boolean insertNodeAt(LCNode name, int pos) {
		boolean result = true;
		data.insertElementAt(name, pos);
		dispatch();

		return result;
	}

	public void removeNode(int pos) {
		data.removeElementAt(pos);
		dispatch();
	}

	public Vector getAllNodes() {
		// Returns the live row store, not a copy.
		return data;
	}

	public void removeAllNodes() {
		data.removeAllElements();
		dispatch();
	}

	private boolean contains(LCNode entry) {
		return false;
	}

	private Vector data;
	private Vector listeners;
	private String nameHeader = application.getString("ID_lcNameKey");
	private String valueHeader = application.getString("ID_lcValueKey");
}
