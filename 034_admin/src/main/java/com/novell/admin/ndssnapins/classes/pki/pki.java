/*
 * Gathers the fixed values shared by the PKI snap-in classes, together with the single resource
 * bundle through which their user-visible text is fetched. Loading the class runs the static
 * block, which binds res once to PKIResourceBundle under the package path held in NAME; every
 * later lookup reads that same bundle. Most String constants here are key names that callers hand
 * to getString or getObject, and those two methods turn a missing key into an AdminError carrying
 * the private MISSING_RESOURCE code. The rest are literal values used as they stand: PEM armor
 * lines, file extensions, separator characters, and small int codes for formats, creation kinds,
 * certificate types, key sizes, key usages and algorithms. No field is reassigned after class
 * initialization.
 */
package com.novell.admin.ndssnapins.classes.pki;

import com.novell.admin.common.exceptions.AdminError;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 *
 * String constants, resource bundle keys and resource lookups used by the PKI snap-ins.
 *
 */
public class pki
{
 
    /**
     * NAME is made with new String, so it is not a compile-time constant. A read of pki.NAME from
     * another class therefore goes through this class at run time and triggers its initialization,
     * which loads the bundle. Comparing it with == to an equal literal gives false, so equals is
     * needed. The plain literal constants below are compile-time constants instead: callers get
     * their values copied in when they compile, and reading them does not initialize this class. A
     * changed value reaches a caller only after that caller is recompiled.
     */
    public static final String NAME = new String("com.novell.admin.ndssnapins.classes.pki");
     
    /**
     * Assigned exactly once, in the static block below. It is package-private, so other classes in
     * this package can read it directly. A direct res.getString call made that way reports a
     * missing key as the library's MissingResourceException, not as the AdminError thrown by
     * getObject and getString here.
     */
    static final ResourceBundle res;
    static
    {
        // getBundle looks up the base name NAME + ".PKIResourceBundle" for the default locale. It
        // tries the more specific candidates first (a fr_FR default tries the _fr_FR suffix, then
        // _fr) and the base bundle last, each as a class or a properties file, and keys missing
        // from a locale bundle fall back to its parents. If no candidate exists,
        // MissingResourceException escapes this static initializer and the class fails with
        // ExceptionInInitializerError. Any later use of it then gets NoClassDefFoundError, so
        // neither lookup method can run. The locale is fixed here; changing the default locale
        // later does not reload res.
        res = ResourceBundle.getBundle(NAME + ".PKIResourceBundle");
    }
    
    
    // Global extension string values
    //
    public static final String CREATE_KMO_TITLE_EXTENSION               = "(Key Material)";
    
    
    // Global protocol header block markers
    //
    public static final String BEGIN_CERT_TEXT                          = "-----BEGIN CERTIFICATE-----";
    /**
     * These certificate markers are PEM armor lines held as literal text, not bundle keys, so they
     * are never translated. A block opened with BEGIN_CERT_TEXT is closed by END_CERT_TEXT. The
     * five dashes on each side are part of each marker, so text whose armor line has a different
     * number of dashes does not contain it.
     */
    public static final String END_CERT_TEXT                            = "-----END CERTIFICATE-----";
    /**
     * The new-request form is written as two literals joined with +, which the compiler folds into
     * one constant. Its single line reads NEW CERTIFICATE REQUEST with one space between the
     * words; the source line break is not part of the value. With the shorter request form below
     * there are two begin/end pairs for requests. Neither request marker is contained in its
     * counterpart of the other form, so each form must be searched for on its own.
     */
    public static final String BEGIN_NEW_CSR_TEXT                       = "-----BEGIN NEW CERTIFICATE " + 
                                                                          "REQUEST-----";
    public static final String END_NEW_CSR_TEXT                         = "-----END NEW CERTIFICATE " + 
                                                                          "REQUEST-----";
    /**
     * The certificate and request markers share the text up to CERTIFICATE and then differ: the
     * certificate marker goes on with dashes, the request marker with a space. A search for
     * BEGIN_CERT_TEXT in request text therefore finds no match, and BEGIN_CSR_TEXT is likewise
     * absent from certificate text, so the marker present tells a certificate from a request.
     */
    public static final String BEGIN_CSR_TEXT                           = "-----BEGIN CERTIFICATE REQUEST-----";
    public static final String END_CSR_TEXT                             = "-----END CERTIFICATE REQUEST-----";
    
    
    // Snapin specific extension values
    //
    public static final String CREATE_KMO_TITLE_ADDITION                = "(Key Material)";
    
    
    // File extension values
    //
    public static final String DER_EXTENSION                            = "der";
    /**
     * The extensions are lower case and carry no leading dot. A file name is formed as base +
     * DOT_STR + extension; for example cert + "." + B64_EXTENSION gives cert.b64. An exact equals
     * against a suffix written in capitals, such as DER, does not match. CRT_EXTENSION has no
     * matching code among the parse format values below, while der, b64, p7c and pfx each have
     * one.
     */
    public static final String B64_EXTENSION                            = "b64";
    public static final String PFX_EXTENSION                            = "pfx";
    public static final String P7C_EXTENSION                            = "p7c";
    public static final String CRT_EXTENSION                            = "crt";
    
    
    // Global title character values
    //
    public static final char DASH_CHAR                                  = '-';
    /**
     * DASH_STR carries a space on each side, while DASH_CHAR is the bare character. Joining Keys +
     * DASH_STR + Server1 gives "Keys - Server1". Splitting on DASH_CHAR would also break at any
     * hyphen inside a name.
     */
    public static final String DASH_STR                                 = " - ";
    public static final char DOT_CHAR                                   = '.';
    /**
     * DOT_CHAR suits indexOf and lastIndexOf. In cert.b64, lastIndexOf(DOT_CHAR) is 4, and the
     * text from index 5 is b64, which equals B64_EXTENSION. DOT_STR must not be passed to
     * String.split, whose argument is a regular expression. There a single dot matches any
     * character, so splitting a.b on DOT_STR yields an empty array rather than the two parts.
     */
    public static final String DOT_STR                                  = ".";
    public static final char SLASH_CHAR                                 = '/';
    /**
     * The slash has no special meaning in a regular expression, so unlike DOT_STR it can be given
     * to String.split as is. The char and String forms hold the same character.
     */
    public static final String SLASH_STR                                = "/";
    
    
    // Parse Parameter Values
    //
    public static final int INVALID_FORMAT                              = 0;
    /**
     * The format codes run without gaps from 0 to 5, so a value below zero or above PFX_FORMAT
     * matches none of them. INVALID_FORMAT is 0, so an int field or array slot left at its Java
     * default reads as invalid until it is set. CLIPBOARD shares this range with the four encoding
     * codes, so a single value names either it or one encoding, never both.
     */
    public static final int CLIPBOARD                                   = 1;
    public static final int DER_FORMAT                                  = 2;
    public static final int B64_FORMAT                                  = 3;
    public static final int P7C_FORMAT                                  = 4;
    public static final int PFX_FORMAT                                  = 5;
    
    
    // X.509 DN length values
    //
    public static final int MAX_DN_CHARS                                = 256;
    /**
     * The three limits nest: 64 per field, 128 per relative name and 256 for the whole name.
     * Passing a smaller limit does not imply passing a larger one. Four fields of 64 characters
     * already total 256 before any separators are added. A name built from them therefore exceeds
     * MAX_DN_CHARS even though every field is within MAX_DN_FIELD_LENGTH.
     */
    public static final int MAX_RDN_CHARS                               = 128;
    public static final int MAX_DN_FIELD_LENGTH                         = 64;
    
    
    // Global PKIObject Creation types
    public static final int PKI_CREATE_TREE_CA                          = 0;
    /**
     * The creation kinds run 0 to 4. PKI_CREATE_TREE_CA is 0, so an int left at its default reads
     * as a tree CA request, and any other kind has to be set explicitly. These numbers overlap
     * other groups; for example, 2 is both DER_FORMAT and PKI_CREATE_SERVER_CERT. A value must
     * therefore be read against the group it was taken from.
     */
    public static final int PKI_CREATE_SUB_CA                           = 1;
    public static final int PKI_CREATE_SERVER_CERT                      = 2;
    public static final int PKI_CREATE_USER_CERT                        = 3;
    public static final int PKI_PROCESS_CSR                             = 4;

    
    // Global default certificate expiration lengths in years
    //
    public static final int PKI_DEFAULT_TREE_CA_EXPIRATION_YEARS        = 10;
    /**
     * Default lifetimes are whole years, and they nest. A sub CA made on the same day as the tree
     * CA ends five years before it, and a two-year server or user certificate ends three years
     * before that sub CA. Each default has a validity label key further down: 1, 2, 5 and 10 years
     * match VALID_1_YEAR, VALID_2_YEARS, VALID_5_YEARS and VALID_10_YEARS. VALID_6_MONTHS has no
     * default here.
     */
    public static final int PKI_DEFAULT_SERVER_CERT_EXPIRATION_YEARS    = 2;
    public static final int PKI_DEFAULT_SUB_CA_EXPIRATION_YEARS         = 5;
    public static final int PKI_DEFAULT_USER_CERT_EXPIRATION_YEARS      = 2;
    public static final int PKI_DEFAULT_CSR_EXPIRATION_YEARS            = 1;

    
    // X.509 Subject Alternative Name Values
    //
    public static final short X509_SUBJECT_ALT_NAME_OTHER_NAME                      = 0;
    /**
     * The alternative name codes are short values running 0 to 8, in the order of the X.509
     * GeneralName alternatives from otherName to registeredID. Each code has a label key below
     * whose text is the code's own name plus _STRING. For the uniform resource identifier, the
     * label constant is named LOCATOR, but its key text keeps IDENTIFIER like the code.
     */
    public static final short X509_SUBJECT_ALT_NAME_RFC822_NAME                     = 1;
    public static final short X509_SUBJECT_ALT_NAME_DNS_NAME                        = 2;
    public static final short X509_SUBJECT_ALT_NAME_X400_ADDRESS                    = 3;
    public static final short X509_SUBJECT_ALT_NAME_DIRECTORY_NAME                  = 4;
    public static final short X509_SUBJECT_ALT_NAME_EDI_PARTY_NAME                  = 5;
    public static final short X509_SUBJECT_ALT_NAME_UNIFORM_RESOURCE_IDENTIFIER     = 6;
    public static final short X509_SUBJECT_ALT_NAME_IP_ADDRESS                      = 7;
    public static final short X509_SUBJECT_ALT_NAME_REGISTERED_ID                   = 8;
    
    
    // Certificate Type values
    //
    public static final int USER_CERTIFICATE                            = 0;
    /**
     * The two certificate type codes; USER_CERTIFICATE is 0, the value an unset int field holds.
     */
    public static final int LOCAL_CA                                    = 1;
    
    
    // Keysize values
    //
    public static final int KEYSIZE_512                                 = 512;
    public static final int KEYSIZE_768                                 = 768;
    /**
     * Each key size constant equals its bit count, so it can be used directly as a length in bits.
     * 2048 bits is 256 bytes, and 512 bits is 64 bytes. The label keys KS_512 to KS_2048 further
     * down cover the same four sizes in the same order.
     */
    public static final int KEYSIZE_1024                                = 1024;
    public static final int KEYSIZE_2048                                = 2048;
    
    
    // Keyusage type
    //
    public static final int KEY_USAGE_TYPE_UNSPECIFIED                  = 0;
    /**
     * Key usage kinds run 0 to 5, with UNSPECIFIED at 0, which an unset int field holds. The words
     * UNSPECIFIED, ENCRYPTION and SIGNATURE also appear further down as String bundle keys; those
     * are text lookups, not these codes.
     */
    public static final int KEY_USAGE_TYPE_ENCRYPTION                   = 1;
    public static final int KEY_USAGE_TYPE_SIGNATURE                    = 2;
    public static final int KEY_USAGE_TYPE_SSL_TLS                      = 3;
    public static final int KEY_USAGE_TYPE_CA                           = 4;
    public static final int KEY_USAGE_TYPE_CUSTOM                       = 5;
    
    
    // Signature Algorithms
    //
    public static final int ALGORITHM_MD2                               = 0;
    /**
     * Algorithm codes 0 to 2, in the same order as the label keys SA_MD2, SA_MD5 and SA_SHA1
     * further down. ALGORITHM_MD2 is 0, so an unset int field names it.
     */
    public static final int ALGORITHM_MD5                               = 1;
    public static final int ALGORITHM_SHA1                              = 2;
    
    
    // Certificate creation type
    //
    public static final int STANDARD_CREATION                           = 0;
    /**
     * STANDARD_CREATION is 0, the default of an unset int. The text for these two styles comes
     * from separate keys such as STANDARD_CREATE_LABEL and STANDARD_BTN.
     */
    public static final int CUSTOM_CREATION                             = 1;

    
    // Keys used by MissingResourceException
    //
    private static final int MISSING_RESOURCE                           = 1;


