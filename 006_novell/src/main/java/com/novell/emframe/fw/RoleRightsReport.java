/*
 * Builds a rights report for one role. It finds the role's entry in the tree's namespace, reads
 * the XML description of each child task and adds one row per rights-assignment element. The
 * constructor only stores the context and role name; all directory and parsing work happens in
 * geterateRoleRightsReport, which throws on any failed lookup or parse. RBSTaskRightsReport is the
 * row type it returns, with no setters.
 */
package com.novell.emframe.fw;

import com.novell.admin.ns.AdminNamespace;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.emframe.dev.TaskContext;
import com.novell.rbs.NSModel;
import com.novell.rbs.RBSRole;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.Iterator;

import org.jdom.Element;
import org.jdom.input.SAXBuilder;

/**
 * The rights the tasks of a role need: one row per task and attribute, with the privileges the
 * task's install description (rbsXMLInfo, its rights-assignment elements) names.
 */
public class RoleRightsReport
{
    private TaskContext m_context;
    private String m_roleFullName;

    public RoleRightsReport(TaskContext context, String roleFullName)
    {
        m_context = context;
        m_roleFullName = roleFullName;
    }

    /** The rows of the report, one RBSTaskRightsReport each. */
    public ArrayList geterateRoleRightsReport() throws Exception
    {
        ArrayList rows = new ArrayList();
        ObjectEntry treeOE = RBSUtil.getTreeOE(m_context);
        AdminNamespace ns = treeOE.getAdminNamespace();
        // The role's full name is resolved against the tree entry.
        ObjectEntry roleOE = ns.getObjectEntry(treeOE, m_roleFullName);
        String roleDisplayName = RBSReportUtil.getRoleDisplayName(m_context, roleOE);
        ObjectEntry[] tasks = new RBSRole(roleOE).getChildren();
        // A null child array gives an empty report.
        for (int i = 0; tasks != null && i < tasks.length; i++)
        {
            // Only the first rbsXMLInfo value is parsed; tasks without one add no rows.
            String[] info = NSModel.getStrings(tasks[i], null, "rbsXMLInfo");
            if (info == null || info.length == 0)
            {
                continue;
            }
            // A builder without validation is made per task, with DOCTYPE declarations refused
            // through the Xerces feature. A description carrying a DOCTYPE throws and ends the
            // whole report.
            SAXBuilder builder = new SAXBuilder(false);
            builder.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            Element task = builder.build(new StringReader(info[0])).getRootElement();
            String taskDisplayName = RBSUtil.getLocalizedDisplayName(m_context, tasks[i]);
            for (Iterator it = task.getChildren("rights-assignment").iterator(); it.hasNext();)
            {
                Element rights = (Element)it.next();
                StringBuffer privileges = new StringBuffer();
                for (Iterator p = rights.getChildren("privilege").iterator(); p.hasNext();)
                {
                    // Example: privileges "read" and "write" become "read, write", and none gives
                    // "".
                    if (privileges.length() > 0)
                        privileges.append(", ");
                    privileges.append(((Element)p.next()).getTextTrim());
                }
                // Each rights-assignment gives one row even without privilege elements; a missing
                // attribute-name leaves null in that column.
                rows.add(new RBSTaskRightsReport(roleDisplayName, taskDisplayName, ns.getUnrootedName(tasks[i]),
                                                 rights.getChildTextTrim("attribute-name"), privileges.toString()));
            }
        }
        return rows;
    }

    /** One row: a task of the role, an attribute and the privileges the task needs to it. */
    public static class RBSTaskRightsReport
    {
        private String m_roleDisplayName;
        private String m_taskDisplayName;
        private String m_taskFDN;
        private String m_attrName;
        private String m_privDisplayName;

        /**
         * Package-private, so rows come only from the report.
         */
        RBSTaskRightsReport(String roleDisplayName, String taskDisplayName, String taskFDN, String attrName,
                            String privDisplayName)
        {
            m_roleDisplayName = roleDisplayName;
            m_taskDisplayName = taskDisplayName;
            m_taskFDN = taskFDN;
            m_attrName = attrName;
            m_privDisplayName = privDisplayName;
        }

        public String getRoleDisplayName() { return m_roleDisplayName; }
        public String getTaskDisplayName() { return m_taskDisplayName; }
        public String getTaskFDN() { return m_taskFDN; }
        public String getAttrName() { return m_attrName; }
        public String getPrivDisplayName() { return m_privDisplayName; }
    }
}
