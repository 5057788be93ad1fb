/*
 * Declares static native entry points for a PKI service, together with the int codes passed to
 * them or returned by them: error codes, algorithm and signature choices, bit flags and status
 * values. The class has no fields besides constants, so it keeps no Java state between calls.
 * Several natives come in groups that pass no handle between them, such as a count method and an
 * index getter. Any list or result such a group shares therefore lives on the native side, and its
 * methods are meant to be called in sequence. Many constants are single bits meant to be combined
 * with |, while others are plain sequential codes compared with ==.
 */
package com.novell.service.security.pki;

/* Wrapper to the NICI PKI calls (J-Wrapper) */
public class PKIWrap
{
    /************* Constants used by all methods *********************/

    public static final int ERR_NO_SUCH_ENTRY = -601;
    /**
     * Equal to PKI_ERR_SUBJECT_NAME_COMPARISON_FAILURE, just as PKI_E_ADD_CERTIFICATE equals
     * PKI_ERR_ADD_CERTIFICATE (-1225), so a returned code matches either spelling.
     */
    public static final int PKI_E_SUBJECT_NAME_COMPARISON_FAILURE = -1232;
    public static final int PKI_E_ADD_CERTIFICATE = -1225;

    //***** algoritms *****

    public static final int PKI_RSA_ALGORITHM = 1;
    /**
     * The only algorithm codes are 0 and 1, so an algorithm field left at its default int value of
     * 0 reads as PKI_UNKNOWN_ALGORITM.
     */
    public static final int PKI_UNKNOWN_ALGORITM = 0;
	
    // **** signature algorithms ****/

    public static final int PKI_SIGN_WITH_RSA_AND_MD2 = 0x01;
    /**
     * These are distinct single bits 0x01, 0x02 and 0x04, so an OR such as MD5 | SHA1 = 0x06 still
     * lets each one be tested with &.
     */
    public static final int PKI_SIGN_WITH_RSA_AND_MD5 = 0x02;
    public static final int PKI_SIGN_WITH_RSA_AND_SHA1 = 0x04;

    // **** object types ****/

    public static final int OBJECT_KEY_CERT		= 0x00000001;
    public static final int TRUSTED_ROOT_CERT		= 0x00000002;
    public static final int CHAIN_CERT 			= 0x00000004;
    /**
     * The object types occupy bits 0x01 through 0x10 and don't overlap, so several can be OR'd
     * into one word.
     */
    public static final int CHAIN_CERT_DESCENDING 	= 0x00000008;	// used just to verify certificate
    public static final int SELF_SIGNED_CERT		= 0x00000010;

    /**
     * Sits at 0x100, outside the object-type bits, so it can be added to a type without disturbing
     * it, e.g. CHAIN_CERT | WAIVE_SUBJECT_NAME_COMPARISON = 0x104.
     */
    public static final int WAIVE_SUBJECT_NAME_COMPARISON = 0x00000100;

    // **** key types ****/
    public static final int PUBLIC_KEY_FLAG         = 0x40000000;
    /**
     * 0x80000000 does not fit in a positive int, so this constant is Integer.MIN_VALUE. Test it
     * with (flags & PRIVATE_KEY_FLAG) != 0, never with flags > 0.
     */
    public static final int PRIVATE_KEY_FLAG        = 0x80000000;

    // **** PKI Tree ID	flags */
    public static final int NOVELL_CERT			= 0x00080000;
    /**
     * Bits 0x00080000 and 0x00100000 lie clear of the object-type bits and the two key-type bits
     * above.
     */
    public static final int TREE_CA_CERT		    = 0x00100000;

    // **** Generate Certificate flags ****/
    public static final int GENERATE_CERTIFICATE	= 0x00000002;
    public static final int GENERATE_CSR    	       	= 0x00000004;

    public static final int TWO_DIGIT_YEAR		= 0;
    public static final int FOUR_DIGIT_YEAR 	= 1;

