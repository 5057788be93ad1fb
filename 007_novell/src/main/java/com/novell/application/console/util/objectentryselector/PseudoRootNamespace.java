/*
 * Presents a one-level namespace above a given root entry: getInitialObjectEntries yields a single
 * entry m_top, and every children request returns the wrapped root. A tree built on it therefore
 * shows m_top with the real namespace below. The lifecycle methods do nothing, and the unique ID
 * also serves as name and description.
 */
package com.novell.application.console.util.objectentryselector;

import com.novell.application.console.shell.Resources;
import com.novell.application.console.snapin.DefaultObjectEntryEnumeration;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.NamespaceSnapin;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryEnumeration;
import com.novell.application.console.snapin.ObjectType;
import com.novell.application.console.snapin.ResultModifier;

/**
 * The top of the selector's "Look in" tree: one entry (named like the shell's top entry) whose
 * only child is the root of the namespace being browsed.
 */
class PseudoRootNamespace implements NamespaceSnapin
{
	private ObjectEntry m_root;
	private ObjectEntry m_top;

	PseudoRootNamespace(ObjectEntry root)
	{
		m_root = root;
		m_top = new ObjectEntry(Resources.getString("TopObjectEntryNameKey", "My World"),
			new ObjectType("PseudoRoot", this, true));
	}

	public String getSnapinName()
	{
		return getUniqueID();
	}

	public String getSnapinDescription()
	{
		return getUniqueID();
	}

	public boolean initSnapin(InitSnapinInfo initSnapinInfo)
	{
		return true;
	}

	public void shutdownSnapin()
	{
	}

	public String getUniqueID()
	{
		return "OESPseudoRoot";
	}

	public ObjectType[] getObjectTypes(ObjectEntry objectEntry)
	{
		return new ObjectType[] { m_top.getObjectType() };
	}

	public ObjectEntry[] getInitialObjectEntries()
	{
		return new ObjectEntry[] { m_top };
	}

	/**
	 * The pseudo root has the real root as its one child.
	 */
	public ObjectEntryEnumeration getChildren(ObjectEntry parent)
	{
		// The parent is never consulted; every call returns an enumeration of m_root alone.
		return new DefaultObjectEntryEnumeration(m_root);
	}

	public ObjectEntryEnumeration getChildren(ObjectEntry parent, ResultModifier resultModifier)
	{
		return getChildren(parent);
	}

	/**
	 * Child containers and all children are the same single entry here, and the result modifier is
	 * not applied.
	 */
	public ObjectEntryEnumeration getChildContainers(ObjectEntry parent, ResultModifier resultModifier)
	{
		return getChildren(parent);
	}

	public String getFullName(ObjectEntry objectEntry)
	{
		return objectEntry.getName();
	}

	public ObjectEntry getObjectEntry(String name)
	{
		// Only the top entry's name resolves; any other name gives null, and a null name throws
		// NullPointerException.
		return name.equals(m_top.getName()) ? m_top : null;
	}
}
