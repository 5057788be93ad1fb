/*
 * Performs the portal's one-time startup and then routes each request, by the suffix of its
 * servlet path, to a GadgetManager handler. init runs the startup through initCatchException,
 * guarded by the sm_initialized flag, and stores any failure in sm_initException. doPost then
 * either routes the request through processRequest or, if startup failed, writes an HTML error
 * page. The static fields gadgetMan, m_resourceFileMan and sm_portalServlet are filled during
 * startup and shared by all instances and by the static getters, so those getters need a completed
 * startup. Each routed request is wrapped in a begin event and an end event.
 */
package com.novell.nps;

import com.novell.emframe.dev.D;
import com.novell.emframe.dev.config.ConfigException;
import com.novell.emframe.dev.config.SystemConfig;
import com.novell.emframe.fw.AuditLog;
import com.novell.emframe.fw.DebugLogging;
import com.novell.emframe.fw.FwAppUtils;
import com.novell.emframe.fw.FwAttr;
import com.novell.emframe.fw.FwUtils;
import com.novell.emframe.fw.config.ConfigRecordManager;
import com.novell.emframe.fw.iManager;
import com.novell.emframe.fw.security.Provider_IM;
import com.novell.emframe.fw.servlet.AuthenticatorServlet;
import com.novell.emframe.fw.servlet.FwRequest;
import com.novell.nps.authentication.AuthenticationManager;
import com.novell.nps.configManager.ConfigManager;
import com.novell.nps.event.PortalEventManager;
import com.novell.nps.event.PortalRequestBeginEvent;
import com.novell.nps.event.PortalRequestEndEvent;
import com.novell.nps.event.PortalStartupEvent;
import com.novell.nps.gadgetManager.GadgetInstance;
import com.novell.nps.gadgetManager.GadgetManager;
import com.novell.nps.i18n.ResourceFileManager;
import com.novell.nps.sessionManager.PortalSession;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.servlet.RequestDispatcher;
import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * The portal servlet handles all portal requests, etc.
 */
public class PortalServlet extends AuthenticatorServlet
{

    /** The name of the portal properties file for WebApp servlet. */
    public static final String PORTAL_PROPERTIES = "PortalServlet.properties";

    /**
     * Shared by every instance and by the RuntimeServlet subclass. It is constructed early in
     * startup but has its init called only after logging, ConfigManager and the startup event are
     * ready.
     */
    protected static GadgetManager gadgetMan;
    protected static ResourceFileManager m_resourceFileMan;
    /**
     * Chunk size, in bytes, used when handleLocatorService streams a static file to the client.
     */
    private static final int BUFFER_SIZE = 10000;
    /**
     * Set to the instance that runs the one-time startup. All static getters below read it, so it
     * stays null until startup reaches that step.
     */
    private static PortalServlet sm_portalServlet;

    /**
     * Checked and set inside initCatchException. It becomes true only after every startup step has
     * returned, and isInitialized reports it.
     */
    private static Boolean sm_initialized = new Boolean(false);
    /**
     * Makes sure DebugLogging.stop runs once, even if the container destroys several instances.
     */
    private static Boolean sm_bDestroyed = new Boolean(false);   // avoid double destroying
    /**
     * When this is non-null, startup threw. doPost then serves an error page for every request
     * instead of routing it.
     */
    private static Throwable sm_initException = null;

    protected static boolean m_thisEnabled = false;
    
    /**
     * Initialize.
     */
    public void init()
    throws ServletException
    {
        // super.init is inside the try so that a failure in any step is recorded instead of
        // propagating. The servlet still goes into service and can report the error in its
        // response.
        try {
            super.init();
            initCatchException(this.getServletConfig());
        }
        catch(Throwable e) {
            // keep the exception so that doPost can report it in the response
            // in a friendly format.
            sm_initException = e;
            sm_initException.printStackTrace();
        }
    }
    
