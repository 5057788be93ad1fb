/*
 * Base class of the framework's tasks. The framework sets the ids and context, calls init once,
 * then execute and render for each request, and finally release. A task picks its result page with
 * setUIPage; once a context is set, the page is also passed to the task's wrapper. getRequest and
 * getSession return null until setContext has been called.
 */
package com.novell.emframe.dev;

import com.novell.emframe.fw.FwUtils;
import com.novell.emframe.fw.MTaskWrapper;
import com.novell.emframe.fw.util.FwTaskUtils;
import com.novell.nps.gadgetManager.GadgetInstance;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.jdom.Document;

/**
 * A task of the framework: execute(MContext) does the work of one request and names the page
 * (setUIPage, "module/Page.jsp" or "module.Page") that shows its result. The framework runs it
 * through an MTaskWrapper.
 */
public abstract class MTask
{
    private MContext m_context;
    private String m_taskId;
    private String m_taskInstanceId;
    private String m_uiPage;

    public abstract void execute(MContext context);

    /** Called once, with the task's plug-in descriptor, before the first execute. */
    public void init(MContext context, Document doc)
    {
    }

    /** Called after execute, before the page is written; the default adds nothing. */
    public void render(MContext context, HttpServletResponse response)
    {
    }

    /** Called when a task this task launched returns. */
    public void processSecondaryGadgetResults(HttpServletRequest req, GadgetInstance secondaryGadgetInstance,
                                              String status, Object results)
    {
    }

    /** Called when the session lets the task go. */
    public void release()
    {
    }

    /** Throws when the user may not run the task sServiceName. */
    public static void shouldRun(HttpServletRequest req, String sServiceName) throws Exception
    {
        // The check is left to FwUtils; the exception it throws is the refusal.
        FwUtils.taskShouldRunImpl(req, sServiceName);
    }

    public void setUIPage(String uiPage)
    {
        m_uiPage = uiPage;
        // Before a context is set, the page is only stored here; the wrapper is looked up only
        // once m_context is present.
        MTaskWrapper wrapper = (m_context != null) ? FwTaskUtils.getMTaskWrapper(this) : null;
        if (wrapper != null)
        {
            wrapper.setUIPage(uiPage);
        }
    }

    public String getUIPage()
    {
        return m_uiPage;
    }

    /** Set by the framework before each request. */
    public void setContext(MContext context)
    {
        m_context = context;
    }

    public MContext getContext()
    {
        return m_context;
    }

    public HttpServletRequest getRequest()
    {
        return (m_context != null) ? m_context.getRequest() : null;
    }

    public HttpSession getSession()
    {
        return (m_context != null) ? m_context.getSession() : null;
    }

    public void setTaskId(String taskId, String taskInstanceId)
    {
        m_taskId = taskId;
        m_taskInstanceId = taskInstanceId;
    }

    /** The id of the task's plug-in, e.g. "fw.Startup". */
    public String getTaskId()
    {
        return m_taskId;
    }

    /** The id of this running instance (the task id, "@n" appended for a second instance). */
    public String getTaskInstanceId()
    {
        return m_taskInstanceId;
    }

    public String getGadgetInstanceID()
    {
        // Returns the same value as getTaskInstanceId.
        return m_taskInstanceId;
    }
}
