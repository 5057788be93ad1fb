/*
 * Part of the stand-in for the maker's JNDI provider (com.novell.service.nds.naming): the
 * DirContext methods a context of the provider does not serve; Name arguments are passed on in
 * their string form.
 */
package com.novell.service.nds.naming;

import java.util.Hashtable;
import javax.naming.Context;
import javax.naming.Name;
import javax.naming.NameParser;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.OperationNotSupportedException;
import javax.naming.directory.Attributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.ModificationItem;
import javax.naming.directory.SearchControls;

abstract class BaseDirContext implements DirContext
{
	protected Hashtable env;

	BaseDirContext(Hashtable env)
	{
		this.env = env != null ? (Hashtable)env.clone() : new Hashtable();
	}

	public Object lookup(String name) throws NamingException
	{
		throw new OperationNotSupportedException("lookup");
	}

	public Object lookup(Name name) throws NamingException
	{
		return lookup(name.toString());
	}

	public void bind(String name, Object obj) throws NamingException
	{
		throw new OperationNotSupportedException("bind");
	}

	public void bind(Name name, Object obj) throws NamingException
	{
		bind(name.toString(), obj);
	}

	public void rebind(String name, Object obj) throws NamingException
	{
		throw new OperationNotSupportedException("rebind");
	}

	public void rebind(Name name, Object obj) throws NamingException
	{
		rebind(name.toString(), obj);
	}

	public void unbind(String name) throws NamingException
	{
		throw new OperationNotSupportedException("unbind");
	}

	public void unbind(Name name) throws NamingException
	{
		unbind(name.toString());
	}

	public NamingEnumeration list(String name) throws NamingException
	{
		throw new OperationNotSupportedException("list");
	}

	public NamingEnumeration list(Name name) throws NamingException
	{
		return list(name.toString());
	}

	public NamingEnumeration listBindings(String name) throws NamingException
	{
		throw new OperationNotSupportedException("listBindings");
	}

	public NamingEnumeration listBindings(Name name) throws NamingException
	{
		return listBindings(name.toString());
	}

	public void destroySubcontext(String name) throws NamingException
	{
		throw new OperationNotSupportedException("destroySubcontext");
	}

	public void destroySubcontext(Name name) throws NamingException
	{
		destroySubcontext(name.toString());
	}

	public Context createSubcontext(String name) throws NamingException
	{
		throw new OperationNotSupportedException("createSubcontext");
	}

	public Context createSubcontext(Name name) throws NamingException
	{
		return createSubcontext(name.toString());
	}

	public Object lookupLink(String name) throws NamingException
	{
		throw new OperationNotSupportedException("lookupLink");
	}

	public Object lookupLink(Name name) throws NamingException
	{
		return lookupLink(name.toString());
	}

	public NameParser getNameParser(String name) throws NamingException
	{
		throw new OperationNotSupportedException("getNameParser");
	}

	public NameParser getNameParser(Name name) throws NamingException
	{
		return getNameParser(name.toString());
	}

	public Attributes getAttributes(String name) throws NamingException
	{
		throw new OperationNotSupportedException("getAttributes");
	}

	public Attributes getAttributes(Name name) throws NamingException
	{
		return getAttributes(name.toString());
	}

	public Attributes getAttributes(String name, String[] attrIds) throws NamingException
	{
		throw new OperationNotSupportedException("getAttributes");
	}

	public Attributes getAttributes(Name name, String[] attrIds) throws NamingException
	{
		return getAttributes(name.toString(), attrIds);
	}

	public void modifyAttributes(String name, int mod_op, Attributes attrs) throws NamingException
	{
		throw new OperationNotSupportedException("modifyAttributes");
	}

	public void modifyAttributes(Name name, int mod_op, Attributes attrs) throws NamingException
	{
		modifyAttributes(name.toString(), mod_op, attrs);
	}

	public void modifyAttributes(String name, ModificationItem[] mods) throws NamingException
	{
		throw new OperationNotSupportedException("modifyAttributes");
	}

