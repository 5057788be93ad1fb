package com.novell.security.japi.pki;

/**
 *  This class provides access to reading and creating of Secure SSL containers.
 *  <p>&nbsp;
 */
public class NPKITcache extends NPKIToolbox {
    /**
     * Native handle of the cache context. The value -1 means no context is held, and every method
     * that uses the handle checks for -1 first.
     */
    private long m_context;

    /** Use common or nickname, if supported (default for 'write') */ 
    public final static int NPKIT_PEM_NORMAL_NAME = 0;
    /** Write all elements as ASCII text */ 
    public final static int NPKIT_PEM_ASCII_NAME = 1;
    /** Overwrite file if it exists (default: returns error if file exists) */ 
    public final static int NPKIT_PEM_OVERWRITE_FILE = 100;

    /** Set format to ANSI DER encoded data (default) */ 
    public final static int NPKIT_NORMAL_FORMAT = 0;
    /** Set format to ASCII PEM encoded data */ 
	public final static int NPKIT_PEM_FORMAT = 1;

    /** Unknown format */ 
    public final static int NPKIT_PEM_OBJ_UNKNOWN = 0;
    /** X509 Certificate */ 
    public final static int NPKIT_PEM_OBJ_X509 = 1;
    /** PKCS#10 Request */ 
    public final static int NPKIT_PEM_OBJ_X509_REQUEST = 2;
    /** Trusted Certificate */ 
    public final static int NPKIT_PEM_OBJ_X509_TRUSTED = 3;
    /** Certificate Revocation List */ 
    public final static int NPKIT_PEM_OBJ_CRL = 4;
    /** PKCS#7 CRL or Certificate */ 
    public final static int NPKIT_PEM_OBJ_PKCS7 = 5;
    /** PKCS#8 Private Key */ 
    public final static int NPKIT_PEM_OBJ_WRAP_PRIV_KEY = 6;
    /** Terisa Private Key */ 
    public final static int NPKIT_PEM_OBJ_TERISA_KEY_FILE = 7;
    /** Standard RSA Private Key */ 
    public final static int NPKIT_PEM_OBJ_RSA_PRIV_KEY = 8;
    /** Standard Private Key */ 
    public final static int NPKIT_PEM_OBJ_PRIV_KEY = 9;


    /**
     * Creates a NPKITcache and its cache context.
     *
     * @exception NPKI_Exception
     *            thrown by the NPKITcache constructor
     */

    public NPKITcache() throws NPKI_Exception {
	// The marker must be set before initialize() runs, so that createContext() does not try to
	// free a handle that was never allocated.
	m_context = -1;
	initialize();
    }

    /**
     * Initializes the NPKITcache object.
     *
     * @exception NPKI_Exception
     *            thrown by the initialize method
     */

    public void initialize()
	    throws NPKI_Exception {
	// The toolbox is initialized before the context is created, so the native calls below run only
	// after the base setup has finished.
	super.initialize();
	createContext();
    }

    /**
     * Other classes read this handle, for example NPKITcertificate.signCertificate, which rejects
     * -1. The value is -1 after freeContext() or if creation failed.
     */
    public long getContextHandle() {
	return m_context;
    }


    // JNI method
    private static native int cacheCreateContext(Long context);


    /**
     * Creates a cache context.
     * The cache may be cached credential info to export into other
     * databases.  This provides for exporting of certificates and credentials between
     * two directories.
     *
     * @exception NPKI_Exception
     *            thrown by the createContext method
     */

    public void createContext()
	    throws NPKI_Exception {
	int rc;
	// The native call receives this holder, and the new handle is read back from it only when the
	// return code is zero.
	Long contextHandle = new Long(0);

	// Calling createContext() again releases the current context first, so an object never holds
	// two native contexts at once.
	if (m_context != -1) {
	    freeContext();
	}
	// On failure m_context stays at -1, because the earlier free cleared it, so later calls fail
	// the -1 check instead of using a stale handle.
	if ((rc = NPKITcache.cacheCreateContext(contextHandle)) != 0) {
	    throw new NPKI_Exception(rc);
	}
	m_context = contextHandle.longValue();
    }


    // JNI method
    private static native void cacheFreeContext(long context);


    /**
     * Frees an allocated context.
     */

    public void freeContext() {
	// Freeing twice is harmless. The native free runs only while a handle is held, and the field
	// is always reset to -1 afterwards.
	if (m_context != -1) {
	    NPKITcache.cacheFreeContext(m_context);
	}
	m_context = -1;
    }


    // JNI method
    private static native void cacheClearAllElements(long context);


