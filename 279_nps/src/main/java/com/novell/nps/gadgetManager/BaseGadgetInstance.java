/*
 * Provides the base behaviour of a portal gadget instance: per-user settings cached in a
 * UserConfig, routing of actions to registered listeners by reflection, state-driven data output,
 * and rendering through either XSL stylesheet sets or an attached JSP page. A request usually
 * enters handleAction, which may attach a page from the "use" parameter and then either calls
 * processRequest or invokes on<Action>Action methods on listeners. callGetData later writes the
 * output: a state-specific data method or getData, followed by the attached JSP page. The attached
 * page string m_moduleStylesheet is read by getJSPPage, getPreferredDataType and
 * getStylesheetAndResourceSets; an .xsl value selects stylesheets, and anything else is normalized
 * into a "module/page.jsp" path. Failures in actions or data output are kept in m_tError and
 * written as HandleActionErrorState XML, and launched instances hand results back through
 * returnToPrimary.
 */
package com.novell.nps.gadgetManager;

import com.novell.emframe.dev.AuthenticationBroker;
import com.novell.emframe.dev.D;
import com.novell.emframe.dev.ManagementServiceSet;
import com.novell.emframe.dev.TaskContext;
import com.novell.emframe.dev.XmlUtils;
import com.novell.emframe.dev.config.ConfigException;
import com.novell.emframe.dev.config.UserConfig;
import com.novell.emframe.dev.eMFrameFactory;
import com.novell.emframe.dev.eMFrameUtils;
import com.novell.emframe.fw.FwAttr;
import com.novell.emframe.fw.FwUtils;
import com.novell.emframe.fw.legacySupport.LegacyTask;
import com.novell.emframe.fw.legacySupport.LegacyTaskInfo;
import com.novell.emframe.fw.servlet.AuthenticatorServlet;
import com.novell.emframe.fw.servlet.FwRequest;
import com.novell.nps.WebappUtil;
import com.novell.nps.authentication.AuthenticationManager;
import com.novell.nps.authentication.LDAPCredentials;
import com.novell.nps.authentication.PortalConnection;
import com.novell.nps.authentication.PortalDirectoryException;
import com.novell.nps.configManager.ConfigData;
import com.novell.nps.configManager.ConfigManager;
import com.novell.nps.configManager.ConfigSettings;
import com.novell.nps.configManager.Configuration;
import com.novell.nps.configManager.ConfigurationComplete;
import com.novell.nps.configManager.ConfigurationException;
import com.novell.nps.configManager.GadgetAssignment;
import com.novell.nps.configManager.GadgetConfig;
import com.novell.nps.configManager.SettingValue;
import com.novell.nps.debug.Debug;
import com.novell.nps.i18n.ResourceFileManager;
import com.novell.nps.serviceProviders.web.PortalURL;
import com.novell.nps.sessionManager.PortalResponseWrapper;
import com.novell.nps.sessionManager.PortalSession;
import com.novell.nps.utils.Utils;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.io.Serializable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.RequestDispatcher;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.TransformerFactoryConfigurationError;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;

/**
 * Combines the gadget, legacy task and configuration-complete callbacks in one object; subclasses
 * override execute, processRequest or the state data methods and inherit the rendering and
 * configuration plumbing below.
 */
public class BaseGadgetInstance 	implements GadgetInstance, LegacyTask, ConfigurationComplete, Serializable
{
        public static final String CONFIGURABLE = "Configurable";
        /**
         * Holds the same literal "ShowUserConfig" that getFullPageMode and callGetData compare the
         * state against.
         */
        public static final String STATE_SHOW_USER_CONFIG = "ShowUserConfig";
        public static final String STATE_USER_CONFIG_COMPLETE = "UserConfigComplete";
        /**
         * Holds the same text as the state handleAction sets after a failure; callGetData's error
         * paths write the element of this name through getHandleActionErrorStateData.
         */
        public static final String HANDLE_ACTION_ERROR_STATE = "HandleActionErrorState";

        public void onPortalInit(GadgetConfig cd) {}

        public PortalSession getSession()
        {
                return session;
        }

        public void setSession(PortalSession session)
        {
                this.session = session;
        }

    /**
     * GadgetAssignment doubles as the LegacyTaskInfo, so legacy task callers see the same object
     * that setGadgetAssignment stored.
     */
    public LegacyTaskInfo getLegacyTaskInfo() {
        return getGadgetAssignment();
    }

        public GadgetAssignment getGadgetAssignment()
        {
                return gadgetAssignment;
        }

        public void setGadgetAssignmentDN( String gadgetAssignmentDN )
        {
                this.gadgetAssignmentDN = gadgetAssignmentDN;
        }

        public String getGadgetAssignmentDN()
        {
                return gadgetAssignmentDN;
        }


    /**
     * Loads the per-user configuration once and caches it in m_uc under the key "<gadget instance
     * class>::<service name>", for example "pkg.MyGadget::MyService", or
     * "NoTaskClass::NoServiceName" when no assignment is set. Because the first call fixes the
     * key, setGadgetAssignment must run before any configuration access.
     */
    private UserConfig getUserConfig() {
        if (m_uc == null) {
            String sModule = "NoTaskClass";
            String sTask = "NoServiceName";
            if (gadgetAssignment != null) {
                sModule = gadgetAssignment.getGadgetInstanceClass();
                sTask = gadgetAssignment.getServiceName();
            }

            TaskContext tc = eMFrameFactory.getTaskContext(AuthenticatorServlet.currentRequest());
            m_uc =  UserConfig.getUserConfig(sModule +"::"+ sTask, tc);
        }

        return m_uc;
    }

   /**
    * Builds a new ConfigSettings snapshot by copying each setting name with its value array out of
    * the user configuration; names whose values are null are skipped, and a null name list yields
    * an empty snapshot. configureWriteConfig merges submitted values into this copy.
    */
   public ConfigData getConfig()
    {

        ConfigSettings cs = new ConfigSettings();
        UserConfig uc = getUserConfig();
        String [] saNames = uc.getSettingNames();
        if (saNames != null) {
            String[] saTemp = null;
            for (int i=0; i<saNames.length; i++) {
                saTemp = uc.getSettings(saNames[i]);
                if (saTemp != null) {
                    cs.setSetting(saNames[i], saTemp);
                }
            }
        }

        return cs;
    }

        /**
         * Default output: serializes m_doc into out without an XML declaration, so it can sit
         * inside the surrounding gadget XML. With a JSP page attached, dispatchJSP hands the
         * document to the page instead. Calling getJSPPage here can rewrite m_moduleStylesheet as
         * a side effect. Transform failures are only logged.
         */
        public void getData(HttpServletRequest req, BufferedWriter out, Document domDocument ) throws GadgetInstanceException
        {
          // the document is only serialized here when no JSP page is attached
          if (null != m_doc && getJSPPage(req) == null)
          {
          try
          {
            TransformerFactory tFactory = TransformerFactory.newInstance();
            Transformer transformer = tFactory.newTransformer();
            transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
            DOMSource source = new DOMSource(m_doc);
            StreamResult result = new StreamResult(out);
            transformer.transform(source, result);
          }
          catch (TransformerException ex)
          {
                D.log(ex);
          }
          catch (TransformerFactoryConfigurationError ex)
          {
                D.log( ex.getMessage() );
          }
          }
		}
        /**
         * Drops any redirection, so getRedirectionOrSelf resolves to this instance again.
         */
        public void reset()
        {
            m_redirectionOrSelf = this;
        }

		public void release() {}

        ////////////////////////////////////////////////////////////////////////////
        // START lifecycle - metadata code
        ////////////////////////////////////////////////////////////////////////////
        int m_lifeCycleType = 4;
        /**
         * Launch type 1 is the starting value; returnToPrimary treats 2 as delegation and every
         * other value as a launch.
         */
        int m_launchType = 1;
        private Map m_repeatParams;

		public int getLifeCycleType()
		{
			return(m_lifeCycleType);
		}
		public void setLifeCycleType(int iType)
		{
            m_lifeCycleType = iType;
		}

        public int getLaunchType()
        {
            return m_launchType;
        }

        public void setLaunchType(int launchType)
        {
            m_launchType = launchType;
        }

        /**
         * Hands this instance's results back to the primary that launched it or delegated to it,
         * then has the primary process the same request. Without a primary the call does nothing.
         */
        public void returnToPrimary(HttpServletRequest req, Object results)
                throws GadgetInstanceException
        {
          // if there is no primary, silently ignore this request...
          GadgetInstance primary = getPrimary();
          if (primary == null)
            return;
          String sStatus = getReturnStatus(req);
          // Launch type 2 returns through the delegator path; any other value uses the launcher
          // path.
          if (getLaunchType() == 2)
            GadgetManager.returnToDelegator(this, sStatus, results, req);
          else
            GadgetManager.returnToLauncher(this, sStatus, results, req);

            // A frame level, taken from the parameter or else from the attribute, redirects the
            // request to the primary's frame. The redirection is then reset to this instance, so
            // getRedirectionOrSelf on it does not follow the redirect.
            String sLevels = req.getParameter("Task.frameLevel");
            if (sLevels == null || sLevels.length() == 0)
                sLevels = (String)req.getAttribute("Task.frameLevel");
            if (sLevels != null && sLevels.length() !=0) {
                LaunchService.redirectForFrameLevel(req, this, primary.getGadgetInstanceID());
                this.setRedirectionOrSelf(this);
            }


          // The primary is processed last, after GadgetManager has received the status and
          // results.
          primary.processRequest(req);
        }

