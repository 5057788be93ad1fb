/*
 * A plain value holder for a named password, filled by its constructor or setters and read through
 * getters; it does no directory access.
 */
package com.novell.admin.dirxmlcommon;

import com.novell.admin.ns.nds.NDSNamespace;

/**
 * A named password of a driver on one server: name, display name and value.
 */
public class NamedPassword
{
	private String m_name;
	private String m_displayName;
	private String m_pwd;

	public NamedPassword()
	{
	}

	public NamedPassword(String name, String treeName, String serverDN, String driverDN, NDSNamespace ns)
	{
		m_name = name;
		m_displayName = name;
	}

	public String getName() { return m_name; }
	public void setName(String name) { m_name = name; }
	public String getDisplayName() { return m_displayName; }
	public void setDisplayName(String displayName) { m_displayName = displayName; }
	public String getPwd() { return m_pwd; }
	public void setPwd(String pwd) { m_pwd = pwd; }
}
