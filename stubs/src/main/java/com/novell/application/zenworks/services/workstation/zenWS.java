/*
 * Stands in for the workstation agent's library (zenWS and its native zenws library): this process
 * logs in to the directory under a workstation's, service's or policy's own identity. Here the
 * object logs in to the directory stand-in through com.novell.java.security.Authenticator, as its
 * own entry with no password. Each call returns 0 on success or the directory's error code.
 */
package com.novell.application.zenworks.services.workstation;

import com.novell.java.security.Authenticator;
import com.novell.java.security.LoginException;
import com.novell.java.security.LogoutException;
import com.novell.service.security.NdsIdentityScope;
import com.novell.service.security.NdsPasswordIdentity;
import java.util.ArrayList;
import java.util.List;
import novell.jclient.JCException;

public class zenWS
{
	/** The identities logged in within this process's login scope. */
	private static final List scope = new ArrayList();

	private NdsPasswordIdentity identity;

	/** Takes this process's login scope. */
	public static int getScope()
	{
		return 0;
	}

	/** Logs out every identity of the scope and drops it. */
	public static synchronized int clearScope()
	{
		while (!scope.isEmpty()) logout((NdsPasswordIdentity)scope.remove(0));
		return 0;
	}

	/** Sets the object's identity for its logins: the object must be there to log in. */
	public static int setID(String treeName, String objectDN)
	{
		try {
			new NdsPasswordIdentity(objectDN, new NdsIdentityScope(treeName)).open().free();
			return 0;
		} catch (LoginException e) {
			return code(e);
		}
	}

	public static int setIDex(String treeName, String objectDN)
	{
		return setID(treeName, objectDN);
	}

	/** Logs this process in as the object. */
	public int getIDex(String treeName, String objectDN)
	{
		NdsPasswordIdentity id = new NdsPasswordIdentity(objectDN, new NdsIdentityScope(treeName));
		try {
			Authenticator.login(id);
		} catch (LoginException e) {
			return code(e);
		}
		synchronized (zenWS.class) {
			scope.add(id);
		}
		identity = id;
		return 0;
	}

	public int getID(String treeName, String objectDN)
	{
		return getIDex(treeName, objectDN);
	}

	/** Logs out the identity that getIDex logged in. */
	public int clearIDex()
	{
		synchronized (zenWS.class) {
			scope.remove(identity);
		}
		int rc = identity == null ? -1 : logout(identity);
		identity = null;
		return rc;
	}

	public int clearID()
	{
		return clearIDex();
	}

	private static int logout(NdsPasswordIdentity id)
	{
		try {
			Authenticator.logout(id);
			return 0;
		} catch (LogoutException e) {
			return -1;
		}
	}

	private static int code(LoginException e)
	{
		return e.getCause() instanceof JCException ? ((JCException)e.getCause()).getErrorCode() : -1;
	}
}
