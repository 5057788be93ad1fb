/*
 * Reads the user's certificates from the certificate service, where each entry is an array of
 * nickname, DER bytes and a private-key flag. It flattens them into numbered PKI.Certificate.i.*
 * properties plus a count for the page template. Each certificate is parsed once, and its status
 * is judged against the current time. Its extensions are listed critical first. The page writes
 * nothing back, and ExtensionDetails uses getExtensionName for its titles.
 */
package com.novell.admin.PKI;

import com.novell.application.console.snapin.ObjectEntry;
import com.novell.emframe.dev.DirPropertyBookPage;
import com.novell.emframe.dev.PageException;
import com.novell.emframe.dev.TaskContext;
import com.novell.service.security.cert.NX509Certificate;

import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.List;
import java.util.Properties;

import novell.jclient.CertificateServer;

/**
 * A user's certificates (page PKI.UserCertificates of PKI.UserCertificateBook), as the
 * directory's certificate service keeps them: for each, its nickname, issuer, subject, validity,
 * whether its private key is kept, the certificate itself (base64) and its extensions.
 */
public class UserCertificatesPage extends DirPropertyBookPage
{
	public void show( TaskContext taskContext, Properties requestProperties ) throws PageException
	{
		PKIUtil util = new PKIUtil( taskContext );
		ObjectEntry user = getDirPropertyBook().getPrimaryTarget().getObjectEntry();
		String userDN = util.getName( user );
		// ExtensionDetails takes this same name as its PKI.Certificate.User parameter.
		requestProperties.setProperty( "PKI.Certificate.User", userDN );
		try
		{
			List certs = CertificateServer.userCertificates( userDN );
			for ( int i = 0; i < certs.size(); i++ )
			{
				Object[] c = (Object[])certs.get( i );
				NX509Certificate cert = new NX509Certificate( (byte[])c[1] );
				Date now = new Date();
				String prefix = "PKI.Certificate." + i + ".";
				requestProperties.setProperty( prefix + "Nickname", (String)c[0] );
				requestProperties.setProperty( prefix + "Issuer", cert.getIssuerDN().getName() );
				requestProperties.setProperty( prefix + "SubjectName", cert.getSubjectDN().getName() );
				// Both dates go as milliseconds since the epoch.
				requestProperties.setProperty( prefix + "EffectiveDate", String.valueOf( cert.getNotBefore().getTime() ) );
				requestProperties.setProperty( prefix + "ExpirationDate", String.valueOf( cert.getNotAfter().getTime() ) );
				// Expired is tested first, then not yet valid. A certificate is current when the
				// present time lies within its validity, bounds included.
				requestProperties.setProperty( prefix + "Status", util.getString( now.after( cert.getNotAfter() )
					? "PKI.Certificate.Status.Expired" : now.before( cert.getNotBefore() )
					? "PKI.Certificate.Status.NotYetValid" : "PKI.Certificate.Status.Current", null ) );
				requestProperties.setProperty( prefix + "PrivateKeyPresent", c[2].toString() );
				requestProperties.setProperty( prefix + "Base64", Base64.getEncoder().encodeToString( (byte[])c[1] ) );
				List oids = new ArrayList();
				if ( cert.getCriticalExtensionOIDs() != null )
				{
					oids.addAll( cert.getCriticalExtensionOIDs() );
				}
				// The critical count marks the split: with 2 critical and 3 non-critical
				// extensions, entries 0 and 1 are marked critical and 2 to 4 are not.
				int critical = oids.size();
				if ( cert.getNonCriticalExtensionOIDs() != null )
				{
					oids.addAll( cert.getNonCriticalExtensionOIDs() );
				}
				for ( int j = 0; j < oids.size(); j++ )
				{
					requestProperties.setProperty( prefix + "Extension." + j + ".OID", (String)oids.get( j ) );
					requestProperties.setProperty( prefix + "Extension." + j + ".Name", getExtensionName( util, (String)oids.get( j ) ) );
					requestProperties.setProperty( prefix + "Extension." + j + ".Critical", String.valueOf( j < critical ) );
				}
				requestProperties.setProperty( prefix + "Extension.Count", String.valueOf( oids.size() ) );
			}
			requestProperties.setProperty( "PKI.Certificate.Count", String.valueOf( certs.size() ) );
		}
		catch ( Exception e )
		{
			// Any failure, whether from the service or from parsing one certificate, aborts the
			// whole page with the read error and the cause's message as detail.
			throw new PageException( util.getString( "PKI.UserCertificates.Error.Read", null ), e.getMessage() );
		}
	}

	public void save( TaskContext taskContext, Properties requestProperties ) throws PageException
	{
	}

	/** The name of a certificate extension, by its object identifier. */
	static String getExtensionName( PKIUtil util, String oid )
	{
		String name = util.getString( "PKI.Extension." + oid, null );
		// A name equal to its key means the bundle has none, so a generic label with the
		// identifier is used instead.
		return name.equals( "PKI.Extension." + oid ) ? util.getString( "PKI.Extension.Name", new Object[] { oid } ) : name;
	}
}
