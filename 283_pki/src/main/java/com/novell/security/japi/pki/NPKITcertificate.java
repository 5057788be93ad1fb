package com.novell.security.japi.pki;

/**
 * This class provides access to reading and creating of Secure SSL containers.
 * <p>&nbsp;
 */
public class NPKITcertificate extends NPKIToolbox {
    /**
     * Native handle of the certificate context. The value -1 means none is held, and methods here
     * throw a fixed code when they find it.
     */
    private long m_context;

    /** Certificate Signing Request (CSR) */ 
    public final static int NPKI_CSR = 1;
    /** Self signed Certificate */ 
    public final static int NPKI_SELF_SIGNED_CERTIFICATE = 2;

    /** Default key usage */ 
    public final static int NPKI_KEY_DEFAULT = 0x0;

    /** Specifies Netware default extended key usage. When combined with Certificate
     * Authority, this translates server key usage. */
    public final static int X509_EXTENDED_KEY_USAGE_ANY = 0x00000001;
    /** Specifies the extended key is a server certificate. */ 
    public final static int X509_EXTENDED_KEY_USAGE_SERVER_AUTHENTICATION = 0x00000002;
    /** Specifies the extended key is a client certificate. */ 
    public final static int X509_EXTENDED_KEY_USAGE_CLIENT_AUTHENTICATION = 0x00000004;
    /** Specifies the extended key is a code signing certificate. */ 
    public final static int X509_EXTENDED_KEY_USAGE_CODE_SIGNING = 0x00000008;
    /** Specifies the extended key is an email protection certificate. */ 
    public final static int X509_EXTENDED_KEY_USAGE_EMAIL_PROTECTION = 0x00000010;
    /** Specifies the extended key is a timestamping certificate. */ 
    public final static int X509_EXTENDED_KEY_USAGE_TIME_STAMPING = 0x00000020;
    /** Specifies the extended key is an OCSP signing certificate. */ 
    public final static int X509_EXTENDED_KEY_USAGE_OCSP_SIGNING = 0x00000040;
    /** Specifies the extended key is a Microsoft trust list signing certificate. */ 
    public final static int X509_EXTENDED_KEY_USAGE_MICROSOFT_CertTrustListSigning = 0x00000100;
    /** Specifies the extended key is a Microsoft time stamp signing certificate. */ 
    public final static int X509_EXTENDED_KEY_USAGE_MICROSOFT_TimeStampSigning = 0x00000200;
    /** Specifies the extended key is a Microsoft server gated crypto certificate. */ 
    public final static int X509_EXTENDED_KEY_USAGE_MICROSOFT_ServerGatedCrypto = 0x00000400;
    /** Specifies the extended key is a Microsoft encrypted file system certificate. */ 
    public final static int X509_EXTENDED_KEY_USAGE_MICROSOFT_EncryptedFileSystem = 0x00000800;
    /** Specifies the extended key is a Northrop Grumman certificate. */ 
    public final static int X509_EXTENDED_KEY_USAGE_NORTHROP_GRUMMAN = 0x00001000;
    /** Specifies the extended key is a TeleTrust Directory service certificate. */ 
    public final static int X509_EXTENDED_KEY_USAGE_TELETRUST_DirectoryService = 0x00002000;
    /** Specifes the extended key is a government access key certificate. */ 
    public final static int X509_EXTENDED_KEY_USAGE_CSOR_GAK = 0x00004000;
    /** Specifes the extended key is a Govnt key recovery agent certificate. */ 
    public final static int X509_EXTENDED_KEY_USAGE_CSOR_KRAKey = 0x00008000;

    /** Specifies the self signed certificate is use as non-CA. */
    public final static int X509_NON_CA = 0x00;
    /** Specifies the self signed certificate is issued as a CA. */
    public final static int X509_CA = 0xFF;

    /** No limit to certificate path length. */
    public final static int X509_CA_PATH_LENGTH_UNLIMITED = -1;

    /** OCSP access method */
    public final static int X509_AccessMethod_OCSP = 0;
    /** CA issuers access method */
    public final static int X509_AccessMethod_CA_ISSUERS = 1;

