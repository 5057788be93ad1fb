package com.novell.nps.serviceProviders.web;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;

/**
 * Called for an HTTPS connection of the portal whose certificate does not
 * name the host: accepts it only when the host is the peer the session was
 * opened with.
 */
public class PortalHostnameVerifier implements HostnameVerifier
{
    public boolean verify(String sHostname, SSLSession session)
    {
        return sHostname != null && sHostname.equalsIgnoreCase(session.getPeerHost());
    }
}
