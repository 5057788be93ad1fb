/*
 * Reads and writes the role assignments and owned collections stored on a directory object, and
 * builds report rows for the roles that reach it directly, through groups, through organizational
 * roles and through containers. Assignments live in two places, the object's rbsAssignedRoles2
 * strings and each role's member list, and setDirectRoleAssociations rewrites both together. The
 * report methods all feed addRoleReports, which reads the direct assignments of whichever entry
 * grants the role and records this object as the row's user.
 */
package com.novell.rbs;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.application.console.snapin.ObjectEntry;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * A user, group or container as the role-based services see it: the roles assigned to it
 * (rbsAssignedRoles2, values "role|scope|inherit") and the collections it owns
 * (rbsOwnedCollections2).
 */
public class RBSAssociatedObject extends RBSObject
{
    private static final long serialVersionUID = 1L;

    public RBSAssociatedObject(ObjectEntry oe)
    {
        super(oe);
    }

    public RBSAssociatedObject(NSObject obj)
    {
        super(obj);
    }

    /**
     * Each value is split on the | character: part 0 names the role, the scope comes from
     * getScopeEntry, and part 2 is the inheritance scope, or "true" when absent. For example,
     * "R|S|false" gives role R, scope S and inheritance false. Every association is marked as
     * having its rights set.
     */
    public RBSAssociation[] getDirectRoleAssociations() throws SPIException
    {
        String[] values = NSModel.getStrings(getObjectEntry(), nsObj, "rbsAssignedRoles2");
        List list = new ArrayList();
        // An unset attribute gives an empty array, not null.
        for (int i = 0; values != null && i < values.length; i++)
        {
            String[] parts = values[i].split("\\|");
            try
            {
                ObjectEntry role = getObjectEntry().getAdminNamespace().getObjectEntry(parts[0]);
                ObjectEntry scope = getScopeEntry(parts);
                list.add(new RBSAssociation(getObjectEntry(), new RBSRole(role), scope,
                                            (parts.length > 2) ? parts[2] : "true", true));
            }
            catch (SPIException e)
            {
                // the role or scope was deleted
            }
        }
        return (RBSAssociation[])list.toArray(new RBSAssociation[list.size()]);
    }

    /**
     * The object's direct assignments become these, on both sides: the object leaves the members of the roles it
     * had (rbsMember) and joins those of the roles given, with their scopes.
     */
    public void setDirectRoleAssociations(RBSAssociation[] associations, String dynamicGroupSearchType) throws Exception
    {
        // Old and new roles are both visited: the old ones so this object can leave them, and the
        // new ones so it can join them.
        List roles = new ArrayList(Arrays.asList(getDirectRoleAssociations()));
        if (associations != null)
            roles.addAll(Arrays.asList(associations));
        String name = getObjectEntry().getFullName();
        Set done = new HashSet();
        for (int i = 0; i < roles.size(); i++)
        {
            RBSRole role = ((RBSAssociation)roles.get(i)).getRole();
            String roleName = role.getObjectEntry().getFullName();
            // Each role is rewritten only once, matched by its upper-cased full name, because a
            // role may appear in both the old and new assignments or several times among the new
            // ones.
            if (!done.add(roleName.toUpperCase()))
                continue;
            List members = new ArrayList();
            RBSAssociation[] current = role.getMembers();
            for (int j = 0; current != null && j < current.length; j++)
            {
                // Every member except this object is kept; members are compared by full name,
                // ignoring case.
                if (!current[j].getMember().getFullName().equalsIgnoreCase(name))
                    members.add(current[j]);
            }
            // Every given association for this role adds one member entry, so one role with two
            // scopes gives this object two entries. A role that appears only in the old list ends
            // up with this object removed.
            for (int j = 0; associations != null && j < associations.length; j++)
            {
                RBSAssociation a = associations[j];
                if (a.getRole().getObjectEntry().getFullName().equalsIgnoreCase(roleName))
                    members.add(new RBSAssociation(getObjectEntry(), role, a.getScope(), a.getInheritanceScope(), a.isRightsSet()));
            }
            // an empty list takes the last member away (null would leave the role's attribute as it is)
            role.setMembers((RBSAssociation[])members.toArray(new RBSAssociation[members.size()]), dynamicGroupSearchType);
        }
        // none clears the attribute (an attribute is never written without a value)
        String[] values = null;
        if (associations != null && associations.length > 0)
        {
            values = new String[associations.length];
            for (int i = 0; i < associations.length; i++)
            {
                RBSAssociation a = associations[i];
                // For example, a role with full name R and a scope with full name S, with
                // inheritance true, give "R|S|true". A null scope leaves the middle part empty,
                // giving "R||true".
                values[i] = a.getRole().getObjectEntry().getFullName() + "|"
                    + ((a.getScope() != null) ? a.getScope().getFullName() : "") + "|" + a.getInheritanceScope();
            }
        }
        // This is written after the roles' member lists, so the object's own list is the last to
        // change.
        NSModel.setStrings(getObjectEntry(), nsObj, "rbsAssignedRoles2", values);
    }

