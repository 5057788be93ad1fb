package com.novell.emframe.fw.servlet;

import com.novell.nps.sessionManager.PortalSession;

import javax.servlet.http.HttpSession;
import javax.servlet.http.HttpSessionBindingListener;

/**
 * The framework's session: the portal session kept in the servlet session,
 * told when it is unbound from it.
 */
public interface FwSession extends PortalSession, HttpSessionBindingListener
{
    /** Reads an attribute; with bCheckDeprecated, deprecated names are reported. */
    public Object getAttribute(String name, boolean bCheckDeprecated);

    /** The servlet session this session lives in. */
    public HttpSession getRealSession();
}
