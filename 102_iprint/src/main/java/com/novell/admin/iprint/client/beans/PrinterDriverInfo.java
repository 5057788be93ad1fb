/*
 * Plain bean with no checks, so any field may be null; the add dialog copies the chosen driver's
 * uri into a hidden form field.
 */
package com.novell.admin.iprint.client.beans;

/**
 * A printer driver offered by a renderer, as listed in the renderer dialogs' default-driver combo
 * box; the id is the store key.
 */
public class PrinterDriverInfo {

	private String id;
	private String name;
	private String uri;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getUri() {
		return uri;
	}

	public void setUri(String uri) {
		this.uri = uri;
	}
}
