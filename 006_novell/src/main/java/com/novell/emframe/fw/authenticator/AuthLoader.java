/*
 * Resolves authenticator names to authenticator instances that are cached per session, for the
 * current task, for a plugin document or for every registered authenticator. Names come from the
 * task's plugin document (its auth-assignment elements), from the Global registry or from the
 * configured default. loadAuthenticator first checks a HashMap kept in the session under
 * AUTHMAPKEY. On a miss it reads the descriptor from the Global registry, loads the class named by
 * class-name, builds an instance with the no-argument constructor and initializes it with an
 * FwAuthContext. init must run before any loading, because it creates the static tables and sets
 * the config that loadClass and initAuthData read.
 */
package com.novell.emframe.fw.authenticator;

import com.novell.emframe.authDev.iMgrAuthenticatorImpl;
import com.novell.emframe.dev.D;
import com.novell.emframe.dev.MContext;
import com.novell.emframe.dev.authenticator.AuthClassContext;
import com.novell.emframe.dev.authenticator.AuthContext;
import com.novell.emframe.dev.config.SystemConfig;
import com.novell.emframe.fw.FwAttr;
import com.novell.emframe.fw.FwUtils;
import com.novell.emframe.fw.Registry;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.jdom.Document;
import org.jdom.Element;

public final class AuthLoader
{
	/**
	 * Session attribute key for the map from authenticator name to instance;
	 * FwAuthUtils.getSessionAuthenticators reads the same key.
	 */
	public static final String AUTHMAPKEY = "AuthMap";

	/**
	 * Lock around class loading, creation of class contexts and the scan of config setting names
	 * in initAuthData.
	 */
	private static Object sm_syncObject = new Object();
	
	/**
	 * Maps each constructed authenticator instance to its FwAuthContext; initAuthenticator adds
	 * entries and releaseAuthenticator removes them.
	 */
	private static Hashtable sm_AuthContexts = null;
	protected static String sm_sDefaultAuthenticator = null;
	protected static SystemConfig sm_config = null;
	/**
	 * Holds one AuthClassContext per authenticator name, shared by the instances of that name in
	 * every session.
	 */
	protected static Hashtable sm_classContextCache = null;

	private static final String AUTH_DEFAULT = "Auth.default";
	private static final String AUTHKEYROOT = "Auth.";

	private AuthLoader() 
	{
	}

	/**
	* This method needs to be called during the initialization of the framework!
	*/
	public static void init(SystemConfig config)
	{
		// The tables are created only once, so a repeated init keeps the cached class contexts and
		// only re-reads the default and refills their settings.
		if (sm_classContextCache == null)
		{
			sm_classContextCache = new Hashtable();
		}
		if (sm_AuthContexts == null)
		{
			sm_AuthContexts = new Hashtable();
		}
		sm_config = config;

		// Reads the "Auth.default" setting; sm_config must be non-null here.
		sm_sDefaultAuthenticator = sm_config.getSetting(AUTH_DEFAULT);
		
		// Revert to default if no AuthType set
		if (sm_sDefaultAuthenticator == null)
		{
			sm_sDefaultAuthenticator = "dir";
		}

		// Refreshes the settings of every class context already cached, so a second init applies
		// the new config to authenticators loaded earlier.
		initClassContexts();
	}

	private static void initClassContexts()
	{
		AuthClassContext acc = null;
		String sAuthName = null;
		Enumeration en = sm_classContextCache.keys();
		while (en.hasMoreElements())
		{
			sAuthName = (String)en.nextElement();
			acc = (AuthClassContext)sm_classContextCache.get(sAuthName);
			if (acc != null)
			{
				initAuthData(sAuthName, acc);
			}
		}
	}

	public static String getDefaultAuthenticatorName()
	{
		return sm_sDefaultAuthenticator;
	}

	public static iMgrAuthenticatorImpl getPrimaryAuthenticator(HttpServletRequest req)
	{
		String sAuthName = getPrimaryAuthenticatorName(req);
		return loadAuthenticator(sAuthName,req);
	}

