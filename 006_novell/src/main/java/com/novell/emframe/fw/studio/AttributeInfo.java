/*
 * Bundles an attribute definition with a class name and naming and mandatory flags. Equality looks
 * only at the definition's name, so entries for the same attribute under different classes count
 * as equal.
 */
package com.novell.emframe.fw.studio;

import com.novell.admin.ns.AttributeDefinition;

class AttributeInfo
{
    public AttributeDefinition m_attributeDefinition = null;
    public String m_className = null;
    public boolean m_naming = false;
    public boolean m_mandatory = false;


    public AttributeInfo(AttributeDefinition attributeDefinition,
                         String className,
                         boolean naming,
                         boolean mandatory)
    {
        m_attributeDefinition = attributeDefinition;
        m_className = className;
        m_naming = naming;
        m_mandatory = mandatory;
    }


    @Override
    public boolean equals(Object o)
    {
        if (o instanceof AttributeInfo)
        {
            AttributeDefinition def =
                ((AttributeInfo)o).m_attributeDefinition;
            // Both definitions must be non-null, or this throws NullPointerException.
            return m_attributeDefinition.getName().equals(def.getName());
        }
        else
            return false;
    }

}