    /**
     * These bit values select the key encoding for convertKeyFormat as both source and target. As
     * distinct bits, they can be told apart if combined.
     */
    public final static int NPKI_WRAPPED_PRIVATE_KEY = 0x0001;
    public final static int NPKI_RAW_PRIVATE_KEY_INFO = 0x0002;
    public final static int NPKI_RAW_PRIVATE_KEY = 0x0004;

    /**
     * Creates a NPKITcertificate and its certificate context.
     *
     * @exception NPKI_Exception
     *            thrown by the NPKITcertificate constructor
     */

    public NPKITcertificate() throws NPKI_Exception {
	// The marker is set before initialize(), so that createContext() sees that no handle is held
	// yet.
	m_context = -1;
	initialize();
    }

    /**
     * Initializes the NPKITcertificate object.
     *
     * @exception NPKI_Exception
     *            thrown by the initialize method
     */

    public void initialize()
	    throws NPKI_Exception {
	// The base toolbox is set up before the certificate context is allocated.
	super.initialize();
	createContext();
    }


    // JNI method
    private static native int certificateCreateContext(Long context);


    /**
     * Creates a credential context.
     *
     * @exception NPKI_Exception
     *            thrown by the createContext method
     */

    public void createContext()
	    throws NPKI_Exception {
	int rc;
	// This holder receives the new handle, and the handle is stored only when the native call
	// returns zero.
	Long contextHandle = new Long(0);

	// Re-creating the context frees the old one first, so an earlier native context is not left
	// without an owner.
	if (m_context != -1) {
	    freeContext();
	}
	// If creation fails after a free, m_context remains -1, so the object shows no context instead
	// of a released handle.
	if ((rc = NPKITcertificate.certificateCreateContext(contextHandle)) != 0) {
	    throw new NPKI_Exception(rc);
	}
	m_context = contextHandle.longValue();
    }


    // JNI method
    private static native void certificateFreeContext(long context);


    /**
     * Frees an allocated certificate context.
     */

    public void freeContext() {
	// Safe to call repeatedly, because the native free is skipped when the handle is already -1
	// and the field is always reset.
	if (m_context != -1) {
	    NPKITcertificate.certificateFreeContext(m_context);
	}
	m_context = -1;
    }


    // JNI method
    private static native int certificateCreate(long context, int certType,
	    int extKeyUsageFlag, String subjectName,
	    int keyUsageFlag, int extendedKeyFlag,
	    int caFlag, int pathLimit, int offlineCA,
	    int expiration, NPKI_ASN1_Extensions extensions);


    /**
     * Creates a credential context.
     *
     * @param certType flag
     *        <ul>
     *        <li>NPKI_CSR
     *        <li>NPKI_SELF_SIGNED_CERTIFICATE
     *        </ul>
     *
     * @param extKeyUsageFlag flag
     *        <ul>
     *        <li>NPKI_KEY_DEFAULT
     *        <li>X509_EXTENDED_KEY_USAGE_ANY
     *        <li>X509_EXTENDED_KEY_USAGE_SERVER_AUTHENTICATION
     *        <li>X509_EXTENDED_KEY_USAGE_CLIENT_AUTHENTICATION
     *        <li>X509_EXTENDED_KEY_USAGE_CODE_SIGNING
     *        <li>X509_EXTENDED_KEY_USAGE_EMAIL_PROTECTION
     *        <li>X509_EXTENDED_KEY_USAGE_TIME_STAMPING
     *        <li>X509_EXTENDED_KEY_USAGE_OCSP_SIGNING
     *        <li>X509_EXTENDED_KEY_USAGE_MICROSOFT_CertTrustListSigning
     *        <li>X509_EXTENDED_KEY_USAGE_MICROSOFT_TimeStampSigning
     *        <li>X509_EXTENDED_KEY_USAGE_MICROSOFT_ServerGatedCrypto
     *        <li>X509_EXTENDED_KEY_USAGE_MICROSOFT_EncryptedFileSystem
     *        <li>X509_EXTENDED_KEY_USAGE_NORTHROP_GRUMMAN
     *        <li>X509_EXTENDED_KEY_USAGE_TELETRUST_DirectoryService
     *        <li>X509_EXTENDED_KEY_USAGE_CSOR_GAK
     *        <li>X509_EXTENDED_KEY_USAGE_CSOR_KRAKey
     *        </ul>
     *
     * @param subjectName name of subject
     *
     * @param keyUsageFlag flag
     *
     * @param caFlag flag
     *        <ul>
     *        <li>X509_NON_CA
     *        <li>X509_CA
     *        </ul>
     *
     * @param pathLimit path limit location
     *
     * @param offlineCA flag
     *        <ul>
     *        <li>0 (default: CA is on-line and can sign new objects)
     *        <li>NonZero (CA is off-line and cannot sign new objects) (default for X509_CA sub CA path length objects (that is, any non-zero path limit value
     *        </ul>
     *
     * @param expiration date of expiration (yymmdd)
     *
     * @param extensions extensions
     *
     * @exception NPKI_Exception
     *            thrown by the create method
     */

