package com.novell.emframe.fw;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.AdminNamespace;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.emframe.dev.AuthenticationBroker;
import com.novell.emframe.dev.D;
import com.novell.emframe.dev.DirUtils;
import com.novell.emframe.dev.HistoryNode;
import com.novell.emframe.dev.MContext;
import com.novell.emframe.dev.MTask;
import com.novell.emframe.dev.Task;
import com.novell.emframe.dev.authenticator.AuthContext;
import com.novell.emframe.dev.authenticator.iMgrAuthenticator;
import com.novell.emframe.dev.config.UserConfig;
import com.novell.emframe.fw.authenticator.AuthLoader;
import com.novell.emframe.fw.authenticator.DirAuthenticator;
import com.novell.emframe.fw.legacySupport.LegacyTask;
import com.novell.emframe.fw.npsCompat.NPSCompatUtils;
import com.novell.emframe.fw.servlet.FwRequest;
import com.novell.webaccess.common.I18NLocale;
import com.novell.webaccess.common.I18NServletRequest;
import com.novell.webaccess.common.UserInfo;

import java.io.File;
import java.util.Locale;
import java.util.Properties;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.jdom.Document;

/**
 * FwTaskContext
 */
public class FwTaskContext implements MContext
{
    protected static String sm_contextPath = null;

    protected HttpServletRequest	  	m_httpServletRequest;
    protected HttpSession			  	m_session;
    protected I18NLocale				m_i18nLocale;

    // It holds the DirAuthenticator for the user.
    protected DirAuthenticator		  	m_dirAuth;

    protected iMgrAuthenticator			m_authenticator;

    protected LegacyTask				m_legacyTask;

    private static final String FW_SESSIONLOCK = "fw.SessionLock";

	/**
	 *	A client call to create a task context.
	 *  @param req The servlet request containing user identification data.
	 *  @param bgi The background information.
	 *  @param bTemporary Is this a temporary context object.
	 */
    public FwTaskContext(HttpServletRequest req, LegacyTask bgi, boolean bTemporary)
    {
		// The client either gives us an I18NServletRequest or a plain old javax.servlet.http.HttpServletRequest.
		// We need to make sure we have an FwRequest to work with.
		// Recall that an I18NServletRequest is a specialized type of
		// javax.servlet.http.HttpServletRequest.
		if (req instanceof FwRequest)
		{
			m_httpServletRequest = req;
		}
		else
		{
			D.log("Request was not an FwRequest.  Creating FwRequest.");

			FwRequest fwRequest = new FwRequest(req, null);
			m_httpServletRequest = fwRequest;
		}

		if (null != m_httpServletRequest)
		{
			m_session = m_httpServletRequest.getSession();
			m_dirAuth = DirAuthenticator.getDirAuth(req);
            m_authenticator = AuthLoader.getPrimaryAuthenticator(req);

			// Both branches below read and write attributes on the caller's original request, not
			// the wrapper, except for "fw.Context", which goes on the stored request.
			FwTaskContext fakeContext = (FwTaskContext)FwAttr.getFwRequestAttribute("FakeTaskContext", req);

			// Only one temporary context may exist per request; a real context replaces it by
			// removing the "FakeTaskContext" attribute.
			if (bTemporary)
			{
				D.assrt((null == fakeContext), "A second fake context has been created.");
				FwAttr.setFwRequestAttribute("FakeTaskContext", this, req);
			}
			else
			{
				FwAttr.setFwRequestAttribute("fw.Context", this, m_httpServletRequest);
				if (fakeContext != null)
				{
					FwAttr.removeFwRequestAttribute("FakeTaskContext", req);
				}
			}
		}

        // The context path is cached in a static field from the first request built through this
        // constructor and is never reset afterwards.
        if (null == sm_contextPath)
        {
            sm_contextPath = m_httpServletRequest.getContextPath();
        }

        m_legacyTask = bgi;
        // The authenticator is fetched a second time here with the same argument as above, so the
        // field ends up with the later value.
        m_authenticator = AuthLoader.getPrimaryAuthenticator(req);
    }

    /**
     * Takes the legacy task from the request's "BGI" attribute and registers this context as the
     * permanent "fw.Context".
     */
    public FwTaskContext(HttpServletRequest req)
    {
        this(req, (LegacyTask)FwAttr.getFwRequestAttribute("BGI", req), false);
    }