	public void modifyAttributes(Name name, ModificationItem[] mods) throws NamingException
	{
		modifyAttributes(name.toString(), mods);
	}

	public void bind(String name, Object obj, Attributes attrs) throws NamingException
	{
		throw new OperationNotSupportedException("bind");
	}

	public void bind(Name name, Object obj, Attributes attrs) throws NamingException
	{
		bind(name.toString(), obj, attrs);
	}

	public void rebind(String name, Object obj, Attributes attrs) throws NamingException
	{
		throw new OperationNotSupportedException("rebind");
	}

	public void rebind(Name name, Object obj, Attributes attrs) throws NamingException
	{
		rebind(name.toString(), obj, attrs);
	}

	public DirContext createSubcontext(String name, Attributes attrs) throws NamingException
	{
		throw new OperationNotSupportedException("createSubcontext");
	}

	public DirContext createSubcontext(Name name, Attributes attrs) throws NamingException
	{
		return createSubcontext(name.toString(), attrs);
	}

	public DirContext getSchema(String name) throws NamingException
	{
		throw new OperationNotSupportedException("getSchema");
	}

	public DirContext getSchema(Name name) throws NamingException
	{
		return getSchema(name.toString());
	}

	public DirContext getSchemaClassDefinition(String name) throws NamingException
	{
		throw new OperationNotSupportedException("getSchemaClassDefinition");
	}

	public DirContext getSchemaClassDefinition(Name name) throws NamingException
	{
		return getSchemaClassDefinition(name.toString());
	}

	public NamingEnumeration search(String name, Attributes matchingAttributes, String[] attributesToReturn) throws NamingException
	{
		throw new OperationNotSupportedException("search");
	}

	public NamingEnumeration search(Name name, Attributes matchingAttributes, String[] attributesToReturn) throws NamingException
	{
		return search(name.toString(), matchingAttributes, attributesToReturn);
	}

	public NamingEnumeration search(String name, Attributes matchingAttributes) throws NamingException
	{
		throw new OperationNotSupportedException("search");
	}

	public NamingEnumeration search(Name name, Attributes matchingAttributes) throws NamingException
	{
		return search(name.toString(), matchingAttributes);
	}

	public NamingEnumeration search(String name, String filter, SearchControls cons) throws NamingException
	{
		throw new OperationNotSupportedException("search");
	}

	public NamingEnumeration search(Name name, String filter, SearchControls cons) throws NamingException
	{
		return search(name.toString(), filter, cons);
	}

	public NamingEnumeration search(String name, String filterExpr, Object[] filterArgs, SearchControls cons) throws NamingException
	{
		throw new OperationNotSupportedException("search");
	}

	public NamingEnumeration search(Name name, String filterExpr, Object[] filterArgs, SearchControls cons) throws NamingException
	{
		return search(name.toString(), filterExpr, filterArgs, cons);
	}

	public void rename(String oldName, String newName) throws NamingException
	{
		throw new OperationNotSupportedException("rename");
	}

	public void rename(Name oldName, Name newName) throws NamingException
	{
		rename(oldName.toString(), newName.toString());
	}

	public Name composeName(Name name, Name prefix) throws NamingException
	{
		return ((Name)prefix.clone()).addAll(name);
	}

	public String composeName(String name, String prefix) throws NamingException
	{
		if (prefix.length() == 0) return name;
		if (name.length() == 0) return prefix;
		return name + "." + prefix;
	}

	public Object addToEnvironment(String propName, Object propVal) throws NamingException
	{
		return env.put(propName, propVal);
	}

	public Object removeFromEnvironment(String propName) throws NamingException
	{
		return env.remove(propName);
	}

	public Hashtable getEnvironment() throws NamingException
	{
		return (Hashtable)env.clone();
	}

	/**
	 * Empty body: close releases nothing held by this class, and the context stays usable after
	 * it.
	 */
	public void close() throws NamingException
	{
	}

	/**
	 * A fixed empty name, which JNDI reads as the root of the namespace, is what any context that
	 * does not override this reports.
	 */
	public String getNameInNamespace() throws NamingException
	{
		return "";
	}
}