    // Common Keys used in resource bundles
    //
    public static final String ID_GENERAL_TAB                           = "ID_PAGE_TAB";
    /**
     * From here on, each String value is the key looked up in the bundle, and the value, not the
     * constant's name, is what counts. ID_GENERAL_TAB above looks up ID_PAGE_TAB, and this
     * constant looks up ID_PAGE_MENU. Renaming a constant leaves the bundle untouched. Changing a
     * quoted value needs the same change to the entry in the bundles, or lookups through it throw
     * AdminError.
     */
    public static final String ID_GENERAL_MENU                          = "ID_PAGE_MENU";
    
    public static final String KM_ID_PAGE_NAME                          = "KM_ID_PAGE_NAME";
    public static final String KM_ID_PAGE_DESCRIPTION                   = "KM_ID_PAGE_DESCRIPTION";
    
    public static final String SELF_SIGN_PAGE_MENU                      = "SELF_SIGN_PAGE_MENU";
    
    
    /**
     * TRUE and FALSE are upper-case strings, and String.equals is case-sensitive.
     * Boolean.toString(true) returns true in lower case, which does not equal TRUE.
     */
    public static final String TRUE                                     = "TRUE";
    public static final String FALSE                                    = "FALSE";
    
    // Snapin Labels
    //
    
    // Container creator snap-in labels
    //
    public static final String TRUSTED_ROOT_CONTAINER_CREATOR_SNAPIN_NAME = 
                                    "TRUSTED_ROOT_CONTAINER_CREATOR_SNAPIN_NAME";
    public static final String TRUSTED_ROOT_CONTAINER_CREATOR_SNAPIN_DESCRIPTION =
                                    "TRUSTED_ROOT_CONTAINER_CREATOR_SNAPIN_DESCRIPTION";
    /**
     * This value is the same key as TRUSTED_ROOT_CONTAINER_CREATOR_SNAPIN_NAME, so both constants
     * fetch one bundle entry. Editing that entry changes the text for both. The two description
     * constants name separate keys.
     */
    public static final String SECURITY_CONTAINER_CREATOR_SNAPIN_NAME                   = 
                                    "TRUSTED_ROOT_CONTAINER_CREATOR_SNAPIN_NAME";
    public static final String SECURITY_CONTAINER_CREATOR_SNAPIN_DESCRIPTION           = 
                                    "SECURITY_CONTAINER_CREATOR_SNAPIN_DESCRIPTION";
    
     
    // Name specific labels
    //
    public static final String EMAIL_ADDRESS_LABEL                      = "EMAIL_ADDRESS_LABEL";
    /**
     * Many messages here come as a _TITLE key and a _MSG key, such as
     * EMAIL_ADDRESS_WRITE_ERROR_TITLE with EMAIL_ADDRESS_WRITE_ERROR_MSG. Each is looked up on its
     * own. A bundle holding only one of the pair lets that one resolve, while the lookup of the
     * other throws AdminError.
     */
    public static final String NAME_LABEL                               = "NAME_LABEL";
    public static final String NO_EMAIL_ADDRESS_TITLE                   = "NO_EMAIL_ADDRESS_TITLE";
    public static final String NO_EMAIL_ADDRESS_PROMPT_MSG              = "NO_EMAIL_ADDRESS_PROMPT_MSG";
    public static final String NO_EMAIL_ADDRESS_FOUND_MSG               = "NO_EMAIL_ADDRESS_FOUND_MSG";
    public static final String NO_EMAIL_ADDRESS_SPECIFIED_MSG           = "NO_EMAIL_ADDRESS_SPECIFIED_MSG";
    public static final String EMAIL_ADDRESS_WRITE_ERROR_TITLE          = "EMAIL_ADDRESS_WRITE_ERROR_TITLE";
    public static final String EMAIL_ADDRESS_WRITE_ERROR_MSG            = "EMAIL_ADDRESS_WRITE_ERROR_MSG";
    public static final String SUBJECT_NAME_MIS_MATCH_TITLE             = "SUBJECT_NAME_MIS_MATCH_TITLE";
    public static final String SUBJECT_NAME_MIS_MATCH_MSG               = "SUBJECT_NAME_MIS_MATCH_MSG";
    public static final String DELETE_USER_CERT_TITLE                   = "DELETE_USER_CERT_TITLE";
    public static final String DELETE_USER_CERT_MSG                     = "DELETE_USER_CERT_MSG";
    public static final String PKI_NATIVE_LIBRARY_MISSING_TITLE         = "PKI_NATIVE_LIBRARY_MISSING_TITLE";
    public static final String PKI_NATIVE_LIBRARY_MISSING_MSG           = "PKI_NATIVE_LIBRARY_MISSING_MSG";
    public static final String USER_CERT_CREATION_ERROR_MSG             = "USER_CERT_CREATION_ERROR_MSG";
    public static final String USER_CERTIFICATE_SYNC_ERROR_TITLE        = "USER_CERTIFICATE_SYNC_ERROR_TITLE";
    public static final String USER_CERTIFICATE_SYNC_ERROR_MSG          = 
                                    "USER_CERTIFICATE_SYNC_ERROR_MSG";    
    public static final String OBJECT_CREATION_ERROR_TITLE              = "OBJECT_CREATION_ERROR_TITLE";
    public static final String OBJECT_ALREADY_EXISTS_ERROR_MSG          = "OBJECT_ALREADY_EXISTS_ERROR_MSG";
    public static final String PARENT_OBJECT_ACCESS_ERROR_MSG           = 
                                    "PARENT_OBJECT_ACCESS_ERROR_MSG";
    public static final String OBJECT_REFERENCE_DN_ERROR_MSG            = 
                                    "OBJECT_REFERENCE_DN_ERROR_MSG";
    public static final String OBJECT_DELETION_ERROR_TITLE              = "OBJECT_DELETION_ERROR_TITLE";
    public static final String OBJECT_DELETION_ERROR_MSG                = "OBJECT_DELETION_ERROR_MSG";
    
    // Create PKIObject dialog title labels
    //
    public static final String NEW_SECURITY_CONTAINER_TITLE             = "NEW_SECURITY_CONTAINER_TITLE";
    public static final String NEW_TRUSTED_ROOT_CONTAINER_TITLE         = 
                                    "NEW_TRUSTED_ROOT_CONTAINER_TITLE";
    

    // X.509 Subject Alternative Name labels
    //
    public static final String X509_SUBJECT_ALT_NAME_OTHER_NAME_STRING                      = 
                                    "X509_SUBJECT_ALT_NAME_OTHER_NAME_STRING";
    public static final String X509_SUBJECT_ALT_NAME_RFC822_NAME_STRING                     = 
                                    "X509_SUBJECT_ALT_NAME_RFC822_NAME_STRING";
    public static final String X509_SUBJECT_ALT_NAME_DNS_NAME_STRING                        = 
                                    "X509_SUBJECT_ALT_NAME_DNS_NAME_STRING";
    public static final String X509_SUBJECT_ALT_NAME_X400_ADDRESS_STRING                    = 
                                    "X509_SUBJECT_ALT_NAME_X400_ADDRESS_STRING";
    public static final String X509_SUBJECT_ALT_NAME_DIRECTORY_NAME_STRING                  = 
                                    "X509_SUBJECT_ALT_NAME_DIRECTORY_NAME_STRING";
    public static final String X509_SUBJECT_ALT_NAME_EDI_PARTY_NAME_STRING                  = 
                                    "X509_SUBJECT_ALT_NAME_EDI_PARTY_NAME_STRING";
    /**
     * The constant says LOCATOR, but its key text says IDENTIFIER, as does the code
     * X509_SUBJECT_ALT_NAME_UNIFORM_RESOURCE_IDENTIFIER. The bundle entry is found under the
     * IDENTIFIER spelling.
     */
    public static final String X509_SUBJECT_ALT_NAME_UNIFORM_RESOURCE_LOCATOR_STRING        = 
                                    "X509_SUBJECT_ALT_NAME_UNIFORM_RESOURCE_IDENTIFIER_STRING";
    public static final String X509_SUBJECT_ALT_NAME_IP_ADDRESS_STRING                      = 
                                    "X509_SUBJECT_ALT_NAME_IP_ADDRESS_STRING";
    public static final String X509_SUBJECT_ALT_NAME_REGISTERED_ID_STRING                   = 
                                    "X509_SUBJECT_ALT_NAME_REGISTERED_ID_STRING";
    
    public static final String ALT_NAMES_COLUMN_TITLE_TYPE              = "ALT_NAMES_COLUMN_TITLE_TYPE";
    public static final String ALT_NAMES_COLUMN_TITLE_NAME              = "ALT_NAMES_COLUMN_TITLE_NAME";
    /**
     * The _DIM and _WIDTHS keys name layout values rather than sentences. getObject hands back
     * whatever type the bundle stores for a key, unchanged. getString casts the value to String,
     * so a non-String value raises ClassCastException. getString does not catch that exception, so
     * it reaches the caller as is, not as AdminError.
     */
    public static final String ALT_NAMES_PANEL_DIM                      = "ALT_NAMES_PANEL_DIM";
    public static final String ALT_NAMES_COL_WIDTHS                     = "ALT_NAMES_COL_WIDTHS";

    // Basic Constraints Labels
    //
    public static final String BC_COLUMN_TITLE_ITEM                     = "BC_COLUMN_TITLE_ITEM";
    
    public static final String BC_PANEL_DIM                             = "BC_PANEL_DIM";
    public static final String BC_COLUMN_WIDTHS                         = "BC_COLUMN_WIDTHS";    
    public static final String BC_ITEM_SUBJECT_IS_A_CA                  = "BC_ITEM_SUBJECT_IS_A_CA";
    public static final String BC_ITEM_PATH_LENGTH_CONSTRAINT           = 
                                    "BC_ITEM_PATH_LENGTH_CONSTRAINT";
    /**
     * These two hold the same text as TRUE and FALSE above, so equals holds between each pair. A
     * lookup through either constant reads the bundle entry named TRUE or FALSE.
     */
    public static final String BC_IS_CA_TRUE                            = "TRUE";
    public static final String BC_IS_CA_FALSE                           = "FALSE";
    public static final String BC_PATH_LENGTH_UNLIMITED                 = "BC_PATH_LENGTH_UNLIMITED";
    public static final String BC_PATH_LENGTH_LABEL                     = "BC_PATH_LENGTH_LABEL";
    
    // Trusted Root Object Management Labels
    //
    public static final String TRUSTED_ROOT_PAGE_TAB                    = "TRUSTED_ID_PAGE_TAB";
    /**
     * The four trusted root page constants carry TRUSTED_ID, not TRUSTED_ROOT, in their key text.
     * The bundle entries are therefore found under the TRUSTED_ID spellings.
     */
    public static final String TRUSTED_ROOT_PAGE_MENU                   = "TRUSTED_ID_PAGE_MENU";
    
    public static final String KM_TRUSTED_ROOT_PAGE_NAME                = "KM_TRUSTED_ID_PAGE_NAME";
    public static final String KM_TRUSTED_ROOT_PAGE_DESCRIPTION         = 
                                    "KM_TRUSTED_ID_PAGE_DESCRIPTION";
    
    // Private Key Management Object Management Labels
    //
    public static final String PKEY_PAGE_TAB                            = "PKEY_PAGE_TAB";
    public static final String PKEY_PAGE_MENU                           = "PKEY_PAGE_MENU";
    
