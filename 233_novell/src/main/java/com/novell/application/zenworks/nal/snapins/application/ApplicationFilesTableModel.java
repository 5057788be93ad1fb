/*
 * Holds the list of Application Files nodes behind a three-column table and notifies its own
 * listener list after each change. Each row is one node, and every cell of a row returns that
 * whole node. The add, insert, set and remove methods each end by dispatching a whole-table change
 * event. The add methods accept duplicates, so callers check canAdd first.
 */
package com.novell.application.zenworks.nal.snapins.application;

import java.io.File;
import java.util.Vector;

import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.AbstractTableModel;

// This model manages data for a Application Files table.
class ApplicationFilesTableModel extends AbstractTableModel 
{

	private Vector				data; // ApplicationFilesNode object list

	/**
	 * Overriding both registration methods means listeners live here, not in AbstractTableModel's
	 * list.
	 */
	private Vector				listeners;

	public ApplicationFilesTableModel()
	{
		data = new Vector( 50);
		listeners = new Vector(2);
	}

	/**
	 * Instance field initializers run before the constructor body, so the headers are ready before
	 * any column name is requested.
	 */
	private String nameHeader = application.getString( "ID_nameKey");
	private String targetHeader = application.getString( "ID_TARGET_DIR_KEY");
	private String sourceHeader = application.getString( "ID_SOURCE_KEY");
	
	public void addTableModelListener( TableModelListener tableModelListener)
	{
		listeners.addElement( tableModelListener);
	}

	public void removeTableModelListener( TableModelListener tableModelListener)
	{
		listeners.removeElement( tableModelListener);
	}

	private void dispatch()
	{
		// A TableModelEvent built from only the source means all row data may have changed.
		for ( int i = 0; i < listeners.size(); i++)
		{
			((TableModelListener)listeners.elementAt( i)).tableChanged( new TableModelEvent( this));
		}
	}
	
	/** Number of Columns */
	public int getColumnCount()
	{
		// Name, Target, Source
		return 3;
	}

	/** Number of Rows */

	public int getRowCount()
	{
		return data.size();
	}

	/** Gets Column Names */
	public String getColumnName( int columnIndex)
	{
		// Index 0 is the name, 1 the target, and any other index the source.
		if (columnIndex == 0)
		{
			return this.nameHeader;
		}
		else if ( columnIndex == 1)
			return this.targetHeader;
		else
			return this.sourceHeader;
			 
	}

	/** Gets Value at Row, Column */
	public Object getValueAt( int rowIndex, int columnIndex)
	{
		ApplicationFilesNode theObject;
		// An out-of-range rowIndex makes elementAt throw.
		theObject = (ApplicationFilesNode)data.elementAt( rowIndex);
		return theObject;
	}

	/**
	 * No cell is editable
	 */
	public boolean isCellEditable( int rowIndex, int columnIndex)
	{
		return false;
	}

	/**
	 * Add Node Check for duplicates
	 */

	public boolean canAdd( ApplicationFilesNode adnode)
	{
		// Compares target plus name as one path, ignoring case and source: target "C:\App" with
		// name "a.txt" matches "c:\app" with "A.TXT".
		for ( int a = 0; a < getRowCount(); a++)
		{
			ApplicationFilesNode node = (ApplicationFilesNode)data.elementAt( a);

			File f1 = new File( node.getTarget(), node.getName());
			File f2 = new File( adnode.getTarget(), adnode.getName());
			
			if ( f1.toString().equalsIgnoreCase( f2.toString()))
				return false;
		}

		return true;
	}

	

	public ApplicationFilesNode getNodeAt( int index)
	{
		// Returns null for an empty list, an index at or past the end, or -1; other negative
		// indexes reach elementAt and throw.
		if ((data.size() == 0) || (index >= data.size()) || index == -1)
		   return null;
		else
		   return (ApplicationFilesNode)data.elementAt( index);
	}

	public void setNodes( Vector adnodes)
	{
		// Keeps the caller's Vector itself, so later edits to it by the caller change the table
		// without an event.
		data = adnodes;
		dispatch();
	}
	/**
	 * addNodes Adds multiple nodes to the table
	 */

	public boolean addNodes( Vector adnodes)
	{
		boolean rc = true;

		for ( int j = 0; j < adnodes.size(); j++)
			data.addElement( adnodes.elementAt( j));
		
		dispatch();

		return rc;
	}

	/**
	 * addNodes Adds multiple nodes to the table
	 */

	public boolean addNodes( ApplicationFilesNode[] adnodes)
	{
		boolean rc = true;

		// A null array adds nothing but still dispatches an event.
		if ( adnodes != null)
		{
			for ( int j = 0; j < adnodes.length; j++)
				data.addElement( adnodes[j]);
		}
		dispatch();

		return rc;
	}

	/**
	 * Add a node to the table
	 */
	public boolean addNode( ApplicationFilesNode newnode)
	{
		boolean rc = true;

		data.addElement( newnode);
		dispatch();

		return rc;
	}
	/**
	 * Insert a node to the table
	 */
	public boolean insertNodeAt( ApplicationFilesNode newnode, int index)
	{
		boolean rc = true;
				
		// An index equal to the size appends; a larger one throws.
		data.insertElementAt( newnode, index);
		
		dispatch();

		return rc;
	}

	/** Remove a row from the table */
	public void removeNode( int row)
	{ 
		data.removeElementAt( row);
		dispatch();
	}

	public Vector getAllNodes()
	{
		// Returns the live list, so changes made through it send no event.
		return data;
	}
	
	public void removeAllNodes()
	{
		data.removeAllElements();
		dispatch();
	}


	/**
	 * Check if Node Exists
	 */
	private boolean contains( ApplicationFilesNode node)
	{
		String src_val;
		String dest_val;
		String conta_val;
		boolean rc = false;

		// Unlike canAdd, matches only when name, target and source are all exactly equal, with
		// case counting.
		conta_val = node.getName();
		dest_val = node.getTarget();
		src_val = node.getSource();

		for ( int j = 0; j < data.size(); j++)
		{
			ApplicationFilesNode nodeval = (ApplicationFilesNode)data.elementAt( j);
			String node_conta_val = nodeval.getName();
			String node_dest_val = nodeval.getTarget();
			String node_src_val = nodeval.getSource();

			if ( conta_val.equals( node_conta_val) && dest_val.equals( node_dest_val)
					&& src_val.equals( node_src_val))
			{
				rc = true;
				break;
			}
		}

		return rc;

	}

} // ApplicationFilesTableModel
