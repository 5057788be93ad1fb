package com.novell.nps.sessionManager;

import com.novell.emframe.dev.D;
import com.novell.emframe.dev.config.SystemConfig;
import com.novell.emframe.fw.FwUtils;
import com.novell.nps.WebappUtil;
import com.novell.webaccess.common.I18NServletRequest;

import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletRequestWrapper;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

/**
* An extension of a ServletRequestWrapper which provides a portal session
* for the wrapped request. 
*/
public abstract class DefaultPortalRequest
      extends HttpServletRequestWrapper
      implements I18NServletRequest {

   // Provide quick access to PORTAL_SESSION_ID constant
   public static final String PORTAL_SESSION_ID = "NPSID" ;
   
   // Request attribute marking that the portal session is new
   public static final String SESSION_IS_NEW = "PortalSessionIsNew";
   
   // Constants used in fetching the framework launch service
   public static String FW_LAUNCH_SERVICE = "fw.LaunchService" ;
   
   /**
    * Never set in this class, so the credential copy in getSession stays off unless changed here.
    */
   private static boolean sm_bUseNetIdentity = false;
      // If true, we manually transfer the netidentity cred
      //  from the servlet session to the portal session

   private Properties m_parameters = null ;
   /**
    * Shared empty vector whose elements() gives the empty parameter-name enumeration.
    */
   private static Vector m_vEmptyEnum = new Vector();

   /**
    * Static and shared across all requests; it only grows, gaining each server name seen when a
    * portal session is first created.
    */
   private static HashMap sm_hmMyHostNames = new HashMap();
   
   /**
    * The map's values are always null, so only its keys are used.
    */
   public static boolean isThisNameMyHostName(String testName) {
      boolean bFound;
      synchronized (sm_hmMyHostNames) {
         bFound = sm_hmMyHostNames.containsKey(testName);
      }
      if (bFound) {
         return true;
      } else {
         return false;
      }
   }

    /**
   * Creates a new DefaultPortalRequest 
   */
   public DefaultPortalRequest(HttpServletRequest req) {
      super(req);
   }

    /**
   * Sets the parameter 
   * @param param
   * @param value
   */
    public void setParameter(String param, String value){
        // Cached parameters are stored as one-element arrays, the shape getParameterValues
        // returns.
        getParamCache().put(param, new String[] {value});
        // Also mirrored as a request attribute under the same name.
        setAttribute(param, value);
    }

   protected abstract HashMap getParamCache();
   

   /**
    * Get the real request (we really do the wrap;-)
    */
    public HttpServletRequest getRealRequest() {
        return (HttpServletRequest) getRequest();
    }

    private void init(HttpServletRequest httpServletRequest, HttpServletResponse httpServletResponse, boolean usesCache) {
    }

    /**
   * Returns a PortalResponseWrapper around the response for this request
   */
    public PortalResponseWrapper getInstanceResponseWrapper(){
        return new PortalResponseWrapper(getResponse());
    }
    
    /**
   * Returns an HttpServletResponse corresponding to this request
   */
    protected abstract HttpServletResponse getResponse();

    /**
   * Returns an HttpServletResponse corresponding to this request
   */
       public HttpServletResponse getInstanceResponse(){
        return getResponse();
    }

    /**
     * Falls back to the webapp context when the wrapped request throws or returns null.
     */
    @Override
    public String getContextPath() {
        String results = null;
        try{
            results = super.getContextPath();
        }
        catch(Exception e){
            e.printStackTrace();
        }
        if(null == results){
            results = WebappUtil.getContext();
        }
        return results;
    } 

    /**
     * Adds a leading slash when missing, e.g. "portal" becomes "/portal"; null and empty values
     * pass through unchanged.
     */
    @Override
    public String getServletPath() {
        String servletPath = super.getServletPath();
        if(servletPath != null && servletPath.length() > 0 && servletPath.charAt(0) != '/')
        {
            StringBuffer sb = new StringBuffer();
            sb.append('/');
            sb.append(servletPath);
            servletPath = sb.toString();
        }
        return servletPath;
    }


    /**
   * Returns the PortalSession corresponding to this request, 
   * creating a new one if none is stored in the servlet session.
   */
    public HttpSession getSession(){
        return getSession(true);
    }
    
    /**
     * Always creates the underlying servlet session; the create flag is ignored.
     */
    public HttpSession getSession(boolean create) {
        PortalSession portalSession = null;
        boolean touchId = false;

        // portalSession was just set to null, so this block always runs.
        if (portalSession == null) {
            HttpSession session = null;
            
            if (getRequest() != null) {
                session = super.getSession(true);

                // Unwrap to the underlying servlet session
                if (session instanceof DefaultPortalSession) {
                    session = ((DefaultPortalSession)session).getRealSession();
                }

                // A stored portal session is reused only on a returning servlet session, or once
                // this request has already marked itself new.
                if (getRequest().getAttribute(SESSION_IS_NEW) != null || (session != null && !session.isNew())) {
                    portalSession = (PortalSession)session.getAttribute(PortalSession.PORTAL_SESSION_ATTR_NAME);
                }
            }
            
            // None found, so create a new one
            if (portalSession == null) {
                // Assume that this is my host name
               synchronized (sm_hmMyHostNames) {
                  sm_hmMyHostNames.put(getRequest().getServerName(), null);
               }
               // Marks the request so createPortalSession copies the headers and client details,
               // and so later calls in the same request reuse the stored session.
               getRequest().setAttribute(SESSION_IS_NEW, "true");
                portalSession = createPortalSession((HttpServletRequest)getRequest());
                // touchId is always false here, so this call never runs.
                if (touchId && portalSession != null) {
                    portalSession.getId();
                }
            }

            // From here on the portal session must be a DefaultPortalSession, or the casts below
            // throw.
            if (portalSession != null)
            {
                if (sm_bUseNetIdentity && session.getAttribute("NETIDENTITY_CREDENTIAL") != null)
                    portalSession.setAttribute("NETIDENTITY_CREDENTIAL",
                                                session.getAttribute("NETIDENTITY_CREDENTIAL"));

                // Bind the current servlet session to the portal session
                ((DefaultPortalSession)portalSession).updateTheSession(session);
                ((DefaultPortalSession)portalSession).updateLastAccessedTime();
                ((DefaultPortalSession)portalSession).updateMaxInactiveInterval();
                // The cookie snapshot is refreshed on every call, and removed when the request has
                // none.
                if (super.getCookies() != null) {
                    portalSession.setAttribute(PortalSession.BROWSER_COOKIES, super.getCookies());
                } else {
                    portalSession.removeAttribute(PortalSession.BROWSER_COOKIES);
                }
            }
        }
        return portalSession;
    }
    
    /**
     * Stores the new portal session in the servlet session through the DefaultPortalSession
     * constructor.
     */
    private static PortalSession createPortalSession(HttpServletRequest req) {
        HttpSession session = req.getSession(true);
        
        
        PortalSession portalSession = new DefaultPortalSession(session);
        // The code below is only necessary if the new portal session was just created
        if (req != null && req.getAttribute(SESSION_IS_NEW) != null) {
            // Store the request headers, except a few, in the portal session
            Properties headerFields = new Properties();
            // Copies request headers except cookies, auth, host, language, encoding and
            // body-length ones, which are read per request.
            java.util.Enumeration headerNames = req.getHeaderNames();
            while (headerNames != null && headerNames.hasMoreElements()) {
                String hdrName = (String)headerNames.nextElement();
               if (!hdrName.equalsIgnoreCase("Cookie")
                  && !hdrName.equalsIgnoreCase("Accept-Language")
                  && !hdrName.equalsIgnoreCase("Host")
                  && !hdrName.equalsIgnoreCase("Content-Type")
                  && !hdrName.equalsIgnoreCase("Accept-Encoding")
                  && !hdrName.equalsIgnoreCase("Authorization")
                  && !hdrName.equalsIgnoreCase("NovINet")
                  && !hdrName.equalsIgnoreCase("Content-Length")) {
                    headerFields.put(hdrName, req.getHeader(hdrName));
                }
            }
            portalSession.setAttribute(PortalSession.REQUEST_HEADER, headerFields);
            // Store the device type in the portal session
            FwUtils.setDeviceType( portalSession );
            String value = req.getRemoteHost();
            if (value != null) {
                portalSession.setAttribute(PortalSession.BROWSER_HOST, value);
            }
            value = req.getRemoteAddr();
            if (value != null) {
                portalSession.setAttribute(PortalSession.BROWSER_ADDR, value);
            }    
            SystemConfig config = new SystemConfig();
            String useXForwardedFor = config.getSetting(
                    "System.UseXForwardedFor",
                    "false");
            // When enabled, the forwarded header replaces the address set just above.
            if (useXForwardedFor.equalsIgnoreCase("true")) {
                value = req.getHeader("X-Forwarded-For");
                if (value != null) {
                    portalSession.setAttribute(PortalSession.BROWSER_ADDR, value);
                }
            }    
            // Obtain the host name of the platform, store it in the session
            // if we have one
            value = req.getServerName();
            if (value != null) {
                int iPort = req.getServerPort();
                // Only port 80 is left off, so a request on port 443 stores e.g. "host:443".
                if (iPort != 80)
                   value = value + ":" + String.valueOf(iPort);
                portalSession.setAttribute(PortalSession.PORTAL_HOST_NAME, value);
            }
            
            
            // Recorded once at session creation and not refreshed by later requests.
            portalSession.setAttribute("ContextPath", req.getContextPath());
            portalSession.setAttribute("ModulesPath", req.getContextPath() + "/portal/modules");            
        }
        return portalSession;
    }

    public static void removeCachedSession(PortalSession session) {
    }

    /**
   * Returns the character encoding set by the request, or UTF-8 if it's
   * not set
   */
    public String getCharacterEncoding(){
        // Defaults to UTF-8 when the wrapped request returns null or throws.
        String sEncoding = null;
        try {
            sEncoding = getRequest().getCharacterEncoding();
        } catch (Throwable e) {
            D.log(e);
        }
        if (sEncoding == null ) {
            return "UTF-8";
        } else {
            return sEncoding;
        }
    }

    /**
   * Returns the first value of a parameter, or null if it has none.
   * @see javax.servlet.ServletRequest#getParameter(String)
   */
    public String getParameter(String name) {
        String[] values = getParameterValues(name);
        if (values == null) {
            return null;
        } else {
            // Only the first of several values is returned; an empty array would throw here.
            return values[0];
        }
    }

   /**
    * Same as {@link #getParameter(String)}; the allowParamAccess flag is ignored.
    *
    * @param name the parameter name
    * @param allowParamAccess not used
    * @return the parameter value or null
    */
   public String getParameter(String name, boolean allowParamAccess) {
       return getParameter(name);
    }

   /**
    * Provide basic parameter access.
    *
    * @return the names of parameters passed in
    */
    public Enumeration getParameterNames() {
       return getParameterNames(true);
    }

   /**
    * Provide parameter access with an allowAccess flag. Default is allow.
    *
    * @param allowParamAccess return names only if allowParamAccess is true
    * @return the names of parameters passed in
    */
   public Enumeration getParameterNames(boolean allowParamAccess) {
       // Returns no names when parameter access is not allowed.
       if (!allowParamAccess)
       {
           return m_vEmptyEnum.elements();
       }

      //If we have a real request pass it on otherwise return our
      // parameters
      if (getRequest() != null) {

         Vector vParams = new Vector();

         //First add request parameters
         Enumeration myenum = getRequest().getParameterNames();
         while (myenum.hasMoreElements()) {
            String s = (String)myenum.nextElement();
            vParams.add(s);
         }
         //Now add what we added in the cache (locked as FwRequest locks it when it caches a value read, which a
         // task's worker thread may do while this request runs)
         synchronized (getParamCache()) {
            Set set = getParamCache().keySet();
            Iterator i = set.iterator();
            while (i.hasNext()) {
               String key = (String)i.next();
               // A cache key is added only when its value is non-null and the request does not
               // already hold that name.
               if (getParamCache().get(key) != null && !vParams.contains(key)){
                  vParams.add(key);
               }
            }
         }

         return vParams.elements();
      } else {
         // m_parameters is never assigned in this class, so this path throws NullPointerException.
         return m_parameters.keys();
      }
   }

   /**
   * Logs a warning and delegates to {@link #getParameterValues(String)}.
   */
    public String[] getParameterValues(String name, boolean allowParamAccess) {
      D.log("This method should never be called. Use getParameterValues(String par1) instead.");
      return getParameterValues(name);
    }
   
    public abstract String[] getParameterValues(String name);

    /**
    * Always returns null.
    * @see javax.servlet.ServletRequest#getRealPath(String)
    */
    public String getRealPath(String path) {
        return null;
    }

    /**
     * Built from getParameterNames.
     */
    public Map getParameterMap() {
        HashMap hmap = new HashMap();
        Enumeration myenum = getParameterNames(true);
        while (myenum.hasMoreElements()) {
            String item = (String)myenum.nextElement();
            hmap.put(item,getParameterValues(item));
        }
        return hmap;
    }

    public abstract void parseMultipartRequest(String uploadDestinationDir);

}
