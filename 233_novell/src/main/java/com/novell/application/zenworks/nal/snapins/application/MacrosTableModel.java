/*
 * Holds an ordered Vector of MacrosNode rows for a three-column, read-only Swing table whose
 * headers come from the application string bundle. Every change to the rows is followed by
 * dispatch, which sends a whole-table TableModelEvent to each listener. Listeners are kept in this
 * class's own Vector, not in AbstractTableModel's listener list.
 */
package com.novell.application.zenworks.nal.snapins.application;

import java.util.Vector;

import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.AbstractTableModel;

class MacrosTableModel extends AbstractTableModel
 {
	
	
	/**
	 * Rows in display order. setNodes stores the caller's Vector itself, and getAllNodes returns
	 * this same object, so changes made through either reference appear in the table.
	 */
	private Vector data;
	private Vector listeners;
	
	public MacrosTableModel()
	{
		data=new Vector(50);
		listeners=new Vector(2);
	}
	
	/**
	 * These initializers run at construction, before the constructor body, even though they are
	 * declared after it.
	 */
	private String nameHeader = application.getString("ID_NAME"); 
	private String valueHeader=application.getString("ID_VALUE");
	private String promptHeader=application.getString("ID_PROMPT");
  
	public void addTableModelListener(TableModelListener listener)
	{
		listeners.addElement(listener);
	}
  
	public void removeTableModelListener(TableModelListener listener)
	{
		listeners.removeElement(listener);
	}
  
	private void dispatch()
	{
		for (int i=0;i<listeners.size();i++)
		{
			((TableModelListener)listeners.elementAt(i)).tableChanged(new TableModelEvent(this));
		}  	      
	}
  
	public int getColumnCount()
	{
		return 3;
	}

	public int getRowCount()
	{
		return data.size();
	}
  
	/**
	 * Column 0 gives the name header and 1 the value header; any other index, including an
	 * out-of-range one, gives the prompt header.
	 */
	public String getColumnName(int column)
	{
		if (column == 0)
			return nameHeader;
		else if (column == 1)
			return valueHeader;
		else 
			return promptHeader;
	}
  
	/**
	 * The column argument is ignored; every cell of a row returns the same whole node.
	 */
	public Object getValueAt(int row, int column)
	{
		return (MacrosNode) data.elementAt(row);
	}
  
	public boolean isCellEditable(int row, int column)
	{
		return false;
	}                
	
	public boolean canAdd(MacrosNode node)
	{
		return true;
	}
        
	public MacrosNode getNodeAt(int row)
	{
		// Returns null for an empty model, a row past the end, or -1 (the value JTable uses for no
		// selection). Any other negative row reaches elementAt and throws.
		if (data.size() == 0 || row >= data.size() || row == -1)
			return null;
		return (MacrosNode) data.elementAt(row);
	}
       
	public void setNodes(Vector v)
	{
		data=v;
		dispatch();
	}
	
	public boolean addNodes(Vector v)
	{
		boolean isOk=true;	
		for (int i=0;i < v.size();i++)
		{		   
			data.addElement(v.elementAt(i));
		}
		dispatch();
		return isOk;
	}
	
	public boolean addNodes(MacrosNode[] nodes)
	{
		boolean isOk=true;
		if (nodes != null)
		{
			for (int i=0;i < nodes.length;i++)
			{					
				data.addElement(nodes[i]);
			}
		}
		dispatch();
		return isOk;
	}
	
	public boolean addNode(MacrosNode node)
	{
		boolean isOk = true;
		data.addElement(node);
		dispatch();
		return isOk;
	}
	
	public boolean insertNodeAt(MacrosNode node, int position)
	{
		boolean isOk = true;
		data.insertElementAt(node, position);
		dispatch();
		return isOk;
	}
	
	public void removeNode(int row)
	{
		data.removeElementAt(row);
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
	 * A match needs name, value and prompt all equal by equals, and the scan stops at the first
	 * match.
	 */
	private boolean contains(MacrosNode node)
	{
		boolean isContained = false;
		String name = node.getName();
		String value = node.getValue();
		String prompt = node.getPrompt();
		for (int i=0;i<data.size();i++)
		{
			MacrosNode other = (MacrosNode) data.elementAt(i);
			String name1 = other.getName();
			String value1 = other.getValue();
			String prompt1 = other.getPrompt();
			if (name.equals(name1) && value.equals(value1) && prompt.equals(prompt1))
			{
				isContained = true;
				break;
			}
		}
		return isContained;
	}

}
