package com.novell.application.console.util.vlist;

import com.novell.application.console.snapin.ObjectEntry;
import com.objectspace.jgl.Array;

import javax.swing.event.EventListenerList;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Selection model keyed by ObjectEntry values compared with equals, not by row index. The anchor
 * is the first entry and the lead is the last entry of the most recent set or add.
 */
public class DefaultSListSelectionModel
{
	Array					m_selectedEntries = new Array();
	ObjectEntry			m_anchor = null;
	ObjectEntry			m_lead = null;
	EventListenerList	m_listenerList = new EventListenerList();

	// 2 = multiple interval, 1 = single interval, 0 = single selection
	int m_selectionMode = 2;
	boolean selectionIsAdjusting = false;
	
	
	public boolean getValueIsAdjusting()
	{
		return selectionIsAdjusting;
	}
	
	public void setValueIsAdjusting(boolean valueIsAdjusting)
	{
		// Only a real change of state acts. Turning adjusting off posts one entry-less event so
		// listeners can pick up the whole accumulated change.
		if(valueIsAdjusting != selectionIsAdjusting)
		{
			selectionIsAdjusting = valueIsAdjusting;
			
			// Send off an event that the value changed.
			if(selectionIsAdjusting == false)
				postExternalSelectionChangedEvent();
		}
	}
	
	/**
	 * A null entry array marks a change made from outside the model. Only listeners that are also
	 * VList instances receive it; other listeners never see it.
	 */
	public void postExternalSelectionChangedEvent()
	{
		// Generate the event with no entries, this indicates that an outside
		// process changed the selection.
		SListSelectionEvent e = new SListSelectionEvent(this, null, selectionIsAdjusting);
		
      if(m_listenerList.getListenerCount()==0)
			return;

      // The listener class is looked up once and cached in a static field; every caller repeats
      // this lazy lookup.
      Class listenerCls = listSelectionListenerClass != null ? listSelectionListenerClass : (listSelectionListenerClass = loadClass("javax.swing.event.ListSelectionListener"));
      Object listeners[] = m_listenerList.getListenerList();
      // EventListenerList stores (class, listener) pairs, so stepping back by 2 from the end
      // notifies the most recently added listener first.
      for (int i = listeners.length - 2; i >= 0; i -= 2)
      {
      	// Only deliver them the event if they implement a VList.
         if(listeners[i] == listenerCls && ((listeners[i+1] instanceof VList) == true) )
				((javax.swing.event.ListSelectionListener)listeners[i+1]).valueChanged(e);
      }
	}

	public void setSelectionMode(int selectionMode)
	{
		// Any other value is ignored and the current mode is kept. Because 1 is stored as 2,
		// getSelectionMode never returns 1.
		if( (selectionMode == 2) ||
			(selectionMode == 1) ||
			(selectionMode == 0) )
		{
			// Single interval selection is treated as multiple interval selection.
			if(selectionMode == 1)
				selectionMode = 2;
			m_selectionMode = selectionMode;
		}
	}

	public int getSelectionMode()
	{
		return(m_selectionMode);
	}

	/*
	* Replace the selection with the given entry.
	*/
	void setSelectionInterval(ObjectEntry selectedObject)
	{
		ObjectEntry arObjects[] = new ObjectEntry[1];
		arObjects[0] = selectedObject;
		setSelectionInterval(arObjects);
	}

