/*
 * Pairs a name with a value, both starting as empty strings; toString joins the default Object
 * text, the name and the value with semicolons.
 */
package com.novell.application.zenworks.nal.common.lib.msi;

public class PropertyEntry
{

	private String m_Name 		= "";
	private String m_Value 		= "";
	private int m_iType;
	private int m_iSize;
	
	public PropertyEntry()
	{
		m_iSize = 0;
	}

	public PropertyEntry(String name, String value)
	{
		m_Name = name;
		m_Value = value;
	}

	public String toString()
	{
		StringBuffer	p = new StringBuffer();
		p.append(super.toString());
		p.append(";");
		p.append(m_Name);
		p.append(";");
		p.append(m_Value);
		return p.toString();
	}

}
