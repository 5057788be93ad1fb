/*
 * Gives a task access to its hosting environment: the request, session and locale, authentication
 * attributes, directory utilities, per-page persistent data and a page navigation history. Task
 * casts between this and PluginContext when forwarding init, so implementations must provide both.
 */
package com.novell.emframe.dev;

import com.novell.application.console.snapin.ObjectEntry;
import com.novell.emframe.dev.authenticator.iMgrAuthenticator;

import java.io.File;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

/**
 * The TaskContext provides contextual information for a Task, especially
 * regarding to the place where the Task is hosted, 
 * i.e. the portal/console framework feeding the Task.
 */
public interface TaskContext extends PluginContext {
    AuthenticationBroker getAuthenticationBroker();
    iMgrAuthenticator getAuthenticator();
    HttpSession getSession();
    HttpServletRequest getRequest();
    Locale getLocale();
    String getTaskId();
    String getDeviceType();
    File getWebappHome();
    String getContextPath();
    String getModulesPath();
    Object getAuthAttribute(Object key);
    /**
     * Values are addressed by the key together with the page name; getPersistentData takes the
     * same pair.
     */
    void setPersistentData(String key, String value, String pageName);
    String getPersistentData(String key, String pageName);
    void removeAuthAttribute(Object key);
    void setAuthAttribute(Object key, Object value);
    DirUtils getDirUtils();
    boolean isTaskAvailable(String taskID);
    /**
     * The history can hold UI pages, optionally with a parameter, or directory object entries.
     */
    void addToHistory(String uiPage);
    void addToHistory(ObjectEntry entry);
    void removeFromHistory(String uiPage); 
    void clearHistory();
    void addToHistory(String uiPage, String param);
}
