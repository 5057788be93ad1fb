/*
 * Supplies the localized texts and layout values for the certificate server snap-ins as one
 * key-to-value table that Java's resource bundle machinery looks up by key. The class holds a
 * single static array of key/value pairs and hands it out through the method that
 * ListResourceBundle requires. On first lookup, ListResourceBundle reads every pair once and
 * builds its own map, and later lookups use that map. Most values are Strings, but some are
 * Dimension, Font, Integer or int[] objects, so callers must fetch them with getObject and cast to
 * the matching type.
 */
package com.novell.admin.ndssnapins.classes.pki;

import java.awt.Dimension;
import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * Being a ListResourceBundle, a call to ResourceBundle.getBundle with this class's fully qualified
 * name finds it as the base bundle, and a locale subclass named with a suffix such as _de would be
 * searched first and fall back here for keys it lacks. A lookup of a key found neither here nor in
 * a parent throws MissingResourceException. Calling getString on a key whose value is a Dimension,
 * Font, Integer or int[] throws ClassCastException, so those entries must be read with getObject.
 */
public class PKIResourceBundle extends ListResourceBundle
{
	/**
	 * Returns the same static array on every call. ListResourceBundle calls this once, while
	 * loading its lookup map, and copies each pair in order. A key that appears twice therefore
	 * keeps the value of its later pair; the two ENCRYPTION_BTN pairs hold identical text, so
	 * either copy yields "&Encryption". Any key or value in the array that is null would make that
	 * loading step throw NullPointerException, so every entry must keep a non-null key and value.
	 */
	public Object[][] getContents()
	{
		return contents;
	}

