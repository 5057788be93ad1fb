/*
 * Drives one portal request from its instance id to its response. serve finds the requested
 * instance: the home page when none is named, the error gadget when the id is unknown. process
 * then runs prepare, the action and any post-request actions. writePage writes either a buffered
 * HTML page or the gadget's XML, rendered with its stylesheet when one is found. Instances live
 * per session in a table stored as a session attribute, and assignments are cached statically
 * across all sessions. init must run first: it clears that cache and picks the renderer, and while
 * no renderer is set, XML goes out unrendered.
 */
package com.novell.nps.gadgetManager;

import com.novell.emframe.dev.GlobalRegistry;
import com.novell.emframe.dev.eMFrameUtils;
import com.novell.emframe.fw.FwUtils;
import com.novell.emframe.fw.Registry;
import com.novell.nps.PortalException;
import com.novell.nps.WebappUtil;
import com.novell.nps.ServiceSyncLock;
import com.novell.nps.configManager.ConfigManager;
import com.novell.nps.configManager.GadgetAssignment;
import com.novell.nps.debug.Debug;
import com.novell.nps.i18n.ResourceFileManager;
import com.novell.nps.i18n.ResourceFileMap;
import com.novell.nps.rendering.JaxpRendererImpl;
import com.novell.nps.rendering.NxslRendererImpl;
import com.novell.nps.rendering.Renderer;
import com.novell.nps.sessionManager.PortalSession;
import com.novell.webaccess.common.I18NServletRequest;

import java.io.BufferedWriter;
import java.io.IOException;
import java.io.OutputStream;
import java.io.StringWriter;
import java.lang.reflect.Method;
import java.util.Hashtable;
import java.util.Iterator;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Finds or creates the gadget instance a request names (its service name or
 * gadget instance id), lets it process the request and answers with its page:
 * its JSP page, else its XML data through its stylesheet, or the XML itself
 * when the request asks for XML or there is no stylesheet.
 */
public class GadgetManager
{
    /**
     * Source tag of this class's debug messages.
     */
    static final String DT = "GadgetManager";
    public static final String Resources_STRING = "Resources";
    /**
     * Session attribute holding that session's Hashtable of instances, keyed by instance id.
     */
    private static final String INSTANCES = "fw_SessionTaskInstances";
    /**
     * Set as the gadget DN of the home page's assignment when the home page is first created.
     */
    private static final String MAIN_PAGE = "System.GadgetManagerMainPageGadgetInstanceClass";
    // the main page's instance id: the home page that pages name as their launcher
    private static final String HOME_PAGE = "fw.HomePage";
    /**
     * Looked up first as an instance id of the session and, failing that, as a service name.
     */
    private static final String ERROR_SERVICE = "System.ErrorService";
    /**
     * Null until init or setRenderer runs; while it is null, writePage sends XML unrendered.
     */
    private static Renderer sm_renderer = null;
    /**
     * Maps a service name to its assignment; shared by all sessions and filled on first lookup.
     */
    private static Hashtable sm_assignments = new Hashtable();

    /**
     * Clearing the cache makes later lookups read the settings and plug-in documents again. The
     * match is case-insensitive, so a setting of "FALSE" also picks NxslRendererImpl, and a
     * missing setting defaults to "true".
     */
    public void init()
    {
        sm_assignments.clear();
        // the JAXP renderer unless the setting asks for the other one
        if ("false".equalsIgnoreCase(ConfigManager.getPortalSetting(Renderer.USE_JAXP, "true")))
            sm_renderer = new NxslRendererImpl();
        else
            sm_renderer = new JaxpRendererImpl();
    }

    // ------------------------------------------------------------------
    // instances of a session
    // ------------------------------------------------------------------

    private static Hashtable getInstances(PortalSession session)
    {
        // Locking the session makes the check and the store one step, so two concurrent requests
        // cannot each store a table and lose the other's instances.
        synchronized (session) {
            Hashtable instances = (Hashtable) session.getAttribute(INSTANCES);
            if (instances == null) {
                instances = new Hashtable();
                session.setAttribute(INSTANCES, instances);
            }
            return instances;
        }
    }

