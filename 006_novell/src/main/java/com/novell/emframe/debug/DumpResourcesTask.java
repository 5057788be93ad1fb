/*
 * Debug task that lists every key of a chosen resource bundle. The initial state shows a form with
 * the context locale. The next request maps four short bundle names to full names, loads the
 * bundle for that locale, and stores sorted "key=value" lines, the bundle's actual locale and the
 * line count for the output page. A bundle that cannot be loaded gives an error message and the
 * general error page instead.
 */
package com.novell.emframe.debug;

import com.novell.emframe.dev.Task;
import com.novell.emframe.dev.TaskContext;
import com.novell.emframe.dev.eMFrameUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Locale;
import java.util.Properties;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;

public class DumpResourcesTask extends Task
{
    private static final long serialVersionUID = 1L;

    public boolean execute(TaskContext context, Properties resultStrings)
    {
        HttpServletRequest req = context.getRequest();
        String nextState = req.getParameter("nextState");
        Locale loc = context.getLocale();

        if (nextState == null || nextState.equalsIgnoreCase("initialState"))
        {
            setUIPage("debug/DumpResources.jsp");
            req.setAttribute("DumpRes_LocaleCode", loc.toString());
            req.setAttribute("DumpRes_LocaleName", loc.getDisplayName());
            return true;
        }

        setUIPage("debug/DumpResourcesOutput.jsp");

        String resFile = req.getParameter("ResFile");
        // ResFile must be present, since calling equalsIgnoreCase on null would throw. Short names
        // match in any case; any other value is used as given, as a fully qualified base name.
        if (resFile.equalsIgnoreCase("NSIClientResourceBundle"))
            resFile = "com.novell.admin.common.exceptions.NSIClientResourceBundle";
        else if (resFile.equalsIgnoreCase("NDSResourceBundle"))
            resFile = "com.novell.admin.ns.nds.NDSResourceBundle";
        else if (resFile.equalsIgnoreCase("NSResourceBundle"))
            resFile = "com.novell.admin.ns.NSResourceBundle";
        else if (resFile.equalsIgnoreCase("LDAPResourceBundle"))
            resFile = "com.novell.admin.ns.ldap.LDAPResourceBundle";

        ResourceBundle rb  = null;

        try
        {
             // getBundle can fall back to a less specific bundle; for example, asking for de_CH
             // may return the de or base bundle, which is why the locale is read back below.
             rb = ResourceBundle.getBundle(resFile, loc);
        }
        catch (Exception e)
        {
            setUIPage("GenErr.jsp");
            eMFrameUtils.setMessage("error", null, "Cannot locate resource: " + resFile, context);
            return false;
        }

        // use the locale of the bundle that was actually found
        loc = rb.getLocale();
        String lcode = loc.toString();
        // The base bundle's locale has an empty toString, so it is shown as "Default".
        if (lcode == null || lcode.length() == 0)
            lcode = "Default";

        req.setAttribute("DumpRes_LocaleCode", lcode);
        req.setAttribute("DumpRes_LocaleName", loc.getDisplayName());
        req.setAttribute("DumpRes_ResFile", resFile);

        Enumeration keyEnum = rb.getKeys();
        ArrayList errList = new ArrayList();

        while (keyEnum.hasMoreElements())
        {
            String key = (String)keyEnum.nextElement();
            try
            {
                // first try the case of a single error resource
                String msg = rb.getString(key);
                errList.add(key + "=" + msg);
            }
            catch (Exception e)
            {
                // try the case of multiple error resources
                String[] msgArray = rb.getStringArray(key);
                errList.add(key + "=" + msgArray[0]);
            }
        }
        // Lines are sorted as whole strings, so each line's leading key sets the order.
        Collections.sort(errList);
        req.setAttribute("DumpRes_Values", errList);
        // The count is stored as a String, like the other attributes set here.
        req.setAttribute("DumpRes_Size", String.valueOf(errList.size()));
        return true;
    }
}
