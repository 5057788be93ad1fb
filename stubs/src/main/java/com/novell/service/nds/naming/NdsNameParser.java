/*
 * Stands in for the maker's JNDI provider class com.novell.service.nds.naming.NdsNameParser:
 * parses dotted directory names into NdsName.
 */
package com.novell.service.nds.naming;

import javax.naming.Name;
import javax.naming.NameParser;
import javax.naming.NamingException;

public class NdsNameParser implements NameParser
{
	public NdsNameParser()
	{
	}

	/** A parser for the names of one tree; the names it parses are the same. */
	public NdsNameParser(String treeName)
	{
	}

	public Name parse(String name) throws NamingException
	{
		String n = name;
		if (n.startsWith(".")) n = n.substring(1);
		if (n.endsWith(".") && !n.endsWith("\\.")) n = n.substring(0, n.length() - 1);
		return new NdsName(n);
	}
}
