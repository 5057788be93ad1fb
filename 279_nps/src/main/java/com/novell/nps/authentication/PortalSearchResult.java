/*
 * Pairs a found entry's DN with its attribute Hashtable; both are stored by reference and the
 * getters return them unchanged.
 */
package com.novell.nps.authentication;

import java.util.Hashtable;

/**
 * One object found by a directory search: its full name and its attributes.
 */
public class PortalSearchResult implements java.io.Serializable
{
    private String m_sDN;
    private Hashtable m_htAttributes;

    public PortalSearchResult(String sDN, Hashtable htAttributes)
    {
        m_sDN = sDN;
        m_htAttributes = htAttributes;
    }

    public String getDN() { return m_sDN; }
    public Hashtable getAttributes() { return m_htAttributes; }
}
