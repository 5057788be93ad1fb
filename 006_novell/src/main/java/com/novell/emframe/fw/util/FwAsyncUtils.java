/*
 * Runs an AsyncWorker on its own thread for a session and keeps its FwAsyncContext in a session
 * attribute, which pages poll through isAsync and getProgressFormat. Starting new work stores the
 * new context under the same key, so it takes the place of any earlier one in that session.
 */
package com.novell.emframe.fw.util;

import com.novell.emframe.dev.AsyncContext;
import com.novell.emframe.dev.AsyncWorker;
import com.novell.emframe.dev.MContext;
import com.novell.emframe.dev.MTask;
import com.novell.emframe.fw.AsyncProgressFormat;
import com.novell.emframe.fw.FwAsyncContext;
import com.novell.emframe.fw.FwAttr;
import com.novell.emframe.fw.FwTaskContext;
import com.novell.emframe.fw.MTaskWrapper;

import javax.servlet.http.HttpSession;

/**
 * Starts work in the background of a session (one at a time) and tells the pages whether some runs.
 */
public class FwAsyncUtils
{
    /** The session attribute that holds the session's background work (a FwAsyncContext). */
    public static final String ASYNC_CONTEXT = "fw.AsyncContext";

    public static FwAsyncContext startAsyncWorker(AsyncWorker worker, MContext context)
    {
        return startAsyncWorker(worker, new AsyncProgressFormat(), context);
    }

    /** Runs the worker in a thread of its own; the progress page shows it in the given format. */
    public static FwAsyncContext startAsyncWorker(AsyncWorker worker, AsyncProgressFormat format, MContext context)
    {
        MTask task = null;
        // The MTask is passed only when the context is a task context that wraps one. Any other
        // context, such as a plain MContext, runs the worker with a null task.
        if (context instanceof FwTaskContext && ((FwTaskContext)context).getLegacyTask() instanceof MTaskWrapper)
        {
            task = ((MTaskWrapper)((FwTaskContext)context).getLegacyTask()).getMTask();
        }
        FwAsyncContext asyncContext = new FwAsyncContext(worker, task, context.getSession());
        asyncContext.setRequest(context.getRequest());
        asyncContext.setFormat(format);
        asyncContext.setStartTime(System.currentTimeMillis());
        // The request, format and start time are set, and the context is stored, before start().
        // The worker thread and a page polling the session then see them even if the work ends at
        // once.
        FwAttr.setFwSessionAttribute(ASYNC_CONTEXT, asyncContext, context.getSession());
        asyncContext.start();
        return asyncContext;
    }

    /** True while background work of the session has not completed. */
    public static boolean isAsync(HttpSession session)
    {
        // A null session, or a session without the attribute, counts as idle.
        FwAsyncContext asyncContext = (session == null) ? null
            : (FwAsyncContext)FwAttr.getFwSessionAttribute(ASYNC_CONTEXT, session);
        return asyncContext != null && !asyncContext.isComplete();
    }

    public static AsyncProgressFormat getProgressFormat(AsyncContext context)
    {
        // Falls back to a new default format when the context is not a FwAsyncContext or has no
        // format set.
        AsyncProgressFormat format = (context instanceof FwAsyncContext)
            ? ((FwAsyncContext)context).getProgressFormat() : null;
        return (format != null) ? format : new AsyncProgressFormat();
    }
}
