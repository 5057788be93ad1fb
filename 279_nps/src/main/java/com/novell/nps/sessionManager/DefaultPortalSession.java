package com.novell.nps.sessionManager;

import com.novell.emframe.dev.AuthBrokerException;
import com.novell.emframe.dev.D;
import com.novell.emframe.dev.DirUtils;
import com.novell.emframe.fw.DeprecatedAttrs;
import com.novell.emframe.fw.FwUtils;
import com.novell.emframe.fw.authenticator.DirAuthenticator;
import com.novell.emframe.fw.servlet.FwSession;
import com.novell.nps.authentication.AuthenticationManager;
import com.novell.nps.authentication.LogoutException;
import com.novell.nps.authentication.PortalConnection;
import com.novell.nps.event.PortalEventManager;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Date;
import java.util.Enumeration;
import java.util.Locale;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpSession;
import javax.servlet.http.HttpSessionBindingEvent;
import javax.servlet.http.HttpSessionContext;

/**
 * Portal session view over a servlet session; every attribute call goes straight to the wrapped
 * HttpSession.
 */
public class DefaultPortalSession implements FwSession, Serializable { 

    // Settings information for setting devices
    public static final String DEVICES_SETTING = "Devices";
    public static final String SPECIAL_STYLESHEET_DEVICES_SETTING =
            "SpecialStylesheetDevices";
    public static final String SINGLE_GADGET_DEVICES_SETTING =
            "SingleGadgetDevices";

    /** Debugging string for this class */
    private static final String DT="DefaultPortalSession";
    
    /**
     * Transient, so after deserialization it is null until updateTheSession rebinds it, and calls
     * in between throw.
     */
    private transient HttpSession m_session;
    
    private static final String PUBLIC_CONNECTION = "AuthenticationManager.PublicConnection";

    /**
     * A null httpSession is not stored, yet the calls below still dereference it and throw.
     */
    public DefaultPortalSession(HttpSession httpSession){

        if(httpSession != null){
            m_session = httpSession;
        }

        // Saves this object into the servlet session, which is how getSession in
        // DefaultPortalRequest finds it later.
        FwUtils.savePortalSession(httpSession, this);
        
        if(httpSession.getAttribute("USERDN") == null){
            // Gives a session without a stored USERDN an empty user DN and CN.
            AuthenticationManager.setUserDNAndCN(this,"");
        }
    }
    
    public void updateTheSession(HttpSession httpSession){
        m_session = httpSession;
    }

    /**
     * Gets the Distinguished Name of the user who owns this session.
     * Apps and Portlets should NOT call this method unless it is absolutely
     * required. 
     */
    public String getUserName(){
        return getUserDN();
    }

    /**
     * Gets the Distinguished Name of the user who owns this session.
     * Apps and Portlets should NOT call this method unless it is absolutely
     * required. 
     */
    public String getUserDN(){
        // Returns null when the authentication broker fails.
        String sRet = null;
        try {
            sRet =  DirAuthenticator.getDirAuth(FwUtils.getRequest(this)).
                                        getAuthenticationBroker().
                                            getAuthLdapName();
        } catch (AuthBrokerException e) {
            D.log(e);
        }
        return sRet;
    }

    /**
     * Gets the common name (CN) of the user who owns this session. 
     * Apps and Portlets should NOT call this method unless it is absolutely
     * required. 
     */
    public String getUserCN(){
        // A null DN from getUserDN is passed straight to getLeftMostName.
        return DirUtils.getLeftMostName(getUserDN());
    }
    
    /**
     * XSL/XSLT support is not detected; always returns false.
     * 
     * @return boolean
     */
    public boolean isXSLSupported(){
        return false;
    }
    
    public void setXSLSupported(boolean xslSupported){
    }
    
    /**
     * XSL/XSLT support is not tested; always returns false.
     * @return boolean
     */
    public boolean testXSLSupport(){
        return false;
    }
    public void clearTestXSLSupport(){
    }

    public synchronized void setGlobalRenderOverride(boolean render) {
    }

