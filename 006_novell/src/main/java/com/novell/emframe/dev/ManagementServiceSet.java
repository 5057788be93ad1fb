package com.novell.emframe.dev;

import com.novell.admin.event.DirectoryEvent;
import com.novell.emframe.fw.FwAttr;
import com.novell.emframe.fw.FwUtils;
import com.novell.emframe.fw.authenticator.DirAuthenticator;
import com.novell.nps.sessionManager.PortalSession;

import java.util.Hashtable;
import java.util.LinkedHashMap;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

/**
 * Facade for managing iManager requests and settings.
 *
 * The ManagementServiceSet class delegates its work to the DirAuthenticator
 * it masks.
 */
public class ManagementServiceSet
{
    /**
     * Every call except getLocale and the static lookup is forwarded here, so a null authenticator
     * fails on first use.
     */
    protected DirAuthenticator m_dirAuth = null; //reference to the DirAuthenticator object we're masking
    /**
     * No code here ever assigns this, so getLocale reads whatever a subclass has stored, otherwise
     * null.
     */
    protected HttpSession m_session = null;

    /**
     * Constructs a ManagementServiceSet that masks the corresponding DirAuthenticator Object.
     *
     * @param dirAuth - Facaded DirAuthenticator
     */
    protected ManagementServiceSet( DirAuthenticator dirAuth )
    { m_dirAuth = dirAuth; }

    /**
     * Blocks construction without an authenticator from outside the class.
     */
    private ManagementServiceSet( ) {}

    /** 
     * Returns a Hashtable with the contents of the session cache.
     *
     * @return session cache
     */
    public Hashtable getSessionCache( )
    { return m_dirAuth.getAuthContext( ); }

    /**
     * Returns true if the user is currently logged in, false if not.
     *
     * @param req - HttpServlerRequest object for the web server, used to retrieve the name and password (last resort).
     */
    public boolean isAuthenticated( HttpServletRequest req )
    { return m_dirAuth.isAuthenticated( req ); }

    /**
     * @param req - HttpServletRequest object for the web server, used to retrieve the name and password.
     * @param res - HttpServletResponse object for the web server, used to retrieve the response used for error output.
     * @see com.novell.emframe.fw.authenticator.DirAuthenticator#handleLogin
     */
    public boolean login( HttpServletRequest req, HttpServletResponse res )
    { return m_dirAuth.handleLogin( req, res ); }

    /**
     * Returns the current locale of the session.
     *
     * @return Locale for the session
     */
    public Locale getLocale()
    { return FwUtils.getCurrentLocale( m_session ); }

    /**
     * Special method to ask iMgr for the current session object.
     *
     * @return PortalSession Object
     */
    public final PortalSession getSession()
    { return (PortalSession)FwAttr.getFwAuthAttribute( "Session", m_dirAuth ); }

    /**
     * Returns a cached object saved with setAttribute().
     *
     * @param attrKey key for the cached object.
     * @return cached object.
     */
    public Object getAttribute( Object attrKey )
    { return m_dirAuth.getAttribute( attrKey ); }

    /**
     * Stores a Object into the eMFrame cache.
     *
     * @param attrKey key to store the cached object.
     * @param attrValue object to store.
     */
    public void setAttribute( Object attrKey, Object attrValue )
    { m_dirAuth.setAttribute( attrKey, attrValue ); }

    /**
     * Removes the given object in the eMFrame cache.
     */
    public void removeAttribute( Object attrKey )
    { m_dirAuth.removeAttribute( attrKey ); }

    /**
     * Returns the DirUtils object cached away with dirAuth.
     *
     * @return DirUtils Object used to bind to this eDirectory.
     */
    public DirUtils getDirUtils()
    { return m_dirAuth.getDirUtils(); }

    /**
     * Returns the AuthenticationBroker object cached away with dirAuth. The
     * AuthenticationBroker contains the current login credentials information.
     *
     * @return AuthenticationBroker contains the current login credentials information.
     */
    public AuthenticationBroker getAuthenticationBroker()
    { return m_dirAuth.getAuthenticationBroker(); }
    
    /**
     * Returns the list of AuthenticationBroker objects cached away with dirAuth. The
     * AuthenticationBroker contains the credentials used to authenticate to different 
     * directories.
     *
     * @return the AuthenticationBroker objects.
     */
    public LinkedHashMap getAuthenticationBrokers()
    { return m_dirAuth.getAuthenticationBrokers(); }

    /**
     * Resets the principal identity from the new_PIdentity parameter.
     *
     * @param new_PIdentity
     * @throws AuthBrokerException 
     */
    public void resetPIdentity( String new_PIdentity ) throws AuthBrokerException
    {  m_dirAuth.resetPIdentity( new_PIdentity ); }
    
    /**
     * Returns true if the current DirAuthenticator is the primary data store or false if it is the secondary.
     *
     * @return boolean
     */
    public boolean isPrimaryDataStore()
    { return m_dirAuth.isPrimaryDataStore(); }

    // TODO Implement this correctly

    /**
     * Sets the printer/print server eDirectory connection status value. Currently does nothing.
     */
    public void setDisconnected( boolean isDisconnected )
    {
    }

    /**
     * Returns the connection status of the printer or print server. Currently always false.
     *
     * @return boolean
     */
    public boolean isDisconnected()
    {
        // Constant regardless of any setDisconnected call, since that setter stores nothing.
        return false;
    }

    /**
     * Retrieves a global variable from the ManagementServiceSet's cache.
     *
     * @param varName - name of the variable
     * @return cached object.
     */
    public final String getGlobalVar( String varName )
    { return (String)getAttribute( varName ); }

    /**
     * Sets a global variable in the ManagementServiceSet's cache.
     *
     * @param varName - name of the variable
     * @param val - value to set.
     */
    public final void setGlobalVar( String varName, String val )
    { setAttribute( varName, val ); }

    /**
     * Removes a global variable from the ManagementServiceSet's cache.
     *
     * @param varName - name of the variable
     */
    public final void removeGlobalVar( String varName )
    { removeAttribute( varName ); }

    /**
     * Used on the server to get the management service set as associated with the current session.
     *
     * @param session - Http Session for which we want to find the management service set.
     * @return ManagementServiceSet associated to this user session.
     */
    public static ManagementServiceSet getManagementServiceSet( HttpSession session )
    { return DirAuthenticator.getManagementServiceSet( session ); }

    /**
     * Callback added to satisfy Edas interface requirements.
     */
    public String handleDirectoryEvent( DirectoryEvent event, Object userData )
    { return m_dirAuth.handleDirectoryEvent( event ); }
}
