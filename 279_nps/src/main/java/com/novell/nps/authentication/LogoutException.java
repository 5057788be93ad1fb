/*
 * Message-only PortalException subtype, declared by AuthenticationManager.portalLogout.
 */
package com.novell.nps.authentication;

import com.novell.nps.PortalException;

/**
 * Logging a session out of the directory failed.
 */
public class LogoutException extends PortalException
{
    public LogoutException(String message)
    {
        super(message);
    }
}
