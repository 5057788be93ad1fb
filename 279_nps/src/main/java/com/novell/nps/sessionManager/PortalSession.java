package com.novell.nps.sessionManager;

import java.util.Date;
import java.util.Enumeration;
import java.util.Locale;

import javax.servlet.http.HttpSession;

/**
 * Portal view of an HTTP session; the constants below are attribute names in that session.
 */
public interface PortalSession extends HttpSession{

    /** PortalSession attribute name */
    public static final String PORTAL_SESSION_ATTR_NAME = "PORTAL_SESSION" ;
    
    /** User name of the person who owns the session attribute name */
    public static final String USERNAME = "USERNAME" ;
    /**
     * The session attribute key checked by the DefaultPortalSession constructor to decide whether
     * to set an empty DN.
     */
    public static final String USERDN = "USERDN" ;
    public static final String USERCN = "USERCN" ;

    /**
     * Determines if the client browser supports XSL or not.
     */
    public static final String XMLNOTSUPPORTED = "XMLNOTSUPPORTED" ;

    public static final String FOLDER = "FOLDER";
    
    /**
     * Used to retrieve the HTTP request headers from within
     * the portlet tag processor.<p>
     * Value: REQUEST_HEADER
     */
   public static final String REQUEST_HEADER = "REQUEST_HEADER" ;

    /**
     * Holds the latest request's cookies, refreshed by DefaultPortalRequest.getSession.
     */
    public static final String BROWSER_COOKIES = "BROWSER_COOKIES" ;
    
    /**
     * Used to determine if client prefers multi-locales for the
     * same language (Value: BROWSER_LOCALES)  <p>.
     * 
     */
   public static final String BROWSER_LOCALES = "BROWSER_LOCALES" ;
    /**
     * Used to determine if client prefers multi-locales for the
     * same language (Value: BROWSER_LOCALES_STRING)  <p>.
     * 
     * NOTE: see also the attribute name "ClientLocale" for
     *       direct access. 
     */
   public static final String BROWSER_LOCALES_STRING = "BROWSER_LOCALES_STRING" ;
   /**
     * Used to determine what user agent is being used to connect
     * to the portal (NOTE: still has old "Browser.id" name) <p>.
     * 
     */
    public static final String BROWSER_PLATFORM = "Browser.id";
    /**
     * Used to determine the remote host communicating with the portal
     */
    public static final String BROWSER_HOST = "BROWSER_HOST";
 
    /**
     * Used to determine the remote IP address communicating with the portal
     */
    public static final String BROWSER_ADDR = "BROWSER_ADDR";

    /**
     * Obtain the host name of the portal host
     */
    public static final String PORTAL_HOST_NAME = "PORTAL_HOST_NAME";
    
    /**
     * BROWSER_ADDR is the key that DefaultPortalRequest sets for the client address.
     */
    public static final String BROWSER_IP_ADDR = "BROWSER_IP_ADDR";

    /**
     * Used to determine directly what locale the client browser would prefer
     * NOTE: See also, BROWSER_LOCALE_STRING -- that would be as compared 
     *       as a list of "preferred" characters in a language.
     */
    public static final String CLIENT_LOCALE = "ClientLocale"; 
    
    /**
     * User agent substrings used to recognise these browser versions.
     */
    public static final String MICROSOFT_IE5 = "MSIE 5";

    public static final String MICROSOFT_IE6 = "MSIE 6";

    public static final String DEVICE_TYPE = "DEVICE_TYPE";

    public static final String DEVICETYPE_IMANAGER = "DeviceType";

    public static final String PDA_DEVICE = "pda";

    /**
     * Same value as DefaultPortalRequest.PORTAL_SESSION_ID.
     */
    public static final String REQ_ID = "NPSID";

    /** Returns the user's full DN */
    public String getUserName();
    /**
     * Same value as getUserName in DefaultPortalSession.
     */
    public String getUserDN();
    /**
     * Returns the user's common name (CN) only. 
     * Same as getting the left most group in the value
     * returned by PortalSession.getUserDN()
     */
    public String getUserCN();

    /**
     * Used to get the user's notion of where XML can be set into the
     * HTTP response.
     */
    public boolean isXSLSupported();

    /**
     * Used to get the type of the client device used by the user
     * (e.g., "PC" or "PDA")
     */
    public String getDeviceType();

    /**
     * Used to get the content type for the client device used by the user
     * (also, getDeviceType())
     */
    public String getContentType();

    /**
     * Whether the client device supports only one gadget at a time
     */
    public boolean isSingleGadgetDevice();

    /**
     * Whether the client device uses special stylesheets
     */
    public boolean isSpecialStylesheetDevice();

    /**
     * Used to determine what type of client device is requesting work
     * from the portal (e.g., "PC" or "PDA")
     */
    public void setDeviceType(String userAgent);

    /**
     * Return the browser as set from the "Browser.id parameter".
     */
    public String getCurrentBrowser();
        
    /**
     * Used to get the client's Locale.
     */
    public Locale getCurrentLocale();
    
    /**
     * Returns all of the locales that the browser said it prefered to receive
     * content in.
     */
    public Locale[] getLocales();

    /**
     * Returns the locale string in the form of locale string that's received 
     * from the request received from the browser.
     */
    public String getLocaleString() ; 
    
    /**
     * This method allows a user to indicate the method of determining
     * if XSL is supported.
     */
    public void setUseGlobalRenderOverride(boolean useOverride);
    /**
     * Valid only when using overrides.  Overrides runtime tests for XSL support.
     */
    public void setGlobalRenderOverride(boolean render);

    /**
     * Used to set the client's preference for XML support.
     */
    public void setXSLSupported(boolean state);

    /**
     * Forces a re-test of XSL support.
     */
    public void clearTestXSLSupport();
    
    /**
     * Used by runtime to test for XML support on the client and tag it.
     */
    public boolean testXSLSupport();
    
    /**
     * Used by code to retrieve the user's most recent login time
     * NOTE: This will be null if the user has not yet logged in (so will appear
     *       null during the course of the actual login). 
     */
    public Date getLoginTime();            
    
    /**
     * Used to set the user's login time for the current login.
     */
    public void setLoginTime(Date currentDateTime);

    /**
     * Used to clear the user's login time.
     */
    public void clearLoginTime();
    
    /**
* Returns the object bound with the specified name in this session, or
* null if no object is bound under the name.
* @see javax.servlet.http.HttpSession#getAttribute(String)
*/
	public Object getAttribute(String name);
    /**
* Returns an Enumeration of String objects containing the
* names of all the objects bound to this session.
* @see javax.servlet.http.HttpSession#getAttributeNames()
*/
	public Enumeration getAttributeNames();
    
    /**
* Removes the object bound with the specified name from this session. If
* the session does not have an object bound with the specified name, this
* method does nothing.<br>
* After this method executes, and if the object implements
* HttpSessionBindingListener, the container calls
* valueUnbound on the object.
* @see javax.servlet.http.HttpSession#removeAttribute(String)
*/
	public void removeAttribute(String name);
    
    /**
* Binds an object to this session, using the name specified. If an
* object of the same name is already bound to the session, the object is
* replaced.<br>
* After this method executes, and if the new object implements
* HttpSessionBindingListener, the container calls
* valueBound on the object.
* @see javax.servlet.http.HttpSession#setAttribute(String, Object)
*
*/
public void setAttribute(String name, Object value);

   /**
     * Sets the skin for the portal UI.
     * @param skinName Identifier of the new skin to be used
     */
    public void setSkin(String skinName);
    
    /**
     * Gets the skin of the portal UI.
     * @return skin identifier
     */
    public String getSkin();
}
