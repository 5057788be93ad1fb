/*
 * A checked exception carrying only a message, thrown by the methods that change settings.
 */
package com.novell.emframe.dev.config;

/**
 * A setting could not be stored.
 */
public class ConfigException extends Exception
{
    private static final long serialVersionUID = 1L;

    public ConfigException(String message)
    {
        super(message);
    }
}
