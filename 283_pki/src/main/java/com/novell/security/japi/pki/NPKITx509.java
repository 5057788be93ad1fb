/*
 * Wraps a native X.509 certificate context in Java methods. The constructor runs initialize, which
 * creates the context and keeps its handle in m_context, and freeContext releases it and resets
 * the handle to -1. Every other public method first refuses to run without a handle, throwing
 * NPKI_Exception with code -1228. It then passes the handle and its arguments to a private native
 * routine and turns any nonzero status into an NPKI_Exception carrying that status. Results come
 * back through caller-supplied holders (one-slot arrays and boxed Integer, Boolean and Short
 * objects), and the count methods return the unboxed value of a holder they create themselves.
 */
package com.novell.security.japi.pki;

public class NPKITx509 extends NPKIToolbox {

	/**
	 * Native context handle. Only -1 counts as "no context", and createContext, freeContext and
	 * every accessor test against it. Any other value, including 0, is treated as a live handle.
	 */
	private long m_context = -1;

	/** Flag for the access method is unknown. */
    public final static int NPKIT_ACCESS_METHOD_UNKNOWN = 0x00;
	
	/** Flag for the access method is ocsp. */
    public final static int NPKIT_ACCESS_METHOD_OCSP = 0x01;
	
	/** Flag for the access method is CA issuers. */
    public final static int NPKIT_ACCESS_METHOD_CAISSUERS = 0x02;

	/** Flag for the extended key usage is unknown. */
    public final static int NPKIT_EXTENDED_KEY_USAGE_UNKNOWN = 0x00;
	
	/** Flag for the extended key usage is ssl server. */
    public final static int NPKIT_EXTENDED_KEY_USAGE_SERVER_AUTHENTICAION = 0x01;
	
	/** Flag for the extended key usage is ssl client. */
    public final static int NPKIT_EXTENDED_KEY_USAGE_CLIENT_AUTHENTICAION = 0x02;
	
	/** Flag for the extended key usage is code signing. */
    public final static int NPKIT_EXTENDED_KEY_USAGE_CODE_SIGNING = 0x03;

	/** Flag for the extended key usage is email protection. */
    public final static int NPKIT_EXTENDED_KEY_USAGE_EMAIL_PROTECTION = 0x04;
	
	/** Flag for the extended key usage is time stamp. */
    public final static int NPKIT_EXTENDED_KEY_USAGE_TIME_STAMPING = 0x05;

	/** Flag for the extended key usage is ocsp signing. */
    public final static int NPKIT_EXTENDED_KEY_USAGE_OCSP_SIGNING = 0x06;

    /**
     * The int result is a status in which 0 means success, the convention every native routine
     * here is checked against. The new handle comes back through the Long holder.
     */
    private native static int x509CreateContext(Long pdwError);
    /**
     * Only called from freeContext, which never passes -1.
     */
    private native static void x509FreeContext(long context);
    private native static int x509BasicConstraintsInfo(
            long context,
            Boolean isCA,
            Integer pathLengthConstraint);
    /**
     * Fills the parts of the distribution point selected by crlDistributionPointComponent into the
     * holders. The byte[][] and String[] parameters are out slots that the native code fills, not
     * inputs.
     */
    private native static int x509CRLDistributionPoint(
            long context,
            int crlDistributionPointComponent,
            Integer distributionPointOmittedComponents,
            Integer distributionPointType,
            byte [][] distributionPointName,
            String [] distributionPointNameString,
            String [] nameRelativeToCrlIssuerString,
            Integer reasonFlags,
            Integer cRLIssuerType,
            byte [][] cRLIssuer,
            String [] cRLIssuerString);
    private native static int x509CRLDistributionPointsInfo(
            long context,
            Integer totalCRLDistributionPointComponents);

    /**
     * Lighter variant behind the six-argument crlDistributionPoint overload. It reports a count in
     * totalCRLIssuerComponent instead of issuer and name bytes; the indexed crlIssuer and
     * distributionPointName calls take their index separately.
     */
    private native static int x509CRLDistributionPoint2(
            long context,
            int crlDistributionPointComponent,
            Integer omittedComponents,
            String [] distributionPointNameString,
            Integer reasonFlags,
            Integer cRLIssuerType,
            Integer totalCRLIssuerComponent);

    /**
     * Lacks the x509 prefix and shares its name with the public wrapper below. The two overloads
     * are told apart only by the leading long handle.
     */
    private native static int distributionPointName(
            long context,
            int index,
            Integer distributionPointType,
            byte [][] distributionPointName,
            String [] distributionPointNameString);
    
