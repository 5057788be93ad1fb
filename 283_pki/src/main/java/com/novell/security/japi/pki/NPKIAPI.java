/*
 * Java front end to a native PKI library. Each wrapper method forwards its arguments, usually with
 * the native context handle held in m_context, to a matching private static native function and
 * turns any nonzero return into an NPKI_Exception that carries that code. The constructor runs
 * initialize, which loads the native library and creates a context; destroy, and finalize when the
 * object is collected, release it again. Results come back through out-parameters that the native
 * side fills: one-element String or byte[] arrays that the wrapper unwraps and returns, or Integer
 * and Short objects that the wrapper creates or the caller supplies. After freeContext, every
 * wrapper that runs checkContext throws until createContext is called again. The int constants are
 * the codes and flag values these calls take and return.
 */
package com.novell.security.japi.pki;

import java.io.IOException;

public class NPKIAPI {

    /**
     * Native return code that dsObjectExists treats as an ordinary "no" answer rather than a
     * failure. It is private because that method is the only reader. Any other nonzero code from
     * that call is still thrown.
     */
    private static final int ERR_NO_SUCH_ENTRY = -601;
    /**
     * Every wrapper compares the native return code with this value. Any other code, including one
     * with no named constant in this class, is passed to the NPKI_Exception constructor unchanged.
     */
    public static final int NPKI_SUCCESS = 0;
    /**
     * From here down the negative constants name return codes a native call can produce. They are
     * plain ints, so a caller that inspects the code an NPKI_Exception was built with compares it
     * against these values.
     */
    public static final int PKI_E_FILE_CREATE = -1201;
    public static final int PKI_E_FILE_OPEN = -1202;
    public static final int PKI_E_FILE_READ = -1203;
    public static final int PKI_E_FILE_WRITE = -1204;
    public static final int PKI_E_FILE_SEEK = -1205;
    public static final int PKI_E_CRYPT_INIT = -1206;
    public static final int PKI_E_NO_KEY_FILE = -1207;
    public static final int PKI_E_GENERATE_KEY = -1208;
    public static final int PKI_E_KEY_SIZE_NOT_SUPPORTED = -1209;
    public static final int PKI_E_KEYS_ALREADY_EXIST = -1210;
    public static final int PKI_E_UPDATE_KMO = -1211;
    public static final int PKI_E_INSUFFICIENT_MEMORY = -1212;
    public static final int PKI_E_BUFFER_OVERFLOW = -1213;
    public static final int PKI_E_BAD_REQUEST_SYNTAX = -1214;
    public static final int PKI_E_DSIO = -1215;
    public static final int PKI_E_CREATE_CERTIFICATE_OR_CSR = -1216;
    public static final int PKI_E_ALGORITHM_NOT_SUPPORTED = -1217;
    public static final int PKI_E_UNKNOWN_ATTRIBUTE = -1218;
    public static final int PKI_E_INVALID_NAME = -1219;
    public static final int PKI_E_INVALID_CREATE_CA_REQUEST = -1220;
    public static final int PKI_E_INVALID_OBJECT = -1221;
    public static final int PKI_E_NOT_SUPPORTED = -1222;
    public static final int PKI_E_ADD_TRUSTED_ROOT = -1223;
    public static final int PKI_E_ADD_KEYPAIR = -1224;
    public static final int PKI_E_ADD_CERTIFICATE = -1225;
    public static final int PKI_E_EXPECTING_CERTIFICATE = -1226;
    public static final int PKI_E_BROKEN_CHAIN = -1227;
    public static final int PKI_E_INIT_ERROR = -1228;
    public static final int PKI_E_WRONG_VERSION = -1229;
    public static final int PKI_E_ONLY_ONE_TREE_CA = -1230;
    public static final int PKI_E_BAD_ROOT_INDEX = -1231;
    public static final int PKI_E_SUBJECT_NAME_COMPARISON_FAILURE = -1232;
    public static final int PKI_E_PUBLIC_KEY_COMPARISON_FAILURE = -1233;
    public static final int PKI_E_NO_RIGHTS = -1234;
    public static final int PKI_TERISA_ESTABLISH_CONTEXT_ERROR = -1235;
    public static final int PKI_TERISA_ADD_ROOT_ERROR = -1236;
    public static final int PKI_TERISA_ADD_KEYS_ERROR = -1237;
    public static final int PKI_TERISA_ADD_CERTIFICATE_ERROR = -1238;
    public static final int PKI_E_SYSTEM_RESOURCES = -1239;
    public static final int PKI_E_PARSE_CERTIFICATE = -1240;
    public static final int PKI_E_NO_TREE_CA = -1241;
    public static final int PKI_E_INVALID_NICKNAME = -1242;
    public static final int PKI_E_USER_ALREADY_IN_LIST = -1243;
    public static final int PKI_E_USER_NOT_FOUND_IN_LIST = -1244;
    public static final int PKI_E_USER_CERT_NOT_FOUND = -1246;
    public static final int PKI_E_INVALID_ALGORITHM = -1247;
    public static final int PKI_E_INVALID_OPERATION = -1248;
    public static final int PKI_E_INVALID_DIGEST = -1249;
    public static final int PKI_E_DATA_NOT_READY = -1251;
    public static final int PKI_E_INVALID_KDK_ID = -1252;
    public static final int PKI_E_INTERNAL_ERROR = -1253;
    public static final int PKI_E_INVALID_CERTIFICATE_TIME = -1254;
    public static final int PKI_E_EXPIRED_CERTIFICATE = -1255;
    public static final int PKI_E_INVALID_SIGNATURE = -1256;
    public static final int PKI_E_KDK_TABLE_FULL = -1257;
    public static final int PKI_E_CERT_INVALID = -1258;
    public static final int PKI_E_CA_ALREADY_INSTALLED = -1259;
    public static final int PKI_E_CA_NOT_OPERATIONAL = -1260;
    public static final int PKI_E_KEY_FAILURE = -1261;
    public static final int PKI_E_INVALID_KEY_ID = -1262;
    public static final int PKI_E_ACCESS_DENIED = -1263;
    public static final int PKI_E_NICI_OUTOF_SYNC = -1264;
    public static final int PKI_E_NO_SECURITY_CONTAINER = -1265;
    public static final int PKI_E_NO_IP_ADDRESSES = -1266;

    /**
     * The error block continues past the blank line with the same scheme, one number lower per
     * constant, down to -1273.
     */
    public static final int PKI_E_NICKNAME_IN_USE = -1267;
    public static final int PKI_E_NOT_CONNECTED_TO_SERVICE = -1268;
    public static final int PKI_E_DUPLICATE = -1269;
    public static final int PKI_E_CRL_INVALID = -1270;
    public static final int PKI_E_CERT_NOT_FOUND = -1271;
    public static final int PKI_E_INVALID_CONTEXT = -1272;
    public static final int PKI_E_SERVICE_NOT_AVAILABLE = -1273;

    /**
     * Sentinel kept in m_context whenever no native context is held. checkContext and freeContext
     * test only for -1, so a real handle equal to -1 would look the same as having no context.
     */
    public static final int NPKI_INVALID_CONTEXT = -1;

    public static final int PKI_DEFAULT_CONFIGURATION = 0;
    public static final int PUBLIC_KEY_ORGANIZATIONAL_CA = 35;

    // NetwarePKIExtensionPolicy
    public static final int PKI_EXTENSION_INCLUDE = 0;
    public static final int PKI_EXTENSION_DONT_INCLUDE = 1;

    // NetwarePKIExtension
    public static final int PKI_EXTENSION_NON_CRITICAL = 0;
    public static final int PKI_EXTENSION_CRITICAL = 2;

    // NetwarePKIExtensionFlag
    public static final int X509_BASIC_CONSTRAINTS_CA = 256;
    public static final int NOVELL_EXTENSION_SERVER_DEFAULT = 256;
    public static final int NOVELL_EXTENSION_USER_DEFAULT = 512;
    public static final int NOVELL_EXTENSION_ORGCA_DEFAULT = 1024;
    /**
     * 65536 is 1 << 16, above every key-usage bit in this group, so it can be OR-ed with them
     * without overlap.
     */
    public static final int NOVELL_EXTENSION_EXTRACTABLE_KEY = 65536;
    /**
     * Key-usage values are single bits from 0x8000 down to 0x80 and equal the hex constants
     * DIGITAL_SIGNATURE to DECIPHER_ONLY further down. For example, DIGITAL_SIGNATURE |
     * KEY_ENCIPHERMENT is 32768 + 8192 = 40960, which is 0xA000.
     */
    public static final int X509_KEY_USAGE_DIGITAL_SIGNATURE = 32768;
    public static final int X509_KEY_USAGE_NON_REPUDIATION = 16384;
    public static final int X509_KEY_USAGE_KEY_ENCIPHERMENT = 8192;
    public static final int X509_KEY_USAGE_DATA_ENCIPHERMENT = 4096;
    public static final int X509_KEY_USAGE_KEY_AGREEMENT = 2048;
    public static final int X509_KEY_USAGE_KEY_CERT_SIGN = 1024;
    public static final int X509_KEY_USAGE_CRL_SIGN = 512;
    public static final int X509_KEY_USAGE_ENCIPHER_ONLY = 256;
    public static final int X509_KEY_USAGE_DECIPHER_ONLY = 128;

    // NetwarePKIExtensionGeneralName
    public static final int X509_GENERAL_NAME_OTHER_NAME = 0;
    public static final int X509_GENERAL_NAME_RFC822_NAME = 1;
    public static final int X509_GENERAL_NAME_DNS_NAME = 2;
    public static final int X509_GENERAL_NAME_X400_ADDRESS = 3;
    public static final int X509_GENERAL_NAME_DIRECTORY_NAME = 4;
    public static final int X509_GENERAL_NAME_EDI_PARTY_NAME = 5;
    public static final int X509_GENERAL_NAME_UNIFORM_RESOURCE_IDENTIFIER = 6;
    public static final int X509_GENERAL_NAME_IP_ADDRESS = 7;
    public static final int X509_GENERAL_NAME_REGISTERED_ID = 8;

    // NetwarePKIExtensionAltNameIdentifier
    public static final int X509_SUBJECT_ALT_NAME_OTHER_NAME = 0;
    public static final int X509_SUBJECT_ALT_NAME_RFC822_NAME = 1;
    public static final int X509_SUBJECT_ALT_NAME_DNS_NAME = 2;
    public static final int X509_SUBJECT_ALT_NAME_X400_ADDRESS = 3;
    public static final int X509_SUBJECT_ALT_NAME_DIRECTORY_NAME = 4;
    public static final int X509_SUBJECT_ALT_NAME_EDI_PARTY_NAME = 5;
    public static final int X509_SUBJECT_ALT_NAME_UNIFORM_RESOURCE_IDENTIFIER = 6;
    public static final int X509_SUBJECT_ALT_NAME_IP_ADDRESS = 7;
    public static final int X509_SUBJECT_ALT_NAME_REGISTERED_ID = 8;

    // NovellPKIAlgorithm
    public static final int PKI_RSA_ALGORITHM = 1;
    public static final int PKI_NIST_EC_P_256_ALGORITHM = 2;
    public static final int PKI_NIST_EC_P_384_ALGORITHM = 4;
    public static final int PKI_NIST_EC_P_521_ALGORITHM = 8;

    // NetwarePKIAlgorithm
    public static final int PKI_UNKNOWN_ALGORITM = 0;
    public static final int PKI_SIGN_WITH_RSA_AND_MD2 = 1;
    public static final int PKI_SIGN_WITH_RSA_AND_MD5 = 2;
    public static final int PKI_SIGN_WITH_RSA_AND_SHA1 = 4;
    public static final int PKI_SIGN_WITH_RSA_AND_SHA_256 = 8;
    public static final int PKI_SIGN_WITH_RSA_AND_SHA_384 = 16;
    public static final int PKI_SIGN_WITH_RSA_AND_SHA_512 = 32;
    public static final int PKI_SIGN_WITH_ECDSA_AND_SHA_256 = 64;
    public static final int PKI_SIGN_WITH_ECDSA_AND_SHA_384 = 128;
    public static final int PKI_SIGN_WITH_ECDSA_AND_SHA_512 = 256;

