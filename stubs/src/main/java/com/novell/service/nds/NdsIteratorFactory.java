/*
 * Stands in for the maker's client library class com.novell.service.nds.NdsIteratorFactory: makes iterators over the entries below an entry.
 */
package com.novell.service.nds;

import javax.naming.NamingException;

public interface NdsIteratorFactory
{
	/** An iterator over the entries of a base class (null: any) whose names match a pattern (null: any). */
	NdsIterator createIterator(String name, NdsIteratorControls controls, String classFilter, String nameFilter)
			throws NamingException;

	/** An iterator over the entries an RFC 1960 style filter (null: all) matches. */
	NdsIterator createIterator(String name, String filter, NdsIteratorControls controls) throws NamingException;
}
