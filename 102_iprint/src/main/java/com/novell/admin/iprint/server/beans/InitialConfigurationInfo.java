/*
 * Serializable bean with a single field, the database password, which stays null until
 * setDatabasePassword is called.
 */
package com.novell.admin.iprint.server.beans;

import java.io.Serializable;

/**
 * Settings of the first-time configuration.
 */
public class InitialConfigurationInfo implements Serializable {
	private static final long serialVersionUID = 1L;

	private String databasePassword;

	public String getDatabasePassword() {
		return databasePassword;
	}

	public void setDatabasePassword(String databasePassword) {
		this.databasePassword = databasePassword;
	}

}
