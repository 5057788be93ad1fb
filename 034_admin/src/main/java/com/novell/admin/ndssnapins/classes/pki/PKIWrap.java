/*
 * Holds the integer constants and the static native entry points that the certificate snapins use
 * to reach the pkiwrap library. Flag bits, status values and negative error codes are passed into
 * the native calls or compared with their int results. No method here has a Java body, so each
 * call links to native code and throws UnsatisfiedLinkError unless pkiwrap has been loaded;
 * PublicKeySnapin and RootCertificateSnapin try that with System.loadLibrary before they build
 * their panels. Several calls, such as NickName(index), CSR() or GetObjectCert(), take no object
 * name, so what they return can depend only on their arguments and on state held outside the call.
 */
package com.novell.admin.ndssnapins.classes.pki;

public class PKIWrap
{
	/**
	 * These are single choices rather than bits: 0 means an unknown algorithm and 1 means RSA.
	 */
	public static final int	PKI_UNKNOWN_ALGORITM = 0;
	public static final int	PKI_RSA_ALGORITHM = 1;
    /**
     * -601 lies outside the PKI error range of -1201 to -1266 further down, so it cannot collide
     * with any PKI_ERR_ value.
     */
    public static final int ERR_NO_SUCH_ENTRY = -601;
    /**
     * Equal to PKI_ERR_SUBJECT_NAME_COMPARISON_FAILURE, and the next constant equals
     * PKI_ERR_ADD_CERTIFICATE, so either name matches the same result; two equal constants can't
     * both be case labels in one switch.
     */
    public static final int PKI_E_SUBJECT_NAME_COMPARISON_FAILURE = (-1232);
    public static final int PKI_E_ADD_CERTIFICATE = (-1225);
	
    /*
     * Signing algorithms
     */
    public static final int PKI_SIGN_WITH_RSA_AND_MD2 = 1;
    /**
     * The signing values are distinct powers of two (1, 2 and 4), so an OR such as 2|4 = 6 can be
     * split back into its parts with &.
     */
    public static final int PKI_SIGN_WITH_RSA_AND_MD5 = 2;
    public static final int PKI_SIGN_WITH_RSA_AND_SHA1 = 4;

    /*
     * Certificate type flags
     */
    public static final int	OBJECT_KEY_CERT = 1;			
    /**
     * Each certificate type flag is one bit (1, 2, 4, 8, 0x10 and 0x100), so the flags combine
     * with | and are tested with &; for example SELF_SIGNED_CERT|TRUSTED_ROOT_CERT is 0x12.
     */
    public static final int	TRUSTED_ROOT_CERT  = 2;		
    public static final int	CHAIN_CERT =4;				
    public static final int	CHAIN_CERT_DESCENDING = 8;	
    public static final int	SELF_SIGNED_CERT = 0x0010;     /* Self Signed Cert */
    public static final int	WAIVE_SUBJECT_NAME_COMPARISON = 0x0100;
                                                                    
    public static final int PUBLIC_KEY_FLAG = 0x40000000; 
    /**
     * 0x80000000 is the sign bit of a Java int, so this constant is negative (Integer.MIN_VALUE).
     * Test it with (value & PRIVATE_KEY_FLAG) != 0, because a check such as value > 0 is false
     * whenever this bit is set.
     */
    public static final int PRIVATE_KEY_FLAG = 0x80000000;
    /**
     * NOVELL_CERT and TREE_CA_CERT sit at bits 19 and 20, clear of the low type flags and of the
     * two key flags at bits 30 and 31.
     */
    public static final int NOVELL_CERT = 0x00080000; 
    public static final int TREE_CA_CERT = 0x00100000; 
	    /*
     * Certificate generation flags
     */
    public static final int	GENERATE_CERTIFICATE=0x0002;
    public static final int	GENERATE_CSR=0x0004;
    
    /*
     * Year format flags
     */
    public static final int	TWO_DIGIT_YEAR = 0x0000;
    public static final int	FOUR_DIGIT_YEAR = 0x0001; 

    /*
     * Server information types
     */
    public static final int	PKI_SERVICE_INFO=0;
    public static final int	PKI_CA_INFO=1;
    public static final int	PKI_USER_INFO=2;
    public static final int	PKI_SERVER_INFO=3;

    /*
     * Flags for NDSPKIKeyMaterial
     */
    public static final int PKI_STORE_PRIVKEY_IN_OBJECT = 2;
    public static final int PKI_PRIVATE_KEY_EXPORTABLE = 4;