    public void create(int certType,
	    int extKeyUsageFlag,
	    String subjectName,
	    int keyUsageFlag,
	    int extendedKeyFlag,
	    int caFlag,
	    int pathLimit,
	    int offlineCA,
	    int expiration,
	    NPKI_ASN1_Extensions extensions)
	    throws NPKI_Exception {
	int rc;

	// The no-context code in this class differs from the one used by NPKITcache and NPKITcrl, so
	// callers that check codes must handle both.
	if (m_context == -1) {
	    throw new NPKI_Exception(-1272);
	}
	// All flags, the subject, the expiration and the extensions go to native code as given. There
	// is no Java-side validation of the combinations, for example caFlag together with pathLimit.
	if ((rc = NPKITcertificate.certificateCreate(m_context, certType, extKeyUsageFlag, 
		subjectName, keyUsageFlag, extendedKeyFlag,
		caFlag, pathLimit, offlineCA, expiration, extensions)) != 0) {
	    throw new NPKI_Exception(rc);
	}
    }


    // JNI method
    private static native int certificateSignCertificate(long context, long cache,
	    int signKeyHandle, byte[] csr,
	    String subjectName, int keyUsageFlag,
	    int expiration, NPKI_ASN1_Extensions extensions);


    /**
     * Signs a certificate with a credential.
     *
     * @param sourceCache source cache
     *
     * @param signKeyHandle signing handle
     *
     * @param csr certificate signing request
     *
     * @param subjectName subject
     *
     * @param keyUsageFlag flag
     *
     * @param expiration (|yymmddhhmmss) 12-digit timestamp or 'yymmdd' when timestamps have trailing 6-zeros
     *
     * @param extensions extensions
     *
     * @exception NPKI_Exception
     *            thrown by the signCertificate method
     */

    public void signCertificate(NPKITcache sourceCache,
	    int signKeyHandle,
	    byte[] csr,
	    String subjectName,
	    int keyUsageFlag,
	    int expiration,
	    NPKI_ASN1_Extensions extensions)
	    throws NPKI_Exception {
	int rc;
	long sourceCacheHandle = -1;


	// The source cache handle is read before the checks, so a cache that has been freed shows -1
	// here and is rejected. A null sourceCache throws NullPointerException before that.
	sourceCacheHandle = sourceCache.getContextHandle();
	// Both contexts must be live. The signing key is looked up in the source cache, while the
	// result is built in this certificate context.
	if (m_context == -1 || sourceCacheHandle == -1) {
	    throw new NPKI_Exception(-1272);
	}
	// signKeyHandle is not checked against -1 here, unlike privateKeyHandle in signData.
	if ((rc = NPKITcertificate.certificateSignCertificate(m_context, sourceCacheHandle, signKeyHandle,
		csr, subjectName, keyUsageFlag, expiration, extensions)) != 0) {
	    throw new NPKI_Exception(rc);
	}
    }


    // JNI method
    private static native int certificateCertificateInfo(long context, byte[][] info);


    /**
     * Returns information about a certificate contained in a credential context.
     *
     * @param info flag
     *        <ul>
     *        <li>NPKT_CERTIFICATE_ISSUER
     *        <li>NPKT_CERTIFICATE_SUBJECT
     *        <li>NPKT_CERTIFICATE_PATH_LIMIT
     *        <li>NPKT_CERTIFICATE_EXPIRATION
     *        <li>NPKT_CERTIFICATE_KEY_USAGE
     *        <li>NPKT_CERTIFICATE_EXTENDED_KEY_USAGE
     *        </ul>
     *
     * @exception NPKI_Exception
     *            thrown by the certificateInfo method
     */

