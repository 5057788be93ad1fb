/*
 * Serializable bean holding an admin DN, its password and a server address. Each is set and read
 * on its own, with no validation.
 */
package com.novell.admin.iprint.server.beans;

import java.io.Serializable;

/**
 * The Windows print server to import printers from, and its admin login.
 */
public class ImportServerInfo implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * Held as a distinguished-name string exactly as set; the bean neither parses nor normalises
	 * it.
	 */
	private String adminDN;
	private String adminPassword;
	private String serverAddress;

	public String getAdminDN() {
		return adminDN;
	}

	public void setAdminDN(String adminDN) {
		this.adminDN = adminDN;
	}

	public String getAdminPassword() {
		return adminPassword;
	}

	public void setAdminPassword(String adminPassword) {
		this.adminPassword = adminPassword;
	}

	public String getServerAddress() {
		return serverAddress;
	}

	public void setServerAddress(String serverAddress) {
		this.serverAddress = serverAddress;
	}

}
