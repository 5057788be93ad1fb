/*
 * An immutable pair of an object's type and name, both set once in the constructor without checks.
 */
package com.novell.emframe.dev;

/**
 * An object in the user's history of recently used objects.
 */
public class HistoryNode
{
    private String m_objectType;
    private String m_objectName;

    public HistoryNode(String objectType, String objectName)
    {
        m_objectType = objectType;
        m_objectName = objectName;
    }

    public String getObjectType()
    {
        return m_objectType;
    }

    public String getObjectName()
    {
        return m_objectName;
    }
}