    /**
     * To be called internally only.
     */
    protected FwTaskContext()
    {
    }

	/**
	 *	Makes all the member variables the same as the input parameter, context.
	 *
	 *  @param context The context that this should be like.
	 */
    public void makeLike(FwTaskContext context)
    {
        // The session and DirAuthenticator are looked up again from the other context's request,
        // not copied from its fields.
        m_httpServletRequest = context.getRequest();
        m_session = m_httpServletRequest.getSession();
        m_legacyTask = context.getLegacyTask();
        m_dirAuth = DirAuthenticator.getDirAuth(context.getRequest());
        this.m_authenticator = context.getAuthenticator();
    }
	
	/**
	* Returns an authenticator for the request context page
	*/	
	public iMgrAuthenticator getAuthenticator(){
		return this.m_authenticator;
	}

	/**
	 *	Returns the UserInfo.
	 *
	 *  @return The UserInfo of this FwTaskContext.
	 */
    public UserInfo getUserInfo()
    {
        return (new UserInfo(this));
    }

	/**
	 *	Returns the attribute value with the key value of attrKey.
	 *
	 *	@param attrKey The key value to look up an attribute. Does not accept null.
	 *  @return The value corresponding to the attrKey.
	 */
    public Object getAuthAttribute(Object attrKey)
    {
    	// The primary authenticator's AuthContext takes precedence; the DirAuthenticator is used
    	// only when no authenticator was found, and it must then be non-null.
    	m_authenticator = getAuthenticator();
    	if (m_authenticator != null){
			AuthContext ac = m_authenticator.getAuthContext();
			return ac.get(attrKey);
		}
		else return m_dirAuth.getAttribute(attrKey);
    }

	/**
	 *	Stores the attribute with the given attrKey as the key.
	 *
	 *  @param attrKey The key to associate the attribute with.
	 *  @param attrValue The attribute being stored.
	 */
    public void setAuthAttribute(Object attrKey, Object attrValue)
    {
    	// Writes go to the same store that getAuthAttribute reads, so the two stay paired for a
    	// given context.
    	m_authenticator = getAuthenticator();
    	if (m_authenticator != null){
			AuthContext ac = m_authenticator.getAuthContext();
			ac.put(attrKey, attrValue);
		}
		else m_dirAuth.setAttribute(attrKey, attrValue);
    }

	/**
	 *	Removes the attribute with the given attrKey as the key.
	 *
	 *  @param attrKey The key to the attribute being removed.
	 */
    public void removeAuthAttribute(Object attrKey)
    {
    	// Removal follows the same authenticator-first rule as get and set.
    	m_authenticator = getAuthenticator();
    	if(m_authenticator != null){
			AuthContext ac = m_authenticator.getAuthContext();
			ac.remove(attrKey);			
		}
		else{
			m_dirAuth.removeAttribute(attrKey);
		}
    }

	/**
	 * @return the current locale for this client
	 */
	public Locale getLocale()
    {
		return FwUtils.getCurrentLocale(m_session);
    }

	/**
	 *	Returns the File which references the Lara home directory.
	 *
	 *  @return The File referencing the Lara home directory.
	 */
	public File getWebappHome()
    {
        return iManager.sm_fileWebAppHome;
    }

	/**
	 *	Add the given ObjectEntry to history.
	 */
	public void addToHistory(ObjectEntry oe)
    {
        getObjectNameHistory().add(oe);
    }

	/**
	 *	Add the object with the given type and name to history.
	 */
	public void addToHistory(String objectTypeName, String objectName)
    {
        getObjectNameHistory().add(objectTypeName, objectName);
    }

    /**
     * Add the given object name to the history.
     */
    public void addToHistory(String objectName)
    {
        // Looks up the object's type name so the history entry stores a type and name pair; lookup
        // failures are logged and nothing is added.
        AdminNamespace ns = DirUtils.getAdminNamespace(this);

        D.assrt(ns != null, "addToHistory can't get AdminNamespace");
        if (ns != null)
        {
            try
            {
                ObjectEntry oe = ns.getObjectEntry(objectName);

                D.assrt(oe != null, "addToHistory can't create oe for " + objectName);
                if (oe != null)
                {
                    addToHistory(oe.getTypeName(), objectName);
                }
            }
            catch (SPIException e)
            {
                D.log(e);
            }
        }
    }

