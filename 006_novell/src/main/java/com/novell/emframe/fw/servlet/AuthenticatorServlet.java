/*
 * Front controller that makes every request authenticated before handing it to the standard
 * HttpServlet method dispatch. service wraps the incoming request in an FwRequest and records it
 * per thread for currentRequest. It then prepares the session and serializes requests of the same
 * session through a per-session lock. Before logging in through the required authenticators, it
 * sets the device type and handles logout, anti-CSRF logout and authentication-service requests.
 * The static login, logout, isLoggedIn and getRequiredAuthenticators methods share the same
 * authenticator lookup, so other framework code can call them outside service.
 */
package com.novell.emframe.fw.servlet;

import com.novell.emframe.authDev.AuthDevUtils;
import com.novell.emframe.authDev.iMgrAuthenticatorImpl;
import com.novell.emframe.dev.D;
import com.novell.emframe.dev.Task;
import com.novell.emframe.dev.authenticator.iMgrAuthenticator;
import com.novell.emframe.dev.config.SystemConfig;
import com.novell.emframe.fw.DebugLogging;
import com.novell.emframe.fw.FwAttr;
import com.novell.emframe.fw.FwUtils;
import com.novell.emframe.fw.authenticator.AuthLoader;
import com.novell.emframe.fw.authenticator.FwAuthUtils;
import com.novell.emframe.fw.config.SystemConfigManager;
import com.novell.emframe.fw.util.FwTaskUtils;
import com.novell.emframe.fw.util.ModuleGet;
import com.novell.nps.ServiceSyncLock;
import com.novell.nps.WebappUtil;
import com.novell.webaccess.common.Browser;
import com.novell.webaccess.common.I18NLocale;

import java.io.IOException;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Locale;
import java.util.PropertyResourceBundle;
import java.util.Set;
import java.util.Vector;

import javax.servlet.RequestDispatcher;
import javax.servlet.ServletException;
import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

public class AuthenticatorServlet extends HttpServlet
{
	private static final long serialVersionUID = 1L;
	/**
	 * Name of the cookie that setDeviceInterface writes and reads so a chosen device type carries
	 * over to later sessions.
	 */
	private static final String COOKIE_IMANAGER_DEVICE_TYPE = "iManagerDeviceType";
	/**
	 * These keys match the literal attribute names that getSession writes for locale and browser
	 * details.
	 */
	public static final String AUT_SRV_BWSR_I18NLOCALE = "BROWSER_I18NLocale";
	public static final String AUT_SRV_BWSR_MJRVER = "Browser.mjrVer";
	public static final String AUT_SRV_BWSR_MNRVER = "Browser.mnrVer";
	public static final String AUT_SRV_BWSR_NAME = "Browser.name";
	public static final String AUT_SRV_BWSR_NAME_UNDERSCORES = "Browser_name";
	public static final String AUT_SRV_BWSR_OS = "Browser.os";
	public static final String AUT_SRV_BWSR_ID = "Browser.id";
	public static final String AUT_SRV_BWSR_CHARSET = "Browser.charset";
	
	public static String THIS_SERVLET = "THIS_SERVLET"; // stores references
															// to
	// AuthenticatorServlet in
	// the fw_ servlet request

	// attributes
	static Hashtable sm_threadMap = new Hashtable();

	/**
	 * Captured once, when the class is loaded.
	 */
	static Locale m_svrLocale = Locale.getDefault();

	protected SystemConfig m_config = null;

	protected PropertyResourceBundle m_msgResources = null;

	/**
	 * Value of the "Authenticator" setting, read once in initSettings.
	 */
	protected String m_sAuth = null;

	/**
	 * Per-servlet counter used only to pair the ">>>" and "<<<" log lines of one request.
	 */
	private int m_respId;

	public void init() throws ServletException
	{
		WebappUtil.init(this);
		m_config = new SystemConfig();
		initSettings();
	}

	public void destroy()
	{
		super.destroy();
	}