	void setSelectionInterval(ObjectEntry[] selectedObjects)
	{
		// An empty array clears the selection, and clearing still broadcasts an event.
		if(selectedObjects.length == 0)
		{
			clearSelection();
			return;
		}

		// If single selection is on, keep only the first entry on the list.
		if( (m_selectionMode == 0) && (selectedObjects.length > 1) )
		{
			ObjectEntry newArray[] = new ObjectEntry[1];
			newArray[0] = selectedObjects[0];
			selectedObjects = newArray;
		}
		
		// Make a copy of the current selection array so we can generate the event.
		ObjectEntry myArray[] = new ObjectEntry[selectedObjects.length + m_selectedEntries.size()];

		// Copy the new objects, and create an array with all the selections for the event.
		for(int i = 0; i < selectedObjects.length; i++)
		{
			myArray[i] = selectedObjects[i];
		}
		
		// Copy the other selections.
		for(int i= 0; i < m_selectedEntries.size(); i++)
		{
			myArray[i+selectedObjects.length] = (ObjectEntry)m_selectedEntries.at(i);
		}

		// Make a new list with the entries.
		m_selectedEntries = new Array();

		// If the selection is clear, then we need to set the new anchor entry first.
		// as objects are added to the list the rules say the first item goes to the
		// anchor entry, and the last one goes to the lead.
		m_anchor = selectedObjects[0];
		m_lead = selectedObjects[selectedObjects.length-1];					
		for(int i = 0; i < selectedObjects.length; i++)
		{
			// Add it to the list if it hasn't been selected.
			if(isSelectedObject(selectedObjects[i]) == false)
				m_selectedEntries.add(selectedObjects[i]);
		}

		// Create the event Then broadcast it
		SListSelectionEvent event = new SListSelectionEvent(this, myArray, selectionIsAdjusting);
		broadcastListSelectionEvent(event);
	}

	/**
	* Add the given entry to the current selection.
	* @see #addListSelectionListener
	*/
	void addSelectionInterval(ObjectEntry selectedObject)
	{
		ObjectEntry arObjects[] = new ObjectEntry[1];
		arObjects[0] = selectedObject;
		addSelectionInterval(arObjects);
	}

	void addSelectionInterval(ObjectEntry[] selectedObjects)
	{
		if(selectedObjects.length == 0)
			return;

		// If single selection is on, then let single selection set it.
		if(m_selectionMode == 0)
		{
			setSelectionInterval(selectedObjects[0]);
			return;
		}

		ObjectEntry oldAnchor = m_anchor;
		ObjectEntry oldLead = m_lead;
		
		m_anchor = selectedObjects[0];
		m_lead = selectedObjects[selectedObjects.length-1];
		
		// Add all the entries to the list.
		for(int i = 0; i < selectedObjects.length; i++)
		{
			// Add it to the list if it hasn't been selected.
			if(isSelectedObject(selectedObjects[i]) == false)
				m_selectedEntries.add(selectedObjects[i]);
		}

		// Now that we have updated the new elements, create an array to
		// put their info and the old anchor and lead entries data.
		int size=selectedObjects.length;
		// Event size is the new entries plus the previous anchor and lead when they are non-null;
		// for example, 3 new entries with both set give 5 slots.
		if(oldAnchor!=null)
			size++;
		if(oldLead!=null)
			size++;

		ObjectEntry selEntries[] = new ObjectEntry[size];
		
		// Now copy the objects into the new array.
		for(int i = 0; i < selectedObjects.length; i++)
			selEntries[i] = selectedObjects[i];

		int start=selectedObjects.length;
		if(oldAnchor!=null)
			selEntries[start++] = oldAnchor;
		
		if(oldLead!=null)
			selEntries[start] = oldLead;

		SListSelectionEvent anEvent;

		// Create the event Then broadcast it.
		anEvent = new SListSelectionEvent(this, selEntries, selectionIsAdjusting);
		broadcastListSelectionEvent(anEvent);
	}

	/**
	* Remove the given entry from the current selection.
	* @see #addListSelectionListener
	*/
	void removeSelectionInterval(ObjectEntry selectedObject)
	{
		ObjectEntry arObjects[] = new ObjectEntry[1];
		arObjects[0] = selectedObject;
		removeSelectionInterval(arObjects);
	}

