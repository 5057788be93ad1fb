/*
 * Jackson-bound pair of state and status strings. Extra JSON properties are ignored, and either
 * field is null when the JSON lacks it.
 */
package com.novell.admin.iprint.server.web.beans;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import java.io.Serializable;

/**
 * Configuration state of the mobile service.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class MobilityStatus implements Serializable {
	private static final long serialVersionUID = 1L;

	private String state;
	private String status;

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

}
