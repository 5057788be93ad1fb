/*
 * Subclass of NCertificateException with an optional message, used for encoding failures. A catch
 * of NCertificateException also receives it, and both constructors pass straight to the
 * superclass.
 */
package com.novell.service.security.cert;

/**
 * 
 * NCertificateEncodingException is thrown indicating that an error has occurred during encoding of
 * an NX509Certificate object.
 * 
 */
public class NCertificateEncodingException extends NCertificateException
{
	/**
	 * 
	 * Creates a new <code>NCertificateEncodingException</code> with the supplied error message.
	 * 
	 * @param msg
	 *        The error message.
	 * 
	 */
	public NCertificateEncodingException(String msg)
	{
		super(msg);
	}

	/**
	 * 
	 * Creates a new <code>NCertificateEncodingException</code> with no error message.
	 * 
	 */
	public NCertificateEncodingException()
	{
		super();
	}
}
