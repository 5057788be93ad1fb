/*
 * Stands in for the maker's client library class com.novell.java.security.Authenticator: the
 * identities this process is logged in as. A login of an identity that carries a password
 * (NdsPasswordIdentity) is checked against the directory through the directory client library;
 * the JNDI provider (com.novell.service.nds.naming) works as the identity logged in for its tree, and
 * follows each login and logout.
 */
package com.novell.java.security;

import com.novell.service.nds.naming.NdsInitialContextFactory;
import com.novell.service.security.NdsPasswordIdentity;
import java.util.ArrayList;
import java.util.List;

public class Authenticator
{
	private static final List identities = new ArrayList();

	private Authenticator()
	{
	}

	public static void login(Identity identity) throws LoginException
	{
		if (identity instanceof NdsPasswordIdentity) ((NdsPasswordIdentity)identity).open().free();
		synchronized (Authenticator.class) {
			for (int i = identities.size() - 1; i >= 0; i--) {
				Identity old = (Identity)identities.get(i);
				if (old.getClass() == identity.getClass() && String.valueOf(old.getScope()).equalsIgnoreCase(String.valueOf(identity.getScope()))) {
					identities.remove(i);
				}
			}
			identities.add(identity);
		}
		NdsInitialContextFactory.loginChanged();
	}

	public static void logout(Identity identity) throws LogoutException
	{
		synchronized (Authenticator.class) {
			if (!identities.remove(identity)) throw new LogoutException("not logged in: " + identity);
		}
		NdsInitialContextFactory.loginChanged();
	}

	public static synchronized Identity[] getIdentities()
	{
		return (Identity[])identities.toArray(new Identity[identities.size()]);
	}

	/** The identities logged in within a scope of the given scope's name. */
	public static synchronized Identity[] getIdentities(IdentityScope scope)
	{
		List l = new ArrayList();
		for (int i = 0; i < identities.size(); i++) {
			Identity id = (Identity)identities.get(i);
			if (id.isWithin(scope.getName())) l.add(id);
		}
		return (Identity[])l.toArray(new Identity[l.size()]);
	}
}
