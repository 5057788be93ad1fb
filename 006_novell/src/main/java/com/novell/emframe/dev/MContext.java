/*
 * Per-request view given to tasks, pages and handlers. It carries the servlet request and session,
 * the locale, the web application's paths, the authentication broker and authenticator, and the
 * login's DirUtils. It also stores authentication attributes by key, persistent strings by
 * configuration id and key, and the history of recently used objects.
 */
package com.novell.emframe.dev;

import com.novell.application.console.snapin.ObjectEntry;
import com.novell.emframe.dev.authenticator.iMgrAuthenticator;

import java.io.File;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

/**
 * What a task, page or handler knows of the request it runs in: the request and session, the
 * client's locale, the authenticated user's directory access and the web application's folders.
 */
public interface MContext
{
    public HttpServletRequest getRequest();

    public HttpSession getSession();

    public Locale getLocale();

    public File getWebappHome();

    public String getContextPath();

    public String getModulesPath();

    public String getTaskId();

    public AuthenticationBroker getAuthenticationBroker();

    public iMgrAuthenticator getAuthenticator();

    public DirUtils getDirUtils();

    public Object getAuthAttribute(Object attrKey);

    public void setAuthAttribute(Object attrKey, Object attrValue);

    public void removeAuthAttribute(Object attrKey);

    public void setPersistentData(String configID, String keyId, String data);

    public String getPersistentData(String configID, String keyId);

    /** Notes the object in the user's history of recently used objects. */
    public void addToHistory(ObjectEntry oe);

    /**
     * Entries are removed by object name, whereas addToHistory takes the object's entry.
     */
    public void removeFromHistory(String objectName);
}
