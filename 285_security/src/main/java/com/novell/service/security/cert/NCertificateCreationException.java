/*
 * Subclass of NCertificateException with an optional message. The default CertManager.issueCert
 * throws it, so a handler for NCertificateException also catches it, while a narrower handler can
 * single out creation failures.
 */
package com.novell.service.security.cert;

/**
 * 
 * NCertificateCreationException is thrown indicating that an error has occurred during creation of
 * an NX509Certificate.
 * 
 */
public class NCertificateCreationException extends NCertificateException
{
	/**
	 * 
	 * Creates a new <code>NCertificateCreationException</code> with the supplied error message.
	 * 
	 * @param msg
	 *        The error message.
	 * 
	 */
	public NCertificateCreationException(String msg)
	{
		super(msg);
	}

	/**
	 * 
	 * Creates a new <code>NCertificateCreationException</code> with no error message.
	 * 
	 */
	public NCertificateCreationException()
	{
		super();
	}
}
