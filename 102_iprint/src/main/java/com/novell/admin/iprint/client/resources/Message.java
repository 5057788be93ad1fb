/*
 * Shows a localized string inside a span element. The text is looked up from a ResourceManager by
 * key and rewritten whenever either of them is set, once both are present.
 */
package com.novell.admin.iprint.client.resources;

import com.google.gwt.dom.client.Document;
import com.google.gwt.user.client.ui.Widget;

public class Message extends Widget {

	private ResourceManager rm;
	
	private String key;
	
	public Message() {
		this.setElement(Document.get().createSpanElement());
	}
	
	public Message(ResourceManager rm, String key) {
		// Fields are assigned directly here, then the text is filled in from them.
		this();
		this.rm = rm;
		this.key = key;
		updateValue();
	}
	
	public void setRm(ResourceManager rm) {
		this.rm = rm;
		updateValue();
	}
	
	public void setKey(String key) {
		this.key = key;
		updateValue();
	}
	
	/**
	 * Nothing happens while either field is null, so setRm and setKey may be called in any order
	 * and the span stays empty until the second one arrives.
	 */
	private void updateValue() {
		if (this.rm != null && this.key != null) {
			String value = rm.getString(this.key);
			this.getElement().setInnerText(value);
		}
	}

	/**
	 * This reads the text back from the DOM, so it is empty before both fields are set, and it is
	 * the key name if the key was missing.
	 */
	public String value() {
		return this.getElement().getInnerText();
	}
}
