/*
 * Serializable holder of one username, password and hostname. The no-argument constructor leaves
 * all three null until the setters run; the three-argument one fills them at once.
 */
package com.novell.admin.iprint.server.beans;

import java.io.Serializable;

/**
 * User name, password and host of one stored appliance credential.
 */
public class AppCredentials implements Serializable {
	private static final long serialVersionUID = 1L;

	private String username;
	private String password;
	private String hostname;

	public AppCredentials() {
	}

	/**
	 * Stores the values exactly as given, in parameter order username, password, hostname, with no
	 * checking or trimming.
	 */
	public AppCredentials(String username, String password, String hostname) {
		this.username = username;
		this.password = password;
		this.hostname = hostname;
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public String getHostname() {
		return hostname;
	}

	public void setHostname(String hostname) {
		this.hostname = hostname;
	}

}
