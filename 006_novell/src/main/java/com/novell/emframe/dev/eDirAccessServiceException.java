/*
 * Carries a failure of directory access as a PluginException, built either from a header and body
 * text or by wrapping a caught exception.
 */
package com.novell.emframe.dev;

/**
 * The directory access service could not read or write its targets.
 */
public class eDirAccessServiceException extends PluginException
{
    private static final long serialVersionUID = 1L;

    public eDirAccessServiceException(String header, String body)
    {
        super(header, body);
    }

    public eDirAccessServiceException(Exception e)
    {
        super(e);
    }
}
