/*
 * Masked GWT text box; subclasses must implement setValidator and keep the validator, which this
 * class never calls.
 */
package com.novell.admin.iprint.client.widgets;

import com.google.gwt.user.client.ui.PasswordTextBox;
import com.google.gwt.user.client.ui.Widget;

/**
 * Password box with a validator kept by the subclass.
 */
public abstract class BasePasswordTextBox<T extends Widget> extends PasswordTextBox {

	protected Validator<T> validator;

	public BasePasswordTextBox() {
		super();
	}

	public abstract void setValidator(Validator<T> validator);
}
