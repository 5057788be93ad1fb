/*
 * Static helpers built around AuthLoader: looking up authenticators by name, as the default or as
 * the request's primary, and reading auth-assignment data from plugin documents. They also clear
 * cached roles and tasks and read the current user's id, full id, password and host through the
 * primary authenticator. The per-session authenticator map is read under AuthLoader.AUTHMAPKEY.
 */
package com.novell.emframe.fw.authenticator;

import com.novell.emframe.authDev.iMgrAuthenticatorImpl;
import com.novell.emframe.dev.D;
import com.novell.emframe.dev.MContext;
import com.novell.emframe.dev.authenticator.AuthNotAuthenticatedException;
import com.novell.emframe.dev.authenticator.InvalidAuthMethodException;
import com.novell.emframe.dev.authenticator.iMgrAuthenticator;
import com.novell.emframe.fw.FwAttr;
import com.novell.emframe.fw.FwTaskContext;
import com.novell.emframe.fw.Registry;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.JDOMException;
import org.jdom.xpath.XPath;

public class FwAuthUtils
{
	/**
	 * Compiled XPath per authenticator name, reused across calls. Access is synchronized on the
	 * map.
	 */
	private static HashMap sm_hmXPathGetPluginAuthDoc = new HashMap();

	public static iMgrAuthenticator getAuthenticator(String authName,HttpServletRequest req)
	{
		return AuthLoader.loadAuthenticator(authName,req);
	}

	public static iMgrAuthenticatorImpl getDefaultAuthenticator(HttpServletRequest req)
	{
		String sAuthName = AuthLoader.getDefaultAuthenticatorName();
		return AuthLoader.loadAuthenticator(sAuthName,req);
	}

	public static HashMap getSessionAuthenticators(HttpSession session)
	{
		return (HashMap)FwAttr.getFwSessionAttribute(AuthLoader.AUTHMAPKEY,session);
	}

