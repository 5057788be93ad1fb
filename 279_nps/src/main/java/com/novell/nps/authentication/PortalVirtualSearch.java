/*
 * Carries the window of a virtual list view request, a target offset with counts of entries before
 * and after it inside a list size, plus the result code and context ID that are set once the
 * server has replied.
 */
package com.novell.nps.authentication;

/**
 * The window of a virtual list view search and the server's answer to it.
 */
public class PortalVirtualSearch implements java.io.Serializable
{
    private int m_iTargetOffset;
    private int m_iListSize;
    private int m_iBeforeCount;
    private int m_iAfterCount;
    private int m_iResultCode;
    /**
     * Stored and returned by reference, never copied; it is null until setContextID is called.
     */
    private byte[] m_contextID;

    public PortalVirtualSearch(int iTargetOffset, int iListSize, int iBeforeCount, int iAfterCount)
    {
        m_iTargetOffset = iTargetOffset;
        m_iListSize = iListSize;
        m_iBeforeCount = iBeforeCount;
        m_iAfterCount = iAfterCount;
    }

    public int getTargetOffset() { return m_iTargetOffset; }
    public void setTargetOffset(int i) { m_iTargetOffset = i; }
    public int getListSize() { return m_iListSize; }
    public void setListSize(int i) { m_iListSize = i; }
    public int getBeforeCount() { return m_iBeforeCount; }
    public int getAfterCount() { return m_iAfterCount; }
    public int getResultCode() { return m_iResultCode; }
    public void setResultCode(int i) { m_iResultCode = i; }
    public byte[] getContextID() { return m_contextID; }
    public void setContextID(byte[] id) { m_contextID = id; }
}
