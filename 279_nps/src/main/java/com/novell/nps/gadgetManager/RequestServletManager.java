/*
 * Declares what a page service must tell the rest of the portal about its servlets. It may adjust
 * a request meant for a full page, and it writes web-app details into the page's output stream. It
 * also answers the servlet reference of a session for a normal, full-page or custom-content
 * request.
 */
package com.novell.nps.gadgetManager;

import com.novell.nps.sessionManager.PortalSession;

import java.io.BufferedWriter;
import java.io.IOException;

import javax.servlet.http.HttpServletRequest;

/**
 * Knows the servlet paths a kind of page service answers under and writes
 * them into the page's data.
 */
public interface RequestServletManager
{
    public void overrideFullpageRequest(HttpServletRequest req);

    public void writeWebAppInfo(HttpServletRequest req, PortalSession session, BufferedWriter out) throws IOException;

    public String getNormalServletReference(HttpServletRequest req, PortalSession session);

    public String getFullPageServletReference(HttpServletRequest req, PortalSession session);

    public String getCustomContentServletReference(HttpServletRequest req, PortalSession session);
}
