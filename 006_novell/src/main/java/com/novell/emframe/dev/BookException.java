/*
 * Built either from a header and a body for its own messages, or around another exception that it
 * wraps.
 */
package com.novell.emframe.dev;

/**
 * A property book could not show, cache or save its pages.
 */
public class BookException extends PluginException
{
    private static final long serialVersionUID = 1L;

    public BookException(String header, String body)
    {
        super(header, body);
    }

    public BookException(Exception e)
    {
        super(e);
    }
}
