/*
 * Plain mutable record of an id, hostname, location and security flag. Unlike most beans in this
 * package it is not Serializable, so it cannot go where Java serialization is required.
 */
package com.novell.admin.iprint.server.beans;

/**
 * One printer as described by an avahi (AirPrint) service file.
 */
public class AvahiPrinter {
	private String id;
	private String hostname;
	private String location;
	/**
	 * Stays false until setSecurityEnabled is called.
	 */
	private boolean securityEnabled;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getHostname() {
		return hostname;
	}

	public void setHostname(String hostname) {
		this.hostname = hostname;
	}

	public String getLocation() {
		return location;
	}

	public void setLocation(String location) {
		this.location = location;
	}

	public boolean isSecurityEnabled() {
		return securityEnabled;
	}

	public void setSecurityEnabled(boolean securityEnabled) {
		this.securityEnabled = securityEnabled;
	}

}
