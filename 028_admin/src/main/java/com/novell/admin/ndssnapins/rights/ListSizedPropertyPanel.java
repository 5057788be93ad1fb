/*
 * Fixes a rights property panel at 250 pixels wide and as tall as the owner's list.
 */
package com.novell.admin.ndssnapins.rights;

import java.awt.Dimension;

class ListSizedPropertyPanel extends RightsAssignedPanel.PropertyPanel {
	private final RightsAssignedPanel owner;

	public Dimension getPreferredSize() {
		return new Dimension(250, owner.list.getSize().height);
	}

	public Dimension getMinimumSize() {
		return this.getPreferredSize();
	}

	ListSizedPropertyPanel(RightsAssignedPanel owner) {
		// PropertyPanel is an inner class, so it needs an enclosing instance.
		owner.super();
		this.owner = owner;
	}
}
