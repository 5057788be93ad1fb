/*
 * A checked exception that carries the decoder's message when text is not valid Base64.
 */
package com.novell.admin.ndssnapins.classes.pki;

/**
 * Thrown when text is not valid Base64.
 */
public class B64ExceptionHandler extends Exception
{
	public B64ExceptionHandler(String msg)
	{
		super(msg);
	}
}
