package com.novell.application.zenworks.admin.ndssnapins.classes.searchpolicy;

import com.novell.application.zenworks.common.ui.IntegerSpinner;

import java.awt.Component;

import javax.swing.JLabel;

//a label whose setLabelFor also moves the focus
//to the labelled component when that component
//is an integer spinner

class SpecialLabel extends JLabel {

	public SpecialLabel(String text, int inPosition) {
		super(text, inPosition);
	
	}
	/**
	 * Besides linking the label, a spinner target also takes keyboard focus at the moment the link
	 * is made, so call this only when that focus change is wanted.
	 */
	public void setLabelFor(Component c) {
		super.setLabelFor(c);
		if (c instanceof IntegerSpinner)
			c.requestFocus();
			
	}
	
}