    private native static int CRLIssuer(
            long context,
            int index,
            Integer cRLIssuerType,
            byte [][] cRLIssuer,
            String [] cRLIssuerString);
    
    private native static int x509ExtendedKeyUsageInfo(
            long context,
            Integer cExtendedKeyUsage);
    private native static int x509ExtendedKeyUsage(
            long context,
            int iUsage,
            Integer type,
            String [] oid);
    private native static int x509AIAInfo(
            long context,
            Integer accessDescriptionSequenceTotal);
    private native static int x509AIA(
            long context,
            int index,
            Integer accessMethod,
            Integer generalNameType,
            byte [][] generalNameValue,
            String [] generalNameOid);

    private native static int x509CertificatePoliciesInfo(
            long context,
            Integer cPolicies);
    private native static int x509CertificatePolicy(
            long context,
            int iPolicy,
            String [] policyIdentifier,
            Integer cPolicyQualifiers);
    private native static int x509PolicyQualifier(
            long context,
            int iPolicy,
            Integer typeId,
            byte [][] cpsUri,
            String [] cpsString,
            Integer userNoticeQualifierPresent,
            byte [][] organization,
            String [] organizationString,
            Integer cNumbers,
            Integer askFileFormat,
            byte [][] noticeReference,
            String [] noticeReferenceString);
    private native static int x509NoticeNumber(
            long context,
            int iNumber,
            byte [][] noticeNumber,
            String [] noticeNumberString);
    
    /**
     * Fourteen out holders follow the input certificate bytes: five byte arrays, four strings and
     * five integers.
     */
    private native static int x509DecodeCertificate(
            long context,
            byte [] certificate,
            byte [][] authorityKeyIdentifier,
            byte [][] subjectKeyIdentifier,
            byte [][] issuerName,
            byte [][] subjectName,
            byte [][] subjectPublicKeyInformation,
            String [] issuerNameString,
            String [] subjectNameString,
            String [] subjectPublicKeyAlgorithmND,
            String [] signatureAlgorithm,
            Integer version,
            Integer serialNumberByteLength,
            Integer modulusBitLength,
            Integer keyUsageBits,
            Integer remainingExtension);
    
    private native static int x509GetExtensionData(
            long context,
            int extensionIndex,
            Integer extensionType,
            String [] oid,
            Boolean isCritical,
            byte [][] data);

    private native static int x509IssuerAltNamesInfo(
            long context,
            Integer cIssuerAltNames);

    private native static int x509IssuerAltName(
            long context,
            int index,
            Integer genType,
            byte [][] genValue,
            String [] genName);

    private native static int x509SubjectAltName(
            long context,
            int iAltName,
            Integer genType,
            byte [] [] genValue,
            String [] genName);

    private native static int x509SubjectAltNamesInfo(
            long context,
            Integer cSubjectAltNames);

    private native static int x509KeyUsageInfo(
            long context,
            Short keyUsageBits);

    /**
     * The only instance (non-static) native method here, so the native side also receives this
     * object. All the other natives are static.
     */
    private native int x509NovellExtensionInfo(
            long context, 
            String [] extensionDesc, 
            String [] extensionOid,
            Boolean isCritical, 
            Short encodingDataLength, 
            Short elementCount, 
            Short fieldType, 
            Short encodingTypeFlag,
            Short valueRepresentation, 
            Boolean multiValued, 
            Short multiValuedMinLength, 
            Short multiValuedMaxLength, 
            Short multiValuedMinValues, 
            Short multiValuedMaxValues, 
            Short structTypeFlag,
            Short termElementCount, 
            byte [][] rawEncodingData, 
            byte [][] rawDerEncoding, 
            byte [][] rawDecodedValue);

    /**
     * If base setup or context creation fails, the constructor throws, so no instance is returned
     * without a created context.
     */
    public NPKITx509() throws NPKI_Exception {
        initialize();
    }

    public void initialize() throws NPKI_Exception {
        // Base toolbox setup runs before the native context is made. Calling initialize again on a
        // live object replaces the context, because createContext frees the existing one first.
        super.initialize();
        createContext();
    }

