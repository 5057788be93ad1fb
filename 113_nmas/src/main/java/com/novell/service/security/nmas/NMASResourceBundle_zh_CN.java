/*
 * Holds the zh_CN resources: window titles, tab and button labels, instructions, status words,
 * error messages, layout sizes and one font. ResourceBundle.getBundle selects this bundle for that
 * locale by the class-name suffix. getContents hands back one static key-value table, and the
 * inherited ListResourceBundle code turns that table into a lookup map the first time a key is
 * requested, so no other state or call order is involved. Some values are plain English text and
 * others are written as Unicode escapes. A key missing here is looked up in the bundle's parent
 * chain, and a key found nowhere makes getString or getObject throw MissingResourceException.
 */
package com.novell.service.security.nmas;

import java.awt.Dimension;
import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * This class contains the String resources used
 * by the NMAS ConsoleOne snapins.
 */
public class NMASResourceBundle_zh_CN extends ListResourceBundle
{
	/*
	* An array of key-value pairs.  ListResourceBundle will handle the specifics of enumeration
	* and lookup.
	*/
	public Object[][] getContents()
	{
		// Returns the static array itself, not a copy, so every call shares one table.
		// ListResourceBundle reads it once while building its map, so changing an entry through
		// this reference afterwards does not change what lookups return. Values that are not
		// strings, such as the Dimension and Font entries, must be fetched with getObject and
		// cast, because getString on them throws ClassCastException. Those objects are created
		// once and handed out by reference, so a caller that resizes a returned Dimension changes
		// it for every later lookup as well.
		return contents;
	}

