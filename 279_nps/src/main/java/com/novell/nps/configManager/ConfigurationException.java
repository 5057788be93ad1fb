/*
 * Exception raised when a configuration dialog cannot process a request; it carries only a
 * message.
 */
package com.novell.nps.configManager;

import com.novell.nps.PortalException;

/**
 * A configuration dialog could not process a request.
 */
public class ConfigurationException extends PortalException
{
    public ConfigurationException(String message)
    {
        super(message);
    }
}
