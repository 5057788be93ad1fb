package com.novell.security.japi.pki;

/**
 * This class provides access to Certificate Revocation List (CRL).
 * <p>&nbsp;
 */
public class NPKITcrl extends NPKIToolbox {
    /**
     * Native handle of the CRL context. The value -1 means no context is held.
     */
    private long m_context;

    /**
     * Creates a NPKITcrl and its CRL context.
     *
     * @exception NPKI_Exception
     *            thrown by the NPKITcrl constructor
     */

    public NPKITcrl() throws NPKI_Exception {
	// The marker is set before initialize(), so that createContext() does not free a handle that
	// does not exist.
	m_context = -1;
	initialize();
    }

    /**
     * Initialized the crl object.
     *
     * @exception NPKI_Exception
     *            thrown by the initialize method
     */

    protected void initialize()
	    throws NPKI_Exception {
	// This is protected here, unlike the public initialize() of the sibling classes, so outside
	// callers cannot re-run the setup.
	super.initialize();
	createContext();
    }


    // JNI method
    private static native int  crlCreateContext(Long context);


    /**
     * Creates a CRL context.
     *
     * @exception NPKI_Exception
     *            thrown by the createContext method
     */

    public void createContext()
	    throws NPKI_Exception {
	int rc;
	Long contextHandle = new Long(0);

	// Unlike the sibling classes, every CRL method calls loadLibrary() before it touches native
	// code, so the native library is in place even before a native free.
	loadLibrary();
	// An existing context is released before a new one is made, so at most one native CRL context
	// is held at a time.
	if (m_context != -1) {
	    freeContext();
	}
	// On failure m_context stays -1, so later calls fail the -1 check and no freed handle is
	// reused.
	if ((rc = NPKITcrl.crlCreateContext(contextHandle)) != 0) {
	    throw new NPKI_Exception(rc);
	}
	m_context = contextHandle.longValue();
    }


    // JNI method
    private static native void  crlFreeContext(long crlHandle);


    /**
     * Frees an allocated CRL context. 
     *
     * @exception NPKI_Exception
     *            thrown by the freeContext method.
     */

    public void freeContext()
	    throws NPKI_Exception {
	// The library is loaded first, because the native free below may need it, and it is loaded
	// even when nothing is held.
	loadLibrary();
	if (m_context != -1) {
	    NPKITcrl.crlFreeContext(m_context);
	}
	// The field is always reset, which makes repeated calls harmless.
	m_context = -1;
    }


    // JNI method
    private static native int crlDecode(long crlHandle, byte[] data,
	    byte[][] extensionValue, Integer extensionCount,
	    String[] extensionOID, byte[][] criticalFlag,
	    Integer criticalFlagCount, String[] invalidityDateExtension,
	    Integer revokedCount, Integer serialNumberCount,
	    Integer reasonCodeCount, Integer invalidityDateCount);


    /**
     * Decodes a CRL context.
     *
     * @param data byte array of CRL data
     *
     * @param extensionValue (|optional) value
     *
     * @param extensionCount (|optional) number of extensions
     *
     * @param extensionOID (|optional) extension OIDs
     *
     * @param criticalFlag critical/no-critical flag
     *
     * @param criticalFlagCount number of critical/no-critical flags
     *        <ul>
     *        <li>YES
     *        <li>NO
     *        </ul>
     *
     * @param invalidityDateExtension location
     *
     * @param revokedCount number of revoked items
     *
     * @param serialNumberCount number of serial items
     *
     * @param reasonCodeCount number of reason code items
     *
     * @param invalidityDateCount number of invalidity date items
     *
     * @exception NPKI_Exception
     *            thrown by the decode method
     */

    public void decode(byte[] data, byte[][] extensionValue,
	    Integer extensionCount, String[] extensionOID,
	    byte[][] criticalFlag, Integer criticalFlagCount,
	    String[] invalidityDateExtension, Integer revokedCount,
	    Integer serialNumberCount, Integer reasonCodeCount,
	    Integer invalidityDateCount)
	    throws NPKI_Exception {
	int rc;

	loadLibrary();
	// The code thrown when no context is held matches NPKITcache and differs from the one used by
	// NPKITcertificate.
	if (m_context == -1) {
	    throw new NPKI_Exception(-1228);
	}
	// All arrays and Integer holders are handed to native code to receive the decoded counts, OIDs
	// and values. The caller must allocate them.
	if ((rc = NPKITcrl.crlDecode(m_context, data, extensionValue,
		extensionCount, extensionOID, criticalFlag, criticalFlagCount,
		invalidityDateExtension, revokedCount, serialNumberCount,
		reasonCodeCount, invalidityDateCount)) != 0) {
	    throw new NPKI_Exception(rc);
	}
    }


    // JNI method
    private static native int crlEntryExtensionInfo(long crlHandle, int entryIndex,
	    Integer extensionCount, String[] extensionOID,
	    Boolean criticalFlag, byte[][] value);


    /**
     * Returns CRL entry extension information.
     *
     * @param entryIndex count
     *
     * @param extensionCount (|optional                                                                        ) number of extensions
     *
     * @param extensionOID (|optional                                                                         ) extension OID
     *
     * @param criticalFlag critical/no-critical flag
     *        <ul>
     *        <li>YES
     *        <li>NO
     *        </ul>
     *
     * @param value returned value
     *
     * @exception NPKI_Exception
     *            thrown by the entryExtensionInfo method
     */

    public void entryExtensionInfo(int entryIndex, Integer extensionCount,
	    String[] extensionOID, Boolean criticalFlag, byte[][] value)
	    throws NPKI_Exception {
	int rc;

	loadLibrary();
	if (m_context == -1) {
	    throw new NPKI_Exception(-1228);
	}
	// The entry index and the holders are passed to native code unchanged, with no range check
	// here.
	if ((rc = NPKITcrl.crlEntryExtensionInfo(m_context, entryIndex, extensionCount,
		extensionOID, criticalFlag, value)) != 0) {
	    throw new NPKI_Exception(rc);
	}
    }


