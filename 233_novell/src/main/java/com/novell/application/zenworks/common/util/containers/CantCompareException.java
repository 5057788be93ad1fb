/*
 * Unchecked exception with an optional message; callers need not declare it.
 */
package com.novell.application.zenworks.common.util.containers;

public class CantCompareException extends RuntimeException {
	
	public CantCompareException() {
	}

	public CantCompareException(String message) {
		super(message);
	}

}