    /**
     * The order of the steps matters. WebappUtil must know this servlet before any path lookup,
     * DebugLogging must start before components that log, and the startup event is posted before
     * the gadget and resource managers are initialised.
     */
    private void initCatchException(ServletConfig config) 
    {
        synchronized(sm_initialized) {
            boolean developerMode = false;
            if (sm_initialized == false) {
                // Registers this servlet so that the static lookups in WebappUtil (getRealPath,
                // getStaticServletContext, used later by handleLocatorService) resolve against
                // this servlet's context.
                WebappUtil.init(this);
                
                // initialize config manager
                ConfigRecordManager.init();
                
                // determine if security provider should be initialized
                SystemConfig systemConfig = new SystemConfig();
                // The setting defaults to "true", so the security provider is skipped only when
                // the setting holds some other value; the comparison ignores case.
                if (systemConfig.getSetting("Security.Provider.Initialize", "true").equalsIgnoreCase("true")) {
                    Provider_IM.init();
                }
                
                // Pairs with AuditLog.logSystemShutdown in destroy.
                AuditLog.logSystemStartup();

                if (sm_portalServlet != null) {
                    this.log("Error:  multiple portal servlets instanciated!");
                }
                else {
                    sm_portalServlet = this;          
                }
                
                ServletContext context = config.getServletContext();
                
                // get gadgetManager started up
                gadgetMan = new GadgetManager();
                                              
                // get resource file manager started up
                m_resourceFileMan = new ResourceFileManager();
                
                // new Boolean(String) yields true only for "true", ignoring case; a missing
                // setting falls back to "false".
                developerMode = new Boolean(ConfigManager.getPortalSetting("DEVELOPERMODE", "false")).booleanValue();
                
                // Initialize the log system.  This must be done before other initializations that could log.
                DebugLogging.init();
                
                // Initialize the ConfigManager.
                ConfigManager.init();
                
                System.gc();
                
                // notify anyone listening that we are starting up.
                PortalEventManager.postEvent(new PortalStartupEvent());

                // The manager was constructed above, but its init is called only here.
                gadgetMan.init();
                
                System.gc();
                
                // initialize the resource file manager
                m_resourceFileMan.init();
                
                // Authentication is set up after gadgets and resource files have been initialised.
                AuthenticationManager.init();
                
                // initialize framework utilities
                FwUtils.init();
                
                // initialize communication to iManager if the system is running in iManager.
                iManager.init(config);
                
                // set the XSLT parser used by the framework
                FwAppUtils.setXSLTParser();
                
                // set that we have been initialized.
                sm_initialized = new Boolean(true);
            }
        }
    }

    /**
     * The audit shutdown entry is written each time an instance is destroyed. Stopping the debug
     * log is guarded below, so it runs only once.
     */
    public void destroy()
    {
        AuditLog.logSystemShutdown();
        super.destroy();
        synchronized(sm_bDestroyed) {
            // Only the first instance to get here stops logging; later instances find the flag
            // already set.
            if (sm_bDestroyed == false) {
                DebugLogging.stop();
                sm_bDestroyed = Boolean.TRUE;
            }
        }
    }
    
    /**
     * The getter asks iManager, while setThisEnabled writes the Provider.eMFrame.This.enable
     * system setting.
     */
    public static boolean isThisEnabled(){
    	return iManager.isThisEnabled();
    }
    
    public static void setThisEnabled(boolean bool){
    	SystemConfig sc = new SystemConfig();
    	// A ConfigException is only logged through D.log, so the caller is not told whether the
    	// value was saved.
    	try{
    	sc.setSetting("Provider.eMFrame.This.enable",String.valueOf(bool));
    	}catch(ConfigException e){
    		D.log(e);
    	}
    }
    
    /**
     * GET and POST requests are handled the same way.
     */
    public void doGet(HttpServletRequest req, HttpServletResponse resp)
    throws ServletException, IOException
    {
        doPost(req, resp);  
    }
    
