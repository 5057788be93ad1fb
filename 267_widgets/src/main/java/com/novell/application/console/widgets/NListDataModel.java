package com.novell.application.console.widgets;

import com.objectspace.jgl.DList;
import com.objectspace.jgl.algorithms.Sorting;
import com.objectspace.jgl.predicates.LessCollator;
import com.objectspace.jgl.predicates.LessString;

import java.util.Vector;

import javax.swing.JLabel;
import javax.swing.ListModel;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

/**
 * A ListModel backed by a JGL DList. Elements may be Strings or JLabels, and NListNode is a
 * JLabel. Every change notifies listeners with a single CONTENTS_CHANGED event that covers the
 * whole list.
 */
class NListDataModel implements ListModel 
{

	private Vector dataListeners;
	private DList totalNodes = new DList(); 

	public void addListDataListener(ListDataListener l) 
	{
		// A listener is registered at most once, so a duplicate add is ignored.
		if(!dataListeners.contains(l)) 
		{
			dataListeners.addElement(l);
		}
	}

	public void removeListDataListener(ListDataListener l) 
	{
		if(dataListeners.contains(l)) 
		{
			dataListeners.removeElement(l);
		}
	}

	public  Object getElementAt(int index) 
	{
		// Out-of-range indices return null instead of throwing. This includes -1, the index used
		// when nothing is selected.
		if(index < 0 || index >= totalNodes.size()) 
		{
			return null;
		}

		Object elem = totalNodes.at(index);
		if(elem instanceof String) 
		{
			// A new node is made on each read, so state set on the returned node is not kept in
			// the model.
			elem = new NListNode((String)elem);
		}
		else if (!(elem instanceof JLabel)) 
		{
			// Elements that are neither String nor JLabel fail only here, when they are read, not
			// when they are added.
			throw new RuntimeException("Object type not supported in NList");
		}
		return elem;
	}

	public int getSize() 
	{
		return totalNodes.size();
	}

	public void setNodes(Vector inData) 
	{
		totalNodes.clear();
		for(int i = 0; i < inData.size(); i++) 
		{
			totalNodes.add(inData.elementAt(i));
		}

		notifyContentsChanged();		
	}
	public void setNodes(NListNode[] inData) 
	{
		totalNodes.clear();
		for(int i = 0; i < inData.length; i++) 
		{
			totalNodes.add(inData[i]);
		}
		notifyContentsChanged();		
	}

	public void addNodes(Vector inData) 
	{
		for(int i = 0; i < inData.size(); i++) 
		{
			Object item = inData.elementAt(i);
			totalNodes.add(item);
		}

		notifyContentsChanged();
	}

	public void addNode(NListNode inData) 
	{
		totalNodes.add(inData);
		notifyContentsChanged();
	}

	/**
	 * Add elements to the list.
	 * @param theNodes  An array of NListNode objects to add.
	 */
	public void addNodes(NListNode[] theNodes) 
	{
		for (int index = 0;index < theNodes.length;index++) 
		{
			totalNodes.add(theNodes[index]);
		}

		notifyContentsChanged();
	}

	/**
	 * Insert an element into the list, at the specified position.
	 * Out-of-range positions insert nothing.
	 *
	 * @param  newNode The element to insert
	 * @param  index		  The index of insertion.
	 */
	public void insertNodeAt(NListNode newNode, int index) 
	{
		// index == size appends. Out-of-range positions insert nothing but still notify listeners.
		if((index>=0) && (index<=totalNodes.size())) 
		{
			totalNodes.insert(index,newNode);
		}
		notifyContentsChanged();
	}

	/**
	 * Removes all elements from the list.
	 *
	 */

	public void removeAllNodes() 
	{
		totalNodes.clear();
		notifyContentsChanged();
	}
	
	/**
	 * Remove element at the specified index or indices
	 *
	 * @param      start   The first index, inclusive, to remove.
	 * @param      end   If only one index is to be removed,
	 * 						 start == end
	 */
	public void removeNodesAt(int start, int end) 
	{
		// Removing from the top index downwards keeps the lower indices valid while the loop runs.
		// Indices out of range are skipped.
		for(int index = end; index >= start;index--) 
		{
			if((index<=(totalNodes.size()-1))&&(index>=0)) 
			{
				totalNodes.remove(index);
			}
		}
		notifyContentsChanged();
	}

	/**
	 * Removes an element from the list.
	 *
	 * @param      elem  The element to remove from the list.
	 */
	public void removeNode(NListNode elem) 
	{
		// DList.remove(Object) uses equals, and NListNode compares label text, so this can remove
		// every element with the same text, not just one.
		totalNodes.remove(elem);
		notifyContentsChanged();
	}

	/**
	 * Get a list of all the nodes
	 *
	 */
	public Vector getAllNodes() 
	{
		Vector allNodes = new Vector(totalNodes.size());
		for (int i= 0; i < totalNodes.size(); i++) 
		{
			allNodes.addElement(totalNodes.at(i));
		}
		return allNodes;
	}  
	
	/**
	 * Sort the NListNode objects in the NList by their string values.
	 */
	public void sort() 
	{
		Sorting.sort(totalNodes, new LessString());
		notifyContentsChanged();
	}
	/**
	 * Sort the NListNode objects in the NList using a collator. Slower than
	 * sort().
	 */
	public void slowSort() 
	{
		Sorting.sort(totalNodes, new LessCollator());
		notifyContentsChanged();
	}


	/**
	 * Find the next element that begins with a given String, starting with a given index.
	 * If no node is found, return -1.
	 * @param  start	The index to start from.
	 * @param  str  The String to match on.
	 */
	public int  find(int start, String str) 
	{
		int retIndex = -1;
		//convert the search String to uppercase first.
		String strUp = str.toUpperCase();
		for(int i = start; i < totalNodes.size(); i++) 
		{
			if(totalNodes.at(i).toString().toUpperCase().startsWith(strUp) == true) 
			{
				retIndex = i;
				break;
			}
		}

	   return retIndex;
	}
	
	private void notifyContentsChanged() 
	{
		// On an empty list the event range is 0 to -1.
		ListDataEvent e = new ListDataEvent(this, ListDataEvent.CONTENTS_CHANGED, 0, totalNodes.size() - 1);
		for (int i = 0; i < dataListeners.size(); i++) 
		{
			ListDataListener l = (ListDataListener)dataListeners.elementAt(i);
			l.contentsChanged(e);
		}
	}

	/**
	 * Constructor
	 */
	NListDataModel(Vector inData) 
	{
		for(int i = 0; i < inData.size(); i++) 
		{
			totalNodes.add(inData.elementAt(i));
		}

		dataListeners = new Vector();
	}

}
