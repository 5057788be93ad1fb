/*
 * Supplies the Japanese-locale display strings, plus a few AWT sizes and one font, for the NMAS
 * snap-in screens, wizards, buttons and error dialogs through the standard ResourceBundle lookup.
 * Both getContents and the base class read one static array, which is built once when the class
 * initializes. Many values are still English, and only some are translated into Japanese. Most
 * values are Strings, but the size and font rows hold Dimension and Font objects. Callers must
 * fetch those rows with getObject and a cast, because getString throws ClassCastException on a
 * non-String value.
 */
package com.novell.service.security.nmas;

import java.awt.Dimension;
import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * Japanese-locale table for the NMAS snap-in strings and UI sizes. ResourceBundle.getBundle picks
 * it for a "ja" locale by its "_ja" suffix, so the class name must keep that suffix. A key that is
 * absent here is looked up in the parent bundle of the chain, and a MissingResourceException is
 * thrown only when no bundle in the chain has the key. A key that is present always wins, even
 * when its value is the empty string, as with "UNKNOWN_DESCRIPTION" and
 * "Snapin-Collection-Vendor-Support-Phone". Keys match exactly and are case-sensitive, so every
 * caller must use each key as spelled here. Renaming a key breaks every lookup that uses the old
 * spelling.
 */
public class NMASResourceBundle_ja extends ListResourceBundle {
	/**
	 * ListResourceBundle calls this method when it first needs a key and copies the rows into its
	 * own lookup map. Edits made to the array after that point are not seen by the bundle. Every
	 * row must hold a non-null String key at index 0 and a non-null value at index 1. A null in
	 * either place makes that first load throw NullPointerException.
	 */
	public java.lang.Object[][] getContents()
	{
		// Every call returns the same shared static array. A caller that writes into it changes
		// the table for all later readers.
		return nmasContents;
	}//end getContents()

