package com.novell.application.install.util;

/**
 * This interface provides functionality for requiring a user to enter a user name,
 * password, domain address, or domain name that is needed to perform an action.
 *
 */
public interface AuthenticationPrompter
{
    /**
     * This method should prompt the user for, at a minimum, a user name and password
     * needed for a secure operation.
     *
     * @param browsable a <code>Browsable</code> object passed to the method.
     */
	public void prompt(Browsable browsable) throws InstallCancelException;
}
