/*
 * A BaseTextBox over a plain GWT TextBox, optionally given a watermark through the base
 * constructor, with a stored validator that can be read back untyped.
 */
package com.novell.admin.iprint.client.widgets;

import com.google.gwt.user.client.ui.TextBox;

public class PrintTextBox extends BaseTextBox<TextBox> {
   
    public PrintTextBox() {
        super();
    }
    public PrintTextBox(String watermark) {
    	super(watermark);
    }
    /**
	   * {@inheritDoc}
	   */
    @Override
    public void setValidator(Validator<TextBox> validator) {
    	this.validator = validator;
    }
    
    @SuppressWarnings("rawtypes")
    public Validator getValidator() {
    	return validator;
    }
}
