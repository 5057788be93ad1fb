/*
 * Debug task that copies the session attributes USERCN and USERDN and the authentication attribute
 * User.name into request attributes for debug/DeprecatedAttribute.jsp, and always returns true.
 */
package com.novell.emframe.debug;

import com.novell.emframe.dev.Task;
import com.novell.emframe.dev.TaskContext;

import java.util.Properties;

public class DeprecatedAttributeTask extends Task
{
    private static final long serialVersionUID = 1L;

    public boolean execute(TaskContext context, Properties resultStrings)
    {
        setUIPage("debug/DeprecatedAttribute.jsp");

        // Get attribute from Session in Java
        Object value = context.getSession().getAttribute("USERCN");
        // The request attribute names record where each value came from. A missing session value
        // is null, and ServletRequest.setAttribute treats null as removal.
        context.getRequest().setAttribute("FwUtils_USERCN_FromSessionInJava", value);
        // Get attribute from Session in Java
        value = context.getSession().getAttribute("USERDN");
        context.getRequest().setAttribute("FwUtils_USERDN_FromSessionInJava", value);
        // Get attribute from Authentication in Java
        value = context.getAuthAttribute("User.name");
        context.getRequest().setAttribute("User_name_FromAuthInJava", value);

        return true;
    }
}
