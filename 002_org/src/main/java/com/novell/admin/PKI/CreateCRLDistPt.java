/*
 * Answers a first request with the form page. When the form posts nextState=doCreateCRLDistPt, it
 * reads the list from the uploaded file or the text field, turns it into DER with decode, and
 * parses it before anything is created. Only a list that parsed is passed to the certificate
 * service. Any failure before that gives the invalid-list message, any other service code gives
 * the general error, and success gives a message with the list's issuer, update time and revoked
 * count.
 */
package com.novell.admin.PKI;

import com.novell.emframe.dev.Task;
import com.novell.emframe.dev.TaskContext;
import com.novell.emframe.dev.eMFrameUtils;
import com.novell.emframe.fw.legacySupport.LegacyTaskContext;
import com.novell.service.security.cert.NX509CRL;

import java.io.File;
import java.nio.file.Files;
import java.text.DateFormat;
import java.util.Base64;
import java.util.Properties;

import javax.servlet.http.HttpServletRequest;

import novell.jclient.CertificateServer;

/**
 * Creates a CRL distribution point (PKI.CreateCRLDistPt): an object of the name and in the
 * container given, holding a certificate revocation list pasted into the page (base64 or PEM) or
 * read from a file (DER or PEM). The list must parse as one.
 */
public class CreateCRLDistPt extends Task
{
	public boolean execute( TaskContext taskContext, Properties resultStrings )
	{
		HttpServletRequest req = taskContext.getRequest();
		LegacyTaskContext context = (LegacyTaskContext)taskContext;
		// Any other nextState, or none, just shows the form again.
		if ( !"doCreateCRLDistPt".equals( req.getParameter( "nextState" ) ) )
		{
			eMFrameUtils.setMergeTemplate( context, "PKI.CreateCRLDistPt" );
			return true;
		}

		PKIUtil util = new PKIUtil( taskContext );
		String name = req.getParameter( "PKI.CRL.ObjectName" );
		String container = req.getParameter( "PKI.CRL.Context" );
		String title = util.getString( "PKI.CertificateManagement.CreateCRLDistPt.Title", null );
		byte[] crl = null;
		NX509CRL parsed = null;
		try
		{
			String file = req.getParameter( "PKI_CRL_Filename.tempFile" );
			// The uploaded file wins over the pasted text whenever the form posted a non-blank
			// temporary file name.
			crl = PKIUtil.hasString( file ) ? decode( Files.readAllBytes( new File( file ).toPath() ) )
				: decode( req.getParameter( "PKI.CRL.Certificate" ).getBytes( "US-ASCII" ) );
			parsed = new NX509CRL( crl );
		}
		catch ( Exception e )
		{
			// Any failure in reading, decoding or parsing clears crl, so crl is non-null only when
			// parsed is too. That is what lets the success message below use parsed.
			crl = null;
		}
		int code = ( crl == null ) ? CertificateServer.CRL_INVALID
			: CertificateServer.createCRLDistributionPoint( util.getIdentityName(), container, name, crl );
		if ( code != CertificateServer.SUCCESS )
		{
			eMFrameUtils.setMessage( "error", title, util.getString( code == CertificateServer.CRL_INVALID
				? "PKI.CertificateManagement.CreateCRLDistPt.InvalidCRL" : "PKI.CertificateManagement.CreateCRLDistPt.Error",
				new Object[] { name, container, String.valueOf( code ) } ), context );
			return false;
		}
		DateFormat format = DateFormat.getDateTimeInstance( DateFormat.MEDIUM, DateFormat.SHORT, taskContext.getLocale() );
		// A list with no revoked entries gives null from getRevokedCertificates and is shown as 0.
		eMFrameUtils.setMessage( "success", title, util.getString( "PKI.CertificateManagement.CreateCRLDistPt.Created",
			new Object[] { name, container, parsed.getIssuerDN().getName(), format.format( parsed.getThisUpdate() ),
			String.valueOf( parsed.getRevokedCertificates() == null ? 0 : parsed.getRevokedCertificates().size() ) } ), context );
		eMFrameUtils.setMergeTemplate( context, "dev.GenConf" );
		return true;
	}

	/** A revocation list as DER, from DER, base64 or PEM. */
	private static byte[] decode( byte[] data ) throws Exception
	{
		// A leading 0x30 is the DER tag of a sequence, so such data is taken as DER as it stands;
		// anything else is read as text.
		if ( data.length > 0 && data[0] == 0x30 )
		{
			return data;
		}
		// Removes armour lines such as -----BEGIN X509 CRL----- and all whitespace, leaving only
		// base64. Bad base64 makes the decoder throw, which execute reports as an invalid list.
		String text = new String( data, "US-ASCII" ).replaceAll( "-----[A-Z0-9 ]*-----", "" ).replaceAll( "\\s", "" );
		return Base64.getDecoder().decode( text );
	}
}
