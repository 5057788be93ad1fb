/*
 * Holds the registration items for one snapin type and scope key, split into an ordered enabled
 * list and a disabled list. addRI appends new items and drops any whose unique ID is already
 * enabled. configureSnapins then reorders both lists from the stored configuration, and
 * saveConfiguration writes the IDs back. saveConfiguration does nothing until the save flag is
 * set, either by setConfigurationInfo or by configureSnapins finding a stored list.
 */
package com.novell.application.console.shell;

import com.novell.application.console.snapin.RegistrationItem;
import com.novell.application.console.snapin.scope.Scope;
import com.objectspace.jgl.Array;

import java.util.Enumeration;
import java.util.Hashtable;

/** a RegistryContainer class generally contains references to RegistrationItem(s) by type and scope */
public class RegistryContainer
{
	/**
	 * List order is priority order; Registry.removeLowPriorityNamespaces reads and removes entries
	 * from this list in place.
	 */
	protected Array m_prioritizedItems = new Array();
	private Array m_disablededItems = new Array();
	private Scope m_theScope = null;
	private Object m_snapinType = null;
	private Object m_scopeKey = null;
	/**
	 * Stays false until setConfigurationInfo(true) or configureSnapins finds stored lists; while
	 * false, saveConfiguration writes nothing.
	 */
	private boolean m_saveCInfo = false;
	public Scope getScope() { return m_theScope; }
	public Object getSnapinType() { return m_snapinType; }

	public void setConfigurationInfo(boolean saveIt)
	{
		m_saveCInfo = saveIt;
	}
	public void addRI(RegistrationItem ri)
	{
// check for duplicates
		String add = ri.getUniqueID();
		Enumeration e = m_prioritizedItems.elements();
		RegistrationItem r = null;
		while (e.hasMoreElements())
		{
			r = (RegistrationItem) e.nextElement();
			if (r.getUniqueID().equals(add))
			{
				D.out("Dropping duplicate registration: " + ri.getUniqueID());
				return;
			}
		}
		m_prioritizedItems.add(ri);
	}
	public Enumeration getPrioritizedItems() { return m_prioritizedItems.elements(); }
	public void setPrioritizedItems(Enumeration e)
	{
		// A new Array replaces the old one, which is left untouched, so an Enumeration taken from
		// it earlier is not affected.
		m_prioritizedItems = new Array();
		while (e.hasMoreElements())
			m_prioritizedItems.add(e.nextElement());
	}
	public Enumeration getDisabledItems() { return m_disablededItems.elements(); }
	public void setDisabledItems(Enumeration e)
	{
		m_disablededItems = new Array();
		while (e.hasMoreElements())
			m_disablededItems.add(e.nextElement());
	}

	void saveConfiguration()
	{
		RegistrationItem ri = null;
		String[] s = null;
		if (!m_saveCInfo)
			return;
		// Unique IDs are written in list order, and that order is what configureSnapins restores
		// on the next run.
		s = new String[m_prioritizedItems.size()];
		for (int i=0;i<m_prioritizedItems.size();i++)
		{
			ri = (RegistrationItem) m_prioritizedItems.at(i);
			s[i] = new String(ri.getUniqueID());
		}

		Configuration.setSnapinList(m_snapinType,m_scopeKey,s);

		s = new String[m_disablededItems.size()];
		for (int i=0;i<m_disablededItems.size();i++)
		{
			ri = (RegistrationItem) m_disablededItems.at(i);
			s[i] = new String(ri.getUniqueID());
		}

		Configuration.setDisabledSnapinList(m_snapinType,m_scopeKey,s);
	}
	void configureSnapins()
	{
		Hashtable reorderTable = new Hashtable();
		RegistrationItem ri = null;
		String[] enabledList = null;
		String[] disabledList = null;
		try
		{
			// Any exception while reading the stored lists leaves the registered order in place
			// and the save flag off.
			enabledList = Configuration.getSnapinList(m_snapinType,m_scopeKey);
			disabledList = Configuration.getDisabledSnapinList(m_snapinType,m_scopeKey);
		}
		catch(Exception e) { return; }
		if (enabledList.length == 0 && disabledList.length == 0)
			return;
		// Registry.ShutDown calls saveConfiguration for every container, so the order is written
		// back then.
		m_saveCInfo = true;
//reorder the items according to the stored configuration
		Enumeration rcEnum = m_prioritizedItems.elements();
		while (rcEnum.hasMoreElements())
		{
			ri = (RegistrationItem) rcEnum.nextElement();
			// The table gathers enabled and disabled items by unique ID so both lists can be
			// rebuilt from it.
			reorderTable.put(ri.getUniqueID(),ri);
		}
		rcEnum = m_disablededItems.elements();
		while (rcEnum.hasMoreElements())
		{
			ri = (RegistrationItem) rcEnum.nextElement();
			reorderTable.put(ri.getUniqueID(),ri);
		}
		m_prioritizedItems = new Array();
		m_disablededItems = new Array();
		// Example: registered A, B, C, D with stored enabled [C, A] and disabled [B] gives enabled
		// C, A and disabled B. Stored IDs with no registration are skipped, and remove stops an ID
		// listed twice from being placed twice.
		for (int i=0;i<enabledList.length;i++)
			if (reorderTable.containsKey(enabledList[i]))
				m_prioritizedItems.add(reorderTable.remove(enabledList[i]));

		for (int i=0;i<disabledList.length;i++)
			if (reorderTable.containsKey(disabledList[i]))
				m_disablededItems.add(reorderTable.remove(disabledList[i]));

		// D, registered but in neither stored list, is appended to the enabled list; leftovers
		// follow Hashtable enumeration order, not registration order.
		rcEnum = reorderTable.elements();
		while (rcEnum.hasMoreElements())
		{
			ri = (RegistrationItem) rcEnum.nextElement();
			m_prioritizedItems.add(ri);
		}
	}

	public RegistryContainer(Scope s)
	{
		m_theScope = s;
		m_snapinType = m_theScope.getSnapinType();
		m_scopeKey = m_theScope.getScopeKey();
	}
}