	/**
	 * Returns one instance per name registered in the Global registry; names that fail to load are
	 * left out.
	 */
	public static iMgrAuthenticatorImpl[] getAllSystemAuths(HttpServletRequest req)
	{
		ArrayList names = getAllSystemAuthNames();
		return getAuthenticatorsFromNames(names,req);
	}

	private static ArrayList getAllSystemAuthNames()
	{
		Set authIds = Registry.getRegistry("Global").getAuthenticators().keySet();
		return new ArrayList(authIds);
	}

	public static iMgrAuthenticatorImpl[] getRequiredAuthenticators(HttpServletRequest req)
	{
		return getAuthenticatorsFromNames(getRequiredAuthenticatorNames(req),req);
	}

	public static iMgrAuthenticatorImpl[] getRequiredAuthenticatorsForPlugin(MContext context,Document pluginDoc)
	{
		return getAuthenticatorsFromNames(getRequiredAuthenticatorNamesForPlugin(pluginDoc),context.getRequest());
	}

	/**
	 * Keeps the order of the names and drops names that load as null, so the array can be shorter
	 * than the list or empty. Duplicate names resolve to the same session instance and appear
	 * twice.
	 */
	private static iMgrAuthenticatorImpl[] getAuthenticatorsFromNames(ArrayList names,HttpServletRequest req)
	{
		ArrayList auths = new ArrayList(names.size());
		for (Iterator iter=names.iterator();iter.hasNext();)
		{
			String sName = (String)iter.next();
			iMgrAuthenticatorImpl auth = loadAuthenticator(sName,req);
			if (auth!=null)
				auths.add(auth);
		}
		return (iMgrAuthenticatorImpl[])auths.toArray(new iMgrAuthenticatorImpl[auths.size()]);
	}

	public static iMgrAuthenticatorImpl[] getAssignedAuths(HttpServletRequest req)
	{
		return getAuthenticatorsFromNames(getAssignedAuthNames(req),req);
	}

	public static iMgrAuthenticatorImpl[] getSupportedAuthenticatorsForPlugin(MContext context,Document doc)
	{
		return getAuthenticatorsFromNames(FwAuthUtils.getSupportedAuthenticatorNamesForPlugin(doc),context.getRequest());
	}

	/**
	 * Uses the first auth-assignment with a primary child in the task's plugin document, otherwise
	 * the default name.
	 */
	private static String getPrimaryAuthenticatorName(HttpServletRequest req)
	{
		Document doc = getTaskDocument(req);
		Element root = null;
		if (doc!=null) root = doc.getRootElement();
		return FwAuthUtils.getPrimaryAuthenticatorName(root);
	}

	private static ArrayList getRequiredAuthenticatorNames(HttpServletRequest req)
	{
		Document doc=getTaskDocument(req);
		return getRequiredAuthenticatorNamesForPlugin(doc);
	}

	/**
	 * A null document gives an empty list, and a document with no auth-assignment elements gives
	 * just "dir". Otherwise only assignments whose trimmed required text is exactly "true" count;
	 * for A (true) and B (false) the result is [A].
	 */
	private static ArrayList getRequiredAuthenticatorNamesForPlugin(Document doc)
	{
		ArrayList authenticatorNames = new ArrayList();
		if (doc!=null)
		{
			List auths = doc.getRootElement().getChildren("auth-assignment");
			if (auths.isEmpty()) 
			{
				authenticatorNames.add("dir");
				return authenticatorNames;
			}
			Iterator authsIter = auths.iterator();
			while(authsIter.hasNext())
			{
				Element auth = (Element)authsIter.next();
				String sRequired = auth.getChildTextTrim("required");
				if ("true".equals(sRequired))
					authenticatorNames.add(auth.getChildTextTrim("id"));
			}
		}	
		return authenticatorNames;
	}

