/*
 * Pairs a schema attribute name with a posted field value. Both are set once by the constructor
 * and never changed.
 */
package com.novell.emframe.fw;

/**
 * A posted field of a page that edits an attribute of a target: the attribute's name in the
 * schema and the field's value (the attribute XML).
 */
public class FormElement
{
    private String m_realName;
    private String m_value;

    public FormElement(String realName, String value)
    {
        m_realName = realName;
        m_value = value;
    }

    public String getRealName()
    {
        return m_realName;
    }

    public String getValue()
    {
        return m_value;
    }
}
