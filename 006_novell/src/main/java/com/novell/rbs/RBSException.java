/*
 * Carries a failure type to the base exception of the role-based services, with an optional name
 * of the object concerned.
 */
package com.novell.rbs;

/**
 * A failure of the role-based services: its type (see com.novell.admin.rbs.RBSException) and
 * the object concerned.
 */
public class RBSException extends com.novell.admin.rbs.RBSException
{
    private static final long serialVersionUID = 1L;

    /**
     * Stays null when the one-argument constructor is used.
     */
    private String m_objectName = null;

    public RBSException(int type)
    {
        super(type);
    }

    public RBSException(int type, String objectName)
    {
        super(type);
        m_objectName = objectName;
    }

    public String getObjectName()
    {
        return m_objectName;
    }
}