    /**
     * Clears all elements in a cache context.
     *
     */

    public void clearAllElements() {
	// With no context this does nothing and throws nothing, unlike the other operations, which
	// throw when the handle is -1.
	if (m_context != -1) {
	    NPKITcache.cacheClearAllElements(m_context);
	}
    }


    // JNI method
    private static native int cacheAddElement(long context, int cacheElement, byte[] data);


    /**
     * Add an element to a cache context.
     *
     * @param cacheElement type of element to add
     *
     * @param data to add
     *
     * @exception NPKI_Exception
     *            thrown by the addElement method
     */

    public void addElement(int cacheElement,
	    byte[] data)
	    throws NPKI_Exception {
	int rc;

	// With no context this throws a fixed code rather than passing -1 to native code. The same
	// code is used by every method in this class that needs a context.
	if (m_context == -1) {
	    throw new NPKI_Exception(-1228);
	}
	// Any nonzero native return code becomes an NPKI_Exception that carries the same code.
	if ((rc = NPKITcache.cacheAddElement(m_context, cacheElement, data)) != 0) {
	    throw new NPKI_Exception(rc);
	}
    }


    // JNI method
    private static native int cacheAddPKCS12Elements(long context, String password,
	    byte[] data, Integer pkcs12ItemCount);


    /**
     * Add PKCS#12 elements to a cache.
     * Cached data may be exported to another repository.
     *
     * @param pkcs12Password pkcs#12 password
     *
     * @param data pkcs#12 data
     *
     * @param pkcs12ItemCount number of pkcs#12 items
     *
     * @exception NPKI_Exception
     *            thrown by the addPKCS12Elements method
     */

    public void addPKCS12Elements(String pkcs12Password,
	    byte[] data,
	    Integer pkcs12ItemCount)
	    throws NPKI_Exception {
	int rc;

	// The password, the data and the count holder go to native code unchanged, and no Java-side
	// null or length checks are made.
	if (m_context == -1) {
	    throw new NPKI_Exception(-1228);
	}
	if ((rc = NPKITcache.cacheAddPKCS12Elements(m_context, 
		pkcs12Password, data, pkcs12ItemCount)) != 0) {
	    throw new NPKI_Exception(rc);
	}
    }


    // JNI method
    private static native int cacheExportToPKCS12(long context, int entryType,
	    String tag, String nickname, String password, byte[][] pkcs12Obj);


    /**
     * Exports an item to PKCS#12.
     *
     * @param entryType type of entry
     *
     * @param tag key tag name
     *
     * @param nickname item name
     *
     * @param password |optional) password
     *
     * @exception NPKI_Exception
     *            thrown by the exportToPKCS12 method
     */

    public void exportToPKCS12(int entryType,
	    String tag,
	    String nickname,
	    String password,
	    byte[][] pkcs12Obj)
	    throws NPKI_Exception {
	int rc;

	// pkcs12Obj is an output array that the native call fills. The caller allocates the outer
	// array.
	if (m_context == -1) {
	    throw new NPKI_Exception(-1228);
	}
	if ((rc = NPKITcache.cacheExportToPKCS12(m_context, entryType, tag, nickname, password, pkcs12Obj)) != 0) {
	    throw new NPKI_Exception(rc);
	}
    }


    // JNI method
    private static native int cacheElementInfo(long context, int infoFlag,
	    Integer infoReturnFlag, byte[][] data, int skipFlag);


    /**
     * Return information about elements in a cache context.
     *
     * @param infoFlag flag
     *        <ul>
     *        <li>NPKT_REQUEST_COUNT
     *        <li>NPKT_USER_CERTIFICATES
     *        <li>NPKT_USER_ENCRYPTION_KEYS
     *        <li>NPKT_USER_KEYS
     *        <li>NPKT_USER_SIGNATURE_KEYS
     *        <li>NPKT_TRUSTED_ROOT_CERTIFICATES
     *        <li>NPKT_TRUSTED_CERTIFICATES
     *        <li>NPKT_INTERMEDIATE_CERTIFICATES
     *        </ul>
     *
     * @param data |optional) data
     *
     * @exception NPKI_Exception
     *            thrown by the elementInfo method
     */

