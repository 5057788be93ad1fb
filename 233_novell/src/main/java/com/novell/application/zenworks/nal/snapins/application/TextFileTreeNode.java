/*
 * Holds one entry of a text-file tree: its type, subtype, flags, file name, shown string and
 * replacement string, with only type 0 nodes made editable. findChild and contains look up
 * children by their string, ignoring case, and both cast every child to this node class.
 */
package com.novell.application.zenworks.nal.snapins.application;

import com.novell.application.zenworks.nal.common.ui.NALTreeNode;

import java.util.Enumeration;

public class TextFileTreeNode extends NALTreeNode
{
	private int type;
	private int subType;
	private String fileName;
	private int flags;
	private String string;
	private String newString;

	public TextFileTreeNode(int type, int subType, int flags, String fileName, String string, String newString)
	{
		super();
		this.type = type;
		this.subType = subType;
		this.flags = flags;
		this.fileName = fileName;
		this.string = string;
		// userObject takes the initial string; setString changes only the string field, which the
		// renderer and the lookups below read.
		userObject = this.string;

		this.newString = newString;

		// only file nodes are editable
		if (this.type == 0)
			super.editable = true;
		else
			super.editable = false;
	}

	public String getFileName()
	{
		return fileName;
	}

	public void setFileName(String fileName)
	{
		this.fileName = fileName;
	}

	public String getString()
	{
		return string;
	}

	public void setString(String string)
	{
		this.string = string;
	}

	public String getNewString()
	{
		return newString;
	}

	public void setNewString(String newString)
	{
		this.newString = newString;
	}

	public boolean isEditable()
	{
		return super.editable;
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

	public TextFileTreeNode findChild(String str)
	{
		TextFileTreeNode child = null;

		Enumeration en = this.children();
		if (en != null)
		{
			TextFileTreeNode node = null;
			while (en.hasMoreElements())
			{
				node = (TextFileTreeNode) en.nextElement();
				// Returns the first child that matches ignoring case, so str "Name" finds a child
				// "NAME"; if none matches, the result stays null.
				if (str.equalsIgnoreCase(node.getString()) == true)
				{
					child = node;
					break;
				}
			}
		}

		return child;
	}

	public boolean contains(TextFileTreeNode node)
	{
		boolean contains = false;

		Enumeration en = this.children();
		if (en != null)
		{
			TextFileTreeNode child = null;
			while (en.hasMoreElements())
			{
				child = (TextFileTreeNode) en.nextElement();
				// Only the strings are compared, so a node that differs from a child only in case,
				// subtype or flags still counts as contained.
				if (node.getString().equalsIgnoreCase(child.getString()) == true)
				{
					contains = true;
					break;
				}
			}
		}

		return contains;
	}
}