    public static final int PKI_SERVICE_INFO        = 0x00000000;
    public static final int PKI_CA_INFO             = 0x00000001;
    public static final int PKI_USER_INFO           = 0x00000002;
    /**
     * These are sequential values, not bits, so compare them with ==. Because PKI_SERVICE_INFO is
     * 0, the test (x & PKI_SERVICE_INFO) is 0 for every x.
     */
    public static final int PKI_SERVER_INFO         = 0x00000003;

    // **** Create User Certificate flags *****/
    public static final int PKI_STORE_PRIVKEY_IN_OBJECT = 0x00000002;
    public static final int PKI_PRIVATE_KEY_EXPORTABLE  = 0x00000004;
    public static final int PKI_SELF_SIGN               = 0x00000001;
    /**
     * Several names in this block share one bit. PKI_SIGN_WITH_LOCAL_CA and
     * PKI_STORE_PRIVKEY_IN_OBJECT are both 0x02; PKI_SELF_SIGN and PKI_CA are both 0x01; the
     * PUBKEY and CERT storage pairs below are 0x10 and 0x20. Setting either name of a pair sets
     * the same bit.
     */
    public static final int PKI_SIGN_WITH_LOCAL_CA      = 0x00000002;
    public static final int PKI_GENERATE_CSR            = 0x00000004;
    public static final int PKI_STORE_PUBKEY_IN_OBJECT  = 0x00000010;
    public static final int PKI_STORE_CERT_IN_OBJECT    = 0x00000020;
    public static final int PKI_STORE_PUBKEY_IN_KMO     = 0x00000010;
    public static final int PKI_STORE_CERT_IN_KMO       = 0x00000020;
    public static final int PKI_RETURN_CERT_OR_CSR      = 0x00000100;
    public static final int PKI_CUSTOM_SUBJECT_NAME     = 0x00001000;
    public static final int PKI_NOVELL_ROOT_CERTIFIER   = 0x00002000;
    public static final int PKI_CA                      = 0x00000001;

    public static final int PKI_SUBORDINATE_CA          = 0x00000001;
    public static final int PKI_SERVER                  = 0x00000002;
    /**
     * Single bits 1, 2 and 4, so a combination such as PKI_SERVER | PKI_USER = 6 keeps each role
     * testable with &.
     */
    public static final int PKI_USER                    = 0x00000004;

    public static final int PUBLIC_KEY_SINGLE_SERVER    = 0x00000132;
    public static final int PUBLIC_KEY_TWO_SERVER       = 0x00000114;
    /**
     * Equal to PUBLIC_KEY_TWO_SERVER (0x114), so a switch statement cannot use both as case
     * labels; the compiler rejects duplicate case constants.
     */
    public static final int PUBLIC_KEY_EXTERNAL_CA      = 0x00000114;

    // **** KMO contents status *****/
    public static final int KMO_EMPTY              = 0x00000000;
    public static final int KMO_KEY_PAIR_PRESENT   = 0x00000001;
    public static final int KMO_TRUSTED_ROOT_PRESENT = 0x00000002;
    /**
     * The KMO status codes are sequential, not bits. KMO_CERTIFICATE_PRESENT (3) equals
     * KMO_KEY_PAIR_PRESENT | KMO_TRUSTED_ROOT_PRESENT bitwise, so a mask test can't tell them
     * apart; use ==.
     */
    public static final int KMO_CERTIFICATE_PRESENT  = 0x00000003;
    /**
     * 0xFFFFFFFF is the int -1, the same value as PKI_INVALID.
     */
    public static final int KMO_CERTIFICATE_INVALID  = 0xFFFFFFFF;

    // **** CA Operation Status *****/
    public static final int NO_CA_OPERATIONAL       = 0x00000000;
    public static final int TREE_CA_OPERATIONAL     = 0x00000001;
    /**
     * These are sequential codes 0 to 2, so compare them with == rather than with masks.
     */
    public static final int SUB_CA_OPERATIONAL      = 0x00000002;

    public static final int MAX_CERTIFICATE_SIZE    =  65536; // Max buffer size