    /**
     * Certificate-kind bits, 1 through 256. chainCertInfo passes CHAIN_CERT (4) as its order
     * argument. PRIVATE_KEY (2) and PRIVATE_KEY_EXTRACTABLE (4) have the same values as
     * TRUSTED_ROOT_CERT and CHAIN_CERT, so the two groups cannot be told apart inside one int.
     */
    public static final int OBJECT_KEY_CERT = 1;
    public static final int TRUSTED_ROOT_CERT = 2;
    public static final int CHAIN_CERT = 4;
    public static final int CHAIN_CERT_DESCENDING = 8;
    public static final int SELF_SIGNED_CERT = 16;
    public static final int SELF_SIGNED_CERT_EC = 32;
    public static final int OBJECT_KEY_CERT_EC = 64;
    public static final int CHAIN_CERT_EC = 128;
    public static final int WAIVE_SUBJECT_NAME_COMPARISON = 256;
    public static final int PRIVATE_KEY = 2;
    public static final int PRIVATE_KEY_EXTRACTABLE = 4;

    // KMOCapableServerTypeMasks
    public static final int PKI_NO_CA = 0;
    public static final int PKI_ORGANIZATIONAL_CA = 1;
    public static final int PKI_SUB_ORGANIZATIONAL_CA = 2;
    public static final int NOVELL_CERT = 524288;
    public static final int TREE_CA_CERT = 1048576;

    // NetwareDateTimeHandling
    public static final int DEFAULT_YEAR_ENCODING = 0;
    public static final int TWO_DIGIT_YEAR = 0;
    public static final int FOUR_DIGIT_YEAR = 1;

    // NetwarePKIServerQueryMask
    public static final int PKI_SERVICE_INFO = 0;
    public static final int PKI_CA_INFO = 1;
    public static final int PKI_USER_INFO = 2;
    public static final int PKI_SERVER_INFO = 3;
    public static final int PKI_SERVER_HEALTH_CHECK = 4;
    public static final int PKI_CA_INFO_EX = 7;

    // NetwarePKIOptions
    public static final int PKI_OVERWRITE_KEYPAIR = 1;
    public static final int PKI_STORE_PRIVKEY_IN_OBJECT = 2;
    public static final int PKI_PRIVATE_KEY_EXPORTABLE = 4;
    public static final int PKI_CUSTOM_SUBJECT_NAME = 4096;

    // NetwarePKIKeyPairOwner
    public static final int PUBLIC_KEY_SINGLE_SERVER = 306;
    public static final int PUBLIC_KEY_TWO_SERVER = 276;
    public static final int PUBLIC_KEY_EXTERNAL_CA = 276;

    // KMOCapableServerCertificateTypeStatus
    public static final int KMO_EMPTY = 0;
    public static final int KMO_KEY_PAIR_PRESENT = 1;
    public static final int KMO_TRUSTED_ROOT_PRESENT = 2;
    public static final int KMO_CERTIFICATE_PRESENT = 3;
    public static final int KMO_CERTIFICATE_INVALID = -1;

    // NetwarePKICASate
    public static final int NO_CA_OPERATIONAL = 0;
    public static final int TREE_CA_OPERATIONAL = 1;
    public static final int SUB_CA_OPERATIONAL = 2;

    /**
     * Size limits in bytes. The nickname byte limit is exactly twice the character limit (1024 = 2
     * × 512), and a single certificate or CSR is capped at one eighth of MAX_CERTIFICATE_SIZE.
     */
    public static final int MAX_CERTIFICATE_SIZE = 65536;
    public static final int MAX_SINGLE_CERTIFICATE_SIZE = 8192;
    public static final int MAX_CSR_SIZE = 8192;
    public static final int MAX_NICK_NAME_BYTES = 1024;
    public static final int MAX_NICK_NAME_CHARS = 512;

    // UserCertificateFlags
    public static final int PKI_RETRY = 1;
    public static final int PKI_INVALID = -1;

    public static final int USER_CERT_RETRY_COUNT = 3;
    // Defaults
    public static final int UNKNOWN_VERSION = 0;
    public static final int VERSION_ONE = 1;
    public static final int VERSION_TWO = 2;
    public static final int VERSION_THREE = 3;

    /**
     * Critical here is 1, while PKI_EXTENSION_CRITICAL and EXTENSION_CRITICAL are 2.
     */
    public static final int FIELD_NON_CRITICAL = 0;
    public static final int FIELD_CRITICAL = 1;

    public static final int PKI_INTERNAL_KEY_PAIR = 1;
    public static final int PKI_EXTERNAL_KEY_PAIR = 2;

    /**
     * The hex forms of the key-usage bits. Each equals its decimal X509_KEY_USAGE_ twin above; for
     * example, 0x8000 = 32768 and 0x0080 = 128.
     */
    public static final int DIGITAL_SIGNATURE = 0x8000;
    public static final int NON_REPUDIATION = 0x4000;
    public static final int KEY_ENCIPHERMENT = 0x2000;
    public static final int DATA_ENCIPHERMENT = 0x1000;
    public static final int KEY_AGREEMENT = 0x0800;
    public static final int KEY_CERT_SIGN = 0x0400;
    public static final int CRL_SIGN = 0x0200;
    public static final int ENCIPHER_ONLY = 0x0100;
    public static final int DECIPHER_ONLY = 0x0080;

    // NetwarePKIVersion
    public static final int PKIS_VERSION_ONE = 0x10000;
    public static final int PKIS_VERSION_ONE_FIVE = 0x10005;
    public static final int PKIS_VERSION_TWO = 0x20000;

    public static final int PKIS_VERSION_ONE_ZERO_ZERO = 0x10000;
    public static final int PKIS_VERSION_ONE_ZERO_FIVE = 0x10005;
    public static final int PKIS_VERSION_ONE_ZERO_NINE = 0x10009;
    public static final int PKIS_VERSION_TWO_ZERO_ZERO = 0x20000;
    public static final int PKIS_VERSION_TWO_ZERO_TWO = 0x20002;
    public static final int PKIS_VERSION_TWO_ZERO_THREE = 0x20003;
    public static final int PKIS_VERSION_TWO_ONE_ONE = 0x20011;
    public static final int PKIS_VERSION_TWO_TWO_ZERO = 0x20200;
    public static final int PKIS_VERSION_TWO_TWO_ONE = 0x20201;
    public static final int PKIS_VERSION_TWO_FOUR_ZERO = 0x20400;
    public static final int PKIS_VERSION_TWO_FIVE_ZERO = 0x20500;
    public static final int PKIS_VERSION_TWO_FIVE_TWO = 0x20502;
    public static final int PKIS_VERSION_TWO_FIVE_FOUR = 0x20504;
    public static final int PKIS_VERSION_TWO_SIX_ZERO = 0x20600;
    public static final int PKIS_VERSION_TWO_SEVEN_ZERO = 0x20700;
    public static final int PKIS_VERSION_TWO_SEVEN_TWO = 0x20702;
    public static final int PKIS_VERSION_TWO_SEVEN_THREE = 0x20703;
    public static final int PKIS_VERSION_TWO_SEVEN_FOUR = 0x20704;
    public static final int PKIS_VERSION_TWO_SEVEN_FIVE = 0x20705;
    public static final int PKIS_VERSION_TWO_SEVEN_SIX = 0x20706;
    public static final int PKIS_VERSION_TWO_SEVEN_SEVEN = 0x20707;
    public static final int PKIS_VERSION_TWO_SEVEN_EIGHT = 0x20708;
    public static final int PKIS_VERSION_TWO_SEVEN_NINE = 0x20709;
    public static final int PKIS_VERSION_THREE_ZERO_ZERO = 0x30000;
    public static final int PKIS_VERSION_THREE_ONE_ZERO = 0x30100;
    public static final int PKIS_VERSION_THREE_ONE_ONE = 0x30101;

    // NetwarePKIUserCertificateStatus
    public static final int PKI_CERTIFICATE_NORMAL = 4;
    public static final int PKI_CSR_PENDING = 9;
    public static final int PKI_PRIVATE_KEY_NOT_IN_NDS = 6;
    public static final int PKI_CERTIFICATE_ON_HOLD = 65541;

    // NetwarePKIVendor
    public static final int PKI_ALL_VENDORS = 0;
    public static final int PKI_VENDOR_UNKNOWN = 1;
    public static final int PKI_VENDOR_EXTERNAL = 2;
    public static final int PKI_VENDOR_NOVELL = 3;
    public static final int PKI_VENDOR_ENTRUST = 4;
    public static final int PKI_VENDOR_VERISIGN = 5;

    // NetwarePKICASessionHandle
    public static final int PKI_OBJECT_KEY_CERTIFICATE = 1;
    public static final int PKI_TRUSTED_ROOT_CERTIFICATE = 2;
    public static final int PKI_CHAIN_CERTIFICATE = 4;
    public static final int PKI_SELF_SIGNED_CERTIFICATE = 16;
    public static final int PKI_SELF_SIGNED_CERTIFICATE_EC = 32;

    // NetwarePKICASessionCRLType
    public static final int PKI_CRL_TYPE_RSA = 0;
    public static final int PKI_CRL_TYPE_EC = 1;

    // NetwarePKICASessionSignerType
    public static final int PKI_CA_CERT_RSA = 1;
    public static final int PKI_CA_CERT_EC = 2;

    // NetwarePKICASessionSignerMode
    public static final int PKI_CA_SUITE_B_MODE = 4;

    // NetwarePKICASessionActionType
    public static final int PKI_CA_KEY_AND_CERTS = 21;
    public static final int PKI_SUBCA_KEY_AND_CERTS = 5;
    public static final int PKI_CA_KEY_AND_CERTS_EC = 32;
    public static final int PKI_SUBCA_KEY_AND_CERTS_EC = 192;

    // Used for mask for searching for Novell or Tree CA certs.
    public static final int PKI_NOVELL_CERTIFICATE = 524288;
    public static final int PKI_ORG_CA_CERTIFICATE = 1048576;

    // NetwarePKICreateCA
    public static final int PKI_WAIVE_SUBJECT_NAME_IN_CERTIFICATE = 256;

    // TreeWalkerReqType
    public static final int PKI_TYPE_CRL_CONTAINER = 1;
    public static final int PKI_TYPE_CERTIFICATE_CONTAINER = 2;

    // NetwarePKICRLConfigurationTimeIntervalType
    public static final int PKI_MINUTES = 1;
    public static final int PKI_HOURS = 2;
    public static final int PKI_DAYS = 3;
    public static final int PKI_WEEKS = 4;
    public static final int PKI_MONTHS = 5;

    // NetwarePKIDistributionPointType
    public static final int PKI_NS_DOS = 0;
    public static final int PKI_NS_MACINTOSH = 1;
    public static final int PKI_NS_UNIX = 2;
    public static final int PKI_NS_FTAM = 3;
    public static final int PKI_NS_OS2 = 4;

    // NetwarePKIDNListFlags
    public static final int PKI_CLEAR = 1;
    public static final int PKI_ADD = 2;
    public static final int PKI_DELETE = 4;
    public static final int PKI_SORT = 16;

    // NetwarePKICertificateFlags
    public static final int PKI_CLEAR_CERTS = 1;
    public static final int PKI_ADD_CERT = 2;
    public static final int PKI_DEL_CERT = 4;
    public static final int PKI_SORT_LIST = 16;

    // NetwarePKIExtensionFlags
    public static final int EXTENSION_DONT_ENCODE = 1;
    public static final int EXTENSION_CRITICAL = 2;

    // NetwareCertificateCreateFlags
    public static final int NPKI_CERTIFICATE_CREATE_NORMAL = 0;
    public static final int NPKI_CERTIFICATE_CREATE_FORCE = 1;
    public static final int NPKI_CERTIFICATE_CREATE_NO_OVERWRITE = 2;
    public static final int NPKI_CERTIFICATE_CREATE_CA_CHANGE_FORCE = 4;
    public static final int NPKI_DONT_QUERY_IP_AND_DNS = 16;
    public static final int NPKI_DONT_REPLACE_SSL_IP = 32;
    public static final int NPKI_DONT_REPLACE_SSL_DNS = 64;

    // NetwarePKICASetupFlags
    public static final int NPKI_CA_RIGHTS_DEFAULT = 0;
    public static final int NPKI_CA_RIGHTS_READ_NCP = 1;
    public static final int NPKI_CA_RIGHTS_WRITE_ALL = 2;
    public static final int NPKI_CA_RIGHTS_SELF_PROVISION_SERVER = 4;
    public static final int NPKI_CA_RIGHTS_SELF_PROVISION_USER = 8;
    public static final int NPKI_CA_RIGHTS_ISSUE_CRL_ALL = 16;
    public static final int NPKI_CA_CHANGE_HEALTH_CHECK_FORCE = 32;
    public static final int NPKI_CA_ENABLE_SUITEB_MODE = 1;

