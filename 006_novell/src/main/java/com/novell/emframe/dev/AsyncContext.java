/*
 * Passed to every AsyncWorker callback and to both Countable methods, so the work, its messages
 * and its counts all refer to the same run.
 */
package com.novell.emframe.dev;

import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

/**
 * The context of work that runs in the background of a session: it collects status and error
 * messages for the progress page.
 */
public interface AsyncContext
{
    public void addStatusMsg(String msg);

    public List getStatusMsgs();

    public void addErrorMsg(String msg);

    public List getErrorMsgs();

    public boolean isComplete();

    public HttpServletRequest getRequest();

    public HttpSession getSession();

    public Locale getLocale();

    public void interrupt();
}