    public static final String KM_PKEY_PAGE_NAME                        = "KM_PKEY_PAGE_NAME";
    
    public static final String KM_PKEY_PAGE_DESCRIPTION                 = "KM_PKEY_PAGE_DESCRIPTION";
    
    // Common Button Labels
    //
    public static final String CLOSE_BTN                                = "CLOSE_BTN";
    public static final String REPLACE_BTN                              = "REPLACE_BTN";
    public static final String FILE_BTN                                 = "FILE_BTN";
    public static final String SAVE_BTN                                 = "SAVE_BTN";
    public static final String CLIPBOARD_BTN                            = "CLIPBOARD_BTN";
    public static final String NO_TRUSTED_ROOT_BTN                      = "NO_TRUSTED_ROOT_BTN";
    public static final String KEEP_TRUSTED_ROOT_BTN                    = "KEEP_TRUSTED_ROOT_BTN";
    public static final String YES_BTN                                  = "YES_BTN";
    public static final String NO_BTN                                   = "NO_BTN";

    // Public and Private Key Management Object Labels
    //
    public static final String IMPORT_CERTIFICATES_TITLE                = "IMPORT_CERTIFICATES_TITLE";

    public static final String ERROR                                    = "ERROR";

    public static final String PARENT_CA_LABEL                          = "PARENT_CA_LABEL";

    // Public and Private Key Pair Creation and Usage Labels
    //
    public static final String CERTIFICATE_FOR_SERVER                   = "CERTIFICATE_FOR_SERVER";

    public static final String OBJECT_DISTINGUISHED_NAME                = "OBJECT_DISTINGUISHED_NAME";

    public static final String KEY_PAIR_NAME                            = "KEY_PAIR_NAME";

    public static final String HOST_SERVER                              = "HOST_SERVER";
    
    public static final String NDS_OBJECT_NAME                          = "NDS_OBJECT_NAME";
    
    public static final String HOST_SERVER_LABEL                        = "HOST_SERVER_LABEL";
    public static final String SERVER_LABEL                             = "SERVER_LABEL";
    public static final String NDS_OBJECT_NAME_LABEL                    = "NDS_OBJECT_NAME_LABEL";

    // Standard and Custom Panel Labels
    //
    public static final String STANDARD_CREATE_LABEL                    = "STANDARD_CREATE_LABEL";
    public static final String CUSTOM_CREATE_LABEL                      = "CUSTOM_CREATE_LABEL";
    
    // Certificate Definition Objects Labels
    //
    public static final String CERT_NAME_LABEL                          = "CERT_NAME_LABEL";
    
    // Certificate Details Labels
    //
    public static final String CERTIFICATE_STATUS                       = "CERTIFICATE_STATUS";
    public static final String REQUESTED_SUBJECT_NAME                   = "REQUESTED_SUBJECT_NAME";
    public static final String ERROR_CODE                               = "ERROR_CODE";
    public static final String CERTIFICATE_PRESENT                      = "CERTIFICATE_PRESENT";
    public static final String CERTIFICATE_ABSENT                       = "CERTIFICATE_ABSENT";
    public static final String CERTIFICATE_KP_PRESENT                   = "CERTIFICATE_KP_PRESENT";
    public static final String CERTIFICATE_TR_PRESENT                   = "CERTIFICATE_TR_PRESENT";
    public static final String CERTIFICATE_INVALID                      = "CERTIFICATE_INVALID";

    // Export Certificate Labels
    //
    public static final String ROOT_CERT_EXPORT_NAME                    = "ROOT_CERT_EXPORT_NAME";
    public static final String KM_EXPORT_PUBKEY_CERTIFICATE_TITLE       = 
                                    "KM_EXPORT_PUBKEY_CERTIFICATE_TITLE";
    public static final String PUBLIC_KEY_CERT_EXPORT_NAME              = "PUBLIC_KEY_CERT_EXPORT_NAME";
    public static final String SELF_SIGNED_CERT_EXPORT_NAME             = 
                                    "SELF_SIGNED_CERT_EXPORT_NAME";
    
    // Object Rights Labels
    //
    public static final String OBJECT_INSUFFICIENT_RIGHTS_TITLE         = 
                                    "OBJECT_INSUFFICIENT_RIGHTS_TITLE";
    public static final String OBJECT_INSUFFICIENT_RIGHTS_MSG           = 
                                    "OBJECT_INSUFFICIENT_RIGHTS_MSG";
    public static final String OBJECT_NO_READ_RIGHTS_TITLE              = 
                                    "OBJECT_NO_READ_RIGHTS_TITLE";
    public static final String OBJECT_NO_READ_RIGHTS_MSG                = "OBJECT_NO_READ_RIGHTS_MSG";
    
    // Key Pair Error Messages
    //
    public static final String KEY_PAIR_NAME_ERROR_TITLE                = "KEY_PAIR_NAME_ERROR_TITLE";
    public static final String KEY_PAIR_NAME_ERROR_MSG                  = "KEY_PAIR_NAME_ERROR_MSG";
                                    
    // Certificate Error Messages
    //
    public static final String CERT_RETRIEVAL_ERROR_TITLE               = 
                                    "CERT_RETRIEVAL_ERROR_TITLE";
    /**
     * These two keys end in MDG and MDG2, not MSG. The bundle entries must carry the MDG
     * spellings, while the constants keep MSG in their names. The title key above uses the
     * ordinary TITLE spelling.
     */
    public static final String CERT_RETRIEVAL_ERROR_MSG                 = "CERT_RETRIEVAL_ERROR_MDG";
    public static final String CERT_RETRIEVAL_ERROR_MSG2                = "CERT_RETRIEVAL_ERROR_MDG2";
    public static final String STORE_CERTIFICATE_ERROR_TITLE            = 
                                    "STORE_CERTIFICATE_ERROR_TITLE";
    public static final String STORE_ROOT_CERTIFICATE_ERROR_MSG         = 
                                    "STORE_ROOT_CERTIFICATE_ERROR_MSG";
    public static final String STORE_PUBLIC_KEY_CERTIFICATE_ERROR_MSG   = 
                                    "STORE_PUBLIC_KEY_CERTIFICATE_ERROR_MSG";
    public static final String STORE_CERTIFICATES_TO_KMO_ERROR_MSG      = 
                                    "STORE_CERTIFICATES_TO_KMO_ERROR_MSG";
    public static final String SET_TREE_ERROR_TITLE                     = "SET_TREE_ERROR_TITLE";
    public static final String SET_TREE_ERROR_MSG                       = "SET_TREE_ERROR_MSG";
    public static final String HOST_SERVER_ATTRIBUTE_ERROR_TITLE        = 
                                    "HOST_SERVER_ATTRIBUTE_ERROR_TITLE";
    public static final String HOST_SERVER_ATTRIBUTE_ERROR_MSG          = 
                                    "HOST_SERVER_ATTRIBUTE_ERROR_MSG";
    public static final String NO_CERTIFICATES_PRESENT_MSG              = "NO_CERTIFICATES_PRESENT_MSG";
    public static final String NO_PUBLIC_KEY_CERT_PRESENT_MSG           = 
                                    "NO_PUBLIC_KEY_CERT_PRESENT_MSG";
    public static final String CERT_DECODE_ERROR_TITLE                  = "CERT_DECODE_ERROR_TITLE";
    public static final String CERT_DECODE_ERROR_MSG                    = "CERT_DECODE_ERROR_MSG";
    public static final String REPLACE_CERTIFICATE                      = "REPLACE_CERTIFICATE";

    public static final String NO_RIGHTS_TO_IMPORT_CERTS_ERROR_TITLE    = 
                                    "NO_RIGHTS_TO_IMPORT_CERTS_ERROR_TITLE";
    public static final String NO_RIGHTS_TO_IMPORT_CERTS_ERROR_MSG      = 
                                    "NO_RIGHTS_TO_IMPORT_CERTS_ERROR_MSG";
    public static final String STORE_USER_CERTIFICATE_ERROR_MSG         = 
                                    "STORE_USER_CERTIFICATE_ERROR_MSG";

    // Common Certificate Field Names
    //
    public static final String KEY_TYPE                                 = "KEY_TYPE";
    public static final String EXPONENT                                 = "EXPONENT";
    public static final String MODULUS                                  = "MODULUS";
    public static final String SIGNATURE_ALGO                           = "SIGNATURE_ALGO";

    public static final String KEY_AGREEMENT                            = "KEY_AGREEMENT";
    public static final String CERTIFICATE_SIGNING                      = "CERTIFICATE_SIGNING";
    public static final String CRL_SIGNING                              = "CRL_SIGNING";
    public static final String ENCIPHER_ONLY                            = "ENCIPHER_ONLY";
    public static final String DECIPHER_ONLY                            = "DECIPHER_ONLY";
    public static final String PUBLIC_KEY_MSG                           = "PUBLIC_KEY_MSG";
    public static final String CER_VERSION                              = "CER_VERSION";
    public static final String SERIAL_NUM                               = "SERIAL_NUM";
    public static final String X509_CERTIFICATE                         = "X509_CERTIFICATE";
    /**
     * The key usage names from DIGITAL_SIGNATURE to DATA_ENCIPHERMENT are display keys. The
     * check-box keys further down, such as DIGITALSIGNATURE_BTN and KEYENCIPHERMENT_BTN, are
     * separate entries spelled without the inner underscore, so wording one does not word the
     * other.
     */
    public static final String DIGITAL_SIGNATURE                        = "DIGITAL_SIGNATURE";
    public static final String NON_REPUDIATION                          = "NON_REPUDIATION";
    public static final String KEY_ENCIPHERMENT                         = "KEY_ENCIPHERMENT";
    public static final String DATA_ENCIPHERMENT                        = "DATA_ENCIPHERMENT";
    public static final String SUBJECT_NAME                             = "SUBJECT_NAME";
    public static final String ALTERNATIVE_NAME                         = "ALTERNATIVE_NAME";
    public static final String ALTERNATIVE_NAME_CB_LABEL                = "ALTERNATIVE_NAME_CB_LABEL";
    public static final String DIRECTORY_NAME                           = "DIRECTORY_NAME";
    public static final String ISSUER_NAME                              = "ISSUER_NAME";
    public static final String EFFECT_DATE                              = "EFFECT_DATE";
    public static final String EXPIR_DATE                               = "EXPIR_DATE";

    // Export, Details and Import Button Names
    //
    public static final String EXPORT_BTN                               = "EXPORT_BTN";
    public static final String DETAILS_BTN                              = "DETAILS_BTN";
    public static final String IMPORT_BTN                               = "IMPORT_BTN";

    // Certificate Operation States
    //
    public static final String SUCCEEDED                                = "SUCCEEDED";
    public static final String FAILED                                   = "FAILED";
    public static final String CANCELED                                 = "CANCELED";
    
    // Error Messages
    //
    public static final String CERT_CREATE_ERROR                        = "CERT_CREATE_ERROR";
    public static final String CERT_CREATE_ERROR_MSG                    = "CERT_CREATE_ERROR_MSG";
    
    public static final String CA_CREATE_ERROR                          = "CA_CREATE_ERROR";
    public static final String CA_CREATE_ERROR_MSG                      = "CA_CREATE_ERROR_MSG";

    public static final String CA_DELETE_ERROR                          = "CA_DELETE_ERROR";
    public static final String CA_DELETE_ERROR_MSG                      = "CA_DELETE_ERROR_MSG";

    public static final String SERVER_CERT_CREATE_ERROR                 = "SERVER_CERT_CREATE_ERROR";
    public static final String SERVER_CERT_CREATE_ERROR_MSG             = 
                                    "SERVER_CERT_CREATE_ERROR_MSG";



    /* START HERE.......USER CERTIFICATE */

    // Certificate list labels
    //
    public static final String CURRENT_CERTS                            = "CURRENT_CERTS";
    public static final String NICKNAME_COLNAM                          = "NICKNAME_COLNAM";
    public static final String ISSUER_COLNAM                            = "ISSUER_COLNAM";
    public static final String CERT_STATUS_COLNAM                       = "CERT_STATUS_COLNAM";
    public static final String PRIVATEKEY_STATUS_COLNAM                 = "PRIVATEKEY_STATUS_COLNAM";

