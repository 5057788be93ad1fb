/*
 * Holds a role name and a scope name, set once at construction and read through the getters;
 * nothing checks them.
 */
package com.novell.emframe.fw;

/**
 * A role assignment of a member as the membership page lists it: the role and the scope.
 */
public class ModifyMemberAssociationObject
{
    private String m_roleName;
    private String m_scopeName;

    public ModifyMemberAssociationObject(String roleName, String scopeName)
    {
        m_roleName = roleName;
        m_scopeName = scopeName;
    }

    public String getRoleName() { return m_roleName; }
    public String getScopeName() { return m_scopeName; }
}
