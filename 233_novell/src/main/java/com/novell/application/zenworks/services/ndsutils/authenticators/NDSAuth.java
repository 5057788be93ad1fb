/*
 * Authenticates to a directory tree through NDSAuthenticator and keeps one flag recording whether
 * any identities were found. The one-argument Authenticate counts existing identities as success.
 * Only when there are none does it log in with a fixed account and read the identities again. The
 * three-argument Authenticate logs in with caller-supplied credentials but never sets the flag, so
 * IsAuthenticated reflects only the one-argument path. Utility failures are rethrown as
 * AuthenticatorException.
 */
package com.novell.application.zenworks.services.ndsutils.authenticators;

import com.novell.application.zenworks.services.ndsutils.NDSAuthenticator;
import com.novell.application.zenworks.services.ndsutils.NDSUtilsException;
import com.novell.java.security.Identity;

import java.io.IOException;

public class NDSAuth implements AuthenticatorInterface
{
	/**
	 * Set to true once GetIdentities returns at least one identity; nothing in this class sets it
	 * back to false.
	 */
	private boolean m_isAuthenticated = false;

	public NDSAuth()
	{
	}

	public String GetIdentifier()
	{
		return new String("com.novell.application.jzen.authenticators.NDSAuthenticator");
	}

	public void Authenticate(String treeName) throws AuthenticatorException
	{
		// The int returned by VerifyAuthentication is discarded; whenever it returns normally it
		// returns 0.
		VerifyAuthentication(treeName);
	}

	public void Authenticate(String treeName, String DN, String password)
	throws AuthenticatorException
	{
		try
		{
			NDSAuthenticator.Authenticate(treeName, DN, password);
		}
		catch(com.novell.application.zenworks.services.ndsutils.NDSUtilsException e)
		{
			// The caught exception's text is dropped, so the caller sees only this fixed message.
			throw new AuthenticatorException("Error in NDSUtils");
		}
	}

	public boolean IsAuthenticated()
	{
		return (m_isAuthenticated);
	}

	/**
	 * Checks for existing identities; if there are none, logs in with the
	 * built-in account and checks again.
	 */
	private int VerifyAuthentication(String treeName) throws AuthenticatorException
	{
		Identity[] idents = null;
		try
		{
			idents = NDSAuthenticator.GetIdentities();
			if (idents.length > 0)
			{
				m_isAuthenticated = true;
			}
			else
			{
				// TODO: Look into a better way to do this...
					String loginName = new String("operator.Example");
					String password = new String("<password>");
					System.out.println("NDSAuthenticator : Authenticating...");
					// If this login throws NDSUtilsException, the outer catch handles it: it
					// prints the exception, may wait for console input, then throws
					// AuthenticatorException.
					NDSAuthenticator.Authenticate(treeName, loginName, password);
					try
					{
						idents = NDSAuthenticator.GetIdentities();
						// If the login succeeds but still yields no identities, the flag stays
						// false and no exception is thrown, so callers must check IsAuthenticated
						// afterwards.
						if (idents.length > 0)
						{
							m_isAuthenticated = true;
							System.out.println("NDSAuthenticator : Authenticated");
						}
					}
					catch (NDSUtilsException ee)
					{
						throw new AuthenticatorException("GetIdentities Exception "+ee);
					}
			}
		}
		catch (com.novell.application.zenworks.services.ndsutils.NDSUtilsException e)
		{
			System.out.println("GetIdentities threw exception"+e);
			try
			{
				// When a console is attached, blocks until a byte arrives on standard input before
				// the exception is thrown.
				if (System.console() != null)
				{
					System.in.read();
				}
			}
			catch (IOException ee)
			{
				System.out.println("IOException");
			}
			throw new AuthenticatorException("GetIdentities Exception "+e);
		}
		return 0;
	}
}