    public void doPost(HttpServletRequest req, HttpServletResponse resp)
    throws ServletException, IOException
    {
        // Requests are routed only if startup completed without throwing.
        if (sm_initException == null) {
            processRequest(req, resp);
        }
        else {
            String sProblemTitle = null;
            String sDescription = null;
            // The title and description are loaded for the request's locale. Any failure, such as
            // a missing bundle or key, drops to the English text in the catch block.
            try {
                Locale loc = req.getLocale();
                ResourceBundle res = ResourceBundle.getBundle("com.novell.nps.configManager.ConfigManagerRes", loc);
                sProblemTitle = res.getString("ProblemStartingServlet");
                sDescription = res.getString("ProblemStartupServletDescription");
            }
            catch (Exception e) {
                sProblemTitle = "There was a problem starting the servlet:";
                sDescription = "Most problems starting up are related to missing information in the PortalServlet.properties file.  " +
                    "If this is the second server you are installing into the same eDirectory tree, please copy the PortalServlet.properties " +
                    "file from another server to remedy the problem (making sure to update IP addresses of settings to match the new server " + 
                    "such as the Custom_Backend_Renderer_Portal_Location setting).  The PortalServlet.properties file is generally found " +
                    "in webapps/nps/WEB-INF of your web servlet directory.";                
            }
            
            // The page is sent as UTF-8 HTML because the localized strings are inserted into it as
            // they are.
            resp.setContentType("text/html; charset=UTF-8");
            BufferedWriter out = new BufferedWriter(resp.getWriter());
            PrintWriter pout = new PrintWriter(out);
            pout.write("<html><body>"
                        +"<table border=\"0\" cellpadding=\"3\" cellspacing=\"0\">"
                        +"<tr valign=\"bottom\">"
                            +"<td valign=\"bottom\">"
                                +"<img border=\"0\" alt=\"");
            sm_initException.printStackTrace(pout);  // adds the exception to the alt message of the image            
            // The image URL starts with getContext, which is the WebApp portal setting, defaulting
            // to "/nps".
            pout.write(        "\""
                                    +"src=\"" + WebappUtil.getContext() + "/portal/stylesheets/skins/default/images/Error32.gif\"/>"
                                +"</td>"
                                +"<td valign=\"bottom\" width=\"100%\">"
                                    +"<b>" + sProblemTitle + "</b>" 
                                +"</td>"
                            +"</tr>"        
                            +"<tr><td colspan=\"2\"><b>" + sm_initException.getLocalizedMessage() + "</b></td></tr>"
                            +"<tr><td colspan=\"2\">" + sDescription + "</td></tr>"        
                        +"</table>"
                        +"</body></html>");
            pout.close();
            out.close();            
        }
    }

