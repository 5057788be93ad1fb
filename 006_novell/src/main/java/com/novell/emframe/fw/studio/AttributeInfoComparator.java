/*
 * Orders AttributeInfo entries and plain strings by attribute name, using a collator for the given
 * locale, so lists mixing both kinds can be sorted together.
 */
package com.novell.emframe.fw.studio;

import com.novell.emframe.dev.D;

import java.text.Collator;
import java.util.Comparator;
import java.util.Hashtable;
import java.util.Locale;

class AttributeInfoComparator implements Comparator
{

    Collator m_collator = null;
    Hashtable m_hash = new Hashtable();

    /**
     * Each class name is mapped to its position in classOrder, stored as a decimal string. For
     * example, {"top","user"} gives "top" to "0" and "user" to "1"; a repeated name keeps its last
     * index.
     */
    public AttributeInfoComparator(Locale locale, String[] classOrder)
    {
        m_collator = Collator.getInstance(locale);
        for (int index = 0; index < classOrder.length; index++)
        {
            m_hash.put(classOrder[index], (index + ""));
        }
    }


    /**
     * Compares its two arguments for order
     */
    @Override
    public int compare(Object o1, Object o2)
    {
        String name1 = "";
        String name2 = "";
        String type1 = null;
        String type2 = null;

        // A string is taken as the name itself with no class name, so an attribute and a string
        // with the same name compare as 0.
        if (o1 instanceof AttributeInfo)
        {
            name1 = ((AttributeInfo)o1).m_attributeDefinition.getName();
            type1 = ((AttributeInfo)o1).m_className;
        }
        else
        {
            D.assrt(o1 instanceof String, "PluginBuilder: Invalid object to be compared");
            name1 = (String) o1;
        }
        if (o2 instanceof AttributeInfo)
        {
            name2 = ((AttributeInfo)o2).m_attributeDefinition.getName();
            type2 = ((AttributeInfo)o2).m_className;
        }
        else
        {
            D.assrt(o2 instanceof String, "PluginBuilder: Invalid object to be compared");
            name2 = (String) o2;
        }

        if ((type1 != null)&&
            (type2 != null))
        {
                return m_collator.compare(name1,name2);
        }
        else
        {
            return m_collator.compare(name1,name2);
        }
    }




}
