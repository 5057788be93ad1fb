/*
 * Runs object creation in two passes through one instance. Without nextState=create, it reads the
 * class definition from the directory and puts the safe names of the mandatory and naming
 * attributes in the request for fw/GenericCreator.jsp. With nextState=create, it only marks the
 * command as create. Both passes then continue in eDirAccessService.execute, driven by the request
 * attributes eDirCommand and eDirSearch.
 */
package com.novell.emframe.fw;

import com.novell.admin.ns.AttributeDefinition;
import com.novell.admin.ns.ClassDefinition;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.emframe.dev.D;
import com.novell.emframe.dev.TaskContext;
import com.novell.emframe.dev.eDirAccessService;
import com.novell.emframe.dev.eMFrameUtils;

import java.util.ArrayList;
import java.util.Properties;

import javax.servlet.http.HttpServletRequest;

/**
 * The creator of an object class that has no creator of its own (base.GenericCreator, and the creators the
 * creator wizard and the class creation register): asks for the name and container of the new object and the
 * values of the class's mandatory attributes, then creates it through the directory access service.
 */
public class GenericCreator extends eDirAccessService
{
    private static final long serialVersionUID = 1L;

    /**
     * Kept across calls, so a later request without SelectedClass reuses the class this instance
     * saw earlier.
     */
    private String m_className;

    public boolean execute(TaskContext context, Properties resultStrings)
    {
        HttpServletRequest req = context.getRequest();
        // Any letter case of "create" counts; a missing or different value selects preCreate.
        boolean bCreate = "create".equalsIgnoreCase(req.getParameter("nextState"));
        if (req.getParameter("SelectedClass") != null)
        {
            m_className = req.getParameter("SelectedClass");
        }
        setUIPage("fw/GenericCreator.jsp");
        req.setAttribute("eDirCommand", bCreate ? "create" : "preCreate");
        req.setAttribute("eDirSearch", m_className);
        if (!bCreate)
        {
            try
            {
                // The class definition comes from the tree behind the authentication broker's
                // AdminNamespace protocol object.
                ObjectEntry treeOE = (ObjectEntry)context.getAuthenticationBroker().getProtocolObject("AdminNamespace");
                ClassDefinition cd = treeOE.getAdminNamespace().getClassDefinition(treeOE, m_className);
                req.setAttribute("mandatoryAttributes", names(cd.getMandatoryAttributes(), context));
                req.setAttribute("namingAttributes", names(cd.getNamingAttributes(), context));
            }
            catch (Exception e)
            {
                // On failure, the exception is logged and set as the context's error message, and
                // false is returned without calling super.execute.
                D.log(e);
                eMFrameUtils.setErrorMessage(e, context);
                return false;
            }
        }
        return super.execute(context, resultStrings);
    }

    /** The safe names of the attributes. */
    private static ArrayList names(AttributeDefinition[] attrs, TaskContext context)
    {
        ArrayList names = new ArrayList();
        for (int i = 0; i < attrs.length; i++)
        {
            // Names go through the DirUtils of the context, so the page receives safe names rather
            // than raw schema names.
            names.add(context.getDirUtils().getSafeName(attrs[i].getName()));
        }
        return names;
    }
}
