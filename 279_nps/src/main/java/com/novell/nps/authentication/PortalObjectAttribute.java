/*
 * Holds one directory attribute for a read or write: its name, a STRING or BINARY type, a Vector
 * of values and a clear flag. The Vector is kept by reference, so later changes to the caller's
 * Vector show up here too.
 */
package com.novell.nps.authentication;

import java.util.Vector;

/**
 * An attribute to read or write: its name, its type (0 string, 1 binary) and
 * its values.
 */
public class PortalObjectAttribute implements java.io.Serializable
{
    public static final int STRING = 0;
    public static final int BINARY = 1;

    private String m_sName;
    private int m_iType;
    private Vector m_vData;
    private boolean m_bClear = false;

    public PortalObjectAttribute(String sName, int iType, Vector vData)
    {
        m_sName = sName;
        m_iType = iType;
        m_vData = vData;
    }

    public String getName() { return m_sName; }
    public int getType() { return m_iType; }
    public Vector getData() { return m_vData; }
    public void setData(Vector vData) { m_vData = vData; }
    /** True when writing replaces all existing values. */
    public boolean getClearFlag() { return m_bClear; }
}
