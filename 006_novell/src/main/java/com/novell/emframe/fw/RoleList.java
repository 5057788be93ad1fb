/*
 * Collects a user's roles by id together with the union of their task documents, filled through
 * addRoleInfo. getInstance reads the list from the authentication attributes. When the
 * configuration wizard has flagged a refresh and role-based services are on, it first asks the
 * authenticator to reread the roles. Task lookups search the merged map of every role's tasks.
 */
package com.novell.emframe.fw;

import com.novell.emframe.authDev.iMgrAuthenticatorImpl;
import com.novell.emframe.dev.MContext;
import com.novell.emframe.fw.util.infos.RoleInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.jdom.Document;

/**
 * The roles of the logged-in user and the tasks they hold.
 */
public class RoleList
{
    protected LinkedHashMap m_hmRolesById = new LinkedHashMap();
    protected HashMap m_hmAllTasksById = new HashMap();

    /** The role list of the logged-in user, null if none was made. */
    public static RoleList getInstance(MContext context)
    {
        // the configuration wizard marks the roles to be read again once it has set up role-based services
        if ("true".equals(context.getAuthAttribute("fw.ConfigWizard.refresh")) && FwUtils.isRBSEnabled(context))
        {
            // The flag is reset before the reread, so each flag triggers one reread. The cast
            // requires the authenticator to be an iMgrAuthenticatorImpl; any other class throws
            // ClassCastException.
            context.setAuthAttribute("fw.ConfigWizard.refresh", "false");
            ((iMgrAuthenticatorImpl)context.getAuthenticator()).getUpdatedRoles(context);
        }
        // Only reads the stored list; this method never builds one.
        return (RoleList)FwAttr.getFwAuthAttr("authentication.authenticatedroles", context);
    }

    protected void addRoleInfo(RoleInfo roleInfo)
    {
        // A role id added again replaces its RoleInfo but keeps its first position in the
        // LinkedHashMap.
        m_hmRolesById.put(roleInfo.getId(), roleInfo);
        Map tasks = roleInfo.getTaskDocsById();
        if (tasks != null)
        {
            // Tasks are merged by id, so a task held by two roles is kept once, with the document
            // from the role added last.
            m_hmAllTasksById.putAll(tasks);
        }
    }

    public RoleInfo getRole(String roleId)
    {
        return (RoleInfo)m_hmRolesById.get(roleId);
    }

    /** An iterator over the RoleInfos. */
    public Iterator getRoles()
    {
        // Iterates a copy, so callers may walk it while roles are added.
        return new ArrayList(m_hmRolesById.values()).iterator();
    }

    public Map getRolesById()
    {
        // The live map, so changes made by a caller change this list.
        return m_hmRolesById;
    }

    public HashMap getAllTasksById()
    {
        return m_hmAllTasksById;
    }

    public Document getTaskDocument(String taskId)
    {
        return (Document)m_hmAllTasksById.get(taskId);
    }

    /** The roles by id, ordered by their order, then by display name. */
    public Map getRolesByIdSortedByValue(final MContext context)
    {
        ArrayList roles = new ArrayList(m_hmRolesById.values());
        Collections.sort(roles, new Comparator() {
            public int compare(Object o1, Object o2)
            {
                RoleInfo r1 = (RoleInfo)o1;
                RoleInfo r2 = (RoleInfo)o2;
                // Example: order 0 comes before order 1, and two roles of order 1 fall back to
                // names, "Admin" before "help".
                int c = Integer.compare(r1.getOrder(), r2.getOrder());
                return (c != 0) ? c : r1.getDisplayName(context).compareToIgnoreCase(r2.getDisplayName(context));
            }
        });
        // A new LinkedHashMap keeps the sorted order for iteration and leaves m_hmRolesById
        // unchanged.
        LinkedHashMap sorted = new LinkedHashMap();
        for (Iterator it = roles.iterator(); it.hasNext();)
        {
            RoleInfo ri = (RoleInfo)it.next();
            sorted.put(ri.getId(), ri);
        }
        return sorted;
    }
}
