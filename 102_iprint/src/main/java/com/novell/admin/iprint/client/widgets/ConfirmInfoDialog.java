package com.novell.admin.iprint.client.widgets;

/**
 * Used for Information
 */
public class ConfirmInfoDialog extends SimpleYesNoPromptDialog {

	public ConfirmInfoDialog(String title, String description) {

		super(title, description, PROMPT_ICON_TYPE.INFO_ICON_TYPE);

		// Relabels the OK button; the cancel button is not hidden here.
		getOkButton().setText(rm.getString("all.buttons.ok"));
	}
	

	public ConfirmInfoDialog(String title, String [] messages) {

		super(title, messages, PROMPT_ICON_TYPE.INFO_ICON_TYPE);

		getOkButton().setText(rm.getString("all.buttons.ok"));
	}
	
	/** 
	 * @param title
	 * @param messages
	 * @param messageType
	 */
	public ConfirmInfoDialog(String title, String [] messages, PROMPT_ICON_TYPE messageType) {
		super(title, messages, messageType);
		getOkButton().setText(rm.getString("all.buttons.ok"));
	}

	/**
	 * Used to show the dialog. Override to perform operations after showing
	 */
	@Override
	public void show() {
		super.show();
		// Centres after show() because the popup size is only known once it is on the page.
		center();
	}
}
