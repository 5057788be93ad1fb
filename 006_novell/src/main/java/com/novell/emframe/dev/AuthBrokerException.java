/*
 * Builds its message from a header and a body through PluginException, or wraps another exception.
 */
package com.novell.emframe.dev;

/**
 * A failure of the authentication broker to log in to, or use, one of its protocols.
 */
public class AuthBrokerException extends PluginException
{
    private static final long serialVersionUID = 1L;

    /**
     * A single message becomes the body, with no header.
     */
    public AuthBrokerException(String message)
    {
        super(null, message);
    }

    public AuthBrokerException(String header, String body)
    {
        super(header, body);
    }

    /** body is a message pattern whose argument {0} is subText (e.g. the protocol). */
    public AuthBrokerException(String header, String body, String subText)
    {
        super(header, body, subText);
    }

    public AuthBrokerException(Exception e)
    {
        super(e);
    }
}
