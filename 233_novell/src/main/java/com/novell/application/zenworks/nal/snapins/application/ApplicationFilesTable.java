/*
 * Shows Application Files nodes in a three-column JTable whose model holds the nodes; each editing
 * method forwards to that model and then repaints. Rows may be selected in several intervals,
 * while columns cannot be reordered, so view column order matches the model's.
 */
package com.novell.application.zenworks.nal.snapins.application;

import java.awt.Color;
import java.util.Vector;

import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionListener;

// This is a custom table class of the Application Files panel.
class ApplicationFilesTable extends JTable
{

	private ApplicationFilesTableModel	model		= null;

	private String						nameHeader;

	private String						targetHeader;

	private String						sourceHeader;

	private ApplicationFilesTableCellRenderer	renderer;

	/** Constructs a custom table for the ApplicationFiles panel. */
	public ApplicationFilesTable()
	{
		super( new ApplicationFilesTableModel());
		model = ((ApplicationFilesTableModel) getModel());
		// Adds the table to the model's own listener list, which the model notifies after every
		// change.
		model.addTableModelListener( this);
		// These headers use the same keys as the model's column names, so getColumn below finds
		// each column by that name; if they differed, getColumn would throw.
		nameHeader = application.getString( "ID_nameKey");
		targetHeader = application.getString( "ID_TARGET_DIR_KEY");
		sourceHeader = application.getString( "ID_SOURCE_KEY");

		setShowGrid( false);
		setBackground( Color.white);
		setColumnSelectionAllowed( false);
		setRowSelectionAllowed( true);
		setSelectionMode( ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);

		// One renderer instance draws all three columns, since every cell value is the whole node.
		renderer = new ApplicationFilesTableCellRenderer();

		getColumn( nameHeader).setCellRenderer( renderer);
		getColumn( targetHeader).setCellRenderer( renderer);
		getColumn( sourceHeader).setCellRenderer( renderer);

		getTableHeader().setReorderingAllowed( false);
	}

	public void addListSelectionListener( ListSelectionListener listener)
	{
		// Listeners go on the selection model, so they fire when the row selection changes, not
		// when the data changes.
		getSelectionModel().addListSelectionListener( listener);
	}

	public void removeListSelectionListener( ListSelectionListener listener)
	{
		getSelectionModel().removeListSelectionListener( listener);
	}

	// See ApplicationFilesTableModel for details on the following methods ...
	public void addNode( ApplicationFilesNode node)
	{
		model.addNode( node);
		repaint();
	}

	public void insertNodeAt( ApplicationFilesNode node, int index)
	{
		model.insertNodeAt( node, index);
		repaint();
	}

	public void addNodes( ApplicationFilesNode[] nodes)
	{
		model.addNodes( nodes);
		repaint();
	}

	public void addNodes( Vector nodes)
	{
		model.addNodes( nodes);
		repaint();
	}

	public void setNodes( Vector nodes)
	{
		model.setNodes( nodes);
		repaint();
	}
	
	public boolean canAdd( ApplicationFilesNode node)
	{
		return model.canAdd( node);
	}

	public ApplicationFilesNode[] getSelectedNodes()
	{
		// No selected node, if no nodes in table
		if ( getRowCount() == 0)
			return new ApplicationFilesNode[0];
		// Selected view rows are passed straight to the model as node indices; an empty table
		// returns an empty array, never null.
		int selections[] = getSelectedRows();
		ApplicationFilesNode selectedNodes[] = new ApplicationFilesNode[selections.length];
		for ( int i = 0; i < selections.length; i++)
			selectedNodes[i] = model.getNodeAt( selections[i]);
		return selectedNodes;
	}

	public ApplicationFilesNode getNodeAt( int row)
	{
		return model.getNodeAt( row);
	}

	public void removeNode( int row)
	{
		model.removeNode( row);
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
} // ApplicationFilesTable
