/*
 * Holds a volume path together with its type, a junction flag and a trustee list, and returns the
 * path in backslash form or split into directory and base name. The type comes from the
 * constructor but can be reset later. Trustees stay null until setTrustees is called.
 */
package com.novell.admin.ns.nds.jclient;

import com.novell.admin.ns.NSFileObject;
import com.novell.admin.ns.NSFileTrustee;

/**
 * A file or directory of a volume, named by its path within the volume ('/' or '\'
 * separated).
 */
final class NSFileObjectImpl implements NSFileObject
{
	private String name;
	private int type;
	private boolean junctionFile = false;
	private NSFileTrustee[] trustees = null;

	public String getName()
	{
		return name;
	}

	public String getNameBackslashed()
	{
		// Only forward slashes are replaced, so a name that already uses backslashes comes back
		// unchanged.
		return name.replace('/', '\\');
	}

	/**
	 * "a\b\c" gives {"a\b", "c"}; a name without separator gives {"", name}.
	 */
	public String[] getDirNameBaseNameBackslashed()
	{
		String backslashed = getNameBackslashed();
		// The split happens at the last separator. "a/b/c" becomes "a\b\c", the last backslash is
		// at index 3, and that gives "a\b" and "c".
		int sep = backslashed.lastIndexOf('\\');
		if (sep < 0)
		{
			return new String[] { "", backslashed };
		}
		return new String[] { backslashed.substring(0, sep), backslashed.substring(sep + 1) };
	}

	public int getType()
	{
		return type;
	}

	void setType(int type)
	{
		this.type = type;
	}

	public boolean isJunctionFile()
	{
		return junctionFile;
	}

	void setJunctionFile(boolean junctionFile)
	{
		this.junctionFile = junctionFile;
	}

	public NSFileTrustee[] getTrustees()
	{
		return trustees;
	}

	void setTrustees(NSFileTrustee[] trustees)
	{
		this.trustees = trustees;
	}

	public String toString()
	{
		return name;
	}

	NSFileObjectImpl(String name, int type)
	{
		this.name = name;
		this.type = type;
	}
}