    public void createContext() throws NPKI_Exception {
        int iReturn;
        // Created with new, so it is a distinct object and not a cached box shared with other
        // code. The value it holds after the native call becomes m_context.
        Long dwError = new Long(0L);

        // Frees the earlier handle before the field is overwritten, so the old context is not
        // dropped while still allocated.
        if (m_context != -1L) {
            freeContext();
        }

        // On failure m_context is left at -1: either it already was, or freeContext just reset it.
        // Later calls then fail with -1228 instead of using a stale handle.
        if ((iReturn = x509CreateContext(dwError)) != 0) {
            throw new NPKI_Exception(iReturn);
        }
        // Unboxes the holder. The handle is whatever value the native call left in it.
        m_context = dwError;
    }
    
    public void freeContext() {
        // Only a live handle reaches native code. A second call finds -1 and just resets the field
        // again.
        if (m_context != -1L) {
            x509FreeContext(m_context);
        }
        // The reset is unconditional, so every accessor rejects calls until createContext runs
        // again.
        m_context = -1L;        	
    }
    
    /**
     * Returns nothing; the caller reads the results from isCa and pathLength after the call.
     */
    public void basicConstraintsInfo(Boolean isCa, Integer pathLength) throws NPKI_Exception {
        int iReturn;

        if (m_context == -1L) {
            // -1228 is the fixed code every accessor here throws when no context is held, as after
            // freeContext or a failed createContext.
            throw new NPKI_Exception(-1228);
        }

        if ((iReturn = x509BasicConstraintsInfo(
                m_context, 
                isCa, 
                pathLength)) 
                != 0) {
            // NPKI_Exception(int) records the native status as its error code, so callers can read
            // it with getErrCode.
            throw new NPKI_Exception(iReturn);
        }    	
    }

    /**
     * Ten-argument form, backed by x509CRLDistributionPoint. One call fills name bytes and text,
     * the name relative to the CRL issuer, reason flags, and the issuer type, bytes and text for
     * one component.
     */
    public void crlDistributionPoint(
            int crlDistributionPointComponent,
            Integer distributionPointOmittedComponents,
            Integer distributionPointType,
            byte [][] distributionPointName,
            String [] distributionPointNameString,
            String [] nameRelativeToCrlIssuerString,
            Integer reasonFlags,
            Integer cRLIssuerType,
            byte [][] cRLIssuer,
            String [] cRLIssuerString) throws NPKI_Exception {
        int iReturn;

        if (m_context == -1L) {
            throw new NPKI_Exception(-1228);
        }

        if ((iReturn = x509CRLDistributionPoint(
                m_context, 
                crlDistributionPointComponent, 
                distributionPointOmittedComponents, 
                distributionPointType,
                distributionPointName,
                distributionPointNameString,
                nameRelativeToCrlIssuerString,
                reasonFlags, 
                cRLIssuerType, 
                cRLIssuer, 
                cRLIssuerString)) 
                != 0) {
            throw new NPKI_Exception(iReturn);
        }
    }

    /**
     * Count query. The native routine fills a fresh Integer and the method returns its unboxed
     * value; for example, if the native side reports two distribution points, 2 is returned.
     */
    public int crlDistributionPointsInfo() throws NPKI_Exception {
        int iReturn;
        // The same fresh-holder pattern is used by every count method in this class.
        Integer totalCertDPCount = new Integer(0);

        if (m_context == -1L) {
            throw new NPKI_Exception(-1228);
        }

        if ((iReturn = x509CRLDistributionPointsInfo(
                m_context, 
                totalCertDPCount)) 
                != 0) {
            throw new NPKI_Exception(iReturn);
        }
        
        // Auto-unboxes the holder. If the native call left it unchanged, 0 is returned.
        return totalCertDPCount;
    }

    /**
     * Six-argument overload backed by x509CRLDistributionPoint2. Java selects it by its shorter
     * parameter list, with String[] in the third position where the other overload has Integer.
     */
    public void crlDistributionPoint(
            int crlDistributionPointComponent,
            Integer distributionPointOmittedComponents,
            String [] distributionPointNameString,
            Integer reasonFlags,
            Integer cRLIssuerType,
            Integer totalCRLIssuerComponent) throws NPKI_Exception {
        int iReturn;

        if (m_context == -1L) {
            throw new NPKI_Exception(-1228);
        }

        if ((iReturn = x509CRLDistributionPoint2(
                m_context, 
                crlDistributionPointComponent, 
                distributionPointOmittedComponents, 
                distributionPointNameString,
                reasonFlags, 
                cRLIssuerType,
                totalCRLIssuerComponent)) 
                != 0) {
            throw new NPKI_Exception(iReturn);
        }
    }

