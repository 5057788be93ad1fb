package com.novell.rbs;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.application.console.snapin.ObjectEntry;

import java.util.ArrayList;
import java.util.List;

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

    public RBSAssociation[] getDirectRoleAssociations() throws SPIException
    {
        String[] values = NSModel.getStrings(getObjectEntry(), nsObj, "rbsAssignedRoles2");
        List list = new ArrayList();
        for (int i = 0; values != null && i < values.length; i++)
        {
            String[] parts = values[i].split("\\|");
            try
            {
                ObjectEntry role = getObjectEntry().getAdminNamespace().getObjectEntry(parts[0]);
                ObjectEntry scope = (parts.length > 1 && parts[1].length() > 0)
                    ? getObjectEntry().getAdminNamespace().getObjectEntry(parts[1]) : null;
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

    public void setDirectRoleAssociations(RBSAssociation[] associations, String dynamicGroupSearchType) throws Exception
    {
        String[] values = null;
        if (associations != null)
        {
            values = new String[associations.length];
            for (int i = 0; i < associations.length; i++)
            {
                RBSAssociation a = associations[i];
                values[i] = a.getRole().getObjectEntry().getFullName() + "|"
                    + ((a.getScope() != null) ? a.getScope().getFullName() : "") + "|" + a.getInheritanceScope();
            }
        }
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
        ObjectEntry[] oes = NSModel.getDN(getObjectEntry(), nsObj, "rbsOwnedCollections2");
        RBSCollection[] result = new RBSCollection[(oes == null) ? 0 : oes.length];
        for (int i = 0; i < result.length; i++)
        {
            result[i] = new RBSCollection(oes[i]);
        }
        return result;
    }

    public RBSCollection[] getAllOwnedCollections2() throws SPIException
    {
        return getOwnedCollections2();
    }

    public RBSCollection[] getOwnedCollections() throws SPIException
    {
        RBSCollection[] owned = getOwnedCollections2();
        return (owned.length == 0) ? null : owned;
    }

    public void setOwnedCollections2(RBSCollection[] collections) throws Exception
    {
        NSModel.setStrings(getObjectEntry(), nsObj, "rbsOwnedCollections2", RBSRole.names(collections));
    }
}