    public synchronized void setUseGlobalRenderOverride(boolean useOverride) {
    }

	public Object getAttribute(String name){
        return getAttribute(name,true);
	}
    /**
     * On a miss, the deprecated-attribute lookup runs only when checkDeprecated is true.
     */
    public Object getAttribute(String name, boolean checkDeprecated){
        Object value = null;
        value = m_session.getAttribute(name);
        if (value == null && checkDeprecated) {
            value = DeprecatedAttrs.get(name,
                                        "Session",
                                        FwUtils.getRequest(this));
        }
        return value;
    }
	public Enumeration getAttributeNames(){
		return m_session.getAttributeNames();
	}
    
    /**
    * Same as setAttribute().
    * @see javax.servlet.http.HttpSession#putValue(String,Object)
    *
    */
    public void putValue(String name, Object value)
    {
        setAttribute(name, value);
    }
    
    /**
* Removes the specified attribute from this session entirely.
* @see javax.servlet.http.HttpSession#removeAttribute(String)
*/
 public void removeAttribute(String name){
      m_session.removeAttribute(name);
    }
    
    /**
* Removes the specified attribute from this session entirely.
* @see javax.servlet.http.HttpSession#removeValue(String)
*/
    public void removeValue(String name){
        removeAttribute(name);
    }
    
    /**
    * Binds an object to the underlying servlet session.
    * @see javax.servlet.http.HttpSession#setAttribute(String,Object)
    */
   	public void setAttribute(String name, Object value){
           m_session.setAttribute(name, value);
    }
    
    /**
* Returns the time when this session was created, measured
* in milliseconds since midnight January 1, 1970 GMT.
* @see javax.servlet.http.HttpSession#getCreationTime()
*/
	public long getCreationTime(){
        return m_session.getCreationTime();
    }
    
    /**
    * Accessor method to obtain the identifier of this
    * portal session.<br>
    * Returns a string containing the unique identifier assigned to this session.
    */
	public String getId(){
        return m_session.getId();
    }
    
   /**
    * Return the browser platform for this request
    */
    public String getCurrentBrowser(){
        return  FwUtils.getBrowserId(m_session);
    }
    /**
    * Sets the device type of this session.
    * 
    * @param userAgent not used.
    *
    */
    public void setDeviceType(String userAgent) {
        FwUtils.setDeviceType(m_session);
    }

    /**
    * Returns the current device type
    */
    public String getDeviceType() {
       return FwUtils.getDeviceType(m_session);
    }
    /**
    * Returns the current content type
    */
    public String getContentType() {
       return FwUtils.getContentType(m_session);
    }
    public void setContentType() {
    }

    /**
     * Special stylesheet devices are not supported; always returns false.
     *
     * @return A boolean value indicating whether the stylesheets need to
     *         be tuned.
     */
    public boolean isSpecialStylesheetDevice(){
        return false;
    }

    static void setSingleGadgetDevices(){
    }
    /**
     * Checks whether this portal/portlet request is coming from a device
     * that supports only one gadget at a time.
     *
     * @return A boolean value indicating whether or not more
     *         than one gadget is supported at a time.
     */
    public boolean isSingleGadgetDevice(){
        return FwUtils.isSingleGadgetDevice(m_session);
    }
    
    /**
    * Returns the current locale
    * @return current locale
    */
    public Locale getCurrentLocale() {
       return FwUtils.getCurrentLocale(m_session);
    }

    /**
    * Returns the current locale string
    * @return current locale string
    */
    public String getLocaleString() {
       return FwUtils.getLocaleString(m_session);
    }
    
   
    public Locale[] getAllLocales() {
        return FwUtils.getLocales(m_session);
    }

    public Locale[] getLocales() {
        return FwUtils.getLocales(m_session);
    }

    /**
     * Returns the last time the client sent a request 
     * associated with the session
     * 
     * @return a <code>long</code> specifying the last time the session was
     *         accessed, expressed in the number of milliseconds since 
     *         January 1, 1970 GMT
     */
    public long getLastAccessedTime(){
        return m_session.getLastAccessedTime();
    }
    public void updateLastAccessedTime(){
        // We now use the value setup in the session only
    }
    
