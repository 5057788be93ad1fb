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

		// Only the first spelling put for a key is kept, so keys() lists each entry once.
		if ( !super.containsKey( upperKey ) )
			allEntries.addElement( key );					// Keep the key as given in the list.
		return super.put(upperKey, value);
	}

	public synchronized Object remove(Object key)
	{
		if ( !(key instanceof String) )
			throw new IllegalArgumentException("Only accepts String Keys");
		String upperKey = ((String)key).toUpperCase();	// Uppercase key for the table.

		// Remove the listed spelling that matches the key regardless of case.
		for ( int i = allEntries.size() - 1; i >= 0; i-- )
			if ( ((String)allEntries.elementAt( i )).toUpperCase().equals( upperKey ) )
				allEntries.removeElementAt( i );	// Remove element.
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
