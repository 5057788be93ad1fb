/*
 * A plain data holder: the constructor stores its three strings as given, and the public fields
 * can be read or replaced by any caller.
 */
package com.novell.emframe.base;

/**
 * A role assigned to a user, as the assigned roles page lists it: the role, its scope and
 * whether it reaches the objects below the scope.
 */
public class AssociationObject
{
    public String m_strRole;
    public String m_strScope;
    public String m_inherit;

    public AssociationObject(String role, String scope, String inherit)
    {
        m_strRole = role;
        m_strScope = scope;
        m_inherit = inherit;
    }
}
