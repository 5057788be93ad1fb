/*
 * Wraps the list's default cell renderer and dims the text of entries that the filter rejects;
 * with no filter set, every entry renders as the superclass draws it.
 */
package com.novell.application.console.util.objectentryselector;

import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.util.vlist.DefaultVListCellRenderer;

import java.awt.Component;

import javax.swing.Icon;
import javax.swing.UIManager;

/**
 * Renders the selector's list entries, greying out those the filter does not let the user select.
 */
class OERenderer extends DefaultVListCellRenderer
{
	private ObjectEntryFilter m_filter = null;

	void setFilter(ObjectEntryFilter filter)
	{
		m_filter = filter;
	}

	public Component getVListCellRendererComponent(ObjectEntry entry, int index,
		boolean selected, boolean hasFocus, String text, Icon icon)
	{
		Component c = super.getVListCellRendererComponent(entry, index, selected, hasFocus, text, icon);
		// Selected cells are left as the superclass drew them, even when their entry cannot be
		// selected.
		if (!selected && m_filter != null && !m_filter.isSelectable(entry))
			c.setForeground(UIManager.getColor("textInactiveText"));
		return c;
	}
}