    public void certificateInfo(byte[][] info)
	    throws NPKI_Exception {
	int rc;

	// info is an output array that the native call fills with the fields of the certificate held
	// in this context.
	if (m_context == -1) {
	    throw new NPKI_Exception(-1272);
	}
	if ((rc = NPKITcertificate.certificateCertificateInfo(m_context, info)) != 0) {
	    throw new NPKI_Exception(rc);
	}
    }


    // JNI method
    private static native int certificateCSRInfo(long context, byte[][] info);


    /**
     * Returns information about a Certificate Signing Request (CSR) contained in a credential context.
     *
     * @param info flag
     *        <ul>
     *        <li>NPKT_CERTIFICATE_SUBJECT
     *        <li>NPKT_CERTIFICATE_KEY_USAGE
     *        <li>NPKT_CERTIFICATE_EXTENDED_KEY_USAGE
     *        </ul>
     *
     * @exception NPKI_Exception
     *            thrown by the csrInfo method
     */

    public void csrInfo(byte[][] info)
	    throws NPKI_Exception {
	int rc;

	// This requires a CSR to be present in the context. If none is present, the error comes from
	// the native return code.
	if (m_context == -1) {
	    throw new NPKI_Exception(-1272);
	}
	if ((rc = NPKITcertificate.certificateCSRInfo(m_context, info)) != 0) {
	    throw new NPKI_Exception(rc);
	}
    }


    // JNI method
    private static native int certificateConvertKeyFormat(long context,
	    int fromFormat, int toFormat, byte[] fromData, byte[][] toData);


    /**
     * Converts a private key format.
     *
     * @param fromFormat from format
     *        <ul>
     *        <li>NPKI_WRAPPED_PRIVATE_KEY
     *        <li>NPKI_RAW_PRIVATE_KEY_INFO
     *        <li>NPKI_RAW_PRIVATE_KEY
     *        </ul>
     *
     * @param toFormat to format
     *        <ul>
     *        <li>NPKI_WRAPPED_PRIVATE_KEY
     *        <li>NPKI_RAW_PRIVATE_KEY_INFO
     *        <li>NPKI_RAW_PRIVATE_KEY
     *        </ul>
     *
     * @param fromData |fromData)
     *
     * @param toData |toData)
     *
     * @exception NPKI_Exception
     *            thrown by the convertKeyFormat method
     */

    public void convertKeyFormat(int fromFormat, int toFormat,
	    byte[] fromData, byte[][] toData)
	    throws NPKI_Exception {
	int rc;

	// fromData is read and toData is filled by native code. The format values are the
	// NPKI_*_PRIVATE_KEY bits above.
	if (m_context == -1) {
	    throw new NPKI_Exception(-1272);
	}
	if ((rc = NPKITcertificate.certificateConvertKeyFormat(m_context, fromFormat, toFormat, fromData, toData)) != 0) {
	    throw new NPKI_Exception(rc);
	}
    }


    // JNI method
    private static native int certificateSignData(long context, int privateKeyHandle,
	    int version, byte[] dataToSign, byte[][] signedData);


    /**
     * Signs data with a key handle.
     *
     * @param privateKeyHandle handle to private key
     *
     * @param version version of algorithm
     *
     * @param dataToSign byte array of data to be signed
     *
     * @param signatureData returned signature data
     *
     * @exception NPKI_Exception
     *            thrown by the signData method
     */

    public void signData(int privateKeyHandle, int version,
	    byte[] dataToSign, byte[][] signatureData)
	    throws NPKI_Exception {
	int rc;

	// A key handle of -1 is rejected together with a missing context, and both give the same code,
	// so the two cases cannot be told apart by the code.
	if (m_context == -1 || privateKeyHandle == -1) {
	    throw new NPKI_Exception(-1272);
	}
	// The signature is returned through signatureData, and no other result is returned.
	if ((rc = NPKITcertificate.certificateSignData(m_context,
		privateKeyHandle, version, dataToSign, signatureData)) != 0) {
	    throw new NPKI_Exception(rc);
	}
    }