        public Map getRepeatParams() { return m_repeatParams; }
        public void setRepeatParams(Map m_repeatParams) { this.m_repeatParams = m_repeatParams; }

        // the "return" attribute wins over the "return" parameter;
        // defaults to "finished" when neither is set
        public String getReturnStatus(HttpServletRequest req)
        {
          String sStatus = (String)req.getAttribute("return");
          // An empty string counts as unset at both levels; for example, attribute "" with
          // parameter "cancel" gives "cancel".
          if (sStatus == null || sStatus.length() == 0)
          {
            sStatus = req.getParameter("return");
            if (sStatus == null || sStatus.length() == 0)
              sStatus = "finished";
          }
          return(sStatus);
        }

        public GadgetInstance getPrimary()
        {
          return(m_primary);
        }

        public void setPrimary(GadgetInstance primary)
        {
          m_primary = primary;
        }

        public void setRootDelegator(String rootDelegatorID)
        {
          m_rootDelegatorID = rootDelegatorID;
        }

        /**
         * Without an explicit root delegator the instance counts as its own root, so the result is
         * non-null whenever the instance ID is set.
         */
        public String getRootDelegator()
        {
          if (m_rootDelegatorID == null)
            return getGadgetInstanceID();
          else
            return m_rootDelegatorID;
        }

        GadgetInstance m_primary;
        String m_rootDelegatorID;
        ////////////////////////////////////////////////////////////////////////////
        // END lifecycle code
        ////////////////////////////////////////////////////////////////////////////

        public GadgetInstance getRedirectionOrSelf()
        {
            // Follows the redirection chain: a null link or a link to itself ends the walk, and
            // any other target resolves its own redirection, so A→B with B→B yields B.
            if ( m_redirectionOrSelf == null )
            {
                return this;
            }
            if ( m_redirectionOrSelf.equals( this ) )
                return m_redirectionOrSelf;

            return m_redirectionOrSelf.getRedirectionOrSelf();
        }

        public void setRedirectionOrSelf(GadgetInstance gadgetInstance)
        {
            m_redirectionOrSelf = gadgetInstance;
        }

        /**
         * Starts as this instance; reset() and returnToPrimary set it back to this.
         */
        GadgetInstance m_redirectionOrSelf = this;
        /**
         * Current state name. callGetData falls back to it when the request supplies none,
         * handleAction sets "HandleActionErrorState" on failure, and the configuration callbacks
         * restore m_previousState.
         */
        protected String state;
        /**
         * Cached stylesheet sets that getStylesheetAndResourceSets reuses while no module
         * stylesheet is attached.
         */
        StylesheetSetMap stylesheetSets;

          public void processSecondaryGadgetResults( HttpServletRequest req, GadgetInstance secondaryGadgetInstance, String status, Object results  )
          {}

           /**
         * Dispatches the attached JSP page and writes its output to the given stream.
         * It is only called when setModuleStylesheet() has attached a JSP page.
     * @param req       The page request of the dispatch
     * @param out               The stream the JSP output is written to
     * @param sJSPPage  Page to dispatch
         */
    private void dispatchJSP( HttpServletRequest req, BufferedWriter out, String sJSPPage ) throws GadgetInstanceException
    {
        // Values queued through getJSPDataObject are copied into the request's result strings and
        // then discarded, so each batch reaches a single dispatch.
        if ( m_JSPDataObject != null )
        {
            ((FwRequest)req).getResultStrings().putAll( m_JSPDataObject );
            m_JSPDataObject = null;
        }

        // The page gets the gadget's DOM as PORTLET_JSP_DOC, its instance ID as GI_ID, and a
        // taskId attribute unless the request already has a taskId parameter.
        if ( m_doc != null )
        {
            req.setAttribute( "PORTLET_JSP_DOC", m_doc );
        }
        req.setAttribute( "GI_ID", this.getGadgetInstanceID());
        String taskIdParam = req.getParameter("taskId");
        if ( taskIdParam == null ) {
          req.setAttribute( "taskId", this.getGadgetInstanceID());
        }
        // A page such as "fw/HomePage.jsp" yields module "fw" and file "HomePage.jsp", which are
        // exposed as the framework request attributes MODULE_NAME and JSP_FILE.
        String sModule = getModuleFromModuleStylesheet(sJSPPage);
        String sStylesheet = getStylesheetFromModuleStylesheet(sJSPPage);
        if (sModule != null && sModule.length() !=0 )
            FwAttr.setFwRequestAttribute("MODULE_NAME", sModule, req);
        if (sStylesheet != null && sStylesheet.length() !=0)
            FwAttr.setFwRequestAttribute("JSP_FILE", sStylesheet, req);

        // Servlet API 2.3 or later uses a RequestDispatcher; for example, 2.2 fails both tests and
        // goes to dispatchJspLegacy, while 2.4 or 3.0 passes.
        int iMajorVersion = WebappUtil.getStaticServletContext().getMajorVersion();
        int iMinorVersion = WebappUtil.getStaticServletContext().getMinorVersion();
        if( iMajorVersion > 2  ||
            (iMajorVersion >= 2  &&  iMinorVersion >= 3)  )
        {
            try {

                // XML output, the default or an unset type, is wrapped in JSPData/TheData. Other
                // types get no wrapper, and the matching end tags are written only on the XML
                // path.
                if (m_sRequestedDataType == null ||
                    m_sRequestedDataType.equalsIgnoreCase("text/xml")) {
                    XmlUtils.writeStartTag("JSPData", out);
                    XmlUtils.writeStartTag("TheData", out);
                }

                // ResourceFileManager maps the module-relative page name to a webapp resource
                // path; a null result means the page cannot be found.
                String resourceURI =
                        ResourceFileManager.getModuleResourceFile(req, sJSPPage);

                D.log("JSP: " + sJSPPage + " -> "+ resourceURI);

                if (resourceURI == null) {
                    D.log("Warning: Could not resolve JSP name: " + sJSPPage);
                    // Before the name goes into the exception message, its angle brackets become
                    // entities when it contains a script tag in any letter case.
                    if (sJSPPage.toUpperCase().indexOf("<SCRIPT>") != -1) {
                        sJSPPage = sJSPPage.replace("<", "&lt;");
                        sJSPPage = sJSPPage.replace(">", "&gt;");
                    }

                    throw new GadgetInstanceException("JSP file [" + sJSPPage + "] not found");
                }

                RequestDispatcher rd;

                // The dispatcher needs a context-relative path, so a leading slash is added when
                // it is missing.
                if (resourceURI.startsWith("/")) {
                    rd = req.getRequestDispatcher(resourceURI);
                } else {
                    rd = req.getRequestDispatcher("/" + resourceURI);
                }

                PortalResponseWrapper respWrapper = null;
                HttpServletResponse resp = null;

                // For text/html output the JSP is included directly into the
                // instance response instead of a wrapper.
                if (m_sRequestedDataType != null &&
                    m_sRequestedDataType.equalsIgnoreCase("text/html")) {
                    // For text/html the page writes straight into the instance response and the
                    // method returns, because no XML wrapper was opened. A failure is rendered by
                    // outputHTMLError from the root cause's message and stack.
                    try {
                        resp = ((FwRequest)req).getInstanceResponse();
                        resp.setContentType(session.getContentType());
                        rd.include(req, resp);

                        try {
                            resp.flushBuffer();
                        } catch (IOException ex1) {} //if client already cancelled req.  continue w/o worries

                        // When a SaveTaskURL attribute is present after rendering, the request is
                        // saved through FwUtils; the wrapper path below saves through WebappUtil
                        // with the session instead.
                        if (req.getAttribute("SaveTaskURL") != null) {
                            FwUtils.saveOSRequest(req);
                        }
                        return;
                    } catch (Exception ex) {
                        Throwable t = eMFrameUtils.discoverRootException(ex);
                        t.printStackTrace();
                        GadgetInstanceException gie = new GadgetInstanceException(t.getMessage());
                        gie.setStackTrace(t.getStackTrace());
                        Debug.log("BaseGadgetInstance: ", gie);
                        outputHTMLError(req, out, gie);
                        return;
                    }
                }


                // For all other types the page is forwarded into the instance response wrapper,
                // and its captured output is XML-encoded into out, so the page's markup arrives as
                // escaped text inside TheData.
                try {
                    respWrapper = ((FwRequest)req).getInstanceResponseWrapper();

                    respWrapper.setContentType(session.getContentType());

                    rd.forward(req, respWrapper);

                    respWrapper.flushBuffer();

                    if (req.getAttribute("SaveTaskURL") != null) {
                        WebappUtil.saveOSRequest(req, session);
                    }

                    String sFlushedStream =  respWrapper.getFlushedStream();
                    out.write(XmlUtils.xmlEncode(sFlushedStream));

                } catch (Exception ex) {
                    Throwable t = eMFrameUtils.discoverRootException(ex);
                    t.printStackTrace();
                    GadgetInstanceException gie = new GadgetInstanceException (ex.getMessage());
                    gie.setStackTrace(ex.getStackTrace());
                    D.log(gie);

                    outputHTMLError(req, out, gie);
                    return;
                }


                // Non-XML types return here because their start tags were never written.
                if (m_sRequestedDataType != null &&
                    !m_sRequestedDataType.equalsIgnoreCase("text/xml"))  {

                    return;
                }

                // Write end strings
                XmlUtils.writeEndTag("TheData", out);
                XmlUtils.writeEndTag("JSPData", out);
            }  catch (Exception ex) {
                // Any other failure, including the page-not-found exception thrown above, is
                // logged and rendered as an HTML error block in place of the page output.
                ex.printStackTrace();

                GadgetInstanceException gie = new GadgetInstanceException (ex.getMessage());
                gie.setStackTrace(ex.getStackTrace());
                D.log(gie);

                outputHTMLError(req, out, gie);
                return;
            }
        }
        else
        {
            dispatchJspLegacy( req, sJSPPage, out );
            return;
        }

    }