    /**
     * Remove the given object name from the history.
     */
    public void removeFromHistory(String objectName)
    {
        getObjectNameHistory().remove(objectName);
    }

    /**
     * History lives on the DirAuthenticator under "fw.ObjectNameHistory", so it is shared by every
     * context using the same DirAuthenticator and is created lazily on first use.
     */
    protected ObjectNameHistory getObjectNameHistory()
    {   
		ObjectNameHistory history = (ObjectNameHistory) m_dirAuth.getAttribute("fw.ObjectNameHistory");
        if (history == null)
        {
            history = new ObjectNameHistory(this);
            m_dirAuth.setAttribute("fw.ObjectNameHistory", history);
        }
        return (history);
    }

    public void clearHistory()
    {
        getObjectNameHistory().clear();
    }

	public HistoryNode[] getHistory(String[] objectTypeNames)
    {
        return getObjectNameHistory().getHistory(objectTypeNames);
    }

	/**
	 *	Indicates whether the task identified by task ID can be run given this context.
	 *  A false return is an indication that the task disappeared or does not have sufficient authorization to operator in this context.
	 *
	 *  @param taskId The id of the task in question.
	 *  @return Returns true if the taskId is valid.
	 */
	public boolean isTaskAvailable(String taskId)
    {
        Document doc = FwUtils.getTaskDocument(this, taskId);

        if (doc == null)
        {
        	return(false);
        }
        
        // A task is available only when its task document exists and the verify call returns null;
        // any non-null result means not available.
        return (null == FwUtils.callVerifyForDeviceMethod(this, doc));
    }

	/**
	 *	Get the http servlet request in this context.  The http servlet request
	 *  contains parameters and other data pertinent to the transaction.
	 *
	 *  @return The HttpServletRequest.
	 */
	public HttpServletRequest getRequest()
    {
        return m_httpServletRequest;
    }

	/**
	 * Returns the directory utilities for the currently authenticated user.
	 * @return com.novell.emframe.dev.DirUtils
	 */
	 public DirUtils getDirUtils()
	 {
		 return(m_dirAuth.getDirUtils());
	 }

	/**
	 * Returns the authentication broker for the currently authenticated user.
	 * @return com.novell.emframe.dev.AuthenticationBroker
	 */
	public AuthenticationBroker getAuthenticationBroker()
    {
        if (m_dirAuth == null)
            return null;
    
        return (m_dirAuth.getAuthenticationBroker());
    }

    /**
     * It uses the authenticator name as input to find the appropriate
     * authentication broker.
     * 
     * @param authName
     *            The authenticator name for the preferred broker.
     * 
     * @return the authentication broker corresponding to the name of the
     *         authenticator.
     */
    public AuthenticationBroker getAuthenticationBroker(String authName)
    {
        return m_dirAuth.getAuthenticationBroker(authName);
    }

	/**
	 * Returns the servlet response of the current context.
	 * @return javax.servlet.http.HttpServletResponse
	 */
	public HttpServletResponse getResponse()
    {
		// Assumes the stored request is an FwRequest; otherwise this throws ClassCastException.
		return ((FwRequest)getRequest()).getResponse();
    }
	
	
    /**
     *	Returns a Properties object with result strings or null if no result strings are provided.
     *
	 * @return Properties
     */
    public Properties getResultStrings()
    {
        return ((FwRequest)getRequest()).getResultStrings();
    }
    
  /** Returns the device type i.e. based on user agent header 
   * @return PROFILE_xx string as defined in I18NServletRequest 
   * */
  public String getDeviceType()
  {
    // if session is null, it defaults the device type to PROFILE_DESKTOP
    return FwUtils.getDeviceType(getRequest().getSession());
  }  


    public String getContextPath()
    {
        return m_httpServletRequest.getContextPath();
    }



    public String getModulesPath()
    {
        // the modules dir is under /portal in the web-app.
        return getContextPath() + "/portal/modules";
    }