    /**
     * Fills the type, raw bytes and text of the distribution point name at index into the caller's
     * holders.
     */
    public void distributionPointName(
            int index,
            Integer distributionPointType,
            byte [][] distributionPointName,
            String [] distributionPointNameString) throws NPKI_Exception {
        int iReturn;

        if (m_context == -1L) {
            throw new NPKI_Exception(-1228);
        }

        // Not a recursive call. The leading long handle makes this resolve to the private native
        // overload of the same name.
        if ((iReturn = distributionPointName(
                m_context, 
                index,
                distributionPointType, 
                distributionPointName, 
                distributionPointNameString)) 
                != 0) {
            throw new NPKI_Exception(iReturn);
        }
    }

    /**
     * Fills the type, raw bytes and text of the CRL issuer entry at index.
     */
    public void crlIssuer(
            int index,
            Integer cRLIssuerType,
            byte [][] cRLIssuer,
            String [] cRLIssuerString) throws NPKI_Exception {
        int iReturn;

        if (m_context == -1L) {
            throw new NPKI_Exception(-1228);
        }

        // Calls the native CRLIssuer, which differs from this wrapper's name only in case.
        if ((iReturn = CRLIssuer(
                m_context, 
                index,
                cRLIssuerType, 
                cRLIssuer, 
                cRLIssuerString)) 
                != 0) {
            throw new NPKI_Exception(iReturn);
        }
    }
    
    /**
     * Returns the extended key usage count reported natively. extendedKeyUsage takes a position
     * iUsage.
     */
    public int extendedKeyUsageInfo() throws NPKI_Exception {
        int iReturn;
        Integer cExtendedKeyUsage = new Integer(0);

        if (m_context == -1L) {
            throw new NPKI_Exception(-1228);
        }

        if ((iReturn = x509ExtendedKeyUsageInfo(
                m_context, 
                cExtendedKeyUsage)) 
                != 0) {
            throw new NPKI_Exception(iReturn);
        }

        return cExtendedKeyUsage;
    }

    /**
     * Fills the usage type holder and the OID text for entry iUsage.
     */
    public void extendedKeyUsage(
            int iUsage, 
            Integer type, 
            String [] oid) throws NPKI_Exception {
        int iReturn;

        if (m_context == -1L) {
            throw new NPKI_Exception(-1228);
        }

        if ((iReturn = x509ExtendedKeyUsage(
                m_context, 
                iUsage, 
                type, 
                oid)) != 0) {
            throw new NPKI_Exception(iReturn);
        }
    }

    /**
     * Returns the number of access descriptions reported natively. aIA takes a position index.
     */
    public int aIAInfo() throws NPKI_Exception {
        int iReturn;
        Integer accessDescriptionSequenceTotal = new Integer(0);

        if (m_context == -1L) {
            throw new NPKI_Exception(-1228);
        }

        if ((iReturn = x509AIAInfo(
                m_context, 
                accessDescriptionSequenceTotal)) 
                != 0) {
            throw new NPKI_Exception(iReturn);
        }

        return accessDescriptionSequenceTotal;
    }

    /**
     * Fills the access method, general name type, value bytes and OID text for one access
     * description. The Integer holders are outputs, not filters.
     */
    public void aIA(
            int index, 
            Integer accessMethod, 
            Integer generalNameType, 
            byte [][] generalNameValue, 
            String [] generalNameOid) throws NPKI_Exception {
        int iReturn;

        if (m_context == -1L) {
            throw new NPKI_Exception(-1228);
        }

        if ((iReturn = 
                x509AIA(
                        m_context, 
                        index, 
                        accessMethod, 
                        generalNameType, 
                        generalNameValue, 
                        generalNameOid)) 
                        != 0) {
            throw new NPKI_Exception(iReturn);
        }
    }

    /**
     * Returns the number of certificate policies reported natively.
     */
    public int certificatePoliciesInfo() throws NPKI_Exception {
        int iReturn;
        Integer cPolicies = new Integer(0);

        if (m_context == -1L) {
            throw new NPKI_Exception(-1228);
        }

        if ((iReturn = x509CertificatePoliciesInfo(
                m_context, 
                cPolicies)) 
                != 0) {
            throw new NPKI_Exception(iReturn);
        }

        return cPolicies;
    }