    /**
     * MAX_CERTIFICATE_SIZE (65536) is eight times this 8192-byte limit.
     */
    public static final int MAX_SINGLE_CERTIFICATE_SIZE = 8192;
    public static final int MAX_CSR_SIZE                =  8192;
    /**
     * 1024 bytes is twice MAX_NICK_NAME_CHARS (512), which is room for two bytes per character.
     */
    public static final int MAX_NICK_NAME_BYTES         =  1024;
    public static final int MAX_NICK_NAME_CHARS         =  512;

    public static final int PKI_RETRY         = 1;
    public static final int PKI_INVALID       = -1;
    public static final int USER_CERT_RETRY_COUNT = 3;

    // Certificate version constants
    public static final int UNKNOWN_VERSION       = 0;
    public static final int VERSION_ONE           = 1;
    public static final int VERSION_TWO           = 2;
    public static final int VERSION_THREE         = 3;

    // Key Usage values
    public static final int FIELD_NON_CRITICAL      = 0;
    public static final int FIELD_CRITICAL          = 1;
    public static final int PKI_INTERNAL_KEY_PAIR   = 1;
    public static final int PKI_EXTERNAL_KEY_PAIR   = 2;
    /**
     * Key usage bits run from 0x8000 down to 0x80. Passed as a short, as FindUserCertificates
     * takes it, bit 15 turns the value negative: DIGITAL_SIGNATURE | KEY_ENCIPHERMENT = 0xA000 =
     * 40960 becomes (short) -24576.
     */
    public static final int DIGITAL_SIGNATURE       = 0x00008000;
    public static final int NON_REPUDIATION         = 0x00004000;
    public static final int KEY_ENCIPHERMENT        = 0x00002000;
    public static final int DATA_ENCIPHERMENT       = 0x00001000;
    public static final int KEY_AGREEMENT           = 0x00000800;
    public static final int KEY_CERT_SIGN           = 0x00000400;
    public static final int CRL_SIGN                = 0x00000200;
    public static final int ENCIPHER_ONLY           = 0x00000100;
    public static final int DECIPHER_ONLY           = 0x00000080;

    public static final int PKIS_VERSION_ONE        = 0x00010000;
    /**
     * The values order correctly as plain ints: 0x00010000 < 0x00010005 < 0x00020000, so a >=
     * check against a version works.
     */
    public static final int PKIS_VERSION_ONE_FIVE   = 0x00010005;  //Support for Version 1.5
    public static final int PKIS_VERSION_TWO        = 0x00020000;

    public static final int PKI_DATA_IN_CERT_INFO   = 0x00000001;

    public static final int PKI_CERTIFICATE_NORMAL  = 0x00000004;
    public static final int PKI_CSR_PENDING         = 0x00000008;
    public static final int PKI_PRIVATE_KEY_NOT_IN_NDS = 0x00000002;
    /**
     * Together with PKI_DATA_IN_CERT_INFO (0x1), the status values 0x2, 0x4, 0x8 and 0x10000 are
     * distinct bits, so a status word can carry several of them at once.
     */
    public static final int PKI_CERTIFICATE_ON_HOLD    = 0x00010000;

    public static final int PKI_ALL_VENDORS    = 0;
    /**
     * The vendor IDs are sequential from 0 to 5 and are compared with ==. FindUserCertificates,
     * GetCertificates and other methods take them as an int vendor.
     */
    public static final int PKI_VENDOR_UNKNOWN = 1;
    public static final int PKI_VENDOR_EXTERNAL = 2;
    public static final int PKI_VENDOR_NOVELL = 3;
    public static final int PKI_VENDOR_ENTRUST = 4;
    public static final int PKI_VENDOR_VERISIGN = 5;

    public static final int EXTENSION_DONT_ENCODE = 0x00000001;
    /**
     * Two separate bits, so an extension can be marked with both, as 0x03.
     */
    public static final int EXTENSION_CRITICAL = 0x00000002;

