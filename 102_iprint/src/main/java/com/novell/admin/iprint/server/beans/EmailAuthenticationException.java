/*
 * Checked exception with the four usual Exception constructor forms, so a lower-level failure can
 * be wrapped as its cause.
 */
package com.novell.admin.iprint.server.beans;

public class EmailAuthenticationException extends Exception {

	private static final long serialVersionUID = 1L;

	public EmailAuthenticationException() {
	}

	/**
	 * Constructs an instance of <code>EmailAuthenticationException</code> with the specified detail message.
	 * @param msg the detail message.
	 */
	public EmailAuthenticationException(String msg,Throwable cause) {
		super(msg, cause);
	}
	
	public EmailAuthenticationException(String msg) {
		super(msg);
	}
	/**
	 * The message becomes the cause's toString, or null when the cause is null.
	 */
	public EmailAuthenticationException(Throwable cause) {
		super(cause);
	}
}
