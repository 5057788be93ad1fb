package com.novell.admin.iprint.client.ui.common;

import com.google.gwt.user.client.ui.Composite;
import com.google.gwt.user.client.ui.FlowPanel;
import com.google.gwt.user.client.ui.InlineLabel;

/**
 * Panel to show the status indicator along with the supplied status text message
 * or error message
 */
public class StatusPanel extends Composite{
	/**
	 * The only part that changes after construction. The icon is fixed.
	 */
	private final InlineLabel statusLabel;

	public StatusPanel() {
		FlowPanel rootPanel = new FlowPanel();
		
		rootPanel.addStyleName("status");
		
		InlineLabel statusIcon = new InlineLabel();
		statusIcon.addStyleName("statusIcon");
		// The icon always carries the failure style. Nothing here switches it, so success text
		// shown through setStatusText still appears with the failure icon.
		statusIcon.addStyleName("failureIcon");
		rootPanel.add(statusIcon);
		
		statusLabel = new InlineLabel();
		statusLabel.addStyleName("status");
		rootPanel.add(statusLabel);
		
		initWidget(rootPanel);
	}
	
	/*
	 * Sets the status text or error message
	 */
	public void setStatusText(String errorText) {
		// A null or empty string clears the label, but the failure icon stays visible.
		statusLabel.setText(errorText);
	}
}
