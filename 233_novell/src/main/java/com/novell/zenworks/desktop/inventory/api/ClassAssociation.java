/*
 * Plain holder of three strings: the old class, the new class and the attribute. Only the new
 * class can be read back.
 */
package com.novell.zenworks.desktop.inventory.api;

/**
 * Says that an attribute of an old class is held in a new class.
 */
public class ClassAssociation
{
	private String oldClass;
	private String newClass;
	private String attrib;

	public void setOldClass(String oldClass)
	{
		this.oldClass = oldClass;
	}

	public String getNewClass()
	{
		return newClass;
	}

	public void setNewClass(String newClass)
	{
		this.newClass = newClass;
	}

	public void setAttrib(String attrib)
	{
		this.attrib = attrib;
	}
}
