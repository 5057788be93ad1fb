/*
 * Certificate exception signalling a validity period that has not yet started.
 * CertManager.getCertificateStatus catches it from checkValidity and reports the localized
 * inactive status, so its type matters more than its message.
 */
package com.novell.service.security.cert;

/**
 * 
 * NCertificateNotYetValidException is thrown indicating that the current date and time are before
 * the not-before timestamp set for this NX509Certificate object.
 * 
 */
public class NCertificateNotYetValidException extends NCertificateException
{
	/**
	 * 
	 * Creates a new <code>NCertificateNotYetValidException</code> with the supplied error message.
	 * 
	 * @param msg
	 *        The error message.
	 * 
	 */
	public NCertificateNotYetValidException(String msg)
	{
		super(msg);
	}

	/**
	 * 
	 * Creates a new <code>NCertificateNotYetValidException</code> with no error message.
	 * 
	 */
	public NCertificateNotYetValidException()
	{
		super();
	}
}
