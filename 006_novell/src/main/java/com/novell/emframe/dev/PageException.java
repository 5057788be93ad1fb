/*
 * A PluginException that either carries a header and body for the user or wraps a caught
 * exception.
 */
package com.novell.emframe.dev;

/**
 * A page or task could not do its work; header and body are shown to the user.
 */
public class PageException extends PluginException
{
    private static final long serialVersionUID = 1L;

    public PageException(String header, String body)
    {
        super(header, body);
    }

    public PageException(Exception e)
    {
        super(e);
    }
}
