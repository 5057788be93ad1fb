/*
 * Binds a list label, and optionally an icon, to one ValueComponent, so the value behind a list
 * row can be read back from the node.
 */
package com.novell.admin.ndssnapins.classes.shared;

import com.novell.admin.ns.ValueComponent;
import com.novell.application.console.widgets.NListNode;

import java.awt.Image;

import javax.swing.ImageIcon;

/**
 * List node that carries the ValueComponent it shows.
 */
public class ValueComponentNode extends NListNode
{
	private ValueComponent m_vc = null;

	public ValueComponentNode(String label, ValueComponent vc)
	{
		super(label);
		m_vc = vc;
	}

	public ValueComponentNode(String label, Image icon, ValueComponent vc)
	{
		// A null image gives a node with no icon instead of an ImageIcon built from null.
		super(label, icon == null ? null : new ImageIcon(icon));
		m_vc = vc;
	}

	public ValueComponent getValueComponent()
	{
		return m_vc;
	}
}
