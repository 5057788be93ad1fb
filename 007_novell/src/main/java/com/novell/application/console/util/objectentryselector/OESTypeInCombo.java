/*
 * Couples a type combo box to a SelectorListView: init registers the listener, fillObjectTypes
 * rebuilds the items from the list's ObjectEntryFilter, and each choice sends the name filter and
 * a type set back to the list and reloads its children.
 */
package com.novell.application.console.util.objectentryselector;

import com.novell.application.console.shell.Resources;
import com.novell.application.console.snapin.ObjectType;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComboBox;

/**
 * Drives the selector's "Object Type" combo: first "All Selectable Types" (or "All Available
 * Types" when every type may be selected), then each type the current context offers. Choosing a
 * type lists only that type; choosing the first entry lists all again.
 */
class OESTypeInCombo implements ActionListener
{
	private JComboBox m_combo = null;
	private SelectorListView m_list = null;
	/** The selectable types the list had before the user narrowed it. */
	private ObjectType[] m_selectable = null;
	/**
	 * Types behind combo items 1 onward, in the same order, so item i maps to m_shown[i - 1]; it
	 * is never null.
	 */
	private ObjectType[] m_shown = new ObjectType[0];
	/**
	 * Set during a rebuild so that the action events fired by removeAllItems, addItem and
	 * setSelectedIndex are ignored.
	 */
	private boolean m_filling = false;

	void init(JComboBox combo, SelectorListView list)
	{
		m_combo = combo;
		m_list = list;
		if (m_combo != null)
			m_combo.addActionListener(this);
	}

	/**
	 * Refills the combo from the filter's types, keeping the entry chosen before if it is still
	 * there.
	 */
	void fillObjectTypes()
	{
		if (m_combo == null)
			return;
		ObjectEntryFilter filter = m_list.getFilterManager();
		Object chosen = m_combo.getSelectedItem();
		// Only when nothing or the first entry is chosen are the selectable types read again from
		// the filter; otherwise the saved m_selectable is kept.
		if (chosen == null || m_combo.getSelectedIndex() <= 0)
			m_selectable = filter.getSelectableFilterTypes();
		ObjectType[] all = (m_selectable != null) ? m_selectable : filter.getAllObjectTypes();
		m_shown = (all != null) ? all : new ObjectType[0];
		m_filling = true;
		try
		{
			m_combo.removeAllItems();
			m_combo.addItem(Resources.getString(m_selectable != null ? "OESSelectableTypesKey" : "OESAvailableTypesKey"));
			for (int i = 0; i < m_shown.length; i++)
				m_combo.addItem(m_shown[i].getName());
			m_combo.setSelectedIndex(0);
			// Reselects the previous item by its name, so a chosen type that is still listed stays
			// chosen; if it is gone, index 0 stays.
			for (int i = 1; chosen != null && i < m_combo.getItemCount(); i++)
				if (chosen.equals(m_combo.getItemAt(i)))
					m_combo.setSelectedIndex(i);
		}
		finally
		{
			m_filling = false;
		}
		// Applies the final choice once, after m_filling is cleared.
		actionPerformed(null);
	}

	public void actionPerformed(ActionEvent e)
	{
		if (m_filling)
			return;
		int index = m_combo.getSelectedIndex();
		if (index < 0)
			return;
		ObjectEntryFilter filter = m_list.getFilterManager();
		// Index 0 restores the saved selectable types, which are null when every type may be
		// selected.
		ObjectType[] types = (index == 0) ? m_selectable : new ObjectType[] { m_shown[index - 1] };
		m_list.setFilter(filter.getNameFilterCriteria(), types);
		m_list.getChildren();
	}
}
