package com.novell.application.zenworks.common.util.containers;

/**
Custom exception thrown when an invalid parameter is given.
*/

public class InvalidParmException extends RuntimeException {
	
	/**
	 * Unchecked. Heap declares it only for documentation.
	 */
	public InvalidParmException() {
	}

	public InvalidParmException(String message) {
		super(message);
	}

}
