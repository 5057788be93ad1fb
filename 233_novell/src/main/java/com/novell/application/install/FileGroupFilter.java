/*
 * An install object holding a comma-separated list of excluded directories, written with '/'
 * between path parts. initResponseFile lets a response file replace the list, or records the
 * current list there when the file has no entry for it. getExcludeList splits the list into
 * trimmed entries and turns each '/' into the chosen separator.
 */
package com.novell.application.install;

import com.novell.application.install.util.ResponseFile;

import java.util.StringTokenizer;

/**
 * The directories a FileGroup leaves out when it copies or removes files. The list is kept as a
 * comma separated string with '/' between path parts; the response file ([File Group Filter],
 * key = this object's name) may replace it.
 */
public class FileGroupFilter extends InstallObject implements Cloneable, java.io.Serializable
{
	static final long serialVersionUID = 1L;
	static final String RFSECTION = "File Group Filter";

	private static ClassInfo[] attributeList = null;

	String excludes = "";
	/**
	 * Only getExcludeList reads this; the stored excludes string always keeps '/'.
	 */
	char separatorChar = '/';

	private static void checkAndInitAttributeList() throws ClassNotFoundException
	{
		if (attributeList == null)
		{
			attributeList = new ClassInfo[1];
			attributeList[0] = new ClassInfo("excludes", Class.forName("java.lang.String"), null, null);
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
		int i = super.getAttrCount();
		if (index < i)
			return super.getAttrItem(index);
		if (index < i + attributeList.length)
			return attributeList[index - i];
		return null;
	}

	public void setAttribute(String key, Object value)
	{
		if (key.equals("excludes"))
			excludes = (String) value;
		else
			super.setAttribute(key, value);
	}

	public Object getAttribute(String key)
	{
		if (key.equals("excludes"))
			return excludes;
		return super.getAttribute(key);
	}

	public void setSeparatorChar(char c)
	{
		separatorChar = c;
	}

	public void initResponseFile()
	{
		ResponseFile rf = Driver.getInstance().getResponseFile();
		// With no response file there is nothing to read or record, so the list stays as it was
		// set.
		if (rf == null)
			return;
		// The key is this object's name. A stored value wins; otherwise the current list is
		// written, so the file gains an entry for this filter.
		String s = rf.getString(RFSECTION, getName());
		if (s != null)
			excludes = s;
		else
			rf.putString(RFSECTION, getName(), excludes);
	}

	public String[] getExcludeList()
	{
		// StringTokenizer drops empty pieces between adjacent commas. For example, with separator
		// '\', the text ' a/b , c' gives a\b and c, and a null or empty list gives an empty array.
		StringTokenizer st = new StringTokenizer(excludes == null ? "" : excludes, ",");
		String[] list = new String[st.countTokens()];
		for (int i = 0; i < list.length; i++)
			list[i] = st.nextToken().trim().replace('/', separatorChar);
		return list;
	}
}
