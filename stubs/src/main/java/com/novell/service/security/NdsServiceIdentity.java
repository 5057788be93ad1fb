/*
 * Stands in for the maker's client library class com.novell.service.security.NdsServiceIdentity: a
 * directory object that a server process logs in as, with no password of its own to give.
 */
package com.novell.service.security;

import com.novell.java.security.Identity;

public class NdsServiceIdentity extends NdsIdentity
{
	public NdsServiceIdentity(Identity identity)
	{
		super(identity.getName(), identity.getScope());
	}

	/** "object.context.TREE": the last part names the tree. */
	public static NdsServiceIdentity parse(String name)
	{
		int dot = name.lastIndexOf('.');
		return new NdsServiceIdentity(dot < 0 ? new NdsIdentity(name)
				: new NdsIdentity(name.substring(0, dot), new NdsIdentityScope(name.substring(dot + 1))));
	}
}