    // Member variables
    private long m_context = NPKI_INVALID_CONTEXT;

    /**
     * Static, so one successful load serves every instance of this class. It becomes true only
     * after a load returns normally.
     */
    private static boolean m_libLoaded = false;

    /**
     * Loads the native code if no earlier call succeeded. Because the flag is set only after the
     * load returns, a failed attempt is retried on the next call instead of being remembered. OS
     * type 1 takes the two-step path in netwareLoadLibrary. Other platforms call
     * System.loadLibrary("npkiapi"), which the JVM maps to the platform file name, such as
     * libnpkiapi.so or npkiapi.dll, and searches for on java.library.path.
     */
    private void loadLibrary() throws NPKI_Exception {
        if (!m_libLoaded) {
            try {
                // NetWare
                if (OSUtil.getOSType() == 1) {
                    netwareLoadLibrary();
                } else {
                    System.loadLibrary("npkiapi");
                }
                m_libLoaded = true;
            } catch (UnsatisfiedLinkError ule) {
                throw new NPKI_Exception("Unable to load NPKIAPI - library could not be found");

            } catch (SecurityException se) {
                throw new NPKI_Exception("Unable to load NPKIAPI - security exception");

            } catch (Throwable th) {
                throw new NPKI_Exception("Unable to load NPKIAPI");
            }
        }
    }

    /**
     * Starts the host command "load npkiapi", then loads the "npkijni" binding library through
     * System.loadLibrary. An IOException from starting the command is caught and dropped, so only
     * a failure of the npkijni load reaches loadLibrary's catch blocks.
     */
    private void netwareLoadLibrary() throws IOException {
        try {
            Runtime.getRuntime().exec("load npkiapi");
        } catch (IOException ioe) {
        }
        System.loadLibrary("npkijni");
    }

    /**
     * Every context-using wrapper runs this before its native call. It only compares against the
     * -1 sentinel, so a context that was freed and one never created produce the same exception.
     */
    private void checkContext() throws NPKI_Exception {
        if (m_context == NPKI_INVALID_CONTEXT) {
            throw new NPKI_Exception("Invalid | uninitialized context");
        }
    }

    /**
     * Default constructor relies on a call to the initialize method.
     */
    public NPKIAPI() throws NPKI_Exception {
        // Any NPKI_Exception from initialize propagates, so construction completes only after
        // createContext has returned without error. Otherwise no object is handed back.
        initialize();
    }

    /**
     * Receives a boxed Long rather than returning the handle. createContext reads the handle from
     * this same object after the call.
     */
    private static native int NPKICreateContext(Long context);

    /**
     * Replaces the held context with a new one. Calling it on a live object first releases the old
     * handle through freeContext, so the old handle is not overwritten while still allocated. If
     * the native creation then fails, m_context stays at the sentinel, and later wrappers fail in
     * checkContext until a call here succeeds.
     */
    public void createContext() throws NPKI_Exception {

        // A new Long is created here rather than using Long.valueOf or autoboxing, which return a
        // cached instance shared across the JVM for -128 to 127. The handle is read back from this
        // object, so it must not be one that other code also holds.
        Long tempContext = new Long(0);

        int error = NPKI_SUCCESS;

        loadLibrary();

        // release any current context
        freeContext();

        if ((error = NPKICreateContext(tempContext)) != NPKI_SUCCESS) {
            throw new NPKI_Exception(error);
        }

        // Reached only when the native call reports success. A failure leaves the sentinel that
        // freeContext stored.
        m_context = tempContext.longValue();
    }

    private static native void NPKIFreeContext(long context);

    /**
     * A second call finds the sentinel and does nothing. m_context is reset before NPKIFreeContext
     * runs, so even if the native call ends in an Error, no later call, finalize included, passes
     * the same handle to it again.
     */
    public void freeContext() throws NPKI_Exception {

        // The library is loaded even when there is nothing to free, so this method can throw
        // NPKI_Exception when the native code is unavailable. destroy catches that.
        loadLibrary();

        if (m_context != NPKI_INVALID_CONTEXT) {
            long tempContext = m_context;
            m_context = NPKI_INVALID_CONTEXT;
            NPKIFreeContext(tempContext);
        }
    }

    private static native int NPKISetTreeName(long context, String treeName);

    /**
     * Sets the directory tree name on the current context. As in every wrapper here, nothing is
     * checked in Java: a null string or array goes to the native function as it is, and only its
     * return code decides success.
     */
    public void setTreeName(String treeName) throws NPKI_Exception {

        int error;

        loadLibrary();

        checkContext();

        if ((error = NPKISetTreeName(m_context, treeName)) != NPKI_SUCCESS) {
            throw new NPKI_Exception(error);
        }
    }

    private static native int NPKISetDefaultDSContactServerDN(long context, String serverDN);

    /**
     * Stores a default contact server DN on the context. getDefaultDSContactServerDN below reads
     * through the same handle.
     */
    public void setDefaultDSContactServerDN(String serverDN) throws NPKI_Exception {

        int error;

        loadLibrary();

        checkContext();

        if ((error = NPKISetDefaultDSContactServerDN(m_context, serverDN)) != NPKI_SUCCESS) {
            throw new NPKI_Exception(error);
        }
    }

    private static native int NPKIGetDefaultDSContactServerDN(long context, String[] serverDN);

    /**
     * A one-element array serves as the out-parameter. parm[0] starts as null, so if the native
     * call succeeds without writing it, the method returns null rather than throwing.
     */
    public String getDefaultDSContactServerDN() throws NPKI_Exception {

        String[] parm = new String[1];

        int error;

        loadLibrary();

        checkContext();

        if ((error = NPKIGetDefaultDSContactServerDN(m_context, parm)) != NPKI_SUCCESS) {
            throw new NPKI_Exception(error);
        }

        return parm[0];
    }

    private static native int NPKIDSLogin(long context, String username, String password);

    private static native int NPKIDSLoginEx(long context, String username, byte[] encryptedPassword);

    /**
     * Authenticates the context with a user name and a String password, both forwarded unchanged.
     * dsLogout and DSLoginAsServer use the same handle.
     */
    public void dsLogin(String username, String password) throws NPKI_Exception {

        int error;

        loadLibrary();

        checkContext();

        if ((error = NPKIDSLogin(m_context, username, password)) != NPKI_SUCCESS) {
            throw new NPKI_Exception(error);
        }
    }

    /**
     * Same flow as dsLogin, but the password is the caller's byte array, passed without
     * conversion. error is preset to success, but the native result always replaces it before the
     * test.
     */
    public void dsLoginEx(String username, byte[] encryptedPassword) throws NPKI_Exception {

        int error = NPKI_SUCCESS;

        loadLibrary();

        checkContext();

        if ((error = NPKIDSLoginEx(m_context, username, encryptedPassword)) != NPKI_SUCCESS) {
            throw new NPKI_Exception(error);
        }
    }

    private static native int NPKISetIdentity(long context, int identity);

    /**
     * Forwards identityType unchanged. The int is not checked against any constant group in Java.
     */
    public void setIdentity(int identityType) throws NPKI_Exception {

        int error;

        loadLibrary();

        checkContext();

        if ((error = NPKISetIdentity(m_context, identityType)) != NPKI_SUCCESS) {
            throw new NPKI_Exception(error);
        }
    }

    private static native int NPKIDSLogout(long context);

    /**
     * Takes only the context, so it acts on whatever login state the native side keeps for
     * m_context.
     */
    public void dsLogout() throws NPKI_Exception {

        int error;

        loadLibrary();

        checkContext();

        if ((error = NPKIDSLogout(m_context)) != NPKI_SUCCESS) {
            throw new NPKI_Exception(error);
        }
    }

    private static native int NPKIDSConnectToReferral(long context, byte[] referral);

    /**
     * The referral bytes go to the native side as given, with no length or null check here.
     */
    public void dsConnectToReferral(byte[] referral) throws NPKI_Exception {

        int error;

        loadLibrary();

        checkContext();

        if ((error = NPKIDSConnectToReferral(m_context, referral)) != NPKI_SUCCESS) {
            throw new NPKI_Exception(error);
        }
    }

    private static native int NPKIDeleteDSObject(long context, String dn);

    /**
     * Deletes the directory object named by dn. There is no existence check first; use
     * dsObjectExists when a missing object should not raise an error.
     */
    public void deleteDSObject(String dn) throws NPKI_Exception {

        int error;

        loadLibrary();

        checkContext();

        if ((error = NPKIDeleteDSObject(m_context, dn)) != NPKI_SUCCESS) {
            throw new NPKI_Exception(error);
        }
    }

    private static native int NPKIFindKeyGenServersForUser(long context, String username, Integer count);

    /**
     * The count is read from this Integer after the native call. A new instance is used because
     * Integer.valueOf(0) and autoboxing return a JVM-wide cached object. If the native side
     * succeeds without writing the count, the method returns 0.
     */
    public int findKeyGenServersForUser(String userdn) throws NPKI_Exception {

        Integer count = new Integer(0);

        int error = NPKI_SUCCESS;

        loadLibrary();

        checkContext();

        if ((error = NPKIFindKeyGenServersForUser(m_context, userdn, count)) != NPKI_SUCCESS) {
            throw new NPKI_Exception(error);
        }

        return count.intValue();
    }

    private static native int NPKIFindServersInContext(long context, String containerDN, Integer count);

    /**
     * Returns the count the native side stores for the container DN, or 0 if nothing is written.
     */
    public int findServersInContext(String dn) throws NPKI_Exception {

        Integer count = new Integer(0);

        int error = NPKI_SUCCESS;

        loadLibrary();

        checkContext();

        if ((error = NPKIFindServersInContext(m_context, dn, count)) != NPKI_SUCCESS) {
            throw new NPKI_Exception(error);
        }

        return count.intValue();
    }

    private static native int NPKIServerNames(long context, int serverIndex, String[] DN, String[] globalDN);

    /**
     * The caller supplies both out-arrays and reads them afterwards. The method returns nothing,
     * and the index is forwarded without a range check.
     */
    public void serverNames(int index, String[] dn, String[] globalDN) throws NPKI_Exception {

        int error;

        loadLibrary();

        checkContext();

        if ((error = NPKIServerNames(m_context, index, dn, globalDN)) != NPKI_SUCCESS) {
            throw new NPKI_Exception(error);
        }
    }

    private static native int NPKIFindOrganizationalCA(long context, String[] organizationalCAs);

    /**
     * Unwraps a one-element array, so the result is null if the native call succeeds without
     * storing a name.
     */
    public String findOrganizationalCA() throws NPKI_Exception {

        String[] OrganizationalCAName = new String[1];

        int error = NPKI_SUCCESS;

        loadLibrary();

        checkContext();

        if ((error = NPKIFindOrganizationalCA(m_context, OrganizationalCAName)) != NPKI_SUCCESS) {
            throw new NPKI_Exception(error);
        }

        return (OrganizationalCAName[0]);
    }

    private static native int NPKIReadSecurityRightsLevel(long context, String dn, Integer securityRightsLevel);

    /**
     * Returns nothing, so the rights level reaches the caller only through the Integer object the
     * caller passes in. That object should be one the caller created, not a cached boxed value.
     */
    public void readSecurityRightsLevel(String dn, Integer securityRightsLevel) throws NPKI_Exception {

        int error;

        loadLibrary();

        checkContext();

        if ((error = NPKIReadSecurityRightsLevel(m_context, dn, securityRightsLevel)) != NPKI_SUCCESS) {
            throw new NPKI_Exception(error);
        }
    }

    private static native int NPKISetSecurityRightsLevel(long context, String dn, int securityRightsLevel);

    /**
     * The level is passed by value here, unlike the read method above, which needs a boxed
     * out-parameter.
     */
    public void setSecurityRightsLevel(String dn, int securityRightsLevel) throws NPKI_Exception {

        int error;

        loadLibrary();

        checkContext();

        if ((error = NPKISetSecurityRightsLevel(m_context, dn, securityRightsLevel)) != NPKI_SUCCESS) {
            throw new NPKI_Exception(error);
        }
    }

    private static native int NPKIReadSuiteBMode(long context, String dn, Integer suiteBMode);