	/**
	 * Initialize the servlet based on settings in system config (if there are
	 * any). If there are, or not, any settings in the config file, then this
	 * method will contain germane initialization methods to be called based on
	 * settings (or the lack thereof).
	 */
	private void initSettings()
	{
		if (m_config != null)
		{
	    	String sDescriptorUrl = SystemConfigManager.getSingleSetting(null, "ModuleDownloadDescriptorURL");
	    	// An empty or absent setting keeps ModuleGet's own descriptor URL, but the
	    	// asynchronous download starts either way.
	    	if (null != sDescriptorUrl && sDescriptorUrl.length() > 0)
	    	{
		    	ModuleGet.setDescriptorUrl(sDescriptorUrl);
	    	}
	    	ModuleGet.startAsyncDownloadOfModuleDescriptor();
			AuthLoader.init(m_config);
			m_sAuth = m_config.getSetting("Authenticator");					
			InterfaceCfg.getInstance().load();
		}
	}

	/**
	 * Writes "success" whether or not a logMsg parameter was present; an IOException is logged,
	 * not rethrown.
	 */
	protected void handleJSLogService(HttpServletRequest req, HttpServletResponse resp)
	{
		String logMsg = req.getParameter("logMsg");
		if (logMsg != null)
		{
			DebugLogging.log(req);
		}
		try
        {
	        resp.getWriter().print("success");
	        resp.flushBuffer();
        }
        catch (IOException e)
        {
	        D.log(e);
        }
	}

