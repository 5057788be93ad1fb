/*
 * A provider first answers whether it handles a URL, then receives the open connection and returns
 * the one to use, possibly altered.
 */
package com.novell.nps.serviceProviders.web;

import com.novell.nps.sessionManager.PortalSession;

import java.net.URL;
import java.net.URLConnection;

/**
 * Claims URLs and prepares the connections to them (e.g. with credentials).
 */
public interface URLProvider
{
    public boolean doYouOwnThisURL(PortalSession session, URL url, String secretPath);

    public URLConnection getConnection(PortalSession session, URLConnection connection, String secretPath);
}
