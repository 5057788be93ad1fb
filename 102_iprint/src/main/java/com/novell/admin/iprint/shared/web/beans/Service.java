/*
 * Serializable record of a service's name, description and status. All three are free-text
 * strings, null until set, never validated and not related to each other.
 */
package com.novell.admin.iprint.shared.web.beans;

import java.io.Serializable;

/**
 * A service and its status.
 */
public class Service implements Serializable {
	private static final long serialVersionUID = 1L;

	private String name;
	private String description;
	private String status;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

}
