package com.novell.admin.iprint.client.widgets;

import com.google.gwt.user.client.ui.PopupPanel;

/**
 * A popup panel for use with a popup button. This is just a popup panel with
 * animations turned on.
 * 
 */
public class DropDownPopupPanel extends PopupPanel {

	/**
	 * Constructs a drop down popup panel that auto hides with animations
	 * enabled.
	 */
	public DropDownPopupPanel() {
		// Auto-hide on, not modal.
		super(true, false);
		// DropDownButton turns animation back off after construction.
		setAnimationEnabled(true);
		setStyleName("dropDownButtonPopUp");
	}

}
