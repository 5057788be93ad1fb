package com.novell.application.zenworks.nal.snapins.application;

import java.awt.Color;
import java.util.Vector;

import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionListener;

/**
 *  This class represents an UI table that displays a list of user/system
 *  environment variables (name, value and separator). An EnvironmentVariable
 *  visually represents all the fields of a particular environment variable
 *  EnvironmentVariablesNode. The
 *  EnvironmentVariable is shown as a vertical column comprising name, a value
 *  and a separator. Multiple nodes and their EnvironmentVariables are shown as
 *  multiple rows.
 **/
class EnvironmentVariablesTable extends JTable
{
	public EnvironmentVariablesTable()
	{
		super(new EnvironmentVariablesTableModel());

		// The model was built by the superclass constructor, so the field initializer has already
		// run here; the table listens for the model's own dispatched events, which are separate
		// from the AbstractTableModel listener list.
		model.addTableModelListener(this);

		// Each header comes from the same resource key the model uses, which keeps the getColumn
		// lookups below matching.
		nameHeader = application.getString("ID_NAME");
		valueHeader = application.getString("ID_VALUE");
		separatorHeader = application.getString("ID_SEPARATOR");

		//visual setup
		setShowGrid(false);
		setBackground(Color.white);
		setColumnSelectionAllowed(false);
		setRowSelectionAllowed(true);
		setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);

		//table renderer setup
		renderer = new EnvironmentVariablesTableCellRenderer();
		// Columns are looked up by header text, so these strings must match what the model's
		// getColumnName returns for columns 0 to 2, or getColumn throws.
		getColumn(nameHeader).setCellRenderer(renderer);
		getColumn(valueHeader).setCellRenderer(renderer);
		getColumn(separatorHeader).setCellRenderer(renderer);

		//table header setup
		getTableHeader().setReorderingAllowed(false);
	}

	/**
	 * Selection listeners go to the row selection model, so they fire on row selection changes
	 * only and not on model data changes.
	 */
	public void addListSelectionListener(ListSelectionListener l)
	{
		ListSelectionModel selModel = getSelectionModel();

		selModel.addListSelectionListener(l);
	}

	public void removeListSelectionListener(ListSelectionListener l)
	{
		ListSelectionModel selModel = getSelectionModel();

		selModel.removeListSelectionListener(l);
	}

	/**
	 *  Adds an environment variables node to the end of the list of
	 *  environment variables nodes. The
	 *  <code>EnvironmentVariablesTableModel</code> dispatches the
	 *  <code>TableModelEvent</code> to the appropriate <code>
	 *  TableModelListener</code>s. Upon receiving the event, the table
	 *  repaints its data.
	 *
	 *  @param  newNode A new node to be added.
	 */
	public void addNode(EnvironmentVariablesNode newNode) 
	{
		model.addNode(newNode);
		// The repaint follows the model event so new rows show even if no listener repaints.
		repaint();
	}

	/**
	 *  Add node at the specified position.
	 *  The corresponding TableModelEvent is sent to
	 *  all TableModelListeners and the table repaints its data.
	 *
	 */
	public void insertNodeAt(EnvironmentVariablesNode eNode, int row)
	{
		model.insertNodeAt(eNode, row);
		repaint();
	}

	/**
	 *  Adds set of new environment variable nodes to this table.
	 *
	 *  @param  newNodes  The array of new nodes to be added.
	 */
	public void addNodes(EnvironmentVariablesNode[] newNodes)
	{
		model.addNodes(newNodes);
		repaint();
	}

	/**
	 *  Adds set of new environment variable nodes to this table.
	 *
	 *  @param  newNodes  The vector of new nodes to be added.
	 */
	public void addNodes(Vector newNodes)
	{
		model.addNodes(newNodes);
		repaint();
	}

	/**
	 *  Sets the list of nodes to be displayed by the table.
	 *
	 *  @param  newNodes  The vector of new nodes to be set.
	 */
	public void setNodes(Vector newNodes)
	{
		model.setNodes(newNodes);
		repaint();
	}

	/**
	 *  Tests whether a new node can be added to the list of environment variables
	 *  nodes.
	 *
	 *  @param  newNode A new node to be added.
	 *  @return boolean <code>true</code> if the node can be added,
	 *  <code>false</code> otherwise.
	 */
	public boolean canAdd(EnvironmentVariablesNode newNode)
	{
		return model.canAdd(newNode); 
	}

	/**
	 *  Gets the list of environment variable nodes that correspond to the
	 *  rows in the table that are currently selected by the table user
	 *  or the application.
	 *
	 *  @return array of selected nodes.
	 */
	public EnvironmentVariablesNode[] getSelectedNodes()
	{
		// With no selected row this returns an empty array, never null; entries can be null when a
		// selected row is out of the model's range.
		EnvironmentVariablesNode[] selNodes = null;
		int[] selRows = getSelectedRows();

		selNodes = new EnvironmentVariablesNode[selRows.length];
		for (int i=0; i < selRows.length; i++)
			selNodes[i] = model.getNodeAt(selRows[i]);

		return selNodes;
	}

	/**
	 *  Get the node at a specified position.
	 *
	 *  @return node at the specified index.
	 */
	public EnvironmentVariablesNode getNodeAt(int index)
	{
		return model.getNodeAt(index);
	}

	/**
	 *  Removes the node with the specified index from the list of environment
	 *  variables nodes held by the table and table model.
	 *  TableModelEvent is delivered to all TableModelListeners, and upon
	 *  receiving the event the table repaints its data.
	 *
	 *  @param  index The position of the node to be removed from the list.
	 */
	public void removeNode(int index)
	{
		model.removeNode(index);
		repaint();
	}

	/**
	 *  Returns the list of all nodes currently shown by this table model.
	 *
	 *  @return Vector of all nodes currently held in this table model
	 */
	public Vector getAllNodes()
	{
		// The model's own Vector is returned, so changes to it bypass dispatch and need a later
		// repaint.
		return model.getAllNodes();
	}

	/**
	 *  Removes all nodes from the model and repaint the table.
	 */

	public void removeAllNodes()
	{
		model.removeAllNodes();
		repaint();
	}

	/**
	 * This initializer runs after super() has returned, so the constructor body can use it; before
	 * that point it would still be null.
	 */
	private EnvironmentVariablesTableModel model = (EnvironmentVariablesTableModel)getModel();
	private String nameHeader;
	private String valueHeader;
	private String separatorHeader;
	private EnvironmentVariablesTableCellRenderer renderer;
}
