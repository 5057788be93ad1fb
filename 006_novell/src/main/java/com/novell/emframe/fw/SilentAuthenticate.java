/*
 * Treats authentication as always successful: execute ignores its inputs, records a fixed "Login
 * Successful" success message on the context and returns true.
 */
package com.novell.emframe.fw;

import com.novell.emframe.dev.Task;
import com.novell.emframe.dev.TaskContext;
import com.novell.emframe.dev.eMFrameUtils;

import java.util.Properties;

import javax.servlet.http.HttpServletRequest;

public class SilentAuthenticate extends Task
{
    private static final long serialVersionUID = 1L;

    HttpServletRequest req;

    TaskContext context;

    Properties resultStrings;

    public boolean execute(TaskContext context, Properties resultStrings)
    {
        eMFrameUtils.setMessage("success", "Success", "Login Successful", context);
        return true; // always succeed
    }
}
