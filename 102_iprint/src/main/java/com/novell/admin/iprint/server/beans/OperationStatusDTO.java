/*
 * Jackson-bound status bean holding an HTTP status, a server code, a message and a name.
 * ignoreUnknown drops extra JSON properties instead of failing.
 */
package com.novell.admin.iprint.server.beans;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import java.io.Serializable;

/**
 * Outcome of one operation on the print service manager.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class OperationStatusDTO implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * Primitive int, so it reads 0 when the JSON lacks it.
	 */
	private int httpStatus;
	/**
	 * Also a primitive int, so a missing JSON value leaves 0. getServerCode boxes it and therefore
	 * never returns null.
	 */
	private int serverCode;
	private String statusMessage;
	private String name;

	public int getHttpStatus() {
		return httpStatus;
	}

	public void setHttpStatus(int httpStatus) {
		this.httpStatus = httpStatus;
	}

	public Integer getServerCode() {
		return serverCode;
	}

	public void setServerCode(int serverCode) {
		this.serverCode = serverCode;
	}

	public String getStatusMessage() {
		return statusMessage;
	}

	public void setStatusMessage(String statusMessage) {
		this.statusMessage = statusMessage;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

}
