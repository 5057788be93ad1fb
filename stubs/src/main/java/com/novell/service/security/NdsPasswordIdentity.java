/*
 * Stands in for the maker's client library class com.novell.service.security.NdsPasswordIdentity:
 * a directory user with the password to log in with. Logging it in through
 * com.novell.java.security.Authenticator checks the password against the directory.
 */
package com.novell.service.security;

import com.novell.java.security.Identity;
import com.novell.java.security.IdentityScope;
import com.novell.java.security.LoginException;
import novell.jclient.JCContext;
import novell.jclient.JCException;

public class NdsPasswordIdentity extends NdsIdentity
{
	private Password password;

	public NdsPasswordIdentity(String name, IdentityScope scope)
	{
		super(name, scope);
	}

	/** The same user as identity, to be given a password. */
	public NdsPasswordIdentity(Identity identity)
	{
		this(identity.getName(), identity.getScope());
	}

	public void setPassword(Password password)
	{
		this.password = password;
	}

	/** A directory context logged in as this identity. */
	public JCContext open() throws LoginException
	{
		JCContext c = new JCContext();
		try {
			c.setBaseDN("." + getTreeName() + ".", new String(new char[] { '1', '0', '.', '.', '+', '=', '*', '\\', 0 }));
			c.resolve(68, getName());
			c.login(password != null ? password.getValue() : "");
			return c;
		} catch (JCException e) {
			c.free();
			LoginException x = new LoginException("login of " + getName() + " refused (" + e.getErrorCode() + ")");
			x.initCause(e);
			throw x;
		}
	}
}
