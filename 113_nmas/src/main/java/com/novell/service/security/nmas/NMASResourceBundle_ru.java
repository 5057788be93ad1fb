package com.novell.service.security.nmas;

import java.awt.Dimension;
import java.awt.Font;
import java.util.ListResourceBundle;

 /**
  *    User resource bundle for NMAS.
  */
 public class NMASResourceBundle_ru extends ListResourceBundle
 {
 	/**
 	 * Hands the pair table to ListResourceBundle, which reads it to build the lookup behind
 	 * getObject and getKeys. The base class reads each inner array as a key followed by its value,
 	 * and each key must be a String. No filtering or computation happens here, so adding, removing
 	 * or retranslating a resource means editing only the contents array below.
 	 */
 	public Object[][] getContents()
 	{
 		// Returns the static field itself, not a fresh array. The table is built once, when the
 		// class is initialised, and every call yields that same instance.
 		return contents;
 	}
 
 	/**
 	 * The Dimension and Font values are not strings, so getString throws ClassCastException on
 	 * their keys; read them with getObject and cast. Each Dimension takes width then height, so
 	 * 640, 480 for PROPERTY_PAGE_DIMENSION means 640 wide by 480 high. The Font row is plain style
 	 * at size 12. Values holding {0} or {1} use java.text.MessageFormat pattern syntax, and those
 	 * with %s use java.util.Formatter syntax, so a retranslation must keep each placeholder's kind
 	 * and index. Any key absent here is sought in the parent bundle, if one is set, before
 	 * getObject throws MissingResourceException.
 	 */
 	private static final Object[][] contents = {
         // snapin collection and snapin descriptions
 		{"Snapin-Collection-Name", "Novell NMAS Snapin"},
 		{"Snapin-Collection-Description", "Novell Modular Authentication Service Snapin"},
 		{"Snapin-Collection-Copyright", "\u0410\u0432\u0442\u043E\u0440\u0441\u043A\u0438\u0435 \u043F\u0440\u0430\u0432\u0430 (c) 2001 Example Software, Inc. \u0412\u0441\u0435 \u043F\u0440\u0430\u0432\u0430 \u0437\u0430\u0449\u0438\u0449\u0435\u043D\u044B."},
 		{"Snapin-Collection-Vendor-Name", "Example Software, Inc."},
 		{"Snapin-Collection-Vendor-Address", "100 Example Way, Springfield, ST  00000-0000"},
 		{"Snapin-Collection-Vendor-Support-URL", "www.vendor.example/products/nmas"},
 		{"Snapin-Collection-Vendor-Support-Phone", ""},
 
 		{"LOGIN_METHOD_CONTAINER_SNAPIN_NAME", "Login Method Container Snapin"},
 		{"LOGIN_METHOD_CONTAINER_CREATOR_SNAPIN_DESCRIPTION", "Creates the Login Method Container"},
 		{"LOGIN_METHOD_CONTAINER_PROPERTY_SNAPIN_DESCRIPTION", "View/Edit the Login Method Container"},
 		{"LOGIN_METHOD_OBJECT_SNAPIN_NAME", "Login Method Snapin"},
 		{"LOGIN_METHOD_OBJECT_SNAPIN_CREATOR_DESCRIPTION", "Creates the Login Method Object"},
 		{"LOGIN_METHOD_OBJECT_SNAPIN_PROPERTY_DESCRIPTION", "Views properties of the Login Method Object"},
 		{"LOGIN_METHOD_OBJECT_CONFIGURATION_DESCRIPTION", "Views and edits the configuration for the login method"},
 		{"LOGIN_METHOD_OBJECT_SUPPORT_DESCRIPTION", "Views the support information for the login method"},
 		{"LOGIN_METHOD_OBJECT_LISTENER_DESCRIPTION", "Listens for events on Login Method Objects"},
 		{"POST_LOGIN_METHOD_OBJECT_SNAPIN_CREATOR_DESCRIPTION", "Creates the Post Login Method Object"},
 
 		{"LOGIN_POLICY_SNAPIN_NAME", "Login Policy Snapin"},
 		{"LOGIN_POLICY_SNAPIN_CREATOR_DESCRIPTION", "Creates the Login Policy Object"},
 		{"LOGIN_POLICY_SNAPIN_PROPERTY_DESCRIPTION", "View/Edit the Login Policy Object"},
 
 		{"LOGINSEQUENCE_SNAPIN_NAME", "Default Login Sequence Snapin"},
 		{"LOGINSEQUENCE_METHOD_SNAPIN_DESCRIPTION", "Select the Default Login Sequence"},
 
 		{"USER_SUBJECT_NAME_SNAPIN", "Allowable User Certificate Subject Names Snapin"},
 		{"USER_SUBJECT_NAME_SNAPIN_DESCRIPTION", "Allows for the specification of acceptable certificate subject names for the user"},
 
 		{"EVALUATION_SNAPIN_NAME", "Enterprise Edition Evaluation Snapin"},
 		{"EVALUATION_SNAPIN_DESCRIPTION", "Allows users to enable Enterprise Edition Evaluabtion mode"},
 
 		{"NDSPASSWORD_SNAPIN_NAME", "Disable NDS Password Snapin"},
 		{"NDSPASSWORD_SNAPIN_DESCRIPTION", "Disables the NDS Password for a user or a group of users"},
 
 		{"LOGIN_POLICY_OBJECT_NAME", "Login Policy Object"},
 		{"LOGIN_METHOD_OBEJCT_NAME", "Login Method Object"},
 		{"LOGIN_METHOD_CONTAINER_OBJECT_NAME", "Login Method Container Object"},
 		{"POST_LOGIN_METHOD_CONTAINER_OBJECT_NAME", "Post Login Method Container Object"},
 		{"SECURITY_OBJECT_NAME", "Security Object"},
 
 		// tab names
 		{"GENERAL_TAB", "\u041E\u0431\u0449\u0438\u0435"},
 		{"DESCRIPTION_TAB", "\u041E\u043F\u0438\u0441\u0430\u043D\u0438\u0435"},
 		{"LOGIN_SEQUENCE_TAB", "Login Sequences"},
 		{"ADVANCED_TAB", "\u0414\u043E\u043F\u043E\u043B\u043D\u0438\u0442\u0435\u043B\u044C\u043D\u043E"},
 		{"LOGIN_CONFIGURATION_TAB", "\u041A\u043E\u043D\u0444\u0438\u0433\u0443\u0440\u0430\u0446\u0438\u044F"},
 		{"SUPPORT_TAB", "\u041F\u043E\u0434\u0434\u0435\u0440\u0436\u043A\u0430"},
 		{"SECURITY_TAB", "\u0417\u0430\u0449\u0438\u0442\u0430"},
 		{"CERTIFICATE_TAB", "\u0421\u0435\u0440\u0442\u0438\u0444\u0438\u043A\u0430\u0442"},
 		{"CONFIGURATION_TAB", "\u041A\u043E\u043D\u0444\u0438\u0433\u0443\u0440\u0430\u0446\u0438\u044F"},
 		{"SUBJECT_NAMES_TAB", "Certificate Subject Names"},
 		{"LOGIN_SEQUENCES_TAB", "Login Sequences"},
 		{"EVALUATION_TAB", "Evaluation"},
 		{"LOGIN_METHODS_TAB", "Login Methods"},
         {"NDS_PASSWORD_TAB", "\"\u041F\u0430\u0440\u043E\u043B\u044C NDS: \""},
 
 		//Wizard titles
 		{"CONFIG_FILE_SECLECTOR_TITLE", "Select the Method Configuration File"},
 		{"SAVE_METHOD_TITLE", "Save Method to File"},
 		{"NEW_LOGIN_METHOD_CONTAINER_TITLE", "New Login Method Container"},
 		{"NEW_POST_LOGIN_METHOD_CONTAINER_TITLE", "New Post Login Method Container"},
 		{"NEW_LOGIN_POLICY_OBJECT_TITLE", "New Login Policy Object"},
 		{"CREATE_SUMMARY_DIALOG_TITLE", "Login Method Installation Summary"},
 		{"UPDATE_SUMMARY_DIALOG_TITLE", "Login Method Update Summary"},
 		{"CREATE_LOGIN_SEQUENCE_TITLE", "Create Login Sequence"},
 		{"AVAILABLE_LOGIN_SEQUENCES_TITLE", "Available Sequences"},
 		{"AUTHORIZED_LOGIN_SEQUENCES_TITLE", "Authorized Sequences"},
 		
 		//method titles
 		{"METHOD_TILE", "\u041C\u0435\u0442\u043E\u0434"},
 		{"METHOD_SIZE_TILE", "Method status"},
 		{"METHOD_NAME_TITLE", "Method name"},
 		{"METHOD_VENDOR_TITLE", "Method vendor"},
 		{"METHOD_CLIENT_WINNT_TITLE", "Login Client Method Win32"},
 		{"METHOD_SERVER_WINNT_TITLE", "Login Server Method Win32"},
 		{"METHOD_CLIENT_NETWARE_TITLE", "Login Client Method NetWare"},
 		{"METHOD_SERVER_NETWARE_TITLE", "Login Server Method NetWare"},
 		{"METHOD_CLIENT_SOLARIS_TITLE", "Login Client Method Solaris"},
 		{"METHOD_SERVER_SOLARIS_TITLE", "Login Server Method Solaris"},
 		{"METHOD_CLIENT_LINUX_TITLE", "Login Client Method Linux"},
 		{"METHOD_SERVER_LINUX_TITLE", "Login Server Method Linux"},
 		{"METHOD_DESCRIPTION_TITLE", "Method description"},
 		{"AVAILABLE_LOGIN_METHODS_TITLE", "Available Login Methods"},
 		{"AVAILABLE_POST_LOGIN_METHODS_TITLE", "Available Post-Login Methods"},
 		{"LOGIN_METHODS_SELECTED_TITLE", "Selected Login Methods"},
 		{"POST_LOGIN_METHODS_SELECTED_TITLE", "Selected Post-Login Methods"},
 		{"NEW_LOGIN_SEQUENCE_TITLE", "New Login Sequence"},
 		{"ALLOWABLE_SUBJECT_NAMES_TITLE", "Allowable Certificate Subject Names"},
 
 		//Text and description strings
 		{"METHOD_SIZE", "\u0431\u0430\u0439\u0442"},
 		{"METHOD_NOT_PRESENT", "\u041E\u0442\u0441\u0443\u0442\u0441\u0442\u0432\u0443\u0435\u0442"},
         {"UNKNOWN_VENDOR", "Unknown vendor"},
 		{"UNKNOWN_DESCRIPTION", ""},
 		{"CREATED", "\u0421\u043E\u0437\u0434\u0430\u043D\u043E"},
 		{"INSTALLED", "\u0418\u043D\u0441\u0442\u0430\u043B\u043B\u0438\u0440\u043E\u0432\u0430\u043D\u043E"},
 		{"INSTALLATION", "\u0418\u043D\u0441\u0442\u0430\u043B\u043B\u044F\u0446\u0438\u044F"},
 		{"INSTALLED_SNAPIN", "Installed - Restart ConsoleOne to load snapins"},
 		{"FAILED", "\u0421\u0431\u043E\u0439"},
 		{"NOT_PROVIDED", "Not provided"},
 		{"NOT_REQUESTED", "Not requested"},
 		{"UPDATED", "\u041E\u0431\u043D\u043E\u0432\u043B\u0435\u043D"},
 		{"UPDATE", "\u041E\u0431\u043D\u043E\u0432\u0438\u0442\u044C"},
 		{"NOT_APPLICABLE", "\u041D\u0435 \u043F\u0440\u0438\u043C\u0435\u043D\u0438\u043C\u043E"},
 		{"SEQUENCETYPE_AND", "\u0418"},
 		{"SEQUENCETYPE_OR", "\u0418\u043B\u0438"},
 
 		{"WIN32_OS", "Win95-98"},
 		{"NETWARE_OS", "NetWare"},
 		{"SOLARIS_OS", "Solaris"},
 		{"LINUX_OS", "LINUX"},
 
 		//instruction strings
 		{"CONFIG_FILE_INSTRUCT", "Specify the login method configuration file.\nThe configuration file is in the same " +
 								 "directory as the method to be installed. It is usually called 'config.txt'"},
 		{"METHOD_NAME_INSTRUCT", "Method properties from the configuration file. " +
 								 "The method name will be used as the object name in the directory. You may change the method name."},
 		{"LMO_PROPERTY_PAGE_INSTRUCT", "Login method properties:"},
 		{"AVAILABLE_METHODS_INSTRUCT", "Modules provided for this method:"},
 		{"METHOD_CONFIGURATION_INSTRUCT", "The configuration parameters for this login method are displayed below"},
 		{"LICENSE_INSTRUCTIONS", "Read and accept the license agreement and then hit the next button or hit the back button"},
 		{"SUPPORT_INSTRUCTIONS", "Login method vendor support information"},
 		{"SUMMARY_INSTRUCTIONS", "{0} summary for the {1} method"},
 		{"AUTO_CREATE_SEQUENCE_INSTRUCTIONS", "Check the box below to generate a login sequence which contains only this login method."},
 
 		{"CERT_CONFIG_INSTRUCTIONS", "Certificate based authentication methods which perform certificate chain validation may require " +
 								     "the specification of locations in the directory to find certificates in the chain. " +
 									 "These locations are entered under \"Certificate Search Containers\" below.  Additionally " +
 									 "such methods can be configured to validate certificates using Certificate Revocation Lists " +
 									 "(CRLs).  To validate using CRLs check the box at the bottom of this page."},
 
 		{"SUBJECT_NAMES_INSTRUCTIONS", "Enter below the subject names of certificates which are to be considered as belonging to this user."},
 		{"USER_AUTHORIZED_SEQUENCE_INSTRUCTIONS", "Select the default login sequence and authorized login sequences for this user"},
 		{"EVALUATION_INSTRUCTIONS", "To evaluate the NMAS Enterprise Edition select the \"Enable Enterprise Edition Evaluation\" below. " +
 										 "To revert to the standard edition select \"Disable Enterprise Edition Evaluation\"."},
 		{"NDS_PASSWORD_INSTRUCTIONS", "To set or change the NDS password select  \"Set Password\" and enter a password in the required text fields below. " +
 										 "To disable the existing NDS password select  \"Disable Password\"."},
 
 		// strings used in labels on panels
 		{"FILE_NAME_LABEL", "\u0424\u0430\u0439\u043B \u043A\u043E\u043D\u0444\u0438\u0433\u0443\u0440\u0430\u0446\u0438\u0438:"},
 		{"METHOD_NAME_LABEL", "Method name: "},
 		{"VENDOR_NAME_LABEL", "\u0418\u043C\u044F \u043F\u043E\u0441\u0442\u0430\u0432\u0449\u0438\u043A\u0430"},
 		{"DESCRIPTION_LABEL", "\u041E\u043F\u0438\u0441\u0430\u043D\u0438\u0435"},
 		{"GRADE_LABEL", "Grade: "},
 		{"METHOD_ID_LABEL", "Method number: "},
 		{"NAME_LABEL", "\u041F\u043E\u043B\u043D\u043E\u0435 \u0438\u043C\u044F:"},
 		{"LOGIN_SEQUENCE_LABEL", "Defined Login &Sequences: "},
 		{"SEQUENCE_GRADE_LABEL", "Sequence grade: "},
 		{"OBJECT_CREATED_LABEL", "Login method object"},
 		{"LOGIN_SEQUENCE_CREATED_LABEL", "Login sequence"},
 		{"DESCRIPTION_INFORMATION_LABEL", "Description information"},
 		{"SUPPORT_INFORMATION_LABEL", "Support information"},
 		{"SCHEMA_EXTENDED", "Schema extension"},
 		{"SNAPINS_INFO_LABEL", "ConsoleOne snapins"},
 		{"AUTO_CREATE_SEQUENCE_LABEL", "Create login sequence"},
 		{"TECHNOLOGY_PROVIDER_LABEL", "Technology provided by:"},
 		{"LOGINSEQUENCE_LABEL", "Set Default &Login Sequence"},
 		{"LOGINSEQUENCE_PANEL_LABEL", "Default Login Sequence"},
 		{"LOGINSEQUENCE_TYPE_LABEL", "Sequence Type:"},
 		{"SEARCH_LIST_CONTAINER_LABEL", "Certificate Search Containers"},
 		{"ENABLE_CRL_CHECKING_LABEL", "&Validate using Certificate Revocation Lists"},
 		{"CHECK_CRL_LABEL", "Enable CRL Checking"},
 		{"ALLOWABLE_SUBJECT_NAMES_LABEL", "Allowable Subject Names"}, 
 		{"SUBJECT_NAME_LABEL", "\u0422\u0435\u043C\u0430:"},
 		{"CLIENT_METHODS_LABEL", "Client methods: "},
 		{"SERVER_METHODS_LABEL", "Server methods: "},
 		{"DEFAULT_LOGIN_SEQUENCE_LABEL", "Default Login Sequence"},
 		{"NO_RESTRICTIONS_LABEL", "No restrictions"},
 		{"RESTRICTIONS_LABEL", "Restrict the user to the sequences authorized below"},
 		{"EVALUATION_ON_LABEL", "&Enable Enterprise Edition Evaluation"},
 		{"EVALUATION_OFF_LABEL", "&Disable Enterprise Edition Evaluation"},
 		{"ENTRY_LABEL", "Set NDS (eDirectory) password: "},
 		{"CONFIRM_LABEL", "Confirm NDS (eDirectory) password: "},
 
 		// button strings
 		{"EXPORT_METHOD_BUTTON", "&Export Method"},
 		{"DETAILS_BUTTON", "\u041F\u043E\u0434\u0440\u043E\u0431\u043D\u043E"},
 		{"OK_BUTTON", "\u041E\u041A"},
 		{"CANCEL_BUTTON", "\u041E\u0442\u043C\u0435\u043D\u0430"},
 		{"NEW_SEQUENCE_BUTTON", "&New Sequence"},
 		{"DELETE_SEQUENCE_BUTTON", "&Delete Sequence"},
 		{"ADD_PARAM_BUTTON", "&Add Parameter"},
 		{"DELETE_PARAM_BUTTON", "&Delete Parameter"},
 		{"ACCEPT_BUTTON", "\u041F\u0440\u0438\u043D\u044F\u0442\u044C"},
 		{"DECLINE_BUTTON", "\u041E\u0442\u043A\u0430\u0437\u0430\u0442\u044C\u0441\u044F"},
 		{"ADD_BTN", "\u0414\u043E&\u0431\u0430\u0432\u0438\u0442\u044C"},
 		{"DELETE_BTN", "&\u0423\u0434\u0430\u043B\u0438\u0442\u044C"},
 		{"EDIT_BTN", "&\u041F\u0440\u0430\u0432\u043A\u0430"},
 		{"UPDATE_METHOD_BTN", "&Update Method"},
 		{"DISABLE_PASSWORD_BUTTON", "\u0417\u0430\u043F\u0440\u0435\u0449\u0435\u043D\u0438\u0435 \u043F\u0430\u0440\u043E\u043B\u044F"},
 		{"SET_PASSWORD_BUTTON", "\u041F\u0430\u0440\u043E\u043B\u044C"},
 		
 		// miscellaneous strings
 		{"FILE_EXTENSION_NLM", "NetWare XLM"},
 		{"FILE_EXTENSION_WIN32", "Win32 DLL"},
 		{"CONFIG_FILE_EXTENSION", "\u0424\u0430\u0439\u043B \u043A\u043E\u043D\u0444\u0438\u0433\u0443\u0440\u0430\u0446\u0438\u0438:"},
 		{"BROWSE_BUTTON_DIMENSION", new Dimension(20, 20)},
 		{"METHOD_FILE_WIZ_SIZE", new Dimension(500, 120)},
 		{"DESCRIPTION_PANE_DIMENSION", new Dimension(200, 300)},
 		{"PROPERTY_PAGE_DIMENSION", new Dimension(640, 480)},
 		{"SUMMARY_PAGE_DIMENSION", new Dimension(640, 480)},
 		{"DESCRIPTION_PANE_FONT", new Font("\u041C\u043E\u043D\u043E\u0448\u0438\u0440\u0438\u043D\u043D\u044B\u0439", Font.PLAIN, 12)},
 		{"LOGINSEQUENCE_COMBOBOX_DIMENSION", new Dimension(120, 20)},
 
 		//Strings used in error messages
 		{"CREATE_LOGIN_METHOD_TITLE", "New Login Method"},
 		{"UPDATE_LOGIN_METHOD_TITLE", "Update Login Method"},
 		{"CREATE_POST_LOGIN_METHOD_TITLE", "New Post Login Method"},
 		{"UPDATE_POST_LOGIN_METHOD_TITLE", "Update Post Login Method"},
 		{"OBJECT_CREATE_SPI_EXCEPTION_MSG", "\u041D\u0435\u0432\u043E\u0437\u043C\u043E\u0436\u043D\u043E \u0441\u043E\u0437\u0434\u0430\u0442\u044C \u043E\u0431\u044A\u0435\u043A\u0442 \u0432\u0441\u043B\u0435\u0434\u0441\u0442\u0432\u0438\u0435 \u043F\u0440\u0435\u0434\u044B\u0434\u0443\u0449\u0435\u0439 \u043E\u0448\u0438\u0431\u043A\u0438."},
 		{"NDS_OPERATION_SPI_EXCEPTION_MSG", "Accessing Novell Directory Services failed."},
 		{"EXTEND_SCHEMA_SPI_EXCEPTION_MSG", "Attempt to extend the schema failed due to an SPIException."},
 		{"OBJECT_CREATE_VETOED_EXCETPION_MSG", "\u0421\u043E\u0437\u0434\u0430\u043D\u0438\u0435 \u043E\u0431\u044A\u0435\u043A\u0442\u0430 \u0437\u0430\u043F\u0440\u0435\u0449\u0435\u043D\u043E"},
 		{"FILE_NOT_FOUND_TITLE", "\u0424\u0430\u0439\u043B \u043D\u0435 \u043D\u0430\u0439\u0434\u0435\u043D"},
 		{"FILE_NOT_FOUND_MSG", "\u0424\u0430\u0439\u043B\u044B '%s\\%s' \u043D\u0435 \u043D\u0430\u0439\u0434\u0435\u043D\u044B."},
 		{"LICENSE_FILE_NOT_FOUND_MSG", "The license file {0} could not be found."},
 		{"METHOD_FILE_NOT_FOUND_MSG", "The configuration file references the file {0}. This file could not be found."},
 		{"CONFIG_FILE_NOT_FOUND_MSG", "The configuration file {0} could not be found."},
 		{"FILE_IO_TITLE", "\u041E\u0448\u0438\u0431\u043A\u0430 \u0412/\u0412"},
 		{"FILE_IO_MSG", "I/O error on file {0}"},
 		{"NDS_STREAM", "Directory Services Stream Attribute"},
 		{"METHOD_DETAILS_TITLE", "Method Details"},
 		{"METHOD_SIZE_MSG", "The size of the {0} is {1} bytes."},
 		{"OBJECT_CREATION_ERROR_TITLE", "\u041E\u0448\u0438\u0431\u043A\u0430 \u0441\u043E\u0437\u0434\u0430\u043D\u0438\u044F \u043E\u0431\u044A\u0435\u043A\u0442\u0430"},
 		{"OBJECT_ALREADY_EXISTS_ERROR_MSG", "\u041E\u0431\u044A\u0435\u043A\u0442 \u0442\u0438\u043F\u0430 {0} \u0443\u0436\u0435 \u0441\u0443\u0449\u0435\u0441\u0442\u0432\u0443\u0435\u0442. \u0420\u0430\u0437\u0440\u0435\u0448\u0435\u043D \u0442\u043E\u043B\u044C\u043A\u043E \u043E\u0434\u0438\u043D \u043E\u0431\u044A\u0435\u043A\u0442 \u044D\u0442\u043E\u0433\u043E \u0442\u0438\u043F\u0430. \u0418\u043C\u044F \u0441\u0443\u0449\u0435\u0441\u0442\u0432\u0443\u044E\u0449\u0435\u0433\u043E \u043E\u0431\u044A\u0435\u043A\u0442\u0430 - {1}."},
 		{"PARENT_OBJECT_ACCESS_ERROR_MSG", "\u041D\u0435\u0432\u043E\u0437\u043C\u043E\u0436\u0435\u043D \u0434\u043E\u0441\u0442\u0443\u043F \u043A \u0438\u043D\u0444\u043E\u0440\u043C\u0430\u0446\u0438\u0438 \u044D\u0442\u043E\u0433\u043E \u043D\u043E\u0432\u043E\u0433\u043E \u043E\u0431\u044A\u0435\u043A\u0442\u0430 \u0432 \u0440\u043E\u0434\u0438\u0442\u0435\u043B\u044C\u0441\u043A\u043E\u043C \u043A\u043E\u043D\u0442\u0435\u0439\u043D\u0435\u0440\u0435."},
 		{"OBJECT_REFERENCE_DN_ERROR_MSG", "\u041D\u0435\u0432\u043E\u0437\u043C\u043E\u0436\u043D\u043E \u0443\u0441\u0442\u0430\u043D\u043E\u0432\u0438\u0442\u044C \u0441\u0441\u044B\u043B\u043A\u0443 {0} \u0445\u0430\u0440\u0430\u043A\u0442\u0435\u0440\u043D\u043E\u0433\u043E \u0438\u043C\u0435\u043D\u0438 \u0434\u043B\u044F \u043D\u043E\u0432\u043E\u0433\u043E \u043E\u0431\u044A\u0435\u043A\u0442\u0430."},
 		{"OBJECT_DELETION_ERROR_TITLE", "\u041E\u0448\u0438\u0431\u043A\u0430 \u0443\u0434\u0430\u043B\u0435\u043D\u0438\u044F \u043E\u0431\u044A\u0435\u043A\u0442\u0430"},
 		{"OBJECT_DELETION_ERROR_MSG", "\u0422\u0430\u043A \u043A\u0430\u043A \u043C\u044B \u043D\u0435 \u0441\u043C\u043E\u0433\u043B\u0438 \u0441\u043E\u0437\u0434\u0430\u0442\u044C \u0441\u0441\u044B\u043B\u043A\u0443 \u0445\u0430\u0440\u0430\u043A\u0442\u0435\u0440\u043D\u043E\u0433\u043E \u0438\u043C\u0435\u043D\u0438 \u0434\u043B\u044F \u043D\u043E\u0432\u043E\u0433\u043E \u043E\u0431\u044A\u0435\u043A\u0442\u0430 {0}, \u0438\u043C\u0435\u044E\u0449\u0435\u0433\u043E \u0438\u043C\u044F {1}, \u043C\u044B \u043F\u044B\u0442\u0430\u043B\u0438\u0441\u044C \u0443\u0434\u0430\u043B\u0438\u0442\u044C \u043E\u0431\u044A\u0435\u043A\u0442. \u041F\u0440\u043E\u0438\u0437\u043E\u0448\u0435\u043B \u0441\u0431\u043E\u0439 \u043E\u043F\u0435\u0440\u0430\u0446\u0438\u0438 \u0443\u0434\u0430\u043B\u0435\u043D\u0438\u044F. \u0423\u0434\u0430\u043B\u0438\u0442\u0435 \u043E\u0431\u044A\u0435\u043A\u0442 \u0432\u0440\u0443\u0447\u043D\u0443\u044E."},
 		{"OBJECT_NAME_ALREADY_USED_TITLE", "\u041A\u043E\u043D\u0444\u043B\u0438\u043A\u0442 \u0438\u043C\u0435\u043D \u043E\u0431\u044A\u0435\u043A\u0442\u043E\u0432"},
 		{"OBJECT_NAME_ALREADY_USED_MSG", "\u041E\u0431\u044A\u0435\u043A\u0442 \u0441 \u0438\u043C\u0435\u043D\u0435\u043C {0} \u0443\u0436\u0435 \u0441\u0443\u0449\u0435\u0441\u0442\u0432\u0443\u0435\u0442 \u0432 \u0432\u044B\u0431\u0440\u0430\u043D\u043D\u043E\u043C \u043A\u043E\u043D\u0442\u0435\u0439\u043D\u0435\u0440\u0435. \u041E\u0431\u044A\u0435\u043A\u0442\u044B, \u0432\u0445\u043E\u0434\u044F\u0449\u0438\u0435 \u0432 \u043E\u0434\u0438\u043D \u043A\u043E\u043D\u0442\u0435\u0439\u043D\u0435\u0440, \u0434\u043E\u043B\u0436\u043D\u044B \u0438\u043C\u0435\u0442\u044C \u0443\u043D\u0438\u043A\u0430\u043B\u044C\u043D\u044B\u0435 \u0438\u043C\u0435\u043D\u0430."},
 		{"SEQUENCE_NAME_ALREADY_USED_TITLE", "Login Sequence Name Conflict"},
 		{"SEQUENCE_NAME_ALREADY_USED_MSG", "A login sequence with the name {0} already exists. Each defined login sequence must have a unique name. Login sequence names are case insensitive."},
 		{"DELETE_LOGIN_SEQUENCE_TITLE", "Delete Login Sequence"},
 		{"DELETE_LOGIN_SEQUENCE_MSG", "Do you want to delete the {0} login sequence?"},
 		{"LICENSE_FILE_FAILURE_TITLE", "License File Error"},
 		{"LICENSE_FILE_FAILURE_MSG", "Due to problems with the license file this method cannot be installed."},
 		{"CONFIG_FILE_ERROR_TITLE", "Method Configuration File Errors"},
 		{"CONFIG_FILE_ERROR_HEADER_MSG", "The following errors found in the method configuration file prevent the method from being installed. "
 			+ "Please contact the method vendor to resolve these issues."},
 		{"OBJECT_NAME_TOO_LONG_TITLE", "Directory Object Name Too Long"},
 		{"OBJECT_NAME_TOO_LONG_MSG", "The proposed method name \"{0}\" exceeds the maximum allowable length of 64 characters."},
 		{"SEQUENCE_EMPTY_TITLE", "Empty Login Sequence Detected"},
 		{"SEQUENCE_EMPTY_MSG", "The login sequence \"{0}\" has no methods associated with it.  This sequence will not be saved."},
 		{"SEQUENCE_EMPTY_TITLE", "Empty Login Sequence Detected"},
 		{"SEQUENCE_EMPTY_MSG", "The the following login sequences have no methods associated with them: \n{0}. "
 											+ "\nAssociate a method with each sequence or delete the sequence."},
 		{"METHOD_IN_USE_TITLE", "Login Method In Use"},
 		{"METHOD_IN_USE_MSG", "The login method \"{0}\" is in use. The method must be removed from all login sequences before it can be deleted. "
 											+ "The method is in use by the following sequences:\n"},
 		{"METHOD_RENAME_PROHIBITED_TITLE", "Rename Login Method Object"},
 		{"METHOD_RENAME_PROHIBITED_MSG", "Renaming of Login Method Objects is prohibited. The login method object may be deleted and then "
 											+ "the login method may be re-installed under a different name."},
 		{"OBJECT_LOOKUP_FAILURE_TITLE", "Object Lookup Failure"},
 		{"OBJECT_LOOKUP_FAILURE_MSG", "Failed to find the \"{0}\" object. Operation aborted."},
 		{"LOGO_LOAD_ERROR_TITLE", "Logo Display Error"},
 		{"LOGO_LOAD_ERROR_MSG", "There was an error retrieving the logo from the file {0}."},
 		{"NAME_TOO_LONG_TITLE", "\"\u0421\u043B\u0438\u0448\u043A\u043E\u043C \u0434\u043B\u0438\u043D\u043D\u043E\u0435 \u0438\u043C\u044F: %s\n\""},
 		{"NAME_TOO_LONG_MSG", "The name is too long. The maximum name length is {0} characters"},
 		{"ILLEGAL_CHARACTER_USED_TITLE", "Illegal Character Error"},
 		{"ILLEGAL_CHARACTER_USED_MSG", "The name selected \"{0}\" contains an illegal character. Illegal characters include "
 										+ "\" '<' '>' '{' '}' '.' ':' ',' ';' '\\' '/' ''' '`' '\"' '|' '@' \"."},
 		{"FILENAME_ALREADY_EXISTS_TITLE", "\u0424\u0430\u0439\u043B \u0441\u0443\u0449\u0435\u0441\u0442\u0432\u0443\u0435\u0442"},
 		{"FILENAME_ALREADY_EXISTS_MSG", "A file already exists by the name \n \"{0}\" \n "
 										+ "Are you sure you want to overwrite the file?"},
 		{"ILLEGAL_POST_LOGIN_METHOD_TYPE", "Login Methods must be installed in the Login Method Container rather than "
 										+ "in the Post Login Methods Container"},
 		{"ILLEGAL_LOGIN_METHOD_TYPE", "Post Login Methods must be installed in the Post Login Method Container rather than "
 										+ "the Login Methods Container"},
 		{"RELOAD_CONSOLEONE_TITLE", "Reload ConsoleOne"},
 		{"RELOAD_CONSOLEONE_MSG", "New snapins were installed to support the {0} method.  ConsoleOne must be restarted "
 										+ "before these snapins will load."},
 		{"UPDATE_METHOD_ERROR_TITLE", "Update Method Error"},
 		{"UPDATE_METHOD_FAILED_MSG", "The update method process failed to update the directory"},
 		{"UPDATE_METHOD_NUMBER_MISMATCH_MSG", "The method number stored in the directory does not match the method number in the configuration file. "
 										+ "The update method process will not proceed"},
 		{"DEFAULT_SEQUENCE_MODIFIED_TITLE", "Default Login Sequence Modified"},
 		{"DEFAULT_SEQUENCE_MODIFIED_MSG", "Because the sequence \"{0}\" is no longer authorized the \"{1}\" sequence has been selected "
 										+ "as the default login sequence for this user"},
 		{"UNEQUAL_PASSWORD_ERROR_TITLE", "Entered Password Error"},
 		{"UNEQUAL_PASSWORD_ERROR_MSG", "\u0412\u0432\u0435\u0434\u0435\u043D\u043D\u044B\u0435 \u043F\u0430\u0440\u043E\u043B\u0438 \u043D\u0435 \u0441\u043E\u0432\u043F\u0430\u0434\u0430\u044E\u0442."},
 		{"SUBJECT_NAME_EXISTS_TITLE", "Subject Name Exists"},
 		{"SUBJECT_NAME_EXISTS_MSG", "The subject name \"{0}\" already exists in the allowable subject names list"},
 		{"SYSTEM_DRIVE", "C"},
     };
 }