    // JNI method
    private static native int crlEntryInfo(long crlHandle, int entryIndex,
	    byte[][] serialNumber, Integer serialSize,
	    Integer revocationReason);


    /**
     * Returns CRL entry information.
     *
     * @param entryIndex count
     *
     * @param serialNumber (|optional) serial number
     *
     * @param serialSize (|optional) serial size
     *
     * @param revocationReason (|optional) revocation reason
     *        <ul>
     *        <li>NPKT_ISSUED_CRL_NOT_REVOKED
     *        <li>NPKT_ISSUED_CRL_UNSPECIFIED
     *        <li>NPKT_ISSUED_CRL_KEY_COMPROMISE
     *        <li>NPKT_ISSUED_CRL_CA_COMPROMISE
     *        <li>NPKT_ISSUED_CRL_CHANGE_AFFILIATION
     *        <li>NPKT_ISSUED_CRL_SUPERSEDED
     *        <li>NPKT_ISSUED_CRL_CESSATION_OF_OPERATION
     *        <li>NPKT_ISSUED_CRL_CERTIFICATE_HOLD
     *        </ul>
     *
     * @exception NPKI_Exception
     *            thrown by the entryInfo method
     */

    public void entryInfo(int entryIndex, byte[][] serialNumber,
	    Integer serialSize, Integer revocationReason)
	    throws NPKI_Exception {
	int rc;

	loadLibrary();
	if (m_context == -1) {
	    throw new NPKI_Exception(-1228);
	}
	// The serial number, its size and the reason code are all returned through the holders, and
	// only on a zero return.
	if ((rc = NPKITcrl.crlEntryInfo(m_context, entryIndex, serialNumber,
		serialSize, revocationReason)) != 0) {
	    throw new NPKI_Exception(rc);
	}
    }


    // JNI method
    private static native int crlExtensionInfo(long crlHandle, int extensionIndex,
	    Integer extensionCount, String[] extensionOID,
	    Boolean criticalFlag, byte[][] value);


    /**
     * Returns CRL extension information.
     *
     * @param entryIndex count
     *
     * @param extensionCount (|optional                                                                        ) number of extensions
     *
     * @param extensionOID (|optional                                                                         ) extension OID
     *
     * @param criticalFlag critical/no-critical flag
     *        <ul>
     *        <li>YES
     *        <li>NO
     *        </ul>
     *
     * @param value returned value
     *
     * @exception NPKI_Exception
     *            thrown by the extensionInfo method
     */

    public void extensionInfo(int entryIndex, Integer extensionCount,
	    String[] extensionOID, Boolean criticalFlag, byte[][] value)
	    throws NPKI_Exception {
	int rc;

	loadLibrary();
	if (m_context == -1) {
	    throw new NPKI_Exception(-1228);
	}
	// This queries the list's own extensions rather than entry extensions. The index parameter is
	// passed as the native extension index.
	if ((rc = NPKITcrl.crlExtensionInfo(m_context, entryIndex, extensionCount,
		extensionOID, criticalFlag, value)) != 0) {
	    throw new NPKI_Exception(rc);
	}
    }


    // JNI method
    private static native int crlInvalidityDateInfo(long crlHandle,
	    Integer invalidityDate);


    /**
     * Returns CRL invalidity information.
     *
     * @return date
     *
     * @exception NPKI_Exception
     *            thrown by the invalidityDateInfo method
     */

    public int invalidityDateInfo()
	    throws NPKI_Exception {
	int rc;
	// This receives the native value, and the value is returned only after a zero return code.
	Integer invalidityDate = new Integer(0);

	loadLibrary();
	if (m_context == -1) {
	    throw new NPKI_Exception(-1228);
	}
	if ((rc = NPKITcrl.crlInvalidityDateInfo(m_context, invalidityDate)) != 0) {
	    throw new NPKI_Exception(rc);
	}
	// The int comes straight from native code, and no date conversion happens here.
	return invalidityDate.intValue();
    }


    // JNI method
    private static native int crlReasonCodeInfo(long crlHandle,
	    Integer reasonCode);


    /**
     * Returns CRL reason code information.
     *
     * @return reason code
     *        <ul>
     *        <li>NPKT_ISSUED_CRL_NOT_REVOKED
     *        <li>NPKT_ISSUED_CRL_UNSPECIFIED
     *        <li>NPKT_ISSUED_CRL_KEY_COMPROMISE
     *        <li>NPKT_ISSUED_CRL_CA_COMPROMISE
     *        <li>NPKT_ISSUED_CRL_CHANGE_AFFILIATION
     *        <li>NPKT_ISSUED_CRL_SUPERSEDED
     *        <li>NPKT_ISSUED_CRL_CESSATION_OF_OPERATION
     *        <li>NPKT_ISSUED_CRL_CERTIFICATE_HOLD
     *        </ul>
     *
     * @exception NPKI_Exception
     *            thrown by the reasonCodeInfo method
     */

    public int reasonCodeInfo()
	    throws NPKI_Exception {
	int rc;
	Integer reasonCode = new Integer(0);

	loadLibrary();
	if (m_context == -1) {
	    throw new NPKI_Exception(-1228);
	}
	if ((rc = NPKITcrl.crlReasonCodeInfo(m_context, reasonCode)) != 0) {
	    throw new NPKI_Exception(rc);
	}
	// The value is returned as received. Its meaning is one of the NPKT_ISSUED_CRL_* reason codes
	// listed above.
	return reasonCode.intValue();
    }
}
