/*
 * Pairs a public application name with a long location mask, set directly or by the constructor.
 */
package com.novell.application.zenworks.nal.common.lib.structs;

public class Application
{
	public String  m_Name;
	public long     m_LocationMask;

    public Application()
    {
    }

    public Application(String Name, long m_LocationMask)
    {
		this.m_Name = Name;
		this.m_LocationMask = m_LocationMask;
	}
}
