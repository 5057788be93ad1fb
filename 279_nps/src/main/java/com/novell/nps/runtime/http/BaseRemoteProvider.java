/*
 * Supplies a RemoteProvider that does nothing: init ignores its arguments, every string getter
 * returns null, both ports return 80, remote configuration is reported as unsupported, and
 * getParser hands out a fresh BaseContentParser. Subclasses override only the values they know.
 * Callers must expect null from any getter that is not overridden.
 */
package com.novell.nps.runtime.http;

import com.novell.nps.runtime.rendering.BaseContentParser;
import com.novell.nps.runtime.rendering.ContentParser;
import com.novell.nps.sessionManager.PortalSession;

import javax.servlet.http.HttpServletRequest;

/**
 * Base implementation for remote providers.
 * 
 */
public class BaseRemoteProvider implements RemoteProvider
{
	/**
	 * Initialize this remote provider from the incoming HttpServletRequest
	 */
	public void init(PortalSession session, HttpServletRequest request)
	{
	}
	
	/**
	 * Return the path to images on this provider
	 */
	public String getImagePath()
	{
		return null;
	}
	
	/**
	 * Return the path to return to on this provider.
	 */
	public String getReturnPath()
	{
		return null;
	}
	
	/**
	 * Return the name of the provider.
	 */
	public String getProviderName()
	{
		return null;
	}
	
	/**
	 * Return the provider string that was passed in.
	 */
	public String getProviderConfig()
	{
		return null;
	}
	
	/**
	 * Does this provider support remote configuration?
	 */
	public boolean supportsRemoteConfig()
	{
		return false;
	}
	
	/**
	 * Return the ContentParser for this RemoteProvider.
	 */
	public ContentParser getParser()
	{
		// Each call builds a new parser, so parser state is never shared between callers.
		return new BaseContentParser();
	}
	
	/**
	 * Return the portal webapp path.
	 */
	public String getPortalPath()
	{
		return null;
	}

	/**
	 * Return the portal webapp port.
	 */
	public int getPortalPort()
	{
		// BaseContentParser always appends the portal port to the host, so even this default shows
		// up as host:80 in its output.
		return 80;
	}

	/**
	 * Return the portal webapp hostname
	 */
	public String getPortalHostname()
	{
		return null;
	}

	/**
	 * Return the portal webapp protocol
	 */
	public String getPortalProtocol()
	{
		return null;
	}

	/**
	 * Return the path of the remote service.
	 */
	public String getRemotePath()
	{
		return null;
	}

	/**
	 * Return the port of the remote service.
	 */
	public int getRemotePort()
	{
		// HTMLParser leaves port 80 (and 0) out when it builds remote URLs, so this default
		// produces a URL with no port.
		return 80;
	}

	/**
	 * Return the hostname of the remote service.
	 */
	public String getRemoteHostname()
	{
		return null;
	}

	/**
	 * Return the protocol of the remote service.
	 */
	public String getRemoteProtocol()
	{
		return null;
	}

	/**
	 * Get the query string for the portal pass in.
	 */
	public String getPortalQueryString()
	{
		return null;
	}
	
	/**
	 * Get the query string for the remote.
	 */
	public String getRemoteQueryString()
	{
		return null;
	}
}
