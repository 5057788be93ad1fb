/*
 * Stands in for the maker's client library class com.novell.service.security.NdsIdentity: a
 * directory entry (a user) within its tree's scope.
 */
package com.novell.service.security;

import com.novell.java.security.Identity;
import com.novell.java.security.IdentityScope;

public class NdsIdentity extends Identity
{
	public NdsIdentity(String name)
	{
		super(name);
	}

	public NdsIdentity(String name, IdentityScope scope)
	{
		super(name, scope);
	}

	/** The tree of the identity, or null without a directory scope. */
	public String getTreeName()
	{
		return getScope() instanceof NdsIdentityScope ? ((NdsIdentityScope)getScope()).getTreeName() : null;
	}
}