    // JNI method
    private static native int certificateWrappedPrivateKeyInfo(long context,
	    byte[][] wrappedPrivateKeyInfo);


    /**
     * Returns wrapped private key information.
     *
     * @param wrappedPrivateKeyInfo outgoing byte array of information
     *
     * @exception NPKI_Exception
     *            thrown by the wrappedPrivateKeyInfo method
     */

    public void wrappedPrivateKeyInfo(byte[][] wrappedPrivateKeyInfo)
	    throws NPKI_Exception {
	int rc;

	if (m_context == -1) {
	    throw new NPKI_Exception(-1272);
	}
	// The output array is filled from the key that this context holds.
	if ((rc = NPKITcertificate.certificateWrappedPrivateKeyInfo(m_context, wrappedPrivateKeyInfo)) != 0) {
	    throw new NPKI_Exception(rc);
	}
    }


    // JNI method
    private static native int certificateEncodeKeyUsageExtension(long context,
	    int criticalFlag, int keyUsage, byte[][] extensionOut);


    /**
     * Encode Key Usage extension.
     *
     * @param criticalFlag critical/no-critical flag
     *
     * @param keyUsage location of key usage extension
     *
     * @param extensionOut outgoing encoded extension
     *
     * @exception NPKI_Exception
     *            thrown by the encodeKeyUsageExtension method
     */

    public void encodeKeyUsageExtension(int criticalFlag, int keyUsage,
	    byte[][] extensionOut)
	    throws NPKI_Exception {
	int rc;

	// Every encode method needs a live context even though it only produces bytes, and it writes
	// the encoded extension into extensionOut.
	if (m_context == -1) {
	    throw new NPKI_Exception(-1272);
	}
	if ((rc = NPKITcertificate.certificateEncodeKeyUsageExtension(m_context, criticalFlag, keyUsage, extensionOut)) != 0) {
	    throw new NPKI_Exception(rc);
	}
    }


    // JNI method
    private static native int certificateEncodeExtendedKeyUsageExtension(long context,
	    int criticalFlag, int extendedKey, byte[][] extensionOut);


    /**
     * Encode Extended Key Usage extension.
     *
     * @param criticalFlag critical/no-critical flag
     *
     * @param extendedKey location of extended key usage extension
     *        <ul>
     *        <li>X509_EXTENDED_KEY_USAGE_ANY (default)
     *        <li>X509_EXTENDED_KEY_USAGE_SERVER_AUTHENTICATION
     *        <li>X509_EXTENDED_KEY_USAGE_CLIENT_AUTHENTICATION
     *        <li>X509_EXTENDED_KEY_USAGE_CODE_SIGNING
     *        <li>X509_EXTENDED_KEY_USAGE_EMAIL_PROTECTION
     *        <li>X509_EXTENDED_KEY_USAGE_TIME_STAMPING
     *        <li>X509_EXTENDED_KEY_USAGE_OCSP_SIGNING
     *        <li>X509_EXTENDED_KEY_USAGE_MICROSOFT_CertTrustListSigning
     *        <li>X509_EXTENDED_KEY_USAGE_MICROSOFT_TimeStampSigning
     *        <li>X509_EXTENDED_KEY_USAGE_MICROSOFT_ServerGatedCrypto
     *        <li>X509_EXTENDED_KEY_USAGE_MICROSOFT_EncryptedFileSystem
     *        <li>X509_EXTENDED_KEY_USAGE_NORTHROP_GRUMMAN
     *        <li>X509_EXTENDED_KEY_USAGE_TELETRUST_DirectoryService
     *        <li>X509_EXTENDED_KEY_USAGE_CSOR_GAK
     *        <li>X509_EXTENDED_KEY_USAGE_CSOR_KRAKey
     *        </ul>
     *
     * @param extensionOut outgoing encoded extension
     *
     * @exception NPKI_Exception
     *            thrown by the encodeExtendedKeyUsageExtension method
     */

    public void encodeExtendedKeyUsageExtension(int criticalFlag,
	    int extendedKey, byte[][] extensionOut)
	    throws NPKI_Exception {
	int rc;

	if (m_context == -1) {
	    throw new NPKI_Exception(-1272);
	}
	// extendedKey may combine several X509_EXTENDED_KEY_USAGE_* bits. For example, 0x02 | 0x04 =
	// 0x06 asks for both server and client authentication.
	if ((rc = NPKITcertificate.certificateEncodeExtendedKeyUsageExtension(m_context, criticalFlag, extendedKey, extensionOut)) != 0) {
	    throw new NPKI_Exception(rc);
	}
    }


