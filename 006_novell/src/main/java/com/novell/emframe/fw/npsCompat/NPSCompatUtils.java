/*
 * Gathers thin static bridges from the framework to portal services: file locations under the web
 * application root, page paths that follow the skin, lookup of a session's running task, a
 * password refresh on the session's connections, and macro expansion in strings. Most calls go
 * straight to a portal class. Errors from the password reset are logged rather than thrown.
 */
package com.novell.emframe.fw.npsCompat;

import com.novell.emframe.dev.AuthBrokerException;
import com.novell.emframe.dev.AuthenticationBroker;
import com.novell.emframe.dev.D;
import com.novell.emframe.dev.DirUtils;
import com.novell.emframe.dev.TaskContext;
import com.novell.emframe.fw.legacySupport.LegacyTask;
import com.novell.nps.WebappUtil;
import com.novell.nps.gadgetManager.GadgetInstance;
import com.novell.nps.gadgetManager.GadgetManager;
import com.novell.nps.i18n.ResourceFileManager;
import com.novell.nps.sessionManager.PortalSession;
import com.novell.nps.utils.Utils;

import java.io.FileNotFoundException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

/**
 * The framework's access to the portal it runs in: module files, running tasks of a session and
 * the session's connection.
 */
public class NPSCompatUtils
{
    /** The folder of the modules, e.g. "/srv/nps/portal/modules". */
    public static String getModulesBasePath()
    {
        String root = WebappUtil.getRealPath("/");
        // Adds a separator only when the root does not already end in one, so "/srv/app" and
        // "/srv/app/" both give "/srv/app/portal/modules".
        if (root != null && !root.endsWith("/") && !root.endsWith("\\"))
        {
            root += "/";
        }
        return root + "portal/modules";
    }

    /** The context-relative path of a module file ("module/file") for the client's skin and device. */
    public static String getPath(HttpServletRequest req, String moduleAndFileName)
    {
        return Utils.getPath(req, moduleAndFileName);
    }

    /** Rescans the files of a module (after pages were added to it). */
    public static void refreshResourceFileMap(String module) throws FileNotFoundException
    {
        ResourceFileManager.forceRefresh(module);
    }

    /** The running task of the session with that instance id, null if none. */
    public static LegacyTask getLegacyTask(String taskInstanceId, HttpSession session)
    {
        // The session may be a PortalSession itself or carry one as an attribute. With neither,
        // there is no task to find.
        PortalSession ps = (session instanceof PortalSession) ? (PortalSession)session
            : (PortalSession)session.getAttribute(PortalSession.PORTAL_SESSION_ATTR_NAME);
        if (ps == null)
        {
            return null;
        }
        GadgetInstance gi = GadgetManager.getExactGadgetInstance(taskInstanceId, ps);
        // A gadget instance that is not a LegacyTask counts as no task.
        return (gi instanceof LegacyTask) ? (LegacyTask)gi : null;
    }

    /** Gives the session's connections the user's new password. */
    public static void setConnectionPassword(String password, AuthenticationBroker broker)
    {
        try
        {
            broker.resetAuthPIdentity(password);
        }
        catch (AuthBrokerException e)
        {
            // The failure is only logged; the caller gets no sign that the connections still hold
            // the old password.
            D.log(e);
        }
    }

    /**
     * Replaces the macros %treename%, %portaluser% (the user's name) and %servername% in s; an
     * unknown macro is left without its percent signs.
     */
    public static String parseMacroString(String s, TaskContext context)
    {
        if (s == null)
        {
            return null;
        }
        StringBuffer result = new StringBuffer();
        int pos = 0;
        int start;
        // Scans pairs of percent signs: "a%treename%b" with tree name "T" gives "aTb". Any text
        // between two signs is taken as a macro name, so "100% and 50%" gives "100 and 50".
        while ((start = s.indexOf('%', pos)) >= 0)
        {
            int end = s.indexOf('%', start + 1);
            if (end < 0)
            {
                // An unpaired percent sign ends the scan, and the rest of the string, sign
                // included, is copied unchanged, so "50%" stays "50%".
                break;
            }
            result.append(s.substring(pos, start));
            String macro = s.substring(start + 1, end);
            String value = null;
            AuthenticationBroker ab = context.getAuthenticationBroker();
            if (macro.equalsIgnoreCase("treename") && ab != null)
            {
                value = ab.getAuthTreeName();
            }
            else if (macro.equalsIgnoreCase("portaluser"))
            {
                try
                {
                    value = DirUtils.getUserCN(context);
                }
                catch (com.novell.emframe.dev.authenticator.AuthNotAuthenticatedException e)
                {
                    // If the user is not logged in, the macro name is written in place of a value.
                    value = null;
                }
            }
            else if (macro.equalsIgnoreCase("servername") && context.getRequest() != null)
            {
                value = context.getRequest().getServerName();
            }
            // Macro names are compared ignoring case. An unknown name, a missing broker or
            // request, or a null value each leave the bare macro name in the output.
            result.append((value != null) ? value : macro);
            pos = end + 1;
        }
        result.append(s.substring(pos));
        return result.toString();
    }
}
