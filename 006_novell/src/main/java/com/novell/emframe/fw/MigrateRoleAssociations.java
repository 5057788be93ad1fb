/*
 * migrateRoleAssociations resolves both collections by name and collects the lowercase names of
 * every task and book in the target. It then walks the source roles. For each role it reports the
 * content the target lacks and finds the target role with the same name. It gives that role one
 * new association per old member and also appends that association to the member's own list of
 * direct role assignments. The target role's existing members are kept, and the dynamic group
 * search type is passed to both writes.
 */
package com.novell.emframe.fw;

import com.novell.admin.ns.AdminNamespace;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.emframe.dev.TaskContext;
import com.novell.rbs.RBSAssociatedObject;
import com.novell.rbs.RBSAssociation;
import com.novell.rbs.RBSCollection;
import com.novell.rbs.RBSObject;
import com.novell.rbs.RBSRole;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Carries the role assignments of one collection over to the roles of the same name in another:
 * each member of an old role becomes a member of the new role with the same scope. The tasks and
 * books of old roles that the new collection lacks are noted in the report.
 */
public class MigrateRoleAssociations
{
    private ObjectEntry m_treeOE;
    private TaskContext m_context;
    private MigrateRoleReport m_report;

    public MigrateRoleAssociations(ObjectEntry treeOE, TaskContext context, MigrateRoleReport report)
    {
        m_treeOE = treeOE;
        m_context = context;
        m_report = report;
    }

    public void migrateRoleAssociations(String fromCollection, String toCollection, String dynamicGroupSearchType)
        throws Exception
    {
        AdminNamespace ns = m_treeOE.getAdminNamespace();
        RBSCollection from = new RBSCollection(ns.getObjectEntry(m_treeOE, fromCollection));
        RBSCollection to = new RBSCollection(ns.getObjectEntry(m_treeOE, toCollection));

        // Names are lowercased so the check below ignores case: a task named "Create User" in one
        // collection matches "create user" in the other.
        List newContent = new ArrayList();
        RBSObject[] tasks = to.getAllTasksAndBooks();
        for (int i = 0; i < tasks.length; i++)
        {
            newContent.add(tasks[i].getObjectEntry().getName().toLowerCase());
        }

        RBSRole[] oldRoles = from.getRoles();
        for (int i = 0; i < oldRoles.length; i++)
        {
            ObjectEntry[] content = oldRoles[i].getChildren();
            for (int j = 0; content != null && j < content.length; j++)
            {
                if (!newContent.contains(content[j].getName().toLowerCase()))
                {
                    // Missing objects of type rbsBook2 are reported as pages; every other kind is
                    // reported as a task.
                    if ("rbsBook2".equals(content[j].getTypeName()))
                        m_report.addPage(content[j].getName());
                    else
                        m_report.addTask(content[j].getName());
                }
            }

            RBSRole newRole = null;
            RBSRole[] newRoles = to.getRoles();
            // Role names are compared exactly here, with case; if several target roles match, the
            // last one found is used.
            for (int j = 0; j < newRoles.length; j++)
            {
                if (newRoles[j].getObjectEntry().getName().equals(oldRoles[i].getObjectEntry().getName()))
                    newRole = newRoles[j];
            }
            RBSAssociation[] oldMembers = oldRoles[i].getMembers();
            // A role with no target counterpart or no members is skipped, but its missing content
            // was already reported above.
            if (newRole == null || oldMembers == null)
            {
                continue;
            }
            // This starts from the target role's current members, so existing assignments are kept
            // rather than replaced.
            List members = new ArrayList();
            if (newRole.getMembers() != null)
                members.addAll(Arrays.asList(newRole.getMembers()));
            for (int j = 0; j < oldMembers.length; j++)
            {
                // The new association keeps the old one's member, scope, inheritance scope and
                // rights flag; only the role changes.
                RBSAssociation a = new RBSAssociation(oldMembers[j].getMember(), newRole, oldMembers[j].getScope(),
                                                      oldMembers[j].getInheritanceScope(), oldMembers[j].isRightsSet());
                members.add(a);
                RBSAssociatedObject member = new RBSAssociatedObject(a.getMember());
                // The member's direct assignments are written back with the new association
                // appended, one write per member.
                List assigned = new ArrayList(Arrays.asList(member.getDirectRoleAssociations()));
                assigned.add(a);
                member.setDirectRoleAssociations((RBSAssociation[])assigned.toArray(new RBSAssociation[assigned.size()]),
                                                 dynamicGroupSearchType);
            }
            // All members are written to the role in one call, after every member object has been
            // updated.
            newRole.setMembers((RBSAssociation[])members.toArray(new RBSAssociation[members.size()]), dynamicGroupSearchType);
        }
    }
}
