/*
 * Stands in for the maker's client library interface com.novell.service.nds.NdsAttributeDefinition: an attribute of the schema, as a context.
 */
package com.novell.service.nds;

import javax.naming.NamingException;
import javax.naming.directory.DirContext;

public interface NdsAttributeDefinition extends DirContext
{
	NdsAttributeDefinitionInfo getAttributeInfo() throws NamingException;
}