    /**
     * Path for servlet APIs before 2.3: posts the page name, plus a key to the saved request
     * attributes, to the jspservice servlet on the local host at this request's server port, and
     * streams the reply into out.
     */
    private void dispatchJspLegacy( HttpServletRequest req, String sJSPPage, BufferedWriter out )
    {
        // the request attributes are stored in the session and passed along by key
        Properties props = new Properties();
        String sAttribKey = saveRequestAttributes( req );
        if ( sAttribKey != null )
            props.put( "ReqAttributeKey", sAttribKey );
        props.put( "JSPURL", sJSPPage );

        // Each incoming header is copied into the post, so the inner request carries the same
        // header values as the client's.
        Properties headers = new Properties();
            Enumeration myenum = req.getHeaderNames();
        String name;
        while (myenum.hasMoreElements())
        {
            name=(String)myenum.nextElement();
            headers.put(name,req.getHeader(name));
        }

        HttpURLConnection uc;
        BufferedReader br;
            try
            {
                int iPort = req.getServerPort();
                String sPort = String.valueOf( iPort );
                    PortalURL theURL = new PortalURL(session, "http://localhost:" + sPort + "/nps/servlet/jspservice" );
                    uc=(HttpURLConnection)theURL.openPost( props, headers );
                    br = new BufferedReader(new InputStreamReader(uc.getInputStream()));
                String line = br.readLine();
                // The XML wrapper opens only after the first reply line has been read, so a
                // connection failure writes just the HTML error block.
                if (m_sRequestedDataType == null ||
                    m_sRequestedDataType.equalsIgnoreCase("text/xml")) {
                    XmlUtils.writeStartTag("JSPData", out);
                    XmlUtils.writeStartTag("TheData", out);
                }

                while (line != null)
                {
                    // text/html lines are copied unchanged; every other type is XML-encoded, as on
                    // the dispatcher path.
                    if (m_sRequestedDataType != null &&
                        m_sRequestedDataType.equalsIgnoreCase("text/html"))
                        out.write(line);
                    else
                        out.write(XmlUtils.xmlEncode(line));
                      line = br.readLine();
                }

                if (m_sRequestedDataType == null || m_sRequestedDataType.equalsIgnoreCase("text/xml")) {
                    // Write end strings
                    XmlUtils.writeEndTag("TheData", out);
                    XmlUtils.writeEndTag("JSPData", out);
                }
            }
            catch( Exception ex1 )
            {
            ex1.printStackTrace();
            GadgetInstanceException gie = new GadgetInstanceException( ex1.getMessage() );
            gie.setStackTrace( ex1.getStackTrace() );
            D.log( gie );
            outputHTMLError(req, out, gie );
            return;
        }
    }

    /**
     * Copies every request attribute into a Properties object stored in the session under the
     * millisecond clock as a decimal string, and returns that key. If the request has no
     * attributes, nothing is stored and the result is null.
     */
    private String saveRequestAttributes( HttpServletRequest req )
    {
        Properties reqAttribs = new Properties();

            Enumeration myenum = req.getAttributeNames();
        String name;
        while (myenum.hasMoreElements())
        {
            name=(String)myenum.nextElement();
            reqAttribs.put(name, req.getAttribute( name ));
        }

        if ( reqAttribs.isEmpty() )
            return null;

        long lKey = System.currentTimeMillis();
        String sKey = String.valueOf( lKey );
        session.setAttribute( sKey, reqAttribs );
        return sKey;
    }

        /**
         * handleAction calls this for empty actions and for actions with no listeners, and
         * returnToPrimary calls it on the primary.
         */
        public void processRequest(HttpServletRequest req) throws GadgetInstanceException
        {
        // subclasses should override this
        execute(req);
    }

    public void processRequest( HttpServletRequest req, HttpServletResponse resp ) throws GadgetInstanceException
    {
        // by default, pass the request and response on to execute(req, resp)
        execute( req, resp );
    }


    public void execute(HttpServletRequest req, HttpServletResponse resp)
    {
        return;
    }

        /**
         * init() calls this with a null request, so overrides must accept null.
         */
        public void execute(HttpServletRequest req)
        {
                return;
        }

        public boolean handlePostRequestActions(HttpServletRequest req, HttpServletResponse resp ) throws GadgetInstanceException
        {
          // no work done by default
                return false;
        }

        public void prepare(HttpServletRequest req, HttpServletResponse resp ) throws GadgetInstanceException
        {
          // no work done by default
        }


        /**
         * The name fits the on<Action>Action pattern that handleAction builds, e.g. for action
         * "showUserConfig". A cancel button, sent by name or as an image button's ".x" coordinate,
         * drops the configuration and restores the previous state. Otherwise an active
         * configuration processes the request, and a ConfigurationException just ends the handler.
         */
        public void onShowUserConfigAction (HttpServletRequest req ) throws GadgetInstanceException
        {
            if ( req.getParameter("ConfigurableCancel") != null || req.getParameter("ConfigurableCancel.x") != null )
            {
                m_userConfiguration = null;
                setState(m_previousState);
            }
        if( m_userConfiguration != null )
            {
                try
                {
                    m_userConfiguration.processRequest( req );
            }
            catch( ConfigurationException ce )
            {
                    return;
            }
        }
        }

        /**
         * Writes an empty UserConfigComplete element as the data for the UserConfigComplete state.
         */
        public void getUserConfigCompleteData( HttpServletRequest req, BufferedWriter out, Document domDocument ) throws GadgetInstanceException
        {
          PrintWriter p = new PrintWriter(out);

          // write the start and content tags
          p.println("\t<UserConfigComplete>");

          p.println("\t</UserConfigComplete>");
        }

        /**
         * Submit, or an image Submit's ".x" coordinate, ends the configuration and returns to the
         * state that was current before it started.
         */
        public void onUserConfigCompleteAction (HttpServletRequest req ) throws GadgetInstanceException
        {
            if ( req.getParameter("Submit") != null || req.getParameter("Submit.x") != null )
            {
                m_userConfiguration = null;
                setState(m_previousState);
            }
        }

        /**
         * Renders m_tError as HandleActionErrorState XML: the localized message in a ThrownError
         * CDATA element, and the full stack trace inside a CDATA section in StackTrace. With no
         * error recorded, only the empty element is written; IOExceptions while writing are
         * ignored.
         */
        public void getHandleActionErrorStateData( HttpServletRequest req, BufferedWriter out, Document domDocument ) throws GadgetInstanceException {
            try
            {
                        XmlUtils.writeStartTag("HandleActionErrorState", out);

                        if (m_tError != null)
                        {
                            XmlUtils.writeCDataTag( "ThrownError", m_tError.getLocalizedMessage(), out);

                            XmlUtils.writeStartTag("StackTrace", out);
                            PrintWriter p = new PrintWriter(out);
                            p.println("<![CDATA[");

                            m_tError.printStackTrace(p);

                            p.println("]]>");

                            XmlUtils.writeEndTag("StackTrace", out);
                    }


                    XmlUtils.writeEndTag("HandleActionErrorState", out);
            } catch (java.io.IOException e) {}
        }

