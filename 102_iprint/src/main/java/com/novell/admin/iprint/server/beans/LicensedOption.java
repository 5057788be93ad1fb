/*
 * Serializable pair of an option id and a display title. Both are plain strings, set independently
 * and null by default.
 */
package com.novell.admin.iprint.server.beans;

import java.io.Serializable;

/**
 * One option the licence grants.
 */
public class LicensedOption implements Serializable {
	private static final long serialVersionUID = 1L;

	private String id;
	private String title;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

}
