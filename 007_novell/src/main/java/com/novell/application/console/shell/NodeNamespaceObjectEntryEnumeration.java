/*
 * Merges entries from several enumerations into one list and returns them in order. add drains
 * each source at once, so reading later never touches the sources; placeholder nodes can absorb
 * equivalent entries through addToExistingPlaceHolder.
 */
package com.novell.application.console.shell;

import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryEnumeration;

import java.util.ArrayList;
import java.util.NoSuchElementException;

/**
 * @exclude 
*/
public class NodeNamespaceObjectEntryEnumeration implements ObjectEntryEnumeration
{
	private ArrayList oeList = new ArrayList();

	/**
	 * NsNode objects that addToExistingPlaceHolder searches, in list order.
	 */
	private ArrayList placeHolders = new ArrayList();
	
	/**
	 * Position of the next entry that next will return.
	 */
	int index = 0;
	
	// Consumes the given enumeration and keeps its entries.
	public void add(ObjectEntryEnumeration enu)
	{
		// If the source throws, the entries read before the failure are kept.
		try
		{
			while(enu.hasMoreElements())
			{
				oeList.add(enu.next());
			}
		}
		catch(Exception e)
		{
			D.reportSnapinError(e);	
		}
	}
	
	public boolean hasMoreElements()
	{
		if (index >= oeList.size())
			return false;
		else
			return true;
	}
	
	public ObjectEntry next()
	{
		if (hasMoreElements() == false)
			throw new NoSuchElementException("Node Namespace Enumeration");

		return (ObjectEntry)oeList.get(index++);
	}
	
	public Object nextElement()
	{
		return next();
	}

	/**
	 * Gives oe to the first placeholder judged equivalent and returns true; returns false when
	 * none matches, and oe is then not stored.
	 */
	public boolean addToExistingPlaceHolder(ObjectEntry oe)
	{
		for (int i = 0 ; i < placeHolders.size() ; i++)
		{
			NsNode searchNode = (NsNode)placeHolders.get(i);

			if (searchNode.equivelant(oe))
			{			
				searchNode.add(oe);

				return true;
			}
		}
		
		return false;
	}
}
