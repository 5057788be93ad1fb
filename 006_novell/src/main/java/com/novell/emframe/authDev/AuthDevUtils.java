/*
 * Static helpers for authenticators. Two forward invalidation of cached roles and tasks to
 * FwAuthUtils, one flags the request so the tasks view is refreshed, and two test a request for a
 * logout marker.
 */
package com.novell.emframe.authDev;

import com.novell.emframe.dev.TaskContext;
import com.novell.emframe.dev.authenticator.iMgrAuthenticator;
import com.novell.emframe.fw.FwAttr;
import com.novell.emframe.fw.FwTaskContext;
import com.novell.emframe.fw.authenticator.FwAuthUtils;

import javax.servlet.http.HttpServletRequest;

public class AuthDevUtils
{
    /**
     * The context must actually be an FwTaskContext, or the cast throws ClassCastException.
     */
    public static void invalidateRolesAndTasksForAllAuths(TaskContext context)
    {
        FwAuthUtils.invalidateRolesAndTasksForAllAuths((FwTaskContext)context);
    }
	public static void invalidateRolesAndTasksForAuth(TaskContext context, iMgrAuthenticator auth)
	{
		FwAuthUtils.invalidateRolesAndTasksForAuth((FwTaskContext)context, auth);
	}
	public static void refreshTasksView(HttpServletRequest req)
	{
        FwAttr.setFwRequestAttribute("refreshTasksView", "true", req);
	}
    public static boolean isLogoutRequest(HttpServletRequest req)
    {
        // True only when the fw.exit parameter is exactly "true"; a missing parameter gives null
        // and so false.
        return "true".equals(req.getParameter("fw.exit"));
    }
    public static boolean isAntiCSRFLogoutRequest(HttpServletRequest req)
    {
        // Reads a request attribute, not a parameter, and only a String equal to "true" matches.
        return "true".equals(req.getAttribute("iManAntiCSRF.LogoutRequest"));
    }
}