	/**
	 * Each inner array is one pair whose first element is the lookup key and whose second is the
	 * value; a row with any other length would break loading. The Dimension, Font, Integer and
	 * int[] values are created once, when the class initializes, and every lookup returns that
	 * same instance. Texts with {0}, {1} and the doubled apostrophe in user''s follow
	 * java.text.MessageFormat pattern syntax. Formatted that way, {0} takes the first argument and
	 * '' prints as a single apostrophe; shown unformatted, they appear exactly as written. Several
	 * keys, such as FILE_NAME or SUMMARY_FILENAME, must keep their spelling, because lookups match
	 * keys exactly.
	 */
	private static final Object[][] contents =
	{
		{ "Snapin-Collection-Name", "Examplesoft Certificate Server Snapin" },
		{ "Snapin-Collection-Description", "Examplesoft Certificate Server v2.0 Snapin" },
		{ "Snapin-Collection-Copyright", "Copyright(c) 1998-1999 Examplesoft Corp. All Rights Reserved" },
		{ "Snapin-Collection-Vendor-Name", "Examplesoft Corp." }, 
		{ "Snapin-Collection-Vendor-Address", "1 Example Street, Exampletown" },
		{ "Snapin-Collection-Vendor-Support-URL", "http://www.examplesoft.example/security" },
		{ "Snapin-Collection-Vendor-Support-Phone", "" },
		
		{ "TRUE", "True" },
		{ "FALSE", "False" },

		{ "TRUSTED_ROOT_CONTAINER_CREATOR_SNAPIN_NAME", "Trusted Root Certificate Container Creator Snapin" },
		{ "TRUSTED_ROOT_CONTAINER_CREATOR_SNAPIN_DESCRIPTION", "Creates a trusted root container object" },

		{ "SECURITY_CONTAINER_CREATOR_SNAPIN_NAME", "Security Container Creator Snapin" },
		{ "SECURITY_CONTAINER_CREATOR_SNAPIN_DESCRIPTION", "Creates the security container object" },

		{ "CREATE_BTN", "&Create" },
		{ "DETAILS_BTN", "&Details" },
		{ "VALIDATE_BTN", "&Validate" },
		{ "REVOKE_BTN", "&Revoke" },
		{ "RENEW_BTN", "Re&new" },
		{ "EXPORT_BTN", "&Export" },
		{ "DELETE_BTN", "De&lete" },

		{ "STANDARD_BTN", "&Standard" },
		{ "CUSTOM_BTN", "&Custom" },

		{ "SINGLE_CERTIFICATE_BTN", "S&ingle certificate" },
		{ "MULTIPLE_CERTIFICATES_BTN", "&Multiple certificates from template" },
		{ "TREE_CA_SIGNER_BTN", "&Organizational certificate authority" },
		{ "LOCAL_CA_SIGNER_BTN", "Other N&DS certificate authority" },
		{ "EXTERNAL_CA_SIGNER_BTN", "&External certificate authority" },
		{ "UNSPECIFIED_BTN", "&Unspecified" },
		{ "SSL_TLS_BTN", "SSL or &TLS" },
		{ "ENCRYPTION_BTN", "&Encryption" },
		{ "SIGNATURE_BTN", "&Signature" },
		{ "CA_BTN", "Certificate &Authority" },
		{ "PRIVATE_KEY_EXPORTABLE_BTN", "Allow &private key to be used for secure e-mail and authentication" },
		{ "KEY_EXTENSION_CRITICAL_BTN", "Se&t the key usage extension to critical" },
		{ "BASIC_EXTENSION_CRITICAL_BTN", "S&et basic constraints extension to critical" },
		{ "DIGITALSIGNATURE_BTN", "Di&gital signature" },
		{ "NONREPUDIATION_BTN", "&Non-repudiation" },
		{ "KEYENCIPHERMENT_BTN", "Ke&y encipherment" },
		{ "DATAENCIPHERMENT_BTN", "&Data encipherment" },
		{ "ENCRYPTION_BTN", "&Encryption" },
		{ "CERT_SIGNING_BTN", "Ce&rtificate signing" },
		{ "CRL_SIGNING_BTN", "CR&L signing" },
		{ "EDIT_BTN", "&Edit" },
		{ "ORGINIZATION_ROOT_BTN", "&Your organization's certificate" },
		{ "GLOBAL_ROOT_BTN", "Examplesoft &Root Certifier's certificate" },
		{ "SPECIFIC_BTN", "&Specific" },
		{ "NEW_BTN", "Ne&w" },
		{ "OPEN_BTN", "&Open" },
		{ "NEXT_BTN", "&Next" },
		{ "CLOSE_BTN", "&Close" },
		{ "HELP_BTN", "&Help" },
		{ "SIGN_BTN", "&Sign" },
		{ "SAVE_BTN", "&Save" },
		{ "CANCEL_BTN", "Cancel" },
		{ "OK_BTN", "OK" },
		{ "CLIPBOARD_BTN", "S&ystem clipboard in Base64 format" },
		{ "FILE_BTN", "To &file" },
		{ "IMPORT_BTN", "&Import" },
		{ "NO_TRUSTED_ROOT_BTN", "No &Trusted Root Certificate available" },
		{ "KEEP_TRUSTED_ROOT_BTN", "&Keep current Trusted Root Certificate" },
		{ "YES_BTN", "&Yes" },
		{ "NO_BTN", "N&o" },
	 	{"ENTER_PASSWORD", "&Enter password:" },
		{"REENTER_PASSWORD", "&Re-enter password:" },
		{ "REPLACE_BTN", "Replace" },
		{ "ADD_BTN", "&Add" },
		{ "REMOVE_BTN", "&Remove" },
		{ "SELECT_BTN", "Select" },

		{ "KEYSIZE_CB_LABEL", "&Key size:  " },
		{ "SIGNATURE_ALGO_LABEL", "&Signature algorithm:" },
		{ "VALIDITY_PERIOD_LABEL", "&Validity period:" },
		{ "EFFECT_DATE_LABEL", "E&ffective date:" },
		{ "EXPIR_DATE_LABEL", "E&xpiration date:" },
		{ "EMAIL_ADDRESS_LABEL", "E-m&ail address:"},
		{ "HOST_SERVER_LABEL", "H&ost server:" },
		{ "SERVER_LABEL", "S&erver:  " },
		{ "NDS_OBJECT_NAME_LABEL", "N&DS object name:" },
		{ "CERT_NAME_LABEL", "Ce&rtificate name:" },
		{ "PARENT_CA_LABEL", "&Parent:" },
		{ "CA_TYPE_LABEL", "&Type:  " },
		{ "FILE_NAME", "&Filename:  " },

		{ "DER_ENCODE", "File in binary D&ER format" },
		{ "BASE64_ENCODE", "File in &Base64 format" },
		{ "CRYTPTO_MSG_SYNTAX_LABEL", "File in Cryptographic &Message Syntax Standard (PKCS #7) format" },
		{ "INCLUDE_ALL_CERTS_LABEL", "&Include all certificates in the certification path if available" },


		{ "NAME_LABEL", "Name: " },

		{ "IMPORT_CERTIFICATES_TITLE", "Import Certificates" },

		{ "NEW_SECURITY_CONTAINER_TITLE", "New Security Container Object" },
		{ "NEW_TRUSTED_ROOT_CONTAINER_TITLE", "New Trusted Root Certificate Container" },

		{ "NO_EMAIL_ADDRESS_TITLE", "No E-Mail Address" },
		{ "NO_EMAIL_ADDRESS_PROMPT_MSG", "No e-mail address was found for user {0}."
				+ " An e-mail address is required for secure e-mail."
				+ " You can enter an e-mail address now and it will be set in the certificate as well as the user''s object,"
				+ " or you can continue without specifying an e-mail address." },

		{ "NO_EMAIL_ADDRESS_FOUND_MSG", "No e-mail address was found for user {0}."
				+ " An e-mail address is required for secure e-mail."
				+ " Use the custom method to specify an e-mail address."
				+ " Continue without one anyway?" },

		{ "NO_EMAIL_ADDRESS_SPECIFIED_MSG", "No e-mail address was specified for user {0}."
				+ " An e-mail address is required for secure e-mail."
				+ " Continue without one anyway?" },

		{ "EMAIL_ADDRESS_WRITE_ERROR_TITLE", "E-Mail Address Creation Error" },
		{ "EMAIL_ADDRESS_WRITE_ERROR_MSG", "The e-mail address could not be stored in the NDS user object."
				+ " This error is due to insufficient access rights or a NDS error."
				+ " However, the e-mail address will still be set in the certificate." },

		{ "SUBJECT_NAME_MIS_MATCH_TITLE", "Subject Name Mismatch Error" },
		{ "SUBJECT_NAME_MIS_MATCH_MSG", "The subject name requested when the key pair was generated is:\n  {0}\n"
				+ "The subject name in the certificate being stored is:\n  {1}\nProceed to store the certificate?" },

		{ "DELETE_USER_CERT_TITLE", "Delete User Certificate" },
		{ "DELETE_USER_CERT_MSG", "Deletion of a user certificate will also delete the private key"
				+ " associated with the certificate (if available)."
				+ " Once the private key has been deleted actions that rely on it for their operation such"
				+ " as decryption or authentication will no longer be possible."
				+ " Delete certificate?" },

		{ "PKI_NATIVE_LIBRARY_MISSING_TITLE", "Native Library Missing" },
		{ "PKI_NATIVE_LIBRARY_MISSING_MSG", "The native library that supports Certificate Server (PKIWrap) was not found."
				+ " The Certificate Server snapins will not load." },

		{ "USER_CERT_CREATION_ERROR_MSG", "Unable to complete the creation of the user certificate."
				+ " The failure is probably due to a synchronization delay in NDS.\n"
				+ "Do you want to attempt to complete the certificate?" },

		{ "OBJECT_CREATION_ERROR_TITLE", "Object Creation Error" },
		{ "OBJECT_ALREADY_EXISTS_ERROR_MSG", "An object of type {0} already exists. Only one object of this type is allowed."
				+ " The name of the existing object is {1}." },
		{ "PARENT_OBJECT_ACCESS_ERROR_MSG", "Unable to access information on the parent container for this new object." },
		{ "OBJECT_REFERENCE_DN_ERROR_MSG", "Unable to set the distinguished name reference {0} to the new object." },

		{ "OBJECT_DELETION_ERROR_TITLE", "Object Deletion Error" },
		{ "OBJECT_DELETION_ERROR_MSG", "Because we could not create the distinguished name reference to the new object {0} named {1}"
				+ " we attempted to delete the object. The delete operation failed. Please delete the object manually." },
				
		{ "USER_CERTIFICATE_SYNC_ERROR_TITLE",  "Directory Synchronization Delay" },
		{ "USER_CERTIFICATE_SYNC_ERROR_MSG", "The newly created user certificate has not yet been found." +
											"  This is probably because the directory has not yet synchronized." },
											
		{ "X509_SUBJECT_ALT_NAME_OTHER_NAME_STRING", "Other name" },          // 0
		{ "X509_SUBJECT_ALT_NAME_RFC822_NAME_STRING", "E-mail address" },      // 1
		{ "X509_SUBJECT_ALT_NAME_DNS_NAME_STRING", "DNS name" },               // 2
		{ "X509_SUBJECT_ALT_NAME_X400_ADDRESS_STRING", "X.400 address" },      // 3
		{ "X509_SUBJECT_ALT_NAME_DIRECTORY_NAME_STRING", "Directory name" },   // 4
		{ "X509_SUBJECT_ALT_NAME_EDI_PARTY_NAME_STRING", "EDI Party name" },   // 5
		{ "X509_SUBJECT_ALT_NAME_UNIFORM_RESOURCE_IDENTIFIER_STRING", "URI" }, // 6
		{ "X509_SUBJECT_ALT_NAME_IP_ADDRESS_STRING", "IP Address" },           // 7
		{ "X509_SUBJECT_ALT_NAME_REGISTERED_ID_STRING", "Registered name" },   // 8

		{ "ALT_NAMES_COLUMN_TITLE_TYPE", "Type" },
		{ "ALT_NAMES_COLUMN_TITLE_NAME", "Name" },
		{ "ALT_NAMES_PANEL_DIM", new Dimension(460,266) },
		{ "ALT_NAMES_COL_WIDTHS", new int[] { 150, 300 } },

		{ "BC_COLUMN_TITLE_ITEM", "Item" },	
		{ "BC_PANEL_DIM", new Dimension(400,120) }, 
		{ "BC_COLUMN_WIDTHS", new int[]{250, 140} },
		
		{ "BC_ITEM_SUBJECT_IS_A_CA", "Subject is a certificate authority" },
		{ "BC_ITEM_PATH_LENGTH_CONSTRAINT", "Path length constraint" },
		{ "BC_PATH_LENGTH_UNLIMITED", "Unlimited" },
		{ "BC_PATH_LENGTH_LABEL", "Path length:" },

		{ "SET_TREE_ERROR_TITLE", "Set Tree Failure" },
		{ "SET_TREE_ERROR_MSG", "Failed to set the current tree name.  Cannot continue." },

		// For the Key Material Object (KMO) Snapin
		{ "ID_PAGE_TAB", "General" },
		{ "ID_PAGE_MENU", "Identification" },
		{ "KM_ID_PAGE_NAME", "Key Material Identification Page" },
		{ "KM_ID_PAGE_DESCRIPTION", "Shows the description and other identification for an object" },
		{ "OBJECT_DISTINGUISHED_NAME", "Distinguished name:" },
		{ "CERTIFICATE_FOR_SERVER", "Certificate for server:" },
		{ "HOST_SERVER", "Host server:" },
		{ "NDS_OBJECT_NAME", "NDS object name:" },
		{ "CERTIFICATE_STATUS", "Certificate status:" },
		{ "KEY_PAIR_NAME", "Key pair name:" },
		{ "REQUESTED_SUBJECT_NAME", "Requested subject name:" },

		{ "CERTIFICATE_PRESENT", "Certificate Present" },
		{ "CERTIFICATE_ABSENT", "Empty" },
		{ "CERTIFICATE_KP_PRESENT", "Key Pair Present" },
		{ "CERTIFICATE_TR_PRESENT", "Trusted Root Present" },
		{ "CERTIFICATE_INVALID", "Invalid"},

		{ "OBJECT_INSUFFICIENT_RIGHTS_TITLE", "Insufficient Rights Error" },
		{ "OBJECT_INSUFFICIENT_RIGHTS_MSG", "You have insufficient rights to view the properties of this object" },
		{ "KEY_PAIR_NAME_ERROR_TITLE", "Key Pair Name Error" },
		{ "KEY_PAIR_NAME_ERROR_MSG", "Failed to process the key pair name." },

		{ "NO_CERTIFICATES_PRESENT_MSG", "There are no certificates present for this object."
				+ "  Use the import button below to import certificates." },
		{ "NO_PUBLIC_KEY_CERT_PRESENT_MSG", "There is no Public Key Certificate present for this object."
				+ "  Use the import button below to import certificates." },

		{ "HOST_SERVER_ATTRIBUTE_ERROR_TITLE", "Host Server Attribute" },
		{ "HOST_SERVER_ATTRIBUTE_ERROR_MSG", "Failed to read the host server attribute." },

		{ "CERT_RETRIEVAL_ERROR_TITLE", "Certificate Retrieval Error" },
		{ "CERT_RETRIEVAL_ERROR_MDG", "Failed to retrieve a certificate from {0}."
									+ " The returned error code is {1}." },
		{ "CERT_RETRIEVAL_ERROR_MDG2", "The certificate retrieved from {0} was empty" },

		{ "STORE_CERTIFICATE_ERROR_TITLE", "Store Certificate Error" },
		{ "STORE_ROOT_CERTIFICATE_ERROR_MSG", "Failed to store the root certificate into the object {0}."
							+ "  Returned error code is {1}" },
		{ "STORE_PUBLIC_KEY_CERTIFICATE_ERROR_MSG", "Failed to store the public key certificate into the object {0}."
									+ "  Returned error code is {1}." },
		{ "STORE_CERTIFICATES_TO_KMO_ERROR_MSG", "Failed to store certificates into the {0} object."
				+ " The error code is {1}. The object will be removed." },

		{ "CERT_DECODE_ERROR_TITLE", "Certificate Decode Error" },
		{ "CERT_DECODE_ERROR_MSG", "Failed to decode the certificate" },

		{ "NO_RIGHTS_TO_IMPORT_CERTS_ERROR_TITLE", "No Rights to Import Certificates" },
		{ "NO_RIGHTS_TO_IMPORT_CERTS_ERROR_MSG", "You do not have the rights required to import certificates"
				+ " into the {0} object" },

		{ "STORE_USER_CERTIFICATE_ERROR_MSG", "Failed to store the user certificate into the object {0}."
				+ "  Returned error code is {1}" },
		{ "PKEY_PAGE_TAB", "Public Key Certificate" },
		{ "PKEY_PAGE_MENU", "Public Key Certificate" },
		{ "KM_PKEY_PAGE_NAME", "Key Material Public Key Certificate Page" },
		{ "KM_PKEY_PAGE_DESCRIPTION", "Shows the Public Key Certificate information for a Key Material object" },
		{ "KM_EXPORT_PUBKEY_CERTIFICATE_TITLE", "Export Public Key Certificate" },
		{ "PUBLIC_KEY_CERT_EXPORT_NAME", "PublicKeyCert" },
		{ "TRUSTED_ID_PAGE_TAB", "Trusted Root" },
		{ "TRUSTED_ID_PAGE_MENU", "Trusted Root Certificate" },
		{ "KM_TRUSTED_ID_PAGE_NAME", "Key Material Trusted Root Page" },
		{ "KM_TRUSTED_ID_PAGE_DESCRIPTION", "Shows the Trusted Root information for a Key Material object" },
		{ "ROOT_CERT_EXPORT_NAME", "TrustedRootCert" },
		{ "SELF_SIGN_PAGE_MENU", "Self Signed Certificate" },
		{ "SELF_SIGNED_CERT_EXPORT_NAME", "SelfSignedCert" },
		{ "USER_OBJECT", "User" },

		{ "SUBJECT_NAME", "Subject name:    " },
		{ "ALTERNATIVE_NAME", "Alternative name:" },
		{ "ISSUER_NAME", "Issuer name:" },
		{ "CA_NAME", "CA name:" },
		{ "EFFECT_DATE", "Effective date:" },
		{ "EXPIR_DATE", "Expiration date:" },
		{ "UTC_LABEL", " UTC"},
		{ "ERROR", "Error" },
		{ "ERROR_CODE", "Error code:  " },
		{ "DIRECTORY_NAME", "&Directory name:" },
		{ "ALTERNATIVE_NAME_CB_LABEL", "Include NDS name as an alternative name" },
		{ "CER_VERSION", "Certificate version:" },
		{ "SERIAL_NUM", "Serial number:" },
		{ "SIGNATURE_ALGO", "Signature algorithm:" },
		{ "X509_CERTIFICATE", "X.509 certificate" },
		{ "KEY_TYPE", "Key type:" },
		{ "EXPONENT", "Exponent:" },
		{ "MODULUS", "Modulus:" },
		{ "PUBLIC_KEY_MSG", "The public key in this certificate is specified"
		+ " to be used for the following operations:" },

		{ "DIGITAL_SIGNATURE", "Digital signature" },
		{ "NON_REPUDIATION", "Non-repudiation" },
		{ "KEY_ENCIPHERMENT", "Key encipherment" },
		{ "DATA_ENCIPHERMENT", "Data encipherment" },
		{ "KEY_AGREEMENT", "Key agreement" },
		{ "CERTIFICATE_SIGNING", "Certificate signing" },
		{ "CRL_SIGNING", "CRL signing" },
		{ "ENCIPHER_ONLY", "Encipher only" },
		{ "DECIPHER_ONLY", "Decipher only" },
		{ "REPLACE_CERTIFICATE", "Replace a Certificate" },

		{ "CURRENT_CERTS", "Current user certificates" },
		{ "USERCERT_ID_PAGE_DESCRIPTION", "Shows the user certificates available for this server." },
		{ "NICKNAME_COLNAM", "Nickname" },
		{ "ISSUER_COLNAM", "Issuer" },
		{ "CERT_STATUS_COLNAM", "Certificate status" },
		{ "PRIVATEKEY_STATUS_COLNAM", "Private key status" },
		{ "EXPIRED", "expired" },
		{ "ACTIVE", "active" },
		{ "INACTIVE", "inactive" },
		{ "PRESENT", "present" },
		{ "NOT_PRESENT", "not present" },
		{ "ARCHIVED", "archived" },
		{ "INVALID", "invalid" },
		{ "SUCCEEDED", "succeeded" },
		{ "FAILED", "failed - error code {0}" },
		{ "CANCELED", "canceled" },
		{ "PENDING", "pending" },
		{ "ON_HOLD", "on hold" },
		{ "NO_EMAIL", "failed - no e-mail address" },

		{ "CERT_CREATE_ERROR","Certificate Creation Error" },
		{ "CERT_CREATE_ERROR_MSG","There was an error while trying to create the certificate."
				+ "\nThe error code is:  {0}" },
		{ "CA_CREATE_ERROR","Organizational Certificate Authority Creation Error" },
		{ "CA_CREATE_ERROR_MSG","There was an error while trying to create the Organizational Certificate "
				+ "Authority." + "  You need to delete the Organizational Certificate Authority object, if "
				+ "it exists, and start the creation process again.\nThe error code is:  {0}" },
		{ "SERVER_CERT_CREATE_ERROR", "Server Certificate (Key Material) Creation Error" },
		{ "SERVER_CERT_CREATE_ERROR_MSG", "There was an error while trying to create the Server"
				+ " Certificate.  You need to delete the Server Certificate, if it exists, and"
				+ " start the creation process again.\nThe error code is:  {0}" },
		{ "CA_DELETE_ERROR","Organizational Certificate Authority Deletion Error" },
		{ "CA_DELETE_ERROR_MSG","There was an error while trying to delete the incomplete "
				+ "Organizational Certificate Authority."
				+ "  You need to delete the Organizational Certificate Authority object "
				+ "manually, if it exists, and start the creation process again." },
		{ "CERTIFICATE_AUTHORITY", "Certificate Authority"},
		{ "SELECT_CA_TYPE", "Select the type of certificate authority to use." },
		{ "USERCERT_ID_PAGE_TAB", "Security" },
		{ "USERCERT_ID_PAGE_MENU", "Certificates" },
		{ "USERCERT_ID_PAGE_NAME", "Certificates page" },
		{ "CREATE_CERT", "Create User Certificate" },
		{ "CREATE_CERT_DEF", "Specify the server which will generate the key pair."
							+ "  Specify the certificate nickname and the creation method." },

		{ "NICKNAME", "Certificate nickname:  " },
		{ "CREATE_TYPE", "Creation method" },
		{ "CERT_NUMBER", "Number of certificates" },
		{ "NICKNAME_ERROR", "Name error" },
		{ "NICKNAME_ERROR_MSG", "The requested name for this certificate is not unique."
		+ "  Certificates must have unique names." },
		{ "IMPORT_USER_CERT_DEF", "Enter the name by which you want the certificate known." },
		{ "SIGNING_CA_DEF", "Specify the certificate authority which will sign this certificate." },
		{ "SIGNING_CA_LABEL", "Certificate authority" },
		{ "SERVER_ERROR_TITLE", "Server Error" },
		{ "SERVER_ERROR_MSG", "Unable to get the required Certificate Server information from the server {0}."
		+ "  The Certificate Server software is not loaded or is not functioning correctly." },

		{ "KEYUSAGE_LABEL_INT", "Specify an RSA key size and how the key is to be used." },
		{ "KEYUSAGE_LABEL_EXT", "Specify an RSA key size." },
		{ "KEYUSAGE_LABEL_CSR", "Select how the key is to be used." },
		{ "KEYSIZE", "RSA key size:  " },
		{ "KS_BITS", "{0} bits" },
		{ "KS_512", "512 bits" },
		{ "KS_768", "768 bits" },
		{ "KS_1024", "1024 bits" },
		{ "KS_2048", "2048 bits" },

		{ "USAGETYPE", "Type" },
		{ "USAGEFLAGS", "Key usage" },
		{ "KEY_USAGE_LABEL", "Key Usage" },

		{ "SA_MD2", "RSA encryption with MD2 hash" },
		{ "SA_MD5", "RSA encryption with MD5 hash" },
		{ "SA_SHA1", "RSA encryption with SHA-1 hash" },
		{ "VALID_6_MONTHS", "6 months" },
		{ "VALID_1_YEAR", "1 year" },
		{ "VALID_2_YEARS", "2 years" },
		{ "VALID_5_YEARS", "5 years" },
		{ "VALID_10_YEARS", "10 years" },
		{ "VALID_MAXIMUM", "Maximum" },
		{ "SPECIFIC_DATES", "Specify dates" },
		{ "DATE_ERROR", "Date error" },
		{ "DATE_CERT_BEFORE_CA_MSG", "You have selected an effective date earlier than the signing CA effective date."
		+ "  The effective date has been set to the signing CA effective date." },
		{ "DATE_CERT_AFTER_CA_MSG", "You have selected an expiration date later than the signing CA expiration date."
		+ "  The expiration date has been set to the signing CA expiration date." },
		{ "DATE_EFFECTIVE_AFTER_EXPIRATION_MSG", "You have selected an effective date later than the expiration date."
		+ "  The effective date has been restored to its previous value." },
		{ "DATE_EXPIRATION_BEFORE_EFFECTIVE_MSG", "You have selected an expiration date earlier than the effective date."
		+ "  The expiration date has been restored to its previous value." },

		{ "DETAILS_DLG_TITLE", "View Certificate Details" },
		{ "PUBLIC_KEY_TAB", "Public key" },
		{ "PUBLIC_KEY_RSA", "RSA Public Key" },
		{ "EXTENSIONS_TAB", "Extensions" },
		{ "EXTENSIONS_VALUE", "ASN.1 Encoded Value" },
		{ "NOVELL_ATTRS_TAB", "Examplesoft Security Attributes(TM)" },
		{ "NOVELL_ATTRS_REG", "Examplesoft Security Attributes(TM)" },
		{ "NOVELL_ATTRS_REG_DESC", "See 'Examplesoft Security Attributes(TM)' tab." },
		{ "NOVELL_ATTRS_CRITICAL", "Critical" },
		{ "NOVELL_ATTRS_ATTRIBUTE", "Attribute" },
		{ "NOVELL_ATTRS_VERSION", "Version" },
		{ "NOVELL_ATTRS_URI_REFERENCE", "URI Reference" },
		{ "NOVELL_ATTRS_KEY_QUALITY", "Key Quality - " },
		{ "NOVELL_ATTRS_CRYPTO_QUALITY", "Cryptographic Process Quality - " },
		{ "NOVELL_ATTRS_COMP_SECURITY", "Computer Security" },
		{ "NOVELL_ATTRS_CRYPTO_MODULE", "Cryptographic Module" },
		{ "NOVELL_ATTRS_KEY_STORE", "Key Storage" },
		{ "NOVELL_ATTRS_ENFORCE", "Enforce" },
		{ "NOVELL_ATTRS_CERT_CLASS", "Certificate Class" },
		{ "NOVELL_ATTRS_ENTERPRISE_ID", "Enterprise ID - " },
		{ "NOVELL_ATTRS_ROOT_LABEL", "Root Label" },
		{ "NOVELL_ATTRS_REGISTRY_LABEL", "Registry Label" },
		{ "NOVELL_ATTRS_ENTERPRISE_LABEL", "Enterprise Label" },
		{ "NOVELL_ATTRS_TRUE", "True" },
		{ "NOVELL_ATTRS_FALSE", "False" },
		{ "NOVELL_ATTRS_UNKNOWN", "Unknown" },
		{ "EXTENSION_CRITICAL", "Yes" },
		{ "EXTENSION_NOT_CRITICAL", "No" },
		{ "EXTENSION_ATTRS_BASCNT", "Basic Constraints" },
		{ "EXTENSION_ATTRS_NAMCNT", "Name Constraints" },
		{ "EXTENSION_ATTRS_CRLDST", "CRL Distribution Points" },
		{ "EXTENSION_ATTRS_AUTHKEYID", "Authority Key Identifier" },
		{ "EXTENSION_ATTRS_SUBJKEYID", "Subject Key Identifier" },
		{ "EXTENSION_ATTRS_SUBJDIRATTRS", "Subject Directory Attributes" },
		{ "EXTENSION_ATTRS_EXTDKEYUSE", "Extended Key Usage" },
		{ "EXTENSION_ATTRS_POLCNT", "Policy Constraints" },
		{ "EXTENSION_ATTRS_CRTPOL", "Certificate Policies" },
		{ "EXTENSION_ATTRS_POLMAP", "Policy Mappings" },
		{ "EXTENSION_ATTRS_UNKWN", "Unknown Extension" },
		{ "EXTENSION_ATTRS_SUBALT", "Subject Alternative Names" },
		{ "EXTENSION_ATTRS_ISSALT", "Issuer Alternative Names" },
		{ "EXTENSION_ATTRS_OID", "Extension OID" },
		{ "PUBLIC_KEY_ATTRS_BITS", "(bits)" },
		{ "PUBLIC_KEY_ATTRS_HEX", "(hex)" },
		{ "EXPORT_USER_CERT_TITLE", "Export A User Certificate" },
		{ "FILE_BROWSER_TITLE", "Save Certificate In File" },
		{ "FILE_IS_READ_ONLY", "File {0} is read only."
		+ "  You must choose another filename or directory before exporting." },
		{ "FILE_EXISTS_REPLACE", "File {0} already exists.  Do you want to replace it?" },
		{ "CERT_ABBREVIATION", "Cert" },
		{ "OUTPUT_FORMAT", "Output format" },
		{ "DER_ENCODE_TYPE", "DER encoded binary files" },
		{ "BASE64_ENCODE_TYPE", "Base64 encoded files" },
		{ "CRT_ENCODE", "C&RT encoded" },
		{ "CRT_ENCODE_TYPE", "DER or CRT encoded binary files" },
		{ "P7C_ENCODE_TYPE", "PKCS #7 encoded binary files" },
		{ "PFX_ENCODE_TYPE", "PKCS #12 encoded binary files"},
		{ "CSR_MENU_ITEM", "&Issue Certificate..." },
		{ "CSR_SNAPIN_NAME", "Certificate Server CSR" },
		{ "CSR_SNAPIN_DESC", "Certificate Server CSR" },
		{ "EXPORT_CERT_TITLE", "Export A Certificate" },
		{ "GEN_CERT_TITLE", "Save Certificate" },
		{ "SIGNING_CA", "Signing CA:" },
		{ "CSR_ERROR_TITLE", "Certificate Signing Request Error" },
		{ "CSR_ERROR_MSG", "This is an invalid certificate signing request." },
		{ "ISSUE_CERT_LABEL", "Issue Certificate" },
		{ "SUB_CA_ID_PAGE_TAB", "Subordinate CA" },
		{ "SUB_CA_ID_PAGE_NAME", "Subordinate CA page" },
		{ "SUB_CA_ID_PAGE_DESCRIPTION","Shows the subordinate CA available for this server." },
		{ "PARENT_CA_DESC",
		  "Select the parent certificate authority for the subordinate certificate authority." },
		{ "PARENT_CA_ERROR", "Invalid parent certificate authority" },
		{ "PARENT_CA_ERROR_MSG1", "The selected object does not host a valid certificate authority." },
		{ "PATH_LENGTH", "Path length" },
		{ "SUB_CA_PARAMETERS_LABEL", "Specify the certificate parameters." },
		{ "SUB_CA_CREATE_TITLE", "Create Subordinate Certificate Authority" },
		{ "CREATE_TCA_TITLE", "Create Organizational Certificate Authority" },

		{ "ENTER_CA_NAME", "Enter a name for the Certificate Authority" },
		{ "ENTER_CA_SERVER", "Select the server that will host the Certificate Authority" },
		{ "ENTER_TREE_CA_NAME", "Organizational Certificate Authority name" },
		{ "BROWSE_BTN", "Browse" },
		{ "ENTER_TREE_CA_SERVER",
		  "Specify the server which will host the organizational certificate authority."
		+ "  Specify the NDS object name and the creation method." },

		{ "ENTER_BASIC_INFORMATION", "Enter basic information" },
		{ "TREE_CA_CREATION_ERROR_MSG", "Cannot create the Organizational Certificate Authority."
				+ "\nThe error code is:  {0}\n"
				+ "\nThe failure is probably due to a synchronization delay in NDS.\n"
				+ "Do you want to attempt to create the Organizational Certificate Authority again?" },
		{ "ENTER_COUNTRY_ID", "Country =" },
		{ "ENTER_COUNTRY",
		"Choose your organization's country from the list or enter its country code."
		+ "  Country codes should be two uppercase ASCII characters." },
		{ "ENTER_ORGANIZATION_ID", "Organization =" },
		{ "ENTER_ORGANIZATION", "Enter the name of your organization" },
		{ "TREE_CA_SUBJECT_NAME_DIRECTIONS", "The subject name for the certificate must contain an"
		+ " organization name but may also contain a country designation." },
		{ "TREE_CA_ALREADY_EXISTS_TITLE", "Organizational Certificate Authority Object Exists" },
		{ "TREE_CA_ALREADY_EXISTS_MSG", "An Organizational Certificate Authority object already exists."
		+ "  There may be at most one Organizational Certificate Authority object per NDS tree." },
		{ "TREE_CA_SERVER_ERROR_TITLE", "Organizational Certificate Authority Server Error" },
		{ "TREE_CA_SERVER_ERROR_MSG", "The specified Organizational Certificate Authority server {0}"
		+ " could not be located." },
		{ "CREATING_TITLE", "Creating Certificate" },
		{ "CREATING_HEADER", "Creating a certificate can take several minutes depending on key size and server"
		+ " activity.  Please wait." },

		{ "GENERATE_CSR_TITLE", "Generating Certificate Signing Request" },
		{ "GENERATE_CSR_MSG", "Generating a certificate signing request can take several minutes depending"
		+ " on key size and server activity.  Please wait." },

		{ "CREATING_MESSAGE1", "Creating certificate:  {0}" },
		{ "CREATING_MESSAGE2", "For user:  {0}" },
		{ "DAMAGED_CA_CAPTION","This Organizational Certificate Authority is damaged."
										+ "  It must be deleted and recreated." },
		{ "EXPORT_CERT_SUMMARY_CAPTION","A user certificate will be exported using the following parameters." },
		{ "PARAMETER_LABEL", "Parameter" },
		{ "VALUE_LABEL", "Value" },
		{ "OUTPUT_FORMAT_FILENAME_LABEL", "Specify an output format and a filename for the certificate." },
		{ "EXPORT_CERT_LABEL","Specify an output format for the certificate." },
		{ "SAVE_CERT_LABEL","A certificate has been created.  Specify how to save the certificate." },
		{ "SAVE_TO_LABEL", "Save to" },
		{ "CERT_FROM_CSR_LABEL", "Paste a certificate signing request (CSR) in the window below or specify a name of a file containing a CSR." },
		{ "MULTIPLE_CERT_HEADER","User certificates will be created using the following parameters." },
		{ "CREATE_ORG_CA_HEADER","An organizational certificate authority will be created using the following parameters." },
		{ "CREATE_SUB_CA_HEADER","A subordinate certificate authority will be created using the following parameters." },
		{ "CREATE_SERVER_CERT_HEADER","A server certificate will be created using the following parameters." },
		{ "CREATE_USER_CERT_HEADER","A user certificate will be created using the following parameters." },
		{ "CERT_SIGN_REQUEST_LABEL","A certificate signing request will be generated using the following parameters." },
		{ "CREATE_CERT_FROM_CSR_HEADER", "A certificate will be created using the following parameters." },
		{ "MULTIPLE_USER_HEADER","Create new certificate for the following users:" },
		{ "ORGINIZATION_ROOT_HEADER","This server certificate will chain back to the self-signed certificate of the organizational certificate authority."},
		{ "GLOBAL_ROOT_HEADER","This server certificate will chain back to the global root for Examplesoft Corp."
				+ "  Select this option only if the certificate will be used with software capable of"
				+ " processing the Examplesoft Security Attributes(TM)."},
				{ "TRUSTED_ROOT_HEADER","Specify the trusted root certificate to be associated with this"
				+ " server certificate." },
				{ "CERTIFICATE_NAME_MSG","Enter the name for this certificate" },
				{ "SERVER_NAME_MSG","Specify the server which will own the certificate. Specify the certificate name and creation method." },
				{ "TEMPLATE_HEADER","Template file:" },
				{ "SUBCA_PRESENT_INFORMATION_LABEL","Certificate information:" },
				{ "SUBCA_DOES_NOT_EXIST_MSG", "No valid Certificate Authority exists on this server." },
				{ "SUBCA_TREECA_PRESENT_MSG", "This server hosts an Organizational Certificate Authority." },
				{ "SUBCA_ALREADY_EXISTS_MSG", "This server hosts a Subordinate Certificate Authority." },
				{ "SYNC_TITLE", "Directory Synchronization" },
				{ "SYNC_MESSAGE", "Please wait while the directory synchronizes." },
				{ "READ_FROM_FILE_BTN", "&Read from file" },
				{ "MULT_USERS_SELECTED", "Multiple users were selected" },
				{ "LINK_ERROR_MSG", "A Dynamic Link Library(DLL) or one of its components was not found.\n Library:  " },
				{ "CSR_DEFAULT_FILENAME", "CSR" },
				{ "ROOT_CERT_DEFAULT_FILENAME", "RootCert" },
				{ "SELF_SIGNED_CERT_DEFAULT_FILENAME", "SelfSignedCert" },
				{ "DEFAULT_CERT_MGR", "Default" },
				{ "SUMMARY_NICKNAME", "Nickname:" },
				{ "KEY_GEN_SERVER_LABEL", "Key generation server:  " },
				{ "SUMMARY_CERT_NAME", "Certificate name:" },
				{ "OWNING_SERVER", "Owning server:" },
				{ "KEY_USAGE", "Key usage:" },
				{ "SUBJECT_NAME_TOO_LONG_TITLE", "Subject Name Too Long" },
				{ "SUBJECT_NAME_TOO_LONG_MSG", "The subject name specified is too long."
				+ " It may not exceed 256 characters." },
				{ "OBJECT_NAME_TOO_LONG_TITLE", "Object Name Too Long" },
				{ "OBJECT_NAME_TOO_LONG_MSG", "The requested name of this object is too long."
				+ " The name is limited to a maximum of {0} characters."
				+ " The current length is {1} characters." },
				{ "NONREPUDIATION_WARNING_MSG", "The nonrepudiation key usage indicates the signer's intent"
				+ " to be legally bound by their signature.  The legal consequences may vary from"
				+ " jurisdiction to jurisdiction and must be communicated to"
				+ " and reviewed by the user." },
				{ "NONREPUDIATION_WARNING_TITLE", "Warning" },
				{ "BASIC_CONSTRAINTS_LABEL", "Select certificate basic constraints." },
				{ "UNSPECIFIED", "Unspecified" },
				{ "ENCRYPTION", "Encryption" },
				{ "SIGNATURE", "Signature" },
				{ "EXTERNAL_CA_SIGNER", "External" },
				{ "TRUSTED_ROOT", "Trusted root:" },
				{"EXTENSION_VALUE_LABEL", "DER encoded value"},

				{ "STANDARD_CREATE_LABEL", "The standard method uses the default parameters." },
				{ "CUSTOM_CREATE_LABEL", "The custom method allows you to specify the parameters." },
				{ "ENTER_SUBJECT_NAME", "Enter the subject name below:" },
				{ "EDIT_SUBJECTDN_CA", "Specify a fully typed subject name (e.g., .O=YourCompany.C=US)." },
				{ "EDIT_SUBJECTDN_KMO", "Specify a fully typed subject name (e.g., .CN=www.YourCompany.com.O=YourCompany)." },
				{ "EDIT_SUBJECTNAME_TITLE", "Edit Subject Name" },

				{ "CREATE_KMO_TITLE", "Create Server Certificate" },
				{ "SAVE_KMO_TITLE", "Save Certificate Signing Request" },
				{ "CREATE_KMO_LABEL", "A certificate signing request (CSR) has been generated."
				+ "  The CSR must be sent to an external certificate authority for processing."
				+ "  Specify how to save the CSR."},
				{ "CREATE_KMO_SAVE_LABEL", "Select how to save the CSR"},
				{ "ORGINIZATION_ROOT", "Your organization's certificate"},
				{ "GLOBAL_ROOT", "Examplesoft Root Certifier's certificate"},

				{ "USER_CREATOR_CB_LABEL", "Cr&eate user certificates:" },
				{ "USER_CREATOR_TF_LABEL", "Cert&ificate template:" },

				{ "CSR_DECODE_ERROR_TITLE", "CSR Decode Error" },
				{ "CSR_DECODE_ERROR_MSG", "An error was encountered while decoding the CSR.\nThe error code is:  {0}" },

				{ "B64_DECODE_ERROR_TITLE", "Base64 Decode Error" },
				{ "B64_DECODE_ERROR_MSG", "An error was encountered while converting binary format to Base64 format." },

				{ "TEMPLATE_ERROR_MSG", "The template file {0} contained no valid certificate templates." },
				{ "TEMPLATE_ERROR_TITLE", "Template Error" },

				{ "FILE_ERROR_TITLE", "File Error" },
				{ "FILE_NF_ERROR_MSG", "Unable to locate {0}."
				+ "  Please make sure the filename is correct and try again." },
				{ "CERT_MGR_NF_ERROR_MSG", "Unable to locate {0}."
				+ "  Only certificates signed by a Examplesoft Certificate Authority will have full management functionality." },
				{ "FILE_READ_ERROR_MSG", "Unable read from {0}." },
				{ "FILE_WRITE_ERROR_MSG", "Unable write to {0}."
				+ "  The file may be read only or it may be in use by another process" },
				{ "X509_ERROR_MSG", "There was an error in the .X509 certificate." },

				{ "CERT_TEMPLATE_ERROR_TITLE", "Certificate Template Error" },
				{ "CERT_TEMPLATE_ERROR_MSG", "This template has a nickname ({0}) that has already been used."
				+ "  Nicknames must be unique." },

				{ "HELP_ERROR_TITLE", "Help Error" },
				{ "HELP_ERROR_MSG", "There is currently no help topic available." },

				{ "LOCATE_SERVER_ERROR_MSG", "Unable to locate the requested server object {0}." },

				{ "INTERNAL_ERROR_TITLE", "Internal Error" },
				{ "INTERNAL_ERROR_MSG", "An internal error has occurred." },

				{ "CERT_AUTHORITY_ERROR_TITLE", "Certificate Authority Error" },
				{ "CERT_AUTHORITY_ERROR_MSG1", "The Organizational Certificate Authority could not be located or did not respond."},
				{ "CERT_AUTHORITY_ERROR_MSG2", "There is no certificate authority present on server {0}."
						+ " The Organizational Certificate Authority could not be located or did not respond."
						+ " Use the custom method to create the server certificate." },
				{ "CERT_AUTHORITY_ERROR_MSG3", "You do not have sufficient access rights to the {0} certificate authority to create a certificate" },
				{ "CERT_AUTHORITY_ERROR_MSG4", "The Organizational Certificate Authority could not be located or did not respond."
						+ " Without an Organizational Certificate Authority user certificates cannot be created." },
				{ "CERT_AUTHORITY_ERROR_MSG5", "The host server for the Organizational Certificate Authority could not be located or did not respond."
						+ " Without access to the Organizational Certificate Authority server user certificates cannot be created." },

				{ "INVALID_CERT_ERROR_TITLE", "Certificate Error" },
				{ "INVALID_CERT_ERROR_MSG", "This is not a valid certificate." },

				{ "CERT_DELETE_ERROR_TITLE", "Deletion Error" },
				{ "CERT_DELETE_ERROR_MSG", "The certificate was not deleted.\nThe error code is:  {0}"
						+ "\nUserDN:  {1}\nNickname:  {2}\nFlags:  {3}" },

				{ "NDS_ERROR_TITLE", "NDS Error" },
				{ "NDS_ERROR_MSG", "Unable to complete the operation due to NDS error." },

				{ "PKI_NO_SERVERS_FOUND_TITLE", "No Servers Found" },
				{ "PKI_NO_SERVERS_FOUND_MESSAGE", "No servers were found in this container."
						+ "  A server certificate can only be created if the server object to which the"
						+ " server certificate will belong already exists in the container." },

				{ "NO_TREE_CA_FOUND_TITLE", "Organizational CA Error" },
				{ "NO_TREE_CA_FOUND_MSG", "The organizational certificate authority does not exist or you do"
						+ " not have appropriate rights to operate the organizational certificate authority." },

				{ "DELETE_OBJECT_ERROR_TITLE", "Delete Object Failed" },
				{ "DELETE_OBJECT_VETOED_ERROR_MSG", "Deletion of the object {0} failed because the operation was denied" },

				{ "OBJECT_NO_READ_RIGHTS_TITLE", "No read rights" },
				{ "OBJECT_NO_READ_RIGHTS_MSG", "You do not have read rights to the {0} object."
						+ " No property values of this object will be displayed" },

				{ "OBJECT_CREATE_SPI_EXCEPTION_MSG", "Unable to create the object due to the above error." },
				{ "OBJECT_CREATE_VETOED_EXCETPION_MSG", "Object creation vetoed" },

				{ "IMPORT_CERTS_TITLE", "Import Server Certificates" },
				{ "IMPORT_ROOT_CERT_MSG", "Paste your Trusted Root Certificate here or read it from a file." },
				{ "IMPORT_SERVER_CERT_MSG", "Paste your Server Certificate here or read it from a file." },

				{ "PKI_ENUMERATION_FAILURE_TITLE", "Enumeration Failure" },
				{ "PKI_ENUMERATION_FAILURE_MSG", "Internal error - Failed to enumerate the selected container" },

				{ "IMPORT_USER_CERT_TITLE", "Import User Certificates" },
				{ "IMPORT_USER_CERT_MSG", "Paste your User Certificate here or read it from a file." },

				{ "CREATE_KMO_SNAPIN_NAME", "CreateKMO" },
				{ "CREATE_TCA_SNAPIN_NAME", "CreateTreeCA" },

				{ "KMO_DELETE_FAILED_ERROR_TITLE", "Delete Server Certificate (Key Material Object) Failed" },
				{ "KMO_DELETE_FAILED_ERROR_MSG", "Failed to delete the Server Certificate {0}. You should manually delete this object" },

				{ "EXPORT_PRIVATE_KEY_LABEL", "Do you want to export the private key with the certificate?" },
				{ "EXPORT_PRIVKEY_CERT_LABEL", "Specify a filename and a password to protect the private key."
						+ "  The certificate and private key will be exported in"
						+ " Personal Information Exchange (PKCS #12) format." },
				{ "PASSWORD_PROTECT_LABEL", "Password to protect private key (minimum 6 characters)" },


				{ "SUMMARY_EXPORT_PRIVATE_KEY", "Export private key:" },
				{ "SUMMARY_FILE_FORMAT", "File format:" },
				{ "SUMMARY_FILENAME", "Filename:" },
				{ "SUMMARY_INCLUDE_ALL_CERT", "Include all certificates in path:" },
				{ "SUMMARY_DER_ENCODE", "DER encoded" },
				{ "SUMMARY_BASE64_ENCODE", "Base64 encoded" },
				{ "SUMMARY_PFX_ENCODE", "Personal Information Exchange (PKCS #12)" },
				{ "SUMMARY_P7C_ENCODE", "Cryptographic Message Syntax Standard (PKCS #7)" },

				{ "KEY_EXTRACT_ERROR_TITLE", "Key Extract Error" },
				{ "KEY_EXTRACT_ERROR_MSG1", "There was an error while trying to extract the private key.\nThe error code is:  {0}" },
				{ "KEY_EXTRACT_ERROR_MSG2", "The certificate returned is empty." },

				{ "PW_LENGTH_ERROR_TITLE", "Password Length Error" },
				{ "PW_LENGTH_ERROR_MSG", "The entered password is too short."
						+ "  Passwords must be at least six characters long." },

				{ "PW_MISMATCH_ERROR_TITLE", "Password Mismatch Error" },
				{ "PW_MISMATCH_ERROR_MSG", "The entered passwords do not match.  Please re-enter the passwords." },

				{ "FILENAME_ERROR_TITLE", "Filename Error" },
				{ "FILENAME_ERROR_MSG", "No filename has been entered.  Please enter a filename." },

				{ "TRC_ENTER_OBJECT_NAME", "NDS Object Name:  " },
				{ "TRC_CREATE_SNAPIN_NAME", "Create Trusted Root Certificate Object" },
				{ "TRC_CREATE_TITLE", "Create Trusted Root Certificate" },
				{ "TRC_REPLACE_TITLE", "Replace Trusted Root Certificate" },

				{ "PKI_UNSUPPORTED_PLATFORM_TITLE", "Unsupported Platform" },
				{ "PKI_UNSUPPORTED_PLATFORM_MSG", "This feature is not available on this platform." },
				{ "PKI_UNSUPPORTED_CREATOR_TITLE", "Unsupported Creation" },
				{ "PKI_UNSUPPORTED_CREATOR_MSG", "This object cannot be created in ConsoleOne." },
				{ "PKI_UNSUPPORTED_CREATOR_SNAPIN_NAME", "Unsupported Object Creator" },
				{ "INVALID_LENGTH", "Invalid length" },

// Various common dimensions and sizes
		{ "PROPERTY_PAGE_DIMENSION", new Dimension(640, 480) },
		{ "BROWSE_BUTTON_DIMENSION", new Dimension(20, 20) },

		{ "EDITOR_PANE_FONT", new Font("Monospaced", Font.PLAIN, 12) },
		{ "EDITOR_PANE_FONT_10", new Font("Monospaced", Font.PLAIN, 10) },
		{ "KMO_EDITOR_PANE_DIMENSION", new Dimension(475, 160) },
		{ "IMPORT_EDITOR_PANE_DIMENSION", new Dimension(475, 210) },
		{ "CSR_EDITOR_PANE_DIMENSION", new Dimension(400, 150) },
		{ "CSR_DLG_SIZE", new Dimension(375, 200) },
		{ "CREATE_KMO_BTN_PANEL_DIMENSION", new Dimension(475, 100) },
		{ "LIST_VISIBLE_ROWS", new Integer(10) },
		{ "USER_CERT_LIST_VISIBLE_ROWS", new Integer(13) },
		{ "NUM_NOVELL_ATTRS", new Integer(14) },
		{ "NUM_ROWS_FOR_LABEL", new Integer(3) },
		{ "PREFERRED_WIDTH", new Integer(380) },
		{ "PREFERRED_HEIGHT", new Integer(275) },
		{ "TABLE_PAD", new Integer(9) },
		{ "EXTENSIONS_COL_WIDTHS", new int[]{201, 57, 189} },
		{ "SUMMARY_COL_WIDTHS", new int[]{120, 240} },
		{ "NOVELL_ATTRS_COL_WIDTHS", new int[]{300, 1300} },
		{ "USER_CERT_LIST_WIDTH", new Integer(600) },
		{ "SUMMARY_DEFAULT_ROWS", new Integer(9) },
		{ "SUMMARY_ROW_HEIGHT", new Integer(17) },
		{ "SUMMARY_PANEL_WIDTH", new Integer(360) },
		{ "WIZARD_PANEL_DIMENSION", new Dimension(375, 300) },
		{ "PROGRESS_BAR_DIMENSION", new Dimension(300, 25) },
		{ "BUSY_DLG_WIDTH", new Integer(400) },
		{ "BUSY_DLG_HEIGHT", new Integer(220) },
		{ "PUBLIC_KEY_MAX_FIELD_WIDTH", new Integer(300) },
		{ "PUBLIC_KEY_FIELD_HEIGHT", new Integer(19) },
		{ "EXPORT_DLG_DIMENSION", new Dimension(420, 250) },
		{ "CERTIFICATE_PANEL_WIDTH", new Integer(350) },
		{ "CSR_DLG_MAX_FIELD_WIDTH", new Integer(200) },
		{ "TEXT_FIELD_HEIGHT", new Integer(19) },
		{ "VALUE_VIEW_WIDTH", new Integer(370)},
		{ "VALUE_VIEW_ROWS", new Integer(5) },
		{ "NOVELL_ATTRS_PANEL_DIM", new Dimension(630,266)},

		{ "USER_CERT_ALREADY_EXIST", "The certificate you attempted to import already exists." },

//JavaWrapper error msgs
		{ "PKI_ERROR_MSG_1201","The server could not create a temporary file on volume SYS:." },
		{ "PKI_ERROR_MSG_1202","Unable to open the file specified." },
		{ "PKI_ERROR_MSG_1203","The server could not read a temporary file that it has previously created on volume SYS:." },
		{ "PKI_ERROR_MSG_1204","All the data was not written to the specified file." },
		{ "PKI_ERROR_MSG_1205","The server could not determine the length of the temporary file on volume SYS:." },
		{ "PKI_ERROR_MSG_1206","The server could not establish a cryptographic context." },
		{ "PKI_ERROR_MSG_1207","The server could not locate the key file." },
		{ "PKI_ERROR_MSG_1208","The server was unable to generate a key." },
		{ "PKI_ERROR_MSG_1209","The requested key size is not supported by the cryptographic infrastructure." },
		{ "PKI_ERROR_MSG_1210","The specified keys already exist." },
		{ "PKI_ERROR_MSG_1211","The Server Certificate Object (also known as the Key Material Object) needs to be updated." },
		{ "PKI_ERROR_MSG_1212","Examplesoft Certificate Server could not allocate memory." },
		{ "PKI_ERROR_MSG_1213","An internal data buffer overflow occurred." },
		{ "PKI_ERROR_MSG_1214","Invalid parameters were specified when calling the Certificate Server API." },
		{ "PKI_ERROR_MSG_1215","An error communicating with Directory Services occurred." },
		{ "PKI_ERROR_MSG_1216","The certificate of certificate signing request could not be generated." },
		{ "PKI_ERROR_MSG_1217","Examplesoft Certificate Server does not support the requested signature algorithm." },
		{ "PKI_ERROR_MSG_1218","The subject or issuer name in the certificate contains a typeful name that is not understood by Examplesoft Certificate Server." },
		{ "PKI_ERROR_MSG_1219","The distinguished name for the security container is not in the proper format." },
		{ "PKI_ERROR_MSG_1220","The certificate authority (CA) request failed." },
		{ "PKI_ERROR_MSG_1221","The Server Certificate Object (also known as the Key Material Object) does not contain a valid public key, public key certificate, certificate chain, private key or subject name." },
		{ "PKI_ERROR_MSG_1222","Examplesoft Certificate Server does not support the requested operation." },
		{ "PKI_ERROR_MSG_1223","No trusted root exists." },
		{ "PKI_ERROR_MSG_1224","A key pair needs to be created." },
		{ "PKI_ERROR_MSG_1225","The certificate failed to be created." },
		{ "PKI_ERROR_MSG_1226","A certificate was not found in the NDS tree certificate authority (CA) object or Server Certificate Object (also known as the Key Material Object)." },
		{ "PKI_ERROR_MSG_1227","A link within the certificate chain in a Server Certificate Object (also known as the Key Material Object) is missing or is invalid." },
		{ "PKI_ERROR_MSG_1228","The Certificate Server API context has not been successfully initialized." },
		{ "PKI_ERROR_MSG_1229","There is a version mismatch." },
		{ "PKI_ERROR_MSG_1230","An attempt was made to create second tree certificate authority (CA) object. Only one tree CA can exist in an NDS tree." },
		{ "PKI_ERROR_MSG_1231","The certificate chain stored in the Server Certificate Object (also known as the Key Material Object) is in an inconsistent state." },
		{ "PKI_ERROR_MSG_1232","The subject name stored in the object is not the same as the subject name within the certificate." },
		{ "PKI_ERROR_MSG_1233","The public key stored in the object is not the same as the public key within the certificate." },
		{ "PKI_ERROR_MSG_1234","The user does not have the appropriate NDS rights to perform the operation." },
		{ "PKI_ERROR_MSG_1235","The server could not establish a cryptographic context." },
		{ "PKI_ERROR_MSG_1236","The server could not add the specified certificate as a trusted root to the Server Certificate Object (also known as the Key Material Object)." },
		{ "PKI_ERROR_MSG_1237","The server could not add the public and private keys to the Server Certificate Object (also known as the Key Material Object)." },
		{ "PKI_ERROR_MSG_1238","The server could not add the specified certificate or certificates as elements of the certificate chain to the Server Certificate Object (also known as the Key Material Object)." },
		{ "PKI_ERROR_MSG_1239","The server could not allocate the required NDS context or the required cryptographic context." },
		{ "PKI_ERROR_MSG_1240","The Examplesoft Certificate Server snap-in to NetWare Administrator or ConsoleOne could not parse the certificate or extract the mandatory elements from the certificate." },
		{ "PKI_ERROR_MSG_1241","No tree certificate authority (CA) exists to sign the certificate." },
		{ "PKI_ERROR_MSG_1242","The specified nickname cannot be found." },
		{ "PKI_ERROR_MSG_1243","The user already exists." },
		{ "PKI_ERROR_MSG_1244","The user cannot be found." },
		{ "PKI_ERROR_MSG_1245","" },
		{ "PKI_ERROR_MSG_1246","The user certificate cannot be found." },
		{ "PKI_ERROR_MSG_1247","Improper algorithm." },
		{ "PKI_ERROR_MSG_1248","Improper calling sequence of Cerificate Server APIs." },
		{ "PKI_ERROR_MSG_1249","The digest is invalid." },
		{ "PKI_ERROR_MSG_1250","" },
		{ "PKI_ERROR_MSG_1251","Improper calling sequence of Cerificate Server APIs." },
		{ "PKI_ERROR_MSG_1252","Invalid key ID." },
		{ "PKI_ERROR_MSG_1253","An internal error has occurred." },
		{ "PKI_ERROR_MSG_1254","The certificate time is invalid." },
		{ "PKI_ERROR_MSG_1255","The certificate has expired." },
		{ "PKI_ERROR_MSG_1256","The certificate signature is invalid." },
		{ "PKI_ERROR_MSG_1257","The key table is full." },
		{ "PKI_ERROR_MSG_1258","The certificate is invalid." },
		{ "PKI_ERROR_MSG_1259","The certificate authority (CA) is already installed." },
		{ "PKI_ERROR_MSG_1260","The certificate authority (CA) is not operational." },
		{ "PKI_ERROR_MSG_1261","The key failed." },
		{ "PKI_ERROR_MSG_1262","Invalid key ID." },
		{ "PKI_ERROR_MSG_1263","The user does not have the appropriate NDS rights to perform the operation." },
		{ "PKI_ERROR_MSG_1264","Bad session key." },
		{ "PKI_ERROR_MSG_1265","There is no security container." },
		{ "PKI_ERROR_MSG_1266","No IP addresses." }
	};
}
