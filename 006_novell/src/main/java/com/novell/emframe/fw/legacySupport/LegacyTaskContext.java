package com.novell.emframe.fw.legacySupport;

import com.novell.application.console.snapin.ObjectEntry;
import com.novell.emframe.dev.AuthenticationBroker;
import com.novell.emframe.dev.DirUtils;
import com.novell.emframe.dev.HistoryNode;
import com.novell.emframe.dev.ManagementServiceSet;
import com.novell.emframe.dev.Task;
import com.novell.emframe.dev.TaskContext;
import com.novell.emframe.dev.authenticator.iMgrAuthenticator;
import com.novell.emframe.fw.FwTaskContext;
import com.novell.emframe.fw.FwUtils;
import com.novell.emframe.fw.iManager;
import com.novell.emframe.fw.servlet.FwRequest;
import com.novell.nps.configManager.ConfigManager;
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
 * This class implements an Legacy TaskContext
 *
 * NOTE: DO NOT add any methods that have void parameters or return values that
 *       are incompatible with Legacy classes!!
 */
public class LegacyTaskContext extends FwTaskContext implements TaskContext// iManager's FwTaskContext implements TaskContext
{
    /**
     * The wrapped framework context; most calls below delegate to it, so it must not be null once
     * constructed.
     */
    private FwTaskContext mcontext = null;

    public LegacyTaskContext(FwTaskContext context)
    {
        mcontext = context;
        // Copies the wrapped context's state into this instance so inherited members behave like
        // the original as well as the delegated ones.
        makeLike(context);
    }

    public BaseGadgetInstance getBaseGadgetInstance()
    {
        // The legacy task is cast to a gadget instance; a legacy task that is not a
        // BaseGadgetInstance fails here with a ClassCastException.
        return (BaseGadgetInstance)mcontext.getLegacyTask();
    }

    public final ManagementServiceSet getManagementServiceSet()
    {
        // Looked up per session on each call rather than cached, so it follows whatever session
        // the wrapped context currently reports.
        return ManagementServiceSet.getManagementServiceSet(getSession());
    }

    public iMgrAuthenticator getAuthenticator()
    {
        return mcontext.getAuthenticator();
    }

    public Properties getResultStrings()
    {
        // Assumes the request is an FwRequest; any other request type fails with a
        // ClassCastException.
        return ((FwRequest)getRequest()).getResultStrings();
    }

    /**
     * Always reports success without storing anything, so callers cannot rely on the property
     * being persisted.
     */
    public final boolean storeeMFrameConfigProperty(String header, String key, String value, boolean evalAndUse)
    {
        return true;
    }

    /**
     * Allow iManager aware modules that may not have been written to this API
     * to obtain the AuthenticationContext map.
     */
    public final Hashtable getSessionCache()
    {
        // Returns the authenticator's own map, so changes made by the caller are visible to the
        // authenticator.
        return getAuthenticator().getAuthContext();
    }

    /**
     * Accessor methods to allow storage of attributes by user name.
     */
    public final Object getAttribute(Object attrKey)
    {
        // The plain attribute accessors are final aliases of the auth-attribute methods, so both
        // names reach the same per-user storage.
        return getAuthAttribute(attrKey);
    }

    public Object getAuthAttribute(Object attrKey)
    {
        return mcontext.getAuthAttribute(attrKey);
    }

    public final void setAttribute(Object attrKey, Object attrValue)
    {
        setAuthAttribute(attrKey, attrValue);
    }

    public void setAuthAttribute(Object attrKey, Object attrValue)
    {
        mcontext.setAuthAttribute(attrKey, attrValue);
    }

    public final void removeAttribute(Object attrKey)
    {
        removeAuthAttribute(attrKey);
    }

    public void removeAuthAttribute(Object attrKey)
    {
        mcontext.removeAuthAttribute(attrKey);
    }

    /**
     * Return an internationalized reference to the HttpServletRequest
     * instead.
     */
    public final I18NServletRequest getHttpServletRequest()
    {
        // Assumes the underlying request is an I18NServletRequest; otherwise this throws a
        // ClassCastException.
        return (I18NServletRequest)getRequest();
    }

    /**
     * Return an internationalized reference to the browser's locale
     */
    public final I18NLocale getBrowserLocale()
    {
        // A new wrapper is built on every call from the wrapped context's locale.
        return new I18NLocale(getLocale());
    }

    /**
     * Provide the actual locale of the client browser so that the documents
     * can be styled in that language.
     */
    public Locale getLocale()
    {
        return mcontext.getLocale();
    }