    /**
     * Like readSecurityRightsLevel, the result comes back only through the caller's Integer.
     */
    public void readSuiteBModeLevel(String dn, Integer suiteBMode) throws NPKI_Exception {

        int error;

        loadLibrary();

        checkContext();

        if ((error = NPKIReadSuiteBMode(m_context, dn, suiteBMode)) != NPKI_SUCCESS) {
            throw new NPKI_Exception(error);
        }
    }

    private static native int NPKISetSuiteBMode(long context, String dn, int suiteBMode);

    /**
     * Forwards the int mode unchanged to NPKISetSuiteBMode.
     */
    public void setSuiteBModeLevel(String dn, int suiteBMode) throws NPKI_Exception {

        int error;

        loadLibrary();

        checkContext();

        if ((error = NPKISetSuiteBMode(m_context, dn, suiteBMode)) != NPKI_SUCCESS) {
            throw new NPKI_Exception(error);
        }
    }

    private static native int NPKIGetCAInfo(long context, String dn, Integer mask);

    /**
     * The caller's Integer, named caState here, is passed into the native mask position. The
     * method returns nothing, so that object is the only channel for a result.
     */
    public void getCAInfo(String dn, Integer caState) throws NPKI_Exception {

        int error;
        
        loadLibrary();

        checkContext();

        if ((error = NPKIGetCAInfo(m_context, dn, caState)) != NPKI_SUCCESS) {
            throw new NPKI_Exception(error);
        }
    }

    private static native int NPKICRLConfigurationDN(long context, int index, Integer crlCount, String[] crlDNs,
            String[] crlNames);

    /**
     * Takes an index plus three caller-owned out-parameters, one count and two String arrays. All
     * are passed through, and nothing is returned.
     */
    public void cRLConfigurationDN(int index, Integer numberOfCRLs, String[] crlDNs, String[] crlNames)
            throws NPKI_Exception {

        int error;

        loadLibrary();

        checkContext();

        if ((error = NPKICRLConfigurationDN(m_context, index, numberOfCRLs, crlDNs, crlNames)) != NPKI_SUCCESS) {
            throw new NPKI_Exception(error);
        }
    }

    private static native int NPKIGetServerUTCTime(long context, String serverDN, Integer time);

    /**
     * Returns the int the native side stores, with no conversion to a Java time type, or 0 if
     * nothing is stored.
     */
    public int getServerUTCTime(String serverDN) throws NPKI_Exception {

        Integer time = new Integer(0);

        int error = NPKI_SUCCESS;

        loadLibrary();

        checkContext();

        if ((error = NPKIGetServerUTCTime(m_context, serverDN, time)) != NPKI_SUCCESS) {
            throw new NPKI_Exception(error);
        }

        return time.intValue();
    }

    private static native int NPKIGetHostServerDN(long context, String serverName, String[] parm);

    /**
     * Looks up a server DN from a server name through a one-element array. The result is null if
     * the native side leaves the element unset.
     */
    public String getHostServerDN(String serverName) throws NPKI_Exception {

        String[] parm = new String[1];

        int error = NPKI_SUCCESS;

        loadLibrary();

        checkContext();

        if ((error = NPKIGetHostServerDN(m_context, serverName, parm)) != NPKI_SUCCESS) {
            throw new NPKI_Exception(error);
        }

        return parm[0];
    }

    private static native int NPKIGetServerCertificateStatus(long context, String serverDN, String certificate,
            Integer status);

    /**
     * Returns the status as an int. An unwritten status stays 0, which has the same value as
     * KMO_EMPTY.
     */
    public int getServerCertificateStatus(String serverDN, String certificateName) throws NPKI_Exception {

        Integer status = new Integer(0);

        int error = NPKI_SUCCESS;

        loadLibrary();

        checkContext();

        if ((error = NPKIGetServerCertificateStatus(m_context, serverDN, certificateName, status)) != NPKI_SUCCESS) {
            throw new NPKI_Exception(error);
        }

        return status.intValue();
    }

    private static native int NPKIGetSASServiceName(long context, String serverDN, String[] parm);

    /**
     * Returns the service name for serverDN through a one-element array, or null if none is
     * stored.
     */
    public String getSAServiceName(String serverDN) throws NPKI_Exception {

        String[] parm = new String[1];

        int error = NPKI_SUCCESS;

        loadLibrary();

        checkContext();

        if ((error = NPKIGetSASServiceName(m_context, serverDN, parm)) != NPKI_SUCCESS) {
            throw new NPKI_Exception(error);
        }

        return parm[0];
    }

    private static native int NPKIGetServerInfo(long context, String serverDN, int type, Integer param1,
            Integer param2, Integer param3, Integer param4, Integer param5, Integer param6, Integer param7,
            Integer param8);

    /**
     * Delegates to getServerInfoEx with a fresh ninth Integer that is dropped afterwards. Both
     * entry points therefore go through NPKIGetServerInfoEx, and callers see only the first eight
     * values.
     */
    public void getServerInfo(String serverDN, int type, Integer param1, Integer param2, Integer param3,
            Integer param4, Integer param5, Integer param6, Integer param7, Integer param8) throws NPKI_Exception {
        getServerInfoEx(serverDN, type, param1, param2, param3, param4, param5, param6, param7, param8, new Integer(0));
    }

    private static native int NPKIGetServerInfoEx(long context, String serverDN, int type, Integer param1,
            Integer param2, Integer param3, Integer param4, Integer param5, Integer param6, Integer param7,
            Integer param8, Integer param9);

    /**
     * All nine Integer objects belong to the caller and are passed in order after type. The method
     * returns nothing, so results come back only through them.
     */
    public void getServerInfoEx(String serverDN, int type, Integer param1, Integer param2, Integer param3,
            Integer param4, Integer param5, Integer param6, Integer param7, Integer param8, Integer param9)
            throws NPKI_Exception {

        int error;

        loadLibrary();

        checkContext();

        if ((error = NPKIGetServerInfoEx(m_context, serverDN, type, param1, param2, param3, param4, param5, param6,
                param7, param8, param9)) != NPKI_SUCCESS) {
            throw new NPKI_Exception(error);
        }
    }

    private static native int NPKIGetAlgorithmInfo(long context, int algorithm, Integer keySize, Integer madeServerGen,
            Integer madeClientGen);

    /**
     * One algorithm value goes in, and three caller-owned Integer objects carry the answers back.
     */
    public void getAlgorithmInfo(int algorithm, Integer keySize, Integer madeServerGen, Integer madeClientGen)
            throws NPKI_Exception {

        int error;

        loadLibrary();

        checkContext();

        if ((error = NPKIGetAlgorithmInfo(m_context, algorithm, keySize, madeServerGen, madeClientGen)) != NPKI_SUCCESS) {
            throw new NPKI_Exception(error);
        }
    }

    private static native int NPKIGenerateCertificateFromCSR(long context, String caDN, byte[] csr,
            String certificateName, int lifeSpan, int signingAlgorithm, int validityAdjust, int forceAlgorithmFlag,
            NPKI_Extension pkiExtBasicConstraints, NPKI_Extension pkiExtKeyUsage, NPKI_ExtAltNames pkiExtSubjectAltName,
            NPKI_Extension pkiExtExtendedKeyUsage, NPKI_ASN1_Extensions extensions);

    /**
     * Forwards the CSR bytes, naming and signing settings, and all five extension objects in the
     * order of the native declaration. Null extension objects are passed through as they are, and
     * nothing is returned.
     */
    public void generateCertificateFromCSR(String caDN, byte[] pkcs10Request, String certificateName, int lifeSpan,
            int signingAlgorithm, int validityAdjust, int forceAlgorithmFlag, NPKI_Extension pkiExtBasicConstraints,
            NPKI_Extension pkiExtKeyUsage, NPKI_ExtAltNames pkiExtSubjectAltName,
            NPKI_Extension pkiExtExtendedKeyUsage, NPKI_ASN1_Extensions extensions) throws NPKI_Exception {

        int error;
        loadLibrary();
        checkContext();
        if ((error = NPKIGenerateCertificateFromCSR(m_context, caDN, pkcs10Request, certificateName, lifeSpan,
                signingAlgorithm, validityAdjust, forceAlgorithmFlag, pkiExtBasicConstraints, pkiExtKeyUsage,
                pkiExtSubjectAltName, pkiExtExtendedKeyUsage, extensions)) != NPKI_SUCCESS) {
            throw new NPKI_Exception(error);
        }
    }

    private static native int NPKIDSObjectExists(long context, String dn);

    /**
     * Maps three outcomes. A return of 0 gives true; a return equal to ERR_NO_SUCH_ENTRY (-601)
     * gives false; any other code throws. For example, -601 returns false, while -1234 raises
     * NPKI_Exception carrying -1234.
     */
    public boolean dsObjectExists(String dn) throws NPKI_Exception {
        boolean retVal = false;

        loadLibrary();

        checkContext();

        int rc = NPKIDSObjectExists(m_context, dn);
        if (0 == rc) {
            retVal = true;
        } else if (ERR_NO_SUCH_ENTRY != rc) {
            throw new NPKI_Exception(rc);
        }
        // Else return false
        return retVal;
    }

    private static native int NPKICreateServerCertificate(long context, String serverDN, String certIdentifier,
            String certificateName, int type, int lifeSpan, String userPassword, int keyDestination,
            int signingAlgorithm, int forceAlgorithmFlag, int validityAdjust, int keyPairOwner,
            int keyPairEncryptionFlag, NPKI_Extension basicConstraints, NPKI_Extension keyUsage,
            NPKI_ExtAltNames altNames, NPKI_Extension extendedKeyUsage, NPKI_ASN1_Extensions extensions);

    /**
     * Passes its seventeen arguments to the native call in order. Strings such as userPassword go
     * as Java Strings, with no copying or clearing here.
     */
    public void createServerCertificate(String serverDN, String certIdentifier, String certificateName, int type,
            int lifeSpan, String userPassword, int keyDestination, int signingAlgorithm, int forceAlgorithmFlag,
            int validityAdjust, int keyPairOwner, int keyPairEncryptionFlag, NPKI_Extension basicConstraints,
            NPKI_Extension keyUsage, NPKI_ExtAltNames altNames, NPKI_Extension extendedKeyUsage,
            NPKI_ASN1_Extensions extensions) throws NPKI_Exception {

        int error;

        loadLibrary();

        checkContext();

        if ((error = NPKICreateServerCertificate(m_context, serverDN, certIdentifier, certificateName, type, lifeSpan,
                userPassword, keyDestination, signingAlgorithm, forceAlgorithmFlag, validityAdjust, keyPairOwner,
                keyPairEncryptionFlag, basicConstraints, keyUsage, altNames, extendedKeyUsage, extensions)) != NPKI_SUCCESS) {
            throw new NPKI_Exception(error);
        }
    }

    private static native int NPKICSRInfo(long context, byte[][] pkcs10Request);

    /**
     * Returns a byte array unwrapped from a one-element byte[][]. The array is null if the native
     * side does not store one.
     */
    public byte[] csrInfo() throws NPKI_Exception {

        byte[][] csr = new byte[1][];

        int error = NPKI_SUCCESS;

        loadLibrary();

        checkContext();

        if ((error = NPKICSRInfo(m_context, csr)) != NPKI_SUCCESS) {
            throw new NPKI_Exception(error);
        }

        return csr[0];
    }

    private static native int NPKICertInfo(long context, byte[][] pCertificate);

    /**
     * Same pattern as csrInfo, for certificate bytes.
     */
    public byte[] certInfo() throws NPKI_Exception {

        byte[][] cert = new byte[1][];

        int error = NPKI_SUCCESS;

        loadLibrary();

        checkContext();

        if ((error = NPKICertInfo(m_context, cert)) != NPKI_SUCCESS) {
            throw new NPKI_Exception(error);
        }

        return cert[0];
    }

    private static native int NPKICreateUserCertificate(long context, String userDN, String certIdentifier,
            String caDN, String agentPassword, int keySize, int lifeSpan, String userPassword, int keyDestination,
            int signingAlgorithm, int forceAlgorithmFlag, int validityAdjust, int keyPairOwner,
            int keyPairEncryptionFlag, NPKI_Extension basicConstraints, NPKI_Extension keyUsage,
            NPKI_ExtAltNames altNames, NPKI_Extension extendedKeyUsage, NPKI_ASN1_Extensions extensions);

