/*
 * Holds one User-Agent pattern and the device id it selects. Both are set once in the constructor
 * and are only read afterwards.
 */
package com.novell.emframe.fw.servlet;

/**
 * A User-Agent pattern of DeviceReg.xml and the device (interface) it selects.
 */
public class UserAgent
{
    private String m_sId;
    private String m_sInterface;

    /**
     * @param sId        the User-Agent pattern ("*" matches any text)
     * @param sInterface the device id
     * @param sDefault   "true" for the default entry (not kept)
     */
    public UserAgent(String sId, String sInterface, String sDefault)
    {
        m_sId = sId;
        m_sInterface = sInterface;
    }

    public String getId()
    {
        return m_sId;
    }

    public String getInterface()
    {
        return m_sInterface;
    }
}
