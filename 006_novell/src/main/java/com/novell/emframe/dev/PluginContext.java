package com.novell.emframe.dev;

import com.novell.application.console.snapin.ObjectEntry;
import com.novell.emframe.dev.authenticator.iMgrAuthenticator;
import com.novell.nps.gadgetManager.BaseGadgetInstance;
import com.novell.webaccess.common.I18NLocale;
import com.novell.webaccess.common.I18NServletRequest;

import java.io.File;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Properties;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.w3c.dom.Document;

/**
 * PluginContext is an internal implementation that extends the
 * MContext interface.
 */
public interface PluginContext extends MContext
{
    /**
     * Retrieves the BaseGadgetInstance currently in use.
     */
    public BaseGadgetInstance getBaseGadgetInstance();

    /**
     * Retrieves the ManagementServiceSet currently in use.
     */
    public ManagementServiceSet getManagementServiceSet();

    /**
     * Retrieves an iMgrAuthenticator implementation.
     */
    public iMgrAuthenticator getAuthenticator();

    /**
     * Returns the results of the task that was just executed.
     *
     * @return result of the task.
     */
    public Properties getResultStrings();

    /**
     * Stores an eMFrame configuration property for a module.
     */
    public boolean storeeMFrameConfigProperty(String modName, String propertyName, String key, boolean setForRole);

    /**
     * Returns a Hashtable with the contents of the session cache.
     *
     * @return session cache
     */
    public Hashtable getSessionCache();

    /**
     * Returns a cached object saved with setAttribute().
     *
     * @param attrKey key for the cached object.
     *
     * @return cached object.
     */
    public Object getAttribute( Object attrKey );

    /**
     * Returns an authentication cache object stored with setAuthAttribute() or setAttribute().
     *
     * @param attrKey key for the cached object.
     *
     * @return authentication cache object.
     */

    public Object getAuthAttribute( Object attrKey );

    /**
     * Stores a Object into the eMFrame cache.
     */
    public void setAttribute( Object attrKey, Object attrValue );

    /**
     * Stores an authentication cache object into the iManage cache.
     */
    public void setAuthAttribute( Object attrKey, Object attrValue );

    /**
     * Removes the given object in the eMFrame cache.
     */
    public void removeAttribute( Object attrKey );

    /**
     * Removes the given authentication in the eMFrame cache.
     */
    public void removeAuthAttribute( Object attrKey );

    /**
     * Returns the I18NServletRequest for the current request.
     *
     * @return HttpServletRequest object passed in as parameter when using propertyPageService.
     */
    public I18NServletRequest getHttpServletRequest();

    /**
     * Returns the locale set in the browser.
     *
     * @return I18NLocale.
     */
    public I18NLocale getBrowserLocale();

    /**
     * Gets the browser's locale and converts it to 2 letter language and country codes.
     *
     * @return Locale for the task.
     */
    public Locale getLocale();

    /**
     * Returns the web app folder for iMgr, e.g. /apps/webapps/nps
     *
     * @return web application directory.
     */
    public File getWebappHome();

    /**
     * Adds the object to the history.
     */
    public void addToHistory(ObjectEntry obj);

    /**
     * Adds the object to the history.
     */
    public void addToHistory(String displayName, String objName);

    /**
     * Removes the object from the history.
     */
    public void removeFromHistory(String objName);

    /**
     * Clears out the history.
     */
    public void clearHistory();

    /**
     * Returns the history along with the choices stored in each eNode.
     */
    public HistoryNode[] getHistory(String[] choices);

    /**
     * Returns a boolean indicating whether or not the given task is available
     *
     * @return boolean
     */
    public boolean isTaskAvailable(String taskId);

    /**
     * Gets the HtmlServletRequest object passed in from TaskService on every
     * execute call.
     *
     * @return The HttpServletRequest object associated with the current task.
     */
    public HttpServletRequest getRequest();

    /**
     * Gets the HttpServletResponse object passed in from TaskService on every
     * execute call.
     *
     * @return The HttpServletResponse object associated with the current task.
     */
    public HttpServletResponse getResponse();

    /**
     * Gets the DirUtils object created for use in the task.
     *
     * @return The DirUtils object.
     */
    public DirUtils getDirUtils();

    /**
     * Retrieves a global variable from the eMFrame's cache.
     *
     * @param varName name of the variable
     *
     * @return cached object.
     */
    public String getGlobalVar( String varName );

    /**
     * Sets a global variable from the eMFrame's cache.
     *
     * @param varName name of the variable
     * @param val value to set.
     */
    public void setGlobalVar( String varName, String val );

    /**
     * Removes a global variable from the eMFrame's cache.
     *
     * @param varName name of the variable
     */
    public void removeGlobalVar( String varName );

    /**
     * Returns the AuthenticationBroker object cached away with dirAuth.
     * 
     * The AuthenticationBroker contains the current login credentials information.
     *
     * @return AuthenticationBroker used to bind to this eDirectory server.
     */
    public AuthenticationBroker getAuthenticationBroker();

    /**
     * Returns true if the printer/print server is disconnected from eDirectory, otherwise false.
     *
     * @return boolean
     */
    public boolean isDisconnected();

    /**
     * Returns the device type for the Request.
     *
     * @return What is returned by getDeviceType for the given session.
     */
    public String getDeviceType();

    /**
     * Implementations decide the format; nothing here constrains it.
     */
    public String getClientLocal();

    /**
     * Returns the context path.
     *
     * e.g. http://localhost/<contextpath>/vp1/vp2/
     *
     * @return Context path, e.g. nps.
     */
    public String getContextPath();

    /**
     * Returns the path to the modules directory. For example, ${contextpath}/modules.
     *
     * @return Path to modules directory, e.g. /nps/modules.
     */
    public String getModulesPath();

    /**
     * Returns the Properties object for eMFrame.
     *
     * @return eMFrame configuration properties.
     */
    public Properties geteMFrameConfigProperties();

    /**
     * Returns the Properties object for the provider.
     *
     * @return provider properties.
     */
    public Properties getProviderProperties();
    
    /**
     * Returns the Session object associated with the request.
     *
     * @return Session object associated with the request, or null if the request is not associated with a session.
     */
    public HttpSession getSession();

    /**
     * Returns the TaskId that corresponds to this task.
     */
    public String getTaskId();

    /**
     * Attempts to create a document
     */
    public Document createDocument(String xml);

    /**
     * Gets the current Document parsed for the task currently executing.
     *
     * @return The Document object that was parsed during propertyPageService.
     */
    public Document getDocument();
    
    /**
     * Returns a Task for the named module; whether one is created or reused is up to the
     * implementation.
     */
    public Task getLiveTask(String moduleName);
    
    /**
     * Values are keyed by both key and pseudoUserName, so the same key can hold a separate value
     * per name.
     */
    public void setPersistentData(String key, String pseudoUserName, String value);
    
    public String getPersistentData(String key, String pseudoUserName);
}
