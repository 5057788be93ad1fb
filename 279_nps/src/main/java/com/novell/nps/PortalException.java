/*
 * Checked root exception of the portal, built with or without a message.
 */
package com.novell.nps;

/**
 * Base exception of the portal.
 */
public class PortalException extends Exception
{
    public PortalException()
    {
        super();
    }

    public PortalException(String message)
    {
        super(message);
    }
}
