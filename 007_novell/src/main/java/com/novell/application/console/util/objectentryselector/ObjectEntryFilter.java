/*
 * Keeps the selector's filter settings and derives two results from them: the type names to list
 * and the containers that can be browsed but not picked. Both calculations read m_selectableTypes
 * and m_allObjectTypes, so rerun them after either changes, with updateAllObjectTypes first.
 * isSelectable judges single entries.
 */
package com.novell.application.console.util.objectentryselector;

import com.novell.application.console.shell.D;
import com.novell.application.console.snapin.NamespaceSnapin;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectType;
import com.objectspace.jgl.Array;

/**
 * The filter state of the object selector: the name filter, the object types that may be
 * selected, and from these the type criteria for the list. Container types that may not be
 * selected are still listed (so the user can browse through them) but cannot be picked.
 */
class ObjectEntryFilter
{
	private String m_nameFilterCriteria = null;
	/** Null means every type may be selected. */
	private ObjectType[] m_selectableTypes = null;
	/**
	 * The types the namespace reports for the current context; null when none were read or reading
	 * failed.
	 */
	private ObjectType[] m_allObjectTypes = null;
	private String[] m_typesFilterCriteria = null;
	/**
	 * Rebuilt by calculateNonSelectableTypes and never null.
	 */
	private Array m_nonSelectableTypes = new Array();
	private ObjectEntry m_nonSelectableRoot = null;

	void setNameFilterCriteria(String nameFilter)
	{
		m_nameFilterCriteria = nameFilter;
	}

	String getNameFilterCriteria()
	{
		return m_nameFilterCriteria;
	}

	void setSelectableFilterTypes(ObjectType[] types)
	{
		m_selectableTypes = types;
	}

	ObjectType[] getSelectableFilterTypes()
	{
		return m_selectableTypes;
	}

	void setNonSelectableRootEntry(ObjectEntry oe)
	{
		m_nonSelectableRoot = oe;
	}

	/**
	 * Reads the object types the namespace offers below the context.
	 */
	void updateAllObjectTypes(NamespaceSnapin ns, ObjectEntry context)
	{
		try
		{
			m_allObjectTypes = ns.getObjectTypes(context);
		}
		catch (Exception e)
		{
			// Passes the exception to D.reportSnapinError; the types stay null, which the
			// calculations below treat as having no namespace list at all, not as an empty one.
			D.reportSnapinError(e);
			m_allObjectTypes = null;
		}
	}

	ObjectType[] getAllObjectTypes()
	{
		return m_allObjectTypes;
	}

	/**
	 * Null (no restriction on types) when every type may be selected; otherwise the names of the
	 * selectable types, limited to those the namespace offers when it names its types.
	 */
	void calculateTypesFilterCriteria()
	{
		if (m_selectableTypes == null)
		{
			m_typesFilterCriteria = null;
			return;
		}
		Array names = new Array();
		for (int i = 0; i < m_selectableTypes.length; i++)
			if (m_allObjectTypes == null || contains(m_allObjectTypes, m_selectableTypes[i]))
				names.add(m_selectableTypes[i].getName());
		// An empty result is an empty array, which is not the same as the null that means every
		// type.
		m_typesFilterCriteria = new String[names.size()];
		for (int i = 0; i < names.size(); i++)
			m_typesFilterCriteria[i] = (String)names.at(i);
	}

	String[] getTypesFilterCriteria()
	{
		return m_typesFilterCriteria;
	}

	/**
	 * The container types of the namespace that may not be selected.
	 */
	void calculateNonSelectableTypes()
	{
		m_nonSelectableTypes = new Array();
		// When every type is selectable or no namespace list exists, no containers are excluded
		// and the array stays empty.
		if (m_selectableTypes == null || m_allObjectTypes == null)
			return;
		for (int i = 0; i < m_allObjectTypes.length; i++)
			if (m_allObjectTypes[i].isContainer() && !contains(m_selectableTypes, m_allObjectTypes[i]))
				m_nonSelectableTypes.add(m_allObjectTypes[i]);
	}

	Array getNonSelectableTypes()
	{
		return m_nonSelectableTypes;
	}

	/**
	 * False for the non-selectable root entry and for entries of a type that may not be selected.
	 */
	boolean isSelectable(ObjectEntry oe)
	{
		if (oe == null)
			return false;
		// The root entry is refused by equals before its type is checked.
		if (m_nonSelectableRoot != null && m_nonSelectableRoot.equals(oe))
			return false;
		return m_selectableTypes == null || contains(m_selectableTypes, oe.getObjectType());
	}

	private static boolean contains(ObjectType[] types, ObjectType type)
	{
		// Null elements are skipped, and matching uses ObjectType.equals.
		for (int i = 0; i < types.length; i++)
			if (types[i] != null && types[i].equals(type))
				return true;
		return false;
	}
}
