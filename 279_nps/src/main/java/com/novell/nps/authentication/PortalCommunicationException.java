/*
 * PortalDirectoryException subtype that passes both its message and its integer error code to the
 * superclass constructor.
 */
package com.novell.nps.authentication;

/**
 * The directory could not be reached.
 */
public class PortalCommunicationException extends PortalDirectoryException
{
    public PortalCommunicationException(String message, int iErrorCode)
    {
        super(message, iErrorCode);
    }
}
