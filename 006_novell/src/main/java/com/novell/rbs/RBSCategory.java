/*
 * Wraps a role category entry. It reads the category's role members and its first parameter value,
 * and replaces its member list while relink keeps the roles' back-links in step.
 */
package com.novell.rbs;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.application.console.snapin.ObjectEntry;

/**
 * A category of roles (class rbsCategory2): its roles (rbsMember) and parameters.
 */
public class RBSCategory extends RBSObject
{
    private static final long serialVersionUID = 1L;

    public RBSCategory(ObjectEntry oe)
    {
        super(oe);
    }

    public ObjectEntry[] getRoleMembers() throws SPIException
    {
        return NSModel.getDN(getObjectEntry(), nsObj, "rbsMember");
    }

    public void setRoleMembers(ObjectEntry[] roles) throws Exception
    {
        // both ends: the roles' rbsCategoryMembership (which the login and Roles and Tasks read) too, once
        // the directory took the category's own
        ObjectEntry[] before = getRoleMembers();
        NSModel.setStrings(getObjectEntry(), nsObj, "rbsMember", RBSRole.names(roles));
        relink(before, roles, "rbsCategoryMembership");
    }

    public String getParameters() throws SPIException
    {
        String[] values = NSModel.getStrings(getObjectEntry(), nsObj, "rbsParameters");
        // Only the first value is returned; an unset or empty attribute gives null.
        return (values == null || values.length == 0) ? null : values[0];
    }
}
