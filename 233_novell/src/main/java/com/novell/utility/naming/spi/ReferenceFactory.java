/*
 * Declares one method that builds a JNDI Reference from a raw Hashtable environment.
 */
package com.novell.utility.naming.spi;

import java.util.Hashtable;

import javax.naming.NamingException;
import javax.naming.Reference;

public interface ReferenceFactory 
{
	public Reference createReference( Hashtable env ) throws NamingException;
}
