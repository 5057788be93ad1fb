/*
 * Checked exception with an optional message; because it is checked, every method that throws it
 * must declare it.
 */
package com.novell.admin.iprint.server.beans;

public class AuthenticationFailureException extends Exception {

	private static final long serialVersionUID = 1L;

	public AuthenticationFailureException() {
	}

	public AuthenticationFailureException(String msg) {
		super(msg);
	}
}
