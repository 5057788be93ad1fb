/*
 * Supplies a fixed table of Korean-locale resources as key/value pairs: window and dialog titles,
 * tab names, labels, button captions, instructions, progress and error messages, plus a few layout
 * sizes and one font. `ResourceBundle.getBundle` picks this class when the requested locale is
 * Korean. `ListResourceBundle` then calls `getContents` once and indexes the rows by key. Callers
 * fetch each value by its key string, and some message texts carry numbered placeholders for them
 * to fill in.
 */
package com.novell.service.security.nmas;

import java.awt.Dimension;
import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * Because the class name ends in `_ko`, `ResourceBundle.getBundle` selects it for Korean locales
 * and creates it through the implicit public no-argument constructor. Lookup, key enumeration and
 * fallback come from `ListResourceBundle`, so `getContents` is the only member a subclass must
 * supply. A key missing here is searched for in any parent bundles that `getBundle` attached. A
 * key found in none of them makes `getObject` or `getString` throw `MissingResourceException`.
 */
public class NMASResourceBundle_ko extends ListResourceBundle {
    /**
     * `ListResourceBundle` calls this lazily, on the first key lookup or key enumeration. It
     * copies the rows into a map that it caches, so later lookups do not call this method again.
     * Every row must be a two-element array with a `String` key first and a non-null value second;
     * a null key or value makes loading throw `NullPointerException`. When a key appears in more
     * than one row, each put replaces the earlier value, so the row that comes later in the array
     * is the one callers see.
     */
    public Object [][] getContents() {
    // Hands back the shared static array itself rather than a copy. Every instance of this bundle
    // loads the same rows and the same value objects, so anything that alters the array or its
    // rows changes what every instance later loads.
    return contents;
        }
    
