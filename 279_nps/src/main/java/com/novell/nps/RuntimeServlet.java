/*
 * Swaps PortalServlet's routing by path suffix for a single RemoteManager that handles every
 * request with this servlet's Renderer. init(ServletConfig) first runs the inherited startup, then
 * creates the renderer and the remote manager, so requests can only be served after init has
 * finished. Each request is still wrapped in begin and end events.
 */
package com.novell.nps;

import com.novell.emframe.fw.servlet.FwRequest;
import com.novell.nps.event.PortalEventManager;
import com.novell.nps.event.PortalRequestBeginEvent;
import com.novell.nps.event.PortalRequestEndEvent;
import com.novell.nps.gadgetManager.GadgetManager;
import com.novell.nps.runtime.http.RemoteManager;
import com.novell.nps.runtime.rendering.Renderer;
import com.novell.nps.sessionManager.PortalSession;

import java.io.IOException;

import javax.servlet.ServletConfig;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class RuntimeServlet extends PortalServlet
{
    /** The name of the portal properties file for this servlet. */
    public static final String PORTAL_PROPERTIES = "/WEB-INF/PortalServlet.properties";
    
    private RemoteManager remoteMan;
    private Renderer currentRenderer;

    void processRequest(HttpServletRequest req, HttpServletResponse resp)
        throws ServletException, IOException
    {
        FwRequest reqWrapper = (FwRequest)req;
        
        PortalSession session = (PortalSession)reqWrapper.getSession();
        
        PortalEventManager.postEvent(new PortalRequestBeginEvent(session));

        // setRenderer is a static call on GadgetManager, so each request installs this servlet's
        // renderer again before delegating.
        GadgetManager.setRenderer(currentRenderer);
        
        remoteMan.processRequest(reqWrapper, resp, session, gadgetMan);
        
        PortalEventManager.postEvent(new PortalRequestEndEvent(session));        
    }
    
    /*
     * Initialize the servlet.
     */
    public void init(ServletConfig config)
    throws ServletException
    {
        // Through GenericServlet this stores the config and calls PortalServlet.init(), so the
        // shared startup finishes before the renderer is created.
        super.init(config);

        currentRenderer = new Renderer();
        GadgetManager.setRenderer(currentRenderer);
        // Initialize the remote manager
        remoteMan = new RemoteManager();
    }
}
