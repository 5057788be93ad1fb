/*
 * Keeps three lists in step by index, so the name, operators and values of attribute i are all
 * read with the same i, from 0 to length()-1. Auxiliary classes are collected in insertion order,
 * with duplicates dropped.
 */
package com.novell.emframe.dev;

import com.novell.emframe.fw.FwConsts;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * What advanced selection offers for some object types: their attributes, the comparison operators
 * of each (the default operators where none are given) and the values to choose from.
 */
public class AdvSelTypeInfo
{
    private String[] m_defaultOps;
    /**
     * addAttribute is the only writer of these parallel lists, so their sizes always match.
     */
    private ArrayList m_names = new ArrayList();
    private ArrayList m_ops = new ArrayList();
    private ArrayList m_values = new ArrayList();
    private Set m_auxClasses = new LinkedHashSet();

    public AdvSelTypeInfo(String[] defaultOps)
    {
        m_defaultOps = defaultOps;
    }

    public void addAttribute(String name, String[] ops)
    {
        // The values are stored as null, so getAttributeValues returns null for this attribute.
        addAttribute(name, ops, null);
    }

    public void addAttribute(String name, String[] ops, String[] values)
    {
        m_names.add(name);
        m_ops.add(ops);
        m_values.add(values);
    }

    public void addAuxClasses(String[] auxClasses)
    {
        // A null array is ignored, and a class that is already present keeps its first position.
        if (auxClasses != null)
        {
            m_auxClasses.addAll(Arrays.asList(auxClasses));
        }
    }

    public String[] getAuxClasses()
    {
        return (String[])m_auxClasses.toArray(new String[m_auxClasses.size()]);
    }

    public int length()
    {
        return m_names.size();
    }

    public String getAttributeName(int i)
    {
        return (String)m_names.get(i);
    }

    /** The operators of attribute i; null when it has the default ones. */
    public String[] getAttributeOps(int i)
    {
        String[] ops = (String[])m_ops.get(i);
        // The test is by reference: only the very array given to the constructor maps to null, and
        // a different array holding the same operators is returned as it is.
        return (ops == m_defaultOps) ? null : ops;
    }

    public String[] getAttributeValues(int i)
    {
        return (String[])m_values.get(i);
    }

    public String getDefaultName()
    {
        return "default";
    }

    public String[] getDefaultOps()
    {
        return m_defaultOps;
    }

    public int getDefaultOpsLength()
    {
        // Returns zero when the type has no default operators.
        return (m_defaultOps == null) ? 0 : m_defaultOps.length;
    }

    /** Every operator that occurs, the default ones first. */
    public String[] getAllOps()
    {
        // Example: defaults {a, b} with attribute operators {b, c} and null give {a, b, c},
        // because the linked set keeps the first order and drops repeats.
        Set all = new LinkedHashSet();
        if (m_defaultOps != null)
        {
            all.addAll(Arrays.asList(m_defaultOps));
        }
        for (int i = 0; i < m_ops.size(); i++)
        {
            if (m_ops.get(i) != null)
            {
                all.addAll(Arrays.asList((String[])m_ops.get(i)));
            }
        }
        return (String[])all.toArray(new String[all.size()]);
    }

    /** The operators that compare with no value. */
    public String[] getUniOps()
    {
        return FwConsts.AS_unaryOps;
    }

    /** The bundle that holds the display names of the operators. */
    public String getOpResourceBundle()
    {
        return "FwResources";
    }
}