    /*
     * Flags for NDSPKISubjectName
     */
    public static final int PKI_SELF_SIGN = 1;
    public static final int PKI_SIGN_WITH_LOCAL_CA = 2;
    public static final int PKI_GENERATE_CSR = 4;
    public static final int PKI_STORE_PUBKEY_IN_OBJECT = 16;
    public static final int PKI_STORE_CERT_IN_OBJECT = 32;
    /**
     * The _IN_KMO names repeat the values 16 and 32 of the _IN_OBJECT names just above, so a mask
     * can't show which of the two names was used.
     */
    public static final int PKI_STORE_PUBKEY_IN_KMO = 16;
    public static final int PKI_STORE_CERT_IN_KMO = 32;
    public static final int PKI_RETURN_CERT_OR_CSR = 0x0100;
    public static final int PKI_CUSTOM_SUBJECT_NAME = 0x1000;
    public static final int PKI_NOVELL_ROOT_CERTIFIER = 0x2000;

	
	public static final int PKI_CA = 1;
	/**
	 * PKI_SUBORDINATE_CA has the same value as PKI_CA (1), so a test for one also matches the
	 * other.
	 */
	public static final int PKI_SUBORDINATE_CA = 1;
	public static final int PKI_SERVER = 2;
	public static final int PKI_USER = 4;
				
	
	// Useful combinations
		
	public static final int PUBLIC_KEY_SINGLE_SERVER = 306;

	/**
	 * 276 is 0x114, which is 0x100|0x10|0x04: PKI_RETURN_CERT_OR_CSR, PKI_STORE_PUBKEY_IN_OBJECT
	 * and PKI_GENERATE_CSR. PUBLIC_KEY_EXTERNAL_CA has the same value.
	 */
	public static final int PUBLIC_KEY_TWO_SERVER = 276;
													
	public static final int PUBLIC_KEY_EXTERNAL_CA = 276;

    /**
     * 65536 bytes is eight times MAX_SINGLE_CERTIFICATE_SIZE (8 × 8192).
     */
    public static final int MAX_CERTIFICATE_SIZE = 65536;

	// Key Material Object Status Codes
	
	public static final int KMO_EMPTY = 0;
	public static final int KMO_KEY_PAIR_PRESENT = 1;
	public static final int KMO_TRUSTED_ROOT_PRESENT = 2;
	public static final int KMO_CERTIFICATE_PRESENT = 3;
	/**
	 * The statuses run from 0 to 3, with -1 for an invalid certificate, so a status is neither a
	 * count nor a bitmask.
	 */
	public static final int KMO_CERTIFICATE_INVALID = -1;
	
	
	// Certificate Authority Operational Status Codes
	
	public static final int NO_CA_OPERATIONAL = 0;
	public static final int TREE_CA_OPERATIONAL = 1;
	public static final int SUB_CA_OPERATIONAL = 2;
	
	
	
	public static final int MAX_SINGLE_CERTIFICATE_SIZE = 8192;
	public static final int MAX_CSR_SIZE = 8192;
	
	/**
	 * 1024 bytes for 512 characters allows two bytes per character.
	 */
	public static final int MAX_NICK_NAME_BYTES = 1024;	
	public static final int MAX_NICK_NAME_CHARS = 512;	

	public static final int	PKI_RETRY = 1;
	public static final int	PKI_INVALID = (-1);

	public static final int	USER_CERT_RETRY_COUNT = 3;

	public static final int	UNKNOWN_VERSION = 0x00;
	//v1 has no extensions
	public static final int	VERSION_ONE = 0x01;
	public static final int	VERSION_TWO = 0x02;
	//v3 has 'certificate extensions'
	public static final int	VERSION_THREE = 0x03;

	public static final int	FIELD_NON_CRITICAL = 0;
	public static final int	FIELD_CRITICAL = 1;

	// Key pair types
	public static final int PKI_INTERNAL_KEY_PAIR = 1;
	public static final int PKI_EXTERNAL_KEY_PAIR = 2;

	//Certificate Extension Key Usage Flags
	public static final int DIGITAL_SIGNATURE = 0x8000;
	public static final int NON_REPUDIATION = 0x4000;
	public static final int KEY_ENCIPHERMENT = 0x2000;
	public static final int DATA_ENCIPHERMENT = 0x1000;
	public static final int KEY_AGREEMENT = 0x0800;
	public static final int KEY_CERT_SIGN = 0x0400;
	public static final int CRL_SIGN = 0x0200;
	public static final int ENCIPHER_ONLY = 0x0100;
	public static final int DECIPHER_ONLY = 0x0080;

