package com.novell.emframe.authDev;

import com.novell.emframe.dev.D;
import com.novell.emframe.dev.MContext;
import com.novell.emframe.dev.MUtils;
import com.novell.emframe.dev.authenticator.AuthContext;
import com.novell.emframe.dev.authenticator.AuthNotAuthenticatedException;
import com.novell.emframe.dev.authenticator.iMgrAuthenticator;
import com.novell.emframe.dev.eMFrameUtils;
import com.novell.emframe.fw.FwAttr;
import com.novell.emframe.fw.FwTaskContext;
import com.novell.emframe.fw.FwUtils;
import com.novell.emframe.fw.Registry;
import com.novell.emframe.fw.authenticator.FwAuthUtils;
import com.novell.emframe.fw.util.infos.RoleInfo;

import java.io.File;
import java.io.IOException;
import java.util.Collections;
import java.util.Map;
import java.util.Properties;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.JDOMException;

/**
 * Base authenticator giving a default login flow, a role list, and a check that cache invalidation
 * comes only through the framework.
 */
public abstract class iMgrAuthenticatorImpl implements iMgrAuthenticator
{
    //set by the framework's invalidateRolesAndTasks() before it calls the authenticator's invalidateCachedRolesAndTasks()
    //indicates that the authenticator's invalidateCachedRolesAndTasks() was called correctly and not directly
    public static final String INVALIDATE_CACHE_CALLED_BY_FRAMEWORK = "InvalidateCacheCalledByFramework";
    public static final String IMGR_AUTH_KEYROOT = "Auth.";
    public static final String IMGR_AUTH_HASHMAP = "AuthMap";

	abstract public void init(AuthContext authcontext);

	//This is the default implementation for auths, which might override with more specific handling
	//for example
	//get the necessary credentials
	//attempt to log in
	//if log in fails, and the authenticator has UI, show it
	//otherwise we are done
	public boolean handleLogin(HttpServletRequest req, HttpServletResponse resp)
	{
		// Login runs first so that shouldShowUI judges the result of this attempt.
		login(req);
        // When the UI page is dispatched, this request's response has been handled, so false is
        // returned and the caller should write nothing more.
        if (shouldShowUI(req))
        {
		    showUI(req, resp);
            return false;
        }
        // isAuthenticated runs again here after shouldShowUI, so implementations should give the
        // same answer for the same request.
        return isAuthenticated(req);
	}

	protected abstract void login(HttpServletRequest req);

	abstract public boolean isAuthenticated(HttpServletRequest req);

	protected final void setUIPage(String sUIPage, HttpServletRequest req)
	{
		FwAttr.setFwRequestAttribute("AuthUIPage", sUIPage, req);
	}

	protected boolean shouldShowUI(HttpServletRequest req)
	{
		if (!isAuthenticated(req))
		{
			// A page already set during login is kept; only a missing or empty one falls back to
			// the page from this authenticator's document.
			if (FwAuthUtils.getUIPage(req ) == null || FwAuthUtils.getUIPage(req ).equals(""))
			{
				setUIPage(FwAuthUtils.getUIPageFromAuthDoc(getAuthContext().getName()), req);
			}

			return true;
		}
		return false;
	}

	protected void showUI(HttpServletRequest req, HttpServletResponse resp)
	{
		FwUtils.dispatchJsp(FwAuthUtils.getUIPage(req), req, resp);
	}

	abstract public void setAttribute(Object name, Object value);

	abstract public Object getAttribute(Object name);

	abstract public void removeAttribute(Object name);

	abstract public AuthContext getAuthContext();

	abstract public void logout() ;

	abstract public void destroy();

	public Map getRunnablesDocs(HttpSession session)
	{
		return Collections.EMPTY_MAP;
	}

	public Map getUpdatedRoles(MContext context)
	{
		// updateRoles runs first so the map reflects any changes; by default it does nothing and
		// the roles added through addRole are returned.
		updateRoles(context);
		return roles.getRolesById();
	}

	//This method updates this.roles, it should be overriden by auths that need to be able to return UPDATED roles dynamically
	protected void updateRoles(MContext context)
	{

	}