	void removeSelectionInterval(ObjectEntry[] removedObjects)
	{
		// Is the input list empty?
		if(removedObjects.length == 0)
			return;

		// Is the selection list empty?
		if(m_selectedEntries.size() == 0)
			return;

		// When we remove a range, then the anchor and lead will
		// have to be modified also.  
		// When an item is deselected or removed we need to set the "lead" entry
		// to be the previous entry, or as a last resort the next entry, and if there
		// is no last resort or previous entry, the list is empty.
		// If the anchor is deselected then we follow the same rules.
		boolean modifiedAnchor = false;
		boolean modifiedLead = false;

		// Save the anchor and lead.
		ObjectEntry oldAnchor=m_anchor;
		ObjectEntry oldLead=m_lead;
		
		// The anchor and lead are resolved before the entry is removed, because
		// resolveAnchorOrLeadObject locates the entry's position in the current list.
		for(int i = 0; i < removedObjects.length; i++)
		{
			if(m_anchor != null && m_anchor.equals(removedObjects[i]) == true)
			{
				m_anchor = resolveAnchorOrLeadObject(m_anchor);
				modifiedAnchor = true;
			}

			if(m_lead != null && m_lead.equals(removedObjects[i]) == true)
			{
				m_lead = resolveAnchorOrLeadObject(m_lead);
				modifiedLead = true;
			}

			// Remove it.
			m_selectedEntries.remove(removedObjects[i]);

		}

		// Now that we have updated the new elements, create an array to
		// put their info into.
		int size = removedObjects.length;
		// The event lists the removed entries, then the old anchor and the old lead, but each only
		// if it moved.
		if(modifiedAnchor == true)
			size++;
		if(modifiedLead == true)
			size++;

		ObjectEntry selEntries[] = new ObjectEntry[size];

		// Now copy the objects into the new array.
		for(int i = 0; i < removedObjects.length; i++)
			selEntries[i] = removedObjects[i];

		int start=removedObjects.length;
		if(modifiedAnchor==true)
			selEntries[start++] = oldAnchor;
		
		if(modifiedLead==true)
			selEntries[start] = oldLead;

		// Create the event Then broadcast it.
		SListSelectionEvent anEvent;
		anEvent = new SListSelectionEvent(this, selEntries, selectionIsAdjusting);
		broadcastListSelectionEvent(anEvent);
	}

	/* True if the entry is selected. */
	boolean isSelectedObject(ObjectEntry obj)
	{
		// Look for this selected entry.
		return( (findObject(obj) != -1) ? true : false);
	}
	
	/**
	 *  Return the selected entries.
	 */
	ObjectEntry[] getSelectedObjects()
	{
		ObjectEntry ar[] = new ObjectEntry[m_selectedEntries.size()];
		for(int i = 0; i < m_selectedEntries.size(); i++)
		{
			ar[i] = (ObjectEntry)m_selectedEntries.at(i);
		}
		return(ar);
  }

	/**
	 *  Returns the anchor entry or null if there is none.
	 */
	ObjectEntry getAnchorSelectionObject()
	{
		return(m_anchor);
	}

	/**
	 *  Returns the lead entry or null if there is none.
	 */
	ObjectEntry getLeadSelectionObject()
	{
		return(m_lead);
	}

	/**
	 *  Change the selection to the empty set.
	 */
	void clearSelection()
	{
		// Make an array of the current selections.
		ObjectEntry selEntries[] = new ObjectEntry[m_selectedEntries.size()];
		// The event carries every entry selected before the clear, which is an empty array if
		// nothing was selected.
		for(int i= 0; i < m_selectedEntries.size(); i++)
		{
			selEntries[i] = (ObjectEntry)m_selectedEntries.at(i);
		}

		// Clear the array and reset the anchor and lead vars.
		m_selectedEntries = new Array();
		m_anchor = null;
		m_lead = null;

		// Now broadcast the event.
		SListSelectionEvent anEvent = new SListSelectionEvent(this, selEntries, selectionIsAdjusting);
		broadcastListSelectionEvent(anEvent);
	}

	/**
	 *  True if no rows are selected.
	 */
	boolean isSelectionEmpty()
	{
		// if no selected objects, list is empty.
		if(m_selectedEntries.size() == 0)
			return(true);
		else
			return(false);
	}

	/**
	 *  Add a listener to the list that's notified each time a change
	 *  to the selection occurs.
	 *
	 *  @param l  the ListSelectionListener
	 */
	public void addListSelectionListener(ListSelectionListener l)
	{
		m_listenerList.add((listSelectionListenerClass != null ? listSelectionListenerClass : (listSelectionListenerClass = loadClass("javax.swing.event.ListSelectionListener"))), l);
	}