    /**
     * Package-private so that RuntimeServlet can override it. Suffixes are tested in order and the
     * first match wins; each one includes its leading slash, so "/servlet/xmlservice" matches
     * "/xmlservice" and not "/service". A path that matches no suffix goes to
     * gadgetMan.processRequest.
     */
    void processRequest(HttpServletRequest req, HttpServletResponse resp)
    throws ServletException, IOException
    {
        // The "/webacc" path is first rewritten to a frame service or custom content path; see
        // getServletPath.
        String sServletPath = getServletPath(req);
        FwRequest reqWrapper = null;
        
        //Perform this assert to indicate that we aren't always wrapping an FwRequest
        D.assrt(
            req instanceof FwRequest, 
            "Request not a framework request. Creating framework request."); 

        // The request must already be an FwRequest; if it is not, this cast throws
        // ClassCastException.
        reqWrapper = (FwRequest)req;
                
        // The session returned by the framework request must be a PortalSession.
        PortalSession session = (PortalSession)reqWrapper.getSession();
        
        // The matching end event is posted after dispatch only if the handler returns normally; an
        // exception skips it.
        PortalEventManager.postEvent(new PortalRequestBeginEvent(session));

        // These four suffixes share handleFrameService, which picks the handler again by suffix.
        if (sServletPath.endsWith("/frameservice") ||
            sServletPath.endsWith("/jspincludeservice") ||
            sServletPath.endsWith("/mtaskservice") ||
            sServletPath.endsWith("/xmlframeservice")) {
            // We always use the NPService for any frame service request
            handleFrameService(reqWrapper, resp, session, sServletPath);
        }
        else if (sServletPath.endsWith("/imanagerservice")) {
            handleiManagerService(reqWrapper, resp, session, false);
        }
        else if (sServletPath.endsWith("/imanauthentication")) {
        	// Keeps the request URI up to "/imanauth" and appends "/webacc". For example,
        	// "/nps/servlet/imanauthentication" becomes "/nps/servlet/webacc".
        	resp.sendRedirect(req.getRequestURI().substring(0, req.getRequestURI().indexOf("/imanauth")) + "/webacc");
        }
        else if (sServletPath.endsWith("/jslogservice")) {
            this.handleJSLogService(reqWrapper, resp);
        }
        else if (sServletPath.endsWith("/xmlimanagerservice")) {
            handleiManagerService(reqWrapper, resp, session, true);
        }
        else if (sServletPath.endsWith("/customcontentservice")) {
            gadgetMan.processCustomContentServiceRequest(reqWrapper, resp, session);
        } 
        else if (sServletPath.endsWith("/fullpageservice")) {
            gadgetMan.processFullpageServiceRequest(reqWrapper, resp, session);
        } 
        else if (sServletPath.endsWith("/xmlfullpageservice")) {
            // The two XML full-page variants mark the request with a plain NPFullpage attribute
            // before delegating.
            reqWrapper.setAttribute("NPFullpage", Boolean.TRUE);
            gadgetMan.processXMLFullpageServiceRequest(reqWrapper, resp, session);
        } 
        else if (sServletPath.endsWith("/normalfullpageservice")) {
            gadgetMan.processNormalFullpageServiceRequest(reqWrapper, resp, session);
        } 
        else if (sServletPath.endsWith("/xmlnormalfullpageservice")) {
            reqWrapper.setAttribute("NPFullpage", Boolean.TRUE);
            gadgetMan.processXMLNormalFullpageServiceRequest(reqWrapper, resp, session);
        } 
        else if (sServletPath.endsWith("/locatorservice")) {
            // The raw request is passed along with the wrapper because the locator reads path info
            // and the If-Modified-Since header from it and uses it for JSP dispatch.
            handleLocatorService(req, reqWrapper, resp, session);
        }
        else if (sServletPath.endsWith("/pageservice")) {
            gadgetMan.processPageServiceRequest(reqWrapper, resp, session);
        }
        else if (sServletPath.endsWith("/xmlpageservice")) {
            // The NPService flag is set through FwAttr before the XML page handler runs.
            FwAttr.setFwRequestAttribute("NPService", Boolean.TRUE, reqWrapper);
            gadgetMan.processXMLPageServiceRequest(reqWrapper, resp, session);
        }
        else if (sServletPath.endsWith("/portalservice")) {
            gadgetMan.processPortalServiceRequest(reqWrapper, resp, session);
        }
        else if (sServletPath.endsWith("/xmlportalservice")) {
            gadgetMan.processXMLPortalServiceRequest(reqWrapper, resp, session);
        }
        else if (sServletPath.endsWith("/service")) {
            FwAttr.setFwRequestAttribute("NPService", Boolean.TRUE, reqWrapper);
            // Same call and flag as the plain frame service path in handleFrameService.
            gadgetMan.processServiceRequest(reqWrapper, resp, session, true);
        }
        else if (sServletPath.endsWith("/xmlservice")) {
            FwAttr.setFwRequestAttribute("NPService", Boolean.TRUE, reqWrapper);
            gadgetMan.processXMLServiceRequest(reqWrapper, resp, session);
        }
        else if (sServletPath.endsWith("/xmldataservice")) {
            gadgetMan.processXMLDataServiceRequest(reqWrapper, resp, session);
        }
        else { 
            gadgetMan.processRequest(reqWrapper, resp, session);
        }
        
        // Closes the bracket opened by the begin event.
        PortalEventManager.postEvent(new PortalRequestEndEvent(session));        
    }
    
