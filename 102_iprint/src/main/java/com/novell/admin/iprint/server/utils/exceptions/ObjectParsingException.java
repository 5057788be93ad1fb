/*
 * Checked exception thrown by StringUtility when JSON or XML conversion fails; its constructors
 * pass the message, cause and suppression flags straight to Exception.
 */
package com.novell.admin.iprint.server.utils.exceptions;

public class ObjectParsingException extends Exception {

	private static final long serialVersionUID = 1L;

	public ObjectParsingException() {
	}

	public ObjectParsingException(String msg) {
		super(msg);
	}

	public ObjectParsingException(Throwable cause) {
		super(cause);
	}

	public ObjectParsingException(String msg, Throwable cause) {
		super(msg, cause);
	}

	public ObjectParsingException(String msg, Throwable cause, boolean enableSuppression, boolean writableStackTrace) {
		super(msg, cause, enableSuppression, writableStackTrace);
	}
}
