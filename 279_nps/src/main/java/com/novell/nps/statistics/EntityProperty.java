/*
 * Holds a setting's name, value, default, range text and description, all fixed at construction;
 * only the value can be read back.
 */
package com.novell.nps.statistics;

/**
 * A setting of a statistic: its value, default value, the range of values
 * and a description.
 */
public class EntityProperty implements java.io.Serializable
{
    private String m_sName;
    private Object m_value;
    private Object m_defaultValue;
    /**
     * The range is free text, such as a resource string, and is not checked against the value.
     */
    private String m_sRange;
    private String m_sDescription;

    public EntityProperty(String sName, Object value, Object defaultValue, String sRange, String sDescription)
    {
        m_sName = sName;
        m_value = value;
        m_defaultValue = defaultValue;
        m_sRange = sRange;
        m_sDescription = sDescription;
    }

    public Object getValue()
    {
        return m_value;
    }
}