	/**
	 * Each row pairs a key with its value. When a key appears in two rows, as SEQUENCE_EMPTY_TITLE
	 * and SEQUENCE_EMPTY_MSG do, the later row replaces the earlier one in the bundle's map, so
	 * SEQUENCE_EMPTY_MSG resolves to the multi-sequence text. The Dimension objects are mutable
	 * and shared, so a caller that changes one changes it for every later lookup. Most messages
	 * use {0}/{1} placeholders: with MessageFormat, "{0} summary for the {1} method" and arguments
	 * "Installation" and "X" give "Installation summary for the X method". FILE_NOT_FOUND_MSG and
	 * NAME_TOO_LONG_TITLE use %s instead.
	 */
	private static final Object[][] nmasContents = {

		// Snapin Collection Information
			{ "Snapin-Collection-Name"                        , "Novell NMAS Snapin" },
			{ "Snapin-Collection-Description"                 , "Novell Modular Authentication Service Snapin" },
			{ "Snapin-Collection-Copyright"                   , "Copyright (c) 2001 Example Software, Inc.  All Rights Reserved." },
			{ "Snapin-Collection-Vendor-Name"                 , "Example Software, Inc." },
			{ "Snapin-Collection-Vendor-Address"              , "100 Sample Street, Springfield, XX  00000-0000" },
			{ "Snapin-Collection-Vendor-Support-URL"          , "www.vendor.example/products/nmas" },
			{ "Snapin-Collection-Vendor-Support-Phone"        , "" },

   //snapin titles
			{ "LOGIN_METHOD_CONTAINER_SNAPIN_NAME"      , "Login Method Container Snapin" },
			{ "LOGIN_METHOD_CONTAINER_CREATOR_SNAPIN_DESCRIPTION"      , "Creates the Login Method Container" },
			{ "LOGIN_METHOD_CONTAINER_PROPERTY_SNAPIN_DESCRIPTION"      , "View/Edit the Login Method Container" },
			{ "LOGIN_METHOD_OBJECT_SNAPIN_NAME" , "Login Method Snapin" },
			{ "LOGIN_METHOD_OBJECT_SNAPIN_CREATOR_DESCRIPTION" , "Creates the Login Method Object" },
			{ "LOGIN_METHOD_OBJECT_SNAPIN_PROPERTY_DESCRIPTION" , "Views properties of the Login Method Object" },
			{ "LOGIN_METHOD_OBJECT_CONFIGURATION_DESCRIPTION" , "Views and edits the configuration for the login method" },
			{ "LOGIN_METHOD_OBJECT_SUPPORT_DESCRIPTION" , "Views the support information for the login method" },
			{ "LOGIN_METHOD_OBJECT_LISTENER_DESCRIPTION" , "Listens for events on Login Method Objects" },

   //snapin titles
			{ "POST_LOGIN_METHOD_OBJECT_SNAPIN_CREATOR_DESCRIPTION" , "Creates the Post Login Method Object" },

    //Login Policy Object Snapins
			{ "LOGIN_POLICY_SNAPIN_NAME", "Login Policy Snapin" },
			{ "LOGIN_POLICY_SNAPIN_CREATOR_DESCRIPTION", "Creates the Login Policy Object" },
			{ "LOGIN_POLICY_SNAPIN_PROPERTY_DESCRIPTION", "View/Edit the Login Policy Object" },

	  // Login Sequence Snapins
			{ "LOGINSEQUENCE_SNAPIN_NAME", "Default Login Sequence Snapin" },
			{ "LOGINSEQUENCE_METHOD_SNAPIN_DESCRIPTION", "Select the Default Login Sequence" },

    // User Authorized Subject Names Snapins
       		{ "USER_SUBJECT_NAME_SNAPIN", "Allowable User Certificate Subject Names Snapin" },
			{ "USER_SUBJECT_NAME_SNAPIN_DESCRIPTION", "Allows for the specification of acceptable certificate subject names for the user" },

    // Enterprise Edition Evaluation Snapins
       		{ "EVALUATION_SNAPIN_NAME", "Enterprise Edition Evaluation Snapin" },
			{ "EVALUATION_SNAPIN_DESCRIPTION", "Allows users to enable Enterprise Edition Evaluabtion mode" },

    // NDS Password Snapins
			{ "NDSPASSWORD_SNAPIN_NAME", "Disable NDS Password Snapin" },
			{ "NDSPASSWORD_SNAPIN_DESCRIPTION", "Disables the NDS Password for a user or a group of users" },

      // Container Titles
			{ "LOGIN_POLICY_OBJECT_NAME" , "Login Policy Object" },
			{ "LOGIN_METHOD_OBEJCT_NAME" , "Login Method Object" },
			{ "LOGIN_METHOD_CONTAINER_OBJECT_NAME" , "Login Method Container Object" },
			{ "POST_LOGIN_METHOD_CONTAINER_OBJECT_NAME" , "Post Login Method Container Object" },
			{ "SECURITY_OBJECT_NAME" ,"Security Object"},

			// Tabpage titles
			{ "GENERAL_TAB"        , "一般" },
			{ "DESCRIPTION_TAB"    , "説明" },
			{ "LOGIN_SEQUENCE_TAB" , "Login Sequences" },
			{ "ADVANCED_TAB"       , "詳細"},
		    { "LOGIN_CONFIGURATION_TAB" , "環境設定"},
			{ "SUPPORT_TAB"         , "サポート"},
			{ "SECURITY_TAB"        , "セキュリティ" },
			{ "CERTIFICATE_TAB" , "証明書"},
			{ "CONFIGURATION_TAB" , "環境設定"},
			{ "SUBJECT_NAMES_TAB" , "Certificate Subject Names"},
			{ "LOGIN_SEQUENCES_TAB" , "Login Sequences"},
			{ "EVALUATION_TAB" , "Evaluation"},
			{ "LOGIN_METHODS_TAB" , "Login Methods"},
			{ "NDS_PASSWORD_TAB" , "\"NDSパスワード: \""},

   //Titles for various dialogs
			{ "CONFIG_FILE_SECLECTOR_TITLE" , "Select the Method Configuration File" },
			{ "SAVE_METHOD_TITLE" , "Save Method to File" },
			{ "NEW_LOGIN_METHOD_CONTAINER_TITLE" , "New Login Method Container" },
			{ "NEW_POST_LOGIN_METHOD_CONTAINER_TITLE" , "New Post Login Method Container" },
			{ "NEW_LOGIN_POLICY_OBJECT_TITLE" , "New Login Policy Object" },
			{ "CREATE_SUMMARY_DIALOG_TITLE" , "Login Method Installation Summary" },
			{ "UPDATE_SUMMARY_DIALOG_TITLE" , "Login Method Update Summary" },

			{ "CREATE_LOGIN_SEQUENCE_TITLE" , "Create Login Sequence" },
			{ "AVAILABLE_LOGIN_SEQUENCES_TITLE" , "Available Sequences" },
			{ "AUTHORIZED_LOGIN_SEQUENCES_TITLE" , "Authorized Sequences" },

	//Labels for summary dialog and method detail pages
			{ "METHOD_TILE" , "方法" },
			{ "METHOD_SIZE_TILE" , "Method status" },
			{ "METHOD_NAME_TITLE" , "Method name" },
			{ "METHOD_VENDOR_TITLE" , "Method vendor" },
			{ "METHOD_CLIENT_WINNT_TITLE" , "Login Client Method Win32" },
			{ "METHOD_SERVER_WINNT_TITLE" , "Login Server Method Win32" },
			{ "METHOD_CLIENT_NETWARE_TITLE" , "Login Client Method NetWare" },
			{ "METHOD_SERVER_NETWARE_TITLE" , "Login Server Method NetWare" },
			{ "METHOD_CLIENT_SOLARIS_TITLE" , "Login Client Method Solaris" },
			{ "METHOD_SERVER_SOLARIS_TITLE" , "Login Server Method Solaris" },
			{ "METHOD_CLIENT_LINUX_TITLE" , "Login Client Method Linux" },
			{ "METHOD_SERVER_LINUX_TITLE" , "Login Server Method Linux" },
			{ "METHOD_DESCRIPTION_TITLE" , "Method description" },

			{ "AVAILABLE_LOGIN_METHODS_TITLE" , "Available Login Methods" },
			{ "AVAILABLE_POST_LOGIN_METHODS_TITLE" , "Available Post-Login Methods" },
			{ "LOGIN_METHODS_SELECTED_TITLE" , "Selected Login Methods" },
			{ "POST_LOGIN_METHODS_SELECTED_TITLE" , "Selected Post-Login Methods" },

			{ "NEW_LOGIN_SEQUENCE_TITLE" , "New Login Sequence" },
			{ "ALLOWABLE_SUBJECT_NAMES_TITLE"  , "Allowable Certificate Subject Names" },
			{ "METHOD_SIZE" , "バイト"},
			{ "METHOD_NOT_PRESENT" , "なし" },
			{ "UNKNOWN_VENDOR" , "Unknown vendor" },
			{ "UNKNOWN_DESCRIPTION" , "" },
			{ "CREATED" , "作成日" },
			{ "INSTALLED" , "インストール済み"},
			{ "INSTALLATION" , "インストール"},
			{ "INSTALLED_SNAPIN" , "Installed - Restart ConsoleOne to load snapins"},
			{ "FAILED" , "失敗"},
			{ "NOT_PROVIDED" , "Not provided"},
			{ "NOT_REQUESTED" , "Not requested"},
			{ "UPDATED" , "更新済み"},
			{ "UPDATE" , "更新"},
			{ "NOT_APPLICABLE" , "適応されません"},
			{ "SEQUENCETYPE_AND" , "AND" },
			{ "SEQUENCETYPE_OR" , "OR" },
			{ "WIN32_OS" , "WIN95" },
			{ "NETWARE_OS" , "NetWare" },
			{ "SOLARIS_OS" , "Solaris" },
			{ "LINUX_OS" , "LINUX" },

//Wizard Instructions

			{"CONFIG_FILE_INSTRUCT" , "Specify the login method configuration file.\nThe configuration file is in the same directory as the method to be installed. It is usually called 'config.txt'"},
			{"METHOD_NAME_INSTRUCT" , "Method properties from the configuration file. The method name will be used as the object name in the directory. You may change the method name."},
			{"LMO_PROPERTY_PAGE_INSTRUCT", "Login method properties:"},
			{"AVAILABLE_METHODS_INSTRUCT" , "Modules provided for this method:"},
			{"METHOD_CONFIGURATION_INSTRUCT", "The configuration parameters for this login method are displayed below"},
			{"LICENSE_INSTRUCTIONS", "Read and accept the license agreement and then hit the next button or hit the back button"},
			{"SUPPORT_INSTRUCTIONS", "Login method vendor support information"},
			{"SUMMARY_INSTRUCTIONS", "{0} summary for the {1} method"},
			{"AUTO_CREATE_SEQUENCE_INSTRUCTIONS", "Check the box below to generate a login sequence which contains only this login method."},
			{"CERT_CONFIG_INSTRUCTIONS", "Certificate based authentication methods which perform certificate chain validation may require the specification of locations in the directory to find certificates in the chain. These locations are entered under \"Certificate Search Containers\" below.  Additionally such methods can be configured to validate certificates using Certificate Revocation Lists (CRLs).  To validate using CRLs check the box at the bottom of this page."},
			{"SUBJECT_NAMES_INSTRUCTIONS", "Enter below the subject names of certificates which are to be considered as belonging to this user."},
			{"USER_AUTHORIZED_SEQUENCE_INSTRUCTIONS", "Select the default login sequence and authorized login sequences for this user"},
			{"EVALUATION_INSTRUCTIONS", "To evaluate the NMAS Enterprise Edition select the \"Enable Enterprise Edition Evaluation\" below. To revert to the standard edition select \"Disable Enterprise Edition Evaluation\"."},
			{"NDS_PASSWORD_INSTRUCTIONS", "To set or change the NDS password select  \"Set Password\" and enter a password in the required text fields below. To disable the existing NDS password select  \"Disable Password\"."},

//Lables for labels and various text entries
			{"FILE_NAME_LABEL", "環境設定ファイル:"},
			{"METHOD_NAME_LABEL" , "Method name: "},
			{"VENDOR_NAME_LABEL" , "ベンダ名" },
			{"DESCRIPTION_LABEL" , "説明" },
			{"GRADE_LABEL" , "Grade: " },
			{"METHOD_ID_LABEL" , "Method number: " },
			{"NAME_LABEL", "名前:"},
			{"LOGIN_SEQUENCE_LABEL" , "Defined Login &Sequences: " },
			{"SEQUENCE_GRADE_LABEL", "Sequence grade: " },
			{"OBJECT_CREATED_LABEL" , "Login method object" },
			{"LOGIN_SEQUENCE_CREATED_LABEL" , "Login sequence" },
			{"DESCRIPTION_INFORMATION_LABEL" , "Description information" },
			{"SUPPORT_INFORMATION_LABEL" , "Support information" },
			{"SCHEMA_EXTENDED" , "Schema extension" },
			{"SNAPINS_INFO_LABEL" , "ConsoleOne snapins" },
			{"AUTO_CREATE_SEQUENCE_LABEL" , "Create login sequence" },
			{"TECHNOLOGY_PROVIDER_LABEL" , "Technology provided by:" },
			{"LOGINSEQUENCE_LABEL", "Set Default &Login Sequence"},
			{"LOGINSEQUENCE_PANEL_LABEL", "Default Login Sequence"},
			{"LOGINSEQUENCE_TYPE_LABEL", "Sequence Type:"},
			{"SEARCH_LIST_CONTAINER_LABEL" , "Certificate Search Containers" },
			{"ENABLE_CRL_CHECKING_LABEL" , "&Validate using Certificate Revocation Lists" },
			{"CHECK_CRL_LABEL" , "Enable CRL Checking" },
			{"ALLOWABLE_SUBJECT_NAMES_LABEL" , "Allowable Subject Names" },
			{"SUBJECT_NAME_LABEL" , "所有者名:" },
			{"CLIENT_METHODS_LABEL" , "Client methods: "},
			{"SERVER_METHODS_LABEL", "Server methods: "},
			{"DEFAULT_LOGIN_SEQUENCE_LABEL", "Default Login Sequence"},
			{"NO_RESTRICTIONS_LABEL" , "No restrictions"},
			{"RESTRICTIONS_LABEL" , "Restrict the user to the sequences authorized below"},
			{"EVALUATION_ON_LABEL" , "&Enable Enterprise Edition Evaluation"},
			{"EVALUATION_OFF_LABEL" , "&Disable Enterprise Edition Evaluation"},
			{"ENTRY_LABEL" , "Set NDS (eDirectory) password: "},
			{"CONFIRM_LABEL" , "Confirm NDS (eDirectory) password: "},

//Button labels
		   	{"EXPORT_METHOD_BUTTON" , "&Export Method" },
		   	{"DETAILS_BUTTON" , "詳細" },
			{"OK_BUTTON"              , "OK" },
			{"CANCEL_BUTTON"          , "キャンセル"},
			{"NEW_SEQUENCE_BUTTON"  , "&New Sequence"},
			{"DELETE_SEQUENCE_BUTTON"  , "&Delete Sequence"},
			{"ADD_PARAM_BUTTON"     , "&Add Parameter"},
			{"DELETE_PARAM_BUTTON"  , "&Delete Parameter"},
			{"ACCEPT_BUTTON" , "受諾"},
			{"DECLINE_BUTTON" , "拒否"},

	    	{"ADD_BTN", "追加(&A)"},
			{"DELETE_BTN", "削除"},
			{"EDIT_BTN", "編集(&E)"},
			{"UPDATE_METHOD_BTN" , "&Update Method" },
			{"DISABLE_PASSWORD_BUTTON" , "使用不可パスワード"},
			{"SET_PASSWORD_BUTTON" , "パスワードの設定"},

//      Misc. Strings
            {"FILE_EXTENSION_NLM" , "NetWare XLM"},
            {"FILE_EXTENSION_WIN32" , "Win32 DLL"},
            {"CONFIG_FILE_EXTENSION" , "環境設定ファイル:"},

			//Non Externalized Resources
		    {"BROWSE_BUTTON_DIMENSION", new Dimension(20, 20)},
		  	{"METHOD_FILE_WIZ_SIZE", new Dimension(500,120)},
			{"DESCRIPTION_PANE_DIMENSION" , new Dimension (200, 300)},
			{"PROPERTY_PAGE_DIMENSION" , new Dimension (640, 480)},
			{"SUMMARY_PAGE_DIMENSION" , new Dimension (640, 480)},
		  	{"DESCRIPTION_PANE_FONT", new Font("モノスペース", Font.PLAIN, 12)},
		  	{"LOGINSEQUENCE_COMBOBOX_DIMENSION", new Dimension(120, 20)},
			{"CREATE_LOGIN_METHOD_TITLE" , "New Login Method" },
			{"UPDATE_LOGIN_METHOD_TITLE" , "Update Login Method" },
			{"CREATE_POST_LOGIN_METHOD_TITLE" , "New Post Login Method" },
			{"UPDATE_POST_LOGIN_METHOD_TITLE" , "Update Post Login Method" },

			    //Error Messages
		//Exception Handling Messages
			{"OBJECT_CREATE_SPI_EXCEPTION_MSG" ,"上記エラーのため、オブジェクトを作成できません。"},
			{"NDS_OPERATION_SPI_EXCEPTION_MSG" , "Accessing Novell Directory Services failed."},
			{"EXTEND_SCHEMA_SPI_EXCEPTION_MSG" , "Attempt to extend the schema failed due to an SPIException."},
			{"OBJECT_CREATE_VETOED_EXCETPION_MSG" ,"オブジェクトの作成が拒否されました。"},
			{"FILE_NOT_FOUND_TITLE" , "ファイルが見つかりません"},
			{"FILE_NOT_FOUND_MSG" , "ファイル「%s\\%s」を検出できませんでした"},
		    {"LICENSE_FILE_NOT_FOUND_MSG" , "The license file {0} could not be found."},
		    {"METHOD_FILE_NOT_FOUND_MSG" , "The configuration file references the file {0}. This file could not be found."},
		    {"CONFIG_FILE_NOT_FOUND_MSG" , "The configuration file {0} could not be found." },
			{"FILE_IO_TITLE" , "I/Oエラー"},
			{"FILE_IO_MSG" , "I/O error on file {0}"},
			{"NDS_STREAM", "Directory Services Stream Attribute"},
			{"METHOD_DETAILS_TITLE" , "Method Details"},
			{"METHOD_SIZE_MSG" , "The size of the {0} is {1} bytes." },
			{"OBJECT_CREATION_ERROR_TITLE" , "オブジェクト作成エラー" },
			{"OBJECT_ALREADY_EXISTS_ERROR_MSG" , "タイプ {0} のオブジェクトはすでに存在しています。このタイプのオブジェクトは1つだけ許可されます。既存オブジェクトの名前は {1} です。"},
			{"PARENT_OBJECT_ACCESS_ERROR_MSG" , "この新しいオブジェクトのペアレントコンテナに関する情報にアクセスできません。"},
			{"OBJECT_REFERENCE_DN_ERROR_MSG" , "新しいオブジェクトに対して完全識別名のリファレンス {0} を設定できません。"},
			{"OBJECT_DELETION_ERROR_TITLE" , "オブジェクト削除エラー"},
            {"OBJECT_DELETION_ERROR_MSG" , "新規オブジェクト {0} (名前 {1}) への完全識別名のリファレンスを作成できなかったため、オブジェクトを削除しようとしましたが、削除操作に失敗しました。このオブジェクトを手動で削除してください。"},
			{"OBJECT_NAME_ALREADY_USED_TITLE" , "Object Name Conflict" },
			{"OBJECT_NAME_ALREADY_USED_MSG" , "An object with the name {0} already exists in the selected container. Objects within a container must have unique names."},
         	{"SEQUENCE_NAME_ALREADY_USED_TITLE" , "Login Sequence Name Conflict"},
            {"SEQUENCE_NAME_ALREADY_USED_MSG" , "A login sequence with the name {0} already exists. Each defined login sequence must have a unique name. Login sequence names are case insensitive."},
    	 	{"DELETE_LOGIN_SEQUENCE_TITLE" , "Delete Login Sequence"},
			{"DELETE_LOGIN_SEQUENCE_MSG" , "Do you want to delete the {0} login sequence?"},
   		    {"LICENSE_FILE_FAILURE_TITLE", "License File Error"},
		    {"LICENSE_FILE_FAILURE_MSG" , "Due to problems with the license file this method cannot be installed." },
		    {"CONFIG_FILE_ERROR_TITLE", "Method Configuration File Errors"},
		    {"CONFIG_FILE_ERROR_HEADER_MSG", "The following errors found in the method configuration file prevent the method from being installed. Please contact the method vendor to resolve these issues."},
    	  	{"OBJECT_NAME_TOO_LONG_TITLE" , "Directory Object Name Too Long"},
    	  	{"OBJECT_NAME_TOO_LONG_MSG", "The proposed method name \"{0}\" exceeds the maximum allowable length of 64 characters."},
    	  	{"SEQUENCE_EMPTY_TITLE" , "Empty Login Sequence Detected"},
    	  	{"SEQUENCE_EMPTY_MSG", "The login sequence \"{0}\" has no methods associated with it.  This sequence will not be saved."},
    	  	{"SEQUENCE_EMPTY_TITLE" , "Empty Login Sequence Detected"},
    	  	{"SEQUENCE_EMPTY_MSG", "The the following login sequences have no methods associated with them: \n{0}. \nAssociate a method with each sequence or delete the sequence."},
    	  	{"METHOD_IN_USE_TITLE", "Login Method In Use"},
    	  	{"METHOD_IN_USE_MSG", "The login method \"{0}\" is in use. The method must be removed from all login sequences before it can be deleted. The method is in use by the following sequences:\n"},
    	  	{"METHOD_RENAME_PROHIBITED_TITLE", "Rename Login Method Object"},
    	  	{"METHOD_RENAME_PROHIBITED_MSG", "Renaming of Login Method Objects is prohibited. The login method object may be deleted and then the login method may be re-installed under a different name." },
    	  	{"OBJECT_LOOKUP_FAILURE_TITLE" , "Object Lookup Failure" },
    	  	{"OBJECT_LOOKUP_FAILURE_MSG" , "Failed to find the \"{0}\" object. Operation aborted." },
    	  	{"LOGO_LOAD_ERROR_TITLE" , "Logo Display Error" },
    	  	{"LOGO_LOAD_ERROR_MSG" , "There was an error retrieving the logo from the file {0}."},
    	  	{"NAME_TOO_LONG_TITLE" , "\"名前が長すぎます: %s\n\""},
    	  	{"NAME_TOO_LONG_MSG" , "The name is too long. The maximum name length is {0} characters"},
	  		{"ILLEGAL_CHARACTER_USED_TITLE" , "Illegal Character Error"},
	  		{"ILLEGAL_CHARACTER_USED_MSG" , "The name selected \"{0}\" contains an illegal character. Illegal characters include \" '<' '>' '{' '}' '.' ':' ',' ';' '\\' '/' ''' '`' '\"' '|' '@' \"."},
        	{"FILENAME_ALREADY_EXISTS_TITLE" , "ファイルが存在します"},
            {"FILENAME_ALREADY_EXISTS_MSG" , "A file already exists by the name \n \"{0}\" \n Are you sure you want to overwrite the file?"},
			{"ILLEGAL_POST_LOGIN_METHOD_TYPE", "Login Methods must be installed in the Login Method Container rather than in the Post Login Methods Container"},
            {"ILLEGAL_LOGIN_METHOD_TYPE" , "Post Login Methods must be installed in the Post Login Method Container rather than the Login Methods Container"},
            {"RELOAD_CONSOLEONE_TITLE" , "Reload ConsoleOne" },
            {"RELOAD_CONSOLEONE_MSG" , "New snapins were installed to support the {0} method.  ConsoleOne must be restarted before these snapins will load."},
            {"UPDATE_METHOD_ERROR_TITLE" , "Update Method Error"},
            {"UPDATE_METHOD_FAILED_MSG" , "The update method process failed to update the directory"},
			{"UPDATE_METHOD_NUMBER_MISMATCH_MSG", "The method number stored in the directory does not match the method number in the configuration file. The update method process will not proceed"},
			{"DEFAULT_SEQUENCE_MODIFIED_TITLE", "Default Login Sequence Modified"},
			{"DEFAULT_SEQUENCE_MODIFIED_MSG", "Because the sequence \"{0}\" is no longer authorized the \"{1}\" sequence has been selected as the default login sequence for this user" },
			{"UNEQUAL_PASSWORD_ERROR_TITLE", "Entered Password Error"},
			{"UNEQUAL_PASSWORD_ERROR_MSG", "入力された2つのパスワードは一致しません。"},
			{"SUBJECT_NAME_EXISTS_TITLE", "Subject Name Exists"},
			{"SUBJECT_NAME_EXISTS_MSG", "The subject name \"{0}\" already exists in the allowable subject names list"},
// system resources
			{"SYSTEM_DRIVE", "C"}
		};
    }//end class
