/*
 * Shows a modal, glass-backed popup with an optional title row above a wait image and a message
 * line, to cover the page while work runs. The shorter constructors chain to the two-argument one,
 * and setMessage later changes both texts on the same popup.
 */
package com.novell.admin.iprint.client.widgets;

import com.google.gwt.user.client.ui.FlowPanel;
import com.google.gwt.user.client.ui.Image;
import com.google.gwt.user.client.ui.InlineLabel;
import com.google.gwt.user.client.ui.Label;
import com.google.gwt.user.client.ui.PopupPanel;
import com.novell.admin.iprint.client.resources.ResourceManager;
import com.novell.admin.iprint.client.utils.AppUtil;

public class PleaseWaitWidget extends PopupPanel {
	private final InlineLabel label;
	private Label titleLabel;
	private ResourceManager rm = new ResourceManager();

	public PleaseWaitWidget() {
		this(null, null);
	}

	public PleaseWaitWidget(String message) {
		this(null, message);
	}

	public PleaseWaitWidget(String title, String message) {

		setStyleName("nv-PleaseWait");
		setModal(true);
		setGlassEnabled(true);
		FlowPanel dialogContent = new FlowPanel();

		titleLabel = new Label(title);
		titleLabel.addStyleName("nv-pleaseWait-title");
		// A null title hides the title row, so the no-argument and message-only forms show no
		// title.
		titleLabel.setVisible(title != null);
		dialogContent.add(titleLabel);

		FlowPanel contentPanel = new FlowPanel();
		contentPanel.addStyleName("nv-pleaseWait-content");
		dialogContent.add(contentPanel);

		Image img = new Image(AppUtil.getAppImageBundle().pleaseWait());
		contentPanel.add(img);

		// A null message falls back to the localized pleaseWait string.
		if (message == null) {
			message = rm.getString("pleaseWait");
		}

		label = new InlineLabel(message);
		contentPanel.add(label);

		setWidget(dialogContent);
	}

	public void setMessage(String title, String text) {
		if(title != null) {
			titleLabel.setText(title);
		}
		// A null title keeps the old title text but hides the row; the message text is set on
		// every call.
		titleLabel.setVisible(title != null);
		label.setText(text);
	}
}
