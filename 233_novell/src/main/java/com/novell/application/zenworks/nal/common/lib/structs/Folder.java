/*
 * Pairs a public folder name with a Vector of contents, set directly or by the constructor.
 */
package com.novell.application.zenworks.nal.common.lib.structs;

import java.util.Vector;

public class Folder
{
	public String m_Name;
	public Vector m_Vector;

    public Folder()
    {
    }

    public Folder(String Name, Vector m_Vector)
    {
		this.m_Name = Name;
		this.m_Vector = m_Vector;
	}
}