        /**
         * Writes a small HTML page with the error icon and the exception's localized message,
         * XML-encoded. String.valueOf turns a null message into "null", and a null exception
         * writes nothing.
         */
        public void outputHTMLError(HttpServletRequest req, BufferedWriter out, Exception e )
        {

          if (e != null)
          {

                PrintWriter p = new PrintWriter(out);

                p.println("<html><body>");

                //print the data
                p.println("<table border='0' cellpadding='3' cellspacing='0'>");
                p.println("<tr>");
                p.println("<div>");
                p.println("<td>");
                p.println("<img ALIGN='absmiddle' alt='");


                // The exception is logged here, between the alt attribute's opening and closing
                // quotes, so nothing from it goes into the alt text.
                D.log(e);

                p.println("' border='0' src='" +  WebappUtil.getContext() + "/portal/stylesheets/skins/default/images/Error32.gif'/>");
                p.println("</td>");
                p.println("<td>");
                p.println(XmlUtils.xmlEncode(String.valueOf(e.getLocalizedMessage())));
                p.println("</td>");
                p.println("</div>");
                p.println("</tr>");
                p.println("</table>");

                    p.println("</body></html>");
          }
        }

        public void setState(String state)
    {
                this.state = state;
        }

        public String getState()
        {
                return state;
        }

    public String getAction(HttpServletRequest req)  {
        return null;
    }


        /**
         * A case-insensitive match on "ShowUserConfig" requests the "branding" full-page mode
         * while the user configuration is shown; any other state, or none, yields null.
         */
        public String getFullPageMode(HttpServletRequest req)
    {
        if (getState() != null && getState().equalsIgnoreCase("ShowUserConfig")) {
                return "branding";
        } else {
            return null;
        }
    }

        public String getCustomizeQueryString()
        {
                return null;
        }

        /**
         * For example, with a published path "/res" and runtime class pkg.MyGadget, the base is
         * "/res/gadgets/pkg.MyGadget", so each subclass gets its own folder; findURIForLocFile
         * appends "/lang".
         */
        public String getResourcePathBase()
        {
            StringBuffer basePath = new StringBuffer(60);
            basePath.append(GadgetManager.getPublishedResourcePathRelToCX());
            basePath.append("/gadgets");
            basePath.append("/");
            basePath.append(this.getClass().getName());
            return(basePath.toString());
        }

        public String getStyleSheetName(HttpServletRequest req)
        {
                return null;
        }

        /**
         * Wraps getStyleSheetName in a one-element set, or returns null when that name is null or
         * empty, as it is in this base class. getStylesheetAndResourceSets then falls through to
         * its default sets.
         */
        public HashSet getContainedGadgetInstanceStylesheets(HttpServletRequest req) {

            HashSet containedGadgetInstanceStylesheets = new HashSet();

            String sOldStylesheet = getStyleSheetName(req);
            if (sOldStylesheet == null || sOldStylesheet.length() == 0)
                return null;

            containedGadgetInstanceStylesheets.add(sOldStylesheet);

            return containedGadgetInstanceStylesheets;
        }



        /**
         * Chooses the XSL stylesheets in this order: a JSP page gets the fixed
         * BaseJSPGadgetInstance set holding mainJSP.xsl; names from
         * getContainedGadgetInstanceStylesheets form a set under this class name; otherwise the
         * cached or rebuilt default sets are added to ssMap.
         */
        public void getStylesheetAndResourceSets(HttpServletRequest req, StylesheetSetMap ssMap, ResourceSetMap rsMap)
        {
            String sJSPPage = getJSPPage(req);
            if (null != sJSPPage)
            {
                StylesheetSet stylesheetSet = new StylesheetSet("com.novell.nps.gadgetManager.BaseJSPGadgetInstance");
                stylesheetSet.add("mainJSP.xsl");

                // The cache is overwritten with the JSP set, so later non-JSP calls rebuild or
                // reuse it only through the test below.
                stylesheetSets = new StylesheetSetMap();
                stylesheetSets.put(stylesheetSet);
                ssMap.putAll(stylesheetSets);

                return;
            }

            HashSet ssHashSet = getContainedGadgetInstanceStylesheets(req);

            if (ssHashSet != null && !ssHashSet.isEmpty() )
            {
                StylesheetSet stylesheetSet = new StylesheetSet(this.getClass().getName(), ssHashSet);
                ssMap.put(stylesheetSet);

            }
            else
            {
                // The sets are rebuilt when nothing is cached or when a module stylesheet is
                // attached, so a newly attached .xsl page takes effect on the next call; the
                // legacy set is built once and then reused.
                if ( null == stylesheetSets  || null != m_moduleStylesheet )
                {

                    stylesheetSets = new StylesheetSetMap();

                    if (null == m_moduleStylesheet)
                    {
                            // legacy way
                        StylesheetSet stylesheetSet = new StylesheetSet(this.getClass().getName());
                        // Legacy default: main.xsl and main_lang.xsl under this class's name.
                        stylesheetSet.add("main.xsl");
                        stylesheetSet.add("main_lang.xsl");
                            stylesheetSets.put(stylesheetSet);
                    }
                    else
                    {
                        // For "mymod/view.xsl" this yields a set for module "mymod" with view.xsl,
                        // main_lang.xsl and include.xsl, plus a "dev" set with main_lang.xsl and
                        // include.xsl; the "dev" set is added even when the module part is
                        // missing.
                        String sModule = getModuleFromModuleStylesheet(m_moduleStylesheet);
                        String sStylesheet = getStylesheetFromModuleStylesheet(m_moduleStylesheet);
                        if ( sModule != null && sStylesheet != null )
                        {
                            StylesheetSet stylesheetSet = new StylesheetSet(sModule);
                            stylesheetSet.add(sStylesheet);
                            stylesheetSet.add("main_lang.xsl");
                            stylesheetSet.add("include.xsl");
                                stylesheetSets.put(stylesheetSet);
                        }

                        StylesheetSet stylesheetSet = new StylesheetSet("dev");
                        stylesheetSet.add("main_lang.xsl");
                        stylesheetSet.add("include.xsl");
                        stylesheetSets.put(stylesheetSet);
                    }
                }


                ssMap.putAll(stylesheetSets);
            }

            return;
        }

        /**
         * Rewrites m_moduleStylesheet in place into a "module/page.jsp" path and returns it.
         * Returns null when no page is attached or the page is an .xsl stylesheet. Because the
         * field keeps the rewritten form, repeated calls return the same value.
         */
        public String getJSPPage(HttpServletRequest req)
        {
                if (m_moduleStylesheet == null ||
                    m_moduleStylesheet.length() == 0 ||
                    m_moduleStylesheet.toLowerCase().endsWith(".xsl"))
                        return null;

                // Dots become slashes only when there is no .jsp suffix: "fw.HomePage" becomes
                // "fw/HomePage.jsp", while "a/b.jsp" is kept as is.
                if (!m_moduleStylesheet.toLowerCase().endsWith(".jsp"))
                {
                    m_moduleStylesheet = m_moduleStylesheet.replace('.', '/');
                    m_moduleStylesheet = m_moduleStylesheet + ".jsp";
                }

                String sModule = getModuleFromModuleStylesheet(m_moduleStylesheet);
                String sStylesheet = getStylesheetFromModuleStylesheet(m_moduleStylesheet);
                // A value missing its module or file part falls back to "fw/HomePage.jsp";
                // "page.jsp" with no slash is an example, because its module part is null.
                if (sModule == null ||
                    sModule.length() == 0 ||
                    sStylesheet == null ||
                    sStylesheet.length() == 0)
                        m_moduleStylesheet = "fw/HomePage.jsp";


                return m_moduleStylesheet;
        }

        /**
         * Merges by locator: a new set whose locator already exists in oldStylesheetSets first
         * takes in the old set's stylesheets, then every new set replaces its entry in the old
         * map. Old sets with no new counterpart stay unchanged, and a null new map changes
         * nothing.
         */
        void combineStylesheetSets (HashMap oldStylesheetSets, HashMap newStylesheetSets)
        {
                if (null != newStylesheetSets)
                {
                        Iterator iter = newStylesheetSets.keySet().iterator();

                        // for each set
                        // if it is in oldStylesheetSets
                        // add stylesheets in oldStylesheetSets
                        while (iter.hasNext())
                        {
                                String currentSetLocator = (String) iter.next();
                                StylesheetSet preExistingSet = (StylesheetSet)oldStylesheetSets.get(currentSetLocator);
                                if (null != preExistingSet)
                                {
                                        StylesheetSet currentSet =  (StylesheetSet)newStylesheetSets.get(currentSetLocator);
                                        currentSet.addAll(preExistingSet);
                                }
                        }

                        oldStylesheetSets.putAll(newStylesheetSets);
                }
        }

    /**
     * The attached page is null, an .xsl stylesheet such as "module/file.xsl", or a JSP reference
     * that getJSPPage rewrites into "module/page.jsp".
     */
    protected String m_moduleStylesheet = null;
    GadgetInstance m_parent;

