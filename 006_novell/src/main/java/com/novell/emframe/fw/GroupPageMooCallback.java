/*
 * Every per-object update answers CONTINUE_UPDATE and finished does nothing, so only
 * handleException changes this object's state.
 */
package com.novell.emframe.fw;

import com.novell.admin.ns.MOOManagerCallBack;
import com.novell.application.console.snapin.ObjectEntry;

/**
 * Updates group memberships of several objects; the first failure stops the update and is kept
 * in m_exception.
 */
public class GroupPageMooCallback extends MOOManagerCallBack
{
    public Exception m_exception = null;

    public GroupPageMooCallback()
    {
        super(1);
    }

    public void finished(int status)
    {
    }

    public int update(ObjectEntry objectEntry, int objectCount)
    {
        return CONTINUE_UPDATE;
    }

    public int handleException(Exception cause, ObjectEntry objectEntry)
    {
        // After the update the caller reads this field; null means no object failed.
        m_exception = cause;
        return ABORT_UPDATE;
    }
}
