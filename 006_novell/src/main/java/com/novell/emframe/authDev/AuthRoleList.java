/*
 * Lets an authenticator fill a role list one RoleInfo at a time and empty it again.
 */
package com.novell.emframe.authDev;

import com.novell.emframe.dev.MContext;
import com.novell.emframe.fw.RoleList;
import com.novell.emframe.fw.util.infos.RoleInfo;

/**
 * The roles an authenticator gives its user.
 */
public class AuthRoleList extends RoleList
{
    public void add(RoleInfo roleInfo)
    {
        addRoleInfo(roleInfo);
    }

    /**
     * Empties both the role map and the task map; the context argument is not used.
     */
    public void clear(MContext context)
    {
        m_hmRolesById.clear();
        m_hmAllTasksById.clear();
    }
}
