/*
 * Keeps a role's full and display names together as an immutable pair that can be serialized.
 */
package com.novell.emframe.fw;

import java.io.Serializable;

/**
 * A role as the assignment pages list it: its full name and display name.
 */
public class BookRoleInfo implements Serializable
{
    /**
     * A fixed serial version keeps stored instances readable while the fields stay the same.
     */
    private static final long serialVersionUID = 1L;

    private String m_fullName;
    private String m_displayName;

    public BookRoleInfo(String fullName, String displayName)
    {
        m_fullName = fullName;
        m_displayName = displayName;
    }

    public String getFullName() { return m_fullName; }
    public String getDisplayName() { return m_displayName; }
}
