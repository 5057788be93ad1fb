package com.novell.application.zenworks.common.util.containers;

/**
Custom exception thrown when a container is empty but an attempt is made
to access an object.
*/

public class ContainerEmptyException extends RuntimeException {
	
	/**
	 * Unchecked, so Heap's throws clauses do not force callers to catch it.
	 */
	public ContainerEmptyException() {
	}

	public ContainerEmptyException(String message) {
		super(message);
	}

} //ContainerEmptyException
