/*
 * Carries a message plus an optional root-cause exception, and getMessage appends the cause's
 * message so a wrapped failure stays readable as one string.
 */
package com.novell.managewise.notification;

/**
 * Exception raised from the classes in
 * com.novell.managewise.notification.*;modules
 */
public class ManageWiseEventException extends Exception {

	private Exception rootCause;

	/**
	 * Constructor for bundling message string only
	 */
	public ManageWiseEventException(String message) {
		super(message);
	}

	/**
	 * Constructor for bundling rootcause exception and message
	 */
	public ManageWiseEventException(String message, Exception rootcause) {
		super(message);
		rootCause = rootcause;
	}

	/**
	 * Can be called for getting the Root Cause Exception Object.
	 */
	public Exception getRootCause() {
		return rootCause;
	}

	/**
	 * Method overriden from Throwable class. This returns the message if no
	 * rootcause Exception is set.
	 */
	public String getMessage() {
		// With message A and a cause whose message is B, the result is A RootCause: B. Nested
		// wrappers repeat this pattern at each level.
		if (rootCause != null) {
			StringBuffer buffer = new StringBuffer().append(super
					.getMessage()).append(" RootCause: ").append(
					rootCause.getMessage());
			return buffer.toString();
		} else {
			return super.getMessage();
		}
	}
}
