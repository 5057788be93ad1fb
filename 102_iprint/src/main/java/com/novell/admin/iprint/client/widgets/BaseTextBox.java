/*
 * Only the watermark constructor stores the text and sets the HTML placeholder attribute; the
 * plain one leaves getWaterMark null. Subclasses must implement setValidator.
 */
package com.novell.admin.iprint.client.widgets;

import com.google.gwt.user.client.ui.TextBox;
import com.google.gwt.user.client.ui.Widget;

/**
 * Text box with an optional watermark (shown as the placeholder) and a validator kept by the
 * subclass.
 */
public abstract class BaseTextBox<T extends Widget> extends TextBox {

	protected Validator<T> validator;
	private String waterMark;

	public BaseTextBox() {
		super();
	}

	public BaseTextBox(String waterMark) {
		super();
		this.waterMark = waterMark;
		getElement().setAttribute("placeholder", waterMark);
	}

	public abstract void setValidator(Validator<T> validator);

	public String getWaterMark() {
		return waterMark;
	}
}
