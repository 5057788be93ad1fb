package com.novell.application.zenworks.nal.common.util.containers;

/**
*  Thrown by an operation on a container when the container is full
*/
public class ContainerFullException extends java.lang.RuntimeException
{
	/**
	 * Unchecked; nothing shown throws it, and Heap grows instead.
	 */
	public ContainerFullException()
	{
	}

	public ContainerFullException(String str)
	{
		super(str);
	}
}