	/**
	 * The major version is held in the high 16 bits and the minor version in the low bits, so 1.5
	 * is 0x10005, and a plain int comparison keeps the order: 0x10000 < 0x10005 < 0x20000.
	 */
	public static final int PKIS_VERSION_ONE = 0x10000;
	public static final int PKIS_VERSION_ONE_FIVE = 0x10005;	// Version 1.5 in code form
	public static final int PKIS_VERSION_TWO = 0x20000;			// Version 2.0 in code form

	// UserCertStatus values
	public static final int	PKI_DATA_IN_CERT_INFO=0x0001;
	public static final int	PKI_CERTIFICATE_NORMAL=0x0004;
	public static final int	PKI_CSR_PENDING=0x0008;
	public static final int	PKI_PRIVATE_KEY_NOT_IN_NDS=0x0002;
	public static final int PKI_CERTIFICATE_ON_HOLD=0x10000;

	// ShowDetail Vendor
	public static final int	PKI_ALL_VENDORS=0;
	public static final int	PKI_VENDOR_UNKNOWN=1;
	public static final int	PKI_VENDOR_EXTERNAL=2;
	public static final int	PKI_VENDOR_NOVELL=3;
	public static final int	PKI_VENDOR_ENTRUST=4;
	public static final int PKI_VENDOR_VERISIGN=5;

	// Formatted Extension Flags
		// Don't parse this extension, just return the encoded Value
	public static final int	EXTENSION_DONT_ENCODE=1;
		// Mark this extension as critical.
	public static final int	EXTENSION_CRITICAL=2;

	//
	// Error Codes
	//