	protected void service( HttpServletRequest originalReq,
							HttpServletResponse res ) throws ServletException, IOException
	{
		// Log-service calls return here, before the counter, encoding, session, lock and
		// authentication steps, so they need no login.
		if (originalReq.getServletPath().endsWith( "/jslogservice" ))
		{
			handleJSLogService(originalReq, res);			
			return;
		}

		int respId = ++m_respId;
		D.log(">>>" + respId + "-------------------------------------------------------------------------");
		// Set before any parameter is read, so parameters are decoded as UTF-8.
		originalReq.setCharacterEncoding("utf-8");

		outputQueryString(originalReq);
		
		validateRequest(originalReq);

		HttpServletRequest req = null;
		
		ServiceSyncLock lock = null;

		try
		{
			req = new FwRequest(originalReq, res);
			req.setAttribute("fw_respId", Integer.toString(respId));
			
			
	
			// Registered before any framework code runs, so currentRequest works for everything
			// called from here on.
			sm_threadMap.put(Thread.currentThread(), req);
	
			FwAttr.initFwSessionAttributes(req.getSession());
			FwAttr.setFwRequestAttribute(THIS_SERVLET, this, req);
	
			HttpSession session = getSession(req);
			// Applied on every request after getSession, so it replaces any timeout getSession
			// set: "true" gives -1 (no expiry), "false" uses TimeoutInSeconds (default 1800), and
			// any other value leaves the session's interval as it is.
			String sNeverTimeoutEnable = m_config.getSetting("NeverTimeoutEnable", "false");
			String sTimeoutInSeconds = m_config.getSetting("TimeoutInSeconds", "1800");
			if (sNeverTimeoutEnable.equals("true")){
				session.setMaxInactiveInterval(-1);
			}else if (sNeverTimeoutEnable.equals("false")){
				session.setMaxInactiveInterval(Integer.parseInt(sTimeoutInSeconds));		
			}
			
			lock =  (ServiceSyncLock)session.getAttribute("System.SessionLock");
			
			// Double-checked creation: the unsynchronized read avoids locking the session in the
			// common case, and the re-read inside the synchronized block stops two concurrent
			// first requests from storing two different locks.
			if (lock == null)
			{
				synchronized (session)
				{
					lock = (ServiceSyncLock)session.getAttribute("System.SessionLock");
					
					if (lock == null)
					{
						lock = new ServiceSyncLock();	
						session.setAttribute("System.SessionLock", lock);
					}					
				}
			}
			
			// Held until the finally block, so requests of the same session are processed one at a
			// time.
			lock.lock();
			
			FwUtils.setRequestInSession(req, session);
			
			boolean bResponseHandled = false;
			boolean bLoggedIn = false;
			
			setDeviceInterface(req, res);
			
			// After logout, a PostLogoutURL setting whose first value is "true" redirects to its
			// second value; otherwise processing goes on with the now logged-out session.
			if (AuthDevUtils.isLogoutRequest(req))
			{
				logout(session, null);
				String[] postLogoutURL = m_config.getSettings("PostLogoutURL");
				if (postLogoutURL != null && postLogoutURL[0].equalsIgnoreCase("true"))
				{
					res.sendRedirect(postLogoutURL[1]);
					return;
				}
				
			}
			/**** anti-CSRF request for logout ******/
			if (AuthDevUtils.isAntiCSRFLogoutRequest(req))
			{
				FwUtils.dispatchJsp("fw/AuthForm.jsp", req, res);
				String url = "portal";
				FwUtils.removeRequestFromSession(req.getSession());
				res.sendRedirect(url);
				return;
			}
			
			String sNPService = req.getParameter("NPService");
			// Requests naming AuthenticationService are answered by a JSP before any
			// authentication check.
			if ("AuthenticationService".equals(sNPService))
			{
				returnFakeAuthInfo(req, res);
				return;
			}
	
			// check if request is already authenticated, if not, send to
			// authenticate
			if (isLoggedIn(req))
			{
				bLoggedIn = true;
			}
			else
			{
				bResponseHandled = false;
				String sUrl = req.getServletPath() + "?" + req.getQueryString();
				// The URL to return to is saved only for requests that carry a task instance id.
				if (FwUtils.getTaskInstanceId(req) != null)
					FwAttr.setFwSessionAttribute("AuthenticatorServlet.UrlAfterLogin", sUrl, req.getSession());
	
				// A false result means an authenticator did not complete the login, so the
				// response counts as handled and super.service is skipped.
				bLoggedIn = login(req, res);
				if (bLoggedIn)
				{
					String url = (String)FwAttr.getFwSessionAttribute("AuthenticatorServlet.UrlAfterLogin", req.getSession());				
	
					// A saved URL is filtered by validateXss, forwarded to, then removed so it is
					// used once.
					if(url != null){
						url = validateXss(url);
						RequestDispatcher disp = req.getRequestDispatcher(url);
						disp.forward(req, res);
						bResponseHandled = true;
						FwAttr.removeFwSessionAttribute("AuthenticatorServlet.UrlAfterLogin", req.getSession());
					}
				}
				else
				{
					bResponseHandled = true;
				}
			}
	
			// Only an authenticated request whose response was not already produced reaches the
			// doGet/doPost dispatch.
			if (bLoggedIn && !bResponseHandled)
			{
				super.service(req, res);
			}
		}
		catch (Throwable e)
		{
			D.log(e);
		}
		finally
		{
			// Cleanup runs on every exit path, including the early returns, so the thread entry,
			// session request and lock never outlive the request.
			sm_threadMap.remove(Thread.currentThread());
			if (req != null)
				FwUtils.removeRequestFromSession(req.getSession());
			if (lock != null)
				lock.unlock();
			D.log("<<<" + respId + "-------------------------------------------------------------------------");
		}
	}

	/**
	 * Validates the XSS.
	 * @param value The url string.
	 * @return value The validated url String.
	 */
	private String validateXss(String value){
		
		// Removes the listed script-like patterns from the URL; for example "page?x=alert(1);"
		// becomes "page?x=".
		value = value.replaceAll("eval\\((.*)\\);?", "");
		value = value.replaceAll("[\\\"\\']?[\\s]*javascript:(.*)[\\\"\\']?", "\"\""); 
		value = value.replaceAll("<(?i)script>", ""); 
		value = value.replaceAll("</(?i)script>", "");
		value = value.replaceAll("alert\\((.*)\\);?", ""); 
		value = value.replaceAll("%3C(?i)SCRIPT%3E", ""); 
		value = value.replaceAll("%3C/(?i)SCRIPT%3E","");       
	return value;
	}

