package com.novell.application.zenworks.common.util.containers;

/**
Custom exception for a container that is full.
*/

public class ContainerFullException extends RuntimeException {
	
	/**
	 * Unchecked, so it needs no throws clause.
	 */
	public ContainerFullException() {
	}

	public ContainerFullException(String message) {
		super(message);
	}

} //ContainerFullException