    /**
     * Only a path ending in "/webacc" is rewritten. With taskId=fw.DownloadFile it becomes
     * "/servlet/customcontentservice"; with any other or no taskId it becomes
     * "/servlet/frameservice". All other paths are returned unchanged.
     */
    private String getServletPath(HttpServletRequest req) {
        String sServletPath = req.getServletPath();
        if (sServletPath.endsWith("/webacc")) {
            String taskId = req.getParameter("taskId");
            if (taskId != null && taskId.equals("fw.DownloadFile")) {
                sServletPath = "/servlet/customcontentservice";
            } else {
              sServletPath = "/servlet/frameservice";
            }
        }
        return sServletPath;
    }
    
    /**
     * Sets four framework flags, then chooses a handler. "/mtaskservice" goes to
     * processMTaskRequest, "/xmlframeservice" to the XML handler, and "/frameservice" and
     * "/jspincludeservice" to processServiceRequest.
     */
    private void handleFrameService(FwRequest reqWrapper, HttpServletResponse resp, 
            PortalSession session, String sServletPath) throws ServletException {
        FwAttr.setFwRequestAttribute("NPService", Boolean.TRUE, reqWrapper);
        FwAttr.setFwRequestAttribute("System.DontUseSystemStylesheets", Boolean.TRUE, reqWrapper);
        FwAttr.setFwRequestAttribute("System.IncludeGlobalVariables", Boolean.TRUE, reqWrapper);
        FwAttr.setFwRequestAttribute("FrameServiceRequest", Boolean.TRUE, reqWrapper);
        
        if (sServletPath.endsWith("/mtaskservice")) {
            gadgetMan.processMTaskRequest(reqWrapper, resp, session);
        }
        else if (sServletPath.endsWith("/xmlframeservice")) {
            gadgetMan.processXMLServiceRequest(reqWrapper, resp, session);
        }
        else {
            gadgetMan.processServiceRequest(reqWrapper, resp, session, true);
        }
    }
    
