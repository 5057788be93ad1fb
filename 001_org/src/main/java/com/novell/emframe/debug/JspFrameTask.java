/*
 * Sets up request attributes for a JSP page and marks the task complete when the request asks to
 * return. execute copies NextState into CurrState, defaulting to "frameset", and exposes myString.
 * It may also pass a frame level through resultStrings before pointing the UI at
 * debug/JspFrameTask.jsp.
 */
package com.novell.emframe.debug;

import com.novell.emframe.dev.Task;
import com.novell.emframe.dev.TaskContext;

import java.util.Properties;

import javax.servlet.http.HttpServletRequest;

/**
 * JSP version of FrameTask.
 * 
 */
public class JspFrameTask extends Task
{
	private static final long serialVersionUID = 1L;

    /**
     * Set only when NextState is absent, so a request that carries NextState exposes the value
     * left by an earlier call, or null.
     */
    String myString = null;

    public JspFrameTask()
    {
	    super();
    }

    public boolean execute (TaskContext context, Properties resultStrings)
    {
        HttpServletRequest req = context.getRequest();
        String nextState = req.getParameter("NextState");
        if (nextState != null)
	        req.setAttribute("CurrState", nextState);
        else
        {
        	req.setAttribute("CurrState", "frameset");
            myString = toString();
        }
        
        req.setAttribute ("myString", myString);
        // Only the exact, case-sensitive string "true" counts, unlike FrameTask, which accepts any
        // non-empty value.
        boolean returnInCode = "true".equals (context.getRequest().getParameter ("FrameTaskReturnInCode"));
        if (returnInCode)
        {
        	// Mark the task complete and pass on how many frame levels to return up, if given.
            taskCompleteFlag = true;
            String frameLevelValue = context.getRequest().getParameter ("returnUpFrameLevel");
            if (frameLevelValue != null)
            {
            	// The level is stored as the raw parameter string and is not parsed or
            	// range-checked.
            	resultStrings.put ("Task.frameLevel", frameLevelValue);
            }
        }
        // The page is set and true is returned on every path, including after completion.
        setUIPage("debug/JspFrameTask.jsp");
        return true;
    }
}