    /**
     * Returns the maximum time interval, in seconds, that the servlet
     * engine will keep this session open between client accesses.
     * After this interval, the servlet engine will invalidate the session.
     * 
     * @return an <code>int</code> specifying the number of seconds this 
     *         session remains open between client requests
     */
    public int getMaxInactiveInterval(){
        return m_session.getMaxInactiveInterval();
    }
    /**
     * Always returns null.
     */
    public HttpSessionContext getSessionContext(){
        return null;
    }
    /**
     * Returns the object bound with the specified name in this session,
     * or null if no object is bound under the name. 
     *
     * @see HttpSession#getValue(String)
     */
    public Object getValue(String name)
    {
        return getAttribute(name);
    }
    
    public String[] getValueNames(){
        return m_session.getValueNames();
    }
    /**
     * Causes this session to be immediately invalidated on the client.
     * 
     */
    public void invalidate(){
        m_session.invalidate();
    }

    /**
     * Returns true until the server has created a session, but the
     * client has not yet returned the the session ID.
     * 
     * @return a <code>boolean</code> specifying whether the client has
     *        joined the session
     */
    public boolean isNew(){
        return m_session.isNew();
    }
    
    /**
    * Specifies the time, in seconds, between client requests before the servlet
    * engine will invalidate this session.  A negative value means the session
    * should never timeout.
    */
    public void setMaxInactiveInterval(int interval){
        m_session.setMaxInactiveInterval(interval);
    }
    public void updateMaxInactiveInterval(){
        return;
    }

    /**
     * Get the time that this user logged in 
     * 
     * @return date the date object for when user logged in
     */
    public Date getLoginTime(){
        return FwUtils.getLoginTime(m_session);
    }
    
    /**
     * Set the time that this user logged in
     * 
     * @param date is the date object
     */
    public void setLoginTime(Date date){
        FwUtils.setLoginTime(m_session, date);
    }
    
    /**
     * Clears the time that this user logged in
     */
    public void clearLoginTime(){
        FwUtils.clearLoginTime(m_session);
    }

    /**
     * Called when an object is added to this session.
     */
    public void valueBound(HttpSessionBindingEvent event){
        // Binding needs no action; only unbinding does cleanup.
        return;
    }
    
    /**
     * Called when an object is removed from this session.
     */
    public void valueUnbound(HttpSessionBindingEvent event){
        // Do Logout/Cleanup
         PortalEventManager.postEvent(
            new PortalSessionTimeoutEvent(this) );
         D.log("Session Timed out");
         DefaultPortalRequest.removeCachedSession(this);
         try {
            AuthenticationManager.portalLogout(this);
         } catch (LogoutException e) {
            D.log(e);
         }

         PortalConnection publicConnection = (PortalConnection)
                                          getAttribute(PUBLIC_CONNECTION);
         if (publicConnection != null) {
            try {
               publicConnection.logout();
            }catch (Exception ex) {
               D.log(ex, 2, 3);
            }
         }
    }

    public void setSkin(String skinName){
        FwUtils.setSkin(m_session, skinName);
    }

    public String getSkin(){
        return FwUtils.getSkin(m_session);
    }

    /**
     * These attributes hold objects that live only in memory and are removed from the live session
     * before writing. m_session is transient, so it is not written itself.
     */
    private void writeObject(java.io.ObjectOutputStream out) throws IOException {
        // Drop in-memory only objects from the session before serializing
        m_session.removeAttribute("fw_SessionTaskInstances");
        m_session.removeAttribute("System.MainPageGadgetInstance");
        m_session.removeAttribute("SESSION_COOKIES");
        out.defaultWriteObject();
    }
    
   public ServletContext getServletContext(){
        return m_session.getServletContext();
   }
   
   public HttpSession getRealSession(){
       return m_session;
   }
}