    /**
     * Serves a module resource named by the path info. A missing path info gives 404. A name
     * ending in "jsp" is forwarded. Any other file is checked to lie inside the webapp, answered
     * with 304 when unchanged, or else streamed with Last-Modified, length and MIME type. For
     * example, path info "/images/a.gif" is looked up as "images/a.gif".
     */
    private void handleLocatorService(HttpServletRequest req, FwRequest reqWrapper, 
            HttpServletResponse resp, PortalSession session) {
        String path = req.getPathInfo();
        if (path == null) {
            try {
                resp.sendError(HttpServletResponse.SC_NOT_FOUND);
            }
            catch (IOException ex) {
                ex.printStackTrace();
            }
            return;
        }
        // strip off the leading forward slash
        String resourceURI = ResourceFileManager.getModuleResourceFile(reqWrapper, path.substring(1));
                          
        // JSP resources are forwarded; anything else is streamed from the file.
        if (resourceURI != null && resourceURI.toLowerCase().endsWith("jsp")) {
            // The test uses the lower-cased name, so ".JSP" is forwarded too.
            this.dispatchJSP(req, resp, resourceURI);
            return;
        }
        else {
            try {
                // A null resourceURI makes WebappUtil.getRealPath return the webapp root; the null
                // test below then sends 404.
                String resourcePath = WebappUtil.getRealPath(resourceURI);
                File file = new File(resourcePath);
                // Canonical paths are compared, so "../" segments or links that lead outside the
                // webapp root are rejected with 404.
                if (resourceURI == null || !isWithinWebapp(file)) {
                    resp.sendError(HttpServletResponse.SC_NOT_FOUND);
                    return;
                }
                // 304 only when the file has not changed since the client's copy (HTTP dates
                // have whole seconds).
                long lModifiedSince = req.getDateHeader("If-Modified-Since");
                // Both times are cut to whole seconds before comparing. For example, lastModified
                // 1700 ms becomes 1 and a header of 1000 ms also becomes 1; since 1 <= 1, the
                // response is 304. A missing header reads as -1 and always leads to a full
                // response.
                if (lModifiedSince != -1 && file.lastModified() / 1000 <= lModifiedSince / 1000) {
                    resp.setStatus(HttpServletResponse.SC_NOT_MODIFIED);
                    return;
                }
                InputStream is = new FileInputStream(file);
                try {
                    resp.setDateHeader("Last-Modified", file.lastModified());
                    // setContentLengthLong comes from the Servlet 3.1 API and allows sizes beyond
                    // the int range.
                    resp.setContentLengthLong(file.length());
                    // The MIME type is looked up from the resource name; if the container knows no
                    // type, application/octet-stream is used.
                    String sMimeType = WebappUtil.getStaticServletContext().getMimeType(resourceURI);
                    if (sMimeType == null) {
                        sMimeType = "application/octet-stream";
                    }
                    resp.setContentType(sMimeType);
                    // create an output stream that we can use to write directly
                    // to the servlet output
                    OutputStream os = resp.getOutputStream();
                    // buffer the response
                    byte buffer[] = new byte[BUFFER_SIZE];
                    // Copies until read returns -1; a read of zero bytes just goes round the loop
                    // again.
                    int bytesRead = 0;
                    while (bytesRead != -1) {
                        bytesRead = is.read(buffer);
                        if (bytesRead != -1)
                        {
                            os.write(buffer, 0, bytesRead);                            
                        }
                    }
                }
                finally {
                    // The file is closed even if writing fails. IOExceptions are only printed, so
                    // the response is left as far as it got.
                    is.close();
                }
            }
            catch(IOException ex) {
                ex.printStackTrace();
            }
        }        
    }
    
    /**
     * For example, with root "/srv/nps" the prefix is "/srv/nps/": "/srv/nps/img/a.gif" passes,
     * while "/srv/nps2/a.gif" fails even though it begins with "/srv/nps". A null root, as with an
     * unexpanded archive, always returns false.
     */
    private static boolean isWithinWebapp(File file) throws IOException {
        String root = WebappUtil.getRealPath("/");
        if (root == null) {
            return false;
        }
        String base = new File(root).getCanonicalPath();
        String target = file.getCanonicalPath();
        String prefix = base.endsWith(File.separator) ? base : base + File.separator;
        return target.equals(base) || target.startsWith(prefix);
    }
    