    /**
     * Arguments are forwarded in order. certificateName fills the native slot that follows userDN,
     * and keySize the one after agentPassword.
     */
    public void createUserCertificate(String userDN, String certificateName, String caDN, String agentPassword,
            int keySize, int lifeSpan, String userPassword, int keyDestination, int signingAlgorithm,
            int forceAlgorithmFlag, int validityAdjust, int keyPairOwner, int keyPairEncryptionFlag,
            NPKI_Extension basicConstraints, NPKI_Extension keyUsage, NPKI_ExtAltNames altNames,
            NPKI_Extension extendedKeyUsage, NPKI_ASN1_Extensions extensions) throws NPKI_Exception {

        int error;

        loadLibrary();

        checkContext();

        if ((error = NPKICreateUserCertificate(m_context, userDN, certificateName, caDN, agentPassword, keySize,
                lifeSpan, userPassword, keyDestination, signingAlgorithm, forceAlgorithmFlag, validityAdjust,
                keyPairOwner, keyPairEncryptionFlag, basicConstraints, keyUsage, altNames, extendedKeyUsage, extensions)) != NPKI_SUCCESS) {
            throw new NPKI_Exception(error);
        }
    }

    private static native int NPKIDeleteUserCertificate(long context, String userDN, String userPassword, int type,
            byte[] issuerAndSerialNumber);

    /**
     * The count and the issuer-and-serial-number list are passed separately, so Java does not
     * check that the count matches the buffer.
     */
    public void deleteUserCertificate(String userDN, String password, int numberOfCertificates,
            byte[] issuerAndSerialNumberList) throws NPKI_Exception {

        int error;

        loadLibrary();

        checkContext();

        if ((error = NPKIDeleteUserCertificate(m_context, userDN, password, numberOfCertificates,
                issuerAndSerialNumberList)) != NPKI_SUCCESS) {
            throw new NPKI_Exception(error);
        }
    }

    private static native int NPKIReadAllNickNames(long context, String userDN, Integer count);

    /**
     * Returns the number of nicknames the native side reports for userDN, or 0 if it writes
     * nothing.
     */
    public int readAllNickNames(String userDN) throws NPKI_Exception {

        Integer count = new Integer(0);

        int error = NPKI_SUCCESS;

        loadLibrary();

        checkContext();

        if ((error = NPKIReadAllNickNames(m_context, userDN, count)) != NPKI_SUCCESS) {
            throw new NPKI_Exception(error);
        }

        return count.intValue();
    }

    private static native int NPKINickName(long context, int index, String[] nickName);

    /**
     * The index is forwarded without a range check. The result is null if the native call succeeds
     * without storing a name.
     */
    public String nickName(int index) throws NPKI_Exception {

        String[] nickName = new String[1];

        int error = NPKI_SUCCESS;

        loadLibrary();

        checkContext();

        if ((error = NPKINickName(m_context, index, nickName)) != NPKI_SUCCESS) {
            throw new NPKI_Exception(error);
        }

        return nickName[0];
    }

    private static native int NPKIStoreUserCertificate(long context, String userDN, String userPassword,
            String nickName, int flags, byte[] certificate, int numberOfKeys, byte[] keys);

    /**
     * Passes keyType in the native numberOfKeys position and always sends null for the key buffer,
     * so the native call receives no key bytes from this wrapper.
     */
    public void storeUserCertificate(String userDN, String userPassword, String certificateName, int flags,
            byte[] certificate, int keyType) throws NPKI_Exception {
        int error = NPKI_SUCCESS;

        loadLibrary();

        checkContext();

        if ((error = NPKIStoreUserCertificate(m_context, userDN, userPassword, certificateName, flags, certificate,
                keyType, null)) != NPKI_SUCCESS) {
            throw new NPKI_Exception(error);
        }
    }

    private static native int NPKICertificateList(long context, byte[] embeddedCertificates, int len, Integer count);

    /**
     * len is passed apart from the array, so a caller can describe only a prefix of list. Java
     * does not check that len is at most list.length.
     */
    public int certificateList(byte[] list, int len) throws NPKI_Exception {

        Integer count = new Integer(0);

        int error = NPKI_SUCCESS;

        loadLibrary();

        checkContext();

        if ((error = NPKICertificateList(m_context, list, len, count)) != NPKI_SUCCESS) {
            throw new NPKI_Exception(error);
        }

        return count.intValue();
    }

    private static native int NPKIStoreServerCertificatesFromCertificateList(long context, String serverDN,
            String password, int keys, int numberOfCertificates);

    /**
     * Takes no certificate bytes of its own. Only the DN, password and two ints are forwarded, and
     * the method returns nothing.
     */
    public void storeServerCertificatesFromCertificateList(String serverDN, String password, int keys,
            int numberOfCertificates) throws NPKI_Exception {

        int error = NPKI_SUCCESS;

        loadLibrary();

        checkContext();

        if ((error = NPKIStoreServerCertificatesFromCertificateList(m_context, serverDN, password, keys,
                numberOfCertificates)) != NPKI_SUCCESS) {
            throw new NPKI_Exception(error);
        }
    }

    private static native int NPKIFindUserCertificates(long context, String userDN, String certificateName, byte[] mask, int certType, int maskType, int certVersion, int keyRetrieval, short validityMask, String IssuerDN, String subjectDN, int signatureAlgMask, int keyAlgMask, int netwareFlag, Integer count);

    /**
     * Forwards every filter in order and returns the count, or 0 if none is written. validityMask
     * is a short. If the two algorithm masks are built from this class's bits, one call can match
     * several algorithms; for example, PKI_RSA_ALGORITHM | PKI_NIST_EC_P_256_ALGORITHM is 3.
     */
    public int findUserCertificates(String userDN, String certificateName, byte[] mask, int certType, int maskType, int certVersion, int keyRetrieval, short validityMask, String IssuerDN, String subjectDN, int signatureAlgMask, int keyAlgMask, int netwareFlag) throws NPKI_Exception {

        Integer count = new Integer(0);

        int error = NPKI_SUCCESS;

        loadLibrary();

        checkContext();

        if ((error = NPKIFindUserCertificates(m_context, userDN, certificateName, mask, certType, maskType, certVersion, keyRetrieval, validityMask, IssuerDN, subjectDN, signatureAlgMask, keyAlgMask, netwareFlag, count)) != NPKI_SUCCESS) {
            throw new NPKI_Exception(error);
        }

        return count.intValue();
    }

    private static native int NPKIUserCertInfo(long context, int index, String[] certInfo,
            byte[][] pIssuerAndSerialNumber, Integer certLen, byte[][] pCert, Integer certType);

    /**
     * Returns the issuer-and-serial-number buffer from its one-element array. certInfo, pISNLen
     * and certType are the caller's out-parameters. The index is not range-checked here.
     */
    public byte[] userCertInfo(int index, String[] certInfo, Integer pISNLen, Integer certType) throws NPKI_Exception {

        byte[][] pCert = new byte[1][];
        byte[][] pIssuerAndSerialNumber = new byte[1][];

        int error = NPKI_SUCCESS;

        loadLibrary();

        checkContext();

        if ((error = NPKIUserCertInfo(m_context, index, certInfo, pIssuerAndSerialNumber, pISNLen, pCert, certType)) != NPKI_SUCCESS) {
            throw new NPKI_Exception(error);
        }

        return pIssuerAndSerialNumber[0];
    }

    private static native int NPKIImportUserKey(long context, String userDN, String password, String certificateName,
            int keyMaterial, byte[] importedKey);

    /**
     * Passes the key bytes and keyMaterial unchanged for a user object, and returns nothing.
     */
    public void importUserKey(String userDN, String password, String certificateName, int keyMaterial, byte[] importedKey)
            throws NPKI_Exception {

        int error;

        loadLibrary();

        checkContext();

        if ((error = NPKIImportUserKey(m_context, userDN, password, certificateName, keyMaterial, importedKey)) != NPKI_SUCCESS) {
            throw new NPKI_Exception(error);
        }
    }

    private static native int NPKIImportServerKey(long context, String serverDN, String password,
            String certificateName, int keyMaterial, byte[] importedKey);

    /**
     * Mirrors importUserKey for a server DN.
     */
    public void importServerKey(String serverDN, String password, String certificateName, int keyMaterial,
            byte[] importedKey) throws NPKI_Exception {

        int error;

        loadLibrary();

        checkContext();

        if ((error = NPKIImportServerKey(m_context, serverDN, password, certificateName, keyMaterial, importedKey)) != NPKI_SUCCESS) {
            throw new NPKI_Exception(error);
        }
    }

    private static native int NPKIImportCAKeyEx(long context, String organizationalCA, String password,
            String certificateName, int keyMaterial, byte[] importedKey, byte[] encodedCertificate,
            String certificatePassword);

    /**
     * Like importCAKey, but also passes a separate encoded certificate and its password.
     */
    public void importCAKeyEx(String organizationalCA, String password, String certificateName, int keyMatter,
            byte[] nwpkcs12, byte[] cert, String certPassword) throws NPKI_Exception {
        int error;

        loadLibrary();

        checkContext();

        if ((error = NPKIImportCAKeyEx(m_context, organizationalCA, password, certificateName, keyMatter, nwpkcs12,
                cert, certPassword)) != NPKI_SUCCESS) {
            throw new NPKI_Exception(error);
        }
    }

    private static native int NPKIImportCAKey(long context, String organizationalCA, String password,
            String certificateName, int keyMatter, byte[] nwpkcs12);

    /**
     * keyMatter and the key bytes go straight to NPKIImportCAKey.
     */
    public void importCAKey(String organizationalCA, String password, String certificateName, int keyMatter,
            byte[] nwpkcs12) throws NPKI_Exception {
        int error;

        loadLibrary();

        checkContext();

        if ((error = NPKIImportCAKey(m_context, organizationalCA, password, certificateName, keyMatter, nwpkcs12)) != NPKI_SUCCESS) {
            throw new NPKI_Exception(error);
        }
    }

    private static native int NPKIExportUserKey(long context, String userDN, String certificateName,
            int certOrPrivKeyOnly, byte[][] nwpkcs12);

    /**
     * Returns the exported bytes from a one-element array, or null if the native side stores none.
     * certOnly fills the native certOrPrivKeyOnly slot.
     */
    public byte[] exportUserKey(String userDN, String certificateName, int certOnly) throws NPKI_Exception {

        byte[][] nwpkcs12 = new byte[1][];

        int error = NPKI_SUCCESS;

        loadLibrary();

        checkContext();

        if ((error = NPKIExportUserKey(m_context, userDN, certificateName, certOnly, nwpkcs12)) != NPKI_SUCCESS) {
            throw new NPKI_Exception(error);
        }

        return nwpkcs12[0];
    }

    private static native int NPKIExportServerKey(long context, String serverDN, String exportPassword,
            String certificateName, int certOrPrivKeyOnly, byte[][] nwpkcs12);

    /**
     * Adds an export password to the user variant. The result bytes come back the same way.
     */
    public byte[] exportServerKey(String serverDN, String exportPassword, String certificateName, int certOnly)
            throws NPKI_Exception {

        byte[][] nwpkcs12 = new byte[1][];

        int error = NPKI_SUCCESS;

        loadLibrary();

        checkContext();

        if ((error = NPKIExportServerKey(m_context, serverDN, exportPassword, certificateName, certOnly, nwpkcs12)) != NPKI_SUCCESS) {
            throw new NPKI_Exception(error);
        }

        return nwpkcs12[0];
    }

    private static native int NPKIExportCAKey(long context, String organizationalCA, String exportPassword,
            int certOrPrivKeyOnly, byte[][] nwpkcs12);

    /**
     * Exports for an organizational CA name, with no certificate name parameter.
     */
    public byte[] exportCAKey(String organizationalCA, String exportPassword, int certOnly) throws NPKI_Exception {
        byte[][] nwpkcs12 = new byte[1][];

        int error = NPKI_SUCCESS;

        loadLibrary();

        checkContext();

        if ((error = NPKIExportCAKey(m_context, organizationalCA, exportPassword, certOnly, nwpkcs12)) != NPKI_SUCCESS) {
            throw new NPKI_Exception(error);
        }

        return nwpkcs12[0];
    }

    private static native int NPKIKMOExportRead(long context, String password, Integer numberOfValues);

    /**
     * The caller's Integer is the only path back for the value count, because the method returns
     * nothing.
     */
    public void KMOExportRead(String importPassword, Integer count) throws NPKI_Exception {
        int error = NPKI_SUCCESS;

        loadLibrary();

        checkContext();

        if ((error = NPKIKMOExportRead(m_context, importPassword, count)) != NPKI_SUCCESS) {
            throw new NPKI_Exception(error);
        }
    }