    // PKI function return code internal pki library specific error codes
    public static final int PKI_SUCCESS = 0x00000000;
    /**
     * Error codes run downward from -1201 to -1266. -1245 and -1250 are unused, and PKI_SUCCESS
     * (0) is the one success value in this group.
     */
    public static final int PKI_ERR_FILE_CREATE = -1201;
    public static final int PKI_ERR_FILE_OPEN = -1202;
    public static final int PKI_ERR_FILE_READ = -1203;
    public static final int PKI_ERR_FILE_WRITE = -1204;
    public static final int PKI_ERR_FILE_SEEK = -1205;
    public static final int PKI_ERR_CRYPT_INIT = -1206;
    public static final int PKI_ERR_NO_KEY_FILE = -1207;
    public static final int PKI_ERR_GENERATE_KEY = -1208;
    public static final int PKI_ERR_KEY_SIZE_NOT_SUPPORTED = -1209;
    public static final int PKI_ERR_KEYS_ALREADY_EXIST = -1210;
    public static final int PKI_ERR_UPDATE_KMO = -1211;
    public static final int PKI_ERR_INSUFFICIENT_MEMORY = -1212;
    public static final int PKI_ERR_BUFFER_OVERFLOW = -1213;
    public static final int PKI_ERR_BAD_REQUEST_SYNTAX = -1214;
    public static final int PKI_ERR_DSIO = -1215;
    public static final int PKI_ERR_CREATE_CERTIFICATE_OR_CSR = -1216;
    public static final int PKI_ERR_ALGORITHM_NOT_SUPPORTED = -1217;
    public static final int PKI_ERR_UNKNOWN_ATTRIBUTE = -1218;
    public static final int PKI_ERR_INVALID_NAME = -1219;
    public static final int PKI_ERR_INVALID_CREATE_CA_REQUEST = -1220;
    public static final int PKI_ERR_INVALID_OBJECT = -1221;
    public static final int PKI_ERR_NOT_SUPPORTED = -1222;
    public static final int PKI_ERR_ADD_TRUSTED_ROOT = -1223;
    public static final int PKI_ERR_ADD_KEYPAIR = -1224;
    public static final int PKI_ERR_ADD_CERTIFICATE = -1225;
    public static final int PKI_ERR_EXPECTING_CERTIFICATE = -1226;
    public static final int PKI_ERR_BROKEN_CHAIN = -1227;
    public static final int PKI_ERR_INIT_ERROR = -1228;
    public static final int PKI_ERR_WRONG_VERSION = -1229;
    public static final int PKI_ERR_ONLY_ONE_TREE_CA = -1230;
    public static final int PKI_ERR_BAD_ROOT_INDEX = -1231;
    public static final int PKI_ERR_SUBJECT_NAME_COMPARISON_FAILURE = -1232;
    public static final int PKI_ERR_PUBLIC_KEY_COMPARISON_FAILURE = -1233;
    public static final int PKI_ERR_NO_RIGHTS = -1234;
    public static final int PKI_ERR_TERISA_ESTABLISH_CONTEXT = -1235;
    public static final int PKI_ERR_TERISA_ADD_ROOT = -1236;
    public static final int PKI_ERR_TERISA_ADD_KEYS = -1237;
    public static final int PKI_ERR_TERISA_ADD_CERTIFICATE = -1238;
    public static final int PKI_ERR_SYSTEM_RESOURCES = -1239;
    public static final int PKI_ERR_PARSE_CERTIFICATE = -1240;
    public static final int PKI_ERR_NO_TREE_CA = -1241;
    public static final int PKI_ERR_INVALID_NICKNAME = -1242;
    public static final int PKI_ERR_USER_ALREADY_IN_LIST = -1243;
    public static final int PKI_ERR_USER_NOT_FOUND_IN_LIST = -1244;
    public static final int PKI_ERR_USER_CERT_NOT_FOUND = -1246;
    public static final int PKI_ERR_INVALID_ALGORITHM = -1247;
    public static final int PKI_ERR_INVALID_OPERATION = -1248;
    public static final int PKI_ERR_INVALID_DIGEST = -1249;
    public static final int PKI_ERR_DATA_NOT_READY = -1251;
    public static final int PKI_ERR_INVALID_KDK_ID = -1252;
    public static final int PKI_ERR_INTERNAL_ERROR = -1253;
    public static final int PKI_ERR_INVALID_CERTIFICATE_TIME = -1254;
    public static final int PKI_ERR_EXPIRED_CERTIFICATE = -1255;
    public static final int PKI_ERR_INVALID_SIGNATURE = -1256;
    public static final int PKI_ERR_KDK_TABLE_FULL = -1257;
    public static final int PKI_ERR_CERT_INVALID = -1258;
    public static final int PKI_ERR_CA_ALREADY_INSTALLED = -1259;
    public static final int PKI_ERR_CA_NOT_OPERATIONAL = -1260;
    public static final int PKI_ERR_KEY_FAILURE = -1261;
    public static final int PKI_ERR_INVALID_KEY_ID = -1262;
    public static final int PKI_ERR_ACCESS_DENIED = -1263;
    public static final int PKI_ERR_NICI_OUTOF_SYNC = -1264;
    public static final int PKI_ERR_NO_SECURITY_CONTAINER = -1265;
    public static final int PKI_ERR_NO_IP_ADDRESSES = -1266;

