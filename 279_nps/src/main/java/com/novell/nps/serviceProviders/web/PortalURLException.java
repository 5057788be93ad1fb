/*
 * As an IOException, it passes through code that handles I/O failures. The string constants are
 * the fixed messages it is raised with, and callers can compare getMessage() against them.
 */
package com.novell.nps.serviceProviders.web;

import java.io.IOException;

/**
 * A PortalURL request failed; the message is one of the reasons below.
 */
public class PortalURLException extends IOException
{
    public static final String SERVICE_UNAVAILABLE = "Service unavailable";
    public static final String BASIC_REQUIRED = "Basic authentication required";
    public static final String PAGE_NOT_MODIFIED = "Page not modified";
    public static final String UNKNOWN_CONNECTION_FAILURE = "Unknown connection failure";

    public PortalURLException(String message)
    {
        super(message);
    }
}