    private static native int NPKIKMOExportValue(long context, int valueIndex, String[] NDSAttributName,
            String[] NDSValue, String[] isKey, Integer nBufLen);

    /**
     * Reads one value by index into three caller-owned String arrays and a length Integer.
     */
    public void KMOExportValue(int index, String[] NDSAttributeName, String[] NDSValue, String[] flags, Integer length)
            throws NPKI_Exception {

        int error;

        loadLibrary();

        checkContext();

        if ((error = NPKIKMOExportValue(m_context, index, NDSAttributeName, NDSValue, flags, length)) != NPKI_SUCCESS) {
            throw new NPKI_Exception(error);
        }
    }

    private static native int NPKIKMOExportAddValue(long context, String NDSAttributeName, String NDSValue,
            String isKey, int nBufLen);

    /**
     * All four values are passed by value, and bufLen is not compared with the lengths of the
     * strings.
     */
    public void KMOExportAddValue(String NDSName, String NDSVal, String isKey, int bufLen) throws NPKI_Exception {

        int error;

        loadLibrary();

        checkContext();

        if ((error = NPKIKMOExportAddValue(m_context, NDSName, NDSVal, isKey, bufLen)) != NPKI_SUCCESS) {
            throw new NPKI_Exception(error);
        }
    }

    private static native int NPKIKMOExportClearValue(long context, int valueIndex);

    /**
     * Clears one value by index, with no range check in Java.
     */
    public void KMOExportClearValue(int index) throws NPKI_Exception {

        int error;

        loadLibrary();

        checkContext();

        if ((error = NPKIKMOExportClearValue(m_context, index)) != NPKI_SUCCESS) {
            throw new NPKI_Exception(error);
        }
    }

    private static native int NPKIKMOExportClearAllValues(long context);

    /**
     * Clears all values held for this context in one native call.
     */
    public void KMOExportClearAllValues() throws NPKI_Exception {

        int error;

        loadLibrary();

        checkContext();

        if ((error = NPKIKMOExportClearAllValues(m_context)) != NPKI_SUCCESS) {
            throw new NPKI_Exception(error);
        }
    }

    private static native int NPKIKMOExportWrite(long context, String exportPassword);

    /**
     * Passes only the export password. The values written are whatever the native side holds for
     * m_context.
     */
    public void KMOExportWrite(String exportPassword) throws NPKI_Exception {

        int error;

        loadLibrary();

        checkContext();

        if ((error = NPKIKMOExportWrite(m_context, exportPassword)) != NPKI_SUCCESS) {
            throw new NPKI_Exception(error);
        }
    }

    private static native int NPKICreateOrganizationalCA(long context, String caName, String keyPairEncryptionPassword,
            int minimumKeySize, int lifeSpan, String agentPassword, int externalCAWillSign,
            int signingAlgorithm, int forceAlgorithmFlag, int validityAdjust, int writeToLocalFile,
            int keyPairOwnerFlag, NPKI_Extension basicConstraints, NPKI_Extension keyUsage, NPKI_ExtAltNames altName,
            NPKI_Extension extendedKeyUsage, NPKI_ASN1_Extensions extensions, String[] distinguishedName,
            int caCertificateType);

    /**
     * Returns the DN that the native side stores in a one-element array, or null if none.
     * Arguments are forwarded in order: minKeyPairLengthAdjustment fills the slot after
     * minimumKeySize, and caCertificateType goes last after the out-array.
     */
    public String createOrganizationalCA(String subjectDn, String keyPairPassword,
            int minimumKeySize, int minKeyPairLengthAdjustment, String agentPassword, int externalSignedRequest,
            int externalCASigningAlgorithm, int forceSIgningAlgorithmFlag, int validityAdjust, int writeToRegistry,
            int keyPairOwnership, NPKI_Extension basicConstraints, NPKI_Extension keyUsage,
            NPKI_ExtAltNames altName, NPKI_Extension extendedKeyUsage, NPKI_ASN1_Extensions extensions,
            int caCertificateType) throws NPKI_Exception {

        String[] distinguishedName = new String[1];

        int error;

        loadLibrary();

        checkContext();

        if ((error = NPKICreateOrganizationalCA(m_context, subjectDn, keyPairPassword, minimumKeySize,
                minKeyPairLengthAdjustment, agentPassword, externalSignedRequest, externalCASigningAlgorithm,
                forceSIgningAlgorithmFlag, validityAdjust, writeToRegistry, keyPairOwnership, basicConstraints,
                keyUsage, altName, extendedKeyUsage, extensions, distinguishedName, caCertificateType)) != NPKI_SUCCESS) {
            throw new NPKI_Exception(error);
        }

        return distinguishedName[0];
    }

    private static native int NPKICreateOrganizationalCAEx(long context, String caName, String keyPairEncryptionPassword,
            int minimumKeySize, int lifeSpan, String agentPassword, int externalCAWillSign,
            int signingAlgorithm, int forceAlgorithmFlag, int validityAdjust, int writeToLocalFile,
            int keyPairOwnerFlag, NPKI_Extension basicConstraints, NPKI_Extension keyUsage, NPKI_ExtAltNames altName,
            NPKI_Extension extendedKeyUsage, NPKI_ASN1_Extensions extensions, String[] distinguishedName,
            int caCertificateType, int organizationalCAProxyDN);

    /**
     * Same as createOrganizationalCA, plus a trailing int for the proxy DN setting.
     */
    public String createOrganizationalCAEx(String caName, String keyPairEncryptionPassword,
            int minimumKeySize, int lifeSpan, String agentPassword, int externalCAWillSign, int signingAlgorithm,
            int forceAlgorithmFlag, int validityAdjust, int writeToLocalFile, int keyPairOwnerFlag,
            NPKI_Extension basicConstraints, NPKI_Extension keyUsage, NPKI_ExtAltNames altName,
            NPKI_Extension extendedKeyUsage, NPKI_ASN1_Extensions extensions, int caCertificateType,
            int organizationalCAProxyDN) throws NPKI_Exception {

        String[] distinguishedName = new String[1];

        int error;

        loadLibrary();

        checkContext();

        if ((error = NPKICreateOrganizationalCAEx(m_context, caName, keyPairEncryptionPassword, minimumKeySize,
                lifeSpan, agentPassword, externalCAWillSign, signingAlgorithm, forceAlgorithmFlag, validityAdjust,
                writeToLocalFile, keyPairOwnerFlag, basicConstraints, keyUsage, altName, extendedKeyUsage, extensions,
                distinguishedName, caCertificateType, organizationalCAProxyDN)) != NPKI_SUCCESS) {
            throw new NPKI_Exception(error);
        }

        return distinguishedName[0];
    }

    private static native int NPKIGetCRLConfigurationInfo(long context, String crlDN, Integer issueStatus,
            Integer issueTimeInterval, Integer issueTimeIntervalType, Integer nextIssueTime,
            Integer distributionPointState, Integer distributionPointDNListState,
            Integer distributionPointContextListState, Integer minimumRevocationTime, String[] tmpString,
            String[] distributionPointName, Integer distributionPointType, String[] distributionPointDN,
            String[] distributionPointContext);

    /**
     * Passes fourteen out-parameters in order. In the native declaration, the Java
     * distributionPointName and path fill the tmpString and distributionPointName positions.
     */
    public void getCRLConfigurationInfo(String crlDN, Integer issueStatus, Integer issueTimeInterval,
            Integer timeIntervalType, Integer nextIssueTime, Integer distributionPointStatus,
            Integer distributionPointDNListStatus, Integer distributionPointContextListStatus,
            Integer minimumRevocationTime, String[] distributionPointName, String[] path,
            Integer distributionPointType, String[] distributionPointDN, String[] distributionPointContext)
            throws NPKI_Exception {

        int error;

        loadLibrary();

        checkContext();

        if ((error = NPKIGetCRLConfigurationInfo(m_context, crlDN, issueStatus, issueTimeInterval, timeIntervalType,
                nextIssueTime, distributionPointStatus, distributionPointDNListStatus,
                distributionPointContextListStatus, minimumRevocationTime, distributionPointName, path,
                distributionPointType, distributionPointDN, distributionPointContext)) != NPKI_SUCCESS) {
            throw new NPKI_Exception(error);
        }
    }

    private static native int NPKIGetCRLConfigurationInfoEx(long context, String crlDN, Integer issueStatus,
            Integer issueTimeInterval, Integer issueTimeIntervalType, Integer nextIssueTime,
            Integer distributionPointState, Integer distributionPointDNListState,
            Integer distributionPointContextListState, Integer minimumRevocationTime, String[] tmpString,
            String[] distributionPointName, Integer distributionPointType, String[] distributionPointDN,
            String[] distributionPointContext, Integer time);

    /**
     * Same as getCRLConfigurationInfo, with one more Integer at the end for a time value.
     */
    public void getCRLConfigurationInfoEx(String crlDN, Integer issueStatus, Integer issueTimeInterval,
            Integer timeIntervalType, Integer nextIssueTime,
            Integer distributionPointStatus, Integer distributionPointDNListStatus,
            Integer distributionPointContextListStatus, Integer minimumRevocationTime, String[] distributionPointName,
            String[] path, Integer distributionPointType, String[] distributionPointDN,
            String[] distributionPointContext, Integer time) throws NPKI_Exception {

        int error;

        loadLibrary();

        checkContext();

        if ((error = NPKIGetCRLConfigurationInfoEx(m_context, crlDN, issueStatus, issueTimeInterval, timeIntervalType,
                nextIssueTime, distributionPointStatus, distributionPointDNListStatus,
                distributionPointContextListStatus, minimumRevocationTime, distributionPointName, path,
                distributionPointType, distributionPointDN, distributionPointContext, time)) != NPKI_SUCCESS) {
            throw new NPKI_Exception(error);
        }
    }

    private static native int NPKICRLDistributionPoint(long context, int crlDPType, String[] distinguishedName);

    /**
     * The caller's array receives the distinguished name, and nothing is returned.
     */
    public void getCRLDistributionPoint(int crlDPType, String[] distinguishedName) throws NPKI_Exception {

        int error;

        loadLibrary();

        checkContext();

        if ((error = NPKICRLDistributionPoint(m_context, crlDPType, distinguishedName)) != NPKI_SUCCESS) {
            throw new NPKI_Exception(error);
        }
    }

    private static native int NPKICreatePKIContainer(long context, int containerType, String containerDN,
            String password, int lifeSpan, String containerName);

    /**
     * The String parameter named context is a container DN for the native containerDN slot. It is
     * unrelated to m_context, which the wrapper passes first.
     */
    public void createPKIContainer(int containerType, String context, String keyPairEncryptionPassword, int minimumKeySize,
            String containerName) throws NPKI_Exception {

        int error;

        loadLibrary();

        checkContext();

        if ((error = NPKICreatePKIContainer(m_context, containerType, context, keyPairEncryptionPassword,
                minimumKeySize, containerName)) != NPKI_SUCCESS) {
            throw new NPKI_Exception(error);
        }
    }

    private static native int NPKICreateCRLConfiguration(long context, int containerType, String containerDN,
            String caDN, String crlDN);

    /**
     * As in createPKIContainer, the String named context is a DN, not the held handle.
     */
    public void createCRLConfiguration(int containerType, String context, String organizationalCA, String certificateName)
            throws NPKI_Exception {

        int error;

        loadLibrary();

        checkContext();

        if ((error = NPKICreateCRLConfiguration(m_context, containerType, context, organizationalCA, certificateName)) != NPKI_SUCCESS) {
            throw new NPKI_Exception(error);
        }
    }

    private static native int NPKISetCRLFileName(long context, String crlDN, int crlType, String fileName, String path);

    /**
     * pathType fills the native crlType slot, and the two Strings follow in the order given here.
     */
    public void setCRLFileName(String crlDN, int pathType, String completePathOnly, String fileNameOnly) throws NPKI_Exception {

        int error;

        loadLibrary();

        checkContext();

        if ((error = NPKISetCRLFileName(m_context, crlDN, pathType, completePathOnly, fileNameOnly)) != NPKI_SUCCESS) {
            throw new NPKI_Exception(error);
        }
    }

    private static native int NPKISetNextIssueTime(long context, String crlDN, int time);

