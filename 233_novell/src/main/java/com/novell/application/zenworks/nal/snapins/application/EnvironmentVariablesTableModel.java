package com.novell.application.zenworks.nal.snapins.application;

import java.util.Vector;

import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.AbstractTableModel;

/**
 *  This class represents an <code>TableModel</code> or data model for the
 *  <code>EnvironmentVariablesTable</code>. The table model holds a set of
 *  environment variable nodes, one node for each row in the
 *  <code>EnvironmentVariablesTable</code>. At any time, the table model allows
 *  the caller to get the nodes that represent the currently selected rows.
 *  The table model also provides the <code>EnvironmentVariables</code> of individual 
 *  <code>EnvironmentVariablesNode</code>s and notifies interested 
 *  <code>TableModelEvent</code> listeners (such as the table ui) of any table model 
 *  changes.
 *
 */
class EnvironmentVariablesTableModel extends AbstractTableModel {
	/**
	 * Each element is one EnvironmentVariablesNode, one per table row, in display order.
	 */
	private Vector data = new Vector(50);
	/**
	 * This list is kept apart from AbstractTableModel's listener list, so only listeners added
	 * through this class get dispatch events.
	 */
	private Vector listeners = new Vector(2);

    /**
     * <p>Add a listener to the list of listeners that get fired when the table
     * model changes</p>
     * @param l the listener to add
     */
	public void addTableModelListener(TableModelListener l)
	{
		listeners.addElement(l);
	}
	public void removeTableModelListener(TableModelListener l)
	{
		listeners.removeElement(l);
	}
    /**
     * <p>Dispatch a TableModelEvent to the listeners.</p>
     */
	private void dispatch()
	{
		TableModelListener listener = null;

		for (int i=0; i<listeners.size(); i++)
		{
			listener = (TableModelListener)listeners.elementAt(i);
			// A fresh whole-table event is sent to each listener, so every change redraws all
			// rows.
			listener.tableChanged(new TableModelEvent(this));
		}
	}
	public int getColumnCount()
	{
		// The column count is fixed; column indices above 1 all report the separator header.
		return 3;
	}
	public int getRowCount()
	{
		return data.size();
	}
	private String nameHeader = application.getString("ID_NAME");
	private String valueHeader = application.getString("ID_VALUE");
	private String separatorHeader = application.getString("ID_SEPARATOR");

	public String getColumnName(int column)
	{
		if (column == 0)
		{
			return nameHeader;
		}
		else if (column == 1)
		{
			return valueHeader;
		}
		else
		{
			return separatorHeader;
		}
	}
    /**
     * <p>Returns the node of the given row for every column.</p>
     */
	public Object getValueAt(int row, int column)
	{
		// Every column gets the whole node, so the cell renderer must pick the name, value or
		// separator by column.
		return (EnvironmentVariablesNode)data.elementAt(row);
	}

    /**
     * <p>No cell is editable.</p>
     */
	public boolean isCellEditable(int row, int column)
	{
		return false;
	}
    /**
     * <p>Tests whether a new node can be added to the list of environment
     * variables nodes.</p>
     *
     * @param newNode A new node to be added.
     * @return boolean <code>true</code> if the node can be added,
     * <code>false</code> otherwise.
     */
	public boolean canAdd(EnvironmentVariablesNode newNode)
	{
		// Duplicates are always accepted; contains is not consulted.
		return true;
	}

    /**
     * <p>Get the node at a specified position.</p>
     *
     * @param index the index of the node
     * @return node at the specified index
     */
	public EnvironmentVariablesNode getNodeAt(int index)
	{
		// An index of -1, as when no row is selected, or one past the end returns null; other
		// negative indices still throw.
		if (data.size() == 0 || index >= data.size() || index == -1)
			return null;
		else
		{
			return (EnvironmentVariablesNode)data.elementAt(index);
		}
	}
    /**
     * <p>Sets the list of nodes to be displayed by the model.</p>
     * @param newNodes  The vector of new nodes to be set.
     */
	public void setNodes(Vector newNodes)
	{
		// The caller's Vector is taken over rather than copied, so later changes to it affect the
		// model without an event.
		data = newNodes;
		dispatch();
	}
    /**
     * <p>Adds set of new nodes to this model.</p>
     * @param newNodes Vector of new nodes to be added.
     * @return boolean <code>true</code> if the nodes can be added, <code>false</code> otherwise.
     */
	public boolean addNodes(Vector newNodes)
	{
		boolean can = true;

		if (can)
		{
			// add each node
			for (int i = 0; i < newNodes.size(); i++)
			{
				// A null Vector throws here, unlike the array overload, which skips a null
				// argument.
				data.addElement(newNodes.elementAt(i));
			}
			dispatch();
		}

		return can;
	}

	public boolean addNodes(EnvironmentVariablesNode[] newNodes)
    {
		boolean can = true;

		if (can)
		{
			if (newNodes != null)
			{
				for (int i = 0; i < newNodes.length; i++)
				{
					data.addElement(newNodes[i]);
				}
			}
			dispatch();
		}

		return can;
    }

    /**
     * <p>Adds a new node to this model.</p>
     * @param newNode A new node to be added.
     * @return boolean <code>true</code> if the node can be added, <code>false</code> otherwise.
	 */
	public boolean addNode(EnvironmentVariablesNode newNode)
	{
		boolean can = true;

		if (can)
		{
			data.addElement(newNode);
			dispatch();
		}

		return can;
	}
    /**
     *  <p>Add node at the specified position.</p>
     *  @param eNode the node to add
     *  @param row the index in which the node should be place
     */
	public boolean insertNodeAt(EnvironmentVariablesNode eNode, int row)
	{
		boolean can = true;

		if (can)
		{
			// row must be between 0 and the row count inclusive, or Vector throws before any event
			// is sent.
			data.insertElementAt(eNode, row);
			dispatch();
		}

		return can;
	}
    /**
     * <p>Removes a node with the specified index from the list of environment
     * variable nodes held by the model. TableModelEvent is delivered to all
     * TableModelListeners.</p>
     * @param index The position of the node to be removed from the list.
     */
	public void removeNode(int index)
	{
		// An index that is out of range throws, and no event is sent.
		data.removeElementAt(index);
		dispatch();
	}
    /**
     * <p>Returns the whole list of nodes currently held by this table model.</p>
     * @return Vector of all nodes currently held in this table model
     */
	public Vector getAllNodes()
	{
		return data;
	}
    /**
     * <p>Removes all nodes from the model.</p>
     */
	public void removeAllNodes()
	{
		data.removeAllElements();
		dispatch();
	}
    /**
     * <p>Test whether this table model contains a node with the same name,
     * value and separator as the node passed.</p>
     * @param eNode The node tested for duplicate.
     * @return boolean <code>true</code> if such a node exists in the table model.
     */
	private boolean contains(EnvironmentVariablesNode eNode)
	{
		boolean con = false;

		String tempName = eNode.getName();
		String tempValue = eNode.getValue();
		String tempSep = eNode.getSepChar();

		for (int i = 0; i < data.size(); i++)
		{
			EnvironmentVariablesNode node = (EnvironmentVariablesNode)data.elementAt(i);
			String dNodeName = node.getName();
			String dNodeValue = node.getValue();
			String dNodeSep = node.getSepChar();


			// A null name, value or separator on eNode throws; null fields on stored nodes simply
			// fail to match.
			if (tempName.equals(dNodeName) && tempValue.equals(dNodeValue) && tempSep.equals(dNodeSep))
			{
				con=true;
				break;
			}
		}
		return con;
	}
}