    /**
     * keyName is a String array because an element of an array can be replaced by the callee and
     * seen by the caller, while a String argument cannot be changed.
     */
    public static native int PKIGetKeyNames(String deviceName, String nickName, Integer keySize, String[] keyName);

    public static native int SetTreeName(String path);

    public static native int FindOrganizationalCA(String caName[]);

    public static native int GetHostServerDN(String pathHint, String buf[]);

    /**
     * FindKeyGenServerForUser, NumberOfUserKeyGenServers and GetUserKeyGenServer(index) pass no
     * handle between them, so the list they share is held on the native side.
     */
    public static native int FindKeyGenServerForUser(String userName);

    public static native String GetUserKeyGenServer(int index);

    public static native int NumberOfUserKeyGenServers();

    public static native int GetServerInfo(String keyName, int type);
    
    public static native int SignAlgs();
      		
    public static native int KeyGenAlgs();

    public static native int GetMaxSigningKeySize(int infoType, Integer keySize);

    public static native int GetMaxKeyEncryptKeySize(int infoType, Integer keySize);

    public static native int GetMaxDataEncryptKeySize(int infoType, Integer keySize);

    public static native int CAOperational();

    public static native long MinValidFromTime();

    public static native long MaxValidToTime();

    public static native int GetServerUTCTime(String serverName, Integer time);

    /**
     * This method takes usage as an int, whereas FindUserCertificates takes keyUsage as a short;
     * see the key usage bits for the sign change that conversion can cause.
     */
    public static native int CreateUserCertificate(String nickName,
                String pathHint,
                String subjectName,
                String objectName,
                int    algorithm,
                int    keySize,
                String password,
                int    signAlgorithm,
                int    validity,
                int    infoFlags,
                int    usage,
                int    startYear,
                int    endYear,
                Object infoList[]);

    /**
     * The int certIndex, startIndex and startOffset parameters carry positions into native-side
     * results; nothing in Java tracks them between calls.
     */
    public static native int FindUserCertificates(
                String nickName,
                String pathHint,
		        byte [] signature,
		        int certType,
		        int vendorID,
		        int objectIndex,
		        int validityPeriodIndex,
		        int certIndex,
		        short keyUsage,
		        String prefix,
		        String issuer,
   		        int startIndex,
                int startOffset,
                int options);

    public static native int StoreUserCertificate(String userName,
				String path,
				String localNickName,
				int certType,
				int vendor,
				byte   cert[],
				byte   pubKey[]);

    /**
     * This overload differs from the one above only in having no trailing pubKey array. A call
     * with six arguments selects this form and a call with seven selects the other.
     */
    public static native int StoreUserCertificate(String userName,
				String path,
				String caName,
				int certType,
				int vendor,
				byte   cert[]);

    public static native int DeleteUserCertificate(String userCertName, String path, int vendor);

    /**
     * NumberOfUserCerts and the per-certificate getters below take only an index or nothing at
     * all. The list they read is never passed from Java, so it is whatever earlier native calls
     * left in place.
     */
    public static native int NumberOfUserCerts();

    public static native byte[] UserCert(int certNo);

    public static native int UserCertStatus(int certNo);

    public static native int UserCertVendorID(int certNo);

