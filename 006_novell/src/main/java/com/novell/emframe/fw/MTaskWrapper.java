/*
 * Adapts an MTask to the legacy task instance model. execute builds a FwTaskContext for the
 * request and initializes the task once per wrapper with its descriptor. It then sets the page
 * from the descriptor's merge-template and runs the task. getData later reads the context back
 * from the request, lets the task render and then hands over to the inherited page output. Errors
 * from the task during execute are logged and set as the page's error message rather than thrown.
 */
package com.novell.emframe.fw;

import com.novell.emframe.dev.D;
import com.novell.emframe.dev.MTask;
import com.novell.emframe.dev.eMFrameUtils;
import com.novell.emframe.fw.legacySupport.LegacyTaskImpl;
import com.novell.emframe.fw.util.FwTaskUtils;
import com.novell.nps.gadgetManager.GadgetInstance;
import com.novell.nps.gadgetManager.GadgetInstanceException;

import java.io.BufferedWriter;

import javax.servlet.http.HttpServletRequest;

import org.w3c.dom.Document;

/**
 * Runs an MTask as a task instance of the portal: for each request it hands the task a context,
 * lets it execute and then shows the page the task set.
 */
public class MTaskWrapper extends LegacyTaskImpl
{
    private MTask m_task;
    /**
     * This is set on the first execute so that init runs only once per wrapper.
     */
    private boolean m_bInitialized = false;

    public MTaskWrapper(MTask task)
    {
        m_task = task;
    }

    public MTask getMTask()
    {
        return m_task;
    }

    public void execute(HttpServletRequest req)
    {
        // Without a request nothing happens, and the task gets no context.
        if (req == null)
        {
            return;
        }
        FwUtils.setBGI(req, this);
        FwTaskContext context = new FwTaskContext(req);
        String instanceId = getGadgetInstanceID();
        m_task.setContext(context);
        m_task.setTaskId(FwUtils.getTaskId(instanceId), instanceId);
        FwTaskUtils.setMTaskWrapper(this);
        try
        {
            org.jdom.Document doc = FwUtils.getTaskDocument(context, instanceId);
            if (!m_bInitialized)
            {
                // The flag is set before init, so an init that throws is not tried again on the
                // next request.
                m_bInitialized = true;
                m_task.init(context, doc);
            }
            // the descriptor's merge-template is the page unless execute names another
            String merge = (doc == null) ? null : doc.getRootElement().getChildTextTrim("merge-template");
            if (merge != null)
            {
                // A template name such as a.b.c becomes the page a/b/c.jsp.
                setUIPage(merge.replace('.', '/') + ".jsp");
            }
            m_task.execute(context);
        }
        catch (Throwable t)
        {
            D.log(t);
            eMFrameUtils.setErrorMessage(t, context);
        }
    }

    public void getData(HttpServletRequest req, BufferedWriter out, Document domDocument) throws GadgetInstanceException
    {
        FwTaskContext context = (FwTaskContext)FwUtils.getMContext(req);
        // Rendering comes first, so the content type it sets decides below whether the page is
        // added.
        m_task.render(context, context.getResponse());
        // a task that sent a file (a download) answers with the file only, not with its page too
        if (String.valueOf(context.getResponse().getContentType()).startsWith("application/octet-stream"))
        {
            setUIPage(null);
            return;
        }
        super.getData(req, out, domDocument);
    }

    public void processSecondaryGadgetResults(HttpServletRequest req, GadgetInstance secondaryGadgetInstance,
                                              String status, Object results)
    {
        m_task.processSecondaryGadgetResults(req, secondaryGadgetInstance, status, results);
    }

    public void release()
    {
        // The task is released before the inherited release runs.
        m_task.release();
        super.release();
    }
}
