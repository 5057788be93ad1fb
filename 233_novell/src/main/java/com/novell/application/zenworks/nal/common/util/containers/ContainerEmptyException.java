package com.novell.application.zenworks.nal.common.util.containers;

/**
*  Thrown by an operation on a container when the container is empty
*/
public class ContainerEmptyException extends java.lang.RuntimeException
{
	/**
	 * Heap.extract and Heap.head throw this when no item is held.
	 */
	public ContainerEmptyException()
	{
	}

	public ContainerEmptyException(String str)
	{
		super(str);
	}
}
