/*
 * Exception for a failed directory operation that can carry an integer error code; the code stays
 * 0 when the message-only constructor is used.
 */
package com.novell.nps.authentication;

import com.novell.nps.PortalException;

/**
 * A directory operation failed; the error code classifies the failure.
 */
public class PortalDirectoryException extends PortalException
{
    private int m_iErrorCode = 0;

    public PortalDirectoryException(String message)
    {
        super(message);
    }

    public PortalDirectoryException(String message, int iErrorCode)
    {
        super(message);
        m_iErrorCode = iErrorCode;
    }

    public int getErrorCode()
    {
        return m_iErrorCode;
    }
}
