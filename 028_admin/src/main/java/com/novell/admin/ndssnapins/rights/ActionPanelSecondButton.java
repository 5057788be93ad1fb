/*
 * Swing button whose isDefaultCapable is always false, so it never becomes the default.
 */
package com.novell.admin.ndssnapins.rights;

import javax.swing.JButton;

class ActionPanelSecondButton extends JButton {
	public boolean isDefaultCapable() {
		return false;
	}

	ActionPanelSecondButton() {
		super();
	}
}