    /** The gadget instance with exactly this id in the session; created from the service's assignment when there is none. */
    public static GadgetInstance getExactGadgetInstance(String sID, PortalSession session)
    {
        if (sID == null || session == null)
            return null;
        GadgetInstance gi = (GadgetInstance) getInstances(session).get(sID);
        // A missing id is tried as a service name. When that name has an assignment, a new
        // instance is created and stored; otherwise null is returned.
        if (gi == null) {
            GadgetAssignment ga = getGadgetAssignment(sID);
            if (ga != null)
                gi = createGadgetInstance(ga, session);
        }
        return gi;
    }

    /** The session's instance of the id, as getExactGadgetInstance. */
    public static GadgetInstance getGadgetInstance(String sID, PortalSession session)
    {
        return getExactGadgetInstance(sID, session);
    }

    /**
     * The assignment of a service name: its class comes from the portal setting
     * of the service name, else from the plug-in descriptor of that id (or its installed one).
     */
    public static GadgetAssignment getGadgetAssignment(String sServiceName)
    {
        // A cached assignment is returned without rereading settings; only init clears the cache.
        GadgetAssignment ga = (GadgetAssignment) sm_assignments.get(sServiceName);
        if (ga != null)
            return ga;
        // A portal setting named after the service wins over any plug-in document.
        String sClass = ConfigManager.getSingleSetting(sServiceName);
        if (sClass == null) {
            org.jdom.Document doc = GlobalRegistry.getPluginDocument(sServiceName);
            // a task installed later (the Plug-in Studio's custom tasks) is in the install registry
            if (doc == null)
                doc = Registry.getRegistry("Install").getPluginDocument(sServiceName);
            if (doc != null)
                sClass = eMFrameUtils.getClassName(doc);
        }
        // Nothing is cached on failure, so an unknown name is looked up afresh on every call.
        if (sClass == null || sClass.length() == 0)
            return null;
        // Example: a setting "Search" with value "com.example.SearchTask" gives an assignment of
        // service "Search" and that class, with "Search" also as its registration key.
        ga = new GadgetAssignment(sServiceName, sClass, null);
        ga.setRegistrationKey(sServiceName);
        sm_assignments.put(sServiceName, ga);
        return ga;
    }

    public static GadgetInstance createGadgetInstance(GadgetAssignment ga, PortalSession session)
    {
        // Only a created instance is stored, keyed by the id it reports right after creation.
        GadgetInstance gi = new DefaultGadgetImpl().createGadgetInstance(ga, session);
        if (gi != null)
            getInstances(session).put(gi.getGadgetInstanceID(), gi);
        return gi;
    }

    /** The service name; a second instance of a service in the session gets "@n" appended. */
    public static String createGadgetInstanceID(GadgetInstance gi, PortalSession session)
    {
        String sService = gi.getGadgetAssignment().getServiceName();
        Hashtable instances = getInstances(session);
        String sID = sService;
        // Example: with "Search" taken the id is "Search@2", and with "Search@2" taken too it is
        // "Search@3". The id is not reserved, so two calls made before either instance is stored
        // return the same id.
        for (int i = 2; instances.containsKey(sID); i++)
            sID = sService + "@" + i;
        return sID;
    }

    public static void removeGadgetInstance(GadgetInstance gi, PortalSession session)
    {
        // The instance is removed from the table first, then released; release runs even when the
        // id was not in the table.
        getInstances(session).remove(gi.getGadgetInstanceID());
        gi.release();
    }

    /** The error gadget of the session, told which id was not found. */
    public static GadgetInstance getErrorService(PortalSession session, String sBadInstanceID)
    {
        // Stored before the error gadget is fetched or created, so it is in the session by the
        // time that gadget handles this request.
        session.setAttribute(ErrorGadget.ERROR_GADGET_BAD_INSTANCE_ID, sBadInstanceID);
        GadgetInstance gi = getExactGadgetInstance(ERROR_SERVICE, session);
        if (gi == null)
            gi = createGadgetInstance(new GadgetAssignment(ERROR_SERVICE, ErrorGadget.class.getName(), null), session);
        return gi;
    }

    // ------------------------------------------------------------------
    // launch, delegate and return
    // ------------------------------------------------------------------

