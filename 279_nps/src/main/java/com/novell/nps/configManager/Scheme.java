/*
 * Plain holder for one scheme's directory identity (FDN, object ID, portal ID, scheme ID and
 * type), its settings and its gadget assignments; GadgetAssignment.setScheme links an assignment
 * to a scheme.
 */
package com.novell.nps.configManager;

import java.util.Vector;

/**
 * A scheme of the portal: the gadget assignments and settings a portal
 * configuration object holds under one scheme id.
 */
public class Scheme implements java.io.Serializable
{
    private String m_sFDN;
    private String m_sObjectID;
    private String m_sPortalID;
    private long m_lSchemeID;
    private int m_iSchemeType;
    private ConfigData m_settings;
    private Vector m_vGadgetAssignments;

    public void setFDN(String sFDN) { m_sFDN = sFDN; }
    public String getObjectID() { return m_sObjectID; }
    public void setObjectID(String sObjectID) { m_sObjectID = sObjectID; }
    public void setPortalID(String sPortalID) { m_sPortalID = sPortalID; }
    public long getSchemeID() { return m_lSchemeID; }
    public void setSchemeID(long lSchemeID) { m_lSchemeID = lSchemeID; }
    public void setSchemeType(int iSchemeType) { m_iSchemeType = iSchemeType; }
    public void setSettings(ConfigData settings) { m_settings = settings; }
    public Vector getGadgetAssignments() { return m_vGadgetAssignments; }
    /**
     * Keeps the caller's Vector by reference, not a copy, so both sides see the same assignments.
     */
    public void setGadgetAssignments(Vector v) { m_vGadgetAssignments = v; }
}
