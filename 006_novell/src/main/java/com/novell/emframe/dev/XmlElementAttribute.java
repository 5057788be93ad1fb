/*
 * A key and value pair, set in the constructor and never changed.
 */
package com.novell.emframe.dev;

/**
 * An attribute (key and value) of an XmlElement.
 */
public class XmlElementAttribute
{
    private String m_key;
    private String m_value;

    public XmlElementAttribute(String key, String value)
    {
        m_key = key;
        m_value = value;
    }

    public String getKey()
    {
        return m_key;
    }

    public String getValue()
    {
        return m_value;
    }
}
