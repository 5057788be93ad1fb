/*
 * Decodes one CRL distribution point from a DER stream. It keeps the distribution point name and,
 * when that name is a directory name, the X500Name that CertManager.getCRL uses for the directory
 * lookup. The constructor reads elements until the stream is empty, and getGeneralNames decodes
 * one general name.
 */
package com.novell.service.security.cert;

import java.io.IOException;

import sun.security.util.DerInputStream;
import sun.security.util.DerValue;
import sun.security.x509.X500Name;

public class DistributionPoint 
{
	String distributionPointName;
	String cRLIssuer;
	boolean isRelative;
	int reason;
	int nameType;
	X500Name directoryObject;
	
	
	public DistributionPoint( DerInputStream derStream ) throws IOException
	{
		DerValue derTag;
		// An element whose tag is not one of the three context tags aborts construction with an
		// IOException.
		while ( derStream.available() > 0 )
		{
			derTag = derStream.getDerValue();
			switch( derTag.tag )
			{
				case (byte) 0xa0:
					DerValue dpTag = derTag.data.getDerValue();
					switch( dpTag.tag )
					{
						// distributionPointName can be a simple DER sequence
						// of tag/value pairs or a general name.
						// In both cases they are tagged explicitly
						case (byte) 0xa0:	// dpn has a Distribution Point Name element, 
											// therefore nameRelativeToCRLIssuer is false
							isRelative = false;
							// Steps into the full name and reads only its first general name.
							// nameType is the tag plus 0x60 in int arithmetic on the signed byte,
							// so tag 0xa4 (byte -92) gives 4.
							dpTag = dpTag.data.getDerValue();
							nameType = dpTag.tag + 0x60;
							distributionPointName = getGeneralNames( dpTag );
							break;
						case (byte) 0xa1:	// dpn is relative to crl issuer, therefore dpn has 
											// been supplied in partial name and does not include
											// complete Distribution Point Name element.
							isRelative = true;
							break;
						default:
							break;
					}
					break;
				// Reason flags and the CRL issuer only print a line; their contents are not read.
				case (byte) 0xa1:
					System.out.println("Found reason flags");
					break;
				case (byte) 0xa2:
					System.out.println("Found crl issuer");
					break;
				default:
					throw new IOException( "Unknown tag encountered" );
			}
		}
		return;
		
	}
		
	/**
	 * Sets directoryObject as a side effect for tag 0xa4. The other listed tags return null and
	 * leave it unchanged, and unlisted tags throw.
	 */
	String getGeneralNames( DerValue v ) throws IOException
	{
		String issuer = null;
		switch (v.tag)
		{
			// only directoryName is supported; other general name types yield null
			case ( byte )0xa0:
			case ( byte )0xa1:
			case ( byte )0xa2:
			case ( byte )0xa3:
			case ( byte )0xa5:
			case ( byte )0xa6:
			case ( byte )0xa7:
			case ( byte )0xa8:
				break;
			case ( byte )0xa4:
				directoryObject = new X500Name( v.data );
				issuer = directoryObject.toString();
				break;
			default:
				throw new IOException( "Unknown name type encountered" );
		}			
		return issuer;
	}
	
	public X500Name getDirectoryObject()
	{
		return directoryObject;
	}
	
	public int getNameType()
	{
		return nameType;
	}
}
