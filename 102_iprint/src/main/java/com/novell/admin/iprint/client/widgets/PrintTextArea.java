/*
 * A GWT text area that always carries the nv-TextArea style.
 */
package com.novell.admin.iprint.client.widgets;

import com.google.gwt.user.client.ui.TextArea;

public class PrintTextArea extends TextArea {

	public PrintTextArea(){
		super();
		addStyleName("nv-TextArea");

	}
}