	/**
	 * Runs only with debugging and developer warnings on, and asserts that at most one of taskId,
	 * GI_ID and NPService is present.
	 */
	private void validateRequest(HttpServletRequest originalReq)
	{
		if (D.isDebugEnabled() && FwUtils.showDeveloperWarnings())
		{			
			String npservice = originalReq.getParameter("NPService");
			String taskId = originalReq.getParameter("taskId");
			String giid = originalReq.getParameter("GI_ID");
			
			String msg = "Request can only have one of the following parameters: taskId, GI_ID, or NPService.  These parameters mean the same thing and only one should be used (taskId).";
			
			if (npservice != null)
				D.assrt(taskId == null && giid == null, msg);
			else if (taskId != null)
				D.assrt(npservice == null && giid == null, msg);
			else if (giid != null)
				D.assrt(taskId == null && npservice == null, msg);
		}
	}

	private void returnFakeAuthInfo( HttpServletRequest req,
									 HttpServletResponse res )
			throws ServletException, IOException
	{
		FwUtils.dispatchJsp("fw/AuthServiceSpoof.jsp", req, res);
	}

	/**
	 * True only if every required authenticator reports the request as authenticated; with no
	 * configured authenticators, the default one decides.
	 */
	public static boolean isLoggedIn( HttpServletRequest req )
	{
		// this instantiates the fw authenticator if it isn't already there
		iMgrAuthenticatorImpl[] aAuths = getRequiredAuthenticators(req, true);

		for (int i = 0; i < aAuths.length; i++)
		{
			if (!aAuths[i].isAuthenticated(req))
			return false;			
		}
		return true;
	}

	/**
	 * Already authenticated authenticators are skipped; the first that fails handleLogin ends the
	 * loop, so later authenticators are not attempted.
	 */
	public static boolean login( HttpServletRequest req, HttpServletResponse resp )
	{
		iMgrAuthenticator[] aAuths = getRequiredAuthenticators(req, true);

		for (int i = 0; i < aAuths.length; i++)
		{
			if ( !aAuths[i].isAuthenticated(req) && 
				 !aAuths[i].handleLogin(req, resp))
			{
				return false;	
			}
		}

		return true;
	}

	/**
	 * A null map means the session's own authenticators are used; task and framework session state
	 * are cleared even when no authenticators exist.
	 */
	public static void logout(HttpSession session, HashMap hashAuths)
	{
		if (hashAuths == null)
			hashAuths = FwAuthUtils.getSessionAuthenticators(session);
		
		if (hashAuths != null)
		{
			iMgrAuthenticatorImpl auth = null;
			// Every authenticator is logged out before any is destroyed.
			Iterator iter = hashAuths.values().iterator();
			while (iter.hasNext())			
			{
				auth = (iMgrAuthenticatorImpl)iter.next();
				auth.logout();				
			}

			// now must destroy them
			Set authNamesSet = new HashSet(hashAuths.keySet());
			iter = authNamesSet.iterator();
			while (iter.hasNext())
			{
				String sAuthName = (String)iter.next();
				auth = (iMgrAuthenticatorImpl)hashAuths.remove(sAuthName);
				auth.destroy();
				AuthLoader.releaseAuthenticator(auth);
			}
		}
		
		FwTaskUtils.clearAllTasks(session);
		FwAttr.clearFwSessionAttributesOnLogout(session);
	}