    // Certificate list button labels
    //
    public static final String ADD_BTN                                  = "ADD_BTN";
    public static final String REMOVE_BTN                               = "REMOVE_BTN";
    public static final String SELECT_BTN                               = "SELECT_BTN";
    public static final String CREATE_BTN                               = "CREATE_BTN";
    public static final String VALIDATE_BTN                             = "VALIDATE_BTN";
    public static final String RENEW_BTN                                = "RENEW_BTN";
    public static final String REVOKE_BTN                               = "REVOKE_BTN";
    public static final String DELETE_BTN                               = "DELETE_BTN";

    public static final String PENDING                                  = "PENDING";
    public static final String ON_HOLD                                  = "ON_HOLD";
    public static final String NO_EMAIL                                 = "NO_EMAIL";
    public static final String CA_NAME                                  = "CA_NAME";
    public static final String UTC_LABEL                                = "UTC_LABEL";
    public static final String EDIT_BTN                                 = "EDIT_BTN";

    public static final String USER_OBJECT                     ="USER_OBJECT";

	// Certificate Panel labels
	//
	public static final String EXPIRED                                  = "EXPIRED";    
	/**
	 * ACTIVE, INACTIVE and EXPIRED are key names for status words. They are distinct from the
	 * CERTIFICATE_ status keys above, such as CERTIFICATE_PRESENT, and from PRESENT and
	 * NOT_PRESENT here. Each wording is its own bundle entry, and changing one leaves the others
	 * as they were.
	 */
	public static final String ACTIVE                                   = "ACTIVE";
	public static final String INACTIVE                                 = "INACTIVE";
	public static final String OK_BTN                       = "OK_BTN";
	public static final String PRESENT                       = "PRESENT";	
	public static final String NOT_PRESENT                       = "NOT_PRESENT";	
	public static final String ARCHIVED                       = "ARCHIVED";	
	public static final String INVALID                       = "INVALID";		
	
	// OBJECT FEATURE 
	//
    public static final String USERCERT_ID_PAGE_TAB            = "USERCERT_ID_PAGE_TAB";
    public static final String USERCERT_ID_PAGE_MENU            = "USERCERT_ID_PAGE_MENU";
    public static final String USERCERT_ID_PAGE_NAME           = "USERCERT_ID_PAGE_NAME";
    public static final String USERCERT_ID_PAGE_DESCRIPTION           = 
                                    "USERCERT_ID_PAGE_DESCRIPTION";
    
	// OBJECT FEATURE 
	//
    public static final String CREATE_CERT               = "CREATE_CERT";
    public static final String CREATE_CERT_DEF           = "CREATE_CERT_DEF";
    public static final String NICKNAME                 = "NICKNAME";
    public static final String CREATE_TYPE              = "CREATE_TYPE";    
    public static final String CERT_NUMBER              = "CERT_NUMBER";
      
	/**
	 * The key strings for the two style buttons carry no number. Any tie between a caption and
	 * STANDARD_CREATION or CUSTOM_CREATION lies in the code that uses them, not in these values.
	 */
	public static final String STANDARD_BTN              = "STANDARD_BTN";
    public static final String CUSTOM_BTN               = "CUSTOM_BTN";
	public static final String CANCEL_BTN                               = "CANCEL_BTN";
	public static final String HELP_BTN                                 = "HELP_BTN";
	public static final String OPEN_BTN                                 = "OPEN_BTN";
	public static final String SIGN_BTN                                 = "SIGN_BTN";    
    public static final String NEXT_BTN                 = "NEXT_BTN";
    public static final String NEW_BTN                 = "NEW_BTN";
    
    // ERROR CHECKING    
    public static final String NICKNAME_ERROR                 = "NICKNAME_ERROR";
    public static final String NICKNAME_ERROR_MSG           = "NICKNAME_ERROR_MSG";      
    
	// OBJECT FEATURE 
	//
    public static final String IMPORT_USER_CERT_DEF    = "IMPORT_USER_CERT_DEF";
    
	// IMPORT CERT PANEL  (Self-Signed)
	//
    public static final String CERTIFICATE_AUTHORITY   = "CERTIFICATE_AUTHORITY";
    public static final String SELECT_CA_TYPE          = "SELECT_CA_TYPE";
    public static final String SIGNING_CA_DEF          = "SIGNING_CA_DEF";
    public static final String SIGNING_CA_LABEL        = "SIGNING_CA_LABEL";    
    
	// IMPORT CERT PANEL  (Request)
    public static final String TREE_CA_SIGNER_BTN = "TREE_CA_SIGNER_BTN";       
    /**
     * The three signer choice keys end in _BTN. EXTERNAL_CA_SIGNER further down is a different key
     * without that suffix, so each needs its own bundle entry.
     */
    public static final String LOCAL_CA_SIGNER_BTN  = "LOCAL_CA_SIGNER_BTN";    
    public static final String EXTERNAL_CA_SIGNER_BTN   = "EXTERNAL_CA_SIGNER_BTN";
    
	// IMPORT CERT PANEL (Error messages)
	public static final String SERVER_ERROR_TITLE       = "SERVER_ERROR_TITLE";
	public static final String SERVER_ERROR_MSG       = "SERVER_ERROR_MSG";
	public static final String KEYUSAGE_LABEL_INT            = "KEYUSAGE_LABEL_INT";    
	public static final String KEYUSAGE_LABEL_EXT            = "KEYUSAGE_LABEL_EXT"; 
	public static final String KEYUSAGE_LABEL_CSR            = "KEYUSAGE_LABEL_CSR";

	// IMPORT CERT EXTENDED PANEL (Key size)
    public static final String KEYSIZE    = "KEYSIZE";
    /**
     * KS_512 to KS_2048 are the text keys for the four sizes whose numeric values are KEYSIZE_512
     * to KEYSIZE_2048. KEYSIZE just above is a heading key, and KS_BITS is a key of its own,
     * separate from the size words.
     */
    public static final String KS_512    = "KS_512";
    public static final String KS_768    = "KS_768";
    public static final String KS_1024    = "KS_1024";
    public static final String KS_2048    = "KS_2048";
    public static final String KS_BITS    = "KS_BITS";
    
    // Key Usage
    public static final String USAGETYPE = "USAGETYPE";
    public static final String USAGEFLAGS = "USAGEFLAGS";
    public static final String KEY_USAGE_LABEL = "KEY_USAGE_LABEL";   
    public static final String UNSPECIFIED_BTN = "UNSPECIFIED_BTN";    
    public static final String SSL_TLS_BTN = "SSL_TLS_BTN";
    public static final String SPECIFIC_BTN = "SPECIFIC_BTN";
    public static final String ENCRYPTION_BTN = "ENCRYPTION_BTN";
    public static final String SIGNATURE_BTN = "SIGNATURE_BTN";
    public static final String CA_BTN = "CA_BTN";    
    // general key usage
    //
    public static final String DIGITALSIGNATURE_BTN = "DIGITALSIGNATURE_BTN";
    public static final String NONREPUDIATION_BTN = "NONREPUDIATION_BTN";
    public static final String NONREPUDIATION_WARNING_TITLE = "NONREPUDIATION_WARNING_TITLE";
    public static final String NONREPUDIATION_WARNING_MSG = "NONREPUDIATION_WARNING_MSG";
    public static final String KEYENCIPHERMENT_BTN = "KEYENCIPHERMENT_BTN";
    public static final String DATAENCIPHERMENT_BTN = "DATAENCIPHERMENT_BTN";    
    // for CA
    //
    public static final String CERT_SIGNING_BTN = "CERT_SIGNING_BTN";
    public static final String CRL_SIGNING_BTN = "CRL_SIGNING_BTN";
    //
    // general
    //
    public static final String PRIVATE_KEY_EXPORTABLE_BTN = "PRIVATE_KEY_EXPORTABLE_BTN";    
    public static final String KEY_EXTENSION_CRITICAL_BTN = "KEY_EXTENSION_CRITICAL_BTN";
    public static final String BASIC_EXTENSION_CRITICAL_BTN = "BASIC_EXTENSION_CRITICAL_BTN";    
    
	// OBJECT FEATURE
    public static final String KEYSIZE_CB_LABEL            = "KEYSIZE_CB_LABEL";     
    public static final String SIGNATURE_ALGO_LABEL        = "SIGNATURE_ALGO_LABEL";
    
	// OBJECT FEATURE
    public static final String VALIDITY_PERIOD_LABEL       = "VALIDITY_PERIOD_LABEL";    
    
    // DATES
    public static final String EFFECT_DATE_LABEL            = "EFFECT_DATE_LABEL";
    public static final String EXPIR_DATE_LABEL             = "EXPIR_DATE_LABEL";
    
    // signature algo type
    public static final String SA_MD2                    = "SA_MD2";
    public static final String SA_MD5                    = "SA_MD5";
    public static final String SA_SHA1                    = "SA_SHA1";
	// dates
    public static final String VALID_6_MONTHS        = "VALID_6_MONTHS";  
    public static final String VALID_1_YEAR            = "VALID_1_YEAR";
    public static final String VALID_2_YEARS        = "VALID_2_YEARS";
    public static final String VALID_5_YEARS        = "VALID_5_YEARS";  
    public static final String VALID_10_YEARS        = "VALID_10_YEARS";
    public static final String VALID_MAXIMUM        = "VALID_MAXIMUM";
    public static final String SPECIFIC_DATES       = "SPECIFIC_DATES";
    
   	// OBJECT FEATURE
    public static final String DATE_ERROR       = "DATE_ERROR";
    /**
     * DATE_ERROR just above is the title for these four date messages. It has no _TITLE suffix, so
     * a search for title keys by that suffix misses it.
     */
    public static final String DATE_CERT_BEFORE_CA_MSG       = "DATE_CERT_BEFORE_CA_MSG";
    public static final String DATE_CERT_AFTER_CA_MSG       = "DATE_CERT_AFTER_CA_MSG";
    public static final String DATE_EFFECTIVE_AFTER_EXPIRATION_MSG       = 
                                    "DATE_EFFECTIVE_AFTER_EXPIRATION_MSG";
    public static final String DATE_EXPIRATION_BEFORE_EFFECTIVE_MSG       = 
                                    "DATE_EXPIRATION_BEFORE_EFFECTIVE_MSG";
       	
	// DETAILS DIALOG
	public static final String DETAILS_DLG_TITLE                     = 
                                    "DETAILS_DLG_TITLE";
	public static final String PUBLIC_KEY_TAB                = "PUBLIC_KEY_TAB";
	public static final String PUBLIC_KEY_RSA                = "PUBLIC_KEY_RSA";
	public static final String EXTENSIONS_TAB                        = "EXTENSIONS_TAB";
	public static final String EXTENSIONS_VALUE                        = "EXTENSIONS_VALUE";
	
	public static final String NOVELL_ATTRS_TAB                        = "NOVELL_ATTRS_TAB";	
	// OBJECT FEATURE
	public static final String NOVELL_ATTRS_REG                        = "NOVELL_ATTRS_REG";
	public static final String NOVELL_ATTRS_REG_DESC                   = "NOVELL_ATTRS_REG_DESC";
	
