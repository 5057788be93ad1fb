/*
 * A PluginException whose header and body are supplied by the code that finds the user not logged
 * in.
 */
package com.novell.emframe.dev.authenticator;

import com.novell.emframe.dev.PluginException;

/**
 * Asked for the credentials of a user who is not logged in.
 */
public class AuthNotAuthenticatedException extends PluginException
{
    private static final long serialVersionUID = 1L;

    public AuthNotAuthenticatedException(String header, String body)
    {
        super(header, body);
    }
}
