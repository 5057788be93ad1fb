/*
 * Yes/no prompt for deletions. The one-argument constructor uses a shared two-line warning, and
 * isDeleteClicked reports the base dialog's okClicked flag.
 */
package com.novell.admin.iprint.client.widgets;

import com.novell.admin.iprint.client.resources.ResourceManager;

/**
 * Used for Confirmation
 */
public class ConfirmDeleteDialog extends SimpleYesNoPromptDialog {
	protected static ResourceManager rm = new ResourceManager();
	protected static final String[] deleteMsg;
	static {
		// Static initializers run in textual order, so rm already exists here.
		deleteMsg = new String[] {
			rm.getString("cannotbeUnDone"),
			rm.getString("sureToContinue")
		};
	}
	
	public ConfirmDeleteDialog(String title) {
		super(title, deleteMsg, PROMPT_ICON_TYPE.WARN_DESTRUCTIVE_ICON_TYPE);
	}


	public ConfirmDeleteDialog(String title, String [] messages, PROMPT_ICON_TYPE messageType) {
		super(title, messages, messageType);
	}

	public boolean isDeleteClicked() {
		return okClicked;
	}
}