    private static GadgetInstance secondary(GadgetInstance primary, PortalSession session, String sID,
                                            int iLifecycleMode, int iLaunchType) throws PortalException
    {
        // Other lifecycle modes reuse the instance the session already holds under this id.
        GadgetInstance gi = getExactGadgetInstance(sID, session);
        // lifecycle 1 (Recreate) always starts a fresh instance
        if (gi != null && iLifecycleMode == 1) {
            removeGadgetInstance(gi, session);
            gi = null;
        }
        // After a removal, this creates a fresh instance from the service's assignment.
        if (gi == null)
            gi = getGadgetInstance(sID, session);
        if (gi == null)
            throw new PortalException("Service not found: " + sID);
        // Reset runs before the links are set, clearing the state of an earlier run.
        gi.reset();
        gi.setPrimary(primary);
        gi.setLaunchType(iLaunchType);
        // The root delegator is copied from the primary, so every instance in a chain names the
        // same root.
        gi.setRootDelegator(primary.getRootDelegator());
        return gi;
    }

    public static GadgetInstance launchGadget(GadgetInstance launcher, PortalSession session, HttpServletRequest req,
                                              String sLaunchID, int iLifecycleMode) throws PortalException
    {
        // Launch type 1; unlike delegateToGadget, this leaves the launcher's redirection as it is.
        return secondary(launcher, session, sLaunchID, iLifecycleMode, 1);
    }

    public static GadgetInstance delegateToGadget(GadgetInstance delegator, PortalSession session, HttpServletRequest req,
                                                  String sDelegateID, int iLifecycleMode) throws PortalException
    {
        // Launch type 2. Pointing the delegator's redirection at the delegate makes requests that
        // name the delegator be answered by the delegate.
        GadgetInstance gi = secondary(delegator, session, sDelegateID, iLifecycleMode, 2);
        delegator.setRedirectionOrSelf(gi);
        return gi;
    }

    public static void returnToLauncher(GadgetInstance secondary, String sStatus, Object results, HttpServletRequest req)
    {
        GadgetInstance primary = secondary.getPrimary();
        // An instance that was neither launched nor delegated has nowhere to return to.
        if (primary == null)
            return;
        // Ends any redirection the primary held, so it answers for itself again.
        primary.setRedirectionOrSelf(primary);
        // the request goes on to the primary, whose page is shown
        secondary.setRedirectionOrSelf(primary);
        // Results are handed over while the secondary still names its primary; the link is cut
        // only afterwards.
        primary.processSecondaryGadgetResults(req, secondary, sStatus, results);
        secondary.setPrimary(null);
    }

    public static void returnToDelegator(GadgetInstance secondary, String sStatus, Object results, HttpServletRequest req)
    {
        returnToDelegator(secondary, sStatus, results, req, false);
    }

    public static void returnToDelegator(GadgetInstance secondary, String sStatus, Object results, HttpServletRequest req,
                                         boolean bRemove)
    {
        // Read before returnToLauncher, because that call clears it.
        GadgetInstance primary = secondary.getPrimary();
        returnToLauncher(secondary, sStatus, results, req);
        // The secondary is removed from the primary's session, and only when the caller asks for
        // it and there was a primary.
        if (bRemove && primary != null)
            removeGadgetInstance(secondary, primary.getSession());
    }

    // ------------------------------------------------------------------
    // get data
    // ------------------------------------------------------------------

    /** The state a request asks for ("NPState"), else null. */
    public static String getState(GadgetInstance gi, HttpServletRequest req)
    {
        String sState = req.getParameter("NPState");
        // An empty NPState counts as absent.
        return (sState == null || sState.length() == 0) ? null : sState;
    }

    /** The gadget's get<State>Data(HttpServletRequest, BufferedWriter, Document) method, else null. */
    public static Method getGetDataMethod(GadgetInstance gi, String sState)
    {
        try {
            // Example: state "Edit" finds a public getEditData(HttpServletRequest, BufferedWriter,
            // Document) declared or inherited by the gadget's class; any other signature gives
            // null.
            return gi.getClass().getMethod("get" + sState + "Data", new Class[] {
                    HttpServletRequest.class, BufferedWriter.class, org.w3c.dom.Document.class});
        }
        catch (NoSuchMethodException e) {
            return null;
        }
    }

    public static void callGetData(GadgetInstance gi, HttpServletRequest req, BufferedWriter out, org.w3c.dom.Document dom)
        throws GadgetInstanceException
    {
        // When the session has a lock, it serializes the get-data calls of that session; writePage
        // calls the no-lock variant instead.
        ServiceSyncLock lock = (ServiceSyncLock) req.getSession().getAttribute("System.SessionLock");
        if (lock != null)
            lock.lock();
        try {
            callGetDataNoLock(gi, req, out, dom);
        }
        finally {
            // Unlocked in finally, so a failing get-data does not leave the session locked.
            if (lock != null)
                lock.unlock();
        }
    }

