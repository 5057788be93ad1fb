/*
 * Holds one row of the application files table as plain mutable fields;
 * ApplicationFilesTableCellRenderer reads name, target and source for its three columns and picks
 * the icon from type and sub-type.
 */
package com.novell.application.zenworks.nal.snapins.application;

/**
 * One row of the application files table: entry type (1 file, 2 directory), sub-type, flags, name, target path and source path.
 */
public class ApplicationFilesNode
{
	/**
	 * Fixed at construction, with no setter, so turning a row from a file into a directory needs a
	 * new node.
	 */
	private int type;
	private int subType;
	private int flags;
	private String name;
	private String target;
	private String source;

	public ApplicationFilesNode(int type, int subType, int flags, String name, String target, String source)
	{
		this.type = type;
		this.subType = subType;
		this.flags = flags;
		this.name = name;
		this.target = target;
		this.source = source;
	}

	public int getType()
	{
		return type;
	}

	public int getSubType()
	{
		return subType;
	}

	public void setSubType(int subType)
	{
		this.subType = subType;
	}

	public int getFlags()
	{
		return flags;
	}

	public void setFlags(int flags)
	{
		this.flags = flags;
	}

	public String getName()
	{
		return name;
	}

	public void setName(String name)
	{
		this.name = name;
	}

	public String getTarget()
	{
		return target;
	}

	public void setTarget(String target)
	{
		this.target = target;
	}

	public String getSource()
	{
		return source;
	}

	public void setSource(String source)
	{
		this.source = source;
	}
}