	/**
	 *  Remove a listener from the list that's notified each time a 
	 *  change to the selection occurs.
	 *
	 *  @param l  the ListSelectionListener
	 *  @see #addListSelectionListener
	 */
	public void removeListSelectionListener(ListSelectionListener l)
	{
		m_listenerList.remove((listSelectionListenerClass != null ? listSelectionListenerClass : (listSelectionListenerClass = loadClass("javax.swing.event.ListSelectionListener"))), l);
	}


	private void broadcastListSelectionEvent(ListSelectionEvent evt)
	{
		if(m_listenerList.getListenerCount()==0)
			return;

		Class listenerCls = listSelectionListenerClass != null ? listSelectionListenerClass : (listSelectionListenerClass = loadClass("javax.swing.event.ListSelectionListener"));
		Object listeners[] = m_listenerList.getListenerList();
		// Unlike postExternalSelectionChangedEvent, this reaches every ListSelectionListener.
		for (int i = listeners.length - 2; i >= 0; i -= 2)
		{
			if(listeners[i] == listenerCls)
				((javax.swing.event.ListSelectionListener)listeners[i+1]).valueChanged(evt);
		}
	}

	/**
	 * Linear search calling objToFind.equals, so a null argument throws NullPointerException.
	 * Returns the first match index, or -1.
	 */
	private int findObject(ObjectEntry objToFind)
	{
		// Assume we won't find it.
		int retIndex = -1;

		// Iterate over the selected elements and check for it.
		int size = m_selectedEntries.size();
		for(int i = 0; i < size; i++)
		{
			ObjectEntry tempEntry = (ObjectEntry)m_selectedEntries.at(i);
			if(objToFind.equals(tempEntry) == true)
			{
				retIndex = i;
				break;
			}
		}

		return(retIndex);
	}

	/**
	 * With {A,B,C} selected, B yields A, A yields B, and a sole entry yields null. An entry that
	 * is not selected yields the first element, or null if the list is empty.
	 */
	private ObjectEntry resolveAnchorOrLeadObject(ObjectEntry oBelongsToAnchorOrLead)
	{
		ObjectEntry retEntry = null;
		// This function should be called when an attempt is made to remove an entry
		// that was the anchor, therefore we need to set the anchor to some other entry.
		// the rule says if an anchor entry is removed the prev entry is set as the anchor.
		// if there is no previous entry, then we go to the next entry.
		// if all else fails, the list is empty.
		int removingAnchorOrLeadIndex = findObject(oBelongsToAnchorOrLead);

		// If the entry does not exist, just grab the first element.
		if(-1 != removingAnchorOrLeadIndex)
		{
			// We should set the anchor to the previous element to this one.
			if(removingAnchorOrLeadIndex != 0)
			{
				retEntry = (ObjectEntry)m_selectedEntries.at(removingAnchorOrLeadIndex-1);
			}
			// If it is the first element, go one forward if it is available.
			else
			{
				if(removingAnchorOrLeadIndex + 1 < m_selectedEntries.size())
				{
					ObjectEntry tempEntry = (ObjectEntry)m_selectedEntries.at(removingAnchorOrLeadIndex+1);
					retEntry = tempEntry;
				}
			}
		}
		else
		{
			// The entry is not selected, so we take the first element if there is one.
			if(m_selectedEntries.size() != 0)
			{
				retEntry = (ObjectEntry)m_selectedEntries.at(0);
			}
		}

		return(retEntry);
	}

	private void debugShowSelectionCount()
	{
		System.out.println("Selection Count: "+m_selectedEntries.size());
	}



  /**
   * Turns a missing class into the unchecked NoClassDefFoundError.
   */
  static Class loadClass(String className)
  {
      try{
          return Class.forName(className);
      }
      catch(ClassNotFoundException e){
          throw new NoClassDefFoundError(e.getMessage());
      }
  }

  private static Class listSelectionListenerClass;
  

}
