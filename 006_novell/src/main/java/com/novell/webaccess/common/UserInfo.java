/*
 * Maps a task context to the device folder name used to find pages. "default" covers a null
 * context, a context without a session, and a null or empty device type.
 */
package com.novell.webaccess.common;

import com.novell.emframe.fw.FwTaskContext;

/**
 * What the framework knows of the client of a task context: the device whose pages it gets.
 */
public class UserInfo
{
    private FwTaskContext m_context;

    public UserInfo(FwTaskContext context)
    {
        m_context = context;
    }

    /**
     * The device folder the client's pages come from ("default" unless the device detection
     * named another device, e.g. "pocket").
     */
    public String getHtmlDirectory()
    {
        String device = null;
        if (m_context != null && m_context.getSession() != null)
        {
            device = m_context.getDeviceType();
        }
        return (device == null || device.length() == 0) ? "default" : device;
    }
}
