/*
 * Declares a JNDI ObjectFactory that also yields naming contexts, built either from an object or
 * from a protocol and an Environment.
 */
package com.novell.utility.naming.spi;

import com.novell.utility.naming.Environment;

import javax.naming.Context;
import javax.naming.NamingException;
import javax.naming.spi.ObjectFactory;

public interface ContextFactory extends ObjectFactory
{
	public Context getContextInstance(Object obj) throws NamingException;
	public String getClassName(Object obj) throws NamingException;
	public Context getContextInstance(String protocol, Environment env) throws NamingException;
	/**
	 * Adds a URL, typed as Object, to the protocol-and-Environment form.
	 */
	public Context getContextInstance(String protocol, Object url, Environment env) throws NamingException;
}