    /**
     * Empty input is stored as null so later checks need only test for null. One leading slash is
     * removed, so "/fw/Page.jsp" is stored as "fw/Page.jsp" and its first segment is the module.
     */
    public void setModuleStylesheet(String moduleStylesheet)
    {
        // want it all either null or all string

        if (moduleStylesheet == null || moduleStylesheet.length() == 0)
        {
            m_moduleStylesheet = null;
            return;
        }

        if (moduleStylesheet.startsWith("/"))
            m_moduleStylesheet = moduleStylesheet.substring(1);
        else
            m_moduleStylesheet = moduleStylesheet;

    }

    /**
     * Returns the part before the first slash, e.g. "fw" for "fw/HomePage.jsp". With no slash,
     * substring throws; the exception is logged and the result is null.
     */
    static String getModuleFromModuleStylesheet(String moduleStylesheet)
    {
        if (moduleStylesheet == null || moduleStylesheet.length() == 0)
            return null;

        String module = null;
        try
        {
            module = moduleStylesheet.substring(0, moduleStylesheet.indexOf('/'));

        }
        catch(StringIndexOutOfBoundsException sioobe)
        {
            D.log("moduleStylesheet invalid: " + moduleStylesheet, 1);
        }
        return module;
    }

    /**
     * Returns the part after the first slash. With no slash, indexOf gives -1, so the start is 0
     * and the whole string comes back, e.g. "page.jsp".
     */
    static String getStylesheetFromModuleStylesheet(String moduleStylesheet)
    {
        if (moduleStylesheet == null || moduleStylesheet.length() == 0)
            return null;

        String stylesheet = null;

        try
        {
            stylesheet = moduleStylesheet.substring(moduleStylesheet.indexOf('/') + 1);
        }
        catch(StringIndexOutOfBoundsException sioobe)
        {
            D.log("moduleStylesheet invalid: " + moduleStylesheet, 1);
        }
        return stylesheet;
    }

        /**
         * Builds "<" + root node name + ">", e.g. "<pkg.MyGadget>" by default. A subclass that
         * overrides getRootNodeName changes these tags and the root element that getDocument
         * creates.
         */
        public String getGadgetXMLStartTag()
        {
            StringBuffer xmlTag = new StringBuffer(this.getRootNodeName().length() + 3);
            xmlTag.append("<");
                xmlTag.append(this.getRootNodeName());
                xmlTag.append(">");
                return(xmlTag.toString());
        }

        public String getRootNodeName()
        {
            return this.getClass().getName();
        }

        public String getGadgetXMLEndTag()
        {
            StringBuffer xmlTag = new StringBuffer(this.getRootNodeName().length() + 4);
                xmlTag.append("</");
                xmlTag.append(this.getRootNodeName());
                xmlTag.append(">");
                return(xmlTag.toString());
        }

        public void writeGadgetXMLStartTag(BufferedWriter out) throws IOException {
                out.write(getGadgetXMLStartTag());
        }

        public void writeGadgetXMLEndTag(BufferedWriter out) throws IOException {
                out.write(getGadgetXMLEndTag());
        }

        /**
         * Wraps the single stored value in a SettingValue; a null name or a missing setting yields
         * null instead of a wrapper.
         */
        public SettingValue getConfigSettingValue(String prop)
        {
      if ( prop == null )
        return null;

    String sTemp = getUserConfig().getSetting(prop);
    if (sTemp != null)
            return new SettingValue(sTemp);
    else
        return null;
        }

        /**
         * Returns one SettingValue per stored string, in stored order, or null when the name is
         * null or has no values.
         */
        public SettingValue[] getConfigSettingValues(String prop)
        {
      if ( prop == null )
        return null;

    String[] saTemp = getUserConfig().getSettings(prop);
    if (saTemp != null)
        {
        Vector vTemp = new Vector();
                        // save to a vector and then convert...
                        for (int i=0; i < saTemp.length; i++)
                                vTemp.add(new SettingValue(saTemp[i]));
                        SettingValue sva[] = new SettingValue[vTemp.size()];
                        vTemp.toArray(sva);
            return sva;

        } else
                return null;
    }

   public String getConfigSetting(String prop, String defaultValue)
    {
        return getUserConfig().getSetting(prop, defaultValue);
   }

        public String[] getConfigSettings(String prop)
    {
        return getUserConfig().getSettings(prop);
        }

        public Object getConfigObjectSetting(String prop)
        {
                return getUserConfig().getObjectSetting(prop);
        }

        public Object[] getConfigObjectSettings(String prop)
        {
        return getUserConfig().getObjectSettings(prop);
        }

        /**
         * Base policy: every setting may be overwritten, and none accumulate (see
         * isConfigSettingCumulative below); subclasses override these per name.
         */
        public boolean isConfigSettingOverwriteable( String name )
        {
      return true;
    }

        public boolean isConfigSettingCumulative( String name )
        {
      return false;
    }

        /**
         * ConfigException is logged and not rethrown, so callers cannot tell whether the value was
         * accepted; writeConfig() later calls writeSettings on the same UserConfig.
         */
        public void setConfigSetting(String prop, String value)
        {
      try {
	      getUserConfig().setSetting(prop, value);
      } catch (ConfigException e) {
        D.log(e);
      }
    }

        public void setConfigSetting(String prop, String[] values)
        {
      try {
	      getUserConfig().setSetting(prop, values);
      } catch (ConfigException e) {
        D.log(e);
      }
        }

    /**
     * Parses the stored string as a decimal int, so "12" gives 12; a missing or unparsable value
     * such as "12px" gives defaultValue.
     */
    public int getIntConfigSetting(String prop, int defaultValue) {
        int iRet = defaultValue;
        String sTemp = getUserConfig().getSetting(prop);
        if (sTemp != null) {
            try {
                iRet = Integer.parseInt(sTemp);
            } catch (NumberFormatException nfe) {
            }
        }
        return iRet;
    }

   public String getConfigSetting(String prop)
   {
     return getUserConfig().getSetting(prop);
  }



    /**
     * Returns the global ProxyServer setting, or "" when it is unset or empty, so callers never
     * receive null.
     */
    public String getProxyServer() {
        String proxy=null;
                if ((null != (proxy= ConfigManager.getSingleSetting("ProxyServer"))) && (proxy.length()>0) ) {
                        return(proxy);
                }
                else
                        return ("");
    }

   /**
    * Starts the instance by calling execute with a null request.
    */
   public void init( String[] initArgs )
   {
     execute(null);
       }

    public void setGadgetAssignment(GadgetAssignment gadgetAssign )
    {
        gadgetAssignment = gadgetAssign;
    }

        public String getGadgetInstanceID()
        {
                return gadgetInstanceID;
        }

        public void setGadgetInstanceID(String gadgetInstID)
        {
                this.gadgetInstanceID= gadgetInstID;
        }

   public GadgetInstance getParentInstance()
   {
     return(m_parent);
       }

   public void setParentInstance(GadgetInstance parentContainer)
   {
     m_parent = parentContainer;
   }

        public void writeConfig() throws GadgetInstanceException
    {
        try
        {
	        getUserConfig().writeSettings();
        } catch (ConfigException e) {
          D.log(e);
        }
    }

        /**
         * Only "max" and "min" are accepted; any other value, e.g. "normal", leaves windowState
         * unchanged, and a null argument throws NullPointerException.
         */
        public void setWindowState( String wndState )
        {
            if ( wndState.equals( "max" ) || wndState.equals( "min" ) )
                    windowState = wndState;
        }

        public String getWindowState()
        {
                return(windowState);
        }

   public boolean isTimedOut()
   {
       return timedOut;
       }

   public void setTimedOut(boolean timedout)
   {
       this.timedOut = timedout;
       }

   public boolean isForceRead()
   {
       return forceRead;
       }

   public void setForceRead(boolean forceRead)
   {
       this.forceRead = forceRead;
       }

   public boolean getDataFromLastTry()
   {
       return( getLastData );
       }

   public void setGetDataFromLastTry( boolean getLastData )
   {
       this.getLastData = getLastData;
       }

