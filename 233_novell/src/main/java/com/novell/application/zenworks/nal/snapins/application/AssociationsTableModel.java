package com.novell.application.zenworks.nal.snapins.application;

import java.util.Vector;

import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.AbstractTableModel;

/**
 * class for containing a data model for 
 * the associations table.
 */
class AssociationsTableModel extends AbstractTableModel
{
	/**
	 * the data model
	 */
	private Vector data = new Vector(50);
	
	/**
	 * Listeners are held here rather than in the base class list, so only dispatch() notifies
	 * them.
	 */
	private Vector listeners = new Vector(2);
	
	/**
	 *	constructor
	 */
	public AssociationsTableModel()
	{
		super();
	}
	
	private String forceRunHeader = application.getString("ID_forceRunKey");
	private String appLauncherHeader = application.getString("ID_launcherKey");
	private String startMenuHeader = application.getString("ID_&startMenuKey");
	private String desktopHeader = application.getString("ID_desktopKey");
	private String systemTrayHeader = application.getString("ID_sysTrayKey");
	private String startBarHeader = application.getString("ID_Quick Launch");
	private String forceCacheHeader = application.getString("ID_Force_Cache");
	private String nameHeader = application.getString("ID_nameKey");
	
	/**
	* returns the underlying data vector
	*/
	public Vector getDataVector()
	{
		return data;
	}
	
	/**
	 * registers change listeners to this model
	 */
	public void addTableModelListener(TableModelListener l)
	{
		listeners.addElement(l);
	}
	
	/**
	 * removes registered change listeners
	 */
	public void removeTableModelListener(TableModelListener l)
	{
		listeners.removeElement(l);
	}
	
	/**
	 * internal dispatch method for notifying change listeners 
	 */
	private void dispatch()
	{
		for(int i = 0; i < listeners.size(); i++)
		{
			TableModelListener tml = (TableModelListener)listeners.elementAt(i);
			// Each change sends a whole-table event, making listeners redraw all rows.
			tml.tableChanged(new TableModelEvent(this));
		}
	}
	
	/**
	 * gets the number of columns in the model
	 */
	public int getColumnCount()
	{
		// Seven option columns (0 to 6) plus the name column (7); any column past 6 is treated as
		// the name column.
		return 8;
	}
	
	/**
	 * gets the number of rows
	 *
	 * @return the number of rows
	 */
	public int getRowCount()
	{
		return data.size();
	}
	
	/**
	 * gets the name associated with the appropriate column model
	 *
	 */
	public String getColumnName(int column)
	{
		if(column == 0)
			return "";
		else if(column == 1)
			return "";
		else if(column == 2)
			return "";
		else if(column == 3)
			return "";
		else if(column == 4)
			return "";
		else if(column == 5)
			return "";
		else if(column == 6)
			return "";
		else
			return nameHeader;
	}
	
	/**
	 * gets the value at the specified row and column in the model
	 *
	 */
	public Object getValueAt(int row, int column)
	{
		// Every cell returns the whole node, which the renderer needs in order to pick the field
		// by column.
		return (AssociationsNode)data.elementAt(row);
	}
	
	/**
	 * no cell in the model is editable
	 *
	 */
	public boolean isCellEditable(int row, int column)
	{
		return false;
	}
	
	/**
	 * any node may be added
	 */
	public boolean canAdd(AssociationsNode n)
	{
		return true;
	}
	
	public AssociationsNode getNodeAt(int index)
	{
		// An empty model, an index past the end or -1 (no selection) all yield null; other
		// negative indices still throw.
		if((data.size() == 0) || (index >= data.size()) || (index == -1))
			return null;
		else
			return (AssociationsNode)data.elementAt(index);
	}
	
	public void setNodes(Vector v)
	{
		// The caller's Vector is used directly rather than copied, and duplicates are not checked
		// here.
		data = v;
		dispatch();
	}
	
	public boolean addNodes(Vector v)
	{
		boolean retValue = true;
		// Nodes already present, matched by name and container type, are skipped and make the
		// result false; the others are still added.
		for(int i = 0; i < v.size(); i++)
		{
			if(contains((AssociationsNode)v.elementAt(i)) == false)
			{
				data.addElement(v.elementAt(i));
			}
			else
				retValue = false;
		}
		dispatch();
		return retValue;
	}
	
	public boolean addNodes(AssociationsNode[] r)
	{
		boolean retValue = true;
		if(r != null)
		{
			for(int i = 0; i < r.length; i++)
			{
				if(contains(r[i]) == false)
				{
					data.addElement(r[i]);
				}
				else
					retValue = false;
			}
		}
		dispatch();
		return retValue;
	}
	
	public boolean addNode(AssociationsNode n)
	{
		boolean retValue = true;
		// if this object is not already in list
		if(contains(n) == false)
		{
			data.addElement(n);
			// No event is sent when the node is a duplicate.
			dispatch();
		}
		else
			retValue = false;	
		return retValue;
	}
	
	public boolean insertNodeAt(AssociationsNode n, int index)
	{
		boolean retValue = true;
		// if this object is not already in list
		if(contains(n) == false)
		{
			// An index beyond the row count throws from Vector.
			data.insertElementAt(n, index);
			dispatch();
		}
		else
			retValue = false;	
		return retValue;
	}
	
	public void removeNode(int row)
	{
		data.removeElementAt(row);
		dispatch();
	}
    
	/**
	 * return all the nodes currently in the data model
	 */
	public Vector getAllNodes()
	{
		// The live list is returned, so changes by the caller alter the model without an event.
		return data;
	}
	
	/**
	 * remove all of the nodes and associate data from the model
	 */
	public void removeAllNodes()
	{
		data.removeAllElements();
		dispatch();
	}
	
	/**
	 * determine if this data model contains a node with the same 
	 * name and container type
	 */
	private boolean contains(AssociationsNode n)
	{
		boolean retValue = false;
		
		String name = n.getName();
		int containerType = n.getContainerType();
		AssociationsNode node = null;
		String tmpName = null;
		int tmpContType = -1;
		for(int i = 0; i < data.size(); i++)
		{
			node = (AssociationsNode)data.elementAt(i);
			tmpName = node.getName();
			tmpContType = node.getContainerType();
			// A match needs the same name and container type, so one name may appear once as a
			// user row and once as a workstation row.
			if(name.equals(tmpName) && (containerType == tmpContType))
			{
				retValue = true;
				break;
			}
		}
		
		return retValue;
	}
}