	private static ArrayList getAssignedAuthNames(HttpServletRequest req)
	{
		Document doc=getTaskDocument(req);
		return FwAuthUtils.getSupportedAuthenticatorNamesForPlugin(doc);
	}

	/**
	 * Chain from request to task instance id to task id to plugin document, looked up in the
	 * Global registry and then in Install; a null at any step yields null.
	 */
	private static Document getTaskDocument(HttpServletRequest req)
	{
		String taskInstanceId=FwUtils.getTaskInstanceId(req);
		String taskId=null;
		if (taskInstanceId!=null)
		{
			taskId=FwUtils.getTaskId(taskInstanceId);
		}

		Document doc=null;
		if (taskId!=null)
		{
			doc=Registry.getRegistry("Global").getPluginDocument(taskId);
			if (doc==null)doc=Registry.getRegistry("Install").getPluginDocument(taskId);
		}
		return doc;
	}

	/**
	 * Null, empty and "any" (any case) all mean the default authenticator. Any exception is
	 * printed, and the method returns whatever instance it had found by then, possibly null.
	 */
	public static iMgrAuthenticatorImpl loadAuthenticator(String sAuthName,HttpServletRequest req)
	{
		iMgrAuthenticatorImpl auth = null;
		HttpSession session = req.getSession();
		try
		{
			if(sAuthName==null || sAuthName.length() == 0 || sAuthName.equalsIgnoreCase("any"))
			{
				sAuthName = sm_sDefaultAuthenticator;
			}
			HashMap authMap = FwAuthUtils.getSessionAuthenticators(session);
			// The first call in a session stores a new map before loading, and the put below adds
			// to that same map object.
			if (authMap == null)
			{
				authMap = new HashMap();
				FwAttr.setFwSessionAttribute(AUTHMAPKEY,authMap,session);
			}
			else
			{
				auth = (iMgrAuthenticatorImpl)authMap.get(sAuthName);
			}
			if (auth==null)
			{
				auth = loadNConstruct(sAuthName,req);
				if (auth!=null)
				{
					// Only a successful construction is cached under the name, so a name that
					// fails to load is tried again on every call.
					authMap.put(sAuthName,auth);
					FwAttr.initFwAuthAttributes(auth);
				}
			}
		} 
		catch(Exception ex)
		{
			ex.printStackTrace();
		}
		return auth;
	}

	/**
	 * Returns null when the descriptor has no class-name or when the class cannot be loaded. If
	 * the registry gives no descriptor, the dereference throws and loadAuthenticator's catch
	 * returns null.
	 */
	private static iMgrAuthenticatorImpl loadNConstruct(String sAuthName, HttpServletRequest req)
	{
		iMgrAuthenticatorImpl auth = null;

		Document authDoc = Registry.getRegistry("Global").getAuthenticator(sAuthName);

		String sClassPath = authDoc.getRootElement().getChildTextTrim("class-name");
		if (sClassPath == null)
		{
			D.log("No class-name in authenticator descriptor: " + sAuthName,1);
		}
		else 
		{
			Class cAuthClass = LoadAuthClass(sAuthName,sClassPath,req);
			if (cAuthClass != null) 
			{
				auth = ConstructAuth(cAuthClass,sAuthName,req);
			}
		}
		return auth;
	}

	/**
	 * Each call loads the class again and reuses the cached AuthClassContext for this name, creating
	 * one only when none is cached. Settings are filled in outside the lock.
	 */
	private static Class LoadAuthClass(String sAuthName, String sClassPath, HttpServletRequest req)
	{
		AuthClassContext acc = null;
		Class cAuthClass = null;
		synchronized (sm_syncObject)
		{
			if (cAuthClass == null)
			{
				try
				{
					// On a load failure the error is logged and acc stays null, so no settings are
					// filled in and null is returned.
					cAuthClass = loadClass(sClassPath);
					acc = (AuthClassContext)sm_classContextCache.get(sAuthName);
					if (acc == null)
					{
						acc = new AuthClassContext(sAuthName);
						sm_classContextCache.put(sAuthName,acc);
					}
				}
				catch(Exception e)
				{
					D.log("AuthLoader.failure:  " + sAuthName + " -- class=" + sClassPath,1);
					D.log(e);
				}
			}
		}
		if (acc != null )
		{
			initAuthData(sAuthName,acc);
			D.log("AuthLoader.authenticatorLoaded:  " + sClassPath);
		}
		return cAuthClass;
	}