        /**
         * Writes the gadget's output for the request: optional OS return data, then state-specific
         * or default data, then the attached JSP page. Any Throwable along the way is kept in
         * m_tError and rendered as HandleActionErrorState XML instead.
         */
        public void callGetData(GadgetInstance gInst, HttpServletRequest instRequest, BufferedWriter out, Document dom) throws GadgetInstanceException   {

            try {
                // The OS return block is written only when no JSP page is attached and the
                // request's OS.ReturningToAnchor parameter is "true" in any letter case.
                if (getJSPPage(instRequest) == null)
                {
                    String tmp = instRequest.getParameter("OS.ReturningToAnchor");
                    if (tmp != null && tmp.equalsIgnoreCase("true")) {
                        outputOSReturnParameters(instRequest, out);
                    }
                }
                // Registers this instance on the request and exposes the primary's ID as
                // launcherId to the page or stylesheet.
                FwUtils.setBGI(instRequest, this);
                GadgetInstance primaryInstance = getPrimary();
                if (primaryInstance != null)
                        instRequest.setAttribute("launcherId", primaryInstance.getGadgetInstanceID());


                // the state from the request wins over the instance state
                String state = GadgetManager.getState(gInst, instRequest);
                if (state == null) state = gInst.getState();

                Method getDataMethod = null;
                // GadgetManager looks up a data method for the state on gInst; the error text
                // below names it get<state>Data, like getHandleActionErrorStateData. With no
                // state, or no such method, getData is used.
                if (state != null)
                    getDataMethod = GadgetManager.getGetDataMethod(gInst, state);

                if (getDataMethod == null)
                        // legacy way
                        gInst.getData(instRequest, out, dom);
                else {
                        Object[] params = new Object[]{instRequest, out, dom};
                        try {
                                getDataMethod.invoke(gInst, params);
                        } catch (InvocationTargetException ex) {
                                String gName = gInst.getGadgetAssignment().getAssignmentName();
                                GadgetInstanceException gie = new GadgetInstanceException("Exception thrown in call to get" + state + "Data method on " + gName);
                                this.m_tError = gie;
                                getHandleActionErrorStateData(instRequest, out, dom);
                                return;
                        }
                        catch (IllegalAccessException ex) {
                                String gName = gInst.getGadgetAssignment().getAssignmentName();
                                GadgetInstanceException gie = new GadgetInstanceException("Unable to call get" + state + "Data method on " + gName);
                                D.log(gie);
                                this.m_tError = gie;
                                getHandleActionErrorStateData(instRequest, out, dom);
                                return;
                        }
                }

                if (instRequest.getAttribute("SaveTaskURL") != null) {
                    FwUtils.saveOSRequest(instRequest);
                }



                //Is there remaining state?
                if (state == null || !state.equalsIgnoreCase("ShowUserConfig")) {
                     // No JSP page is dispatched in the ShowUserConfig state.
                     String sJSPPage = getJSPPage(instRequest);
                     if (null != sJSPPage)
                             dispatchJSP(instRequest, out, sJSPPage );
                }


            }

            catch ( Throwable t )
            {
                D.log(t);
                this.m_tError = t;
                getHandleActionErrorStateData(instRequest, out, dom);
            }
    }

    /**
     * Echoes five OS.* request parameters, each passed through Utils.toScript, inside an
     * OS.ReturnedData element. Non-empty values become CDATA elements and missing or empty ones
     * become empty elements, so the same five elements always appear. IOExceptions are logged.
     */
    private void outputOSReturnParameters(HttpServletRequest instRequest, BufferedWriter out) {
                try {
                        XmlUtils.writeStartTag("OS.ReturnedData", out);
                        String sReturningToAnchor = Utils.toScript(instRequest.getParameter("OS.ReturningToAnchor"));
                        String sCallBack = Utils.toScript(instRequest.getParameter("OS.CallBack"));
                        String sControl = Utils.toScript(instRequest.getParameter("OS.Control"));
                        String sResults = Utils.toScript(instRequest.getParameter("OS.Results"));
                        String sAnchorDocState = Utils.toScript(instRequest.getParameter("OS.AnchorDocState"));

                        if ( sReturningToAnchor != null  && sReturningToAnchor.length() != 0)
                                XmlUtils.writeCDataTag("OS.ReturningToAnchor", sReturningToAnchor, out);
                        else
                                XmlUtils.writeTag("OS.ReturningToAnchor", "", out);

                        if ( sCallBack != null  && sCallBack.length() != 0)
                                XmlUtils.writeCDataTag("OS.CallBack", sCallBack, out);
                        else
                                XmlUtils.writeTag("OS.CallBack", "", out);

                        if ( sControl != null  && sControl.length() != 0)
                                XmlUtils.writeCDataTag("OS.Control", sControl, out);
                        else
                                XmlUtils.writeTag("OS.Control", "", out);

                        if ( sResults != null  && sResults.length() != 0)
                                XmlUtils.writeCDataTag("OS.Results", sResults, out);
                        else
                                XmlUtils.writeTag("OS.Results", "", out);

                        if ( sAnchorDocState != null  && sAnchorDocState.length() != 0)
                                XmlUtils.writeCDataTag("OS.AnchorDocState", sAnchorDocState, out);
                        else
                                XmlUtils.writeTag("OS.AnchorDocState", "", out);


                        XmlUtils.writeEndTag("OS.ReturnedData", out);
                } catch (java.io.IOException e) {D.log(e); }

    }

        /**
         * Routes an action. An empty action, or one with no registered listeners, goes to
         * processRequest; otherwise each listener's public on<Action>Action(HttpServletRequest)
         * method is invoked by reflection.
         */
        public void handleAction(String action, HttpServletRequest req) throws GadgetInstanceException
        {
      FwUtils.setBGI(req, this);
      GadgetInstance primaryInstance = getPrimary();
      if (primaryInstance != null)
              req.setAttribute("launcherId", primaryInstance.getGadgetInstanceID());

      // the "use" parameter selects the page to attach
      String sMergePage = req.getParameter("use");
      // A "use" value such as "fw/Page.jsp" replaces the attached page before any processing runs.
      if (null != sMergePage)
              setModuleStylesheet(sMergePage);

      if ( action == null || action.length() == 0 )
      {
        // Failures are not rethrown. The state switches to the error state, the page is cleared so
        // callGetData writes the error XML instead of a JSP, and the Throwable is kept for that
        // output.
        try
        {
          processRequest( req );
        }
        catch ( Throwable t )
        {
          D.log(t);
                    setState("HandleActionErrorState");
                    setModuleStylesheet(null);
                    m_tError = t;
        }
        return;
      }

      // gadgets register listeners for their actions; processRequest() is the fallback
      Vector listeners = (Vector)regActions.get( action );

      if ( listeners == null || listeners.size() == 0 )
      {
        try
        {
          processRequest( req );
        }
        catch ( Throwable t )
        {
          D.log(t);
                    setState("HandleActionErrorState");
                    setModuleStylesheet(null);
                    m_tError = t;
        }
        return;
      }

      // Method names are derived once per action and cached, e.g. "submit" becomes
      // "onSubmitAction". The first character is upper-cased; an empty action never reaches this
      // point because of the check above.
      String listenerMethodName = (String)actionsMethodNames.get( action );
      if ( listenerMethodName == null )
      {
        String sFixedActionName = Character.toUpperCase( action.charAt( 0 ) ) +
                                  action.substring( 1 );
        listenerMethodName = "on" + sFixedActionName + "Action";
        // throw it in the cache
        actionsMethodNames.put( action, listenerMethodName );
      }
      Object listener;
      Class listenerClass;
      // Listeners are tried in registration order. getMethod finds only public methods, and a
      // listener that lacks the method or fails inside it is logged without stopping the rest.
      for ( int i = 0; i < listeners.size(); i++ )
      {
        listener = listeners.elementAt( i );
        listenerClass = listener.getClass();
        try
        {
          Method actionListenerMethod = listenerClass.getMethod(listenerMethodName, actionListenerParameterClasses);
               actionListenerMethod.invoke(listener, new Object[] {req});
        }
        catch ( Exception e )
        {
          // a failing listener is only logged
                    D.log( "actionHandler: " + listener.getClass().getName() );
          D.log( e );
        }
      }
        }

      /**
       * Cache from action name to its derived handler method name.
       */
      private Hashtable actionsMethodNames = new Hashtable(10);
      /**
       * Maps each action name to a Vector of listeners in registration order.
       */
      private Hashtable regActions = new Hashtable(10);
      /**
       * Holds the single parameter type HttpServletRequest used to look up listener methods; the
       * static initializer fills it.
       */
      static Class[] actionListenerParameterClasses;
      /**
       * Localized help path cached by getLocHelpURL, which computes it only while it is null.
       */
      protected String helpURL;

      /**
       * Creates the listener list on the first registration of an action; nothing checks for
       * duplicates, so a listener added twice is invoked twice.
       */
      public void addActionListener( Object listener, String action )
      {
      Vector listeners = (Vector)regActions.get( action );
      if ( listeners == null )
      {
        listeners = new Vector();
        regActions.put( action, listeners );
      }
      listeners.add( listener );
      }

      /**
       * Vector.remove drops only the first matching entry; unknown actions are ignored.
       */
      public void removeActionListener( Object listener, String action )
    {
      Vector listeners = (Vector)regActions.get( action );
      if ( listeners != null )
        listeners.remove( listener );
    }


    public GadgetInstanceActionIcon[] getActionIcons(HttpServletRequest req)
        {
                return null;
        }

