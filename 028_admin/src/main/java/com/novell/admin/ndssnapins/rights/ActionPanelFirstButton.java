/*
 * Swing button that never takes the role of a window's default button.
 */
package com.novell.admin.ndssnapins.rights;

import javax.swing.JButton;

class ActionPanelFirstButton extends JButton {
	public boolean isDefaultCapable() {
		return false;
	}

	ActionPanelFirstButton() {
		super();
	}
}
