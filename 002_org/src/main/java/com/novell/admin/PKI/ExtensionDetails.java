/*
 * Finds the certificate by user and nickname in the service's list. It reads the requested
 * extension's raw value through NX509Certificate and parses the same bytes with the platform's
 * X.509 factory for the typed getters. The unwrapped value is always offered as hex. Each of the
 * three known extensions then picks its own dialog and fills its fields. Any exception along the
 * way shows an error naming the identifier instead of a dialog.
 */
package com.novell.admin.PKI;

import com.novell.emframe.dev.Task;
import com.novell.emframe.dev.TaskContext;
import com.novell.emframe.dev.eMFrameUtils;
import com.novell.emframe.fw.legacySupport.LegacyTaskContext;
import com.novell.service.security.cert.NX509Certificate;

import java.io.ByteArrayInputStream;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;

import javax.servlet.http.HttpServletRequest;

import novell.jclient.CertificateServer;
import sun.security.util.DerValue;

/**
 * The details of an extension (PKI.Extension.OID) of a user's certificate (PKI.Certificate.User,
 * PKI.Certificate.Nickname), in the dialog of its kind: extended key usage, subject alternative
 * names, authority key identifier, or the value of any other extension.
 */
public class ExtensionDetails extends Task
{
	private static final String EXTENDED_KEY_USAGE	= "2.5.29.37";
	private static final String ALTERNATIVE_NAMES	= "2.5.29.17";
	private static final String AUTHORITY_KEY_ID	= "2.5.29.35";

	/** The extended key usages and the names the dialog knows them by. */
	private static final String[][] KEY_USAGES =
	{
		{ "2.5.29.37.0", "Any" }, { "1.3.6.1.5.5.7.3.1", "ServerAuth" }, { "1.3.6.1.5.5.7.3.2", "ClientAuth" },
		{ "1.3.6.1.5.5.7.3.3", "CodeSigning" }, { "1.3.6.1.5.5.7.3.4", "EMailProtection" },
		{ "1.3.6.1.5.5.7.3.8", "TimeStamping" }, { "1.3.6.1.5.5.7.3.9", "OCSPSigning" }
	};

	/** The kinds of subject alternative names, by their number. */
	private static final String[] NAME_TYPES =
	{
		"Other Name", "RFC822 Name", "DNS Name", "X400 Address", "Directory Name", "EDI Party Name", "URI", "IP Address",
		"Registered ID"
	};

	public boolean execute( TaskContext taskContext, Properties resultStrings )
	{
		HttpServletRequest req = taskContext.getRequest();
		PKIUtil util = new PKIUtil( taskContext );
		String oid = req.getParameter( "PKI.Extension.OID" );
		String merge = "PKI.ExtensionDetailsDlg";
		try
		{
			byte[] der = null;
			List certs = CertificateServer.userCertificates( req.getParameter( "PKI.Certificate.User" ) );
			// There is no break, so if two certificates share the nickname, the last one is used.
			for ( int i = 0; i < certs.size(); i++ )
			{
				if ( ( (Object[])certs.get( i ) )[0].equals( req.getParameter( "PKI.Certificate.Nickname" ) ) )
				{
					der = (byte[])( (Object[])certs.get( i ) )[1];
				}
			}
			byte[] value = new NX509Certificate( der ).getExtensionValue( oid );
			X509Certificate cert = (X509Certificate)CertificateFactory.getInstance( "X.509" ).generateCertificate( new ByteArrayInputStream( der ) );
			// The extension value comes wrapped in an octet string. This strips that layer,
			// leaving the extension's own DER, which is shown in hex as the default view.
			byte[] octets = new DerValue( value ).getOctetString();
			resultStrings.setProperty( "PKI.Default.Extension.Title", UserCertificatesPage.getExtensionName( util, oid ) );
			resultStrings.setProperty( "PKI.Default.Extension.Key.Id.Value", hex( octets ) );
			resultStrings.setProperty( "PKI.AltRow.BgColor", "#efeee9" );
			resultStrings.setProperty( "tableWidth", "80" );
			if ( oid.equals( EXTENDED_KEY_USAGE ) )
			{
				merge = "PKI.ExtensionDetailsExtKeyUsageDlg";
				List usages = cert.getExtendedKeyUsage();
				for ( int i = 0; i < KEY_USAGES.length; i++ )
				{
					// Only the usages in KEY_USAGES get a flag. Other usages in the certificate
					// set nothing, and absent ones leave their property unset rather than false.
					if ( usages.contains( KEY_USAGES[i][0] ) )
					{
						resultStrings.setProperty( "PKI.ExtKeyUsage." + KEY_USAGES[i][1], "true" );
					}
				}
			}
			else if ( oid.equals( ALTERNATIVE_NAMES ) )
			{
				merge = "PKI.ExtensionDetailsAltNamesDlg";
				Collection names = cert.getSubjectAlternativeNames();
				int i = 0;
				for ( Iterator it = names.iterator(); it.hasNext(); i++ )
				{
					List name = (List)it.next();
					// Each entry is a list of the name's kind number and its value. The number
					// indexes NAME_TYPES, so kind 2 shows as DNS Name, and the value is shown in
					// its text form.
					resultStrings.setProperty( "PKI.Subject.Alternative.Names." + i + ".Type", NAME_TYPES[( (Integer)name.get( 0 ) ).intValue()] );
					resultStrings.setProperty( "PKI.Subject.Alternative.Names." + i + ".Name", String.valueOf( name.get( 1 ) ) );
				}
				// After the loop, i is the number of names.
				resultStrings.setProperty( "PKI.Subject.Alternative.Names.NumNames", String.valueOf( i ) );
			}
			else if ( oid.equals( AUTHORITY_KEY_ID ) )
			{
				merge = "PKI.ExtensionDetailsAuthKeyDlg";
				// The extension is a sequence; this takes its first element, which holds the key
				// identifier only when tagged [0].
				DerValue keyId = new DerValue( octets ).data.getDerValue();
				if ( keyId.isContextSpecific( (byte)0 ) )
				{
					// The [0] tag is implicit, so retagging it as an octet string lets
					// getOctetString read the identifier bytes. Those replace the hex of the whole
					// extension; without a [0] element, the whole value stays shown.
					keyId.resetTag( DerValue.tag_OctetString );
					resultStrings.setProperty( "PKI.Default.Extension.Key.Id.Value", hex( keyId.getOctetString() ) );
				}
			}
		}
		catch ( Exception e )
		{
			eMFrameUtils.setMessage( "error", util.getString( "PKI.DefaultExtensionDetailsDlg.Title", null ),
				util.getString( "PKI.Extension.Error", new Object[] { oid, String.valueOf( e.getMessage() ) } ), (LegacyTaskContext)taskContext );
			return false;
		}
		eMFrameUtils.setMergeTemplate( (LegacyTaskContext)taskContext, merge );
		return true;
	}

	private static String hex( byte[] bytes )
	{
		StringBuffer sb = new StringBuffer();
		for ( int i = 0; i < bytes.length; i++ )
		{
			// Masking with 0xff keeps negative bytes from sign-extending, so byte -1 prints as FF.
			// Bytes are separated by single spaces, e.g. "0A FF".
			sb.append( i > 0 ? " " : "" ).append( String.format( "%02X", Integer.valueOf( bytes[i] & 0xff ) ) );
		}
		return sb.toString();
	}
}
