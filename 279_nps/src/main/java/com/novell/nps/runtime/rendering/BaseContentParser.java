/*
 * Hands a rendered page to HTMLParser.parseURL, building the portal base from the provider's
 * protocol and host:port, with every optional rewrite flag turned off. init only stores the
 * provider in a field. parseURL works from its own provider argument instead.
 */
package com.novell.nps.runtime.rendering;

import com.novell.nps.runtime.http.RemoteProvider;
import com.novell.nps.runtime.serviceProviders.HTMLParser;
import com.novell.nps.sessionManager.PortalSession;

import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;

/**
 * This will be the base parser implementation.  It runs the stream through
 * the remote HTMLParser using the provider's portal host and port.
 * 
 */
public class BaseContentParser implements ContentParser
{
	//The current remote provider
	private RemoteProvider remoteProvider = null;
	
	/**
	 * Initialize the parser for use with the remote provider passed in.
	 */
	public void init(RemoteProvider provider)
	{
		remoteProvider = provider;
	}
	
	public void parseURL(BufferedWriter out, InputStream in, PortalSession session, RemoteProvider provider) throws IOException
	{
		// The same host:port string is passed as host, relative path and base domain. servletPath
		// and encoding are null. Gadget id "0" becomes the GI_ID hidden field.
		HTMLParser.parseURL(	out,
								in,
								null,
								"0",
								provider.getPortalProtocol(),
								new String(provider.getPortalHostname() + ":" + provider.getPortalPort()),
								new String(provider.getPortalHostname() + ":" + provider.getPortalPort()),
								new String(provider.getPortalHostname() + ":" + provider.getPortalPort()),
								null,
								false,
								false,
								false,
								false,
								false,
								session,
								provider);
	}
}
