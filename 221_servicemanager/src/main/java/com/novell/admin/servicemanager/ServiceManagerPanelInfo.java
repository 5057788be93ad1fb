/*
 * Bundles a request's properties and task context in public fields, and fetches the context's
 * session cache without the caller checking for nulls.
 */
package com.novell.admin.servicemanager;

import com.novell.emframe.dev.TaskContext;

import java.util.Hashtable;
import java.util.Properties;

/**
 * The state of one service manager request: its task context and the properties handed to the
 * page.
 */
public class ServiceManagerPanelInfo
{
    /**
     * Both fields start null until whoever builds the object fills them in.
     */
    public Properties m_requestProperties;
    public TaskContext m_taskContext;

    /** The session cache of the task context; null when there is no panel info or context. */
    static public Hashtable getSessionCache(ServiceManagerPanelInfo pi)
    {
        return (null == pi || null == pi.m_taskContext) ? null : pi.m_taskContext.getSessionCache();
    }
}