		/**
		 * The comparison is case-sensitive, so a value of "TRUE" means no help.
		 */
		public boolean hasHelp()
		{
            // help is available only when the "Has Help" setting is "true"
            return "true".equals( getConfigSetting( "Has Help" ) );
		}
		// the resolved help URL is cached in helpURL
		public String getLocHelpURL(HttpServletRequest req) throws MissingResourceException
		{
			// The help file is "MainHelp" plus an extension taken from the session's content type;
			// session must be set.
			String helpFileNameBase = "MainHelp";
			if(null == helpURL)
			{
				// The extension is the subtype: for "text/html; charset=UTF-8" the begin index is
				// 5 and the end index is 9, giving "html". For "text/xml" there is no ';', so the
				// end index is -1, falls back to the length, and gives "xml".
				String contentType = session.getContentType();
				int beginIndex = contentType.indexOf("/") + 1;
				int endIndex = contentType.indexOf(";", beginIndex);
				if(endIndex   < beginIndex)
					endIndex = contentType.length() ;
				String extension = contentType.substring(beginIndex, endIndex);

				helpURL = GadgetManager.getGadgetResourceFileMap(this).getLocalizedPath(helpFileNameBase + "." + extension, session, this);
			}

			return helpURL;
		}

        /**
         * Returns the client's locales in preference order; the servlet API supplies the server
         * default when the client sends none.
         */
        Enumeration getLanguages(HttpServletRequest req)
		{
			return req.getLocales();
		}

		/*
				findURIForLocFile:
				1 - from the resource directory, find the matching resource file names
				2 - sort the list
				3 - while there are languages, look with their iso codes
		*/
		class ResourceFilenameFilter implements FilenameFilter
		{
			String resourceName;
			ResourceFilenameFilter(String name)
			{
				resourceName = name;
			}

			/**
			 * Matches by prefix only, so for "main" both "mainde.xsl" and "main_lang.xsl" pass;
			 * findURIForLocFile narrows the list further.
			 */
			public boolean accept(File dir, String name)
			{
				return(name.startsWith(resourceName));
			}
		}

		/**
		 * Returns the webapp-relative path of the best-matching file in getResourcePathBase() +
		 * "/lang" for the client's locales, or throws MissingResourceException when the directory
		 * or a usable file is missing.
		 */
		public String findURIForLocFile(HttpServletRequest req, String fileName, String ext) throws MissingResourceException
		{
			String path = getResourcePathBase() + "/lang";
			String dirName = WebappUtil.getRealPath(path);
			File dir = new File(dirName);
			if(!dir.isDirectory())
			{

				String message = "Localized resource directory (" + dirName + ") not found";
				D.log(message, 1 );
				throw new MissingResourceException(message, this.getClass().getName(), dirName);
			}

			String[] files = dir.list(new ResourceFilenameFilter(fileName));
			// A single prefix match is returned if it ends with ext, whatever language it carries.
			if(files.length == 1)
			{
				if(files[0].endsWith(ext))
					return path + "/" + files[0];
				else
				{
					String message = "No form of resource " + fileName + " found in directory (" + dirName + ") not found";
					throw new MissingResourceException(message, this.getClass().getName(), dirName);
				}
			}
			else if(files.length < 1)
			{
				String message = "No form of resource " + fileName + " found in directory (" + dirName + ") not found";
				throw new MissingResourceException(message, this.getClass().getName(), dirName);
			}
			else
			{
				// 1 - sort it
				// 2 - methodically locate desired file
				Arrays.sort(files);
				// time to go through the languages

				Enumeration languages = getLanguages(req);

				// For locale en_US, fileName "main" and ext ".xsl", the tries are "mainenUS.xsl",
				// then "mainen.xsl", then the entry sorted right after "mainen.xsl" if it starts
				// with "mainen". For example, "mainenGB.xsl" qualifies because '.' sorts before
				// letters. The first locale with any hit wins.
				while(languages.hasMoreElements())
				{
					Locale locale = (Locale)languages.nextElement();
					String lang = locale.getLanguage();
					String country = locale.getCountry();


					// look with language and country
					int foundIndex = Arrays.binarySearch(files,  fileName + lang + country + ext );
					if(foundIndex >= 0)
					{
						return path + "/" + files[foundIndex];
					}

					// look with just language
					foundIndex = Arrays.binarySearch(files,  fileName + lang + ext );

					if(foundIndex >= 0)
					{
						return path + "/" + files[foundIndex];
					}

					// locate where it would be if it was there
					int insertPoint = -(foundIndex + 1);

					// take the entry at that point if it is for this language
					if(insertPoint < files.length && files[insertPoint].startsWith(fileName + lang))
					{
						return path + "/" + files[insertPoint];
					}
				}

				// After all locales, the plain "main.xsl" is the fallback; without it the
				// exception below is thrown.
				int indexOfSimpleFile = Arrays.binarySearch(files,  fileName + ext );

				if (indexOfSimpleFile >= 0)
					return path + "/" + fileName + ext;
			}
				String message = "Unable to find a localized version of " + fileName;
				throw new MissingResourceException(message, this.getClass().getName(), fileName);
		}


		/**
		 * Splits the stylesheet name at its last dot: "main.xsl" becomes base "main" with ext
		 * ".xsl". A name with no dot, or only a leading one such as ".xsl", is kept whole with an
		 * empty ext. getStyleSheetName must return a non-null name.
		 */
		public String getLocResourceURI(HttpServletRequest req) throws MissingResourceException {
			String locResURI = null;
			String ssName = getStyleSheetName(req);
			int extensionIndex = ssName.lastIndexOf('.');
			String ext = "";
			if (extensionIndex > 0)
				ext = ssName.substring(extensionIndex);

			ssName = ssName.substring(0, extensionIndex > 0 ? extensionIndex : ssName.length());

			locResURI = findURIForLocFile(req, ssName, ext);

			return locResURI;
		}

		public String getLangResourceURI(HttpServletRequest req) throws MissingResourceException {
			return null;
		}


        public void setResourceBundle( ResourceBundle bundle )
    {
      resBundle = bundle;
    }

        public ResourceBundle getResourceBundle()
    {
      return resBundle;
    }

    /**
     * Both configureComplete and configureApply merge and save the settings; only completion also
     * ends the configuration and restores m_previousState.
     */
    public void configureComplete(ConfigData allSettings)
    {
      configureWriteConfig(allSettings, true);
    }

    public void configureApply(ConfigData allSettings)
    {
      configureWriteConfig(allSettings, false);
    }

        /**
         * Discards the configuration without saving and restores the state that was current before
         * it started.
         */
        public void configureCancel()
        {
      m_userConfiguration = null;
      setState(m_previousState);
    }

    /**
     * Merges the submitted settings into a snapshot of the current user settings, hands the merged
     * result to the gadget assignment, then saves through writeConfig(); save failures are logged.
     * gadgetAssignment must be set.
     */
    private void configureWriteConfig(ConfigData allSettings, boolean bConfigComplete)
    {
      ConfigData oldcd = getConfig();

          oldcd.mergeConfig(allSettings, false, false);

      //Update the underlying gadget assignment using this merged config.
      gadgetAssignment.setGadgetConfig( oldcd );

    // on completion the previous state is restored
    if ( bConfigComplete )
    {
        m_userConfiguration = null;
        setState(m_previousState);
      }

      try
      {
          writeConfig();
      }
      catch ( GadgetInstanceException gie )
      {
        D.log( gie );
      }

    }

    /*
            Unique ID for the configured entry, taken from the gadget assignment
    */
        public String getConfiguredUniqueID()
    {
        // Returns null when no assignment has been set.
        if (gadgetAssignment != null)
                return gadgetAssignment.getUniqueID();
        else
                return null;
    }

    /**
     * Falls back to "<name>.x", the coordinate parameter an HTML image button submits instead of
     * its plain name, so getParam(req, "Submit") also finds "Submit.x". Returns null when neither
     * is present.
     */
    public String getParam(HttpServletRequest req, String sParam )
        {
                String sTemp = req.getParameter( sParam );
                if ( sTemp == null )
                {
                    StringBuffer sb = new StringBuffer( sParam );
                    sb.append( ".x" );
                    sTemp = req.getParameter( sb.toString() );
            }
                return sTemp;
        }

        public void setLocale(Locale locale) { myLocale = locale; }


    /**
     * Created on first use. dispatchJSP copies its entries into the request's result strings and
     * then discards it, so values put here reach only the next JSP dispatch.
     */
    public Properties getJSPDataObject() {
          if ( m_JSPDataObject == null )
            m_JSPDataObject = new Properties();
        return m_JSPDataObject;
    }

        public Locale getLocale()  {return myLocale;}

    /**
     * Creates the document on first use with getRootNodeName(), by default the class name, as the
     * root element; returns null if the parser cannot be configured.
     */
    public Document getDocument()
    {
      if (null == m_doc)
          createDocument(getRootNodeName());

      return m_doc;
    }

