/*
 * Carries a disk's capacity, free and used amounts as preformatted strings, plus free and used
 * percentages as ints, with getters, setters and a multiline toString. Both constructors are
 * package-private, so only code in this package creates instances, and the setters never check
 * that the two percentages add up to 100.
 */
package com.novell.application.zenworks.nal.common.lib.structs;

public class DiskSpaceInfo
	{
	DiskSpaceInfo(String strCap, String strF, String strU, int iPF, int iPU)
		{
		m_strCapacity = strCap;
		m_strFree = strF;
		m_strUsed = strU;
		m_iPerFree = iPF;
		m_iPerUsed = iPU;
		}

	/**
	 * Starts with empty strings, reporting the disk as 100 percent free and 0 percent used.
	 */
	DiskSpaceInfo()
		{
		m_strCapacity = "";
		m_strFree = "";
		m_strUsed = "";
		m_iPerFree = 100;
		m_iPerUsed = 0;
		}
		
	public String toString()
		{
		String str = "";
		// Builds five labelled lines joined by newlines, with no newline after the last.
		str = "Capacity String: " + m_strCapacity + "\n" + 
					"Free String: " + m_strFree + "\n" + 
					"Used String: " + m_strUsed + "\n" + 
					"Percentage Free: " + m_iPerFree + "\n" + 
					"Percentage Used: " + m_iPerUsed;
		return str;
		}
		
	public String getCapacity()
		{
		return m_strCapacity;
		}
		
	public void setCapacity(String s)
		{
		m_strCapacity = s;
		}
		
	public String getFree()
		{
		return m_strFree;
		}
		
	public void setFree(String s)
		{
		m_strFree = s;
		}
	public String getUsed()
		{
		return m_strUsed;
		}
		
	public void setUsed(String s)
		{
		m_strUsed = s;
		}

	public int getPerFree()
		{
		return m_iPerFree;
		}
		
		
	public void setPerFree(int i)
		{
		m_iPerFree = i;
		}
		
	public int getPerUsed()
		{
		return m_iPerUsed;
		}

	public void setPerUsed(int i)
		{
		m_iPerUsed = i;
		}
		
	protected String m_strCapacity;
	protected String m_strFree;
	protected String m_strUsed;
	protected int m_iPerFree;
	protected int m_iPerUsed;	
	}