    public static native String UserCertNickName(int certNo);

    /**
     * ReadAllNickNames, NumberOfNickNames and NickName(nickNo) form the same count-then-index
     * pattern. The names are not handed back by ReadAllNickNames, which returns only an int.
     */
    public static native int ReadAllNickNames(String objectContainer);

    public static native int NumberOfNickNames();

    public static native String NickName(int nickNo);

    public static native int GetCertificates(String nickName,
                String path,
                int vendor);

    public static native int StoreCertificates(String userName,
                        String path,
                        int password,
                        int certType,
                        byte[] certSet);

    /**
     * GetObjectCert, GetSelfSignedCert and GetRootCert return byte arrays without taking a
     * certificate name, so what they return depends on native state set by earlier calls.
     */
    public static native byte[] GetObjectCert();

    public static native byte[] GetSelfSignedCert();

    public static native int RootCertIndex();

    public static native byte[] GetRootCert(int vendor);

    // returns one of KMO_EMPTY, KMO_KEY_PAIR_PRESENT, KMO_TRUSTED_ROOT_PRESENT, KMO_CERTIFICATE_PRESENT

    public static native int GetKMOStatus(String nickName);

    public static native byte[] GenerateCertificateFromCSR(String pathHint,
                byte csr[],
                int sigAlgorithm,
                String caName,
                int usage,
                int infoFlags,
                long startTime,
          	    long endTime,
		        Object extension[],
		        Integer certLen);

    public static native int CreateOrganizationalCA(String caDN,
                String subjectName,
                int keyAlgorithm,
                int keySize,
                String keyName,
                int sigAlgorithm,
                int infoFlags,
                long startTime,
                long endTime,
                int usage,
                int options,
                Object info[],
                String stringInfo[],
                int somePassword);

    public static native int CreateSubCA(String objectName,
                String caDN,
                int    keyAlgorithm,
                int    keySize,
                String subjectName,
                Object info[],
                int    startYear,
                int    sigAlgorithm,
                int    usage,
                long   startTime,
                long   endTime,
                int    validity,
                int    somePassword,
                byte   csr[]);

    public static native int GetSubCACreationInfo(String name, String p);

    public static native int GetSubCARekeyInfo(String name, String p);

    public static native int AllowedSubCAChainDepth();

    public static native int CAWrappingStrength();

    public static native int CreateKMO(String objectName,
				String keyFileName,
				String pathHint,
				String subjectCommonName,
				int    algorithm,
				int    keySize,
				String privateKeyPassword,
				int    startYear,
				int    endYear,
				int    keyUsage,
				int    options,
				int    signAlgorithm,
				int    infoFlags,
				Object verificationKeyRepository[],
				String somePassword[]);

    public static native String CSR();

    public static native int PKIKeyExportKey(String nickName, String password, int length);

    /**
     * Takes no arguments, so the bytes it returns cannot come from its Java caller; call it after
     * the native operation whose output it reads, such as PKIKeyExportKey.
     */
    public static native byte[] PKIKeyReadPFX();

    public static native int PKIKeySetTreeName(String treeName);

    public static native int NWSetPreferredDSTree(String tree);

    public static native int NWSetDefaultNameContext(String context);

    public static native int GetServerIPAndDNSInfo(String dsServerName, Integer time);

    /**
     * serverCount and serverID are Integer objects, which Java code cannot change; any count or ID
     * this call produces reaches the caller through the return value or native state.
     */
    public static native byte[] GetServerIPAddress(int version, String dnsList[], Integer serverCount, Integer serverID);

    public static native String GetServerDNSName(int addressCount, Integer serverID);

    public static native int AddSDKeyListDN(String somePath, String serverName);

    public static native int CreateKeyAccessPartitionObject(String somePath);

    public static native int CreateSASServiceObject(String objectName, String serverName);

    public static native int CreateSDKeyListObject(String objectName, String serverName, String path[]);

    /**
     * Every method in this class is static and native, and the class loads no library itself. The
     * library providing these symbols must be loaded before the first call, or the call throws
     * UnsatisfiedLinkError.
     */
    public static native int CreateSecurityObject();
}
