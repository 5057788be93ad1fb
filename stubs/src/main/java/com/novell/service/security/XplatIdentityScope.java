/*
 * Stands in for the maker's client library class com.novell.service.security.XplatIdentityScope:
 * the scope of the identities of one naming domain ("[NDS]", "[Bindery]").
 */
package com.novell.service.security;

import com.novell.java.security.IdentityScope;

public class XplatIdentityScope extends IdentityScope
{
	public XplatIdentityScope(String name)
	{
		super(name);
	}
}
