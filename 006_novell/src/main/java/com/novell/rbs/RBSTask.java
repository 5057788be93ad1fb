/*
 * Wraps a task entry: its roles, parameters and plug-in description. setContentMembership rewrites
 * both ends of the task-role link, using RBSRole.removeContent for the old roles and adding the
 * task to each new role's rbsContent.
 */
package com.novell.rbs;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.NSObject;
import com.novell.application.console.snapin.ObjectEntry;

import java.io.StringWriter;

import org.jdom.Element;
import org.jdom.output.XMLOutputter;

/**
 * A task (class rbsTask2): the roles that hold it (rbsContentMembership), its parameters
 * (rbsParameters) and its plug-in description (rbsXMLInfo).
 */
public class RBSTask extends RBSObject
{
    private static final long serialVersionUID = 1L;

    public RBSTask(ObjectEntry oe)
    {
        super(oe);
    }

    public RBSTask(NSObject obj)
    {
        super(obj);
    }

    public RBSRole[] getContentMembership() throws SPIException
    {
        // The roles are read as distinguished names from the task's own rbsContentMembership.
        ObjectEntry[] roles = NSModel.getDN(getObjectEntry(), nsObj, "rbsContentMembership");
        // null when the task is in no role (the unassigned tasks report looks for that)
        RBSRole[] result = (roles == null) ? null : new RBSRole[roles.length];
        for (int i = 0; result != null && i < result.length; i++)
        {
            result[i] = new RBSRole(roles[i]);
        }
        return result;
    }

    public void setContentMembership(RBSRole[] roles, String dynamicGroupSearchType) throws Exception
    {
        // both ends, as the module install links them: the roles' rbsContent (which the login and Rights for
        // Role read) loses the task for the roles named before and gains it, by its name below the tree, for the
        // roles named now
        RBSRole[] before = getContentMembership();
        for (int i = 0; before != null && i < before.length; i++)
            before[i].removeContent(getObjectEntry());
        for (int i = 0; roles != null && i < roles.length; i++)
            NSModel.addStrings(roles[i].getObjectEntry(), null, "rbsContent", new String[] { ns.getUnrootedName(getObjectEntry()) + "#0#0" });
        // Last of all, the task's own side is replaced with exactly the given roles; null roles
        // pass on as null.
        NSModel.setValueComponents(getObjectEntry(), nsObj, "rbsContentMembership", NSModel.typedNames(RBSRole.names(roles)));
    }

    public String getParameters() throws SPIException
    {
        String[] values = NSModel.getStrings(getObjectEntry(), nsObj, "rbsParameters");
        return (values == null || values.length == 0) ? null : values[0];
    }

    public void setParameters(String parameters) throws Exception
    {
        // A null argument writes null rather than an array holding null.
        NSModel.setStrings(getObjectEntry(), nsObj, "rbsParameters", (parameters == null) ? null : new String[] { parameters });
    }

    public void setrbsXMLInfo(Element info) throws Exception
    {
        StringWriter sw = new StringWriter();
        // Serialises the element with XMLOutputter's default format. Only one value is stored,
        // replacing any earlier one.
        new XMLOutputter().output(info, sw);
        NSModel.setStrings(getObjectEntry(), nsObj, "rbsXMLInfo", new String[] { sw.toString() });
    }
}