	public static final int PKI_SUCCESS=0;
	public static final int PKI_ERR_FILE_CREATE=(-1201);
	public static final int PKI_ERR_FILE_OPEN=(-1202);
	public static final int PKI_ERR_FILE_READ=(-1203);
	public static final int PKI_ERR_FILE_WRITE=(-1204);
	public static final int PKI_ERR_FILE_SEEK=(-1205);
	public static final int PKI_ERR_CRYPT_INIT=(-1206);
	public static final int PKI_ERR_NO_KEY_FILE=(-1207);
	public static final int PKI_ERR_GENERATE_KEY=(-1208);
	public static final int PKI_ERR_KEY_SIZE_NOT_SUPPORTED=(-1209);
	public static final int PKI_ERR_KEYS_ALREADY_EXIST=(-1210);
	public static final int PKI_ERR_UPDATE_KMO=(-1211);
	public static final int PKI_ERR_INSUFFICIENT_MEMORY=(-1212);
	public static final int PKI_ERR_BUFFER_OVERFLOW=(-1213);
	public static final int PKI_ERR_BAD_REQUEST_SYNTAX=(-1214);
	public static final int PKI_ERR_DSIO=(-1215);
	public static final int PKI_ERR_CREATE_CERTIFICATE_OR_CSR=(-1216);
	public static final int PKI_ERR_ALGORITHM_NOT_SUPPORTED=(-1217);
	public static final int PKI_ERR_UNKNOWN_ATTRIBUTE=(-1218);
	public static final int PKI_ERR_INVALID_NAME=(-1219);
	public static final int PKI_ERR_INVALID_CREATE_CA_REQUEST=(-1220);
	public static final int PKI_ERR_INVALID_OBJECT=(-1221);
	public static final int PKI_ERR_NOT_SUPPORTED=(-1222);
	public static final int PKI_ERR_ADD_TRUSTED_ROOT=(-1223);
	public static final int PKI_ERR_ADD_KEYPAIR=(-1224);
	public static final int PKI_ERR_ADD_CERTIFICATE=(-1225);
	public static final int PKI_ERR_EXPECTING_CERTIFICATE=(-1226);
	public static final int PKI_ERR_BROKEN_CHAIN=(-1227);
	public static final int PKI_ERR_INIT_ERROR=(-1228);
	public static final int PKI_ERR_WRONG_VERSION=(-1229);
	public static final int PKI_ERR_ONLY_ONE_TREE_CA=(-1230);
	public static final int PKI_ERR_BAD_ROOT_INDEX=(-1231);
	public static final int PKI_ERR_SUBJECT_NAME_COMPARISON_FAILURE=(-1232);
	public static final int PKI_ERR_PUBLIC_KEY_COMPARISON_FAILURE=(-1233);
	public static final int PKI_ERR_NO_RIGHTS=(-1234);
	public static final int PKI_ERR_TERISA_ESTABLISH_CONTEXT=(-1235);
	public static final int PKI_ERR_TERISA_ADD_ROOT=(-1236);
	public static final int PKI_ERR_TERISA_ADD_KEYS=(-1237);
	public static final int PKI_ERR_TERISA_ADD_CERTIFICATE=(-1238);
	public static final int PKI_ERR_SYSTEM_RESOURCES=(-1239);
	public static final int PKI_ERR_PARSE_CERTIFICATE=(-1240);
	public static final int PKI_ERR_NO_TREE_CA=(-1241);
	public static final int PKI_ERR_INVALID_NICKNAME=(-1242);
	public static final int PKI_ERR_USER_ALREADY_IN_LIST=(-1243);
	public static final int PKI_ERR_USER_NOT_FOUND_IN_LIST=(-1244);
	public static final int PKI_ERR_USER_CERT_NOT_FOUND=(-1246);
	public static final int PKI_ERR_INVALID_ALGORITHM=(-1247);
	public static final int PKI_ERR_INVALID_OPERATION=(-1248);
	public static final int PKI_ERR_INVALID_DIGEST=(-1249);
	public static final int PKI_ERR_DATA_NOT_READY=(-1251);
	public static final int PKI_ERR_INVALID_KDK_ID=(-1252);
	public static final int PKI_ERR_INTERNAL_ERROR=(-1253);
	public static final int PKI_ERR_INVALID_CERTIFICATE_TIME=(-1254);
	public static final int PKI_ERR_EXPIRED_CERTIFICATE=(-1255);
	public static final int PKI_ERR_INVALID_SIGNATURE=(-1256);
	public static final int PKI_ERR_KDK_TABLE_FULL=(-1257);
	public static final int PKI_ERR_CERT_INVALID=(-1258);
	public static final int PKI_ERR_CA_ALREADY_INSTALLED=(-1259);
	public static final int PKI_ERR_CA_NOT_OPERATIONAL=(-1260);
	public static final int PKI_ERR_KEY_FAILURE=(-1261);
	public static final int PKI_ERR_INVALID_KEY_ID=(-1262);
	public static final int PKI_ERR_ACCESS_DENIED=(-1263);
	public static final int PKI_ERR_NICI_OUTOF_SYNC=(-1264);
	public static final int PKI_ERR_NO_SECURITY_CONTAINER=(-1265);
	public static final int PKI_ERR_NO_IP_ADDRESSES=(-1266);