	private AuthRoleList roles = new AuthRoleList();

	public void addRole(Document roleDoc, Map taskDocsById, MContext context)
	{
		RoleInfo roleInfo = new RoleInfo(roleDoc, context);

		// Tasks are attached before the role joins the list.
		roleInfo.setTasks(taskDocsById, context);

		roles.add(roleInfo);
	}

	protected void clearRoles(MContext context)
	{
		roles.clear(context);
	}

	protected Document parsexmlfile(File file) throws JDOMException, IOException
	{
		Document doc = null;


		// Parse and I/O errors propagate to the caller.
		doc = Registry.parseXMLFile( file );

		return doc;
	}

	abstract public String getConfigScope(MContext context);

	abstract public boolean isPluginAvailable(MContext context, Document roleInfoDoc);

    public void invalidateRolesAndTasks(FwTaskContext context)
    {
        //check that this method is being called by the framework properly, and not directly
        //by the authenticator (the framework should always call invalidateRolesAndTasks)
        D.assrt(FwAttr.getFwAuthAttribute(INVALIDATE_CACHE_CALLED_BY_FRAMEWORK, this) != null, "Authenticator: "+getAuthContext().getName()+" method invalidateRolesAndTasks should not be called directly. Use FwAuthUtils.invalidateRolesAndTasks().");
        // Overrides of invalidateCachedRolesAndTasks must call this base version, or the framework
        // flag is never cleared and later direct calls pass the check.
        invalidateCachedRolesAndTasks(context);
    }

	protected void invalidateCachedRolesAndTasks(MContext context)
	{
        //check again that this method is being called by the framework properly, and not by the authenticator
        D.assrt(FwAttr.getFwAuthAttribute(INVALIDATE_CACHE_CALLED_BY_FRAMEWORK, this) != null, "Authenticator:"+getAuthContext().getName()+"method invalidateCachedRolesAndTasks should not be called directly.");
        // Cleared so every later call must again be flagged by the framework.
        FwAttr.removeFwAuthAttribute(INVALIDATE_CACHE_CALLED_BY_FRAMEWORK, this);//we don't hold onto attributes beyond a single call to invalidateCachedRolesAndTasks

	}

	abstract public ConnectionProfile getConnectionProfile(HttpServletRequest req);

    abstract public MCredentials getCredentials(HttpServletRequest req)
        throws  AuthNotAuthenticatedException;

	/**
	 * Lookup order: localized resource, then the defaultDisplayName URL parameter, then a name
	 * derived from the id, then an empty string.
	 */
	public String getDisplayName(Element root, String tagName, HttpServletRequest req)
	{
		// Get the resource file
		String resBundle =  root.getChildTextTrim("resource-properties-file");
		String displayNameKey = root.getChildTextTrim(tagName);

		String s = null;
		if ( resBundle != null && displayNameKey != null )
			s = MUtils.getLocalizedString(resBundle, displayNameKey, "fw.NotFound", FwUtils.getMContext( req ));
		if ( s == null || "fw.NotFound".equals(s) )
		{
			// Get display name from url-parameter
			// Get the parameter defaultDisplayName from the url.
			Properties params = eMFrameUtils.getUrlParams(root.getDocument());
			String defaultDisplayName = params.getProperty("defaultDisplayName");

			// Generate a name from the id if it is not set
			if (defaultDisplayName==null || defaultDisplayName.length()==0)
			{
				defaultDisplayName =  root.getChildTextTrim("id");
				if (defaultDisplayName!=null)
				{
					// For example, id "a.b.Edit_User" becomes "Edit_User" and then "Edit User"; an
					// id without dots is used whole.
					defaultDisplayName=defaultDisplayName.substring(defaultDisplayName.lastIndexOf(".")+1,defaultDisplayName.length());
					defaultDisplayName = defaultDisplayName.replace('_', ' ');
					defaultDisplayName=eMFrameUtils.replaceWith(defaultDisplayName,"\\.",".");
				}
			}
			s = defaultDisplayName;
		}
		// Never returns null.
		if (s==null)
			s="";
		return s;
	}
}
