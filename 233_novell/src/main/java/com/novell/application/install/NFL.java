/*
 * An install object linking a container to a Filter and, optionally, a FilterItem, with four flags
 * in a BitSet. Bits 0 to 2 say whether the filter affects the node's changeable, selected or
 * displayable state, and bit 3 marks the link displayable. Its four attributes follow the
 * superclass's in getAttrCount and getAttrItem. setAttribute and getAttribute pass unknown keys to
 * the superclass.
 */
package com.novell.application.install;

import java.util.BitSet;

/**
 * Node-to-filter link: ties a container to a Filter and, for a hidden filter, to the FilterItem
 * whose selection changes the container's changeable, selected or displayable state. A
 * displayable NFL shows the filter's panel with the node.
 */
public class NFL extends InstallObject implements Cloneable, java.io.Serializable
{
	static final long serialVersionUID = 1L;

	static final int AFFECTS_CHANGEABLE = 0;
	static final int AFFECTS_SELECTED = 1;
	static final int AFFECTS_DISPLAYABLE = 2;
	static final int DISPLAYABLE = 3;

	/**
	 * Filled on first call and shared by every NFL. The Class.forName lookups are why these
	 * methods declare ClassNotFoundException.
	 */
	private static ClassInfo[] attributeList = null;

	Filter filter;
	FilterItem filterItem;
	InstallContainer node;
	/**
	 * The flags start clear, and the setters here only set bits. Nothing in this class clears a
	 * bit except replacing the whole set through setAttribute.
	 */
	BitSet flags = new BitSet();

	private static void checkAndInitAttributeList() throws ClassNotFoundException
	{
		if (attributeList == null)
		{
			attributeList = new ClassInfo[4];
			attributeList[0] = new ClassInfo("filter", Class.forName("com.novell.application.install.Filter"), null, null);
			attributeList[1] = new ClassInfo("filterItem", Class.forName("com.novell.application.install.FilterItem"), null, null);
			attributeList[2] = new ClassInfo("node", Class.forName("com.novell.application.install.InstallContainer"), null, null);
			attributeList[3] = new ClassInfo("flags", Class.forName("java.util.BitSet"), null, null);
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
		// With n inherited attributes, indexes n to n+3 give filter, filterItem, node and flags,
		// and n+4 and above give null. For example, with n = 2, index 4 returns node.
		int i = super.getAttrCount();
		if (index < i)
			return super.getAttrItem(index);
		if (index < i + attributeList.length)
			return attributeList[index - i];
		return null;
	}

	public void setAttribute(String key, Object value)
	{
		// Keys match exactly, case included. A value of the wrong type for its key fails the cast
		// with ClassCastException.
		if (key.equals("filter"))
			filter = (Filter) value;
		else if (key.equals("filterItem"))
			filterItem = (FilterItem) value;
		else if (key.equals("node"))
			node = (InstallContainer) value;
		else if (key.equals("flags"))
			flags = (BitSet) value;
		else
			super.setAttribute(key, value);
	}

	public Object getAttribute(String key)
	{
		if (key.equals("filter"))
			return filter;
		if (key.equals("filterItem"))
			return filterItem;
		if (key.equals("node"))
			return node;
		if (key.equals("flags"))
			return flags;
		return super.getAttribute(key);
	}

	public Filter getFilter() { return filter; }
	public void setFilter(Filter f) { filter = f; }
	public FilterItem getFilterItem() { return filterItem; }
	public void setFilterItem(FilterItem item) { filterItem = item; }
	public InstallContainer getNode() { return node; }
	public void setNode(InstallContainer n) { node = n; }
	public boolean affectsChangeable() { return flags.get(AFFECTS_CHANGEABLE); }
	public void setAffectsChangeable() { flags.set(AFFECTS_CHANGEABLE); }
	public boolean affectsSelected() { return flags.get(AFFECTS_SELECTED); }
	public void setAffectsSelected() { flags.set(AFFECTS_SELECTED); }
	public boolean affectsDisplayable() { return flags.get(AFFECTS_DISPLAYABLE); }
	public void setAffectsDisplayable() { flags.set(AFFECTS_DISPLAYABLE); }
	public boolean isDisplayable() { return flags.get(DISPLAYABLE); }
	public void setDisplayable() { flags.set(DISPLAYABLE); }
}