	private static Class loadClass(String name)  throws ClassNotFoundException
	{
		// Loads through the class loader of the config object's class.
		ClassLoader cl = sm_config.getClass().getClassLoader();
		Class c;

		c = cl.loadClass(name);
		return c;
	}

	/**
	 * Needs a public no-argument constructor. Every exception is logged; if the failure comes from
	 * initAuthenticator, the already built instance is still returned.
	 */
	private static iMgrAuthenticatorImpl ConstructAuth(Class cAuthClass,String sAuthName,HttpServletRequest req) 
	{
		iMgrAuthenticatorImpl auth=null;
		Document authDoc = Registry.getRegistry("Global").getAuthenticator(sAuthName);
		String sClassPath = authDoc.getRootElement().getChildTextTrim("class-name");
		try
		{
			Constructor co = cAuthClass.getConstructor();
			auth = (iMgrAuthenticatorImpl)co.newInstance((Object[])new Class[0]);
			initAuthenticator(sAuthName,auth,req);
		}
		catch (Exception e)
		{
			D.log("Error instantiating Authenticator:  "+sAuthName + " -- class="+sClassPath,1);
			D.log(e);
		}
		return auth;
	}

	/**
	 * Builds the context from the shared class context and the request's session. It is registered
	 * in sm_AuthContexts before auth.init runs, so the entry stays even if init throws.
	 */
	private static void initAuthenticator(String sAuthName, iMgrAuthenticatorImpl auth,HttpServletRequest req)
	{
		AuthClassContext acc = null;
		AuthContext ac = null;
		acc = (AuthClassContext)sm_classContextCache.get(sAuthName);
		ac = new FwAuthContext(acc,req.getSession());
		sm_AuthContexts.put(auth,ac);
		auth.init(ac);
	}

	/**
	 * Drops the context kept for an authenticator that its session has destroyed.
	 */
	public static void releaseAuthenticator(iMgrAuthenticatorImpl auth)
	{
		sm_AuthContexts.remove(auth);
	}

	/**
	 * Fills the class context from two sources. Descriptor settings go in first, then config keys
	 * with the prefix "Auth.<name>.", so the config wins for the same setting name.
	 */
	protected static void initAuthData(String sAuthName,AuthClassContext acc)
	{
		Document authDoc = Registry.getRegistry("Global").getAuthenticator(sAuthName);
		Element settings = authDoc.getRootElement().getChild("settings");
		if (settings != null)
		{
			List children = settings.getChildren("setting");
			Iterator iter = children.iterator();
			while (iter.hasNext()) 
			{
				Element element = (Element)iter.next();
				String settingName = element.getAttributeValue("name");
				String settingValue = element.getTextTrim();
				acc.put(settingName,settingValue);
			}
		}

		// For the name "dir" the prefix is "Auth.dir.", so the config key "Auth.dir.host" is
		// stored as "host".
		String sAuthKey = AUTHKEYROOT + sAuthName + ".";
		int iKeyLen = sAuthKey.length();
		synchronized (sm_syncObject)
		{
			String[] saNames = sm_config.getSettingNames();
			String sKey = null;
			for (int i=0;i<saNames.length;i++)
			{
				sKey = saNames[i];
				if (sKey.startsWith(sAuthKey))
				{
					acc.put(sKey.substring(iKeyLen),sm_config.getSetting(sKey));
				}
			}
		}
	}

}
