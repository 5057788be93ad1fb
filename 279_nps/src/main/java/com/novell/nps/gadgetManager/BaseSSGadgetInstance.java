/*
 * Saves and retrieves a user's login credentials for a site on behalf of a gadget. They are kept
 * either in a per-instance table for the session or in a secret store, reached through
 * AuthenticationManager, a shared secret name, or a CustomSSProvider loaded by class name.
 * setUserInformation picks the destination from config settings, and getUserInformation first
 * applies any login posted in the request, then searches the local table and the stores in a fixed
 * fallback order. displayGetCredentials writes an XML login prompt, and removeSecret clears every
 * store plus the local table. The fields usesSecretStore, currentSecretSite and secrets carry
 * state between these calls.
 */
package com.novell.nps.gadgetManager;

import com.novell.nps.authentication.AuthenticationManager;
import com.novell.nps.authentication.BasicCredentials;
import com.novell.nps.authentication.SecretStoreGadget;
import com.novell.nps.debug.Debug;
import com.novell.nps.serviceProviders.CustomSSProvider;
import com.novell.nps.sessionManager.PortalSession;

import java.io.BufferedWriter;
import java.io.IOException;
import java.net.URL;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Properties;

import javax.servlet.http.HttpServletRequest;

public class BaseSSGadgetInstance extends BaseGadgetInstance implements SecretStoreGadget
{
	public BaseSSGadgetInstance()
	{
		super();
		// Listens for the RESET_GADGETSS action so a reset request can reach
		// onResetGadgetSSAction.
		addActionListener(this,RESET_GADGETSS);
	}
	
	/**
	 * Falls back to "" when the preset is unset, so the login prompt never prints null.
	 */
	public String getSSUsername()
	{
		if (getConfigSetting(SS_USERNAME) == null)
			return("");
		return(getConfigSetting(SS_USERNAME));
	}
	
	public String getSSPassword()
	{
		if (getConfigSetting(SS_PASSWORD) == null)
			return("");
		return(getConfigSetting(SS_PASSWORD));
	}
	
	/**
	 * Saves to the store as a non-basic entry with no encrypt tag, unless a custom provider or
	 * shared secret name is configured, since those take precedence.
	 */
	public void setUserInformation(String userName,String password,String lookupTag) throws GadgetInstanceException
	{
		setUserInformation(userName,password,lookupTag,false,true,null);
	}
	
	public void setUserInformation(String userName,String password,String lookupTag,boolean basic,boolean saveCredentials,String encryptTag) throws GadgetInstanceException
	{
		BasicCredentials creds = new BasicCredentials(userName,password);
		String sSharedSecretName = getConfigSetting(SHARED_SECRET_NAME,"");
		try {
			// When not saving, credentials live only in the secrets table and the session
			// attribute "BasicInfo", and usesSecretStore is left as it was.
			if (saveCredentials) {
				String sCustomProvider = getConfigSetting(CUSTOM_SS_PROVIDER);
				// A configured custom provider wins over every other store; if its class can't be
				// loaded, nothing is saved and no error is raised.
				if (null != sCustomProvider) {
					CustomSSProvider provider = getCustomClass(sCustomProvider);
					if (null != provider) {
						provider.setCredentials(session.getUserDN(),session.getUserCN(),creds,lookupTag,encryptTag);
						usesSecretStore = true;
					}
				} else if (sSharedSecretName.length() > 0) {
					AuthenticationManager.setSharedCredentials(session,sSharedSecretName,creds,encryptTag);
					currentSecretSite = sSharedSecretName;
					usesSecretStore = true;
				} else  {
					// Basic entries go under the "Basic" realm keyed by lookupTag and leave
					// currentSecretSite and usesSecretStore untouched.
					if (basic) {
						AuthenticationManager.setCredentials(session,"Basic",lookupTag,creds);
					} else {
						AuthenticationManager.setCredentials(session,this,lookupTag,creds,encryptTag);
						currentSecretSite = lookupTag;
						usesSecretStore = true;
					}
				}
			} else {
				secrets.put(lookupTag,creds);
				session.setAttribute("BasicInfo",creds);
				currentSecretSite = lookupTag;
			}
		} catch (Exception e) {
			// Any store failure becomes a bare GadgetInstanceException, so the original cause is
			// not passed on.
			throw new GadgetInstanceException();
		}
	}
	
