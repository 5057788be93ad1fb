/*
 * Certificate exception whose type alone signals expiry. CertManager.getCertificateStatus catches
 * it from NX509Certificate.checkValidity and reports the localized expired status without reading
 * the message.
 */
package com.novell.service.security.cert;

/**
 * 
 * NCertificateExpiredException is thrown indicating that the current date and time are beyond the
 * not-later-than timestamp set for this NX509Certificate object.
 * 
 */
public class NCertificateExpiredException extends NCertificateException
{
	/**
	 * 
	 * Creates a new <code>NCertificateExpiredException</code> with the supplied error message.
	 * 
	 * @param msg
	 *        The error message.
	 * 
	 */
	public NCertificateExpiredException(String msg)
	{
		super(msg);
	}

	/**
	 * 
	 * Creates a new <code>NCertificateExpiredException</code> with no error message.
	 * 
	 */
	public NCertificateExpiredException()
	{
		super();
	}
}
