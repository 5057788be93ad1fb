/*
 * Thrown when DER data cannot be decoded. NX509CRL wraps IOException messages in it and also
 * throws it to refuse a second parse; CertManager.getCRL catches it and leaves its CRL null.
 */
package com.novell.service.security.cert;

/**
 * 
 * NCertificateParsingException indicates that an error has occurred during the parsing of a X.509
 * v3 certificate.
 * 
 */
public class NCertificateParsingException extends NCertificateException
{
	/**
	 * 
	 * Creates a new <code>NCertificateParsingException</code> with the supplied error message.
	 * 
	 * @param msg
	 *        The error message.
	 * 
	 */
	public NCertificateParsingException(String msg)
	{
		super(msg);
	}

	/**
	 * 
	 * Creates a new <code>NCertificateParsingException</code> with no error message.
	 * 
	 */
	public NCertificateParsingException()
	{
		super();
	}
}