    /**
     * Fills the policy identifier text and, in cPolicyQualifiers, a qualifier count for policy
     * iPolicy.
     */
    public void certificatePolicy(
            int iPolicy, 
            String [] policyIdentifier, 
            Integer cPolicyQualifiers) throws NPKI_Exception {
        int iReturn;

        if (m_context == -1L) {
            throw new NPKI_Exception(-1228);
        }

        if ((iReturn = x509CertificatePolicy(
                m_context, 
                iPolicy, 
                policyIdentifier, 
                cPolicyQualifiers)) 
                != 0) {
            throw new NPKI_Exception(iReturn);
        }
    }

    /**
     * The only position passed is iPolicy; no separate qualifier index exists, so which qualifier
     * is read is decided on the native side. The CPS URI, user notice organization and notice
     * reference each come back as bytes plus text.
     */
    public void policyQualifier(
            int iPolicy, 
            Integer typeId, 
            byte [][] cpsUri, 
            String [] cpsString, 
            Integer userNoticeQualifierPresent, 
            byte [][] organization, 
            String [] organizationString, 
            Integer cNumbers, 
            Integer askFileFormat, 
            byte [][] noticeReference, 
            String [] noticeReferenceString) throws NPKI_Exception {
        int iReturn;

        if (m_context == -1L) {
            throw new NPKI_Exception(-1228);
        }

        if ((iReturn = x509PolicyQualifier(
                m_context, 
                iPolicy, 
                typeId, 
                cpsUri, 
                cpsString, 
                userNoticeQualifierPresent, 
                organization, 
                organizationString, 
                cNumbers, 
                askFileFormat, 
                noticeReference, 
                noticeReferenceString)) 
                != 0) {
            throw new NPKI_Exception(iReturn);
        }
    }

    /**
     * Fills notice number iNumber both as raw bytes and as text.
     */
    public void noticeNumber(
            int iNumber, 
            byte [][] noticeNumber, 
            String [] noticeNumberString) throws NPKI_Exception {
        int iReturn;

        if (m_context == -1L) {
            throw new NPKI_Exception(-1228);
        }

        if ((iReturn = x509NoticeNumber(
                m_context, 
                iNumber, 
                noticeNumber, 
                noticeNumberString)) 
                != 0) {
            throw new NPKI_Exception(iReturn);
        }
    }

    /**
     * Main decode call. It hands the encoded certificate to the native context together with all
     * fourteen caller holders and returns nothing itself.
     */
    public void decodeCertificate(
            byte [] certificate,
            byte [][] authorityKeyIdentifier,
            byte [][] subjectKeyIdentifier,
            byte [][] issuerName,
            byte [][] subjectName,
            byte [][] subjectPublicKeyInformation,
            String [] issuerNameString,
            String [] subjectNameString,
            String [] subjectPublicKeyAlgorithmND,
            String [] signatureAlgorithm,
            Integer version,
            Integer serialNumberByteLength,
            Integer modulusBitLength,
            Integer keyUsageBits,
            Integer remainingExtension) throws NPKI_Exception {
        int iReturn;

        if (m_context == -1L) {
            throw new NPKI_Exception(-1228);
        }

        if ((iReturn = x509DecodeCertificate(
                m_context, 
                certificate, 
                authorityKeyIdentifier, 
                subjectKeyIdentifier, 
                issuerName, 
                subjectName, 
                subjectPublicKeyInformation, 
                issuerNameString, 
                subjectNameString, 
                subjectPublicKeyAlgorithmND, 
                signatureAlgorithm, 
                version, 
                serialNumberByteLength, 
                modulusBitLength, 
                keyUsageBits, 
                remainingExtension)) 
                != 0) {
            throw new NPKI_Exception(iReturn);
        }
    }

    public byte[] getExtensionData(
            int extensionIndex,
            Integer extensionType,
            String [] oid,
            Boolean isCritical) throws NPKI_Exception {
        int iReturn;
        
        // One-slot out array. The method returns whatever the native call leaves in slot 0, and
        // null if it leaves the slot empty.
        byte[][] data = new byte[1][];
        
        if (m_context == -1L) {
            throw new NPKI_Exception(-1228);
        }

        // extensionType, oid and isCritical are filled for the extension at extensionIndex,
        // alongside the returned bytes.
        if ((iReturn = x509GetExtensionData(
                m_context, 
                extensionIndex, 
                extensionType, 
                oid, 
                isCritical, 
                data)) 
                != 0) {
            throw new NPKI_Exception(iReturn);
        }
        return data[0];
    }

