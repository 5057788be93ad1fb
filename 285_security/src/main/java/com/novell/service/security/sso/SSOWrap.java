/*
 * Declares the constants and the static native entry points for a secret store addressed by tree
 * name. The constants are status flag bits and a block of integer return codes. The native calls
 * add, remove, read, write and enumerate secret IDs, unlock the store and set up a context. Every
 * method is native, so the class holds no state and no Java logic. Nothing in this class loads a
 * native library, so a call made before the implementing library is linked throws
 * UnsatisfiedLinkError.
 */
package com.novell.service.security.sso;

public class SSOWrap {
	// status flags
	public final static int NWSS_NON_REPUDIATE_F      = 0x0001;
	/**
	 * The first two flags sit in the low 16 bits and the rest start at bit 16, so flags from both
	 * groups can be OR-ed into one int without overlapping; for example NWSS_CREATE_ID_F |
	 * NWSS_SECRET_LOCKED_F is 0x00010002.
	 */
	public final static int NWSS_CREATE_ID_F          = 0x0002;
	public final static int NWSS_SECRET_LOCKED_F      = 0x00010000;
	public final static int NWSS_SECRET_NOT_INITIALIZED_F = 0x00020000;
	public final static int NWSS_REPUDIATE_INFO_F     = 0x00040000;
	public final static int NWSS_STORE_NOT_SYNCED_F   = 0x00080000;

	// return codes
	public final static int NWSS_SUCCESS = 0;
	/**
	 * Success is 0 and each error code is negative, running without gaps from -800 to -831, so a
	 * sign test on a code separates success from the listed errors.
	 */
	public final static int NWSS_ERR_DN_TOO_LONG = -800;
	public final static int NWSS_ERR_NICI_FAILURE = -801;
	public final static int NWSS_ERR_INVALID_SECRET_ID = -802;
	public final static int NWSS_ERR_SYSTEM_FAILURE = -803;
	public final static int NWSS_ERR_ACCESS_DENIED = -804;
	public final static int NWSS_ERR_NDS_INTERNAL_FAILURE = -805;
	public final static int NWSS_ERR_SECRET_UNINITIALIZED = -806;
	public final static int NWSS_ERR_BUFFER_LEN = -807;
	public final static int NWSS_ERR_INCOMPATIBLE_VERSION = -808;
	public final static int NWSS_ERR_CORRUPTED_STORE = -809;
	public final static int NWSS_ERR_SECRET_ID_EXISTS = -810;
	public final static int NWSS_ERR_NDS_PWORD_CHANGED = -811;
	public final static int NWSS_ERR_INVALID_TARGET_OBJECT = -812;
	public final static int NWSS_ERR_STORE_NOT_FOUND = -813;
	public final static int NWSS_ERR_SERVICE_NOT_FOUND = -814;
	public final static int NWSS_ERR_SECRET_ID_TOO_LONG = -815;
	public final static int NWSS_ERR_ENUM_BUFF_TOO_SHORT = -816;
	public final static int NWSS_ERR_NOT_AUTHENTICATED = -817;
	public final static int NWSS_ERR_NOT_SUPPORTED = -818;
	public final static int NWSS_ERR_NDS_PWORD_INVALID = -819;
	public final static int NWSS_ERR_NICI_OUTOF_SYNC = -820;
	public final static int NWSS_ERR_SERVICE_NOT_SUPPORTED = -821;
	public final static int NWSS_ERR_TOKEN_NOT_SUPPORTED = -822;
	public final static int NWSS_ERR_UNICODE_OP_FAILURE = -823;
	public final static int NWSS_ERR_TRANSPORT_FAILURE = -824;
	public final static int NWSS_ERR_CRYPTO_OP_FAILURE = -825;
	public final static int NWSS_ERR_SERVER_CONN_FAILURE = -826;
	public final static int NWSS_ERR_CONN_ACCESS_FAILURE = -827;
	public final static int NWSS_ERR_ENUM_BUFF_TOO_LONG = -828;
	public final static int NWSS_ERR_SECRET_BUFF_TOO_LONG = -829;
	public final static int NWSS_ERR_SECRET_ID_TOO_SHORT = -830;
	public final static int NWSS_ERR_CORRUPTED_PACKET_DATA = -831;

	public static native byte[] getLocalString(java.lang.String str, java.lang.Integer length);
	public static native java.lang.String getUnicodeString( byte[] locale, java.lang.Integer length);
	/**
	 * Several operations come as a pair of overloads, one taking only the tree name and one that
	 * also takes a secret ID or match string.
	 */
	public static native int addSecretID(java.lang.String treename, int flags);
    public static native int addSecretID(java.lang.String treename, java.lang.String secretid, int flags);
    public static native int removeSecretID(java.lang.String treename, int flags);
    public static native int removeSecretID(java.lang.String treename, java.lang.String secretid, int flags);
    public static native int removeALLSecrets(java.lang.String treename, int flags);
    /**
     * The length arguments are java.lang.Integer objects rather than int, so the caller passes an
     * object reference and may pass null.
     */
    public static native byte[] readSecret(java.lang.String treename, int flags, java.lang.Integer readlength, java.lang.Integer bufferlen);
    public static native byte[] readSecret(java.lang.String treename, java.lang.String secretid, int flags, java.lang.Integer readlength, java.lang.Integer bufferlen);
    public static native int writeSecret(java.lang.String treename, int flags, byte[] secretid);
    public static native int writeSecret(java.lang.String treename, java.lang.String secretid, int flags, byte[] secretbuf);
    public static native java.lang.String enumerateSecretIDs(java.lang.String treename, int flags, java.lang.Integer entrycount, java.lang.Integer bufferlen);
    public static native java.lang.String enumerateSecretIDs(java.lang.String treename, java.lang.String matchstring, int flags, java.lang.Integer entrycount, java.lang.Integer bufferlen);
    public static native int unLockSecretStore(int flags, java.lang.String password);
    public static native int unLockSecretStore(java.lang.String treepath, int flags, java.lang.String password);
	public static native int establishSSOContext(java.lang.String treeName);
}
