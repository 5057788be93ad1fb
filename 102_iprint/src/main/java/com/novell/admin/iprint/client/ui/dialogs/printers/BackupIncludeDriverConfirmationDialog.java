package com.novell.admin.iprint.client.ui.dialogs.printers;

import com.google.gwt.user.client.ui.Label;
import com.novell.admin.iprint.client.resources.ResourceManager;
import com.novell.admin.iprint.client.widgets.DialogBox;

public class BackupIncludeDriverConfirmationDialog extends DialogBox{
	Label driverIncludeDescription;
	public BackupIncludeDriverConfirmationDialog(ResourceManager resourceManager){
		// Positional labels: the first string becomes the OK button and the second the Cancel
		// button of the DialogBox.
		super(resourceManager.getString("general.ok"), resourceManager.getString("page.backup.cancel"));
		this.setText(resourceManager.getString("page.backup.driverConfirmation"));
		driverIncludeDescription = new Label(resourceManager.getString("page.backup.driverConfirmLabel"));
		
		this.setDialogContent(driverIncludeDescription);
		
	}
	
	/*
	 * @see com.novell.admin.iprint.client.widgets.DialogBox#okClicked()
	 * 
	 * Notify the delegate when OK is clicked.
	 */
	public void okClicked() {
		onOkClicked();
	}	
	
	/*
	 * @see com.novell.admin.iprint.client.widgets.DialogBox#cancelClicked()
	 * 
	 * Notify the delegate when Cancel is clicked.
	 */
	public void cancelClicked() {
		
		onCancelClicked();
		
	}
	
	/*
	 * @see com.novell.admin.iprint.client.widgets.DialogBox#closeCilcked()
	 * 
	 * Notify the delegate when the (x) is clicked.
	 */
	public void closeCilcked() {
		onCloseClicked();
	}	
	
	/**
	 * Notify the delegate when Close is clicked.
	 */
	protected void onCloseClicked() {
	}	
	
	/**
	 * Notify the delegate when Ok is clicked.
	 */
	protected void onOkClicked() {
	}	
	
	/**
	 * Notify the delegate when Cancel is clicked.
	 */
	protected void onCancelClicked() {
	}	
}
