/*
 * Answers every host name mismatch with false, so an HTTPS connection that uses it fails with an
 * exception instead of going on.
 */
package com.novell.nps.serviceProviders.web;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;

/**
 * Called for an HTTPS connection of the portal whose certificate does not
 * name the host: rejects it, since the certificate was issued for another
 * host.
 */
public class PortalHostnameVerifier implements HostnameVerifier
{
    public boolean verify(String sHostname, SSLSession session)
    {
        return false;
    }
}