    /**
     * The timestamp is an int passed without conversion.
     */
    public void setNextIssueTime(String crlDN, int crlTimeStamp) throws NPKI_Exception {

        int error;

        loadLibrary();

        checkContext();

        if ((error = NPKISetNextIssueTime(m_context, crlDN, crlTimeStamp)) != NPKI_SUCCESS) {
            throw new NPKI_Exception(error);
        }
    }

    private static native int NPKISetTimeInterval(long context, String crlDN, int timeInterval,
            int timeIntervalType);

    /**
     * Both the amount and its unit selector are forwarded. For example, 3 with PKI_DAYS sends 3
     * and 3.
     */
    public void setTimeInterval(String crlDN, int timeInterval, int timeIntervalType) throws NPKI_Exception {

        int error;

        loadLibrary();

        checkContext();

        if ((error = NPKISetTimeInterval(m_context, crlDN, timeInterval, timeIntervalType)) != NPKI_SUCCESS) {
            throw new NPKI_Exception(error);
        }
    }

    private static native int NPKISetDistributionPoints(long context, String crlDN, int numberOfDPs,
            String path);

    /**
     * type is passed in the native's second int position, and path follows it.
     */
    public void setDistributionPoints(String crlDN, int type, String path) throws NPKI_Exception {

        int error;

        loadLibrary();

        checkContext();

        if ((error = NPKISetDistributionPoints(m_context, crlDN, type, path)) != NPKI_SUCCESS) {
            throw new NPKI_Exception(error);
        }
    }

    private static native int NPKISetCertificateAuthorityDN(long context, String crlDN, String caDN);

    /**
     * Points the CRL object at a CA name, passing both strings unchanged.
     */
    public void setCertificateAuthorityDN(String crlDN, String organizationalCAName) throws NPKI_Exception {

        int error;

        loadLibrary();

        checkContext();

        if ((error = NPKISetCertificateAuthorityDN(m_context, crlDN, organizationalCAName)) != NPKI_SUCCESS) {
            throw new NPKI_Exception(error);
        }
    }

    private static native int NPKICreateCRLDistributionPoint(long context, int distributionPointType, String DN,
            String password, String minimumKeySize);

    /**
     * Passes the type followed by three strings in order.
     */
    public void createCRLDistributionPoint(int distributionPointType, String serverDN, String objectDN, String path) throws NPKI_Exception {

        int error;

        loadLibrary();

        checkContext();

        if ((error = NPKICreateCRLDistributionPoint(m_context, distributionPointType, serverDN, objectDN, path)) != NPKI_SUCCESS) {
            throw new NPKI_Exception(error);
        }
    }

    private static native int NPKISetDistributionPointDNList(long context, String crlDN, int flags, int numberOfDPDistributionPoints, String path, String containerDN);

    /**
     * flags can combine the DN-list bits. For example, PKI_ADD | PKI_SORT is 18. numberOfDPs is
     * not checked against the list string.
     */
    public void setDistributionPointDNList(String crlDN, int flags, int numberOfDPs, String path, String containerDNList) throws NPKI_Exception {

        int error;

        loadLibrary();

        checkContext();

        if ((error = NPKISetDistributionPointDNList(m_context, crlDN, flags, numberOfDPs, path, containerDNList)) != NPKI_SUCCESS) {
            throw new NPKI_Exception(error);
        }
    }

    private static native int NPKISetDistributionPointDNListEx(long context, String crlDN, int mask,
            int numberOfDPs, int type, String path, String containerDNList);

    /**
     * Adds a separate type int next to mask. Otherwise it is the same as
     * setDistributionPointDNList.
     */
    public void setDistributionPointDNListEx(String crlDN, int mask, int numberOfDPs, int type, String path,
            String containerDNList) throws NPKI_Exception {

        int error;

        loadLibrary();

        checkContext();

        if ((error = NPKISetDistributionPointDNListEx(m_context, crlDN, mask, numberOfDPs, type, path, containerDNList)) != NPKI_SUCCESS) {
            throw new NPKI_Exception(error);
        }
    }

    private static native int NPKIIssueCRL(long context, String organizationalCA, int numberOfCRLEntriesPerServer);

    /**
     * maxEntries fills the native per-server entry count.
     */
    public void issueCRL(String organizationalCA, int maxEntries) throws NPKI_Exception {

        int error;

        loadLibrary();

        checkContext();

        if ((error = NPKIIssueCRL(m_context, organizationalCA, maxEntries)) != NPKI_SUCCESS) {
            throw new NPKI_Exception(error);
        }
    }

    private static native int NPKIRevokeCertificate(long context, String CA, String password,
            byte[] issuerAndSerialNumberList, int reason, int numberOfCertificates, int generateCRL,
            String pwd, Integer status);

    /**
     * The caller's certificateStatus Integer is the only result channel. The other values,
     * including the hold instruction string, are forwarded in order.
     */
    public void revokeCertificate(String issuerDN, String password, byte[] issuerAndSerialNumber,
            int revocationReason, int numberOfCRLEntries, int generateCRL, String holdInstruction, Integer certificateStatus)
            throws NPKI_Exception {

        int error;

        loadLibrary();

        checkContext();

        if ((error = NPKIRevokeCertificate(m_context, issuerDN, password, issuerAndSerialNumber, revocationReason,
                numberOfCRLEntries, generateCRL, holdInstruction, certificateStatus)) != NPKI_SUCCESS) {
            throw new NPKI_Exception(error);
        }
    }

    private static native int NPKIGetServerKMOInfo(long context, int KMOtype, String serverDN, String password,
            int keyType, byte[][] kmoKey, Integer keyLen, Integer keySize, byte[][] kmoCert, Integer certLen,
            byte[][] kmoSubject);

    /**
     * The three byte[][] arguments come from the caller, so unlike getWrappedServerKey the caller
     * unwraps element 0 of each after the call.
     */
    public void getServerKMOInfo(int KMOkeyType, String serverDN, String serverName, int flags, byte[][] key,
            Integer keyLen, Integer keySize, byte[][] certificate, Integer certificateLength, byte[][] subject) throws NPKI_Exception {

        int error;

        loadLibrary();

        checkContext();

        if ((error = NPKIGetServerKMOInfo(m_context, KMOkeyType, serverDN, serverName, flags, key, keyLen, keySize, certificate, certificateLength, subject)) != NPKI_SUCCESS) {
            throw new NPKI_Exception(error);
        }
    }

    private static native int NPKIGetServerCertificates(long context, String serverDN,
            String password, int jSNType, byte[][] cert, Integer certLen, Integer remainCertLen);

    /**
     * Returns the certificate bytes from a one-element array. length and remaining are the
     * caller's Integer objects, passed through for the native side.
     */
    public byte[] getServerCertificates(String serverDN, String serverName, int flag, Integer length, Integer remaining)
            throws NPKI_Exception {

        byte[][] certificate = new byte[1][];

        int error = NPKI_SUCCESS;

        loadLibrary();

        checkContext();

        if ((error = NPKIGetServerCertificates(m_context, serverDN, serverName, flag, certificate, length, remaining)) != NPKI_SUCCESS) {
            throw new NPKI_Exception(error);
        }

        return certificate[0];
    }

    private static native int NPKIGetCACertificates(long context, String CA, int mask,
            byte[][] rsaCert, byte[][] ecCert, Integer certLen, Integer certType);
    
    /**
     * Both an RSA slot and an EC slot are offered. The RSA bytes win when present, then EC; if
     * neither is stored, null is returned.
     */
    public byte[] getCACertificates(String CA, int mask, Integer certLen, Integer certType) throws NPKI_Exception {
        
        byte[][] rsaCert = new byte[1][];
        byte[][] ecCert = new byte[1][];
        
        int error = NPKI_SUCCESS;

        loadLibrary();

        checkContext();

        if ((error = NPKIGetCACertificates(m_context, CA, mask, rsaCert, ecCert, certLen, certType)) != NPKI_SUCCESS) {
            throw new NPKI_Exception(error);
        }

        return (rsaCert[0] != null) ? rsaCert[0] : ecCert[0];
    }

    private static native int NPKIAdditionalRootsInfo(long context, int index, byte[][] pCertificate);

    /**
     * Returns one root's bytes for the index, or null if none is stored.
     */
    public byte[] additionalRootsInfo(int index) throws NPKI_Exception {

        byte[][] cert = new byte[1][];

        int error = NPKI_SUCCESS;

        loadLibrary();

        checkContext();

        if ((error = NPKIAdditionalRootsInfo(m_context, index, cert)) != NPKI_SUCCESS) {
            throw new NPKI_Exception(error);
        }

        return cert[0];
    }

    private static native int NPKIChainCertInfo(long context, int index, byte[][] pCertificate);

    /**
     * Fixed to CHAIN_CERT order. For example, chainCertInfo(0) is chainCertInfoEx(0, 4).
     */
    public byte[] chainCertInfo(int certNum) throws NPKI_Exception {

        return chainCertInfoEx(certNum, CHAIN_CERT);
    }

    private static native int NPKIChainCertInfoEx(long context, int index, byte[][] pCertificate, int order);

    /**
     * order is forwarded unchanged, so CHAIN_CERT (4) and CHAIN_CERT_DESCENDING (8) both reach the
     * native side as given.
     */
    public byte[] chainCertInfoEx(int index, int order) throws NPKI_Exception {

        byte[][] cert = new byte[1][];

        int error = NPKI_SUCCESS;

        loadLibrary();

        checkContext();

        if ((error = NPKIChainCertInfoEx(m_context, index, cert, order)) != NPKI_SUCCESS) {
            throw new NPKI_Exception(error);
        }

        return cert[0];
    }

    private static native int NPKIStoreServerCertificates(long context, String serverDN, String JSNCertNickName, int keys, int numberOfCertificates, byte[] certificates);

    /**
     * The count and the certificate buffer travel separately, and Java does not check that they
     * agree.
     */
    public void storeServerCertificates(String serverDN, String certifiers, int keyMaterial, int cCertificateCount, byte[] cSSLCertificate) throws NPKI_Exception {

        int error;

        loadLibrary();

        checkContext();

        if ((error = NPKIStoreServerCertificates(m_context, serverDN, certifiers, keyMaterial, cCertificateCount, cSSLCertificate)) != NPKI_SUCCESS) {
            throw new NPKI_Exception(error);
        }
    }

    private static native int NPKIFindServerCertificateNames(long context, String serverDN, Integer pCertNameCount);

    /**
     * Returns the count the native side reports, or 0 if it writes none.
     */
    public int findServerCertificateNames(String serverDN) throws NPKI_Exception {

        Integer count = new Integer(0);

        int error = NPKI_SUCCESS;

        loadLibrary();

        checkContext();

        if ((error = NPKIFindServerCertificateNames(m_context, serverDN, count)) != NPKI_SUCCESS) {
            throw new NPKI_Exception(error);
        }

        return count.intValue();
    }

    private static native int NPKIServerCertificateName(long context, int certNum, String[] serverCertificateName);

    /**
     * The index is forwarded unchecked, and the result is null if nothing is stored.
     */
    public String serverCertificateName(int certNum) throws NPKI_Exception {

        String[] serverCertificateName = new String[1];

        int error = NPKI_SUCCESS;

        loadLibrary();

        checkContext();

        if ((error = NPKIServerCertificateName(m_context, certNum, serverCertificateName)) != NPKI_SUCCESS) {
            throw new NPKI_Exception(error);
        }

        return serverCertificateName[0];
    }

    private static native int NPKIGetWrappedServerKey(long context, String serverDN,
            String certificateName, byte[][] wrappedServerKey);

    /**
     * Unwraps the key bytes from a one-element array, or returns null when none are stored.
     */
    public byte[] getWrappedServerKey(String serverDN, String certificateName) throws NPKI_Exception {

        byte[][] wrappedServerKey = new byte[1][];

        int error = NPKI_SUCCESS;

        loadLibrary();

        checkContext();

        if ((error = NPKIGetWrappedServerKey(m_context, serverDN, certificateName, wrappedServerKey)) != NPKI_SUCCESS) {
            throw new NPKI_Exception(error);
        }

        return wrappedServerKey[0];
    }

    private static native int NPKIGetServerIPAndDNSInfo(long context, String serverDN, Integer nonCached);

    /**
     * Returns the int stored in nonCached, or 0 if the native side leaves it untouched.
     */
    public int getServerIPAndDNSInfo(String serverDN) throws NPKI_Exception {

        Integer nonCached = new Integer(0);

        int error = NPKI_SUCCESS;

        loadLibrary();

        checkContext();

        if ((error = NPKIGetServerIPAndDNSInfo(m_context, serverDN, nonCached)) != NPKI_SUCCESS) {
            throw new NPKI_Exception(error);
        }

        return nonCached.intValue();
    }

