/*
 * A SnapinException subtype, with or without a message, that callers can catch on its own.
 */
package com.novell.application.console.snapin;

/** Thrown when the children of an object that holds none are asked for. */
public class NotAContainerException extends SnapinException
{
	public NotAContainerException()
	{
		super();
	}

	public NotAContainerException(String s)
	{
		super(s);
	}
}
