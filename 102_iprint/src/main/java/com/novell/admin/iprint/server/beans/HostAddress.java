/*
 * Serializable pair of hostname and port. The port is kept as a String, so nothing here parses it
 * or checks its range.
 */
package com.novell.admin.iprint.server.beans;

import java.io.Serializable;

/**
 * Host name and port of a renderer.
 */
public class HostAddress implements Serializable {
	private static final long serialVersionUID = 1L;

	private String hostname;
	private String port;

	public String getHostname() {
		return hostname;
	}

	public void setHostname(String hostname) {
		this.hostname = hostname;
	}

	public String getPort() {
		return port;
	}

	public void setPort(String port) {
		this.port = port;
	}

}