    public static void callGetDataNoLock(GadgetInstance gi, HttpServletRequest req, BufferedWriter out, org.w3c.dom.Document dom)
        throws GadgetInstanceException
    {
        // The instance is passed as its own first argument.
        gi.callGetData(gi, req, out, dom);
    }

    // ------------------------------------------------------------------
    // resources and rendering
    // ------------------------------------------------------------------

    public static String getPublishedResourcePathRelToCX()
    {
        return "/portal";
    }

    public static String getSystemStyleSheetPath()
    {
        // Gives "/portal/stylesheets".
        return getPublishedResourcePathRelToCX() + "/stylesheets";
    }

    public static ResourceFileMap getGadgetResourceFileMap(GadgetInstance gi)
    {
        return ResourceFileManager.getGadgetResourceFileMap(gi);
    }

    public static ResourceFileMap getSystemResourceFileMap()
    {
        return ResourceFileManager.getSystemResourceFileMap();
    }

    public static void setRenderer(Renderer renderer)
    {
        // Replaces the renderer for all requests; null makes writePage send XML unrendered.
        sm_renderer = renderer;
    }

    public static Renderer getRenderer()
    {
        return sm_renderer;
    }

    /** The page id a request names ("NPPage"), 0 if none. */
    public static long getPageID(HttpServletRequest req)
    {
        try {
            String sPage = req.getParameter("NPPage");
            // Example: "42" gives 42; a missing value or a non-numeric one such as "x" gives 0.
            return (sPage == null) ? 0 : Long.parseLong(sPage);
        }
        catch (NumberFormatException e) {
            return 0;
        }
    }

    // ------------------------------------------------------------------
    // request processing
    // ------------------------------------------------------------------

    /** The instance the request names, the main page when it names none, the error gadget when unknown. */
    private GadgetInstance getRequestedInstance(HttpServletRequest req, PortalSession session)
    {
        // A null id means the request names no task.
        String sID = FwUtils.getTaskInstanceId(req);
        GadgetInstance gi;
        if (sID == null) {
            // it asks for the home page: a task the home page delegated to ends on it (Task)
            if (req instanceof I18NServletRequest)
                ((I18NServletRequest) req).setParameter("taskId", HOME_PAGE);
            // The home page is looked up by its fixed id. If it is not there, it is created from
            // an assignment with no class and MAIN_PAGE as its gadget DN.
            gi = getExactGadgetInstance(HOME_PAGE, session);
            if (gi == null) {
                GadgetAssignment ga = new GadgetAssignment(HOME_PAGE, null, null);
                ga.setGadgetDN(MAIN_PAGE);
                gi = createGadgetInstance(ga, session);
            }
        }
        else {
            gi = getGadgetInstance(sID, session);
            // a task asked for by its id answers itself: the task it delegated to (View Objects' creator
            // from Create here) ends, as Home ends the home page's (Task), and one that returned no
            // longer hands the request to its former primary (returnToLauncher)
            if (gi != null && gi.getRedirectionOrSelf().getPrimary() == gi)
                returnToDelegator(gi.getRedirectionOrSelf(), "finished", null, req);
            else if (gi != null && gi.getPrimary() == null)
                gi.reset();
        }
        // An unknown id gets the error gadget, which is told which id failed.
        if (gi == null)
            gi = getErrorService(session, sID);
        // A delegator answers through the instance it delegated to.
        return gi.getRedirectionOrSelf();
    }

    /** Lets the instance handle the request's action; false when it answered the request itself. */
    private GadgetInstance process(GadgetInstance gi, HttpServletRequest req, HttpServletResponse resp)
        throws GadgetInstanceException
    {
        // The action may be null; prepare always runs before the action is handled.
        String sAction = req.getParameter("NPAction");
        gi.prepare(req, resp);
        gi.handleAction(sAction, req);
        // a launched or delegated task processes the request through the LaunchService's proxy
        if (gi instanceof LaunchService && ((LaunchService) gi).m_proxyRedirect != null
            && ("Launch".equals(sAction) || "Delegate".equals(sAction)))
            ((LaunchService) gi).m_proxyRedirect.getRedirectionOrSelf().handleAction(null, req);
        // Read again after the action, because handling it may launch or delegate and so change
        // the answering instance.
        gi = gi.getRedirectionOrSelf();
        // Post-request actions run only when the request carries the NPPostRequestActions
        // attribute. A true result means the instance has answered, and serve then writes nothing.
        if (req.getAttribute("NPPostRequestActions") != null && gi.handlePostRequestActions(req, resp))
            return null;
        return gi;
    }

