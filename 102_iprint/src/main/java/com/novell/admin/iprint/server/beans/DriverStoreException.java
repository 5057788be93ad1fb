/*
 * Checked exception with an optional detail message; callers must catch or declare it.
 */
package com.novell.admin.iprint.server.beans;

public class DriverStoreException extends Exception {

	private static final long serialVersionUID = 1L;

	/**
	 * The no-arg form leaves the message null.
	 */
	public DriverStoreException() {
	}

	/**
	 * Constructs an instance of <code>DriverStoreException</code> with the specified detail message.
	 * @param msg the detail message.
	 */
	public DriverStoreException(String msg) {
		super(msg);
	}
}