	// OBJECT FEATURE
	public static final String NOVELL_ATTRS_CRITICAL                   = "NOVELL_ATTRS_CRITICAL";
	public static final String NOVELL_ATTRS_ATTRIBUTE                  =
                                    "NOVELL_ATTRS_ATTRIBUTE";
	public static final String NOVELL_ATTRS_VERSION                    = "NOVELL_ATTRS_VERSION";
	public static final String NOVELL_ATTRS_URI_REFERENCE              =
                                    "NOVELL_ATTRS_URI_REFERENCE";
	public static final String NOVELL_ATTRS_KEY_QUALITY                =
                                    "NOVELL_ATTRS_KEY_QUALITY";
	public static final String NOVELL_ATTRS_CRYPTO_QUALITY             =
                                    "NOVELL_ATTRS_CRYPTO_QUALITY";
	public static final String NOVELL_ATTRS_COMP_SECURITY              =
                                    "NOVELL_ATTRS_COMP_SECURITY";
	public static final String NOVELL_ATTRS_CRYPTO_MODULE              =
                                    "NOVELL_ATTRS_CRYPTO_MODULE";
	public static final String NOVELL_ATTRS_KEY_STORE                  =
                                    "NOVELL_ATTRS_KEY_STORE";
	public static final String NOVELL_ATTRS_ENFORCE                    = "NOVELL_ATTRS_ENFORCE";
	public static final String NOVELL_ATTRS_CERT_CLASS                 =
                                    "NOVELL_ATTRS_CERT_CLASS";
	public static final String NOVELL_ATTRS_ENTERPRISE_ID              =
                                    "NOVELL_ATTRS_ENTERPRISE_ID";
	public static final String NOVELL_ATTRS_ROOT_LABEL                 =
                                    "NOVELL_ATTRS_ROOT_LABEL";
	public static final String NOVELL_ATTRS_REGISTRY_LABEL             =
                                    "NOVELL_ATTRS_REGISTRY_LABEL";
	public static final String NOVELL_ATTRS_ENTERPRISE_LABEL           =
                                    "NOVELL_ATTRS_ENTERPRISE_LABEL";
	public static final String NOVELL_ATTRS_TRUE                       =
                                    "NOVELL_ATTRS_TRUE";
	public static final String NOVELL_ATTRS_FALSE                      =
                                    "NOVELL_ATTRS_FALSE";	
	public static final String NOVELL_ATTRS_UNKNOWN                    =
                                    "NOVELL_ATTRS_UNKNOWN";	
	

    // OBJECT FEATURE
	//
    public static final String EXTENSION_CRITICAL    = 
                                    "EXTENSION_CRITICAL";
    /**
     * The critical and non-critical wordings are two separate entries, not one word with a
     * negation added. A locale bundle has to provide both for either state to be shown without
     * falling back to a parent bundle.
     */
    public static final String EXTENSION_NOT_CRITICAL    = 
                                    "EXTENSION_NOT_CRITICAL";
    
    
    /**
     * Fourteen keys share the EXTENSION_ATTRS_ prefix, from BASCNT to OID. Their stems are used
     * only as key text, so a bundle must spell each one exactly as written here.
     */
    public static final String EXTENSION_ATTRS_BASCNT               =
                                    "EXTENSION_ATTRS_BASCNT";
    public static final String EXTENSION_ATTRS_NAMCNT               =
                                    "EXTENSION_ATTRS_NAMCNT";
    public static final String EXTENSION_ATTRS_CRLDST               =
                                    "EXTENSION_ATTRS_CRLDST";
    public static final String EXTENSION_ATTRS_AUTHKEYID               =
                                    "EXTENSION_ATTRS_AUTHKEYID";
    public static final String EXTENSION_ATTRS_SUBJKEYID               =
                                    "EXTENSION_ATTRS_SUBJKEYID";	
    public static final String EXTENSION_ATTRS_SUBJDIRATTRS               =
                                    "EXTENSION_ATTRS_SUBJDIRATTRS";		
    public static final String EXTENSION_ATTRS_EXTDKEYUSE               =
                                    "EXTENSION_ATTRS_EXTDKEYUSE";		
    public static final String EXTENSION_ATTRS_POLCNT               =
                                    "EXTENSION_ATTRS_POLCNT";			
    public static final String EXTENSION_ATTRS_CRTPOL               =
                                    "EXTENSION_ATTRS_CRTPOL";
    public static final String EXTENSION_ATTRS_POLMAP               =
                                    "EXTENSION_ATTRS_POLMAP"; 
    public static final String EXTENSION_ATTRS_UNKWN               =   
                                    "EXTENSION_ATTRS_UNKWN"; 		
    public static final String EXTENSION_ATTRS_SUBALT               =   
                                    "EXTENSION_ATTRS_SUBALT"; 		
    public static final String EXTENSION_ATTRS_ISSALT               =   
                                    "EXTENSION_ATTRS_ISSALT"; 				
    public static final String EXTENSION_ATTRS_OID               =   
                                    "EXTENSION_ATTRS_OID"; 						
    
	// public key attribute labels
	//
    public static final String PUBLIC_KEY_ATTRS_BITS               = "PUBLIC_KEY_ATTRS_BITS"; 
    public static final String PUBLIC_KEY_ATTRS_HEX               = "PUBLIC_KEY_ATTRS_HEX";
    
	// OBJECT FEATURE
    public static final String EXPORT_USER_CERT_TITLE = "EXPORT_USER_CERT_TITLE";
    
	// Enroll panel labels
    // for Export and CSR
    //
    public static final String FILE_BROWSER_TITLE           = "FILE_BROWSER_TITLE";    
    public static final String FILE_IS_READ_ONLY    = "FILE_IS_READ_ONLY";
    public static final String FILE_EXISTS_REPLACE   = "FILE_EXISTS_REPLACE";
    
    
    // for Export panel
    //
    public static final String CERT_ABBREVIATION            = "CERT_ABBREVIATION";
    public static final String FILE_NAME           = "FILE_NAME";
    
	// OBJECT FEATURE     
    public static final String OUTPUT_FORMAT         = "OUTPUT_FORMAT";
    /**
     * DER, BASE64 and CRT each have both a label key and a _TYPE key, while P7C and PFX have only
     * a _TYPE key. The SUMMARY_ keys further down cover DER, BASE64, PFX and P7C but not CRT.
     */
    public static final String DER_ENCODE        = "DER_ENCODE";
    public static final String DER_ENCODE_TYPE           = "DER_ENCODE_TYPE";    
    public static final String BASE64_ENCODE        = "BASE64_ENCODE";    
    public static final String BASE64_ENCODE_TYPE           = "BASE64_ENCODE_TYPE";        
    public static final String CRT_ENCODE        = "CRT_ENCODE";    
    public static final String CRT_ENCODE_TYPE           = "CRT_ENCODE_TYPE";    
    public static final String P7C_ENCODE_TYPE           = "P7C_ENCODE_TYPE";    
    public static final String PFX_ENCODE_TYPE           = "PFX_ENCODE_TYPE";    


	// OBJECT FEATURE (Enrollment Menu item)
	// (Title on main PKI menu)
	public static final String CSR_MENU_ITEM                      = "CSR_MENU_ITEM"; 
	
	// OBJECT FEATURE (SNAPIN start)
	public static final String CSR_SNAPIN_NAME                      = "CSR_SNAPIN_NAME"; 	
	public static final String CSR_SNAPIN_DESC                      = "CSR_SNAPIN_DESC"; 
	
	
	// OBJECT FEATURE (Export User Certificate Dialog)
	//
	public static final String    EXPORT_CERT_TITLE         = "EXPORT_CERT_TITLE";
	
	// for Enroll panel 
	//
	public static final String   GEN_CERT_TITLE            = "GEN_CERT_TITLE";    

	// OBJECT FEATURE 
	//
    public static final String SIGNING_CA              = "SIGNING_CA";
    
    // CSR Errors
    //
    public static final String CSR_ERROR_TITLE               = "CSR_ERROR_TITLE";
    public static final String CSR_ERROR_MSG                 = "CSR_ERROR_MSG";
    
	// OBJECT FEATURE
	//
    public static final String ISSUE_CERT_LABEL              = "ISSUE_CERT_LABEL";
    
    // SUBCA_PAGE_OBJECT Labels
    // OBJECT FEATURE
    //
    public static final String SUB_CA_ID_PAGE_TAB   = "SUB_CA_ID_PAGE_TAB";
    public static final String SUB_CA_ID_PAGE_NAME  = "SUB_CA_ID_PAGE_NAME";
    public static final String SUB_CA_ID_PAGE_DESCRIPTION  = 
                                    "SUB_CA_ID_PAGE_DESCRIPTION";
    
    // PKI SNAPIN Labels
    // OBJECT FEATURE
    //
    public static final String PARENT_CA_DESC    = "PARENT_CA_DESC";
    public static final String PARENT_CA_ERROR    = "PARENT_CA_ERROR";
	public static final String PARENT_CA_ERROR_MSG1                      = 
                                    "PARENT_CA_ERROR_MSG1";   
    public static final String PARENT_CA_ERROR_MSG2        = "PARENT_CA_ERROR_MSG2";
    
	// OBJECT FEATURE  (Local CA selection)
	//		
    public static final String PATH_LENGTH            = "PATH_LENGTH";
    
    // General Labels
    // OBJECT FEATURE - create sub ca TAB
	//			
    public static final String SUB_CA_PARAMETERS_LABEL            = 
                                    "SUB_CA_PARAMETERS_LABEL";
    
    // OBJECT FEATURE
    // Create Sub CA Dialog title
    //
    public static final String SUB_CA_CREATE_TITLE              = "SUB_CA_CREATE_TITLE"; 
    
    // OBJECT FEATURE
    // Create Tree CA Dialog title
    //
    public static final String CREATE_TCA_TITLE              = "CREATE_TCA_TITLE";
    
    // Panel labels
    //
    // OBJECT FEATURE
    public static final String ENTER_CA_NAME            = "ENTER_CA_NAME";
    public static final String ENTER_CA_SERVER        = "ENTER_CA_SERVER";



	// OBJECT FEATURE
	// 
    public static final String ENTER_TREE_CA_NAME        = "ENTER_TREE_CA_NAME";    
	public static final String BROWSE_BTN    = "BROWSE_BTN";
    public static final String ENTER_TREE_CA_SERVER       = "ENTER_TREE_CA_SERVER";
    
    // Basic Information Panel labels and messages
	//
    public static final String ENTER_BASIC_INFORMATION         = "ENTER_BASIC_INFORMATION";
    
    // ERROR CHECKING
    //
    public static final String TREE_CA_CREATION_ERROR_MSG         = "TREE_CA_CREATION_ERROR_MSG";
    
    public static final String ENTER_COUNTRY_ID           = "ENTER_COUNTRY_ID";        
    public static final String ENTER_COUNTRY           = "ENTER_COUNTRY";    
    public static final String ENTER_ORGANIZATION_ID = "ENTER_ORGANIZATION_ID";
    public static final String ENTER_ORGANIZATION = "ENTER_ORGANIZATION";    
    public static final String TREE_CA_SUBJECT_NAME_DIRECTIONS           = 
                                    "TREE_CA_SUBJECT_NAME_DIRECTIONS";        

    //
    // OBJECT FEATURE  
    // Import panel 
    //		
    public static final String TREE_CA_ALREADY_EXISTS_TITLE             = "TREE_CA_ALREADY_EXISTS_TITLE";    
    public static final String TREE_CA_ALREADY_EXISTS_MSG             = "TREE_CA_ALREADY_EXISTS_MSG";
    // OBJECT FEATURE
    public static final String TREE_CA_SERVER_ERROR_TITLE               = "TREE_CA_SERVER_ERROR_TITLE";    
    public static final String TREE_CA_SERVER_ERROR_MSG             = "TREE_CA_SERVER_ERROR_MSG";
    
    
    // Create KMO_PAGE_OBJECT Labels
    // OBJECT FEATURE 
    //
    public static final String CREATE_KMO_TITLE               = "CREATE_KMO_TITLE";
    /**
     * CREATE_KMO_TITLE is a bundle key. CREATE_KMO_TITLE_EXTENSION and CREATE_KMO_TITLE_ADDITION
     * near the top hold the same literal text, (Key Material), rather than a key name, so equals
     * holds between those two.
     */
    public static final String SAVE_KMO_TITLE                 = "SAVE_KMO_TITLE";    

    // Label in the Generate new key material as a default certification panel's
    //
    public static final String CREATE_KMO_LABEL               = "CREATE_KMO_LABEL";    
    public static final String CREATE_KMO_SAVE_LABEL               = 
                                    "CREATE_KMO_SAVE_LABEL";
    // OBJECT FEATURE
    // Creating
    //
    public static final String CREATING_TITLE               = "CREATING_TITLE";
    public static final String CREATING_HEADER               = "CREATING_HEADER";
    