    /**
     * Sets the frame service flags plus iManagerServiceRequest. If the task instance id names an
     * existing gadget instance that has no primary, the request parameters are rewritten so that
     * fw.LaunchService launches it again with lifecycle Recreate and launcher fw.CloseWindow. The
     * request then goes to the XML or normal service handler.
     */
    private void handleiManagerService(FwRequest reqWrapper, HttpServletResponse resp, 
                PortalSession session, boolean bIsXml) throws ServletException {
        FwAttr.setFwRequestAttribute("NPService", Boolean.TRUE, reqWrapper);
        FwAttr.setFwRequestAttribute("System.DontUseSystemStylesheets", Boolean.TRUE, reqWrapper);
        FwAttr.setFwRequestAttribute("System.IncludeGlobalVariables", Boolean.TRUE, reqWrapper);
        FwAttr.setFwRequestAttribute("FrameServiceRequest", Boolean.TRUE, reqWrapper);
        FwAttr.setFwRequestAttribute("iManagerServiceRequest", Boolean.TRUE, reqWrapper);
                
        String sID = FwUtils.getTaskInstanceId(reqWrapper);
        
        // An id equal to fw.LaunchService, in any case, is not looked up, so launch requests are
        // never rewritten into another launch.
        if (sID != null && !sID.equalsIgnoreCase("fw.LaunchService")) {
            GadgetInstance requestedInstance = GadgetManager.getGadgetInstance(sID, session);
        
            if (requestedInstance != null && requestedInstance.getPrimary() == null) {
                reqWrapper.setParameter("NPService", "fw.LaunchService");
                reqWrapper.setParameter("NPAction", "Launch");
                reqWrapper.setParameter("launch", sID);
                reqWrapper.setParameter("launcher", "fw.CloseWindow");
                reqWrapper.setParameter("lifecycle", "Recreate");
                reqWrapper.setParameter("repeatable", "true");
            }
        }
        
        // Only the "/xmlimanagerservice" route passes true here.
        if (bIsXml) {
            gadgetMan.processXMLServiceRequest(reqWrapper, resp, session);
        }
        else {
            gadgetMan.processServiceRequest(reqWrapper, resp, session, true);
        }
    }
    
    /**
     * A name without a leading slash gets one, so it resolves from the context root rather than
     * relative to the current servlet path. For example, "portal/x.jsp" becomes "/portal/x.jsp".
     * Exceptions from dispatch or flushing are printed, not rethrown.
     */
    private void dispatchJSP(HttpServletRequest req, HttpServletResponse resp, String sJSPPage) 
    {
        try {
            RequestDispatcher rd;
            if (sJSPPage.startsWith("/")) {
                rd = req.getRequestDispatcher(sJSPPage);
            }
            else {
                rd = req.getRequestDispatcher("/" + sJSPPage);
            }
            try {
                rd.forward(req, resp);
                resp.flushBuffer();
            } catch(Exception ex) {
                ex.printStackTrace();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }        
    }
    
    /**
     * Always returns false.
     */
    public static boolean isDisconnected()
    {
        return false;
    }
    
    /**
     * A null, empty or slash-ending URI is treated as a directory and gets a trailing separator.
     * For example, "/images/" maps to "/srv/nps/images" plus File.separator. Unlike
     * WebappUtil.getRealPath, no leading slash is added.
     */
    public static String getRealPath(String relativeURI)
    {
        if (relativeURI == null || 0 == relativeURI.length() || relativeURI.charAt(relativeURI.length() - 1) == '/') {
            String path = getStaticServletContext().getRealPath(relativeURI);
            // getRealPath may return a directory path without a trailing File.separatorChar.
            // since the calling code expects a directory here, add it if it doesn't exist.
            if (path != null && path.length() > 0 && path.charAt(path.length() - 1) != File.separatorChar) {
                path += File.separator;
            }
            return path;
        }
        else {
            return getStaticServletContext().getRealPath(relativeURI);
        }
    }

    /**
     * Returns null until startup has set sm_portalServlet.
     */
    public static HttpServlet getPortalServlet()
    {
        return sm_portalServlet;
    }

    /**
     * This and the getters below dereference sm_portalServlet, so they throw NullPointerException
     * before startup has set it.
     */
    public static String getStaticServletName()
    {
        return sm_portalServlet.getServletName();
    }

    /**
     * Reads the WebApp portal setting, defaulting to "/nps", as WebappUtil.getContext does.
     */
    public static String getContext() {
        return ConfigManager.getPortalSetting("WebApp", "/nps");
    }

    public static ServletContext getStaticServletContext()
    {
        return sm_portalServlet.getServletContext();
    }

    public static ServletConfig getStaticServletConfig() {
        return sm_portalServlet.getServletConfig();
    }
    
    /**
     * Returns true only once every startup step has returned without throwing.
     */
    public static boolean isInitialized()
    {
        return sm_initialized.booleanValue();
    }
}
