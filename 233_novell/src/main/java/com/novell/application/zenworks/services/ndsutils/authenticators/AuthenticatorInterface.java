package com.novell.application.zenworks.services.ndsutils.authenticators;

public interface AuthenticatorInterface
{
	/**
	 * Check whether we are authenticated
	 * @return <code>true</code> if we are authenticated.
	 * <code>false</code> otherwise
	 */
	public boolean IsAuthenticated();

	/**
	 * <p>Authenticate with the default network provider</p>
	 * @param treeName Tree name to authenticate to.
	 * @exception AuthenticatorException Thrown when something goes wrong that
	 * prevents you from being authenticated. The message describes what went wrong.
	 */
	public void Authenticate(String treeName) throws AuthenticatorException;

	public String GetIdentifier();
}
