/*
 * Adds the nv-passwordTextBox style to a BasePasswordTextBox built on GWT's password box, and
 * stores a validator in the inherited validator field so it can be read back; key-up events are
 * received but do nothing.
 */
package com.novell.admin.iprint.client.widgets;

import com.google.gwt.event.dom.client.KeyUpEvent;
import com.google.gwt.event.dom.client.KeyUpHandler;

public class PasswordTextBox extends BasePasswordTextBox<com.google.gwt.user.client.ui.PasswordTextBox> implements KeyUpHandler {
	public PasswordTextBox() {
		super();
		addStyleName("nv-passwordTextBox");
	}

	@Override
	public void onKeyUp(KeyUpEvent event) {
		// no action 
	}

	@Override
	public void setValidator(Validator<com.google.gwt.user.client.ui.PasswordTextBox> validator) {
		this.validator = validator;
	}
	
	@SuppressWarnings("rawtypes")
	public Validator getValidator(){
		return validator;
	}
}