    /**
     * Every method from here on is native. A call throws UnsatisfiedLinkError unless pkiwrap is
     * already loaded in the process.
     */
    public native static int GetServerIPAndDNSInfo(String serverDN, Integer count);
    public native static byte[] GetServerIPAddress(int type, String[] server, Integer length, Integer count);
    public native static int GetServerInfo(String serverDN, int infoType);
    /**
     * The long results here have the same type as the validFromTime and validToTime arguments of
     * CreateOrganizationalCA, CreateSubCA and GenerateCertificateFromCSR.
     */
    public native static long MinValidFromTime();
    public native static long MaxValidToTime();
    public native static String GetServerDNSName(int index, Integer count);
    public native static int SetTreeName(String treeName);
    public native static int SetIdentity(int identity);
    /**
     * keyNames is an array, so the callee can store strings into its slots, which a plain String
     * argument would not allow.
     */
    public native static int PKIGetKeyNames(String userObjectDN, String caName, Integer count, String [] keyNames);
    public native static int PKIKeyExportKey(String objectDN, String keyName, int flags);
    public native static byte[] PKIKeyReadPFX();
    public native static int PKIKeySetTreeName(String treeName);
    public native static int AddSDKeyListDN(String keyListDN, String memberDN);
    /**
     * Two overloads: Java picks this one for six arguments and the next one, which adds a chain
     * byte array, for seven.
     */
    public native static int StoreUserCertificate(String dn, String nick, String serverDN, int size, int flags, byte[] cert); 
    public native static int StoreUserCertificate(String dn, String nick, String serverDN, int size, int flags, byte[] cert, byte[] chain);
    public native static int GetKMOStatus(String objectDN);
    public native static int CAOperational();
    /**
     * Most of these fifteen arguments are plain ints, so passing flags, keyUsage and
     * extensionFlags in the wrong order still compiles.
     */
    public native static int CreateKMO ( String objectName, String serverDN, String nickName, String subjectName, int keySize, int signingAlgorithm, String caName,
    int validityPeriod, int flags, int keyUsage, int extensionFlags, int version, int options, Object[] attributeNames, String[] attributeValues);
    public native static int StoreCertificates(String objectDN, String serverDN, int flags, int size, byte[] cert);
    public native static int GetCertificates(String objectDN, String serverDN, int flags);
    /**
     * CSR takes no arguments, so the value it returns can come only from state held outside the
     * call.
     */
    public native static String CSR();
    public native static int CreateOrganizationalCA(String caObjectName, String serverDN,
 		        int keySize, int signingAlgorithm, String subjectName, int validityPeriodYears,
  		        int flags, long validFromTime, long validToTime, int signingAlgsMask,
  		        int keyUsage, Object[] attributeNames, String[] attributeValues, int extensionFlags);
    public native static int CreateSubCA(String serverDN, String nickName, 
            int keySize, int signingAlgorithm, String subjectNameString,  
            Object[] extensionNames, int extensionVersion, int extensionFlags, 
            int keyUsage, long validFromTime, long validToTime, int signingAlgsMask, int extensionInfoFlags, byte[] disText);
    /**
     * theDN is an array, so the callee can place the found DN into one of its slots;
     * FindOrganizationalCA below uses the same pattern.
     */
    public native static int GetHostServerDN(String objectDN, String[] theDN);
    public native static String GetUserKeyGenServer(int index);
    public native static byte[] UserCert(int index);
    public native static int SignAlgs();
    public native static int GetMaxSigningKeySize(int algorithm, Integer count);
    public native static int GetMaxKeyEncryptKeySize(int algorithm, Integer count);
    public native static int GetMaxDataEncryptKeySize(int algorithm, Integer count);
    public native static int NumberOfNickNames();
    public native static int ReadAllNickNames(String objectDN);
    /**
     * Of the three nickname calls, only ReadAllNickNames takes an object DN; NumberOfNickNames and
     * NickName(index) take none.
     */
    public native static String NickName(int index);
    public native static int FindOrganizationalCA(String[] serverDN);
    public native static int CreateUserCertificate(String objectName, String serverDN, String nickName,
            String country, int algorithm, int size, String nickName2, int years, int signAlgo, int flag1, 
            int flag2, int flag3, int version, Object[] attributes);
    public native static byte[] GetObjectCert();
    public native static byte[] GetRootCert(int index);
    public native static byte[] GetSelfSignedCert();
    public native static int CreateSecurityObject();
    public native static int DeleteUserCertificate(String objectDN, String nickName, int flags);
    public native static int RootCertIndex();
    public native static int CreateSDKeyListObject(String containerDN, String objectName, String[] members);
	public native static int FindKeyGenServerForUser(String theUserCSN);
    public native static int CreateKeyAccessPartitionObject(String objectDN);
    public native static int UserCertVendorID(int index);
    public native static String UserCertNickName(int index);
    public native static int UserCertStatus(int index);
    public native static int GetSubCARekeyInfo(String caDN, String serverDN);
    public native static int NumberOfUserCerts();
    public native static int GetSubCACreationInfo(String caDN, String serverDN);
    public native static int AllowedSubCAChainDepth();
    public native static int CreateSASServiceObject(String serverDN, String objectName);
    public native static int GetServerUTCTime(String serverDN, Integer time);
    public native static int KeyGenAlgs();
    public native static int CAWrappingStrength();
    public native static int NumberOfUserKeyGenServers();
    public native static byte[] GenerateCertificateFromCSR(
            String caDN, 
            byte[] csr, int size, String sub, int algo, int flags, 
            long validFrom, long validTo, Object[] extension, Integer length);
    /**
     * type is a short, so an int value needs an explicit cast when it is passed here.
     */
    public native static int FindUserCertificates(
            String objectDN, String serverDN, byte[] data, int size, int flags, int vendor, int status, int index, short type, 
            String nickName, String subjectName, int startTime, int endTime, int options);
    

    public native static int NWSetPreferredDSTree(String tree);
    public native static int NWSetDefaultNameContext(String nameContext);
    
}