    /*
       This method is here for subclasses whose root node is not the fully
       qualified class name
    */
    public Document createDocument(String sRootNodeName)
    {
      // Replaces m_doc with a new empty document holding only the given root element. On
      // ParserConfigurationException the failure is logged and the previous m_doc, possibly null,
      // is returned.
      Document document = null;
      DocumentBuilderFactory factory = DocumentBuilderFactory
        .newInstance();
      DocumentBuilder builder;
      try
      {
        builder = factory.newDocumentBuilder();
        document = builder.newDocument();
        document.appendChild( document.createElement( sRootNodeName ) );
        m_doc = document;
      }
      catch (ParserConfigurationException pce)
      {
        D.log(pce);
      }

      return m_doc;
    }

    public void clearDocument()
    {
      // After this, getData and dispatchJSP have no document, and the next getDocument() builds a
      // new one.
      m_doc = null;
    }

    public String getPreferredName()
    {
       String userDN = session.getUserDN();
       return getPreferredName(userDN);
    }

    /**
     * Picks a display name from directory attributes in this order: preferredName + " " + sn, then
     * givenName + " " + sn (both need a non-empty sn), then fullName, then cn, with directory
     * errors counted as missing. For example, sn "S" with no preferredName and givenName "G" gives
     * "G S". The last resort is the login user name, used only when userDN equals the session
     * user's DN ignoring case; otherwise the result is "".
     */
    public String getPreferredName(String userDN)
    {
        String preferredName = new String("");
                String surname = null;
                PortalConnection pc = AuthenticationManager.getConnection(session);

                // step 1 - try for first + sn composite
                try {
                                surname = pc.readStringAttribute(userDN, "sn");
                }
                catch (PortalDirectoryException pde) {
                                /* nothing */
        }
                if (surname != null && surname.length() > 0) {
                    String firstName = null;

                    // try preferredName
                                try {
                                                firstName = pc.readStringAttribute(userDN, "preferredName");
                                }
                                catch (PortalDirectoryException pde) {
                                                /* nothing */
                }
                                if (firstName != null && firstName.length() > 0) {
                                                return firstName + " " + surname;
                                }

                                // try givenName
                                try {
                                                firstName = pc.readStringAttribute(userDN, "givenName");
                                }
                                catch (PortalDirectoryException pde) {
                                                /* nothing */
                }
                                if (firstName != null && firstName.length() > 0) {
                                                return firstName + " " + surname;
                                }
                }

                // step 2 - first possible is fullName
                try {
                    preferredName = pc.readStringAttribute(userDN, "fullName");
                }
                catch (PortalDirectoryException pde) {
                    /* nothing */
                }
                if (preferredName != null && preferredName.length() > 0) {
                    return preferredName;
                }

                // step 3 - second possible is cn
                try {
                    preferredName = pc.readStringAttribute(userDN, "cn");
                }
                catch (PortalDirectoryException pde) {
                        /* nothing */
                }
                if (preferredName != null && preferredName.length() > 0) {
                    return preferredName;
                }

                // step 4 - last resort - user name of the current user
                if (userDN.equalsIgnoreCase(session.getUserDN()))
                {
                    LDAPCredentials theUser = AuthenticationManager.getCurrentCredentials(session);
                    return theUser.getUserName();
                }
                else
                    return "";
    }

	public void onPageMaximize()
	{
	}
	public void onPageMinimize()
	{
	}

        /**
         * Casts the request to FwRequest and has it parse the multipart body with saveDirectory;
         * declared final, so subclasses cannot change it.
         */
        public final void parseMultipartFormData(HttpServletRequest req, String saveDirectory)
        {
                ((FwRequest)req).parseMultipartRequest(saveDirectory);
        }

        public String getOriginalServiceName() {
                if (gadgetAssignment != null) {
                        return gadgetAssignment.getOriginalServiceName();
        } else {
                return null;
                }
    }

        /**
         * Uses the same first test as getJSPPage: no page, or an .xsl stylesheet, means
         * "text/xml"; any other page means "text/html".
         */
        public String getPreferredDataType() {
            if (m_moduleStylesheet == null ||
                m_moduleStylesheet.length() == 0 ||
                m_moduleStylesheet.toLowerCase().endsWith(".xsl"))
            return "text/xml";
            return "text/html";
        }

        /**
         * Selects how the dispatch methods write a JSP: null or "text/xml" wraps encoded output in
         * JSPData, "text/html" writes the page unencoded, and other types write encoded output
         * without a wrapper.
         */
        public void setRequestedDataType(String sDataType) {
                m_sRequestedDataType = sDataType;
    }

        public ManagementServiceSet getManagementServiceSet() {
        return AuthenticationManager.getManagementServiceSet(session, 3);
    }


    /**
     * shouldRun and supportsDeviceCharacteristics both pass the same arguments to
     * FwUtils.taskShouldRunImpl.
     */
    public static void shouldRun(HttpServletRequest req, String sServiceName)
      throws Exception {
    	FwUtils.taskShouldRunImpl(req,sServiceName);
    }

    public static void supportsDeviceCharacteristics(HttpServletRequest req, String sServiceName)
        throws Exception
    {
        FwUtils.taskShouldRunImpl(req,sServiceName);
    }

    /**
     * Without a registration key on the assignment, the session's connection is used. With a key,
     * the PortalConnection API object from the management service set's authentication broker is
     * preferred, falling back to the session connection when any link in that chain is null.
     */
    public PortalConnection getPortalConnection() {
    	PortalConnection pc = null;
    	String sKey = getGadgetAssignment().getRegistrationKey();
    	if (sKey == null) {
    		pc = AuthenticationManager.getConnection(session);
    		return pc;
    	}

    	ManagementServiceSet mms = getManagementServiceSet();
    	if (mms != null) {
    		AuthenticationBroker ab = mms.getAuthenticationBroker();
    		if (ab != null) {
    			pc = (PortalConnection) ab.getAPIObject("PortalConnection");
    			if (pc != null)
    				return pc;
    		}
    	}

    	pc = AuthenticationManager.getConnection(session);
    	return pc;
    }

        public boolean getAllowProcessRequestAsync() {
        return m_processRequestAsync;
    }

    public void setAllowProcessRequestAsync(boolean allowAsync) {
        m_processRequestAsync = allowAsync;
    }


    public void setUIPage(String uiPage) {
  	    setModuleStylesheet(uiPage);
    }

    public String getTaskId() {
        return getGadgetInstanceID();
    }
    
    /**
     * Reads the page back through getJSPPage, so a page set by setUIPage as an .xsl stylesheet
     * reads back as null.
     */
    public String getUIPage() {
    	return getJSPPage(FwUtils.getRequest(session));
    }

        private boolean m_processRequestAsync = false;
        /**
         * English with no country until setLocale is called.
         */
        protected Locale myLocale = new Locale("en", "");
        protected String gadgetAssignmentDN = null;
        protected String gadgetInstanceID = null;
        protected String gadgetCode = "default";
        /**
         * Fills the one-element parameter array that handleAction uses to find
         * on<Action>Action(HttpServletRequest) methods; a failure is only logged.
         */
        static
        {
                try
                {
                    BaseGadgetInstance.actionListenerParameterClasses = new Class[1];
                    BaseGadgetInstance.actionListenerParameterClasses[0] = Class.forName( "javax.servlet.http.HttpServletRequest" );
                }
                catch( Exception e )
                {
                        D.log("Error initializing action handling", 1);
                        D.log(e);
                }
        }
        static Properties gadgetStylesheetMappings;
		public static final int GETDATA = 1;
		public static final int PROCESSREQUEST = 2;
        protected GadgetAssignment gadgetAssignment;
        /**
         * Starts as "max"; setWindowState accepts only "max" or "min".
         */
        protected String windowState = "max";
        /**
         * The portal session supplies the content type, user DN and directory connections; it must
         * be set before rendering, help lookup or name lookup.
         */
        protected PortalSession session;

        protected ResourceBundle resBundle;

        /**
         * The gadget's output document, serialized by getData or handed to a JSP page as
         * PORTLET_JSP_DOC.
         */
        protected Document m_doc = null;
        private ConfigData m_mergedConfig = null;
        private boolean m_bUserWizardConfig = false;
        /**
         * The active configuration; the cancel, submit and complete paths each end configuration
         * by setting it to null.
         */
        private Configuration m_userConfiguration = null;
                /**
                 * The state restored when configuration ends.
                 */
                protected String m_previousState = null;

            private boolean forceRead = false;

            private boolean timedOut = false;
                    private boolean getLastData = false;


    private static String DT = "BaseGadgetInstance";

    /**
     * The requested output type, "text/xml" until setRequestedDataType changes it.
     */
    private String m_sRequestedDataType = "text/xml";

    protected Properties m_JSPDataObject = null;

                public boolean repeatable = true;





    private static String JSPDT = "JSPDispatch";


    /**
     * The last failure from handleAction or callGetData, written out by
     * getHandleActionErrorStateData.
     */
    private Throwable m_tError = null;


    /**
     * Cache for getUserConfig; once loaded, the key it was loaded under is kept for the life of
     * the instance.
     */
    private UserConfig m_uc = null;

}
