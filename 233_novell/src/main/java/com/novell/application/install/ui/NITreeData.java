/*
 * Carries what a tree row shows and what it points back to; the name is either given directly or
 * read from the install node or browser object each time it is asked for.
 */
package com.novell.application.install.ui;

import com.novell.application.install.InstallNodeProxy;
import com.novell.application.install.util.BRObject;

import java.awt.Image;

import javax.swing.Icon;
import javax.swing.ImageIcon;

/**
 * The user object of an NITreeNode: a name with a collapsed and an expanded icon, the install
 * node or browser object it stands for, and its row in the tree.
 */
public class NITreeData
{
	String name;
	Icon icon;
	Icon expandedIcon;
	InstallNodeProxy nObject;
	BRObject brObject;
	int row;

	public NITreeData(String name)
	{
		this.name = name;
	}

	public NITreeData(String name, ImageIcon icon)
	{
		this.name = name;
		this.icon = icon;
	}

	public NITreeData(InstallNodeProxy node)
	{
		nObject = node;
	}

	public NITreeData(BRObject object)
	{
		brObject = object;
	}

	/**
	 * An explicit name wins over the install node's descriptive name, which wins over the browser
	 * object's name; null when none of them is set.
	 */
	public String getName()
	{
		if (name != null)
			return name;
		if (nObject != null)
			return nObject.getDescriptiveName();
		if (brObject != null)
			return brObject.getName();
		return null;
	}

	public String toString()
	{
		return getName();
	}

	public Icon getIcon() { return icon; }
	public void setIcon(ImageIcon i) { icon = i; }
	/**
	 * A null image clears the icon instead of wrapping null.
	 */
	public void setIcon(Image i) { icon = i == null ? null : new ImageIcon(i); }
	/**
	 * Falls back to the collapsed icon, so a node set up with one icon shows it in both states.
	 */
	public Icon getExpandedIcon() { return expandedIcon != null ? expandedIcon : icon; }
	public void setExpandedIcon(Image i) { expandedIcon = i == null ? null : new ImageIcon(i); }
	public InstallNodeProxy getNObject() { return nObject; }
	public BRObject getbrObject() { return brObject; }
	public void setbrObject(BRObject object) { brObject = object; }
	public int getRow() { return row; }
	/**
	 * The row is only what the caller last stored; nothing here keeps it in step with the tree.
	 */
	public void setRow(int r) { row = r; }
}
