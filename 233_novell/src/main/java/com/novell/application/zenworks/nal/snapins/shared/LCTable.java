/*
 * Shows setting nodes in a two-column, read-only table whose rows live in an LCTableModel. Each
 * add, insert, replace or remove goes through the model, which notifies its listeners, and is
 * followed by a repaint. Both columns share one cell renderer, column reordering is off, and
 * several rows may be selected at once.
 */
package com.novell.application.zenworks.nal.snapins.shared;

import com.novell.application.zenworks.nal.snapins.application.application;

import java.awt.Color;
import java.util.Vector;

import javax.swing.JTable;
import javax.swing.event.ListSelectionListener;

class LCTable extends JTable {
	public LCTable() {
		super(new LCTableModel());

		// The model field is already set here, because field initializers run after super() and
		// before the rest of this body.
		model.addTableModelListener(this);

		nameHeader = application.getString("ID_lcNameKey");
		valueHeader = application.getString("ID_lcValueKey");

		setShowGrid(false);
		setBackground(Color.white);
		setColumnSelectionAllowed(false);
		setRowSelectionAllowed(true);

		setSelectionMode(javax.swing.ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);

		renderer = new LCTableCellRenderer();
		// Columns are looked up by their localized header, the same text the model returns as
		// column names.
		getColumn(nameHeader).setCellRenderer(renderer);
		getColumn(valueHeader).setCellRenderer(renderer);
		getTableHeader().setReorderingAllowed(false);
	}

	/**
	 * Listeners are attached to the row selection model, so they hear about row selection changes.
	 */
	public void addListSelectionListener(ListSelectionListener l) {
		getSelectionModel().addListSelectionListener(l);
	}

	public void removeListSelectionListener(ListSelectionListener l) {
		getSelectionModel().removeListSelectionListener(l);
	}

	public void addNode(LCNode n) {
		model.addNode(n);
		repaint();
	}

	public void insertNodeAt(LCNode n, int pos) {
		model.insertNodeAt(n, pos);
		repaint();
	}

	public void addNodes(LCNode[] nodes) {
		model.addNodes(nodes);
		repaint();
	}

	public void addNodes(Vector nArray) {
		model.addNodes(nArray);
		repaint();
	}

	public void setNodes(Vector nArray) {
		model.setNodes(nArray);
		repaint();
	}

	public boolean canAdd(LCNode e) {
		return model.canAdd(e);
	}

	public LCNode[] getSelectedNodes() {
		// View row numbers are used directly as model positions; with no selection the result is
		// an empty array.
		int indeces[] = getSelectedRows();
		LCNode[] result = new LCNode[indeces.length];

		for (int i = 0; i < indeces.length; i++) {
			result[i] = model.getNodeAt(indeces[i]);
		}
		return result;
	}

	public LCNode getNodeAt(int pos) {
		return model.getNodeAt(pos);
	}

	public void removeNode(int pos) {
		model.removeNode(pos);
		repaint();
	}

	public Vector getAllNodes() {
		return model.getAllNodes();
	}

	public void removeAllNodes() {
		model.removeAllNodes();
		repaint();
	}

	private LCTableModel model = (LCTableModel) getModel();
	private LCTableCellRenderer renderer;
	private String nameHeader;
	private String valueHeader;
}
