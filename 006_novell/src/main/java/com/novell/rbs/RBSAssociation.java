/*
 * Holds one role assignment as plain values set once at construction: the member, role, scope,
 * inheritance scope string and a rights-set flag. RBSAssociatedObject builds these when reading
 * rbsAssignedRoles2, and reads them back when rewriting role members and report rows.
 */
package com.novell.rbs;

import com.novell.application.console.snapin.ObjectEntry;

/**
 * The assignment of a role to a member (user, group or container) for a scope: the objects
 * below (inheritance scope "true") or at the scope object.
 */
public class RBSAssociation
{
    private ObjectEntry m_member;
    private RBSRole m_role;
    private ObjectEntry m_scope;
    private String m_inheritanceScope;
    private boolean m_rightsSet;

    public RBSAssociation(ObjectEntry member, RBSRole role, ObjectEntry scope, String inheritanceScope, boolean rightsSet)
    {
        m_member = member;
        m_role = role;
        m_scope = scope;
        m_inheritanceScope = inheritanceScope;
        m_rightsSet = rightsSet;
    }

    /** As above; the rights mask of the assignment (-1 for all) is not kept. */
    public RBSAssociation(ObjectEntry member, RBSRole role, ObjectEntry scope, long rights, String inheritanceScope,
                          boolean rightsSet)
    {
        this(member, role, scope, inheritanceScope, rightsSet);
    }

    public ObjectEntry getMember() { return m_member; }
    public RBSRole getRole() { return m_role; }
    public ObjectEntry getScope() { return m_scope; }
    /**
     * A string rather than a boolean; it is written back verbatim as the third part of an
     * rbsAssignedRoles2 value.
     */
    public String getInheritanceScope() { return m_inheritanceScope; }
    public boolean isRightsSet() { return m_rightsSet; }
}