	/**
	 * Unlike the required variant in AuthLoader, this takes every assignment's id, whether
	 * required or not. No assignments gives just "dir", a null document gives an empty list, and
	 * an assignment without an id adds null.
	 */
	public static ArrayList getSupportedAuthenticatorNamesForPlugin(Document doc)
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
				authenticatorNames.add(auth.getChildTextTrim("id"));
			}
		}	
		return authenticatorNames;
	}

	/**
	 * Removes the session attribute that caches the authenticated roles.
	 */
	public static void invalidateCachedRoleAndTasks(MContext context)
	{
		FwAttr.removeFwSessionAttribute("authentication.authenticatedroles",context.getSession());
	}

	/**
	 * Sets a marker attribute, lets the authenticator invalidate, then asserts that the marker is
	 * gone; the assertion message ties its removal to calling the iMgrAuthenticatorImpl
	 * implementation. The context must be an FwTaskContext for the cast.
	 */
	public static void invalidateRolesAndTasksForAuth(MContext context, iMgrAuthenticator auth)
	{
		invalidateCachedRoleAndTasks(context);
		FwAttr.setFwAuthAttribute("InvalidateCacheCalledByFramework","true",auth);
		((iMgrAuthenticatorImpl)auth).invalidateRolesAndTasks((FwTaskContext)context);
		D.assrt(FwAttr.getFwAuthAttribute("InvalidateCacheCalledByFramework",auth)==null,
 			"Authenticator: "+auth.getAuthContext().getName()+" method invalidateRolesAndTasks should not be implemented without calling iMgrAuthenticatorImpl implementation.");
	}

	/**
	 * Clears the session cache once, then calls invalidateRolesAndTasksForAuth for each
	 * authenticator cached in the session map, which clears the session cache again each time.
	 */
	public static void invalidateRolesAndTasksForAllAuths(FwTaskContext context)
	{
		invalidateCachedRoleAndTasks(context);
		HashMap authsById=FwAuthUtils.getSessionAuthenticators(context.getSession());
		for (Iterator authIter = authsById.values().iterator();authIter.hasNext();)
		{
			iMgrAuthenticatorImpl auth = (iMgrAuthenticatorImpl)authIter.next();
			invalidateRolesAndTasksForAuth(context,auth);
		}
	}

	/**
	 * Finds the first auth-assignment whose id equals sAuthName and that has a setting child.
	 * Setting names match case-insensitively, and the values of the first match come back as a
	 * set. For setting "Scope" with values a and a, the result is {a}. No match or a JDOMException
	 * gives the immutable empty set.
	 */
	public static Set getAuthSettingForPlugin(MContext context,Document doc,String sAuthName,String setting)
	{
		XPath xpathGetPluginAuthDoc;
		synchronized (sm_hmXPathGetPluginAuthDoc)
		{
			xpathGetPluginAuthDoc = (XPath)sm_hmXPathGetPluginAuthDoc.get(sAuthName);
		}
		try
		{
			// The lookup and the insert are separate locked steps, so two threads can both compile
			// the same expression; both are built from the same name, and the later put replaces
			// the earlier one.
			if (xpathGetPluginAuthDoc == null)
			{
				// the authenticator name is bound as a variable, not concatenated into the expression
				xpathGetPluginAuthDoc = XPath.newInstance(".//auth-assignment[id = $authName and setting]");
				xpathGetPluginAuthDoc.setVariable("authName",sAuthName);
				synchronized (sm_hmXPathGetPluginAuthDoc)
				{
					sm_hmXPathGetPluginAuthDoc.put(sAuthName,xpathGetPluginAuthDoc);
				}
			}
			Element authDoc = null;
			authDoc = (Element)xpathGetPluginAuthDoc.selectSingleNode(doc);
			if(authDoc == null)
			{
				return Collections.EMPTY_SET;
			}
			List settingElements = authDoc.getChildren("setting");
			for (Iterator iter = settingElements.iterator(); iter.hasNext();)
			{
				Element settingElement = (Element) iter.next();
				if (setting.equalsIgnoreCase(settingElement.getChildTextTrim("name")))
				{
					List valueElements = settingElement.getChildren("value");
					HashSet hsRet = new HashSet(valueElements.size());
					for (Iterator iterValueElements = valueElements.iterator(); iterValueElements.hasNext();)
					{
						Element elementValue = (Element) iterValueElements.next();
						String sValue = elementValue.getTextTrim();
						hsRet.add(sValue);
					}
					return hsRet;
				}
			}
		}
		catch (JDOMException e)
		{
			D.log(e);
		}
		return Collections.EMPTY_SET;
	}

	/**
	 * Uses the request's primary authenticator and returns "" if the user is not authenticated.
	 */
	public static String getUserFullId(HttpServletRequest req)
	{
		String sUserName = "";
		iMgrAuthenticatorImpl auth = AuthLoader.getPrimaryAuthenticator(req);
		try
		{
			sUserName = auth.getCredentials(req).getFullId();
		}
		catch (AuthNotAuthenticatedException e)
		{
			D.log(e);
		}
		return sUserName;
	}

	public static String getUserId(HttpServletRequest req)
	{
		String sUserId = "";
		iMgrAuthenticatorImpl auth = AuthLoader.getPrimaryAuthenticator(req);
		sUserId = getUserId(auth,req);
		return sUserId;
	}

	public static String getUserId(iMgrAuthenticator auth,HttpServletRequest req)
	{
		String sUserId = "";
		try
		{
			sUserId = ((iMgrAuthenticatorImpl)auth).getCredentials(req).getId();
		}
		catch (AuthNotAuthenticatedException e)
		{
			D.log(e);
		}
		return sUserId;
	}

	public static String getFriendlyHostName(HttpServletRequest req)
	{
		String sFriendlyHostName = "";
		iMgrAuthenticatorImpl auth = AuthLoader.getPrimaryAuthenticator(req);
		sFriendlyHostName = auth.getConnectionProfile(req).getUniqueHostId();
		return sFriendlyHostName;
	}

	/**
	 * Returns null, not "", when the credentials cannot be read.
	 */
	public static String getPassword(HttpServletRequest req)
	{
		String sPassword = null;
		iMgrAuthenticatorImpl auth = AuthLoader.getPrimaryAuthenticator(req);
		try
		{
			sPassword = auth.getCredentials(req).getPassword();
		}
		catch (InvalidAuthMethodException e)
		{
			D.log(e);
		}
		catch (AuthNotAuthenticatedException e)
		{
			D.log(e);
		}
		return sPassword;
	}

	public static String getUIPage(HttpServletRequest req)
	{
		return (String)FwAttr.getFwRequestAttribute("AuthUIPage",req);
	}
   
	/**
	 * Reads the UIPage child of the authenticator's descriptor in the Global registry.
	 */
	public static String getUIPageFromAuthDoc(String AuthId)
   {
      Document doc = Registry.getRegistry("Global").getAuthenticator(AuthId);
      return doc.getRootElement().getChildTextTrim("UIPage");
   }

	/**
	 * Returns the id of the first auth-assignment child with a primary element. A null root, no
	 * match or an XPath error all fall back to the default name.
	 */
	public static String getPrimaryAuthenticatorName(Element root)
	{
		if (root!=null)
		{
			try
			{
				Element e = (Element)XPath.selectSingleNode(root,"auth-assignment[primary]");
				if (e!=null) return e.getChildTextTrim("id");
			}
			catch (JDOMException e)
			{
				D.log(e);
			}
		}
		return AuthLoader.getDefaultAuthenticatorName();
	}

}