	/**
	 * Acts only when the request has SSLogin and a GADGETINSTANCE equal to this instance's ID, so
	 * a form posted for another gadget is ignored. ENTRY overrides lookupTag, any savePWD value
	 * means save, and a missing or empty username stores nothing.
	 */
	public void setUserInformation(HttpServletRequest req,String lookupTag,String encryptTag) throws GadgetInstanceException
	{
	    boolean basic = false;
		if (req != null) {
			String Login = getParam(req,"SSLogin");
			if (Login != null) {
				String gadgetID = req.getParameter("GADGETINSTANCE");
				if ((gadgetID != null) && (gadgetID.equals(getGadgetInstanceID()))) {
					String entryName = req.getParameter("ENTRY");
					if (entryName == null)
						entryName = lookupTag;
					String basicString = req.getParameter("BASIC");
					if (basicString.equals("true"))
						basic = true;
					String savePassword = req.getParameter("savePWD");
					boolean saveCredentials = false;
					if (savePassword != null)
					    saveCredentials = true;
					String userParam = req.getParameter("username");
				    if ((userParam != null) && (userParam.length() > 0))
				        setUserInformation(req.getParameter("username"),req.getParameter("password"),entryName,basic,saveCredentials,encryptTag);
				}
			}
		}
	}
	
	public BasicCredentials getUserInformation(String lookupTag) throws GadgetInstanceException
	{
		// No request is passed, so no posted login is applied and the encrypt tag is null.
		return(getUserInformation(null,lookupTag,null));
	}
	
	public BasicCredentials getUserInformation(HttpServletRequest req,String lookupTag,String encryptTag) throws GadgetInstanceException
	{
		// A login just posted in the request is stored first, so the lookups below can find it.
		setUserInformation(req,lookupTag,encryptTag);
		
		String sSharedSecretName = getConfigSetting(SHARED_SECRET_NAME,"");
		BasicCredentials returnInfo = null;
		returnInfo = (BasicCredentials)secrets.get(lookupTag);
		// Set even if the lookup fails, so a later removeSecret() targets this tag.
		currentSecretSite = lookupTag;
		if (returnInfo == null) {
            try {
                // A tag that is not a URL throws here; that is ignored, and only the stores are
                // searched. For a URL tag, the local table is also tried by host name.
                URL theURL = new URL(lookupTag);
                returnInfo = (BasicCredentials)secrets.get(theURL.getHost());
            } catch (Exception e) {}
			if (returnInfo == null) {
				try {
					if (sSharedSecretName.length() > 0) {
						returnInfo = AuthenticationManager.getSharedCredentials(session,sSharedSecretName,encryptTag);
					} else {
						returnInfo = (BasicCredentials)AuthenticationManager.getCredentials(session,this,lookupTag,encryptTag);
					}
					// Set even when the store returns null; a null result then reaches the
					// exception at the end.
					usesSecretStore = true;
				} catch (Exception e) {
					try {
						// If the gadget or shared lookup throws, the "Basic" realm is tried by
						// full tag, then by the URL's host.
						returnInfo = (BasicCredentials)AuthenticationManager.getCredentials(session,"Basic",lookupTag,encryptTag);
						usesSecretStore = true;
					} catch (Exception e1) {
						try {
							URL theURL = new URL(lookupTag);
							returnInfo = (BasicCredentials)AuthenticationManager.getCredentials(session,"Basic",theURL.getHost(),encryptTag);
							usesSecretStore = true;
						} catch (Exception e2) {
							String sClassName = null;
							if ((sClassName = getConfigSetting(CUSTOM_SS_PROVIDER)) != null) {
								// Custom provider is the last resort. A found credential is saved
								// again with save set to true, which goes back to the same
								// provider because one is configured.
								returnInfo = getCustomCredentials(session, sClassName, lookupTag, encryptTag);
								if (returnInfo != null)
									setUserInformation(returnInfo.getUserName(),returnInfo.getPassword(),lookupTag,false,true,encryptTag);
							}
							else
								throw new GadgetInstanceException();
						}
					}
				}
			}
		}
		// A null from any source becomes an exception, so callers never receive null.
		if (returnInfo != null)
			return(returnInfo);
		else
			throw new GadgetInstanceException();
	}
	
