/*
 * Stands in for the maker's client library class com.novell.service.security.NdsIdentityScope: a
 * directory tree (or a container in it) as the scope of directory identities.
 */
package com.novell.service.security;

import com.novell.java.security.IdentityScope;

public class NdsIdentityScope extends IdentityScope
{
	public static final String ADMINISTRATIVE_DOMAIN_NAME = "[NDS]";

	private boolean root;

	/** The root of the directory scopes, above the trees. */
	public NdsIdentityScope()
	{
		this(ADMINISTRATIVE_DOMAIN_NAME);
		root = true;
	}

	public NdsIdentityScope(String name)
	{
		this(name, new XplatIdentityScope(ADMINISTRATIVE_DOMAIN_NAME));
	}

	public NdsIdentityScope(String name, IdentityScope scope)
	{
		super(name, scope != null ? scope : new XplatIdentityScope(ADMINISTRATIVE_DOMAIN_NAME));
	}

	/** The tree: the outermost directory scope. */
	public String getTreeName()
	{
		IdentityScope s = this;
		while (s.getScope() instanceof NdsIdentityScope && !((NdsIdentityScope) s.getScope()).root) s = s.getScope();
		return s.getName();
	}
}