    /**
     * The assignments of the object to roles of the named collections ("iManager"); the discovery
     * domains and dynamic-group search of the caller are not used, assignments are read from the
     * object itself.
     */
    public RBSAssociation[] getSpecifiedRoleAssociations2(String[] collections, String roleDiscoveryDomain,
                                                        String dynamicGroupDiscoveryDomain, String dynamicGroupSearchType)
        throws SPIException
    {
        return getDirectRoleAssociations();
    }

    public RBSCollection[] getOwnedCollections2() throws SPIException
    {
        // Each resolvable collection name becomes an RBSCollection, and an unset attribute gives
        // an empty array.
        ObjectEntry[] oes = NSModel.getDN(getObjectEntry(), nsObj, "rbsOwnedCollections2");
        RBSCollection[] result = new RBSCollection[(oes == null) ? 0 : oes.length];
        for (int i = 0; i < result.length; i++)
        {
            result[i] = new RBSCollection(oes[i]);
        }
        return result;
    }

    public RBSCollection[] getAllOwnedCollections2() throws SPIException, NamespaceException
    {
        // Same as getOwnedCollections2: only the directly owned collections are returned.
        return getOwnedCollections2();
    }

    public RBSCollection[] getOwnedCollections() throws SPIException
    {
        RBSCollection[] owned = getOwnedCollections2();
        // Unlike getOwnedCollections2, this reports no collections as null rather than as an empty
        // array.
        return (owned.length == 0) ? null : owned;
    }

    /**
     * Replaces the whole attribute with the names that RBSRole.names gives for the collections.
     */
    public void setOwnedCollections2(RBSCollection[] collections) throws Exception
    {
        // none clears the attribute (which a tree without the role-based services schema doesn't have)
        NSModel.setStrings(getObjectEntry(), nsObj, "rbsOwnedCollections2",
                           (collections == null || collections.length == 0) ? null : RBSRole.names(collections));
    }

    /** The roles assigned to the object itself (the user given is named as the user of the rows). */
    public RBSRoleReport[] getDirectRoleReport(ObjectEntry userOE) throws SPIException
    {
        // The rows name this object's full name as their user and take their roles from its own
        // rbsAssignedRoles2; userOE is not read.
        List list = new ArrayList();
        addRoleReports(getObjectEntry(), RBSRoleReport.TYPE_DIRECT, list);
        return (RBSRoleReport[])list.toArray(new RBSRoleReport[list.size()]);
    }

    /** The roles assigned to the static groups the object is a member of. */
    public RBSRoleReport[] getGroupRoleReport() throws SPIException
    {
        // Reads Group Membership and keeps the entries whose type is not dynamicGroup, whatever
        // their class.
        return getReferencedRoleReport("Group Membership", RBSRoleReport.TYPE_GROUP, false);
    }

