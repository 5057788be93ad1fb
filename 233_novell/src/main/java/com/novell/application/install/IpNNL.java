/*
 * The Ip copy of a link joining a parent node to a child node, with three flags in bits 0 to 2 of
 * a BitSet: contains, optional and skip processing. Its attributes parent, child and flags extend
 * the inherited ones through getAttrCount, getAttrItem, setAttribute and getAttribute. Inherited
 * entries come first, and unknown keys go to the superclass.
 */
package com.novell.application.install;

import java.util.BitSet;

/**
 * Ip copy (serialClone) of a node-to-node link: joins a parent container to a child container and carries the contains,
 * optional and skip-processing flags.
 */
public class IpNNL extends IpInstallObject implements NNLProxy, Cloneable, java.io.Serializable
{
	static final long serialVersionUID = 1L;

	static final int CONTAINS = 0;
	static final int OPTIONAL = 1;
	static final int SKIP_PROCESSING = 2;

	private static IpClassInfo[] attributeList = null;

	InstallNodeProxy parent;
	InstallNodeProxy child;
	/**
	 * setAttribute and setFlags replace this BitSet instead of changing it. A BitSet passed to
	 * setAttribute is stored as given, and getAttribute returns the live set.
	 */
	BitSet flags = new BitSet();

	private static void checkAndInitAttributeList() throws ClassNotFoundException
	{
		if (attributeList == null)
		{
			attributeList = new IpClassInfo[3];
			attributeList[0] = new IpClassInfo("parent", Class.forName("com.novell.application.install.InstallNodeProxy"), null, null);
			attributeList[1] = new IpClassInfo("child", Class.forName("com.novell.application.install.InstallNodeProxy"), null, null);
			attributeList[2] = new IpClassInfo("flags", Class.forName("java.util.BitSet"), null, null);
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
		// With n inherited attributes, index n is parent, n+1 is child, n+2 is flags, and anything
		// higher gives null. For example, with n = 4, index 5 returns child.
		int i = super.getAttrCount();
		if (index < i)
			return super.getAttrItem(index);
		if (index < i + attributeList.length)
			return attributeList[index - i];
		return null;
	}

	public void setAttribute(String key, Object value)
	{
		if (key.equals("parent"))
			parent = (InstallNodeProxy) value;
		else if (key.equals("child"))
			child = (InstallNodeProxy) value;
		else if (key.equals("flags"))
			flags = (BitSet) value;
		else
			super.setAttribute(key, value);
	}

	public Object getAttribute(String key)
	{
		if (key.equals("parent"))
			return parent;
		if (key.equals("child"))
			return child;
		if (key.equals("flags"))
			return flags;
		return super.getAttribute(key);
	}

	public InstallNodeProxy getParent() { return parent; }
	public void setParent(InstallNodeProxy parent) { this.parent = parent; }
	public InstallNodeProxy getChild() { return child; }
	public void setChild(InstallNodeProxy child) { this.child = child; }
	public void setContains() { flags.set(CONTAINS); }
	public void unSetContains() { flags.clear(CONTAINS); }
	public boolean contains() { return flags.get(CONTAINS); }

	/**
	 * Lets callers pass a boolean; either path changes only the OPTIONAL bit.
	 */
	public void setOptional(boolean value)
	{
		if (value)
			setOptional();
		else
			unSetOptional();
	}

	public void setOptional() { flags.set(OPTIONAL); }
	public void unSetOptional() { flags.clear(OPTIONAL); }
	public boolean optional() { return flags.get(OPTIONAL); }
	public void setSkipProcessing() { flags.set(SKIP_PROCESSING); }
	public void unSetSkipProcessing() { flags.clear(SKIP_PROCESSING); }
	public boolean skipProcessing() { return flags.get(SKIP_PROCESSING); }

	/**
	 * Rebuilds the flags from an int mask, one bit per position. For example, f = 5 (binary 101)
	 * sets contains and skip processing and leaves optional clear. Bits above 2 are copied too,
	 * and a negative f sets bit 31.
	 */
	public void setFlags(int f)
	{
		flags = new BitSet();
		for (int i = 0; i < 32; i++)
			if ((f & (1 << i)) != 0)
				flags.set(i);
	}
}