	private BasicCredentials getCustomCredentials(PortalSession session, String sClassName, String lookupTag, String encryptTag) {
		BasicCredentials credentials = null;
		CustomSSProvider provider;

		Debug.log(DT, "GetCustomCredentials");
		provider = getCustomClass(sClassName);
		if (provider != null) {
			credentials = provider.getCredentials(session.getUserDN(),session.getUserCN(),lookupTag,encryptTag);
		}
		return credentials;
	}

	/**
	 * Providers are cached in a static table keyed by class name and shared by all gadget
	 * instances. The class needs a public no-argument constructor. A failed load is logged and not
	 * cached, so it is retried on the next call.
	 */
	private CustomSSProvider getCustomClass(String sClassName) {
		CustomSSProvider instance = null;
		
		instance = (CustomSSProvider)m_htCustomInstances.get(sClassName);
		if (instance == null) {
			try {
				Class tmpClass;
				CustomSSProvider tmpObject;
				
				tmpClass = Class.forName(sClassName);
				tmpObject = (CustomSSProvider) tmpClass.newInstance();
				m_htCustomInstances.put(sClassName,tmpObject);
				instance = tmpObject;
			} catch (ClassNotFoundException ex) {
				// Unable to load class
				Debug.log(DT, 1, ex);
			} catch (Exception e) {
				Debug.log(DT, 1, e);
			}
		}
		return instance;
	}
	
	public void displayGetCredentials(BufferedWriter out,String message)
	{
		// No entry tag, plain mode, inline, and the preset config credentials are shown.
		displayGetCredentials(out,message,null,false,false);
	}
	
	public void displayGetCredentials(BufferedWriter out,String message,String entryTag,boolean doBasic,boolean doFullPage)
	{
	    displayGetCredentials(out,message,entryTag,doBasic,doFullPage,null,null);
	}
	public void displayGetCredentials(BufferedWriter out,String message,String entryTag,boolean doBasic,boolean doFullPage,Properties params)
	{
	    BasicCredentials user = null;
	    
	    displayGetCredentials(out,message,entryTag,doBasic,doFullPage,user,params);
	}
	
	/**
	 * Writes an XML fragment, wrapping the entry tag and prompt in CDATA. Write errors are logged,
	 * not thrown, so a partial fragment may be left in the writer.
	 */
	public void displayGetCredentials(BufferedWriter out,String message,String entryTag,boolean doBasic,boolean doFullPage,BasicCredentials user,Properties params)
	{
		try {
			out.write("<DISPLAY_LOGIN>");
			out.write("<GADGET_INSTANCE>" + getGadgetInstanceID() + "</GADGET_INSTANCE>");
			if (entryTag != null)
	        	out.write("<ENTRYTAG><![CDATA[" + entryTag + "]]></ENTRYTAG>");
			out.write("<PROMPT><![CDATA[" + message + "]]></PROMPT>");
			out.write("<BASIC>" + doBasic + "</BASIC>");
			if (doFullPage)
				out.write("<FULLPAGE>yes</FULLPAGE>");
			// A given user writes only its non-null fields; without one, the preset config values
			// are written, empty when unset.
			if (user != null) {
			    if (user.getUserName() != null)
					out.write("<USERNAME>" + user.getUserName() + "</USERNAME>");
			    if (user.getPassword() != null)
					out.write("<PASSWORD>" + user.getPassword() + "</PASSWORD>");
			}
			else {
				out.write("<USERNAME>" + getSSUsername() + "</USERNAME>");
				out.write("<PASSWORD>" + getSSPassword() + "</PASSWORD>");
			}
			if (params != null) {
			    // Each property becomes a PARAM with NAME and VALUE, in Hashtable enumeration
			    // order rather than insertion order.
			    Enumeration names = params.keys();
			    out.write("<PARAMS>");
			    while (names.hasMoreElements()) {
			        String currentName = (String)names.nextElement();
			        out.write("<PARAM>");
			        out.write("<NAME>" + currentName + "</NAME>");
			        out.write("<VALUE>" + params.get(currentName) + "</VALUE>");
			        out.write("</PARAM>");
			    }
			    out.write("</PARAMS>");
			}
			out.write("</DISPLAY_LOGIN>");
		} catch (IOException io) {
			Debug.log(DT,io);
		}
	}
	
