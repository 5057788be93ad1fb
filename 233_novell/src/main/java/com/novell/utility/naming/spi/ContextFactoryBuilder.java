/*
 * Declares a JNDI ObjectFactoryBuilder that can also build a ContextFactory for a protocol, given
 * as any Object, and an Environment.
 */
package com.novell.utility.naming.spi;

import com.novell.utility.naming.Environment;

import javax.naming.NamingException;
import javax.naming.spi.ObjectFactoryBuilder;

public interface ContextFactoryBuilder extends ObjectFactoryBuilder
{
	public ContextFactory createContextFactory( Object protocol, Environment env ) throws NamingException;
}