    // Description Panel labels and messages
    //
    // OBJECT FEATURE
    //
    public static final String GENERATE_CSR_TITLE               = "GENERATE_CSR_TITLE";
    public static final String GENERATE_CSR_MSG               = "GENERATE_CSR_MSG";
    public static final String CREATING_MESSAGE1             = "CREATING_MESSAGE1";        
    public static final String CREATING_MESSAGE2             = "CREATING_MESSAGE2";            
     
    
    // OBJECT FEATURE - shared
    public static final String DAMAGED_CA_CAPTION             = "DAMAGED_CA_CAPTION";
	public static final String EXPORT_CERT_SUMMARY_CAPTION                = "EXPORT_CERT_SUMMARY_CAPTION";    

    public static final String PARAMETER_LABEL            = "PARAMETER_LABEL";        
    public static final String VALUE_LABEL           = "VALUE_LABEL";    
    
    
    // OBJECT FEATURE - shared
    public static final String EXPORT_CERT_LABEL            = "EXPORT_CERT_LABEL";    
    // for Self-Signed CA
    public static final String SAVE_CERT_LABEL            = "SAVE_CERT_LABEL";
    
    // OBJECT FEATURE - shared
    public static final String SAVE_TO_LABEL            = "SAVE_TO_LABEL";
    
    // Import panel 
    // OBJECT FEATURE
    //
    public static final String CERT_FROM_CSR_LABEL = "CERT_FROM_CSR_LABEL";
    // InMemory Radio Button
    //
    public static final String SINGLE_CERTIFICATE_BTN        = 
                                    "SINGLE_CERTIFICATE_BTN";
    public static final String MULTIPLE_CERTIFICATES_BTN        = 
                                    "MULTIPLE_CERTIFICATES_BTN";
    
    /**
     * ORGINIZATION_ROOT_BTN, ORGINIZATION_ROOT and ORGINIZATION_ROOT_HEADER use that spelling in
     * both name and key text, so the bundle entries are spelled the same way. GLOBAL_ROOT comes in
     * the same three forms.
     */
    public static final String ORGINIZATION_ROOT_BTN        = 
                                    "ORGINIZATION_ROOT_BTN";
    public static final String GLOBAL_ROOT_BTN        = "GLOBAL_ROOT_BTN";
    public static final String ORGINIZATION_ROOT        = "ORGINIZATION_ROOT";
    public static final String GLOBAL_ROOT        = "GLOBAL_ROOT";

    public static final String MULTIPLE_CERT_HEADER        = "MULTIPLE_CERT_HEADER";
    public static final String MULTIPLE_USER_HEADER        = "MULTIPLE_USER_HEADER";
    
	// OBJECT FEATURE 
	//
    public static final String CREATE_ORG_CA_HEADER = "CREATE_ORG_CA_HEADER";        
    public static final String CREATE_SUB_CA_HEADER = "CREATE_SUB_CA_HEADER";
    public static final String CREATE_SERVER_CERT_HEADER = 
                                    "CREATE_SERVER_CERT_HEADER";    
    public static final String CREATE_USER_CERT_HEADER = 
                                    "CREATE_USER_CERT_HEADER";
    public static final String CERT_SIGN_REQUEST_LABEL        = 
                                    "CERT_SIGN_REQUEST_LABEL";        
    public static final String CREATE_CERT_FROM_CSR_HEADER = 
                                    "CREATE_CERT_FROM_CSR_HEADER";    
    public static final String ORGINIZATION_ROOT_HEADER        = 
                                    "ORGINIZATION_ROOT_HEADER";    
    public static final String GLOBAL_ROOT_HEADER        = 
                                    "GLOBAL_ROOT_HEADER";
    public static final String TRUSTED_ROOT_HEADER        = 
                                    "TRUSTED_ROOT_HEADER";

    // Certificate Panel labels
    //
    public static final String CERTIFICATE_NAME_MSG             = 
                                    "CERTIFICATE_NAME_MSG";
    public static final String SERVER_NAME_MSG                  = 
                                    "SERVER_NAME_MSG";
    public static final String TEMPLATE_HEADER                  = "TEMPLATE_HEADER";


    // OBJECT FEATURE  
    // Import panel 
    //              
    public static final String SUBCA_PRESENT_INFORMATION_LABEL    = 
                                    "SUBCA_PRESENT_INFORMATION_LABEL";    
    public static final String SUBCA_DOES_NOT_EXIST_MSG           = 
                                    "SUBCA_DOES_NOT_EXIST_MSG";
    public static final String SUBCA_TREECA_PRESENT_MSG           = 
                                    "SUBCA_TREECA_PRESENT_MSG";
    public static final String SUBCA_ALREADY_EXISTS_MSG           = 
                                    "SUBCA_ALREADY_EXISTS_MSG";    


    // PKI SNAPIN Labels
    // OBJECT FEATURE
    //      
    public static final String SYNC_SERVERS_TITLE    = "SYNC_TITLE";
    /**
     * The sync constants look up SYNC_TITLE and SYNC_MESSAGE. The SERVERS word in their names is
     * not part of the keys.
     */
    public static final String SYNC_SERVERS_MESSAGE    = "SYNC_MESSAGE";
    public static final String READ_FROM_FILE_BTN   = "READ_FROM_FILE_BTN";
    
    public static final String MULT_USERS_SELECTED              = "MULT_USERS_SELECTED";
    
	public static final String LINK_ERROR_MSG       = "LINK_ERROR_MSG";
    /* END HERE.......USER CERTIFICATE */                                     

    // File names
    public static final String CSR_DEFAULT_FILENAME             = 
                                    "CSR_DEFAULT_FILENAME";
    public static final String ROOT_CERT_DEFAULT_FILENAME       = 
                                    "ROOT_CERT_DEFAULT_FILENAME";
    public static final String SELF_SIGNED_CERT_DEFAULT_FILENAME  = 
                                    "SELF_SIGNED_CERT_DEFAULT_FILENAME";

    //Certmgr 
    public static final String DEFAULT_CERT_MGR        = "DEFAULT_CERT_MGR";    

    // Create KMO Panel labels
    //
    public static final String SUMMARY_NICKNAME         = "SUMMARY_NICKNAME";
    public static final String KEY_GEN_SERVER_LABEL     = "KEY_GEN_SERVER_LABEL";

    public static final String SUMMARY_CERT_NAME        = "SUMMARY_CERT_NAME";
    public static final String OWNING_SERVER           = "OWNING_SERVER";
    
    public static final String KEY_USAGE                = "KEY_USAGE";
    
    // Certificate Panel labels
    //
    public static final String BASIC_CONSTRAINTS_LABEL        = "BASIC_CONSTRAINTS_LABEL";
    
    // OBJECT FEATURE - Key Usage flags (for both PKI types)
    //
    public static final String UNSPECIFIED         = "UNSPECIFIED";
    public static final String ENCRYPTION     = "ENCRYPTION";
    public static final String SIGNATURE = "SIGNATURE";
    
  	
    // OBJECT FEATURE
    public static final String EXTERNAL_CA_SIGNER         = "EXTERNAL_CA_SIGNER";
    /**
     * TRUSTED_ROOT is a key of its own. It is separate from TRUSTED_ROOT_HEADER and from the
     * trusted root page constants, whose key text says TRUSTED_ID.
     */
    public static final String TRUSTED_ROOT                = "TRUSTED_ROOT";        
    
    // OBJECT FEATURE
    public static final String CA_TYPE_LABEL               = "CA_TYPE_LABEL";    
    
    // OBJECT FEATURE    
    public static final String EXTENSION_VALUE_LABEL               = "EXTENSION_VALUE_LABEL";

	// OBJECT FEATURE 
	// Import panel 		
    public static final String ENTER_SUBJECT_NAME               = "ENTER_SUBJECT_NAME";    

	// ERROR CHECKING      
	public static final String EDIT_SUBJECTDN_CA    = "EDIT_SUBJECTDN_CA";

	// ERROR CHECKING      
	public static final String EDIT_SUBJECTDN_KMO    = "EDIT_SUBJECTDN_KMO";

	// ERROR CHECKING          
	public static final String EDIT_SUBJECTNAME_TITLE    = "EDIT_SUBJECTNAME_TITLE";
    
    // OBJECT FEATURE    
    // ERROR CHECKING          
    public static final String OBJECT_NAME_TOO_LONG_TITLE    = 
                                    "OBJECT_NAME_TOO_LONG_TITLE";
                                    
    /**
     * The _TOO_LONG keys form two title/message pairs, one for object names and one for subject
     * names. The numeric limits MAX_DN_CHARS, MAX_RDN_CHARS and MAX_DN_FIELD_LENGTH are separate
     * int constants and appear in none of these strings.
     */
    public static final String OBJECT_NAME_TOO_LONG_MSG    = 
                                                    "OBJECT_NAME_TOO_LONG_MSG";     
                                                    
    public static final String SUBJECT_NAME_TOO_LONG_TITLE    = 
                                    "SUBJECT_NAME_TOO_LONG_TITLE";
    
    public static final String SUBJECT_NAME_TOO_LONG_MSG    = 
                                                    "SUBJECT_NAME_TOO_LONG_MSG";                               
    
    // OBJECT FEATURE
    // Import panel 
	// 
    public static final String USER_CREATOR_CB_LABEL              = 
                                    "USER_CREATOR_CB_LABEL";
    public static final String USER_CREATOR_TF_LABEL              = 
                                    "USER_CREATOR_TF_LABEL";    
    
	// ERROR CHECKING      (For Decoding Generic Exceptions)
	public static final String CSR_DECODE_ERROR_TITLE    = "CSR_DECODE_ERROR_TITLE";
	public static final String CSR_DECODE_ERROR_MSG     = "CSR_DECODE_ERROR_MSG";
	public static final String B64_DECODE_ERROR_TITLE    = "B64_DECODE_ERROR_TITLE";
	public static final String B64_DECODE_ERROR_MSG     = "B64_DECODE_ERROR_MSG";    
	public static final String TEMPLATE_ERROR_TITLE    = "TEMPLATE_ERROR_TITLE";
	public static final String TEMPLATE_ERROR_MSG     = "TEMPLATE_ERROR_MSG";             

    public static final String FILE_ERROR_TITLE                 = "FILE_ERROR_TITLE";
    public static final String FILE_NF_ERROR_MSG                = "FILE_NF_ERROR_MSG";
    public static final String CERT_MGR_NF_ERROR_MSG            = "CERT_MGR_NF_ERROR_MSG";    
    public static final String FILE_READ_ERROR_MSG              = "FILE_READ_ERROR_MSG";
    public static final String FILE_WRITE_ERROR_MSG             = "FILE_WRITE_ERROR_MSG";
    
    public static final String X509_ERROR_MSG                   = "X509_ERROR_MSG";
    
    /**
     * CERT_TEMPLATE_ERROR_TITLE and TEMPLATE_ERROR_TITLE above are different keys despite the
     * shared ending, so a bundle can word them differently.
     */
    public static final String CERT_TEMPLATE_ERROR_TITLE        = "CERT_TEMPLATE_ERROR_TITLE";
    public static final String CERT_TEMPLATE_ERROR_MSG          = "CERT_TEMPLATE_ERROR_MSG";

    public static final String HELP_ERROR_TITLE                 = "HELP_ERROR_TITLE";
    public static final String HELP_ERROR_MSG                   = "HELP_ERROR_MSG";
    
    public static final String LOCATE_SERVER_ERROR_MSG          = "LOCATE_SERVER_ERROR_MSG";
    	
    public static final String INTERNAL_ERROR_TITLE             = "INTERNAL_ERROR_TITLE";
    public static final String INTERNAL_ERROR_MSG               = "INTERNAL_ERROR_MSG";
    
