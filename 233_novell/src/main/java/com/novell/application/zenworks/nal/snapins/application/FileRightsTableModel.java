/*
 * Holds the file-rights rows in a Vector, one FileRightsNode per row. Every column cell returns
 * the whole node, so the renderer picks which field to show. The model keeps its own listener
 * list, and after each mutation it sends every listener a whole-table change event. getDataVector
 * and getAllNodes return the live vector, and setNodes adopts the caller's vector without copying
 * it.
 */
package com.novell.application.zenworks.nal.snapins.application;

import java.util.Vector;

import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.AbstractTableModel;

class FileRightsTableModel extends AbstractTableModel
{
	public FileRightsTableModel()
	{
		data = new Vector(50);
		listeners = new Vector(2);
	}

	private Vector data;
	private Vector listeners;


	private String  typeHeader = application.getString("ID_TYPE");
	private String  volumeHeader = application.getString ("ID_VOLUME");
	private String  pathHeader = application.getString("ID_PATH");
   
	public Vector getDataVector()
	{
	  return data;
	}

	public void addTableModelListener(TableModelListener listener)
	{
		listeners.addElement(listener);
	}

	public void removeTableModelListener(TableModelListener listener)
	{
		listeners.removeElement(listener);
	}

	/**
	 * Each listener gets a new TableModelEvent carrying only the source, which tells it that all
	 * row data may have changed.
	 */
	private void dispatch()
	{
	for( int i = 0; i < listeners.size(); i++ ) {
	( (TableModelListener)listeners.elementAt( i ) ).tableChanged( 
		new TableModelEvent( this ) );
	}
	}

	// TableModel interface methods
	public int getColumnCount()
	{
		return 3;
	}
	public int getRowCount() { return data.size(); }
	public String getColumnName(int column)
	{
		if (column == 0) return typeHeader;
		else if (column == 1) return volumeHeader;
		else return pathHeader;
	}
	/**
	 * Ignores col and returns the row's node for every column.
	 */
	public Object getValueAt(int row, int col)
	{
		return (FileRightsNode) data.elementAt(row);
	}

	public boolean isCellEditable(int row, int col)
	{
		return false;
	}

	/**
	 * Always true, so every node is accepted.
	 */
	public boolean canAdd(FileRightsNode node)
	{
		return true;
	}

	/**
	 * Returns null for an empty table, a row past the end, or -1, which JTable uses for no
	 * selection.
	 */
	public FileRightsNode getNodeAt(int row)
	{
		if (data.size() == 0 || row >= data.size() || row == -1)
		{
			return null;
		}
		return (FileRightsNode) data.elementAt(row);
	}


	public void setNodes(Vector v)
	{
		// Stores the caller's vector itself, so later changes made through that reference show up
		// in the table.
		data = v;
		dispatch();
	}

	public boolean addNodes(Vector v)
	{
		boolean retval = true;
		for (int i=0; i<v.size(); i++)
		{
			data.addElement(v.elementAt(i));
		}

		dispatch();
		return retval;
	}

	/**
	 * A null array adds nothing but still notifies listeners; like the other add methods, it
	 * always returns true.
	 */
	public boolean addNodes(FileRightsNode nodes[])
	{
		boolean retval = true;
		if (nodes!= null)
		for (int i=0; i<nodes.length; i++)
		{
			data.addElement(nodes[i]);
		}

		dispatch();
		return retval;
	}

	public boolean addNode(FileRightsNode node)
	{
		boolean retval = true;
	
		data.addElement(node);

		dispatch();
	
		return retval;
	}

	public boolean insertNodeAt(FileRightsNode node, int index)
	{
		boolean retval = true;
		data.insertElementAt(node,index);
		dispatch();
		return retval;
	}

	public void removeNode(int index)
	{
		data.removeElementAt(index);
		dispatch();
	}

   public Vector getAllNodes()
   {
      return data;
   }

	public void removeAllNodes()
	{
		data.removeAllElements();
		dispatch();
	}

	/**
	 * Matches on volume and path only, ignoring type, and stops at the first match. The given
	 * node's volume and path must not be null, because equals is called on them.
	 */
	public boolean contains(FileRightsNode node)
	{
		String vol1, vol1b;
		String path1, path1b;
		boolean result = false;
		vol1b = node.getVolume();
		path1b = node.getPath();
		for (int i =0; i < data.size(); i++)
		{
			FileRightsNode next = (FileRightsNode)data.elementAt(i);
			vol1 = next.getVolume();
			path1 = next.getPath();
			if (vol1b.equals(vol1) && path1b.equals(path1))
			{
				result = true;
				break;
			}
		}
		return result;

	}

}
