/*
 * Checks that a text box holds a non-blank value other than its watermark, returning an error
 * message when it does not and null when it passes or when the check is switched off.
 */
package com.novell.admin.iprint.client.widgets;

import com.google.gwt.user.client.ui.TextBox;
import com.novell.admin.iprint.client.resources.ResourceManager;
import com.novell.admin.iprint.client.utils.AppUtil;

public class ValueRequiredValidator extends Validator<TextBox> {
	private static ResourceManager rm = AppUtil.getRm();

	private boolean required = true;
	private String message;
	
	public ValueRequiredValidator(TextBox txtBox) {
		super(txtBox);		
	}
	
	public void setRequired(boolean b) {
		required = b;
	}
	
	public void setMessage(String msg) {
		this.message = msg;
	}

	@Override
	public String validate(){	
		if (!required) {
			return null; // we are done
		}
		
		String name = widget.getText().trim();
		// The widget has to be a PrintTextBox; any other TextBox makes this cast throw
		// ClassCastException.
		String watermark = ((PrintTextBox) widget).getWaterMark();

		// Example: text of two spaces trims to empty and fails, and text equal to the watermark
		// fails too.
		if (name.isEmpty() || name.equals(watermark)) {
			if (message != null) {
				return message;
			} else {
				return rm.getString("validator.value.required");
			}
		} else {
			return null;
		}
	}

}