    /**
     * Used to synchronous services that use the the same task context.
     * Be sure to lock the ServiceSyncLock returned from this call using the
     * synchronized() structure.
     */
    public ServiceSyncLock getSynchLock()
    {
        // Locking the session makes the check and create one step, so concurrent requests in a
        // session receive the same lock object.
        synchronized (m_session)
        {
            ServiceSyncLock lock = (ServiceSyncLock)m_session.getAttribute(FW_SESSIONLOCK);
    
            if (null == lock)
            {
                lock = new ServiceSyncLock();
                m_session.setAttribute(FW_SESSIONLOCK, lock);
            }
    
            return lock;
        }
    }



    /**
     * This is the session that the context is operating in.
     *
     * @return The current session object.
     */
    public HttpSession getSession()
    {
        return m_session;
    }


    /** Gets the current taskId */
    public String getTaskId()
    {
        // Throws NullPointerException when this context was built without a legacy task.
        return (m_legacyTask.getTaskId());
    }

    
    /**
     * Gets a process in the session that has the requested id.  It can return NULL
     * if it cannot find the requested task.
     *
     * @param taskId The task id for the requested task.
     */
    public Task getLiveTask(String taskId)
    {
        LegacyTask bgi = NPSCompatUtils.getLegacyTask(taskId, m_session);
        // A result that is not a Task, including null, trips the assertion and yields null.
        D.assrt((bgi instanceof Task), "The task '" + bgi
                + "' is not a task and can not be returned from get live task.");

        if (bgi instanceof Task)
        {
            return (Task)bgi;
        }

        return null;
    }



    public MTask getLiveMTask(String taskId)
    {
        LegacyTask bgi = getLiveTask(taskId);
        // Requires the live task to be an MTaskWrapper; a null task or any other type makes this
        // throw.
        return (((MTaskWrapper)bgi).getMTask());
    }

    /**
     * Stores persistent user data.
     *
     * @param configID is the ID that uniquely identifies the file name for this information.
     *   It is recommended that it takes the form of "moduleID::taskId".
     *   If this is null, this task context is used to create the configID.
     * @param keyId is the key within 'configID' that is being stored.
     * @param data is the data to be stored.
     */
    public void setPersistentData(String configID, String keyId, String data)
    {
        if (configID == null)
        {
            configID = createConfigID();
        }

        // Write failures are logged and swallowed, so callers get no signal that the data was not
        // saved.
        try {
            UserConfig userConfig = UserConfig.getUserConfig(configID, this);
            userConfig.setSetting(keyId, data);
            userConfig.writeSettings();
        }
        catch (Exception e)
        {
            D.log(e);
        }
    }



    /**
     * Loads persistent user data.
     *
     * @param configID is the ID that uniquely identifies the file name for this information.
     *   It is recommended that it takes the form of "moduleID::taskId".
     *   If this is null, this task context is used to create the configID.
     * @param keyId is the key within 'configID' that is being loaded.
     * @return The data corresponding to the key
     */
    public String getPersistentData(String configID, String keyId)
    {
        String retVal = null;

        if (configID == null)
        {
            configID = createConfigID();
        }

        // Unlike setPersistentData, failures here are not caught and reach the caller.
        UserConfig userConfig = UserConfig.getUserConfig(configID, this);
        retVal = userConfig.getSetting(keyId);

        return retVal;
    }



    /**
     * Splits the task id at its last dot into module and task: "a.b.Task" becomes "a.b::Task", and
     * a dotless "Task" becomes "UnknownModule::Task". With no task id the result is an empty
     * string.
     */
    private String createConfigID()
    {
        String sRet= "";

        String sTaskId = (m_legacyTask != null) ? m_legacyTask.getTaskId() : null;
        if (sTaskId != null)
        {
            String sTask = null;
            String sModule = null;
            int i = sTaskId.lastIndexOf('.');

            if (i != -1)
            {
                sTask = sTaskId.substring(i + 1);
                sModule = sTaskId.substring(0, i);
            }
            else
            {
                sTask = sTaskId;
                sModule = "UnknownModule";
            }

            sRet = sModule + "::" + sTask;
        }

        return sRet;
    }



    public LegacyTask getLegacyTask()
    {
        return m_legacyTask;
    }
}

// FwTaskContext
