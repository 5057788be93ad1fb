/*
 * Declares what a running task exposes: its id, the page that renders it and a setter for that
 * page, its assignment info, the gadget instance of the task that launched it, and a way to hand
 * results back to that task.
 */
package com.novell.emframe.fw.legacySupport;

import com.novell.nps.gadgetManager.GadgetInstance;
import com.novell.nps.gadgetManager.GadgetInstanceException;

import javax.servlet.http.HttpServletRequest;

/**
 * A running task as the framework and the pages see it: its id, the page that shows it, and the
 * task that launched it.
 */
public interface LegacyTask
{
    public String getTaskId();

    public String getUIPage();

    public void setUIPage(String uiPage);

    public LegacyTaskInfo getLegacyTaskInfo();

    public GadgetInstance getPrimary();

    public void returnToPrimary(HttpServletRequest req, Object results) throws GadgetInstanceException;
}
