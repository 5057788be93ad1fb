/*
 * Authenticator that accepts everyone: isAuthenticated and login always return true, the user id
 * is "anonymous", and credentials and the connection profile are fixed placeholder values.
 * Attributes are kept in the AuthContext given to init, so init must run before the attribute
 * methods and getRunnablesDocs(HttpServletRequest).
 */
package com.novell.emframe.fw.authenticator;

import com.novell.emframe.authDev.ConnectionProfile;
import com.novell.emframe.authDev.MCredentials;
import com.novell.emframe.authDev.iMgrAuthenticatorImpl;
import com.novell.emframe.dev.D;
import com.novell.emframe.dev.MContext;
import com.novell.emframe.dev.authenticator.AuthContext;
import com.novell.emframe.dev.authenticator.AuthNotAuthenticatedException;
import com.novell.emframe.fw.Registry;

import java.net.InetAddress;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.jdom.Document;

public class NullAuthenticator extends iMgrAuthenticatorImpl
{
	private AuthContext m_ac = null;

	public void init(AuthContext ac)
	{
		m_ac = ac;
	}

	public boolean isAuthenticated(HttpServletRequest req)
	{
		return true;
	}

	public boolean login(String sUser,String sPwd,HttpServletRequest req, HttpServletResponse res)
	{
		return true;
	}

	public Object getAttribute(Object sKey)
	{
		return m_ac.get(sKey);
	}

	public AuthContext getAuthContext()
	{
		return m_ac;
	}

	public void setAttribute(Object sKey,Object value)
	{
		m_ac.put(sKey,value);
	}

	public void removeAttribute(Object key)
	{
		m_ac.remove(key);
	}

	public void logout()
	{
	}
	
	public void destroy()
	{
	}

	/**
	 * Copies the Install registry's runnables for this authenticator's name into a new map, so the
	 * caller can change the result without touching the registry's map.
	 */
	public HashMap getRunnablesDocs(HttpServletRequest req)
	{
		Registry installReg = Registry.getRegistry("Install");
		HashMap installDocs = installReg.getRunnablesForAuthenticator(m_ac.getAuthClassContext().getName()); 
		HashMap privateRunnableDocs = new HashMap();
		privateRunnableDocs.putAll(installDocs);
		return privateRunnableDocs;
	}

	public Map getRunnablesDocs(HttpSession session)
	{
		return new HashMap();
	}

	public String getUserId(MContext context)
	{
		return "anonymous";
	}

	public String getConfigScope(MContext context)
	{
		return "NullAuth";
	}

	public boolean isPluginAvailable(MContext context, Document doc)
	{
		return true;
	}

	/**
	 * The host URI is "//" plus the local host name, or "//Unknown" if the lookup fails; a URI
	 * that cannot be parsed is logged and left unset.
	 */
	public ConnectionProfile getConnectionProfile(HttpServletRequest req)
	{
		ConnectionProfile cp= new ConnectionProfile("FwResouces",req.getLocale());
		cp.setSetting("UniqueHostName","iManager Null Authenticator");
		cp.setSetting("RootName", "iManager");
		String ipAddress="Unknown";

		try
		{
			ipAddress = InetAddress.getLocalHost().getHostName();
		}
		catch (UnknownHostException e)
		{
			D.log(e);
		}
		try
		{
			cp.setSetting("HostURI",new URI("//"+ipAddress));
		}
		catch (URISyntaxException e1)
		{
			D.log(e1);
		}	
		
		
		return cp;
	}

	/**
	 * Never throws, despite the declared exception, and returns the same placeholder identity on
	 * every call.
	 */
	public MCredentials getCredentials(HttpServletRequest req)
	throws AuthNotAuthenticatedException
	{
		MCredentials cred=new MCredentials("FwResouces",req.getLocale());
		cred.setSetting("FullId","Unknown User");
 		cred.setSetting("Id","Unknown User");
 		cred.setSetting("DisplayName","Unknown User");
		return cred;
	}

	protected void login(HttpServletRequest req)
	{
	}
}
