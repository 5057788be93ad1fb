/*
 * Builds the portal and remote endpoint values from one incoming request and stores them in public
 * fields, which the getters return unchanged. init must run before any getter, or the getters
 * return null and port 80. The portal side comes from the request's own scheme, host, path and
 * query. The remote side is parsed from the TUNNELURL parameter. When that parameter is missing or
 * will not parse, the remote side is set to this portal servlet with the session id attached.
 */
package com.novell.nps.runtime.http;

import com.novell.nps.sessionManager.PortalSession;

import java.net.URI;
import java.net.URL;

import javax.servlet.http.HttpServletRequest;

/**
 * Tibco specific implementation of a remote provider
 * 
 */
public class TibcoProvider extends BaseRemoteProvider implements RemoteProvider
{
	public String	tunnelURL = null;
	public String	thisURL = null;
	public String	imageURL = null;
	
	public String	portalProtocol = null;
	public String	portalHostname = null;
	public String	portalPath = null;
	public String	portalQuery = null;
	public int		portalPort = 80;
	
	public String	tibcoProtocol = null;
	public String	tibcoHostname = null;
	public String	tibcoPath = null;
	public String	tibcoQuery = null;
	public int		tibcoPort = 80;
	
	/**
	 * Initialize this remote provider from the incoming HttpServletRequest
	 */
	public void init(PortalSession session, HttpServletRequest request)
	{
		tunnelURL = request.getParameter("TUNNELURL");
		//Set portal values
		portalProtocol = request.getScheme();
		portalHostname = request.getServerName();
		// Context path plus servlet path: "/ctx" and "/servlet" give "/ctx/servlet". This value is
		// also used as the remote path in the fallback below.
		portalPath = request.getContextPath() + request.getServletPath();
		portalPort = request.getServerPort();
		portalQuery = request.getQueryString();
		
		if (tunnelURL != null)
		{
			try
			{
				// The URI constructor rejects malformed strings, and toURL rejects relative ones
				// such as "/x". Either failure lands in the catch, which clears tunnelURL so the
				// fallback runs.
				URL newURL = new URI(tunnelURL).toURL();
				tibcoProtocol = newURL.getProtocol();
				tibcoHostname = newURL.getHost();
				tibcoPath = newURL.getPath();
				tibcoPort = newURL.getPort();
				tibcoQuery = newURL.getQuery();
			}
			catch (Exception e)
			{
				// Not a well-formed URL; fall back to the portal below.
				tunnelURL = null;
			}
		}
		
		imageURL = portalProtocol + "://" + request.getServerName() + ":" + portalPort;
		
		thisURL = imageURL + portalPath + "?" + "PORTAL_SESSION" + "=" + session.getId();
		
		//Default to portal is none passed in.
		if (tunnelURL == null)
		{
			// tibcoQuery is not set in this fallback, so on a fresh instance the remote query
			// stays null.
			tunnelURL = thisURL;
			tibcoProtocol = portalProtocol;
			tibcoHostname = portalHostname;
			tibcoPath = portalPath;
			tibcoPort = portalPort;
		}
	}
	
	/**
	 * Return the path to images on this provider
	 */
	public String getImagePath()
	{
		return imageURL;
	}
	
	/**
	 * Return the path to return to on this provider.
	 */
	public String getReturnPath()
	{
		return tunnelURL;
	}
	
	/**
	 * Return the path of the custom content for this provider.
	 */
	public String getCustomContentURL()
	{
		return thisURL;
	}

	/**
	 * Return the name of the provider.
	 */
	public String getProviderName()
	{
		return "TIBCO";
	}

	/**
	 * Return the portal webapp path.
	 */
	public String getPortalPath()
	{
		return portalPath;
	}

	/**
	 * Return the portal webapp port.
	 */
	public int getPortalPort()
	{
		return portalPort;
	}

	/**
	 * Return the portal webapp hostname
	 */
	public String getPortalHostname()
	{
		return portalHostname;
	}

	/**
	 * Return the portal webapp protocol
	 */
	public String getPortalProtocol()
	{
		return portalProtocol;
	}

	/**
	 * Return the path of the remote service.
	 */
	public String getRemotePath()
	{
		return tibcoPath;
	}

	/**
	 * Return the port of the remote service.
	 */
	public int getRemotePort()
	{
		return tibcoPort;
	}

	/**
	 * Return the hostname of the remote service.
	 */
	public String getRemoteHostname()
	{
		return tibcoHostname;
	}

	/**
	 * Return the protocol of the remote service.
	 */
	public String getRemoteProtocol()
	{
		return tibcoProtocol;
	}
	
	/**
	 * Return the query string for the portal.
	 */
	public String getPortalQueryString()
	{
		return portalQuery;
	}
	
	/**
	 * Return the query string for the remote.
	 */
	public String getRemoteQueryString()
	{
		return tibcoQuery;
	}
}