	/**
	 * With a shared secret name configured, the whole shared store is removed whatever lookupTag
	 * is. For tags starting with "http", Basic entries under both the full URL and its host are
	 * removed too.
	 */
	public void removeSecret(String lookupTag) throws GadgetInstanceException {
		String sCustomProvider = getConfigSetting(CUSTOM_SS_PROVIDER);
		if (null != sCustomProvider) {
		    CustomSSProvider provider = getCustomClass(sCustomProvider);
		    provider.resetSecret(session.getUserDN(),session.getUserCN(),lookupTag);
		}
		String sSharedSecretName = getConfigSetting(SHARED_SECRET_NAME,"");
		if (sSharedSecretName.length() > 0) {
			AuthenticationManager.removeSharedSecretStore(session,sSharedSecretName);
		} else {
			AuthenticationManager.removeSecretStore(session,this,lookupTag);
		}
		if (lookupTag.startsWith("http")) {
		    try {
		        URL theURL = new URL(lookupTag);
		        AuthenticationManager.removeSecretStore(session,"Basic",theURL.toString());
		        AuthenticationManager.removeSecretStore(session,"Basic",theURL.getHost());
		    } catch (Exception e) {
		        Debug.log("Reset Secrets",e);
		    }
		}
		// Replaced rather than trimmed, so cached credentials for every tag are dropped, not just
		// lookupTag.
		secrets = new Hashtable();
		session.removeAttribute("BasicInfo");
		usesSecretStore = false;
	}
	
	public void removeSecret() throws GadgetInstanceException {
	    // Nothing has been set or looked up yet, so the stores are left alone, but the local table
	    // is still reset.
	    if (currentSecretSite != null)
	        removeSecret(currentSecretSite);
	    secrets = new Hashtable();
	}
	
	public void onResetGadgetSSAction(HttpServletRequest req) throws GadgetInstanceException {
		removeSecret();
	}
	
	public boolean usesSecretStore() {
		return(usesSecretStore);
	}

	/**
	 * True once credentials were saved to or read through a secret store; cleared by removeSecret.
	 */
	boolean usesSecretStore = false;
	/**
	 * Last tag saved or looked up; removeSecret() uses it as its default target.
	 */
	String currentSecretSite;
	/**
	 * Session-only credentials keyed by lookup tag or URL host.
	 */
	Hashtable secrets = new Hashtable();
	static final String RESET_GADGETSS = "ResetGadgetSS";
	static final String SS_USERNAME = "PresetUsername";
	static final String SS_PASSWORD = "PresetPassword";
	
	/**
	 * Config key whose non-empty value routes all saves, lookups and removals to one shared
	 * secret.
	 */
	protected static String SHARED_SECRET_NAME = "SharedSecretName";
	private static Hashtable m_htCustomInstances = new Hashtable();
	private static String DT = "BaseSSGadgetInstance";
	private static String CUSTOM_SS_PROVIDER = "CustomSSClass";

}
