/*
 * Serializable settings bean made of a flag that chooses the remote store, plus that store's
 * server and login. All fields start false or null.
 */
package com.novell.admin.iprint.server.beans;

import java.io.Serializable;

/**
 * Driver store settings: local, or a remote store with its login.
 */
public class DriverstoreInfo implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * The remote server, username and password are plain stored values. This class never clears or
	 * checks them when the flag changes.
	 */
	private boolean remoteEnabled;
	private String remoteServer;
	private String remoteUsername;
	private String remotePassword;

	public boolean isRemoteEnabled() {
		return remoteEnabled;
	}

	public void setRemoteEnabled(boolean remoteEnabled) {
		this.remoteEnabled = remoteEnabled;
	}

	public String getRemoteServer() {
		return remoteServer;
	}

	public void setRemoteServer(String remoteServer) {
		this.remoteServer = remoteServer;
	}

	public String getRemoteUsername() {
		return remoteUsername;
	}

	public void setRemoteUsername(String remoteUsername) {
		this.remoteUsername = remoteUsername;
	}

	public String getRemotePassword() {
		return remotePassword;
	}

	public void setRemotePassword(String remotePassword) {
		this.remotePassword = remotePassword;
	}

}