    public File getWebappHome()
    {
        return mcontext.getWebappHome();
    }

    /**
     * Gadgets should use the params that were passed to them. Not the live
     * objects they were operating on.
     */
    public Task getLiveTask(String taskId)
    {
        return mcontext.getLiveTask(taskId);
    }

    /**
     * Store the present history state.
     */
    public void addToHistory(ObjectEntry oe)
    {
        mcontext.addToHistory(oe);
    }
    public void addToHistory(String objectTypeName, String objectName)
    {
        mcontext.addToHistory(objectTypeName, objectName);
    }

    public void removeFromHistory(String objectName)
    {
        mcontext.removeFromHistory(objectName);
    }

    public void clearHistory()
    {
        mcontext.clearHistory();
    }

    /**
     * Used by iManager aware modules to inspect the history collection. The
     * array order will be that of the history collection itself.
     * @param objectTypeNames The types of object to filter on, any others will
     *        be ignored. The object type names should be the module specific
     *        object names. To retrieve all HistoryNodes send an array of size
     *        zero or null.
     * @return A non-null array of all the matching HistoryNodes, zero
     *           length if no matches.
     */
    public HistoryNode[] getHistory(String[] objectTypeNames)
    {
        return mcontext.getHistory(objectTypeNames);
    }

    public boolean isTaskAvailable(String taskId)
    {
        return mcontext.isTaskAvailable(taskId);
    }

    public HttpServletRequest getRequest()
    {
        return mcontext.getRequest();
    }

    public HttpServletResponse getResponse()
    {
        return mcontext.getResponse();
    }

    /**
     * Retrieve the utilities for interacting with a remote directory.
     */
    public DirUtils getDirUtils()
    {
        return mcontext.getDirUtils();
    }

    public final String getGlobalVar(String varName)
    {
        // Global variables share storage with auth attributes; a non-String stored under the same
        // key makes this cast throw.
        return (String)getAuthAttribute(varName);
    }

    public final void setGlobalVar(String varName, String val)
    {
        setAuthAttribute(varName, val);
    }

    public final void removeGlobalVar(String varName)
    {
        removeAuthAttribute(varName);
    }

    public AuthenticationBroker getAuthenticationBroker()
    {
        return mcontext.getAuthenticationBroker();
    }

    /*
     * Disconnected mode is not supported.
     */
    public final boolean isDisconnected()
    {
        // Always false; callers never see a disconnected context from this class.
        return false;
    }

    public String getDeviceType()
    {
        return mcontext.getDeviceType();
    }

    public final String getClientLocal()
    {
        return FwUtils.getLocaleString(getSession());
    }

    public String getContextPath()
    {
        return mcontext.getContextPath();
    }

    public String getModulesPath()
    {
        return mcontext.getModulesPath();
    }

    /**
     * Returns the portal properties together with the webapp's URL and path.
     */
    public final Properties geteMFrameConfigProperties()
    {
        // The two WebApp.Home entries are put into the returned object on every call, overwriting
        // any portal values with those keys.
        Properties config = ConfigManager.getPortalProperties();
        config.put("WebApp.Home.url", this.getContextPath());
        config.put("WebApp.Home.path", iManager.sm_sWebappRootPath);
        return config;
    }
    /**
     * Same as geteMFrameConfigProperties().
     */
    public final Properties getProviderProperties()
    {
        return geteMFrameConfigProperties();
    }

    public HttpSession getSession()
    {
        return mcontext.getSession();
    }

    public String getTaskId()
    {
        return mcontext.getTaskId();
    }

    /**
     * Create a DOM document based on an XHTML stylesheet containing the tags
     * in the UI page that can be substituted at runtime with values.
     */
    public final Document createDocument(String rootTagName)
    {
        // The gadget builds and keeps the document itself; null is returned so legacy tasks must
        // read it through the task's document instead.
        getBaseGadgetInstance().createDocument(rootTagName);
        return null;// ignored because legacy tasks are supposed to use
        // the Task 'document' variable.
    }

    /**
     * The document that is to be styled into an XHTML document on the
     * client.
     */
    public Document getDocument()
    {
        // Delegates to the gadget, which creates the document on first access if none exists yet.
        return getBaseGadgetInstance().getDocument();
    }

    public void setPersistentData(String configID, String keyId, String data)
    {
        mcontext.setPersistentData(configID, keyId, data);
    }

    public String getPersistentData(String configID, String keyId)
    {
        return mcontext.getPersistentData(configID, keyId);
    }
}
