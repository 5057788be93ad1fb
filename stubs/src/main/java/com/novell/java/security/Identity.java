/*
 * Stands in for the maker's client library class com.novell.java.security.Identity: a named
 * identity within a scope (an NDS user within its tree, a tree within the NDS domain).
 */
package com.novell.java.security;

public class Identity
{
	private final String name;
	private final IdentityScope scope;

	public Identity(String name)
	{
		this(name, null);
	}

	public Identity(String name, IdentityScope scope)
	{
		this.name = name;
		this.scope = scope;
	}

	public String getName()
	{
		return name;
	}

	public IdentityScope getScope()
	{
		return scope;
	}

	/** Whether this identity lies within a scope of that name, at any level. */
	public boolean isWithin(String scopeName)
	{
		for (IdentityScope s = scope; s != null; s = s.getScope()) {
			if (s.getName().equalsIgnoreCase(scopeName)) return true;
		}
		return false;
	}

	public String toString()
	{
		return scope != null ? scope + "/" + name : name;
	}
}