    private void writePage(GadgetInstance gi, HttpServletRequest req, HttpServletResponse resp,
                           PortalSession session, boolean bXml) throws IOException, GadgetInstanceException
    {
        // the preferred data type follows a LaunchService's proxy to the launched task's page
        if (!bXml && "text/html".equals(gi.getPreferredDataType())) {
            // Example: a gadget preferring "text/html" on a non-XML request gets its page written
            // directly, with no stylesheet.
            gi.setRequestedDataType("text/html");
            // Set before getData, so the gadget can still change it; the octet-stream check below
            // relies on that.
            resp.setContentType(session.getContentType());
            // the page is written after getData, whose task may have sent a file (a download) instead
            StringWriter sw = new StringWriter();
            BufferedWriter out = new BufferedWriter(sw);
            callGetDataNoLock(gi, req, out, null);
            out.flush();
            // String.valueOf turns a null content type into "null", so the check cannot throw. A
            // download type drops the buffered page and the writer is never fetched, which the
            // servlet API requires if the gadget wrote through getOutputStream.
            if (!String.valueOf(resp.getContentType()).startsWith("application/octet-stream")) {
                resp.getWriter().write(sw.toString());
                resp.getWriter().flush();
            }
            return;
        }
        // The XML path serves XML requests and gadgets that do not prefer HTML.
        gi.setRequestedDataType("text/xml");
        // looked up before getData, which may end a launched gadget's proxying
        String sStylesheet = bXml ? null : getStylesheet(gi, req, session);
        StringWriter sw = new StringWriter();
        BufferedWriter out = new BufferedWriter(sw);
        // the gadget's data within its root element (its class name)
        ((BaseGadgetInstance) gi).writeGadgetXMLStartTag(out);
        callGetDataNoLock(gi, req, out, null);
        ((BaseGadgetInstance) gi).writeGadgetXMLEndTag(out);
        // Flushed so the StringWriter holds all the XML before it is rendered or sent.
        out.flush();
        // Rendering needs both a stylesheet and a renderer; otherwise the raw XML is sent.
        if (sStylesheet != null && sm_renderer != null) {
            // the gadget's XML shown through its stylesheet
            resp.setContentType("text/html; charset=UTF-8");
            // The rendered page goes out as bytes through the output stream and never through the
            // writer, since one response cannot use both.
            OutputStream os = resp.getOutputStream();
            // The renderer receives the XML, the stylesheet path, the web app's real root folder,
            // the stream, the session and the request.
            sm_renderer.applyStyleSheet(sw.toString(), sStylesheet, WebappUtil.getRealPath("/"), os, session, req);
            os.flush();
            return;
        }
        // Raw XML, sent for XML requests and when no stylesheet or renderer was found.
        resp.setContentType("text/xml; charset=UTF-8");
        resp.getWriter().write(sw.toString());
        resp.getWriter().flush();
    }

    /**
     * The path of the gadget's own stylesheet: of its stylesheet sets, the first
     * stylesheet other than the shared main_lang.xsl and include.xsl that is
     * found in its module (or, for a gadget class, its gadget folder).
     */
    private static String getStylesheet(GadgetInstance gi, HttpServletRequest req, PortalSession session)
    {
        StylesheetSetMap ssMap = new StylesheetSetMap();
        // Only the stylesheet map is read; the resource map is filled and then discarded.
        gi.getStylesheetAndResourceSets(req, ssMap, new ResourceSetMap());
        for (Iterator sets = ssMap.values().iterator(); sets.hasNext();) {
            StylesheetSet set = (StylesheetSet) sets.next();
            for (Iterator names = set.iterator(); names.hasNext();) {
                String sName = (String) names.next();
                if (sName.equals("main_lang.xsl") || sName.equals("include.xsl"))
                    continue;
                // Example: locator "com.example.Task" and name "view.xsl" are looked up as the
                // module resource "com.example.Task/view.xsl".
                String sPath = ResourceFileManager.getModuleResourceFile(req, set.getLocator() + "/" + sName);
                ResourceFileMap rfm = ResourceFileManager.getGadgetResourceFileMap(gi);
                // The fallback applies only to a set whose locator is the gadget's own class name,
                // and only when the gadget has a resource file map; the path is then localized for
                // the session.
                if (sPath == null && rfm != null && set.getLocator().equals(gi.getClass().getName()))
                    sPath = rfm.getLocalizedPath(sName, session, gi);
                if (sPath != null)
                    return sPath;
            }
        }
        // Null makes writePage send raw XML.
        return null;
    }

