/*
 * A PluginException whose header and body are supplied by the code that finds the needed kind of
 * credential missing.
 */
package com.novell.emframe.dev.authenticator;

import com.novell.emframe.dev.PluginException;

/**
 * Asked for credentials of a kind the login did not give (e.g. a password).
 */
public class InvalidAuthMethodException extends PluginException
{
    private static final long serialVersionUID = 1L;

    public InvalidAuthMethodException(String header, String body)
    {
        super(header, body);
    }
}
