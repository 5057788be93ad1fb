/*
 * Stands in for the maker's client library interface com.novell.service.nds.NdsClassDefinition: a class of the schema, as a context.
 */
package com.novell.service.nds;

import javax.naming.NamingException;
import javax.naming.directory.DirContext;

public interface NdsClassDefinition extends DirContext
{
	NdsClassDefinitionInfo getClassInfo() throws NamingException;
}
