/*
 * Checked exception for CRL failures, declared by NX509CRL.getEncoded, getTBSCertList and verify.
 * It extends Exception directly, outside the NCertificateException family.
 */
package com.novell.service.security.cert;

/**
 *
 * NCRLException indicates that an error has occured during CRL-related actions.
 * This notably includes parsing, generation, and verification of a X.509 CRL.
 *
 */

public class NCRLException extends  java.lang.Exception
{

	public NCRLException()
	{
		super();
	}

	public NCRLException(String msg)
	{
		super(msg);
	}
}
