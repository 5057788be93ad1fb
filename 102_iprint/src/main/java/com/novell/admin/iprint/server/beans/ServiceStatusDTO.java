/*
 * Jackson-bound holder of one state string. Any other JSON property is ignored, and a missing
 * state leaves it null.
 */
package com.novell.admin.iprint.server.beans;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import java.io.Serializable;

/**
 * State of a service of the print service manager.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ServiceStatusDTO implements Serializable {
	private static final long serialVersionUID = 1L;

	private String state;

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}

}