    /**
     * Returns the number of issuer alternative names reported natively.
     */
    public int issuerAltNamesInfo() throws NPKI_Exception {
        int iReturn;
        Integer cIssuerAltNames = new Integer(0);

        if (m_context == -1L) {
            throw new NPKI_Exception(-1228);
        }

        if ((iReturn = x509IssuerAltNamesInfo(
                m_context, 
                cIssuerAltNames)) 
                != 0) {
            throw new NPKI_Exception(iReturn);
        }

        return cIssuerAltNames;
    }

    /**
     * Unlike most item methods, the value bytes are returned rather than written into a caller
     * array. genType and genName are still out holders.
     */
    public byte[] issuerAltName(
            int index, 
            Integer genType, 
            String [] genName) throws NPKI_Exception {
        int iReturn;
        // Slot 0 is returned as is, so an unset slot yields null.
        byte[][] genValue = new byte[1][];
       
        if (m_context == -1L) {
            throw new NPKI_Exception(-1228);
        }

        if ((iReturn = x509IssuerAltName(
                m_context, 
                index, 
                genType, 
                genValue, 
                genName)) 
                != 0) {
            throw new NPKI_Exception(iReturn);
        }
        return genValue[0];
    }

    /**
     * Same shape as issuerAltName, but reads subject alternative names through x509SubjectAltName.
     */
    public byte[] subjectAltName(
            int index, 
            Integer genType, 
            String[] genName) throws NPKI_Exception {
        int iReturn;
        // Slot 0 is returned as is, so an unset slot yields null.
        byte[][] genValue = new byte[1][];
        
        if (m_context == -1L) {
            throw new NPKI_Exception(-1228);
        }

        if ((iReturn = x509SubjectAltName(
                m_context, 
                index, 
                genType, 
                genValue, 
                genName)) 
                != 0) {
            throw new NPKI_Exception(iReturn);
        }
        return genValue[0];
    }

    /**
     * Returns the number of subject alternative names reported natively.
     */
    public int subjectAltNamesInfo() throws NPKI_Exception {
        int iReturn;
        Integer cSubjectAltNames = new Integer(0);
    
        if (m_context == -1L) {
            throw new NPKI_Exception(-1228);
        }

        if ((iReturn = x509SubjectAltNamesInfo(
                m_context, 
                cSubjectAltNames)) 
                != 0) {
            throw new NPKI_Exception(iReturn);
        }

        return cSubjectAltNames;
    }

    /**
     * Returns the key usage bits as a short read back from a Short holder, or 0 if the native call
     * leaves the holder unchanged.
     */
    public short keyUsageInfo() throws NPKI_Exception {
        int iReturn;
        // The cast is required because Short has no constructor taking an int.
        Short keyUsageBits = new Short((short)0);

        if (m_context == -1L) {
            throw new NPKI_Exception(-1228);
        }

        if ((iReturn = x509KeyUsageInfo(m_context, keyUsageBits)) != 0) {
            throw new NPKI_Exception(iReturn);
        }

        return keyUsageBits;
    }

    /**
     * No index is passed. The description, OID, criticality, multi-value limits, encoding metadata
     * and three raw byte arrays all come back through eighteen caller holders.
     */
    public void novellExtensionInfo(
            String [] extensionDesc,
            String [] extensionOid,
            Boolean isCritical,
            Short encodingDataLength,
            Short elementCount,
            Short fieldType,
            Short encodingTypeFlag,
            Short valueRepresentation,
            Boolean multiValued,
            Short multiValuedMinLength,
            Short multiValuedMaxLength,
            Short multiValuedMinValues,
            Short multiValuedMaxValues,
            Short structTypeFlag,
            Short termElementCount,
            byte [][] rawEncodingData,
            byte [][] rawDerEncoding,
            byte [][] rawDecodedValue) throws NPKI_Exception {
        int iReturn;

        if (m_context == -1L) {
            throw new NPKI_Exception(-1228);
        }

        // This is the instance native call, so this object is passed along with the handle.
        if ((iReturn = x509NovellExtensionInfo(
                m_context, 
                extensionDesc, 
                extensionOid, 
                isCritical, 
                encodingDataLength, 
                elementCount, 
                fieldType, 
                encodingTypeFlag, 
                valueRepresentation, 
                multiValued, 
                multiValuedMinLength, 
                multiValuedMaxLength, 
                multiValuedMinValues, 
                multiValuedMaxValues, 
                structTypeFlag, 
                termElementCount, 
                rawEncodingData, 
                rawDerEncoding, 
                rawDecodedValue)) 
                != 0) {
            throw new NPKI_Exception(iReturn);
        }
    }
}
