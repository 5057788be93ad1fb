/*
 * Stands in for the maker's client library class com.novell.java.security.IdentityScope: an
 * identity that holds other identities (a tree, a domain).
 */
package com.novell.java.security;

public class IdentityScope extends Identity
{
	public IdentityScope(String name)
	{
		super(name);
	}

	public IdentityScope(String name, IdentityScope scope)
	{
		super(name, scope);
	}
}
