/*
 * Reads one directory object named by a request parameter and fills the result strings the page
 * reads. Its home directory is split into volume and path, then each attribute listed in COPIED
 * becomes one packed string. Any failure is logged, set as the page's error message and makes
 * execute answer false, so the results may already be partly filled.
 */
package com.novell.emframe.fw;

import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.ValueList;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.emframe.dev.D;
import com.novell.emframe.dev.Task;
import com.novell.emframe.dev.TaskContext;
import com.novell.emframe.dev.eMFrameUtils;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Properties;

/**
 * Task (fw.GetTemplateHomeDirectory) that reads, for the create-user page, the home directory
 * (volume and path) of the template or user named by "HomeDirectoryTemplateObject" and the values
 * a new user copies from it, each packed.
 */
public class GetTemplateHomeDirectoryTask extends Task
{
    private static final long serialVersionUID = 1L;

    /** The result names the page hands on, and the attributes they are read from. */
    private static final String[][] COPIED = {
        { "title", "Title" }, { "location", "L" }, { "department", "OU" },
        { "telephone", "Telephone Number" }, { "faxnumber", "Facsimile Telephone Number" },
        { "emailaddress", "Internet EMail Address" }, { "description", "Description" } };

    public boolean execute(TaskContext context, Properties resultStrings)
    {
        String name = context.getRequest().getParameter("HomeDirectoryTemplateObject");
        try
        {
            ObjectEntry treeOE = (ObjectEntry)context.getAuthenticationBroker().getProtocolObject("AdminNamespace");
            AdminNamespace ns = treeOE.getAdminNamespace();
            // The tree object from the authentication broker gives both the namespace and the base
            // against which the posted name is resolved.
            ObjectEntry oe = ns.getObjectEntry(treeOE, name);

            // These are empty strings rather than absent keys when the object has no Home
            // Directory, so the page always finds volume and path.
            String volume = "";
            String path = "";
            ObjectAttribute home = ns.getAttribute(oe, "Home Directory");
            // Only the first value of the attribute is read; any further values are ignored.
            Enumeration values = (home == null) ? null : home.getValueComponents();
            if (values != null && values.hasMoreElements())
            {
                // volume, then the path on it (element 0 is the name space)
                ValueList list = (ValueList)values.nextElement();
                volume = list.getElementAt(1).toString();
                path = list.getElementAt(2).toString();
            }
            resultStrings.put("volume", volume);
            resultStrings.put("path", path);

            // Each COPIED row is { result name, attribute name }, so adding a row adds one more
            // result the page can read.
            for (int i = 0; i < COPIED.length; i++)
            {
                ArrayList texts = new ArrayList();
                ObjectAttribute oa = ns.getAttribute(oe, COPIED[i][1]);
                // values is reused from above; a missing attribute leaves it null and the loop
                // adds nothing.
                for (values = (oa == null) ? null : oa.getValueComponents(); values != null && values.hasMoreElements();)
                {
                    texts.add(values.nextElement().toString());
                }
                // An attribute with no values gives an empty string; otherwise all its values,
                // such as two telephone numbers, go through eMFrameUtils.pack as one string.
                resultStrings.put(COPIED[i][0], texts.isEmpty() ? "" : eMFrameUtils.pack((String[])texts.toArray(new String[0]), context));
            }
            return true;
        }
        catch (Exception e)
        {
            D.log(e);
            eMFrameUtils.setErrorMessage(e, context);
            return false;
        }
    }
}
