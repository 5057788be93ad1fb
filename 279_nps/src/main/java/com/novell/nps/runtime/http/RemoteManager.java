/*
 * Sets up a remote provider when a request names one and stores it in the session, then hands
 * every request on to the gadget manager.
 */
package com.novell.nps.runtime.http;

import com.novell.nps.gadgetManager.GadgetManager;
import com.novell.nps.sessionManager.PortalSession;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Serves requests of the remote portal: the request names its provider
 * (REMOTE_PROVIDER), which is set up from the request and kept in the session
 * for the renderer; the gadgets then answer the request as usual.
 */
public class RemoteManager
{
	public static final String REMOTE_PROVIDER = "REMOTE_PROVIDER";
	private static final String SESSION_PROVIDER = "Runtime.RemoteProvider";

	/** The provider of the session's remote requests, null if none. */
	public static RemoteProvider getRemoteProvider(HttpServletRequest req, PortalSession session)
	{
		// Gives the provider that the last naming request stored; the request argument is not
		// read.
		return (session == null) ? null : (RemoteProvider) session.getAttribute(SESSION_PROVIDER);
	}

	public void processRequest(HttpServletRequest req, HttpServletResponse resp, PortalSession session, GadgetManager gadgetMan)
		throws ServletException
	{
		String sName = req.getParameter(REMOTE_PROVIDER);
		// Without the parameter, any provider already in the session stays in place; a new name
		// replaces it.
		if (sName != null && sName.length() != 0)
		{
			// The comparison ignores case: the one special name selects its own provider class,
			// and any other name gets BaseRemoteProvider.
			RemoteProvider provider = "TIBCO".equalsIgnoreCase(sName) ? new TibcoProvider() : new BaseRemoteProvider();
			provider.init(session, req);
			// The parser is initialised after provider.init, so it works on a provider that is
			// already set up.
			provider.getParser().init(provider);
			// A non-empty name needs a non-null session here, or this call throws
			// NullPointerException.
			session.setAttribute(SESSION_PROVIDER, provider);
		}
		gadgetMan.processRequest(req, resp, session);
	}
}
