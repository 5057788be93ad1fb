/*
 * Extends the GXT auto-progress box: it tags the parent of the message element with the
 * autoProgressContent CSS class and adds a show call that sets both texts first.
 */
package com.novell.admin.iprint.client.ui.ext;

import com.sencha.gxt.widget.core.client.box.AutoProgressMessageBox;

public class AutoProgressMessageBoxEx extends AutoProgressMessageBox {
	public AutoProgressMessageBoxEx(String title) {
		super(title);
		
		contentAppearance.getMessageElement(getElement()).getParentElement().addClassName("autoProgressContent");
	}
	
	public void show(String msg, String progressText) {
	    setMessage(msg);
	    setProgressText(progressText);
	    //Fit progress bar in screen 
	    getProgressBar().setWidth("100%");
	    auto();
	    show();
	}
}