	/**
	 * @param req
	 * @return Returns the request's session, initializing browser and locale
	 *         attributes when the session is new or not yet live
	 */
	protected HttpSession getSession(HttpServletRequest req)
	{
		HttpSession session = req.getSession(true);
		// The LiveSession marker is set last, so if setup fails partway it is attempted again on
		// the next request.
		if (session.isNew() || session.getAttribute("LiveSession") == null)
		{
	
			I18NLocale i18nLocale = new I18NLocale(req);
			session.setAttribute("BROWSER_I18NLocale", i18nLocale);
	
			String sUserAgent = req.getHeader("User-Agent");
			Browser browser = Browser.getInstance(req);
			FwAttr.setFwSessionAttribute("Browser", browser, session);
	
			session.setAttribute("Browser.mjrVer", browser.getMajorVersion());
			session.setAttribute("Browser.mnrVer", browser.getMinorVersion());
			session.setAttribute("Browser.name", browser.getName());
			session.setAttribute("Browser_name", browser.getName());
			session.setAttribute("Browser.os", browser.getOS());
			session.setAttribute("Browser.id", sUserAgent);
			session.setAttribute("Browser.charset", "utf-8");
			
			SystemConfig sc = new SystemConfig();
			String timeoutString = sc.getSetting("System.Session.TimeoutSeconds");
			if (timeoutString != null)
			{
				// Throws NumberFormatException for a non-numeric setting, which service logs as a
				// failed request.
				int timeout = Integer.valueOf(timeoutString);
				session.setMaxInactiveInterval(timeout);
			}
			
			setLanguages(req);
			session.setAttribute("LiveSession", new Object());
		}
	
		return (session);
	}

	/**
	 * Locales are ordered by priority: Lang parameter first, then each "language" cookie, then the
	 * request's accepted locales.
	 */
	protected void setLanguages(HttpServletRequest req)
	{
		// collect locales from the Lang parameter, the language cookie and
		// the request's accepted locales
		Vector locales = new Vector();
	
		String sLang = req.getParameter("Lang");
		if (sLang != null)
		locales.add( FwUtils.instantiateLocale(sLang) );
	
		// add locales of language(s) from cookie, if any
		Cookie[] ckarray = req.getCookies();
		for (int i = 0; ckarray != null && i < ckarray.length; i++)
		{
	
			if (ckarray[i].getName().equals("language"))
			{
				locales.add( FwUtils.instantiateLocale(ckarray[i].getValue()) );
			}
		}
	
		// The servlet API returns at least the server default locale here, so newLocales[0] below
		// exists.
		Enumeration myenum = req.getLocales();
	
		while (myenum.hasMoreElements())
		{
			Locale newLocale = (Locale) myenum.nextElement();
			locales.add(newLocale);
		}
	
		Locale[] newLocales = new Locale[locales.size()];
		newLocales = (Locale[]) locales.toArray(newLocales);
		HttpSession session = req.getSession();
		FwUtils.setLocales(session, newLocales);
	
		String sLocs = convertLocalesToISOString(newLocales);
		if (sLocs != null)
			session.setAttribute("BROWSER_LOCALES_STRING", sLocs);
	
		Locale currentLocale = newLocales[0];
	
		if (currentLocale != null)
		{
			String lang = currentLocale.getLanguage();
			// Chinese keeps its country, e.g. zh_TW gives "zh_TW", while en_US gives just "en".
			if ("zh".equals(lang))
			lang = currentLocale.toString();
	
			session.setAttribute("ClientLocale", lang);
		}
	}