	/**
	 * Each row is a pair whose first element is the String key and whose second is the value.
	 * ListResourceBundle casts the key to String and throws NullPointerException for a null key or
	 * value. The pairs are put into a map in array order, so when a key appears twice the later
	 * pair is the one returned. Text with {0} and {1} follows MessageFormat pattern syntax:
	 * SUMMARY_INSTRUCTIONS formatted with "Installation" and "X" yields "Installation summary for
	 * the X method". Values containing %s instead follow String.format syntax.
	 */
	static final private Object[][] contents = {

		/*
		* Information for this Collection of snapins
		*/

		{ "Snapin-Collection-Name", "Novell NMAS Snapin" },
		{ "Snapin-Collection-Description", "Novell Modular Authentication Service Snapin" },
		{ "Snapin-Collection-Copyright", "Copyright (c) 2000 Example Vendor, Inc.   \u7248\u6743\u6240\u6709\u3002" },
		{ "Snapin-Collection-Vendor-Name", "Example Vendor, Inc." },
		{ "Snapin-Collection-Vendor-Address", "100 Example Street, Example City" },
		{ "Snapin-Collection-Vendor-Support-URL", "www.vendor.example/products/nmas" },
		{ "Snapin-Collection-Vendor-Support-Phone", "" },


		/*
		* Object Snapin Names and Descriptions
		*/

		{ "LOGIN_METHOD_CONTAINER_SNAPIN_NAME", "Login Method Container Snapin" }, 
		{ "LOGIN_METHOD_CONTAINER_CREATOR_SNAPIN_DESCRIPTION", "Creates the Login Method Container" }, 
		{ "LOGIN_METHOD_CONTAINER_PROPERTY_SNAPIN_DESCRIPTION", "View/Edit the Login Method Container" }, 
		{ "LOGIN_METHOD_OBJECT_SNAPIN_NAME", "Login Method Snapin" }, 
		{ "LOGIN_METHOD_OBJECT_SNAPIN_CREATOR_DESCRIPTION", "Creates the Login Method Object" }, 
		{ "LOGIN_METHOD_OBJECT_SNAPIN_PROPERTY_DESCRIPTION", "Views properties of the Login Method Object" }, 
		{ "LOGIN_METHOD_OBJECT_CONFIGURATION_DESCRIPTION", "Views and edits the configuration for the login method" }, 
		{ "LOGIN_METHOD_OBJECT_SUPPORT_DESCRIPTION", "Views the support information for the login method" }, 
		{ "LOGIN_METHOD_OBJECT_LISTENER_DESCRIPTION", "Listens for events on Login Method Objects" }, 
		{ "POST_LOGIN_METHOD_OBJECT_SNAPIN_CREATOR_DESCRIPTION", "Creates the Post Login Method Object" },
		{ "LOGIN_POLICY_SNAPIN_NAME", "Login Policy Snapin" }, 
		{ "LOGIN_POLICY_SNAPIN_CREATOR_DESCRIPTION", "Creates the Login Policy Object" }, 
		{ "LOGIN_POLICY_SNAPIN_PROPERTY_DESCRIPTION", "View/Edit the Login Policy Object" },
		{ "LOGINSEQUENCE_SNAPIN_NAME", "Default Login Sequence Snapin" }, 
		{ "LOGINSEQUENCE_METHOD_SNAPIN_DESCRIPTION", "Select the Default Login Sequence" },
		{ "USER_SUBJECT_NAME_SNAPIN", "Allowable User Certificate Subject Names Snapin" }, 
		{ "USER_SUBJECT_NAME_SNAPIN_DESCRIPTION", "Allows for the specification of acceptable certificate subject names for the user" },
		{ "EVALUATION_SNAPIN_NAME", "Enterprise Edition Evaluation Snapin" },
		{ "EVALUATION_SNAPIN_DESCRIPTION", "Allows users to enable Enterprise Edition Evaluabtion mode" },
		{ "NDSPASSWORD_SNAPIN_NAME", "Disable NDS Password Snapin" },
		{ "NDSPASSWORD_SNAPIN_DESCRIPTION", "Disables the NDS Password for a user or a group of users" },
		


		/*
		* GenericStrings
		*/

		{ "LOGIN_POLICY_OBJECT_NAME", "Login Policy Object" },
		{ "LOGIN_METHOD_OBEJCT_NAME", "Login Method Object" },
		{ "LOGIN_METHOD_CONTAINER_OBJECT_NAME", "Login Method Container Object" },
		{ "POST_LOGIN_METHOD_CONTAINER_OBJECT_NAME", "Post Login Method Container Object" },
		{ "SECURITY_OBJECT_NAME", "Security Object" },


		/*
		* TabbedPropertyPages Tabs
		*/
		
		{ "GENERAL_TAB", "\u4e00\u822c\u6027" },
		{ "DESCRIPTION_TAB", "\u8bf4\u660e" },
		{ "LOGIN_SEQUENCE_TAB", "Login Sequences" },
		{ "ADVANCED_TAB", "\u9ad8\u7ea7..." },
		{ "LOGIN_CONFIGURATION_TAB", "\u914d\u7f6e" },
		{ "SUPPORT_TAB", "\u652f\u6301" },
		{ "SECURITY_TAB", "\u5b89\u5168\u6027" },
		{ "CERTIFICATE_TAB", "\u8bc1\u4e66" },
		{ "CONFIGURATION_TAB", "\u914d\u7f6e" },
		{ "SUBJECT_NAMES_TAB", "Certificate Subject Names" },
		{ "LOGIN_SEQUENCES_TAB", "Login Sequences" },
		{ "EVALUATION_TAB", "Evaluation" },
		{ "LOGIN_METHODS_TAB", "Login Methods" },
		{ "NDS_PASSWORD_TAB", "\"NDS \u53e3\u4ee4\uff1a\"" },


		/*
		* TitleBar Strings
		*/

		{ "CONFIG_FILE_SECLECTOR_TITLE", "Select the Method Configuration File" },
		{ "SAVE_METHOD_TITLE", "Save Method to File" },
		{ "NEW_LOGIN_METHOD_CONTAINER_TITLE", "New Login Method Container" },
		{ "NEW_POST_LOGIN_METHOD_CONTAINER_TITLE", "New Post Login Method Container" },
		{ "NEW_LOGIN_POLICY_OBJECT_TITLE", "New Login Policy Object" },
		{ "CREATE_SUMMARY_DIALOG_TITLE", "Login Method Installation Summary" },
		{ "UPDATE_SUMMARY_DIALOG_TITLE", "Login Method Update Summary" },
		{ "CREATE_LOGIN_SEQUENCE_TITLE", "Create Login Sequence" },
		{ "AVAILABLE_LOGIN_SEQUENCES_TITLE", "Available Sequences" },
		{ "AUTHORIZED_LOGIN_SEQUENCES_TITLE", "Authorized Sequences" },		




		/*
		* List Fields
		*/
		
		{ "METHOD_TILE", "\u65b9\u6cd5" },
		{ "METHOD_SIZE_TILE", "Method status" },
		{ "METHOD_NAME_TITLE", "Method name" },
		{ "METHOD_VENDOR_TITLE", "Method vendor" },
		{ "METHOD_CLIENT_WINNT_TITLE", "Login Client Method Win32" },		
		{ "METHOD_SERVER_WINNT_TITLE", "Login Server Method Win32" },
		{ "METHOD_CLIENT_NETWARE_TITLE", "Login Client Method NetWare" },		
		{ "METHOD_SERVER_NETWARE_TITLE", "Login Server Method NetWare" },
		{ "METHOD_CLIENT_SOLARIS_TITLE", "Login Client Method Solaris" },		
		{ "METHOD_SERVER_SOLARIS_TITLE", "Login Server Method Solaris" },
		{ "METHOD_CLIENT_LINUX_TITLE", "Login Client Method Linux" },		
		{ "METHOD_SERVER_LINUX_TITLE", "Login Server Method Linux" },
		{ "METHOD_DESCRIPTION_TITLE", "Method description" },
		{ "AVAILABLE_LOGIN_METHODS_TITLE", "Available Login Methods" },
		{ "AVAILABLE_POST_LOGIN_METHODS_TITLE", "Available Post-Login Methods" },
		{ "LOGIN_METHODS_SELECTED_TITLE", "Selected Login Methods" },
		{ "POST_LOGIN_METHODS_SELECTED_TITLE", "Selected Post-Login Methods" },
		{ "NEW_LOGIN_SEQUENCE_TITLE", "New Login Sequence" },
		{ "ALLOWABLE_SUBJECT_NAMES_TITLE", "Allowable Certificate Subject Names" },


		/*
		* Status values for method installation status
		*/

		{ "METHOD_SIZE", "\u5b57\u8282" },
		{ "METHOD_NOT_PRESENT", "\u4e0d\u5b58\u5728" },
		{ "UNKNOWN_VENDOR", "Unknown vendor" },
		{ "UNKNOWN_DESCRIPTION", "" },
		{ "CREATED", "\u5df2\u521b\u5efa" },
		{ "INSTALLED", "\u5df2\u5b89\u88c5" },
		{ "INSTALLATION", "\u5b89\u88c5" },
		{ "INSTALLED_SNAPIN", "Installed - Restart ConsoleOne to load snapins" },
		{ "FAILED", "\u5931\u8d25" },
		{ "NOT_PROVIDED", "Not provided" },
		{ "NOT_REQUESTED", "Not requested" },
		{ "UPDATED", "\u5df2\u66f4\u65b0" },
		{ "UPDATE", "\u66f4\u65b0" },
		{ "NOT_APPLICABLE", "\u4e0d\u9002\u7528" },
		
		/*
		* Sequence Selection Items
		*/
		{ "SEQUENCETYPE_AND", "\u548c" },
		{ "SEQUENCETYPE_OR", "\u6216" },

		/*
		* Operating System Values
		*/

		{ "WIN32_OS", "Win95-98" },
		{ "NETWARE_OS", "NetWare" },
		{ "SOLARIS_OS", "Solaris" },
		{ "LINUX_OS", "LINUX" },

		/*
		* Descriptive Text for Dialog Panels
		*/

		{ "CONFIG_FILE_INSTRUCT", "Specify the login method configuration file.\nThe configuration file is in the same directory as the method to be installed. It is usually called 'config.txt'" },
		{ "METHOD_NAME_INSTRUCT", "Method properties from the configuration file. The method name will be used as the object name in the directory. You may change the method name." },
		{ "LMO_PROPERTY_PAGE_INSTRUCT", "Login method properties:" },
		{ "AVAILABLE_METHODS_INSTRUCT", "Modules provided for this method:" },
		{ "METHOD_CONFIGURATION_INSTRUCT", "The configuration parameters for this login method are displayed below" },
		{ "LICENSE_INSTRUCTIONS", "Read and accept the license agreement and then hit the next button or hit the back button" },
		{ "SUPPORT_INSTRUCTIONS", "Login method vendor support information" },
		{ "SUMMARY_INSTRUCTIONS", "{0} summary for the {1} method" },
		{ "AUTO_CREATE_SEQUENCE_INSTRUCTIONS", "Check the box below to generate a login sequence which contains only this login method." },
		{ "CERT_CONFIG_INSTRUCTIONS", "Certificate based authentication methods which perform certificate chain validation may require the specification of locations in the directory to find certificates in the chain. These locations are entered under \"Certificate Search Containers\" below.  Additionally such methods can be configured to validate certificates using Certificate Revocation Lists (CRLs).  To validate using CRLs check the box at the bottom of this page." },
		{ "SUBJECT_NAMES_INSTRUCTIONS", "Enter below the subject names of certificates which are to be considered as belonging to this user." },
		{ "USER_AUTHORIZED_SEQUENCE_INSTRUCTIONS", "Select the default login sequence and authorized login sequences for this user" },
		{ "EVALUATION_INSTRUCTIONS", "To evaluate the NMAS Enterprise Edition select the \"Enable Enterprise Edition Evaluation\" "
									+ "below. To revert to the standard edition select \"Disable Enterprise Edition Evaluation\"." },
		{ "NDS_PASSWORD_INSTRUCTIONS", "To set or change the NDS password select  \"Set Password\" "
							+ "and enter a password in the required text fields below. To disable the existing NDS password "
							+ "select  \"Disable Password\"." },
		  



		/*
		* Labels for Text Fields and Managed Lists
		*/

		{ "FILE_NAME_LABEL", "\u914d\u7f6e\u6587\u4ef6\uff1a" },
		{ "METHOD_NAME_LABEL", "Method name: " },
		{ "VENDOR_NAME_LABEL", "\u4f9b\u5e94\u5546\u540d" },
		{ "DESCRIPTION_LABEL", "\u8bf4\u660e" },
		{ "GRADE_LABEL", "Grade: " },
		{ "METHOD_ID_LABEL", "Method number: " },
		{ "NAME_LABEL", "\u540d\u79f0" },
		{ "LOGIN_SEQUENCE_LABEL", "Defined Login &Sequences: " },
		{ "SEQUENCE_GRADE_LABEL", "Sequence grade: " },
		{ "OBJECT_CREATED_LABEL", "Login method object" },
		{ "LOGIN_SEQUENCE_CREATED_LABEL", "Login sequence" },
		{ "DESCRIPTION_INFORMATION_LABEL", "Description information" },
		{ "SUPPORT_INFORMATION_LABEL", "Support information" },
		{ "SCHEMA_EXTENDED", "Schema extension" },
		{ "SNAPINS_INFO_LABEL", "ConsoleOne snapins" },
		{ "AUTO_CREATE_SEQUENCE_LABEL", "Create login sequence" },
		{ "TECHNOLOGY_PROVIDER_LABEL", "Technology provided by:" },
		{ "LOGINSEQUENCE_LABEL", "Set Default &Login Sequence" },
		{ "LOGINSEQUENCE_PANEL_LABEL", "Default Login Sequence" },
		{ "LOGINSEQUENCE_TYPE_LABEL", "Sequence Type:" },
		{ "SEARCH_LIST_CONTAINER_LABEL", "Certificate Search Containers" },
		{ "ENABLE_CRL_CHECKING_LABEL", "&Validate using Certificate Revocation Lists" },
		{ "CHECK_CRL_LABEL", "Enable CRL Checking" },
		{ "ALLOWABLE_SUBJECT_NAMES_LABEL", "Allowable Subject Names" },
		{ "SUBJECT_NAME_LABEL", "\u4e3b\u9898\u540d\uff1a" },
		{ "CLIENT_METHODS_LABEL", "Client methods: " },
		{ "SERVER_METHODS_LABEL", "Server methods: " },
		{ "DEFAULT_LOGIN_SEQUENCE_LABEL", "Default Login Sequence" },
		{ "NO_RESTRICTIONS_LABEL", "No restrictions" },
		{ "RESTRICTIONS_LABEL", "Restrict the user to the sequences authorized below" },
		{ "EVALUATION_ON_LABEL", "&Enable Enterprise Edition Evaluation" },
		{ "EVALUATION_OFF_LABEL", "&Disable Enterprise Edition Evaluation" },
		{ "ENTRY_LABEL", "Set NDS (eDirectory) password: " },
		{ "CONFIRM_LABEL", "Confirm NDS (eDirectory) password: " },


		/*
		* Button Labels
		*/

		{ "EXPORT_METHOD_BUTTON", "&Export Method" },
		{ "DETAILS_BUTTON", "\u7ec6\u8282" },
		{ "OK_BUTTON", "\u786e\u5b9a" },
		{ "CANCEL_BUTTON", "\u53d6\u6d88" },
		{ "NEW_SEQUENCE_BUTTON", "&New Sequence" },
		{ "DELETE_SEQUENCE_BUTTON", "&Delete Sequence" },
		{ "ADD_PARAM_BUTTON", "&Add Parameter" },
		{ "DELETE_PARAM_BUTTON", "&Delete Parameter" },
		{ "ACCEPT_BUTTON", "\u63a5\u53d7" },
		{ "DECLINE_BUTTON", "\u8c22\u7edd" },
		{ "ADD_BTN", "\u6dfb\u52a0(&A)" },
		{ "DELETE_BTN", "\u5220\u9664(&D)" },
		{ "EDIT_BTN", "\u7f16\u8f91(&E)" },
		{ "UPDATE_METHOD_BTN", "&Update Method" },
		{ "DISABLE_PASSWORD_BUTTON", "\"\u7981\u7528\u53e3\u4ee4\"" },
		{ "SET_PASSWORD_BUTTON", "\u8bbe\u7f6e\u53e3\u4ee4" },


		/*
		* Various constants
		*/

		{ "FILE_EXTENSION_NLM", "NetWare XLM" },
		{ "FILE_EXTENSION_WIN32", "Win32 DLL" },
		{ "CONFIG_FILE_EXTENSION", "\u914d\u7f6e\u6587\u4ef6\uff1a" },
		{ "BROWSE_BUTTON_DIMENSION", new Dimension(20,20) },
		{ "METHOD_FILE_WIZ_SIZE", new Dimension(500,120) },
		{ "DESCRIPTION_PANE_DIMENSION", new Dimension(200,300) },
		{ "PROPERTY_PAGE_DIMENSION", new Dimension(640,480) },
		{ "SUMMARY_PAGE_DIMENSION", new Dimension(640,480) },
		{ "DESCRIPTION_PANE_FONT", new Font("\u5355\u7a7a\u683c\u7684", Font.PLAIN, 12) },
		{ "LOGINSEQUENCE_COMBOBOX_DIMENSION", new Dimension(120, 20) },
		{ "CREATE_LOGIN_METHOD_TITLE", "New Login Method" },
		{ "UPDATE_LOGIN_METHOD_TITLE", "Update Login Method" },
		{ "CREATE_POST_LOGIN_METHOD_TITLE", "New Post Login Method" },
		{ "UPDATE_POST_LOGIN_METHOD_TITLE", "Update Post Login Method" },
		


		/*
		* Exception Strings
		*/
		
		{ "OBJECT_CREATE_SPI_EXCEPTION_MSG", "\u7531\u4e8e\u4ee5\u4e0a\u9519\u8bef\uff0c\u4e0d\u80fd\u521b\u5efa\u8be5\u5bf9\u8c61\u3002" },
		{ "NDS_OPERATION_SPI_EXCEPTION_MSG", "Accessing Novell Directory Services failed." },
		{ "EXTEND_SCHEMA_SPI_EXCEPTION_MSG", "Attempt to extend the schema failed due to an SPIException." },
		{ "OBJECT_CREATE_VETOED_EXCETPION_MSG", "\u5bf9\u8c61\u521b\u5efa\u88ab\u5426\u51b3" },


		/*
		* File exception information
		*/

		{ "FILE_NOT_FOUND_TITLE", "\u6ca1\u627e\u5230\u6587\u4ef6" },
		{ "FILE_NOT_FOUND_MSG", "\u627e\u4e0d\u5230\u6587\u4ef6 %s\\%s\u3002" },
		{ "LICENSE_FILE_NOT_FOUND_MSG", "The license file {0} could not be found."},
		{ "METHOD_FILE_NOT_FOUND_MSG", "The configuration file references the file {0}. This file could not be found."},
		{ "CONFIG_FILE_NOT_FOUND_MSG", "The configuration file {0} could not be found."},

		{ "FILE_IO_TITLE", "I/O \u9519\u8bef" },
		{ "FILE_IO_MSG", "I/O error on file {0}" },
		{ "NDS_STREAM", "Directory Services Stream Attribute" },
		{ "METHOD_DETAILS_TITLE", "Method Details" },
		{ "METHOD_SIZE_MSG", "The size of the {0} is {1} bytes." },


		/*
		* Object Creation Errors
		*/
		
		{ "OBJECT_CREATION_ERROR_TITLE", "\u5bf9\u8c61\u521b\u5efa\u9519\u8bef" },
		{ "OBJECT_ALREADY_EXISTS_ERROR_MSG", "\u5df2\u5b58\u5728\u4e00\u4e2a\u7c7b\u578b {0} \u7684\u5bf9\u8c61\u3002\u6b64\u7c7b\u578b\u53ea\u5141\u8bb8\u4e00\u4e2a\u5bf9\u8c61\u3002\u73b0\u6709\u5bf9\u8c61\u7684\u540d\u79f0\u662f {1}\u3002" },
		{ "PARENT_OBJECT_ACCESS_ERROR_MSG", "\u65e0\u6cd5\u8bbf\u95ee\u6b64\u65b0\u5bf9\u8c61\u7684\u7236\u6811\u679d\u4e0a\u7684\u4fe1\u606f\u3002" },
		{ "OBJECT_REFERENCE_DN_ERROR_MSG", "\u65e0\u6cd5\u8bbe\u7f6e\u81f3\u65b0\u5bf9\u8c61\u7684\u5224\u522b\u540d\u53c2\u7167 {0}\u3002" },

		{ "OBJECT_DELETION_ERROR_TITLE", "\u5bf9\u8c61\u5220\u9664\u9519\u8bef" },
		{ "OBJECT_DELETION_ERROR_MSG", "\u7531\u4e8e\u65e0\u6cd5\u521b\u5efa\u81f3\u540d\u4e3a {1} \u7684\u65b0\u5bf9\u8c61 {0} \u7684\u5224\u522b\u540d\u53c2\u7167\uff0c\u8bd5\u56fe\u5220\u9664\u6b64\u5bf9\u8c61\u3002"
										+"\u4f46\u5220\u9664\u64cd\u4f5c\u5931\u8d25\u3002\u8bf7\u624b\u5de5\u5220\u9664\u6b64\u5bf9\u8c61\u3002" },
		{ "OBJECT_NAME_ALREADY_USED_TITLE", "Object Name Conflict" },										
		{ "OBJECT_NAME_ALREADY_USED_MSG", "An object with the name {0} already exists in the selected container. "
										+"Objects within a container must have unique names." },
		{ "SEQUENCE_NAME_ALREADY_USED_TITLE", "Login Sequence Name Conflict" },										
		{ "SEQUENCE_NAME_ALREADY_USED_MSG", "A login sequence with the name {0} already exists. Each defined login sequence "
										+"must have a unique name. Login sequence names are case insensitive." },
		{ "DELETE_LOGIN_SEQUENCE_TITLE", "Delete Login Sequence" },										
		{ "DELETE_LOGIN_SEQUENCE_MSG", "Do you want to delete the {0} login sequence?" },

		{ "LICENSE_FILE_FAILURE_TITLE", "License File Error" },										
		{ "LICENSE_FILE_FAILURE_MSG", "Due to problems with the license file this method cannot be installed." },

		{ "CONFIG_FILE_ERROR_TITLE", "Method Configuration File Errors" },										
		{ "CONFIG_FILE_ERROR_HEADER_MSG", "The following errors found in the method configuration file prevent the method from being installed. " +
										"Please contact the method vendor to resolve these issues." },

		{ "OBJECT_NAME_TOO_LONG_TITLE", "Directory Object Name Too Long" },										
		{ "OBJECT_NAME_TOO_LONG_MSG", "The proposed method name \"{0}\" exceeds the maximum allowable length of 64 characters." },										

		{ "SEQUENCE_EMPTY_TITLE", "Empty Login Sequence Detected" },										
		{ "SEQUENCE_EMPTY_MSG", "The login sequence \"{0}\" has no methods associated with it.  This sequence will not be saved." },

		{ "SEQUENCE_EMPTY_TITLE", "Empty Login Sequence Detected" },										
		{ "SEQUENCE_EMPTY_MSG", "The the following login sequences have no methods associated with them: \n{0}. \nAssociate a method with each sequence or delete the sequence." },

		{ "METHOD_IN_USE_TITLE", "Login Method In Use" },										
		{ "METHOD_IN_USE_MSG", "The login method \"{0}\" is in use. The method must be removed from all "
							+"login sequences before it can be deleted. The method is in use by the following sequences:\n" },
							
		{ "METHOD_RENAME_PROHIBITED_TITLE", "Rename Login Method Object" },										
		{ "METHOD_RENAME_PROHIBITED_MSG", "Renaming of Login Method Objects is prohibited. The login method object may be "
										+"deleted and then the login method may be re-installed under a different name." },
										
		{ "OBJECT_LOOKUP_FAILURE_TITLE", "Object Lookup Failure" },
		{ "OBJECT_LOOKUP_FAILURE_MSG", "Failed to find the \"{0}\" object. Operation aborted." },

		{ "LOGO_LOAD_ERROR_TITLE", "Logo Display Error" },										
		{ "LOGO_LOAD_ERROR_MSG", "There was an error retrieving the logo from the file {0}." },										

		{ "NAME_TOO_LONG_TITLE", "\"\u540d\u79f0\u592a\u957f\uff1a%s\n\"" },										
		{ "NAME_TOO_LONG_MSG", "The name is too long. The maximum name length is {0} characters" },										
		
		{ "ILLEGAL_CHARACTER_USED_TITLE", "Illegal Character Error" },										
		{ "ILLEGAL_CHARACTER_USED_MSG", "The name selected \"{0}\" contains an illegal character. Illegal characters include \" '<' '>' '{' '}' '.' ':' ',' ';' '\\' '/' ''' '`' '\"' '|' '@' \"." },										

		{ "FILENAME_ALREADY_EXISTS_TITLE", "\u6587\u4ef6\u5b58\u5728" },										
		{ "FILENAME_ALREADY_EXISTS_MSG", "A file already exists by the name \n \"{0}\" \n Are you sure you want to overwrite the file?" },										

		{ "ILLEGAL_POST_LOGIN_METHOD_TYPE", "Login Methods must be installed in the Login Method Container rather than in the Post Login Methods Container" },										

		{ "ILLEGAL_LOGIN_METHOD_TYPE", "Post Login Methods must be installed in the Post Login Method Container rather than the Login Methods Container" },										

		{ "RELOAD_CONSOLEONE_TITLE", "Reload ConsoleOne" },
		{ "RELOAD_CONSOLEONE_MSG", "New snapins were installed to support the {0} method.  ConsoleOne must be restarted before these snapins will load." },

		{ "UPDATE_METHOD_ERROR_TITLE", "Update Method Error" },
		{ "UPDATE_METHOD_FAILED_MSG", "The update method process failed to update the directory" },
		{ "UPDATE_METHOD_NUMBER_MISMATCH_MSG", "The method number stored in the directory does not match the method number in "
												+"the configuration file. The update method process will not proceed" },

		{ "DEFAULT_SEQUENCE_MODIFIED_TITLE", "Default Login Sequence Modified" },
		{ "DEFAULT_SEQUENCE_MODIFIED_MSG", "Because the sequence \"{0}\" is no longer authorized the \"{1}\" sequence has been selected "
											+"as the default login sequence for this user" },
									
		{ "UNEQUAL_PASSWORD_ERROR_TITLE", "Entered Password Error" },
		{ "UNEQUAL_PASSWORD_ERROR_MSG", "\u8f93\u5165\u7684\u53e3\u4ee4\u4e0d\u76f8\u7b26\u3002" },


		{ "SUBJECT_NAME_EXISTS_TITLE", "Subject Name Exists" },										
		{ "SUBJECT_NAME_EXISTS_MSG", "The subject name \"{0}\" already exists in the allowable subject names list" },

		{ "SYSTEM_DRIVE", "C" },
	};

}
