/*
 * Describes a remote site that embeds portal output. init reads the session and request; the
 * getters then give the protocol, host, port, path and query string of both the portal and the
 * remote side. They also give the image and return paths, the provider's name and configuration,
 * and the ContentParser that rewrites content for it.
 */
package com.novell.nps.runtime.http;

import com.novell.nps.runtime.rendering.ContentParser;
import com.novell.nps.sessionManager.PortalSession;

import javax.servlet.http.HttpServletRequest;

/**
 * A remote site that shows portal content within its own pages: where the
 * portal and the remote service are, and the parser that rewrites the
 * portal's output for it.
 */
public interface RemoteProvider
{
	public void init(PortalSession session, HttpServletRequest request);
	public String getImagePath();
	public String getReturnPath();
	public String getProviderName();
	public String getProviderConfig();
	public boolean supportsRemoteConfig();
	public ContentParser getParser();
	public String getPortalPath();
	public int getPortalPort();
	public String getPortalHostname();
	public String getPortalProtocol();
	public String getRemotePath();
	public int getRemotePort();
	public String getRemoteHostname();
	public String getRemoteProtocol();
	public String getPortalQueryString();
	public String getRemoteQueryString();
}
