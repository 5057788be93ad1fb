/*
 * Finds the user's certificate with the requested nickname, has the certificate service validate
 * it, and turns the numeric result into a localized status string for the reply page. The status
 * starts as CERT_INVALID, so a user with no certificate of that nickname reports Invalid. A
 * JCException replaces the status with its own error code.
 */
package com.novell.admin.PKI;

import com.novell.emframe.dev.Task;
import com.novell.emframe.dev.TaskContext;
import com.novell.emframe.dev.eMFrameUtils;
import com.novell.emframe.fw.legacySupport.LegacyTaskContext;

import java.util.List;
import java.util.Properties;

import javax.servlet.http.HttpServletRequest;

import novell.jclient.CertificateServer;
import novell.jclient.JCException;

/**
 * Has the directory's certificate service check a user's certificate (PKI.Certificate.User and
 * PKI.Certificate.Nickname) against the tree's CA; the reply page (PKI.ValidateCertRPC) hands
 * the outcome (PKI.Certificate.Status) to the page that opened it.
 */
public class ValidateCertRPC extends Task
{
	public boolean execute( TaskContext taskContext, Properties resultStrings )
	{
		HttpServletRequest req = taskContext.getRequest();
		PKIUtil util = new PKIUtil( taskContext );
		String nickname = req.getParameter( "PKI.Certificate.Nickname" );
		int status = CertificateServer.CERT_INVALID;
		try
		{
			// Each list entry is an Object array holding the nickname and then the certificate
			// bytes. Every entry with a matching nickname is validated, and the result of the last
			// one is kept.
			List certs = CertificateServer.userCertificates( req.getParameter( "PKI.Certificate.User" ) );
			for ( int i = 0; i < certs.size(); i++ )
			{
				Object[] c = (Object[])certs.get( i );
				if ( c[0].equals( nickname ) )
				{
					status = CertificateServer.validateCertificate( (byte[])c[1] );
				}
			}
		}
		catch ( JCException e )
		{
			status = e.getErrorCode();
		}
		// Only SUCCESS, EXPIRED_CERTIFICATE and INVALID_CERTIFICATE_TIME get their own message.
		// Any other code, including a JCException code, selects Invalid, and the number is passed
		// as the message's argument.
		resultStrings.setProperty( "PKI.Certificate.Status", util.getString( "PKI.Certificate.Status."
			+ ( status == CertificateServer.SUCCESS ? "Valid" : status == CertificateServer.EXPIRED_CERTIFICATE ? "Expired"
			: status == CertificateServer.INVALID_CERTIFICATE_TIME ? "NotYetValid" : "Invalid" ),
			new Object[] { String.valueOf( status ) } ) );
		eMFrameUtils.setMergeTemplate( (LegacyTaskContext)taskContext, "PKI.ValidateCertRPC" );
		return true;
	}
}
