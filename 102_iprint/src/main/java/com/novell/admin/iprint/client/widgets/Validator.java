/*
 * Ties a check to one widget; subclasses implement validate() to return an error message, and
 * ValueRequiredValidator returns null when the value passes.
 */
package com.novell.admin.iprint.client.widgets;

import com.google.gwt.user.client.ui.Widget;

public abstract class Validator<T extends Widget> {
	protected T widget;
	
	public Validator(T txtBox) {
		this.widget = txtBox;
	}
	
	public abstract String validate();

	public Widget getWidget() {
		return widget;
	}
}
