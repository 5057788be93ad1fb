package com.novell.application.zenworks.nal.common.util.containers;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 This class implements Case Insensitive Keys.
**/

public class CIStringHashtable extends Hashtable
{

	private Vector allEntries = new Vector();					// Hold a Vector of all entries.

	/**
	 * Keys are stored uppercased in the table, while keys() returns the spellings callers passed
	 * in, kept in allEntries.
	 */
	public CIStringHashtable()
	{
		super();
	}

	public synchronized boolean containsKey(Object key)
	{
		if ( !(key instanceof String) )
			throw new IllegalArgumentException("Only accepts String Keys");
		return super.containsKey( ((String)key).toUpperCase() );
	}

	public synchronized Object get(Object key)
	{
		if ( !(key instanceof String) )
			throw new IllegalArgumentException("Only accepts String Keys");
		return super.get( ((String)key).toUpperCase() );
	}

	public synchronized Object put(Object key, Object value)
	{
		if ( !(key instanceof String) )
			throw new IllegalArgumentException("Only accepts String Keys");
		String upperKey = ((String)key).toUpperCase();	  	// Uppercase key for the table.

		// Every put adds the given spelling, even when the key already exists, so keys() can list
		// "a" and "A" for one entry.
		allEntries.addElement( key );					// Keep the key as given in the list.
		return super.put(upperKey, value);
	}

	public synchronized Object remove(Object key)
	{
		if ( !(key instanceof String) )
			throw new IllegalArgumentException("Only accepts String Keys");
		String upperKey = ((String)key).toUpperCase();	// Uppercase key for the table.

		// removeElement matches the exact spelling, so removing "a" after putting "A" drops the
		// table entry but leaves "A" in keys().
		allEntries.removeElement( key );	// Remove element.
		return super.remove( upperKey );
	}

	public synchronized Enumeration keys()
	{
		return allEntries.elements();     // Return Enumeration of the entries as given.
	}

	public synchronized void clear()
	{
		super.clear();
		allEntries.removeAllElements();
	}

}
