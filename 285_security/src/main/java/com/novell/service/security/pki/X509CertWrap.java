/*
 * Declares static native methods that decode an X.509 certificate and read its fields, along with
 * int codes for extension types. Decode is the only method that takes the certificate bytes; every
 * getter takes none. The getters therefore read from whatever certificate the native side last
 * decoded, and the class itself keeps no Java state. Byte-array getters take a length that a
 * matching length getter supplies, e.g. GetSerialNumber(GetSerialNumberLen()). Extensions are
 * walked with GetFirstExtension followed by repeated GetNextExtension.
 */
package com.novell.service.security.pki;

/* Wrapper to NICI calls dealing with decoding X509 Certificates */
public class X509CertWrap
{
    /***************************************************************************************
    *
    *	Constants and structures
    *
    ***************************************************************************************/
    /*++++++++++++++++++++
    *	Extension types
    *
    +++++++++++++++++++++*/
    public static final int NXTypeNone                          =  0;
    /**
     * The codes run from 0 to 18 with no gaps, so they can index an array of 19 entries.
     */
    public static final int NXTypeUnknown                       =  1;
    public static final int NXTypeDecodeError                   =  2;
    public static final int NXTypeAuthorityKeyIdentifier        =  3;
    public static final int NXTypeSubjectKeyIdentifier          =  4;
    public static final int NXTypeKeyUsage                      =  5;
    public static final int NXTypePrivateKeyUsagePeriod         =  6;
    public static final int NXTypeCertificatePolicies           =  7;
    public static final int NXTypePolicyMapping                 =  8;
    public static final int NXTypeSubjectAltName                =  9;
    public static final int NXTypeIssuerAltName                 = 10;
    public static final int NXTypeSubjectDirectoryAttributes    = 11;
    public static final int NXTypeBasicConstraints              = 12;
    public static final int NXTypeNameConstraints               = 13;
    public static final int NXTypePolicyConstraints             = 14;
    public static final int NXTypeCRLDistributionPoints         = 15;
    public static final int NXTypeExtendedKeyUsage              = 16;
    public static final int NXTypeAuthorityInfoAccess           = 17;
    /**
     * Each value is written out explicitly, so a new type needs its own unused number, and 19 is
     * the next free one.
     */
    public static final int NXTypeNovellAttribute               = 18;

    /***************************************************************************************
    *
    *	Access Methods
    *
    ***************************************************************************************/

    /* Methods to decode an X509 Certificate using the NICI SM calls, and to get the values from it */

    public static  native int Decode(byte[] certificate , int certificateLen);
    /**
     * The key usage word is returned as a short, so a value with bit 0x8000 set comes back
     * negative; (short) 0x8000 is -32768. Widen it with & 0xFFFF before comparing it with int
     * constants using ==. A mask test such as (v & 0x2000) != 0 works either way.
     */
    public static  native short GetKeyUsage ();
    public static  native int GetVersionNumber();
    public static  native int GetKeySize();
    public static  native int GetPublicKeyAlgorithmType();
    public static  native int GetSignatureLen();
    public static  native int GetSerialNumberLen();
    public static  native int GetKeyModulusLen();
    public static  native int GetKeyExponentLen();
    public static  native int GetSignatureAlgorithmType();
    public static  native String GetNotBefore();
    public static  native String GetNotAfter();
    public static  native long GetStartTime();
    public static  native long GetEndTime();
    public static  native boolean GetBasicConstraintsInfo(Integer pathLenIntPtr);

    public static  native String GetSubjectName();

    public static  native int GetNumberOfSubjectAltNames();
    public static  native int GetNumberOfIssuerAltNames();
    /**
     * uriRef is a String array so the callee can store a String in an element that the caller
     * reads afterwards, which a plain String argument would not allow.
     */
    public static  native byte[] GetSubjectAltName(int index,Integer nameType, String uriRef[]);
    public static  native byte[] GetIssuerAltName(int index,Integer nameType, String uriRef[]);
    public static  native String GetIssuerName();

    /**
     * Each byte getter takes the length returned by its paired Len method: signature with
     * GetSignatureLen, serial number with GetSerialNumberLen, modulus with GetKeyModulusLen and
     * exponent with GetKeyExponentLen.
     */
    public static  native byte[] GetSignature(int sigLen);
    public static  native byte[] GetSerialNumber(int serialNumberLen);
    public static  native byte[] GetKeyModulus(int keyModulusLen);
    public static  native byte[] GetKeyExponent(int keyExponentLen);

    /**
     * The two extension getters have the same parameter list, and neither takes a position, so the
     * point reached between calls is kept on the native side.
     */
    public static  native byte[] GetFirstExtension(Integer type,String oid[],Boolean critical);
    public static  native byte[] GetNextExtension(Integer type,String oid[],Boolean critical);

    public static  native String NovellExtensionVersion ();
    public static  native boolean NovellExtensionCritical ();
    public static  native String NovellExtensionURIReference ();
    public static  native boolean NovellExtensionKeyQEnforceQuality ();
    public static  native short NovellExtensionKeyQCSCriteria ();
    public static  native short NovellExtensionKeyQCSRating ();
    public static  native short NovellExtensionKeyQCryptoCriteria ();
    public static  native short NovellExtensionKeyQCryptoRating ();
    public static  native short NovellExtensionKeyQKeyStorage ();
    public static  native boolean NovellExtensionCryptoProEnforceQuality ();
    public static  native short NovellExtensionCryptoProCSCriteria ();
    public static  native short NovellExtensionCryptoProCSRating ();
    public static  native short NovellExtensionCryptoProCryptoCriteria ();
    public static  native short NovellExtensionCryptoProCryptoRating ();
    public static  native short NovellExtensionCryptoProKeyStorage ();
    public static  native short NovellExtensionCertificateClass ();
    public static  native int NovellExtensionEIDRootLabelLen ();
    /**
     * Each EID label is read in two steps, with its Len method supplying the size passed in. The
     * same pairing holds for the enterprise and registry labels, e.g.
     * NovellExtensionEIDRootLabel(NovellExtensionEIDRootLabelLen()).
     */
    public static  native byte[] NovellExtensionEIDRootLabel (int rootLabelLen);
    public static  native int NovellExtensionEIDEnterpriseLabelLen ();
    public static  native byte[] NovellExtensionEIDEnterpriseLabel (int enterpriseLabelLen);
    public static  native int NovellExtensionEIDRegistryLabelLen ();
    public static  native byte[] NovellExtensionEIDRegistryLabel (int registryLabelLen);

} // end class X509CertWrap