    // JNI method
    private static native int certificateEncodeBasicConstraintsExtension(long context,
	    int criticalFlag, int caFlag, int pathLengthConstraint, byte[][] extensionOut);


    /**
     * Encode Basic Constraints extension.
     *
     * @param criticalFlag critical/no-critical flag
     *
     * @param caFlag CA/non-CA flag
     *        <ul>
     *        <li>X509_CA
     *        <li>X509_NON_CA
     *        </ul>
     *
     * @param pathLengthConstraint (|depth of path length) -1 for unlimited path length
     *
     * @param extensionOut outgoing encoded extension
     *
     * @exception NPKI_Exception
     *            thrown by the encodeBasicConstraintsExtension method
     */

    public void encodeBasicConstraintsExtension(int criticalFlag,
	    int caFlag, int pathLengthConstraint, byte[][] extensionOut)
	    throws NPKI_Exception {
	int rc;

	if (m_context == -1) {
	    throw new NPKI_Exception(-1272);
	}
	// caFlag is one of X509_CA (0xFF) or X509_NON_CA (0x00). A pathLengthConstraint of
	// X509_CA_PATH_LENGTH_UNLIMITED (-1) means no limit.
	if ((rc = NPKITcertificate.certificateEncodeBasicConstraintsExtension(m_context, criticalFlag, caFlag, pathLengthConstraint,
		extensionOut)) != 0) {
	    throw new NPKI_Exception(rc);
	}
    }


    // JNI method
    private static native int certificateEncodeSubjectAltNamesExtension(long context,
	    NPKI_ExtAltNames subjectAltName, int criticalFlag,
	    byte[][] extensionOut);


    /**
     * Encode Subject Alternate Names extension.
     *
     * @param subjectAltName location
     *
     * @param criticalFlag critical/no-critical flag
     *        <ul>
     *        <li>X509_NON_CRITICAL
     *        <li>X509_CRITICAL
     *        </ul>
     *
     * @param extensionOut outgoing encoded extension
     *
     * @exception NPKI_Exception
     *            thrown by the encodeSubjectAltNamesExtension method
     */

    public void encodeSubjectAltNamesExtension(NPKI_ExtAltNames subjectAltName,
	    int criticalFlag, byte[][] extensionOut)
	    throws NPKI_Exception {
	int rc;

	if (m_context == -1) {
	    throw new NPKI_Exception(-1272);
	}
	// The order of these arguments (names, then critical flag) differs from the other encoders,
	// where the critical flag comes first.
	if ((rc = NPKITcertificate.certificateEncodeSubjectAltNamesExtension(m_context, subjectAltName, criticalFlag, extensionOut)) != 0) {
	    throw new NPKI_Exception(rc);
	}
    }


    // JNI method
    private static native int certificateEncodeAIAExtension(long context,
	    NPKI_ExtAIAValues aiaValues, int criticalFlag, byte[][] extensionOut);

    /**
     * Encode Authority Info Access extension.
     *
     * @param aiaValues location
     *
     * @param criticalFlag critical/no-critical flag
     *        <ul>
     *        <li>X509_NON_CRITICAL
     *        <li>X509_CRITICAL
     *        </ul>
     *
     * @param extensionOut outgoing encoded extension
     *
     * @exception NPKI_Exception
     *            thrown by the encodeAIAExtension method
     */
    public void encodeAIAExtension(NPKI_ExtAIAValues aiaValues,
	    int criticalFlag, byte[][] extensionOut)
	    throws NPKI_Exception {
	int rc;

	if (m_context == -1) {
	    throw new NPKI_Exception(-1272);
	}
	// The values object is passed to native code as given, and the critical flag comes after it,
	// as in the subject alternative names encoder.
	if ((rc = NPKITcertificate.certificateEncodeAIAExtension(m_context, aiaValues, criticalFlag, extensionOut)) != 0) {
	    throw new NPKI_Exception(rc);
	}
    }

}