    private void serve(HttpServletRequest req, HttpServletResponse resp, PortalSession session, boolean bXml)
        throws ServletException
    {
        try {
            // A null from process means the instance has already answered, so no page is written.
            GadgetInstance gi = process(getRequestedInstance(req, session), req, resp);
            if (gi != null)
                writePage(gi, req, resp, session, bXml);
        }
        catch (GadgetInstanceException e) {
            // Both checked failures are logged at level 1 under DT, then wrapped; runtime
            // exceptions pass through unlogged.
            Debug.log(DT, 1, e);
            throw new ServletException(e);
        }
        catch (IOException e) {
            Debug.log(DT, 1, e);
            throw new ServletException(e);
        }
    }

    public void processRequest(HttpServletRequest req, HttpServletResponse resp, PortalSession session) throws ServletException
    {
        // The HTML entry points all end in serve with bXml false, so the page is either HTML or
        // rendered XML.
        serve(req, resp, session, false);
    }

    public void processServiceRequest(HttpServletRequest req, HttpServletResponse resp, PortalSession session, boolean bFrame)
        throws ServletException
    {
        serve(req, resp, session, false);
    }

    public void processXMLServiceRequest(HttpServletRequest req, HttpServletResponse resp, PortalSession session) throws ServletException
    {
        // The XML entry points pass true: the HTML path and the stylesheet lookup are skipped, and
        // the gadget's XML is sent as it is, even for gadgets that prefer HTML.
        serve(req, resp, session, true);
    }

    public void processMTaskRequest(HttpServletRequest req, HttpServletResponse resp, PortalSession session) throws ServletException
    {
        serve(req, resp, session, false);
    }

    public void processCustomContentServiceRequest(HttpServletRequest req, HttpServletResponse resp, PortalSession session)
        throws ServletException
    {
        // the gadget writes its own content to the response
        try {
            // Unlike serve, no prepare, action or page writing happens here; the instance's
            // processRequest answers the whole response.
            GadgetInstance gi = getRequestedInstance(req, session);
            gi.processRequest(req, resp);
        }
        catch (GadgetInstanceException e) {
            // Wrapped without the debug log that serve writes.
            throw new ServletException(e);
        }
    }

    public void processFullpageServiceRequest(HttpServletRequest req, HttpServletResponse resp, PortalSession session) throws ServletException
    {
        serve(req, resp, session, false);
    }

    public void processXMLFullpageServiceRequest(HttpServletRequest req, HttpServletResponse resp, PortalSession session) throws ServletException
    {
        serve(req, resp, session, true);
    }

    public void processNormalFullpageServiceRequest(HttpServletRequest req, HttpServletResponse resp, PortalSession session) throws ServletException
    {
        serve(req, resp, session, false);
    }

    public void processXMLNormalFullpageServiceRequest(HttpServletRequest req, HttpServletResponse resp, PortalSession session) throws ServletException
    {
        serve(req, resp, session, true);
    }

    public void processPageServiceRequest(HttpServletRequest req, HttpServletResponse resp, PortalSession session) throws ServletException
    {
        serve(req, resp, session, false);
    }

    public void processXMLPageServiceRequest(HttpServletRequest req, HttpServletResponse resp, PortalSession session) throws ServletException
    {
        serve(req, resp, session, true);
    }

    public void processPortalServiceRequest(HttpServletRequest req, HttpServletResponse resp, PortalSession session) throws ServletException
    {
        serve(req, resp, session, false);
    }

    public void processXMLPortalServiceRequest(HttpServletRequest req, HttpServletResponse resp, PortalSession session) throws ServletException
    {
        serve(req, resp, session, true);
    }

    public void processXMLDataServiceRequest(HttpServletRequest req, HttpServletResponse resp, PortalSession session) throws ServletException
    {
        serve(req, resp, session, true);
    }
}
