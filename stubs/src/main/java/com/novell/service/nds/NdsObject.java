/*
 * Stands in for the maker's client library class com.novell.service.nds.NdsObject: a directory entry as a JNDI context.
 */
package com.novell.service.nds;

import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.DirContext;

public interface NdsObject extends DirContext
{
	String getDistinguishedName();

	String getBaseClass() throws NamingException;

	int getObjectFlags() throws NamingException;

	int getSubordinateCount() throws NamingException;

	String getTreeName() throws NamingException;

	/** The entries below the one of the distinguished name of a base class (null: any) whose names match a pattern (null: any). */
	NamingEnumeration list(String name, String classFilter, String nameFilter) throws NamingException;

	/** The entries below the one of the distinguished name, only its containers when containersOnly is set. */
	NamingEnumeration list(String name, boolean containersOnly) throws NamingException;

	/** The entry rights a trustee has to this entry. */
	NdsRights getObjectEffectiveRights(NdsObject trustee) throws NamingException;
}
