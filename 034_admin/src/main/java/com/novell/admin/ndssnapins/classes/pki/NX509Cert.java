/*
 * Native bridge to a certificate parser. Decode takes the encoded bytes of one X.509 certificate,
 * and the static getters, which take no certificate argument, then report its dates, serial
 * number, signature, names, key, extensions and Novell-specific extension fields. In the shown
 * caller, Decode runs before the extension getters. Variable-length byte fields come in pairs: a
 * ...Len method gives the size to pass to the matching byte[] getter.
 */
package com.novell.admin.ndssnapins.classes.pki;

public class NX509Cert 
{
	/**
	 * All members are static, so an instance carries no state.
	 */
	public NX509Cert() 
	{
        }

	/**
	 * len is the number of bytes of buffer to decode; ownsCert passes buffer.length.
	 */
	static public native int Decode( byte[] buffer, int len );
	
	static public native String GetNotBefore();
	static public native long GetStartTime();
	static public native String GetNotAfter();
	static public native long GetEndTime();
	/**
	 * The len argument pairs with GetSerialNumberLen; the signature, key modulus, key exponent and
	 * EID label getters pair with their own ...Len methods the same way.
	 */
	static public native byte[] GetSerialNumber( int len );
	static public native int GetSerialNumberLen();
	static public native byte[] GetSignature( int len );
	static public native int GetSignatureLen();
	static public native String GetIssuerName();
	static public native String GetSubjectName();
	static public native int GetPublicKeyAlgorithmType();
	static public native byte[] GetKeyModulus( int len );
	static public native int GetKeyModulusLen();
	static public native byte[] GetKeyExponent( int len );
	static public native int GetKeyExponentLen();
	static public native int GetVersionNumber();
	static public native int GetSignatureAlgorithmType();
	static public native int GetKeySize();


	static public native short GetKeyUsage();

	/**
	 * num picks one name out of the count from GetNumberOfIssuerAltNames or
	 * GetNumberOfSubjectAltNames.
	 */
	static public native byte[] GetIssuerAltName( int num, Integer Type, String[] OID );
	static public native byte[] GetSubjectAltName( int num, Integer Type, String[] OID );

	static public native int GetNumberOfIssuerAltNames();
	static public native int GetNumberOfSubjectAltNames();

	/**
	 * GetFirstExtension starts a walk over the extensions and GetNextExtension continues it. After
	 * each call, ownsCert reads the type back from the same nType object, so the type comes back
	 * through that argument, not through the return value.
	 */
	static public native byte[] GetFirstExtension( Integer nType, String[] OID, Boolean crit );
	static public native byte[] GetNextExtension( Integer nType, String[] OID, Boolean crit );

	static public native boolean GetBasicConstraintsInfo( Integer pathLen );


	static public native boolean NovellExtensionCritical();

	static public native short NovellExtensionCertificateClass();
	static public native String NovellExtensionVersion();
	static public native String NovellExtensionURIReference();

	static public native short NovellExtensionKeyQKeyStorage();
	static public native short NovellExtensionKeyQCryptoRating();
	static public native short NovellExtensionKeyQCryptoCriteria();
	static public native short NovellExtensionKeyQCSRating();
	static public native short NovellExtensionKeyQCSCriteria();
	static public native boolean NovellExtensionKeyQEnforceQuality();

	static public native short NovellExtensionCryptoProKeyStorage();
	static public native short NovellExtensionCryptoProCryptoRating();
	static public native short NovellExtensionCryptoProCryptoCriteria();
	static public native short NovellExtensionCryptoProCSRating();
	static public native short NovellExtensionCryptoProCSCriteria();
	static public native boolean NovellExtensionCryptoProEnforceQuality();

	static public native byte[] NovellExtensionEIDEnterpriseLabel( int len );
	static public native int NovellExtensionEIDEnterpriseLabelLen();
	static public native byte[] NovellExtensionEIDRootLabel( int len );
	static public native int NovellExtensionEIDRootLabelLen();
	static public native byte[] NovellExtensionEIDRegistryLabel( int len );
	static public native int NovellExtensionEIDRegistryLabelLen(); 

	/**
	 * Extension type codes as seen through nType: 0 ends the walk in ownsCert, and 18 is the value
	 * ownsCert looks for.
	 */
	static public final int NXTypeNone                      = 0;
	static public final int NXTypeUnknown                   = 1;
	static public final int NXTypeDecodeError               = 2;
	static public final int NXTypeAuthorityKeyIdentifier    = 3;
	static public final int NXTypeSubjectKeyIdentifier      = 4;
	static public final int NXTypeKeyUsage                  = 5;
	static public final int NXTypePrivateKeyUsagePeriod     = 6;
	static public final int NXTypeCertificatePolicies       = 7;
	static public final int NXTypePolicyMapping             = 8;
	static public final int NXTypeSubjectAltName            = 9;
	static public final int NXTypeIssuerAltName             = 10;
	static public final int NXTypeSubjectDirectoryAttributes= 11;
	static public final int NXTypeBasicConstraints          = 12;
	static public final int NXTypeNameConstraints           = 13;
	static public final int NXTypePolicyConstraints         = 14;
	static public final int NXTypeCRLDistributionPoints     = 15;
	static public final int NXTypeExtendedKeyUsage          = 16;
	static public final int NXTypeAuthorityInfoAccess       = 17;
	static public final int NXTypeNovellAttribute           = 18;
}