    /** The roles assigned to the dynamic groups among the groups the object is a member of. */
    public RBSRoleReport[] getDynamicGroupRoleReport(String dynamicGroupDiscoveryDomain, String dynamicGroupSearchType)
        throws SPIException
    {
        // The domain and search arguments are not read. Dynamic groups are the Group Membership
        // entries whose type is dynamicGroup, matched ignoring case.
        return getReferencedRoleReport("Group Membership", RBSRoleReport.TYPE_DYNAMIC_GROUP, true);
    }

    /** The roles assigned to the organizational roles the object is security equal to. */
    public RBSRoleReport[] getOrgRolesRoleReport() throws SPIException
    {
        return getReferencedRoleReport("Security Equals", RBSRoleReport.TYPE_ORGANIZATIONAL_ROLE, false);
    }

    /** The roles assigned to the containers above the object, up to the discovery domain if one is named. */
    public RBSRoleReport[] getContainerRoleReport(String roleDiscoveryDomain) throws SPIException
    {
        List list = new ArrayList();
        // Starts at the direct parent and stops before the topmost entry, so the tree itself is
        // never reported. With a discovery domain, the loop reports that container and then stops.
        // For a user in container A inside B inside the tree, domain A gives only A, and no domain
        // gives A and B.
        for (ObjectEntry parent = getObjectEntry().getParent(); parent != null && parent.getParent() != null;
             parent = parent.getParent())
        {
            addRoleReports(parent, RBSRoleReport.TYPE_CONTAINER, list);
            if (roleDiscoveryDomain != null && parent.getFullName().equalsIgnoreCase(roleDiscoveryDomain))
            {
                break;
            }
        }
        return (RBSRoleReport[])list.toArray(new RBSRoleReport[list.size()]);
    }

    private RBSRoleReport[] getReferencedRoleReport(String attrName, int type, boolean dynamic) throws SPIException
    {
        List list = new ArrayList();
        ObjectEntry[] oes = NSModel.getDN(getObjectEntry(), nsObj, attrName);
        for (int i = 0; oes != null && i < oes.length; i++)
        {
            // Organizational role rows need the exact type name Organizational Role; group rows
            // keep the entries whose dynamic test matches the flag.
            String typeName = oes[i].getTypeName();
            boolean isDynamic = "dynamicGroup".equalsIgnoreCase(typeName);
            if ((type == RBSRoleReport.TYPE_ORGANIZATIONAL_ROLE) ? "Organizational Role".equals(typeName) : (isDynamic == dynamic))
            {
                addRoleReports(oes[i], type, list);
            }
        }
        return (RBSRoleReport[])list.toArray(new RBSRoleReport[list.size()]);
    }

    private void addRoleReports(ObjectEntry member, int type, List list) throws SPIException
    {
        // Reads only the granting entry's own direct assignments; its inherited or group roles are
        // not followed.
        RBSAssociation[] assocs = new RBSAssociatedObject(member).getDirectRoleAssociations();
        AdminNamespace ns = member.getAdminNamespace();
        for (int i = 0; i < assocs.length; i++)
        {
            // role, scope and member by their names below the tree, as the users to role report shows them
            RBSAssociation a = assocs[i];
            // The member type has its spaces replaced by underscores, so Organizational Role
            // becomes Organizational_Role, and a null scope is reported as an empty string.
            list.add(new RBSRoleReport(getObjectEntry().getFullName(), a.getRole().getObjectEntry().getName(),
                                       ns.getUnrootedName(a.getRole().getObjectEntry()),
                                       (a.getScope() != null) ? ns.getUnrootedName(a.getScope()) : "",
                                       member.getTypeName().replace(' ', '_'), ns.getUnrootedName(member),
                                       a.getInheritanceScope(), a.isRightsSet(), false, type));
        }
    }
}