    public int elementInfo(int infoFlag,
	    byte[][] data)
	    throws NPKI_Exception {
	int rc;
	// This holder receives the native result, and its value is returned only if the call succeeds.
	Integer infoReturnFlag = new Integer(0);

	if (m_context == -1) {
	    throw new NPKI_Exception(-1228);
	}
	// This overload passes 0 as the skip flag, which is the same as calling the three-argument
	// version with skipFlag 0.
	if ((rc = NPKITcache.cacheElementInfo(m_context, infoFlag, infoReturnFlag, data, 0)) != 0) {
	    throw new NPKI_Exception(rc);
	}
	// The value returned is whatever the native call left in the holder, not a status code. Errors
	// are reported only through the exception.
	return infoReturnFlag.intValue();
    }


    /**
     * Return information about elements in a secure cache context.
     *
     * @param infoFlag flag
     *        <ul>
     *        <li>NPKT_REQUEST_COUNT
     *        <li>NPKT_USER_CERTIFICATES
     *        <li>NPKT_USER_ENCRYPTION_KEYS
     *        <li>NPKT_USER_KEYS
     *        <li>NPKT_USER_SIGNATURE_KEYS
     *        <li>NPKT_TRUSTED_ROOT_CERTIFICATES
     *        <li>NPKT_TRUSTED_CERTIFICATES
     *        <li>NPKT_INTERMEDIATE_CERTIFICATES
     *        </ul>
     *
     * @param skipFlag
     *        <ul>
     *        <li>NPKT_ELEMENT_SKIP_CERTIFICATES
     *        <li>NPKT_ELEMENT_SKIP_PUBLIC_KEY
     *        <li>NPKT_ELEMENT_SKIP_WRAP_PRIVATE
     *        <li>NPKT_ELEMENT_SKIP_PRIVATE
     *        <li>NPKT_ELEMENT_OFFSET
     *        </ul>
     *
     * @param data |optional) data
     *
     * @exception NPKI_Exception
     *            thrown by the elementInfo method
     */

    public int elementInfo(int skipFlag,
	    int infoFlag,
	    byte[][] data)
	    throws NPKI_Exception {
	int rc;
	// The argument order here is skipFlag first and then infoFlag, but the native call takes
	// infoFlag before the skip flag, so swapping the two compiles yet queries the wrong thing.
	Integer infoReturnFlag = new Integer(0);

	if (m_context == -1) {
	    throw new NPKI_Exception(-1228);
	}
	// The native call receives skipFlag last and unchanged.
	if ((rc = NPKITcache.cacheElementInfo(m_context, infoFlag, infoReturnFlag, data, skipFlag)) != 0) {
	    throw new NPKI_Exception(rc);
	}
	return infoReturnFlag.intValue();
    }


    // JNI method
    private static native int cacheWrite(long context, int objectType,
	    String path, String label);


    /**
     * Writes data from a cache context.
     * The data is written to a file specified by path.
     *
     * @param objectType type
     *        <ul>
     *        <li>X509_TYPE_PKCS8
     *        <li>X509_TYPE_PKCS12
     *        <li>X509_TYPE_PEM
     *        <li>X509_TYPE_DER
     *        </ul>
     *
     * @param path (|optional) path
     *
     * @param label (|optional) label
     *
     * @exception NPKI_Exception
     *            thrown by the write method
     */

    public void write(int objectType,
	    String path,
	    String label)
	    throws NPKI_Exception {
	int rc;

	if (m_context == -1) {
	    throw new NPKI_Exception(-1228);
	}
	// Path and label are passed through as given, and whether null is accepted is decided by the
	// native code.
	if ((rc = NPKITcache.cacheWrite(m_context, objectType, path, label)) != 0) {
	    throw new NPKI_Exception(rc);
	}
    }


    // JNI method
    private static native int cacheRead(long context, int objectType,
	    String input, String password, Integer returnType);


    /**
     * Read an item into the cache
     *
     * @param objectType
     *        <ul>
     *        <li>X509_TYPE_PKCS8
     *        <li>X509_TYPE_PKCS12
     *        <li>X509_TYPE_PEM
     *        <li>X509_TYPE_DER
     *        </ul>
     *
     * @param input (|optional) filename
     *
     * @param password |optional)
     *
     * @return type
     *
     * @exception NPKI_Exception
     *            thrown by the read method
     */

    public int read(int objectType,
	    String input,
	    String password)
	    throws NPKI_Exception {
	int rc;
	// This holds the object type detected during the read, which is returned to the caller.
	Integer returnType = new Integer(0);

	if (m_context == -1) {
	    throw new NPKI_Exception(-1228);
	}
	// The type that was found is reported only when the read succeeds. On failure the exception
	// carries the native code.
	if ((rc = NPKITcache.cacheRead(m_context, objectType, input, password, returnType)) != 0) {
	    throw new NPKI_Exception(rc);
	}
	return returnType.intValue();
    }
}
