/*
 * An install object describing an advertisement: an image file in an install location and how many
 * seconds it is shown. Its three attributes extend the superclass's through a reflective scheme.
 * getAttrCount and getAttrItem list the inherited entries first and this class's own after them.
 * setAttribute and getAttribute match keys by exact name and pass unknown keys to the superclass.
 */
package com.novell.application.install;

/**
 * An advertisement shown while a container's files are copied: an image file in a location and
 * how many seconds it stays on screen.
 */
public class Ad extends InstallObject implements Cloneable, java.io.Serializable
{
	static final long serialVersionUID = 1L;

	/**
	 * Built on first use and shared by all instances. The Class.forName calls are why the
	 * accessors declare ClassNotFoundException.
	 */
	private static ClassInfo[] attributeList = null;

	InstallLocationProxy location;
	String fileName;
	int displayTimeInSeconds;

	private static void checkAndInitAttributeList() throws ClassNotFoundException
	{
		if (attributeList == null)
		{
			attributeList = new ClassInfo[3];
			attributeList[0] = new ClassInfo("location", Class.forName("com.novell.application.install.InstallLocationProxy"), null, null);
			attributeList[1] = new ClassInfo("fileName", Class.forName("java.lang.String"), null, null);
			attributeList[2] = new ClassInfo("displayTimeInSeconds", Class.forName("java.lang.Integer"), null, null);
		}
	}

	public int getAttrCount() throws ClassNotFoundException
	{
		checkAndInitAttributeList();
		return attributeList.length + super.getAttrCount();
	}

	public ClassInfoProxy getAttrItem(int index) throws ClassNotFoundException
	{
		checkAndInitAttributeList();
		// Indexes below the inherited count go to the superclass, and the next three map onto this
		// list. For example, with 5 inherited attributes, index 6 returns fileName and index 8
		// returns null.
		int i = super.getAttrCount();
		if (index < i)
			return super.getAttrItem(index);
		if (index < i + attributeList.length)
			return attributeList[index - i];
		return null;
	}

	public void setAttribute(String key, Object value)
	{
		// Each cast throws ClassCastException when the value has the wrong type for its key.
		if (key.equals("location"))
			location = (InstallLocationProxy) value;
		else if (key.equals("fileName"))
			fileName = (String) value;
		else if (key.equals("displayTimeInSeconds"))
			displayTimeInSeconds = ((Integer) value).intValue();
		else
			super.setAttribute(key, value);
	}

	public Object getAttribute(String key)
	{
		if (key.equals("location"))
			return location;
		if (key.equals("fileName"))
			return fileName;
		// The time is stored as a primitive, so it is boxed again into a new Integer on every
		// read.
		if (key.equals("displayTimeInSeconds"))
			return new Integer(displayTimeInSeconds);
		return super.getAttribute(key);
	}

	public InstallLocationProxy getLocation() { return location; }
	public String getFileName() { return fileName; }
	public int getDisplayTimeInSeconds() { return displayTimeInSeconds; }
}