    public static final String CERT_AUTHORITY_ERROR_TITLE       = "CERT_AUTHORITY_ERROR_TITLE";
    /**
     * Five message keys share one title key, and the digit is part of the key text.
     * CERT_AUTHORITY_ERROR_MSG + 3 builds the same string as CERT_AUTHORITY_ERROR_MSG3. A digit of
     * 0 or 6 names no constant here.
     */
    public static final String CERT_AUTHORITY_ERROR_MSG1        = "CERT_AUTHORITY_ERROR_MSG1";
    public static final String CERT_AUTHORITY_ERROR_MSG2        = "CERT_AUTHORITY_ERROR_MSG2";
    public static final String CERT_AUTHORITY_ERROR_MSG3        = "CERT_AUTHORITY_ERROR_MSG3";
    public static final String CERT_AUTHORITY_ERROR_MSG4        = "CERT_AUTHORITY_ERROR_MSG4";
    public static final String CERT_AUTHORITY_ERROR_MSG5        = "CERT_AUTHORITY_ERROR_MSG5";

    public static final String INVALID_CERT_ERROR_TITLE = "INVALID_CERT_ERROR_TITLE";
    public static final String INVALID_CERT_ERROR_MSG = "INVALID_CERT_ERROR_MSG";    

    public static final String CERT_DELETE_ERROR_TITLE = "CERT_DELETE_ERROR_TITLE";
    public static final String CERT_DELETE_ERROR_MSG = "CERT_DELETE_ERROR_MSG";

    public static final String NDS_ERROR_TITLE = "NDS_ERROR_TITLE";
    public static final String NDS_ERROR_MSG = "NDS_ERROR_MSG";    
    
    public static final String PKI_ENUMERATION_FAILURE_TITLE    = 
                                    "PKI_ENUMERATION_FAILURE_TITLE";
    public static final String PKI_ENUMERATION_FAILURE_MSG      = 
                                    "PKI_ENUMERATION_FAILURE_MSG";
    
    public static final String PKI_NO_SERVERS_FOUND_TITLE    = 
                                    "PKI_NO_SERVERS_FOUND_TITLE";
    /**
     * Unlike its title, this message key ends in MESSAGE, not MSG.
     */
    public static final String PKI_NO_SERVERS_FOUND_MSG    = 
                                    "PKI_NO_SERVERS_FOUND_MESSAGE";
    
    public static final String NO_TREE_CA_FOUND_TITLE    = "NO_TREE_CA_FOUND_TITLE";

    public static final String NO_TREE_CA_FOUND_MSG    = "NO_TREE_CA_FOUND_MSG";
    
	public static final String DELETE_OBJECT_ERROR_TITLE = "DELETE_OBJECT_ERROR_TITLE";
    /**
     * DELETE_OBJECT_ERROR_TITLE and the earlier OBJECT_DELETION_ERROR_TITLE are separate keys with
     * separate bundle entries.
     */
    public static final String DELETE_OBJECT_VETOED_ERROR_MSG = 
                                    "DELETE_OBJECT_VETOED_ERROR_MSG";

    public static final String OBJECT_CREATE_SPI_EXCEPTION_MSG = 
                                    "OBJECT_CREATE_SPI_EXCEPTION_MSG";
    /**
     * The key text keeps the EXCETPION spelling used in the name. A bundle entry spelled EXCEPTION
     * is not found through this constant.
     */
    public static final String OBJECT_CREATE_VETOED_EXCETPION_MSG = 
                                    "OBJECT_CREATE_VETOED_EXCETPION_MSG";


    // Common Import Certificate Messages
	public static final String   IMPORT_CERTS_TITLE = "IMPORT_CERTS_TITLE";
	
	public static final String   IMPORT_ROOT_CERT_MSG = "IMPORT_ROOT_CERT_MSG";
	
	public static final String   IMPORT_SERVER_CERT_MSG = "IMPORT_SERVER_CERT_MSG";	
    
	// OBJECT FEATURE 
	public static final String KMO_DELETE_FAILED_ERROR_TITLE = 
                                    "KMO_DELETE_FAILED_ERROR_TITLE";
    public static final String KMO_DELETE_FAILED_ERROR_MSG = 
                                    "KMO_DELETE_FAILED_ERROR_MSG";
    
    // OBJECT FEATURE - import user certificate
    public static final String IMPORT_USER_CERT_TITLE = "IMPORT_USER_CERT_TITLE";
    public static final String IMPORT_USER_CERT_MSG = "IMPORT_USER_CERT_MSG";    
  		

	// OBJECT FEATURE - screen heading for Create KMO
	public static final String CREATE_KMO_SNAPIN_NAME                             = 
                                    "CREATE_KMO_SNAPIN_NAME";
                                    
	// OBJECT FEATURE - screen heading for Create TCA Automatically	    
	public static final String CREATE_TCA_SNAPIN_NAME                             = 
                                    "CREATE_TCA_SNAPIN_NAME";
                                    
	public static final String   EXPORT_PRIVATE_KEY_LABEL = 
                                    "EXPORT_PRIVATE_KEY_LABEL";
    public static final String EXPORT_PRIVKEY_CERT_LABEL 	= 
                                    "EXPORT_PRIVKEY_CERT_LABEL";
    public static final String PASSWORD_PROTECT_LABEL     = 
                                    "PASSWORD_PROTECT_LABEL";
    public static final String CRYTPTO_MSG_SYNTAX_LABEL   = 
                                    "CRYTPTO_MSG_SYNTAX_LABEL";
    public static final String INCLUDE_ALL_CERTS_LABEL    = 
                                    "INCLUDE_ALL_CERTS_LABEL";
    public static final String OUTPUT_FORMAT_FILENAME_LABEL   = 
                                    "OUTPUT_FORMAT_FILENAME_LABEL";
    public static final String ENTER_PASSWORD     			    = 
                                    "ENTER_PASSWORD";
    public static final String REENTER_PASSWORD   			    = 
                                    "REENTER_PASSWORD";
    // for summary                                    
    public static final String SUMMARY_EXPORT_PRIVATE_KEY=
                                    "SUMMARY_EXPORT_PRIVATE_KEY";
    public static final String SUMMARY_FILE_FORMAT=
                                    "SUMMARY_FILE_FORMAT";
    public static final String SUMMARY_FILENAME=
                                    "SUMMARY_FILENAME";
    public static final String SUMMARY_INCLUDE_ALL_CERT=
                                    "SUMMARY_INCLUDE_ALL_CERT";
    public static final String SUMMARY_DER_ENCODE=
                                    "SUMMARY_DER_ENCODE";
    public static final String SUMMARY_BASE64_ENCODE=
                                    "SUMMARY_BASE64_ENCODE";
    public static final String SUMMARY_PFX_ENCODE=
                                    "SUMMARY_PFX_ENCODE";
    public static final String SUMMARY_P7C_ENCODE=
                                    "SUMMARY_P7C_ENCODE";    

    // for export private key error checking
    public static final String KEY_EXTRACT_ERROR_TITLE    = 
                                    "KEY_EXTRACT_ERROR_TITLE";
    /**
     * Both numbered messages share KEY_EXTRACT_ERROR_TITLE, and, as with the other numbered keys,
     * the digit is part of the key text.
     */
    public static final String KEY_EXTRACT_ERROR_MSG1     = 
                                    "KEY_EXTRACT_ERROR_MSG1";
    public static final String KEY_EXTRACT_ERROR_MSG2     = 
                                    "KEY_EXTRACT_ERROR_MSG2"; 
    public static final String PW_LENGTH_ERROR_TITLE      = 
                                    "PW_LENGTH_ERROR_TITLE";
    public static final String PW_LENGTH_ERROR_MSG        = 
                                    "PW_LENGTH_ERROR_MSG";    
    public static final String PW_MISMATCH_ERROR_TITLE    = 
                                    "PW_MISMATCH_ERROR_TITLE";
    public static final String PW_MISMATCH_ERROR_MSG        = 
                                    "PW_MISMATCH_ERROR_MSG";
    public static final String FILENAME_ERROR_TITLE       = 
                                    "FILENAME_ERROR_TITLE";
    public static final String FILENAME_ERROR_MSG         = 
                                    "FILENAME_ERROR_MSG";
                                    
    
    // errors
    public static final String PKI_UNSUPPORTED_PLATFORM_TITLE             = 
                                    "PKI_UNSUPPORTED_PLATFORM_TITLE";
    public static final String PKI_UNSUPPORTED_PLATFORM_MSG             = 
                                    "PKI_UNSUPPORTED_PLATFORM_MSG";
                                    
    // Unsupported Tree CA Creator
    public static final String PKI_UNSUPPORTED_CREATOR_TITLE             = 
                                    "PKI_UNSUPPORTED_CREATOR_TITLE";
    public static final String PKI_UNSUPPORTED_CREATOR_MSG             = 
                                    "PKI_UNSUPPORTED_CREATOR_MSG";
    
    // Tree CA Creator Snapin SubFolder 
    public static final String PKI_UNSUPPORTED_CREATOR_SNAPIN_NAME = 
                                    "PKI_UNSUPPORTED_CREATOR_SNAPIN_NAME";

    /**
     * INVALID_LENGTH is a String key and has no link to the int code INVALID_FORMAT, despite the
     * shared prefix.
     */
    public static final String INVALID_LENGTH = "INVALID_LENGTH";
    
    // Tree Root Certificate Object
    public static final String TRC_ENTER_OBJECT_NAME                         = 
                                    "TRC_ENTER_OBJECT_NAME";
    public static final String TRC_CREATE_SNAPIN_NAME                        = 
                                    "TRC_CREATE_SNAPIN_NAME";
    public static final String TRC_CREATE_TITLE                              = 
                                    "TRC_CREATE_TITLE";
    public static final String TRC_REPLACE_TITLE                             = 
                                    "TRC_REPLACE_TITLE";
    
    
    // Dimensions
    public static final String PROPERTY_PAGE_DIMENSION          = 
                                    "PROPERTY_PAGE_DIMENSION";
    /**
     * Dimension, font and size keys hold values whose type is set by the bundle. getString works
     * only when the stored value is a String. getObject returns any stored type unchanged.
     */
    public static final String BROWSE_BUTTON_DIMENSION          = 
                                    "BROWSE_BUTTON_DIMENSION";
    public static final String EDITOR_PANE_FONT                 = 
                                    "EDITOR_PANE_FONT";
    public static final String EDITOR_PANE_FONT_10              = 
                                    "EDITOR_PANE_FONT_10";
                                    
    public static final String KMO_EDITOR_PANE_DIMENSION        = 
                                    "KMO_EDITOR_PANE_DIMENSION";
    public static final String CSR_EDITOR_PANE_DIMENSION        = 
                                    "CSR_EDITOR_PANE_DIMENSION";
    public static final String IMPORT_EDITOR_PANE_DIMENSION     = 
                                    "IMPORT_EDITOR_PANE_DIMENSION";
    public static final String CSR_DLG_SIZE                     = 
                                    "CSR_DLG_SIZE";
                                    
    public static final String CREATE_KMO_BTN_PANEL_DIMENSION   = 
                                    "CREATE_KMO_BTN_PANEL_DIMENSION";


    // Control Visible Rows
    public static final String LIST_VISIBLE_ROWS            = "LIST_VISIBLE_ROWS";
    
    /**
     * Row counts, widths and heights from here on come only from the bundle. No int constant in
     * this class supplies them, so a locale bundle can change them without recompiling.
     */
    public static final String USER_CERT_LIST_VISIBLE_ROWS  = "USER_CERT_LIST_VISIBLE_ROWS";
    
    public static final String NUM_NOVELL_ATTRS             = "NUM_NOVELL_ATTRS";
    public static final String NUM_ROWS_FOR_LABEL           = "NUM_ROWS_FOR_LABEL";

    // Response Dialogs
    public static final String PREFERRED_WIDTH              = "PREFERRED_WIDTH";
    public static final String PREFERRED_HEIGHT             = "PREFERRED_HEIGHT";
    
    public static final String USER_CERT_LIST_WIDTH         = "USER_CERT_LIST_WIDTH";
    
    // Tables
    public static final String TABLE_PAD                        = "TABLE_PAD";
    public static final String EXTENSIONS_COL_WIDTHS            = "EXTENSIONS_COL_WIDTHS";
    public static final String SUMMARY_COL_WIDTHS               = "SUMMARY_COL_WIDTHS";
    public static final String NOVELL_ATTRS_COL_WIDTHS          = "NOVELL_ATTRS_COL_WIDTHS";
    