    /**
     * Each row is one key and its value, grouped by the block comments into snapin text, tab
     * names, titles, instructions, labels, buttons, sizes, a font and error dialogs. Most values
     * are `String`s and can be fetched with `getString`. The `Dimension` and `Font` rows must be
     * fetched with `getObject` and cast, because `getString` casts to `String` and throws
     * `ClassCastException` for a key such as `PROPERTY_PAGE_DIMENSION`. These objects are created
     * once and handed to every caller, and `Dimension` has public mutable fields. A caller that
     * resizes the 640 by 480 size would change it for all later lookups. Texts with `{0}` and
     * `{1}` use `java.text.MessageFormat` placeholder syntax. For example, `SUMMARY_INSTRUCTIONS`
     * formatted with `"Installation"` and `"Password"` yields "Installation summary for the
     * Password method".
     */
    static private final Object[][] contents =
    {
        /** snapin collection text */
        
        { "Snapin-Collection-Name", "Novell NMAS Snapin" },
        { "Snapin-Collection-Description", "Novell Modular Authentication Service Snapin" },
        { "Snapin-Collection-Copyright", "CoPyRiGhT=(c) 1998 Example Software Corp.  All Rights Reserved." },
        { "Snapin-Collection-Vendor-Name", "Example Software Corp." },
        { "Snapin-Collection-Vendor-Address", "100 Example Way, Springfield, XX  00000-0000" },
        { "Snapin-Collection-Vendor-Support-URL", "www.vendor.example/products/nmas" },
        { "Snapin-Collection-Vendor-Support-Phone", "" },
        
        /**  snapin creator/property page text */
        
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
        
        /** object names */
        
        { "LOGIN_POLICY_OBJECT_NAME", "Login Policy Object" },
        { "LOGIN_METHOD_OBEJCT_NAME", "Login Method Object" },
        { "LOGIN_METHOD_CONTAINER_OBJECT_NAME", "Login Method Container Object" },
        { "POST_LOGIN_METHOD_CONTAINER_OBJECT_NAME", "Post Login Method Container Object" },
        { "SECURITY_OBJECT_NAME", "Security Object" },
        
        /**  property sheet tabs */
        
        { "GENERAL_TAB", "일반" },
        { "DESCRIPTION_TAB", "설명:" },
        { "LOGIN_SEQUENCE_TAB", "Login Sequences" },
        { "ADVANCED_TAB", "고급..." },
        { "LOGIN_CONFIGURATION_TAB", "구성" },
        { "SUPPORT_TAB", "지원" },
        { "SECURITY_TAB", "보안" },
        { "CERTIFICATE_TAB", "사용권" },
        { "CONFIGURATION_TAB", "구성" },
        { "SUBJECT_NAMES_TAB", "Certificate Subject Names" },
        { "LOGIN_SEQUENCES_TAB", "Login Sequences" },
        { "EVALUATION_TAB", "Evaluation" },
        { "LOGIN_METHODS_TAB", "Login Methods" },
        { "NDS_PASSWORD_TAB", "\"NDS 암호: \"" },
        
        /**  titles */
        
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
        { "METHOD_TILE", "방식" },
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
        { "METHOD_SIZE", "바이트" },
        { "METHOD_NOT_PRESENT", "없음" },
        { "UNKNOWN_VENDOR", "Unknown vendor" },
        { "UNKNOWN_DESCRIPTION", "" },
        { "CREATED", "작성" },
        { "INSTALLED", "설치됨" },
        { "INSTALLATION", "설치" },
        { "INSTALLED_SNAPIN", "Installed - Restart ConsoleOne to load snapins" },
        { "FAILED", "실패" },
        { "NOT_PROVIDED", "Not provided" },
        { "NOT_REQUESTED", "Not requested" },
        { "UPDATED", "새로 고침" },
        { "UPDATE", "새로 고침" },
        { "NOT_APPLICABLE", "적용되지 않음" },
        { "SEQUENCETYPE_AND", "그리고" },
        { "SEQUENCETYPE_OR", "또는" },
        { "WIN32_OS", "WIN95" },
        { "NETWARE_OS", "NetWare" },
        { "SOLARIS_OS", "Solaris" },
        { "LINUX_OS", "LINUX" },
        
        /** instruction statements */
        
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
        { "EVALUATION_INSTRUCTIONS", "To evaluate the NMAS Enterprise Edition select the \"Enable Enterprise Edition Evaluation\" below. To revert to the standard edition select \"Disable Enterprise Edition Evaluation\"." },
        { "NDS_PASSWORD_INSTRUCTIONS", "To set or change the NDS password select  \"Set Password\" and enter a password in the required text fields below. To disable the existing NDS password select  \"Disable Password\"." },
        
        /** labels */
        
        { "FILE_NAME_LABEL", "구성 파일:" },
        { "METHOD_NAME_LABEL", "Method name: " },
        { "VENDOR_NAME_LABEL", "협력업체 이름" },
        { "DESCRIPTION_LABEL", "설명:" },
        { "GRADE_LABEL", "Grade: " },
        { "METHOD_ID_LABEL", "Method number: " },
        { "NAME_LABEL", "이름(&N):" },
        { "LOGIN_SEQUENCE_LABEL", "Defined Login &Sequences: " },
        { "SEQUENCE_GRADE_LABEL", "Sequence grade: " },
        
        /** progress labels */
        
        { "OBJECT_CREATED_LABEL", "Login method object" },
        { "LOGIN_SEQUENCE_CREATED_LABEL", "Login sequence" },
        { "DESCRIPTION_INFORMATION_LABEL", "Description information" },
        { "SUPPORT_INFORMATION_LABEL", "Support information" },
        { "SCHEMA_EXTENDED", "Schema extension" },
        { "SNAPINS_INFO_LABEL", "ConsoleOne snapins" },
        
        /** component labels */
        
        { "AUTO_CREATE_SEQUENCE_LABEL", "Create login sequence" },
        { "TECHNOLOGY_PROVIDER_LABEL", "Technology provided by:" },
        { "LOGINSEQUENCE_LABEL", "Set Default &Login Sequence" },
        { "LOGINSEQUENCE_PANEL_LABEL", "Default Login Sequence" },
        { "LOGINSEQUENCE_TYPE_LABEL", "Sequence Type:" },
        { "SEARCH_LIST_CONTAINER_LABEL", "Certificate Search Containers" },
        { "ENABLE_CRL_CHECKING_LABEL", "&Validate using Certificate Revocation Lists" },
        { "CHECK_CRL_LABEL", "Enable CRL Checking" },
        { "ALLOWABLE_SUBJECT_NAMES_LABEL", "Allowable Subject Names" },
        { "SUBJECT_NAME_LABEL", "대상 이름:" },
        { "CLIENT_METHODS_LABEL", "Client methods: " },
        { "SERVER_METHODS_LABEL", "Server methods: " },
        { "DEFAULT_LOGIN_SEQUENCE_LABEL", "Default Login Sequence" },
        { "NO_RESTRICTIONS_LABEL", "No restrictions" },
        { "RESTRICTIONS_LABEL", "Restrict the user to the sequences authorized below" },
        { "EVALUATION_ON_LABEL", "&Enable Enterprise Edition Evaluation" },
        { "EVALUATION_OFF_LABEL", "&Disable Enterprise Edition Evaluation" },
        { "ENTRY_LABEL", "Set NDS (eDirectory) password: " },
        { "CONFIRM_LABEL", "Confirm NDS (eDirectory) password: " },
        
        /** buttons */
        
        { "EXPORT_METHOD_BUTTON", "&Export Method" },
        { "DETAILS_BUTTON", "자세히" },
        { "OK_BUTTON", "확인" },
        { "CANCEL_BUTTON", "취소" },
        { "NEW_SEQUENCE_BUTTON", "&New Sequence" },
        { "DELETE_SEQUENCE_BUTTON", "&Delete Sequence" },
        { "ADD_PARAM_BUTTON", "&Add Parameter" },
        { "DELETE_PARAM_BUTTON", "&Delete Parameter" },
        { "ACCEPT_BUTTON", "승인" },
        { "DECLINE_BUTTON", "거절" },
        { "ADD_BTN", "추가(&A)" },
        { "DELETE_BTN", "삭제(&D)" },
        { "EDIT_BTN", "편집(&E)" },
        { "UPDATE_METHOD_BTN", "&Update Method" },
        { "DISABLE_PASSWORD_BUTTON", "암호 해제" },
        { "SET_PASSWORD_BUTTON", "^0 암호 설정" },
        
        /** file descriptions */
        
        { "FILE_EXTENSION_NLM", "NetWare XLM" },
        { "FILE_EXTENSION_WIN32", "Win32 DLL" },
        { "CONFIG_FILE_EXTENSION", "구성 파일:" },
        
        /** dimensions */
        
        { "BROWSE_BUTTON_DIMENSION", new Dimension(20,20) },
        { "METHOD_FILE_WIZ_SIZE", new Dimension(500,120)  },
        { "DESCRIPTION_PANE_DIMENSION", new Dimension(200,300) },
        { "PROPERTY_PAGE_DIMENSION", new Dimension(640,480) },
        { "SUMMARY_PAGE_DIMENSION", new Dimension(640,480) },
        
        /** fonts */
        
        { "DESCRIPTION_PANE_FONT", new Font("Monospaced", Font.PLAIN, 12) },
        
        /** other misc data */
        
        { "LOGINSEQUENCE_COMBOBOX_DIMENSION", new Dimension(120, 20) },
        
        /** user errors */
        
        { "CREATE_LOGIN_METHOD_TITLE", "New Login Method" },
        { "UPDATE_LOGIN_METHOD_TITLE", "Update Login Method" },
        { "CREATE_POST_LOGIN_METHOD_TITLE", "New Post Login Method" },
        { "UPDATE_POST_LOGIN_METHOD_TITLE", "Update Post Login Method" },
        { "OBJECT_CREATE_SPI_EXCEPTION_MSG", "위의 오류로 인해 개체를 작성할 수 없습니다." },
        { "NDS_OPERATION_SPI_EXCEPTION_MSG", "Accessing Novell Directory Services failed." },
        { "EXTEND_SCHEMA_SPI_EXCEPTION_MSG", "Attempt to extend the schema failed due to an SPIException." },
        { "OBJECT_CREATE_VETOED_EXCETPION_MSG", "개체 작성이 거부되었습니다." },
        { "FILE_NOT_FOUND_TITLE", "파일이 없습니다." },
        { "FILE_NOT_FOUND_MSG", "'%s\\%s' 파일을 찾을 수 없습니다." },
        { "LICENSE_FILE_NOT_FOUND_MSG", "The license file {0} could not be found." },
        { "METHOD_FILE_NOT_FOUND_MSG", "The configuration file references the file {0}. This file could not be found." },
        { "CONFIG_FILE_NOT_FOUND_MSG", "The configuration file {0} could not be found." },
        { "FILE_IO_TITLE", "입출력 오류" },
        { "FILE_IO_MSG", "I/O error on file {0}" },
        { "NDS_STREAM", "Directory Services Stream Attribute" },
        { "METHOD_DETAILS_TITLE", "Method Details" },
        { "METHOD_SIZE_MSG", "The size of the {0} is {1} bytes." },
        { "OBJECT_CREATION_ERROR_TITLE", "개체 작성 오류" },
        { "OBJECT_ALREADY_EXISTS_ERROR_MSG", "{0} 유형의 개체가 이미 있습니다. 이 유형의 개체는 하나만 허용됩니다. 기존 개체의 이름은 {1}입니다." },
        { "PARENT_OBJECT_ACCESS_ERROR_MSG", "이 새 개체에 대한 상위 컨테이너에서 정보를 액세스할 수 없습니다." },
        { "OBJECT_REFERENCE_DN_ERROR_MSG", "새 개체에 대한 구분 이름 참조 {0}(을)를 설정할 수 없습니다." },
        { "OBJECT_DELETION_ERROR_TITLE", "개체 삭제 오류" },
        { "OBJECT_DELETION_ERROR_MSG", "{1}(이)라는 이름의 새 개체 {0}에 대한 구분 이름 참조를 작성할 수 없기 때문에 개체를 삭제하려 했으나 개체를 삭제하지 못했습니다. 개체를 수동으로 삭제하십시오." },
        { "OBJECT_NAME_ALREADY_USED_TITLE", "Object Name Conflict" },
        { "OBJECT_NAME_ALREADY_USED_MSG", "An object with the name {0} already exists in the selected container. Objects within a container must have unique names." },
        { "SEQUENCE_NAME_ALREADY_USED_TITLE", "Login Sequence Name Conflict" },
        { "SEQUENCE_NAME_ALREADY_USED_MSG", "A login sequence with the name {0} already exists. Each defined login sequence must have a unique name. Login sequence names are case insensitive." },
        { "DELETE_LOGIN_SEQUENCE_TITLE", "Delete Login Sequence" },
        { "DELETE_LOGIN_SEQUENCE_MSG", "Do you want to delete the {0} login sequence?" },
        { "LICENSE_FILE_FAILURE_TITLE", "License File Error" },
        { "LICENSE_FILE_FAILURE_MSG", "Due to problems with the license file this method cannot be installed." },
        { "CONFIG_FILE_ERROR_TITLE", "Method Configuration File Errors" },
        { "CONFIG_FILE_ERROR_HEADER_MSG", "The following errors found in the method configuration file prevent the method from being installed. Please contact the method vendor to resolve these issues." },
        { "OBJECT_NAME_TOO_LONG_TITLE", "Directory Object Name Too Long" },
        { "OBJECT_NAME_TOO_LONG_MSG", "The proposed method name \"{0}\" exceeds the maximum allowable length of 64 characters." },
        { "SEQUENCE_EMPTY_TITLE", "Empty Login Sequence Detected" },
        { "SEQUENCE_EMPTY_MSG", "The login sequence \"{0}\" has no methods associated with it.  This sequence will not be saved." },
        { "SEQUENCE_EMPTY_TITLE", "Empty Login Sequence Detected" },
        { "SEQUENCE_EMPTY_MSG", "The the following login sequences have no methods associated with them: \n{0}. \nAssociate a method with each sequence or delete the sequence." },
        { "METHOD_IN_USE_TITLE", "Login Method In Use" },
        { "METHOD_IN_USE_MSG", "The login method \"{0}\" is in use. The method must be removed from all login sequences before it can be deleted. The method is in use by the following sequences:\n" },
        { "METHOD_RENAME_PROHIBITED_TITLE", "Rename Login Method Object" },
        { "METHOD_RENAME_PROHIBITED_MSG", "Renaming of Login Method Objects is prohibited. The login method object may be deleted and then the login method may be re-installed under a different name." },
        { "OBJECT_LOOKUP_FAILURE_TITLE", "Object Lookup Failure" },
        { "OBJECT_LOOKUP_FAILURE_MSG", "Failed to find the \"{0}\" object. Operation aborted." },
        { "LOGO_LOAD_ERROR_TITLE", "Logo Display Error" },
        { "LOGO_LOAD_ERROR_MSG", "There was an error retrieving the logo from the file {0}." },
        { "NAME_TOO_LONG_TITLE", "\"이름이 너무 깁니다: %s\n\"" },
        { "NAME_TOO_LONG_MSG", "The name is too long. The maximum name length is {0} characters" },
        { "ILLEGAL_CHARACTER_USED_TITLE", "Illegal Character Error" },
        { "ILLEGAL_CHARACTER_USED_MSG", "The name selected \"{0}\" contains an illegal character. Illegal characters include \" '<' '>' '{' '}' '.' ':' ',' ';' '\\' '/' ''' '`' '\"' '|' '@' \"." },
        { "FILENAME_ALREADY_EXISTS_TITLE", "파일이 있습니다" },
        { "FILENAME_ALREADY_EXISTS_MSG", "A file already exists by the name \n \"{0}\" \n Are you sure you want to overwrite the file?" },
        { "ILLEGAL_POST_LOGIN_METHOD_TYPE", "Login Methods must be installed in the Login Method Container rather than in the Post Login Methods Container" },
        { "ILLEGAL_LOGIN_METHOD_TYPE", "Post Login Methods must be installed in the Post Login Method Container rather than the Login Methods Container" },
        { "RELOAD_CONSOLEONE_TITLE", "Reload ConsoleOne" },
        { "RELOAD_CONSOLEONE_MSG", "New snapins were installed to support the {0} method.  ConsoleOne must be restarted before these snapins will load." },
        { "UPDATE_METHOD_ERROR_TITLE", "Update Method Error" },
        { "UPDATE_METHOD_FAILED_MSG", "The update method process failed to update the directory" },
        { "UPDATE_METHOD_NUMBER_MISMATCH_MSG", "The method number stored in the directory does not match the method number in the configuration file. The update method process will not proceed" },
        { "DEFAULT_SEQUENCE_MODIFIED_TITLE", "Default Login Sequence Modified" },
        { "DEFAULT_SEQUENCE_MODIFIED_MSG", "Because the sequence \"{0}\" is no longer authorized the \"{1}\" sequence has been selected as the default login sequence for this user" },
        { "UNEQUAL_PASSWORD_ERROR_TITLE", "Entered Password Error" },
        { "UNEQUAL_PASSWORD_ERROR_MSG", "암호가 일치하지 않습니다." },
        { "SUBJECT_NAME_EXISTS_TITLE", "Subject Name Exists" },
        { "SUBJECT_NAME_EXISTS_MSG", "The subject name \"{0}\" already exists in the allowable subject names list" },
        { "SYSTEM_DRIVE", "C" },
    };
}