    private static native int NPKIGetServerIPAddress(long context, int addressNum, Short type, byte[][] ipAddr, String[] networkAddress, Short port);

    /**
     * Only the address bytes are returned. type and port are caller-owned Short objects, and
     * Short.valueOf and autoboxing share cached instances for -128 to 127.
     */
    public byte[] getServerIPAddress(int ipAddrIndex, Short type, String[] docShortName, Short port) throws NPKI_Exception {

        byte[][] ipAddr = new byte[1][];

        int error = NPKI_SUCCESS;

        loadLibrary();

        checkContext();

        if ((error = NPKIGetServerIPAddress(m_context, ipAddrIndex, type, ipAddr, docShortName, port)) != NPKI_SUCCESS) {
            throw new NPKI_Exception(error);
        }

        return ipAddr[0];
    }

    private static native int NPKIGetServerDNSName(long context, int type, String[] parm);

    /**
     * Selects a DNS name by type and returns it, or null when the array element is left empty.
     */
    public String getServerDNSName(int type) throws NPKI_Exception {

        String[] parm = new String[1];

        int error = NPKI_SUCCESS;

        loadLibrary();

        checkContext();

        if ((error = NPKIGetServerDNSName(m_context, type, parm)) != NPKI_SUCCESS) {
            throw new NPKI_Exception(error);
        }

        return parm[0];
    }

    private static native int NPKICreateTrustedRootContainer(long context, String CA);

    /**
     * Takes only the CA name and returns nothing.
     */
    public void createTrustedRootContainer(String organizationalCA) throws NPKI_Exception {
        int error;

        loadLibrary();

        checkContext();

        if ((error = NPKICreateTrustedRootContainer(m_context, organizationalCA)) != NPKI_SUCCESS) {
            throw new NPKI_Exception(error);
        }
    }

    private static native int NPKICreateTrustedRoot(long context, String CA, byte[] cert);

    /**
     * The certificate bytes go unchanged alongside the CA name.
     */
    public void createTrustedRoot(String organizationalCA, byte[] cert) throws NPKI_Exception {
        int error;

        loadLibrary();

        checkContext();

        if ((error = NPKICreateTrustedRoot(m_context, organizationalCA, cert)) != NPKI_SUCCESS) {
            throw new NPKI_Exception(error);
        }
    }

    private static native int NPKIFindTrustedRootsInContext(long context, String DN, Integer rootCount);

    /**
     * The String named context is a DN to search under, not the held handle. The count is 0 if
     * none is written.
     */
    public int findTrustedRootsInContext(String context) throws NPKI_Exception {
        Integer count = new Integer(0);

        int error = NPKI_SUCCESS;

        loadLibrary();

        checkContext();

        if ((error = NPKIFindTrustedRootsInContext(m_context, context, count)) != NPKI_SUCCESS) {
            throw new NPKI_Exception(error);
        }

        return count.intValue();
    }

    private static native int NPKIGetTrustedRootInfo(long context, int index, String[] pTrustedRootDN,
            String[] pIssuerDN, String[] pSubjectDN, String[] pValidDates, byte[][] pItemBuffer);

    /**
     * Returns the root's bytes and fills four caller-owned String arrays with its name, issuer,
     * subject and validity text, in that order.
     */
    public byte[] getTrustedRootInfo(int rootIndex, String[] CertificateName, String[] IssuerDN, String[] subjectDN, String[] validDates) throws NPKI_Exception {
        byte[][] certificate = new byte[1][];

        int error = NPKI_SUCCESS;

        loadLibrary();

        checkContext();

        if ((error = NPKIGetTrustedRootInfo(m_context, rootIndex, CertificateName, IssuerDN, subjectDN, validDates, certificate)) != NPKI_SUCCESS) {
            throw new NPKI_Exception(error);
        }

        return certificate[0];
    }

    private static native int NPKIVerifyCertificateWithTrustedRoots(long context, byte[] cCertBuffer,
            String Organizational_CA, int certChainLength, Integer unknown, Integer trusted, Integer requiresRSABig,
            Integer requires80Digest, Integer checkValidity);

    /**
     * After chainLength, the five Integer objects go to the native call in order. Because the
     * method returns nothing, they carry the results back.
     */
    public void verifyCertificateWithTrustedRoots(byte[] cert, String issuerDN, int chainLength, Integer revoked, Integer expired, Integer invalidtrusted, Integer sigInvalid, Integer dateMismatch)
            throws NPKI_Exception {
        int error;

        loadLibrary();

        checkContext();

        if ((error = NPKIVerifyCertificateWithTrustedRoots(m_context, cert, issuerDN, chainLength, revoked, expired, 
                invalidtrusted, sigInvalid, dateMismatch)) != NPKI_SUCCESS) {
            throw new NPKI_Exception(error);
        }
    }

    private static native int NPKICreateSASServiceObject(long context, String serverDN, String serviceName);

    /**
     * Forwards the server DN and service name unchanged.
     */
    public void createSASServiceObject(String serviceServer, String serviceName) throws NPKI_Exception {

        int error;

        loadLibrary();

        checkContext();

        if ((error = NPKICreateSASServiceObject(m_context, serviceServer, serviceName)) != NPKI_SUCCESS) {
            throw new NPKI_Exception(error);
        }
    }

    private static native int NPKIConnectToIPAddress(long context, int port, short ipAddress, byte[] sessionInfo);

    /**
     * The address travels as a short, and sessionHandle is a caller-owned buffer passed to
     * NPKIConnectToIPAddress.
     */
    public void connectToIPAddress(int port, short ip, byte[] sessionHandle) throws NPKI_Exception {
        int error;

        loadLibrary();

        checkContext();

        if ((error = NPKIConnectToIPAddress(m_context, port, ip, sessionHandle)) != NPKI_SUCCESS) {
            throw new NPKI_Exception(error);
        }
    }
    
    private static native int NPKIConnectToIPAddressEx(long context, int port, short ipAddress, byte[] sessionInfo, String[] serviceServer, String[] serviceName);

    /**
     * This overload calls NPKIConnectToIPAddressEx and adds two caller-owned String arrays for
     * name and security context.
     */
    public void connectToIPAddress(int port, short ip, byte[] sessionHandle, String[] name, String[] securityContext) throws NPKI_Exception {
        int error;

        loadLibrary();

        checkContext();

        if ((error = NPKIConnectToIPAddressEx(m_context, port, ip, sessionHandle, name, securityContext)) != NPKI_SUCCESS) {
            throw new NPKI_Exception(error);
        }
    }
    
    private static native int NPKIGetLocalServerInfo(long context, String[] serviceServer, String[] serviceName);
    
    /**
     * Both results arrive in caller-owned arrays, and the method returns nothing.
     */
    public void getLocalServerInfo(String[] serviceServer, String[] serviceName) throws NPKI_Exception {
        int error;

        loadLibrary();

        checkContext();

        if ((error = NPKIGetLocalServerInfo(m_context, serviceServer, serviceName)) != NPKI_SUCCESS) {
            throw new NPKI_Exception(error);
        }
    }

    private static native int NPKIConnectToAddress(long context, int options, int port, short ipAddress, byte[] sessionInfo);

    /**
     * Like connectToIPAddress, with an options int placed first.
     */
    public void connectToAddress(int options, int port, short ip, byte[] sessionHandle) throws NPKI_Exception {
        int error;

        loadLibrary();

        checkContext();

        if ((error = NPKIConnectToAddress(m_context, options, port, ip, sessionHandle)) != NPKI_SUCCESS) {
            throw new NPKI_Exception(error);
        }
    }

    private static native int NPKIVersionInfo(Integer version);

    /**
     * The native call takes no context, yet checkContext still runs, so this throws after
     * freeContext. The returned int can be compared with the ascending PKIS_VERSION_ values.
     */
    public int versionInfo() throws NPKI_Exception {
        Integer version = new Integer(0);

        int error = NPKI_SUCCESS;

        loadLibrary();

        checkContext();

        if ((error = NPKIVersionInfo(version)) != NPKI_SUCCESS) {
            throw new NPKI_Exception(error);
        }

        return version.intValue();
    }

    private static native int NPKICreateDefaultCertificates(long context, String serverDN, NPKI_CertificateNamesList certNamesList, Integer count, Integer type, Object reserved1, Object reserved2, Object reserved3, Object reserved4);

    /**
     * msg is passed as the native serverDN argument. Four reserved arguments are always null. The
     * count comes back through num, while type belongs to the caller.
     */
    public int createDefaultCertificates(String msg, NPKI_CertificateNamesList pCertNamesList, Integer type) throws NPKI_Exception {
        Integer num = new Integer(0);

        int error = NPKI_SUCCESS;

        loadLibrary();

        checkContext();

        if ((error = NPKICreateDefaultCertificates(m_context, msg, pCertNamesList, num, type, null, null, null, null)) != NPKI_SUCCESS) {
            throw new NPKI_Exception(error);
        }

        return num.intValue();
    }

    private static native int NPKIAdditionalCertificate(long context, int index, NPKI_CertificateName pCertName);

    /**
     * A new NPKI_CertificateName is built for each call and returned after the native side fills
     * it. On failure it is dropped and the exception is thrown instead.
     */
    public NPKI_CertificateName additionalCertificate(int index) throws NPKI_Exception {

        NPKI_CertificateName certificateName = new NPKI_CertificateName();

        int error = NPKI_SUCCESS;

        loadLibrary();

        checkContext();

        if ((error = NPKIAdditionalCertificate(m_context, index, certificateName)) != NPKI_SUCCESS) {
            throw new NPKI_Exception(error);
        }

        return certificateName;
    }

    private static native int NPKIDSLoginAsServer(long context);

    /**
     * Logs the context in with no user name or password from Java.
     */
    public void DSLoginAsServer() throws NPKI_Exception {

        int error;

        loadLibrary();

        checkContext();

        if ((error = NPKIDSLoginAsServer(m_context)) != NPKI_SUCCESS) {
            throw new NPKI_Exception(error);
        }
    }
    
    /**
     * Setup the context variables of the API.<br>
     * @exception NPKI_Exception
     */
    public void initialize() throws NPKI_Exception {
        // loadLibrary runs first to fail early. The second call inside createContext returns at
        // once once the flag is set. initialize is public, so calling it again on a live object
        // frees the old context before creating the new one.
        try {
            loadLibrary();
            createContext();
        } catch (NPKI_Exception npkie) {
            // destroy catches everything, so the caller sees the original NPKI_Exception, not a
            // secondary failure from cleanup.
            destroy();
            throw npkie;
        }
    }

    /**
     * Release the PKI API context.<br>
     */
    public void destroy() {
        try {
            // Everything thrown, Errors included, is caught and dropped, so destroy can be called
            // from finalize or from a failed initialize without raising anything.
            freeContext();
        } catch (Throwable th) {
        }
    }

    /**
     * Overridden finalize method.<br>
     * Destroys this object instance.
     */
    public void finalize() throws Throwable {
        try {
            // Because freeContext resets the sentinel first, calling destroy here after an
            // explicit destroy does not free the handle twice.
            destroy();
        } catch (Throwable th) {
        }
        super.finalize();
    }
    
    private static native int NPKIReadCRLExtendValidity(long context, String crlDN, Integer value);
    
    /**
     * Like the other read methods, the value reaches the caller only through the Integer object it
     * passes in.
     */
    public void readCRLExtendValidity(String crlDN, Integer value) throws NPKI_Exception {
        
        int error;
        
        loadLibrary();
        
        checkContext();
        
        if ((error = NPKIReadCRLExtendValidity(m_context, crlDN, value)) != NPKI_SUCCESS) {
            throw new NPKI_Exception(error);
        }
    }
    
    private static native int NPKISetCRLExtendValidity(long context, String crlDN, int value);
    
    /**
     * Passes the value as a plain int, the setter counterpart of readCRLExtendValidity.
     */
    public void setCRLExtendValidity(String crlDN, int value) throws NPKI_Exception {
        
        int error;
        
        loadLibrary();
        
        checkContext();
        
        if ((error = NPKISetCRLExtendValidity(m_context, crlDN, value)) != NPKI_SUCCESS) {
            throw new NPKI_Exception(error);
        }
    }
}