    public static final String SUMMARY_DEFAULT_ROWS             = "SUMMARY_DEFAULT_ROWS";
    public static final String SUMMARY_ROW_HEIGHT               = "SUMMARY_ROW_HEIGHT";
    public static final String SUMMARY_PANEL_WIDTH              = "SUMMARY_PANEL_WIDTH";
    
    // Wizards
    public static final String WIZARD_PANEL_DIMENSION           = "WIZARD_PANEL_DIMENSION";
    
    // Progress Bars
    public static final String PROGRESS_BAR_DIMENSION           = "PROGRESS_BAR_DIMENSION";

    // Dialogs
    
    public static final String BUSY_DLG_WIDTH                   = "BUSY_DLG_WIDTH";
    /**
     * The busy dialog takes its width and height from two separate entries. The export dialog
     * takes its size from the single entry EXPORT_DLG_DIMENSION.
     */
    public static final String BUSY_DLG_HEIGHT                  = "BUSY_DLG_HEIGHT";    
    
    public static final String PUBLIC_KEY_MAX_FIELD_WIDTH        = "PUBLIC_KEY_MAX_FIELD_WIDTH";
    public static final String PUBLIC_KEY_FIELD_HEIGHT           = "PUBLIC_KEY_FIELD_HEIGHT";
    
    
    public static final String EXPORT_DLG_DIMENSION             = "EXPORT_DLG_DIMENSION";
    
    public static final String CERTIFICATE_PANEL_WIDTH          = "CERTIFICATE_PANEL_WIDTH";
    
    public static final String CSR_DLG_MAX_FIELD_WIDTH          = "CSR_DLG_MAX_FIELD_WIDTH";
    public static final String TEXT_FIELD_HEIGHT                 = "TEXT_FIELD_HEIGHT";
    
    public static final String VALUE_VIEW_WIDTH                 = "VALUE_VIEW_WIDTH";
    public static final String VALUE_VIEW_ROWS                  = "VALUE_VIEW_ROWS";


    public static final String NOVELL_ATTRS_PANEL_DIM           = "NOVELL_ATTRS_PANEL_DIM";
    
    public static final String COUNTRY_LIST_RIGHT_PAREN         = "COUNTRY_LIST_RIGHT_PAREN";
    
    //------------------------------------------------------------------------------
    ///
    /// Country Lookup
    ///
    //------------------------------------------------------------------------------

    public static final String COUNTRY_LIST                     = "COUNTRY_LIST";
    
    public static final String USER_CERT_ALREADY_EXIST                = "USER_CERT_ALREADY_EXIST";
    

    //------------------------------------------------------------------------------
    ///
    ///  PKI Security SDK Error Strings
    ///
    //------------------------------------------------------------------------------
    public static final String PKI_ERROR_MSG_                           = "PKI_ERROR_MSG_";
    /**
     * PKI_ERROR_MSG_ ends in an underscore and is exactly the shared prefix of the numbered keys
     * below, so appending a code's decimal digits yields one of them: PKI_ERROR_MSG_ + 1230 equals
     * PKI_ERROR_MSG_1230. The numbered constants cover 1201 through 1266 without gaps. A code
     * outside that range builds a key with no constant here, and getString then throws AdminError
     * unless the bundle holds that key. The prefix itself, passed alone, looks up an entry of that
     * exact name.
     */
    public static final String PKI_ERROR_MSG_1201                       = "PKI_ERROR_MSG_1201";
    public static final String PKI_ERROR_MSG_1202                       = "PKI_ERROR_MSG_1202";
    public static final String PKI_ERROR_MSG_1203                       = "PKI_ERROR_MSG_1203";
    public static final String PKI_ERROR_MSG_1204                       = "PKI_ERROR_MSG_1204";
    public static final String PKI_ERROR_MSG_1205                       = "PKI_ERROR_MSG_1205";
    public static final String PKI_ERROR_MSG_1206                       = "PKI_ERROR_MSG_1206";
    public static final String PKI_ERROR_MSG_1207                       = "PKI_ERROR_MSG_1207";
    public static final String PKI_ERROR_MSG_1208                       = "PKI_ERROR_MSG_1208";
    public static final String PKI_ERROR_MSG_1209                       = "PKI_ERROR_MSG_1209";
    public static final String PKI_ERROR_MSG_1210                       = "PKI_ERROR_MSG_1210";
    public static final String PKI_ERROR_MSG_1211                       = "PKI_ERROR_MSG_1211";
    public static final String PKI_ERROR_MSG_1212                       = "PKI_ERROR_MSG_1212";
    public static final String PKI_ERROR_MSG_1213                       = "PKI_ERROR_MSG_1213";
    public static final String PKI_ERROR_MSG_1214                       = "PKI_ERROR_MSG_1214";
    public static final String PKI_ERROR_MSG_1215                       = "PKI_ERROR_MSG_1215";
    public static final String PKI_ERROR_MSG_1216                       = "PKI_ERROR_MSG_1216";
    public static final String PKI_ERROR_MSG_1217                       = "PKI_ERROR_MSG_1217";
    public static final String PKI_ERROR_MSG_1218                       = "PKI_ERROR_MSG_1218";
    public static final String PKI_ERROR_MSG_1219                       = "PKI_ERROR_MSG_1219";
    public static final String PKI_ERROR_MSG_1220                       = "PKI_ERROR_MSG_1220";
    public static final String PKI_ERROR_MSG_1221                       = "PKI_ERROR_MSG_1221";
    public static final String PKI_ERROR_MSG_1222                       = "PKI_ERROR_MSG_1222";
    public static final String PKI_ERROR_MSG_1223                       = "PKI_ERROR_MSG_1223";
    public static final String PKI_ERROR_MSG_1224                       = "PKI_ERROR_MSG_1224";
    public static final String PKI_ERROR_MSG_1225                       = "PKI_ERROR_MSG_1225";
    public static final String PKI_ERROR_MSG_1226                       = "PKI_ERROR_MSG_1226";
    public static final String PKI_ERROR_MSG_1227                       = "PKI_ERROR_MSG_1227";
    public static final String PKI_ERROR_MSG_1228                       = "PKI_ERROR_MSG_1228";
    public static final String PKI_ERROR_MSG_1229                       = "PKI_ERROR_MSG_1229";
    public static final String PKI_ERROR_MSG_1230                       = "PKI_ERROR_MSG_1230";
    public static final String PKI_ERROR_MSG_1231                       = "PKI_ERROR_MSG_1231";
    public static final String PKI_ERROR_MSG_1232                       = "PKI_ERROR_MSG_1232";
    public static final String PKI_ERROR_MSG_1233                       = "PKI_ERROR_MSG_1233";
    public static final String PKI_ERROR_MSG_1234                       = "PKI_ERROR_MSG_1234";
    public static final String PKI_ERROR_MSG_1235                       = "PKI_ERROR_MSG_1235";
    public static final String PKI_ERROR_MSG_1236                       = "PKI_ERROR_MSG_1236";
    public static final String PKI_ERROR_MSG_1237                       = "PKI_ERROR_MSG_1237";
    public static final String PKI_ERROR_MSG_1238                       = "PKI_ERROR_MSG_1238";
    public static final String PKI_ERROR_MSG_1239                       = "PKI_ERROR_MSG_1239";

    public static final String PKI_ERROR_MSG_1240                       = "PKI_ERROR_MSG_1240";
    public static final String PKI_ERROR_MSG_1241                       = "PKI_ERROR_MSG_1241";
    public static final String PKI_ERROR_MSG_1242                       = "PKI_ERROR_MSG_1242";
    public static final String PKI_ERROR_MSG_1243                       = "PKI_ERROR_MSG_1243";
    public static final String PKI_ERROR_MSG_1244                       = "PKI_ERROR_MSG_1244";
    public static final String PKI_ERROR_MSG_1245                       = "PKI_ERROR_MSG_1245";
    public static final String PKI_ERROR_MSG_1246                       = "PKI_ERROR_MSG_1246";
    public static final String PKI_ERROR_MSG_1247                       = "PKI_ERROR_MSG_1247";
    public static final String PKI_ERROR_MSG_1248                       = "PKI_ERROR_MSG_1248";
    public static final String PKI_ERROR_MSG_1249                       = "PKI_ERROR_MSG_1249";

    public static final String PKI_ERROR_MSG_1250                       = "PKI_ERROR_MSG_1250";
    public static final String PKI_ERROR_MSG_1251                       = "PKI_ERROR_MSG_1251";
    public static final String PKI_ERROR_MSG_1252                       = "PKI_ERROR_MSG_1252";
    public static final String PKI_ERROR_MSG_1253                       = "PKI_ERROR_MSG_1253";
    public static final String PKI_ERROR_MSG_1254                       = "PKI_ERROR_MSG_1254";
    public static final String PKI_ERROR_MSG_1255                       = "PKI_ERROR_MSG_1255";
    public static final String PKI_ERROR_MSG_1256                       = "PKI_ERROR_MSG_1256";
    public static final String PKI_ERROR_MSG_1257                       = "PKI_ERROR_MSG_1257";
    public static final String PKI_ERROR_MSG_1258                       = "PKI_ERROR_MSG_1258";
    public static final String PKI_ERROR_MSG_1259                       = "PKI_ERROR_MSG_1259";

    /**
     * The numbered run ends at 1266. LAST_STRING below is an ordinary key and is not part of that
     * run.
     */
    public static final String PKI_ERROR_MSG_1260                       = "PKI_ERROR_MSG_1260";
    public static final String PKI_ERROR_MSG_1261                       = "PKI_ERROR_MSG_1261";
    public static final String PKI_ERROR_MSG_1262                       = "PKI_ERROR_MSG_1262";
    public static final String PKI_ERROR_MSG_1263                       = "PKI_ERROR_MSG_1263";
    public static final String PKI_ERROR_MSG_1264                       = "PKI_ERROR_MSG_1264";
    public static final String PKI_ERROR_MSG_1265                       = "PKI_ERROR_MSG_1265";
    public static final String PKI_ERROR_MSG_1266                       = "PKI_ERROR_MSG_1266";


    //------------------------------------------------------------------------------
    ///
    /// Last String in Resource Bundle
    ///
    //------------------------------------------------------------------------------
    public static final String LAST_STRING                              = "LAST_STRING";



    /**
     * Returns the bundle value for objKey as whatever type the bundle stores, with no cast. It
     * reads the res bound at class load, including fallback to parent bundles. On a missing key it
     * throws AdminError with code MISSING_RESOURCE, which is 1. AdminError must be unchecked,
     * since the method declares no throws clause.
     */
    public static Object getObject(String objKey)
    {
        Object value = null;
   
        try 
        {
            // A null objKey makes the library throw NullPointerException, which the catch below
            // does not handle, so it reaches the caller directly rather than as AdminError. The
            // library never returns null for a key it finds, so a value returned from here is
            // never null.
            value = res.getObject(objKey);
        } catch (MissingResourceException mre) 
        {
            // The key and class name carried by the MissingResourceException are not passed on.
            // The message is only NAME followed by .pki, so a caller that needs to know which key
            // failed has to keep it itself.
            throw new AdminError(MISSING_RESOURCE, NAME + ".pki");
        }
     
        // Reached only after a successful lookup, so the value returned is the bundle's stored
        // object and never the initial null.
        return value;
    }


    /**
     * The same lookup as getObject, but typed as String. res.getString casts the stored value, so
     * a key whose entry is not a String throws ClassCastException, which is not caught here. A
     * missing key throws AdminError with code MISSING_RESOURCE, and this message names the key. A
     * null key throws NullPointerException from the library. For example, getString(CLOSE_BTN)
     * reads the entry named CLOSE_BTN.
     */
    public static String getString(String key)
    {
        String value = new String();
   
        try 
        {
            value = res.getString(key);
        } catch (MissingResourceException mre) 
        {
            // The message joins NAME, the fixed text and the key. getString(FILE_ERROR_TITLE) on a
            // bundle lacking that entry reports FILE_ERROR_TITLE after the package prefix. The
            // original exception is not attached.
            throw new AdminError(MISSING_RESOURCE, NAME + ".pki is missing string resource with key = " + key);
        }
     
        return value;
    }




}