	/**
	 * For en-US, fr, de the result is "en-US,fr;0.7,de;0.3": the first entry has no priority, and
	 * entry i gets 1 - i/n, here 1 - 1/3 and 1 - 2/3, formatted to one decimal.
	 */
	protected String convertLocalesToISOString(Locale[] locales)
	{
		//Formats the locales as an ISO locale string
		//that follows RFC2068's section 14.4 format.
	
		StringBuffer sbLocales = new StringBuffer();
	
		//add each locale
		for (int i = 0; i < locales.length; i++)
		{
			sbLocales.append(locales[i].getLanguage());
	
			//append the country if it exists
			String country = locales[i].getCountry();
	
			if (country != null && country.length() > 0)
			{
				sbLocales.append('-');
				sbLocales.append(country);
			}
	
			if (i > 0)
			{
				//calc a priority for the preferrence for this languate/country
				sbLocales.append(';');
	
				float priority = 1 - (float) i / locales.length;
				NumberFormat formatter = new DecimalFormat("0.0");
	
				String priorityString = formatter.format(priority);
				sbLocales.append(priorityString);
			}
	
			if (i < locales.length - 1)
				sbLocales.append(',');
		}
	
		return sbLocales.toString();
	}
	//Determines the device interface from the DeviceType parameter, the session,
    //the device type cookie or, failing those, the interface configuration.
    private void setDeviceInterface( HttpServletRequest req, HttpServletResponse resp )
    {
        HttpSession session = req.getSession();
        String sInterface;
        
        // A DeviceType parameter has top priority: it is stored in both session attributes and
        // saved as a cookie.
        sInterface = req.getParameter("DeviceType") ;
        if (sInterface != null && sInterface.length() > 0)
        {
        	// set session private attribute for private internal use
            session.setAttribute("DEVICE_TYPE", sInterface );
            
            // set session public attribute for use by request attributes
            // public signature
            session.setAttribute("DeviceType", sInterface );
            
            // Add the cookie to the response...
            resp.addCookie(new Cookie(COOKIE_IMANAGER_DEVICE_TYPE, sInterface));    
        }
        else
        {
        	// try cached session value
        	sInterface = (String)session.getAttribute("DeviceType");
    		
        	// a device type cookie overrides the session value
            Cookie[] aCookies = req.getCookies();
            // Each matching cookie overwrites the session value, so the last one wins.
            for (int i = 0; aCookies != null && i < aCookies.length; i++)
            {
                Cookie cookie = aCookies[i];
                if (cookie.getName().equals(COOKIE_IMANAGER_DEVICE_TYPE))
                {
                	sInterface = cookie.getValue();
                	
                	// set session private attribute for private internal use
                	session.setAttribute("DEVICE_TYPE", sInterface );
        		    
        		    // set session public attribute for use by request attributes
        		    // public signature
        		    session.setAttribute("DeviceType", sInterface );
                }             
            }
            // Only when neither the session nor a cookie supplies a device type does the interface
            // configuration choose one.
            if (sInterface == null )
            {
                sInterface = InterfaceCfg.getInstance().getInterface(req);
            	
            	// set session private attribute for private internal use
            	session.setAttribute("DEVICE_TYPE", sInterface );
    		    
    		    // set session public attribute for use by request attributes
    		    // public signature
    		    session.setAttribute("DeviceType", sInterface );
            }
        }
    }

	/**
	 * Returns null on threads that are not inside service.
	 */
	public static HttpServletRequest currentRequest()
	{
		return (HttpServletRequest) sm_threadMap.get(Thread.currentThread());
	}

	/**
	 * With bDefault true, the result always holds at least one authenticator, the default one when
	 * none are configured.
	 */
	public static iMgrAuthenticatorImpl[] getRequiredAuthenticators(HttpServletRequest req, boolean bDefault)
	{

		iMgrAuthenticatorImpl[] aAuths = AuthLoader.getRequiredAuthenticators(req); 

		if ((aAuths == null || aAuths.length == 0) && bDefault)
		{
			iMgrAuthenticatorImpl auth = FwAuthUtils.getDefaultAuthenticator(req);
			aAuths = new iMgrAuthenticatorImpl[] { auth };
		}


		return aAuths;
	}

	/**
	 * Each message goes both to the servlet context log and to standard output.
	 */
	public void log( String s, Throwable throwable )
	{
		super.log(s, throwable);
		System.out.println(s);
	}

	public void log( String s )
	{
		super.log(s);
		System.out.println(s);
	}

	/**
	 * Any exception is swallowed, so debug query logging never affects request handling; a
	 * Task.sQuery value of "false" turns it off.
	 */
	private void outputQueryString(HttpServletRequest req)
	{
		try
	    {
	        if (D.isDebugEnabled())
	        {
	        	String sQuery = req.getParameter("Task.sQuery");
				if (sQuery == null || !sQuery.equalsIgnoreCase("false"))
				{
					D.log(Task.buildQueryString(req, false));
				}
	        }
        }
        catch (Throwable e)
        {
        }
	}
}
