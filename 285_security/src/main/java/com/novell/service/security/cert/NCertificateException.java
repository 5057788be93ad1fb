/*
 * Root of the checked certificate exceptions in this package. The default revoke, renew, delete
 * and validate operations in CertManager throw it directly with a localized message.
 */
package com.novell.service.security.cert;

/**
 * 
 * NCertificateException is the base class for NX509Certificate exceptions.
 * 
 */
public class NCertificateException extends Exception
{
	/**
	 * 
	 * Creates a new <code>NCertificateException</code> with the supplied error message.
	 * 
	 */
	public NCertificateException(String msg)
	{
		super(msg);
	}

	/**
	 * 
	 * Creates a new <code>NCertificateException</code> with no error message.
	 * 
	 */
	public NCertificateException()
	{
		super();
	}
}
