/*
 * Supplies the text, sizes, flag values and font that the application snapins look up by key,
 * packaged as a Java ResourceBundle. The class extends ListResourceBundle, so callers reach it
 * through ResourceBundle.getBundle with this class's fully qualified name rather than by
 * constructing it. The bundle machinery calls getContents, builds a key-to-value map from the
 * returned pairs, and answers getString or getObject from that map. Locale-specific variants would
 * be sibling classes whose names add a locale suffix, and a key they lack falls back to this base
 * bundle.
 */
package com.novell.application.zenworks.nal.snapins.application;

import java.awt.Font;
import java.util.ListResourceBundle;

/** 
 * This class contains the String resources that are used by Application.
 */
public class ApplicationResourceBundle extends ListResourceBundle
{

    /**
     * Each inner array is one pair: a String key first, then the value. Keys must match exactly,
     * including case and spaces, so "ID_MACROS_MENU " with its trailing blank is a different key
     * from one without it. A key that appears more than once keeps only its last value, because
     * ListResourceBundle puts the pairs into a map in array order. Most values are Strings, but
     * the sizes are Integer, the APP_LOC entries are Long and DIALOG_FONT is a Font. getString on
     * one of those throws ClassCastException, so callers must use getObject and cast:
     * getObject("APP_LOC_START_MENU") returns Long 4. A null key or value makes the first lookup
     * throw NullPointerException.
     */
    private static final Object[][] contents = {

        { "ID_PAGE_TAB", "General" },
        { "ID_ASSOC_TAB", "Associations" },
        { "ID_PAGE_MENU", "Identification" },
        { "ID_PAGE_IDENTIFICATION", "Identification" },
        { "ID_PAGE_AVAILABILITY", "Availability" },
        { "ID_PAGE_COMMON", "Common" },
        { "ID_PAGE_DIST_OPTIONS", "Distribution Options" },
        { "ID_PAGE_RUN_OPTIONS", "Run Options" },
        { "ID_PAGE_FAULT_TOLERANCE", "Fault Tolerance" },
        { "ID_APPLICATIONS_TAB_NAME", "Applications" },
        { "ID_APPLICATION_FILES_MENU", "Application Files" },
        { "ID_APPLICATION_MENU", "Application" },
        { "ID_CONTACTS_MENU", "Contacts" },
        { "ID_DEF_ASSOC_MENU", "Default Association Flags" },
        { "ID_DISTRIBUTION_SCRIPTS_MENU", "Distribution Scripts" },
        { "ID_DRIVES_PORTS_MENU", "Drives/Ports" },
        { "ID_ENVIRONMENT_VARIABLES_MENU", "Environment Variables" },
        { "ID_FAULT_TOLERANCE_MENU", "Fault Tolerance" },
        { "ID_FILE RIGHTS_MENU", "File Rights" },
        { "ID_FOLDERS_MENU", "Folders" },
        { "ID_ICONS_SHORTCUTS_MENU", "Icons/Shortcuts" },
        { "ID_ICON_MENU", "Icon" },
        { "ID_INI_SETTINGS_MENU", "INI Settings" },
        { "ID_LAUNCH_SCRIPTS_MENU", "Launch Scripts" },
        { "ID_LICENSE_METERING_MENU", "License/Metering" },
        { "ID_LOAD_BALANCING_MENU", "Load Balancing" },
        { "ID_MACROS_MENU ", "Macros" },
        { "ID_PROPERTIES_MENU ", "Properties" },
        { "ID_SOURCES_MENU ", "Sources" },
        { "ID_MISC_MENU", "Misc" },
        { "ID_NT_SETTINGS_MENU", "NT/2000 Settings" },
        { "ID_OPTIONS_MENU", "Options" },
        { "ID_PREINSTALL_SCHEDULE_MENU", "Pre-Install Schedule" },
        { "ID_REGISTRY_MENU", "Registry" },
        { "ID_REPORTING_MENU", "Reporting" },
        { "ID_SCHEDULE_MENU", "Schedule" },
        { "ID_SITE_LIST_MENU", "Site List" },
        { "ID_SYSREQ_MENU", "System Requirements" },
        { "ID_TERMINATION_MENU", "Termination" },
        { "ID_TEXT_FILES_MENU", "Text Files" },
        { "ID_USER_MENU", "User" },
        { "ID_WINDOWS_RUN_STATE_MENU", "Environment" },
        { "ID_WS_MENU", "Workstation" },
        { "ID_PAGE_NAME", "Application Identification Page" },
        { "ID_ASSOC_NAME", "Application Association Page" },
        { "ID_PAGE_DESCRIPTION", "Shows the description and other identification for a application" },
        { "ID_PAGE_DESCRIPTION", "Shows the description and other identification information for an application" },
        { "ID_ASSOC_DESCRIPTION", "Shows the associations for an application" },
        { "SNAPIN_NAME", "Create Application" },
        { "SNAPIN_DESC", "Creates the Application" },
        { "ID_APPLICATIONS_PAGE_NAME", "Applications" },
        { "ID_APPLICATIONS_PAGE_DESC", "Associate this object with one or more applications." },
        { "ID_LaunchScriptsRefNetRes", "Launch scripts may contain references to network resources\n" },
        { "ID_NotAvailableUserDiscon", "that will be unavailable while the user is disconnected.\n\n" },
        { "ID_SaveDataAnyway", "Save Data Anyway?\n" },
        { "ID_DistScriptsRefToNetRef", "Distribution scripts may contain references to network resources\n" },
        { "ID_Imaging", "Imaging" },
        { "ID_MUST_HAVE_ZMG_EXT", "ZEN Image files must have a .zmg extension." },

        { "OTHER_NAME", "Other &name:"},
        { "PATH_TITLE", "Path"},
        { "A_VOLUME", "&Volume: "},
        { "PATH", "Pa&th: "},

        { "LOCATION", "&Location:"},
        { "DEPARTMENT", "De&partment:"},
        { "ORGANIZATION", "&Organization:"},

        { "DESCRIPTION", "&Description:"},
        { "PRE_LAUNCH_SCRIPTS", "&Run before Launching:"},
        { "POST_LAUNCH_SCRIPTS", "Run after &Termination:"},
        { "PRE_DISTRIBUTION_SCRIPTS", "&Run before Distribution:"},
        { "POST_DISTRIBUTION_SCRIPTS", "Run after &Distribution:"},
        { "ADMINNOTES", "&Administrator Notes:"},
        { "DATA_NOT_SAVED", "Some data may not have been saved correctly."},
        { "DATA_NOT_READ", "The host server object information can not be read." },
        { "SERVER_OBJ_NOT_FOUND", "The host server object can not be found." },
        { "ERROR", "Error" },
        { "INVALID_VOLUME", "The volume entered is not valid.\nPlease re-enter or select a valid volume object."},

        { "INVALID_VOLUME_EMPTY", "The Volume field must be filled in." },

        // Caption
        { "CAPTION", "&Application icon title:"},
        // Description
        { "ID_PAGE_MENU_DESC", "Description"},
        { "ID_PAGE_NAME_DESC", "Application Description Page"},
        { "ID_PAGE_DESC_DESC", "Shows the description and other identification for a application"},
        // Administrator Notes
        { "ID_PAGE_MENU_ADMINNOTES", "Administrator Notes"},
        { "ID_PAGE_NAME_ADMINNOTES", "Application Administrator Notes Page"},

        { "ID_PAGE_DESC_ADMINNOTES", "Shows the Administrator Notes for a application"},
        { "INST_ONLY_RADIO_LABEL", "&Install only (no executable needed)" },
        { "PATH_TO_EXEC_RADIO_LABEL", "Path to e&xecutable file:" },
        { "PARAMETERS_LABEL", "&Parameters:" },
        { "WORKING_DIR_LABEL", "Working &Directory:" },
        { "APPLICATION_ICON", "Application Icon" },
        { "RUN_ONCE", "&Run application once" },
        { "IDS_DISCONNECTABLE", "D&isconnectable" },
        { "WAIT_FORCE_RUN", "&Wait on force run" },
        { "ORDER_ICON_DISPLAY", "&Order icon display (also determines force run priority)" },
        { "ORDER_ICON_LABEL", "Or&der:" },
        { "APP_INSTALL_ONLY_STR", " 47 NULL " },
        { "CAPTION_EMPTY_ERROR", "The caption field cannot be empty.\nPlease enter a value." },

/////////////////////////////////////////////////////////////////////////////////////////
//Distribution Options
/////////////////////////////////////////////////////////////////////////////////////////
        { "ID_PAGE_USER_DESC", "Associated objects:" },
        { "ID_SHOW_DIST_PROGRESS_CKB", "&Show progress" },
        { "ID_DIST_ALWAYS_CKB", "Distribute always" },
        { "ID_PROMTP_BEFORE_DIST_CKB", "Pr&ompt before distribution" },
        { "ID_REBOOT_LABEL", "Reboot:" },
        { "ID_REBOOT_IF_NEEDED_RADIO", "&If Needed" },
        { "ID_REBOOT_ALWAYS_RADIO", "&Always" },
        { "ID_REBOOT_NEVER_RADIO", "&Never" },
        { "ID_REBOOT_PROMPT_RADIO", "&Prompt" },
        { "ID_REBOOT_DONT_PROMPT_RADIO", "Don'&t Prompt" },
        { "ID_VERSION_STAMP_LABEL", "Version stamp:" },
        { "ID_GUID_LABEL", "GUID:" },
        { "ID_PROMPT_LABEL", "Prompt Reboot:" },
        { "ID_OPTIONS_LABEL", "Options:" },
        { "ID__VersionNumber", "&Version Number:" },

        { "ID_COPY__ALWAYS", "Copy &Always" },
        { "ID_COPY__IF_EXISTS", "Copy &If Exists" },
        { "ID_COPY_IF__NOT_EXISTS", "Copy If &Does Not Exist" },
        { "ID_COPY_IF_NE_WER", "Copy If Ne&wer" },
        { "ID_COPY_IF_NEWER_E_XISTS", "Copy If Newer And E&xists" },
        { "ID_COPY_IF_NEWER__VERSION", "Copy If Newer &Version" },
        { "ID_RE_QUEST_CONFIRM", "Re&quest Confirmation" },
        { "ID_COPY_I_F_DIFFERENT", "Copy I&f Different" },

        { "ID_COPY_ALWAYS", "Copy Always" },
        { "ID_COPY_IF_EXISTS", "Copy If Exists" },
        { "ID_COPY_IF_NOT_EXISTS", "Copy If Does Not Exist" },
        { "ID_COPY_IF_NEWER", "Copy If Newer" },
        { "ID_COPY_IF_NEWER_EXISTS", "Copy If Newer And Exists" },
        { "ID_COPY_IF_NEWER_VERSION", "Copy If Newer Version" },
        { "ID_REQUEST_CONFIRM", "Request Confirmation" },
        { "ID_COPY_IF_DIFFERENT", "Copy If Different" },

        { "ID_UNINSTALL_FILES_WITH_THESE_ATTRIB", "Uninstall Files With These Attributes" },
        { "ID_UNINSTALL_REG_WITH_THESE_ATTRIB", "Uninstall Registry Settings With These Attributes" },
        { "ID_CREATE_ALWAYS", "&Create Always" },
        { "ID_CREATE_IF_NOT_EXISTS", "Create If Does Not E&xists" },
        { "ID_CRE_ATE_IF_EXISTS", "Cre&ate If Exists" },
        { "ID_UNINSTALL_SC_WITH_THESE_ATTRIB", "Uninstall Shortcuts With These Attributes" },
        { "ID_UNINSTALL_INI_WITH_THESE_ATTRIB", "Uninstall INI Settings With These Attributes" },

        { "ID_ADD_TO_EXIST_SECTION", "Create Or A&dd To Existing Section" },
        { "ID_ADD_TO_EXIST_VALUE", "Create Or Append To Existing &Value" },
        { "ID_UNINSTALL_ENABLED", "&Enable Uninstall" },
        { "ID_USER_UNINSTALL_ENABLED", "E&nable user to perform a manual uninstall" },
        { "ID_PROMPT_FOR_UNINSTALL", "P&rompt user before uninstall" },
        { "ID_TERMINATE_BEFORE_UNINSTALL", "&Terminate application before uninstall" },
        { "ID_UNINSTALL_IF_NOT_USED", "Uninstall application if not &used within " },
        { "ID_STALE_DAYS", " days" },
        { "ID_FILES", "Files" },
        { "ID_SHORTCUTS", "Shortcuts" },
        { "ID_INI_FILES", "INI Files" },
        { "ID_REGISTRY", "Registry" },
        // default force uninstall days value
        { "ID_DEFAULT_FORCE_UNINSTALL_DAYS", "30" },
        // Uninstall registry hives
        { "ID_UNINSTALL_HKLM", "HKEY_LOCAL_MACHINE" },
        { "ID_UNINSTALL_HKCU", "HKEY_CURRENT_USER" },
        // Hive warning message
        { "ID_UNINSTALL_HIVE_WARNING", "Uninstall may remove system dependent registry settings.\r\n"
          + "Refer to online documentation before proceeding.\n\nContinue?" },

        // Hive Tree title
        { "ID_UNINSTALL_HIVE_TITLE", "Uninstall Keys\\Values From These Registry Hives" },

        // User Interface Level combo box selections
        { "ID_UI_LEVEL_DEFAULT", "Default" },
        { "ID_UI_LEVEL_SILENT", "Silent" },
        { "ID_UI_LEVEL_PROGRESS", "Progress" },
        { "ID_UI_LEVEL_REDUCED", "Reduced" },
        { "ID_UI_LEVEL_FULL", "Full" },

        { "ID_UI_LEVEL_LABEL", "User Interface Level:" },
        // Sources and Transforms tabs
        { "ID_SOURCES_ADD", "Add" },
        { "ID_SOURCES_DELETE", "Delete" },
        { "ID_SOURCES_LIST", "Package Source List:" },
        { "ID_SOURCES_SELECT_SOURCE", "Select Package Source" },
        { "ID_SOURCES_SOURCE_PATH", "Package Source Path:" },
        { "ID_PackagePath", "Package Path:" },

        { "ID_OtherInfo", "Other Information" },

        { "ID_VersionKey", "Version:" },
        { "ID_Vendor", "Vendor:" },
        { "ID_Locale", "Locale:" },
        { "ID_HelpLink", "Help Link:" },

        { "ID_TRANSFORMS_ADD", "Add" },
        { "ID_TRANSFORMS_DELETE", "Delete" },
        { "ID_TRANSFORMS_LIST", "Transform List:" },
        { "ID_TRANSFORMS_SELECT_TRANSFORM", "Select Transform" },
        { "ID_TRANSFORMS_TRANSFORM_PATH", "Transform Path:" },
        { "ID_Transforms", "Transforms" },
        ////////////////////////////////////////////////////////////////////
        // Reporting Tab
        ////////////////////////////////////////////////////////////////////
        { "ID_LOG_EVENTS_TO_FILE", "Log events to a file" },
        { "ID_REPORT_PATH", "Log file location:" },
        { "ID_LOG_EVENTS_TO_SNMP", "Log events via SNMP traps" },
        { "ID_LOG_TO_SNMP_NOTE", "(Requires SNMP policy in a container package)" },
        { "ID_EVENTS_TO_REPORT", "Events to report" },
        { "ID_LAUNCH_SUCCESS", "Launch success" },
        { "ID_LAUNCH_FAILURE", "Launch failure" },
        { "ID_DIST_SUCCESS", "Distribution success" },
        { "ID_DIST_FAILURE", "Distribution failure" },
        { "ID_FILTER_HIDE", "Filtering (Icon hidden)" },
        { "ID_FILTER_SHOW", "Filtering (Icon shown)" },
        { "ID_EventType", "Event Type:" },

        // Reports
        { "ID_ZenNalReports", "ZENworks NAL Reports" },
        { "ID_FailByApp", "Failure By App" },
        { "ID_FailByUser", "Failure By User" },
        { "ID_FailByWs", "Failure By WS" },
        { "ID_FailByAppDesc", "Failure By App Desc" },
        { "ID_FailByUserDesc", "Failure By User Desc" },
        { "ID_FailByWsDesc", "Failure By WS Desc" },
        { "ID_SuccessByApp", "Success By App" },
        { "ID_SuccessByUser", "Success By User" },
        { "ID_SuccessByWs", "Success By WS" },
        { "ID_SuccessByAppDesc", "Success By App Desc" },
        { "ID_SuccessByUserDesc", "Success By USer Desc" },
        { "ID_SuccessByWsDesc", "Success By WS Desc" },
        { "ADD", "&Add" },
        { "ID_EVENTS", "Events" },
        { "ID_DESTINATION_KEY", " Destination Key " },
        { "ID_TO_DATABASE", "Database " },
        { "ID_TO_SNMP", "SNMP Trap " },
        { "ID_TO_LOG_FILE", "Log to file " },
        { "ID_COL_NAME_DB", "DB" },
        { "ID_COL_NAME_SNMP", "SNMP" },
        { "ID_COL_NAME_FILE", "File" },
        { "ID_COL_NAME_EVENT", "Event" },
        { "ID_UNINSTALL_SUCCESS", "Uninstall success" },
        { "ID_UNINSTALL_FAILURE", "Uninstall failure" },
        { "ID_CACHE_SUCCESS", "Cache success" },
        { "ID_CACHE_FAILURE", "Cache failure" },
        { "ID_CONFIRM_SAVE_LOG_LOC", "Save log file location?" },
        { "ID_SAVE_LOG_PATH_NOW",
          "You must first specify the path to the log file.\nDo it now?" },

        /////////////////////////////////////////////////////////////////
        // Drives / Ports
        /////////////////////////////////////////////////////////////////
        { "ID_DRIVE_2B_MAPPED", "Drive to be mapped" },
        { "ID_PORT_2B_CAPTURED", "Port to be captured" },
        { "ID_DRIVES_2B_MAPPED", "Drives to be mapped:" },
        { "ID_PORTS_2B_CAPTURED", "Ports to be captured:" },
        { "ID_ADD", "Add" },
        { "ID_ADD_KEY", "ADD" },
        { "ID_MODIFY", "Modify" },
        { "ID_DELETE", "Delete" },
        { "ID_MAP_STRING_SEARCH_FIRST", "S1" },
        { "ID_MAP_STRING_SEARCH_LAST", "S16" },
        { "ID_MAP_STRING_NEXT", "NEXT" },
        { "ID_MAP_STRING_ROOT", "ROOT" },
        { "ID_MAP_STRING_FORCE", "FORCE" },
        { "ID_MAP_STRING_REUSE", "REUSE" },
        { "ID_DRIVE", "DRIVE" },
        { "ID_PATH", "PATH" },
        { "ID_OK", "OK" },
        { "ID_CANCEL", "Cancel" },
        { "ID_HELP", "Help" },
        { "ID_MAP_IF_NOT_EXIST", "Map if drive mapping doesn't exist or same as existing (default)" },
        { "ID_MAP_FORCE", "Overwrite any existing drive mapping" },
        { "ID_MAP_REUSE", "Use the existing drive if already mapped" },
        { "ID_ROOT", "Root" },
        { "ID_OPTION", "Option" },
        // Capture flags
        { "ID_CAP_STRING_FF", "/FF" },
        { "ID_CAP_STRING_NFF", "/NFF" },
        { "ID_CAP_STRING_B", "/B" },
        { "ID_CAP_STRING_NB", "/NB" },
        { "ID_CAP_STRING_NOTI", "/NOTI" },
        { "ID_CAP_STRING_NNOTI", "/NNOTI" },
        { "ID_LPT1", "LPT1" },
        { "ID_LPT2", "LPT2" },
        { "ID_LPT3", "LPT3" },
        { "ID_LPT4", "LPT4" },
        { "ID_LPT5", "LPT5" },
        { "ID_LPT6", "LPT6" },
        { "ID_LPT7", "LPT7" },
        { "ID_LPT8", "LPT8" },
        { "ID_LPT9", "LPT9" },
        { "ID_PRINTER_OR_QUEUE", "Printer or Queue" },
        { "ID_NOTIFY", "Notify" },
        { "ID_BANNER", "Banner" },
        { "ID_FORM_FEED", "Form Feed" },
        { "ID_OVERRIDE", "Override" },
        { "ID_WORKSTATION", "workstation" },
        { "ID_SETTING", "setting" },
        { "ID_CAPTURE", "Capture" },
        { "ID_CAPTURE_FLAGS", "Capture Flags" },

        ////////////////////////////////////////////////////////////////////
        // Wizard
        ////////////////////////////////////////////////////////////////////
        { "CRT_SNAPIN_LABEL", "&Application..." },
        { "CRT_SNAPIN_TOOLTIP", "New Application" },
        { "CRT_SNAPIN_NAME", "Create Application" },
        { "CRT_SNAPIN_DESC", "Creates the application" },
        { "CRT_SNAPIN_MNEMONIC", "A" },
        { "CRT_SNAPIN_RIGHTS", "Unable to create the object. You must have add rights to create the object." },
        { "CRT_APPLICATION_TITLE", "New Application" },
        { "INVALID_CONTAINMENT", "Unable to create object. An application object can only be created in an Organization or Organizational Unit container." },
        { "INVALID_OBJECT_NAME", "Invalid Character(s) in Object name." },
        { "INVALID_OBJECT_CLASS", "Invalid Object name." },

        { "ID_CRT_FOLDER_NAME", "Create Application Folder" },
        { "ID_CRT_FOLDER_DESC", "Creates the application folder" },

        { "ID_CONTINUE_CLICK_NEXT", "To continue, click Next." },
        { "ID_CREATE_CLICK_FINISH", "To create the object, click Finish." },

        // Wizard page1
        { "CRT_APP_PAGE1_PROMPT", "Create an application object:" },
        { "CRT_APP_PAGE1_CHOICE1", "&Manually (no .aot/.axt or .msi file)" },
        { "CRT_APP_PAGE1_CHOICE2", "Using an .a&ot/.axt file" },
        { "CRT_APP_PAGE1_CHOICE3", "Using an .&msi file" },
        { "CRT_APP_PAGE1_CHOICE4", "Using an existing a&pplication object" },

        // Wizard page2
        { "CRT_APP_PAGE2_PROMPT", "What is the Application object's name and path to executable?" },
        { "CRT_APP_PAGE2_LABEL1", "&Object name:" },
        { "CRT_APP_PAGE2_LABEL2", "&Path to executable:" },
        { "CRT_APP_PAGE2_CB1", "&Display details after creation" },
        { "CRT_APP_PAGE2_CB2", "&Create another Application object after this one" },

        // Wizard page3
        { "CRT_APP_PAGE3_PROMPT", "What is the path to the .aot/.axt file you wish to create an Application object from?" },
        { "CRT_APP_PAGE3_LABEL1", "&Path to .aot/.axt file:" },

        // Wizard pageMSI (for creating from an MSI file)
        { "CRT_APP_PAGEMSI_PROMPT", "What is the path to the .msi file you wish to create an Application object from?" },
        { "CRT_APP_PAGEMSI_LABEL1", "&Path to .msi file:" },

        // Wizard page4
        { "CRT_APP_PAGE4_PROMPT", "Customize the new Application object:" },
        { "CRT_APP_PAGE4_LABEL1", "&Object Name:" },
        { "CRT_APP_PAGE4_LABEL2", "&SOURCE_PATH (location of installation files (.fil)):" },
        { "CRT_APP_PAGE4_LABEL3", "&TARGET_PATH (client workstation directory path):" },

        // same as CRT_APP_PAGE4_LABEL2 but for msi
        { "CRT_APP_PAGE4_MSI_LABEL2", "&SOURCE_PATH (location of administrative installation point)" },

        // Wizard page5
        { "CRT_APP_PAGE5_PROMPT", "Review the following settings for the Application object.  If you need to make changes, click Back." },
        { "CRT_APP_PAGE5_LB_TEXT1", "Application Object Name:" },
        { "CRT_APP_PAGE5_LB_TEXT2", "Description:" },
        { "CRT_APP_PAGE5_LB_TEXT3", "Template File:" },
        { "CRT_APP_PAGE5_LB_TEXT4", "Source Path:" },
        { "CRT_APP_PAGE5_LB_TEXT5", "Installation Directory (on client workstations):" },
        { "CRT_APP_PAGE5_LB_TEXT6", "Reference Application Object:" },
        { "CRT_APP_PAGE5_LB_TEXT7", "MSI File:" },

        // Wizard page6
        { "CRT_APP_PAGE6_PROMPT", "What is the distinguished name of the Application object you wish to duplicate?" },
        { "CRT_APP_PAGE6_LABEL1", "&Distinguished name of reference Application object:" },

        ////////////////////////////////////////////////////////////////////
        // Common
        ////////////////////////////////////////////////////////////////////
        { "CONTACT_LABEL", "People who may be contacted for help if a problem with this application is encountered:" },
        { "ID_ERROR_READING_KEY", "An error occurred reading the data from NDS.  Some data may be incorrect or incomplete." },
        { "ID_ERROR_READING_MSI_PACKAGE", "An error occurred reading the data from the MSI Package." },

        { "ID_CHANGES_VETOED_KEY", "Another snapin has vetoed the changes to this object." },

        ////////////////////////////////////////////////////////////////////
        // Drop Down Dialog
        ////////////////////////////////////////////////////////////////////
        { "ID_APPLICATION_TEMPLATE", "Application Templates" },
        { "ID_APPLICATION_MSI_TEMPLATE", "Application MSI Files" },
        { "ID_APPLICATION_TEXT_TEMPLATE", "Application Text Templates" },
        { "ID_REGISTRY_FILES", "Registry Files" },

        { "ID_ATTR_ADD_FAILED", "An unexpected error has occured.\nSome items may not have been added successfully." },
        { "ID_ATTR_DEL_FAILED", "An unexpected error has occured.\nSome items may not have been removed successfully." },
        { "ID_SOME_NOT_ADDED_TO_LIST", "Some items may not have been added to the list." },
        { "ID_OPERATION_VETOED", "Another snapin has vetoed this operation.\nSome relationships may not have been set up correctly." },
        { "ID_RELATIONS_NOT_CORRECT", "Some relationships between the added or deleted objects and this object\nmay not have been set up correctly and will have to be done manually." },

        { "ID_INFORMATION", "Information" },

        { "ID_APP_SITE_LIST", "Application Site List" },

        { "ID_LINK", "&Link" },
        { "ID_UNLINK", "&Unlink" },

        // Termination
        { "ID_TERMINATION_1", "None" },
        { "ID_TERMINATION_2", "Send message to close application" },
        { "ID_TERMINATION_3", "Send message to close then prompt to save data" },
        { "ID_TERMINATION_4", "Send message to close, prompt to save then force close" },
        { "ID_TERMINATION_5", "Send message to close then force close with explanation" },
        { "ID_SECS", "Sec(s)" },
        { "ID_MINS", "Min(s)" },
        { "ID_HRS", "Hr(s)" },
        { "ID_DESCRIPTION", "Description" },
        { "ID_DESCRIPTION_KEY", "&Description:" },
        // termination descriptions
        { "ID_TERM1_DESC", "No termination options are active for this application.  To setup a termination behavior, select one from the drop down list." },
        { "ID_TERM2_DESC", "This option prompts users, at a specified interval, to close the application on their own until the application closes." },
        { "ID_TERM3_DESC", "This option prompts the user to close the application on their own.  You can also close the application prompting users to save their work." },
        { "ID_TERM4_DESC", "Option prompts, to close the application, for a period of time, then will force the application to close if it hasn't already been closed." },
        { "ID_TERM5_DESC", "This option lets you prompt the user, for a specified period of time, to close the application on their own.  When that period of time expires, the application is forced to close." },
        { "ID_APP_TERM_MSG", "Application Termination Message" },
        { "ID_USE_DEFAULT", "Use &Default" },
        { "ID_USE_CUSTOM", "Use &Custom" },
        { "ID_NONE", "&None" },
        { "ID_MSG_TO_CLOSE", "Send a message to close every" },
        { "ID_BASIC_CLOSING_MSG", "Basic closing message" },
        { "ID_SEND_WARNING", "Send Warning" },
        { "ID_TIMES_FOR", "times for" },
        { "ID_PROMPT_TO_CLOSE", "Prompt user to close application every" },
        { "ID_UNTIL_CLOSED", "until application is closed." },
        { "ID_PROMPT_CLOSING_MSG", "Prompt closing message" },
        { "ID_UNTIL_CLOSED_OR", "until application is closed or" },
        { "ID_TERMINATE_APP", "Terminate application." },
        { "ID_APP_TERMINATION", "Application termination" },
        { "ID_TERM_BEHAVIOR_TO", "Set termination behavior to:" },
        { "ID_WARN_MSG", "Warning message" },
        { "ID_HAS_EXPIRED", "has expired." },
        { "ID_MSG", "Message" },
        { "ID_Ten", "10" },
        { "ID_Three", "3" },
        { "ID_One", "1" },
        { "ID_Zero", "0" },

        ////////////////////////////////////////////////////////////////////
        // Load Balancing
        ////////////////////////////////////////////////////////////////////
        { "ID_ENABLE_LOAD_BALANCING", "&Enable Load Balancing" },
        { "ID_LOAD_BALANCING_APPS", "&Load Balancing Applications" },

        ////////////////////////////////////////////////////////////////////
        // Fault Tolerance
        ////////////////////////////////////////////////////////////////////
        { "ID_ENABLE_FAULT_TOLERANCE", "Enable Fault Tolerance" },
        { "ID_FAULT_TOLERANCE_APPS", "&Fault Tolerance Applications" },
        { "ID_FILE_SYSTEM_SEPARATOR", "/" },

        ////////////////////////////////////////////////////////////////////
        // File Rights
        ////////////////////////////////////////////////////////////////////
        { "ID_FILE_RIGHTS", "File Rights" },
        { "ID_RIGHTS", "Rights" },
        { "ID_SUPERVISOR", "Supervisor" },
        { "ID_READ", "Read" },
        { "ID_FILE_SCAN", "File Scan" },
        { "ID_WRITE", "Write" },
        { "ID_ERASE", "Erase" },
        { "ID_CREATE", "Create" },
        { "ID_ACCESS_CONTROL", "Access Control" },

        ////////////////////////////////////////////////////////////////////
        //Special Macro List
        ////////////////////////////////////////////////////////////////////
        { "ID_TYPE", "TYPE" },
        { "ID_VOLUME", "Volume" },
        { "ID_WIN_SYS_DIR_DRIVE", "Windows System Directory Drive" },
        { "ID_WIN_DIR_DRIVE", "Windows Directory Drive" },
        { "ID_TEMP_DIR_DRIVE", "Temp Directory Drive" },

        ////////////////////////////////////////////////////////////////////
        // Macros
        ////////////////////////////////////////////////////////////////////
        { "ID_MACROS", "Macros" },
        { "ID_A_FILE", "Fi&le     " },
        { "ID_A_ADD", "&Add      " },
        { "ID_FIND_A_NEXT_ETC", "Find &Next..." },
        { "ID_A_IMPORT_ETC", "I&mport..." },
        { "ID_A_EXPORT_ETC", "E&xport..." },
        { "ID_A_STRING_VALUE_ETC", "String &Value..." },
        { "ID_A_PROMPTED", "&Prompted    " },
        { "ID_A_DRIVE_ETC", "&Drive..." },
        { "ID_A_STRING_ETC", "&String..." },
        { "ID_FINISHED_SEARCHING", "Finished Searching" },
        { "ID_PROMPTED_DRIVE_MACROS", "Prompted Drive Macros" },
        { "ID_DRIVE_MACRO_INFO", "Enter the drive macro information:" },
        { "ID_A_MACRO_NAME", "&Macro Name:" },
        { "ID_A_PROMPT_TEXT", "&Prompt text:" },
        { "ID_A_DEFAULT_VALUE", "&Default Value:" },
        { "ID_MIN_DISK_SPACE", "Mi&nimum disk space in MB:" },
        { "OK", "&OK" },
        { "CANCEL", "&Cancel" },
        { "ID_Cancel_key", "CANCEL" },

        { "HELP", "&Help" },
        { "ID__SearchFor", "&Search for:" },
        { "ID_Replace_with", "Replace &with:" },
        { "ID__SearchingIn", "&Searching in:" },
        { "ID__MatchCase", "&Match case" },
        { "ID_SearchResults", "Search Results" },
        { "ID__TextFound", "&Text found:" },
        { "ID_PROMPTED_STR_MACROS", "Prompted String Macros" },
        { "ID_ENTER_STR_MACRO_INFO", "Enter the String macro information:" },
        { "ID_MAX_STR_LEN", "Ma&ximum string length in chars:" },

        ////////////////////////////////////////////////////////////////////
        // Environment Variables
        ////////////////////////////////////////////////////////////////////
        { "ID_NAME", "Name" },
        { "ID_VALUE", "Value" },
        { "ID_PROMPT", "Prompt" },
        { "ID_PROPERTIES", "Properties" },
        { "ID_SEPARATOR", "Separator" },
        { "ID_ENVIRONMENT_VARIABLES", "Environment Variables" },

        { "ID_EDIT_ENV_VARS", "Edit Environment Variables" },
        { "ID_ENTER_ENV_VAR_INFO", "Enter the environment variable information below:" },
        { "ID_VALUE_A_NAME", "Value &Name:" },
        { "ID_VALUE_A_DATA", "Value &Data:" },
        { "ID_APPEND_WITH_SEPARATOR", "&Append to existing data using separator character:" },
        { "ID_RUN", "Run" },
        { "ID_A_NORMAL", "&Normal" },
        { "ID_M_A_INIMIZED", "M&inimized" },
        { "ID_MA_A_XIMIZED", "Ma&ximized" },
        { "ID_A_HIDDEN", "Hi&dden" },
        { "ID_WINDOWS_NT", "Windows NT/2000" },

        { "ID_WOW_LABEL", "Run 16 bit applications in windows on windows session that is:" },
        { "ID_A_SHARED", "&Shared" },
        { "ID_S_A_EPERATE", "S&eparate" },
        { "ID_RUN_LABEL", "Executable security level:" },
        { "ID_RUN_N_A_ORMAL", "Run N&ormal" },
        { "ID_RUN_S_A_YSTEM_SECURE", "Run as secure s&ystem user" },
        { "ID_RUN_SYSTEM_A_UNSECURE", "Run as &unsecure system user" },
        { "ID_NETWORK_RESOURCES", "Network Resources" },
        { "ID_C_A_LEANUP_RESOURCES", "C&lean up network resources" },
        { "ID_A_MONITOR_MODULE", "&Monitor module name:" },
        { "ID_CREATE_KEY", "Create" },
        { "ID_CREATE_ALWAYS_KEY", "Create always" },
        { "ID_CREATE_IF_DNE_KEY", "Create if does not exist" },
        { "ID_CREATE_IF_EXISTS", "Create if exists" },
        { "ID_DELETE_KEY", "DELETE" },
        { "ID_NORMAL_WINDOW_KEY", "Normal window" },
        { "ID_MIN_WINDOW_KEY", "Minimized window" },
        { "ID_MAX_WINDOW_KEY", "Maximized window" },
        { "ID_EXECUTABLES_KEY", "Executables" },

        ////////////////////////////////////////////////////////////////////
        // Programs
        ////////////////////////////////////////////////////////////////////
        { "ID__fileSpaceKey", "&File       " },
        { "ID__addSpaceKey", "&Add         " },
        { "ID_itemWillKey", "&Item will:" },
        { "ID_trackDistributionKey", "&Track distribution per user" },
        { "ID_distributeAlwaysKey", "Distri&bute Always" },
        { "ID_SAVE_AS_CAPTION_KEY", "Save As" },
        { "ID_MOVE_UP_KEY", "Move &Up" },
        { "ID_MOVE_DOWN_KEY", "Move Do&wn" },

        { "ID_ITEM_DIST_OPTIONS_KEY", "Distribution options for the selected item" },
        { "ID_ITEMS_DIST_OPTIONS_KEY", "Distribution options for the selected item(s)" },
        { "ID_INVALID_IMPORT_FILE_KEY", "The file selected either does not exist or is not a valid .aot or .axt file.\nPlease select a valid file to import." },
        // Search and Replace dialog
        { "ID_SearchAndReplace", "Search and Replace" },
        { "ID__FindNext", "&Find Next" },
        { "ID__Replace", "&Replace" },
        { "ID_Replace_All", "Replace &All" },
        { "ID__Close", "&Close" },
        { "ID__Options", "&Options" },

        ////////////////////////////////////////////////////////////////////
        // Registry
        ////////////////////////////////////////////////////////////////////
        { "ID_registryNameKey", "NAL Registry Settings Page" },
        { "ID_registryDescriptionKey", "Shows the registry settings on the Application object" },
        { "ID_warningKey", "Warning" },
        { "ID_changeValuesBelowKey", "The selected item has settings below it.\nAre you sure you want to change the value of the selected item and every item below it?" },
        { "ID_deleteValuesBelowKey", "The selected registry key has child keys or values.\nAre you sure you want to delete the key and everything below it?" },
        { "ID_changeAndDeleteBelowKey", "The selected item has settings below it.\nAre you sure you want to change the value of the selected item and delete every item below it?" },
        { "ID_loadingRegistryKey", "Loading Registry Settings:" },
        { "ID__registrySettings_Key", "&Registry Settings:" },
        { "ID_registrySettingsKey", "Registry Settings" },
        { "ID_finishedSearchingKey", "Finished searching" },

        { "ID_distributionTitleKey", "Distribution options for the selected leaf item or leaf items below selected item" },
        { "ID__Keys", "&Key..." },
        { "ID__Binary", "&Binary..." },
        { "ID__Expand String", "&Expand String..." },
        { "ID_De_fault", "&Default..." },
        { "ID_D_WORD", "D&WORD..." },
        { "ID__Multi_Value_String", "Multi-&Value String..." },
        { "ID_newKeyKey", "New Key" },
        { "ID_defaultKey", "(Default)" },
        { "ID_duplicateTreeEntryError", "A registry value or key of the same name already exists.\nPlease change the value name." },
        { "ID_fileNotFoundKey", "The selected file does not exist." },
        { "ID_invalidRegImportFileKey", "The file selected either does not exist or is not a valid .aot, .axt, or .reg file.\nPlease select a valid file to import." },
        { "ID_errorReadingRegDataKey", "An error occurred while reading the registry information.\nThe data contained in the registry tree may be incomplete or incorrect." },

        ////////////////////////////////////////////////////////////////////
        // INI Settings
        ////////////////////////////////////////////////////////////////////
        { "ID_iniSettingsNameKey", "INI File Settings Page" },
        { "ID_iniSettingsDescriptionKey", "Shows INI settings for Application objects" },
        { "ID_createOrAddSectionKey", "Create or add to existing section" },
        { "ID_createOrAppendKey", "Create or append to existing value" },
        { "ID_deleteOrRemoveKey", "Delete or remove from existing value" },
        { "ID_iniSettingsCaptionKey", "INI &Settings:" },
        { "ID_loadingINIKey", "Loading INI Settings:" },
        { "ID_iniDistOptions", "Distribution options for the selected item" },
        { "ID_viewFileKey", "Vie&w File" },
        { "ID_addFileKey", "&File" },
        { "ID_addSectionKey", "&Section" },
        { "ID_addValueKey", "&Value..." },
        { "ID_deleteItemsBelowKey", "The selected item has settings below it.\nAre you sure you want to delete the item and everything below it?" },
        { "ID_iniSettingsKey", "INI Settings" },
        { "ID_newFileKey", "New File" },
        { "ID_newSectionKey", "New Section" },
        { "ID_errorReadingINIDataKey", "An error occurred while reading the INI information.\nThe data contained in the INI file tree may be incomplete or incorrect." },
        { "ID_invalidINIImportFileKey", "The file selected either does not exist or is not a valid .aot, .axt, or .ini file.\nPlease select a valid file to import." },
        // CD creation
        { "ID_AppToAddToVirtualCd", "Applications to add to virtual CD" },
        { "ID_NotAddedToList", "Some not added to list" },

        { "ID_ClickFinishToCreateVirtCD", "Click finish to create the virtual CD" },
        { "ID_SelectDirForVirtCD", "Select directory for virtual CD." },

        { "ID_AppToCacheOnCD", "Applications to cache on CD:" },
        { "ID_DirCouldNotBeCreated", "The directory could not be created" },
        { "ID_CannotFindAutorun", "Cannot find location of autorun.exe" },
        { "ID_NoSrcListedForAppObject", "There are no sources listed for this application object." },
        { "ID_UseSourceList", "Use Source List" },
        { "ID_SourceList", " Source List " },
        { "ID_UseAppList", "Use Application List" },

////////////////////////////////////////////////////////////////////
        // View INI File
////////////////////////////////////////////////////////////////////
        { "ID_viewINIDlgCaption", "View INI File" },
        { "ID_fileNameKey", "&File name:" },

////////////////////////////////////////////////////////////////////
        // Text Files
////////////////////////////////////////////////////////////////////
        { "ID_textFilesKey", "Text Files" },
        { "ID_loadingTextFilesKey", "Loading Text Files:" },
        { "ID__TextFiles_Key", "T&ext files:" },
        { "ID_noRebootKey", "No &reboot needed if modified" },
        { "ID_changeKey", "&Change" },
        { "ID_textFileNameKey", "Text Files" },
        { "ID_textFileDescriptionKey", "Shows the Text Files page for an application object." },
        { "ID_errorReadingTextFilesKey", "An error occurred while reading the Text Files information.\nThe data contained in the tree may be incomplete or incorrect." },

////////////////////////////////////////////////////////////////////
        // Icons and Shortcuts
////////////////////////////////////////////////////////////////////
        { "ID_iconsShortcutsNameKey", "Icons & Shortcuts PageSnapin" },
        { "ID_iconsShortcutsDescriptionKey", "Shows the Icons and Shortcuts for an Application object." },
        { "ID_iconsShortcutsKey", "Icons and Shortcuts" },
        { "ID__iconsShortcuts_Key", "&Icons and Shortcuts:" },
        { "ID__PROGRAM_GROUP", "&Program Group..." },
        { "ID_PROGRAMGROUP_ITEM", "Program Group I&tem..." },
        { "ID__SHORTCUT", "&Shortcut..." },
        { "ID_nameKey", "Name" },
        { "ID_typeKey", "Type" },
        { "ID_programManagerGroupKey", "Program Manager Group" },
        { "ID_programManagerGroupItemKey", "Program Manager Group Item" },
        { "ID_explorerShortcutKey", "Explorer Shortcut" },
        { "ID_errorImportingIconsShortcutsKey", "An error occurred while importing the .aot or .axt file.\nThe data contained in the table may be incomplete or incorrect." },
        { "ID_errorReadingIconsShortcutsKey", "An error occurred while reading the Icons and Shortcuts.\nThe data contained in the table may be incomplete or incorrect." },
        { "ID_NetServiceUnavailableDisconnect", "The following network resources will be unavailable while the user is disconnected:" },
        { "ID_ConfirmDisconnected", "Confirm Disconnected State" },

////////////////////////////////////////////////////////////////////
        // Application Files
////////////////////////////////////////////////////////////////////
        { "ID_APPLICATION_NAME_KEY", "Application Files Page Snapin" },
        { "ID_APPLICATION_DESCRIPTION_KEY", "Shows the Application Files for an Application object." },
        { "ID_APPLICATION_FILES_KEY", "Ap&plication Files:" },
        { "ID_SELECTED_ITEMS_OPTIONS_KEY", "Selected item(s) options" },
        { "ID_SHARED_FILE_KEY", "&Shared File" },
        { "ID_FILE_KEY", "Fi&le" },
        { "ID_DIRECTORY_KEY", "&Directory" },
        { "ID_APPLICATION_FILES_CAPTION_KEY", "Application Files" },
        { "ID_TARGET_EXISTS_KEY", "A file already exists with this target.\nPlease select a different target." },
        { "ID_DIR_EXISTS_WITH_TARGET_KEY", "A directory already exists with this target.\nPlease select a different target." },
        { "ID_TARGET_DIR_KEY", "Target Directory" },
        { "ID_SOURCE_KEY", "Source" },
        { "ID_ERROR_IMPORTING_APP_FILES_KEY", "An error occurred while importing the .aot or .axt file.\nThe data contained in the table may be incomplete or incorrect." },

        ////////////////////////////////////////////////////////////////////
        // Common strings
        ////////////////////////////////////////////////////////////////////
        { "ID_FILE_SPACE_KEY", "&File       " },
        { "ID_ADD_SPACE_KEY", "&Add         " },
        { "ID_ITEM_WILL_KEY", "&Item will:" },
        { "ID_TRACK_DISTRIBUTION_KEY", "&Track distribution per user" },
        { "ID_DISTRIBUTE_ALWAYS_KEY", "&Distribute Always" },
        { "ID_A_MODIFY", "&Modify" },
        { "ID_A_DELETE", "&Delete" },
        { "ID_A_FIND_ETC", "&Find..." },

        { "ID_FIND_A_NEXT_ETC", "Find &Next..." },
        /////////////////////////////////////////////////////////////////////////////////////////
        // New Application Wizard dialog Select Source dialog
        /////////////////////////////////////////////////////////////////////////////////////////
        { "ID_SelectSources", "Select Sources" },
        { "ID_AvailableSource", "Available Source: " },
        /////////////////////////////////////////////////////////////////////////////////////////
        // Pre-Distribution Script
        /////////////////////////////////////////////////////////////////////////////////////////
        { "ID_PreDistrubutionScript", "Pre-Distribution Script" },
        { "ID_PostDistrubutionScript", "Post-Distribution Script" },
        { "ID_PreLaunchScript", "Pre-Launch Script" },
        { "ID_PostLaunchScript", "Post-Launch Script" },
        { "ID_LicensingMetering", "Licensing/Metering" },
        { "ID_DriveMappings", "Drive Mappings" },
        { "ID_PrinterPortCapures", "Printer Port Captures" },

        /////////////////////////////////////////////////////////////////////////////////////////
        // PropertyPage Extension Dialog
        /////////////////////////////////////////////////////////////////////////////////////////
        { "ID_CountToFour", "1234" },
        { "ID_MailboxId", "Mailbox ID" },
        { "ID_UnassDaysToUninstallUsr", "Unassociated days to uninstall (user)" },
        { "ID_ForceUninstallAppDays", "Uninstall applications this many days after user is unassociated" },
        { "ID_RangeZeroToSevenThirty", "Range: -1..730" },
        { "ID_WindowsDrive", "Windows Drive" },
        { "ID_DefaultCacheLocation", "Default cache location" },
        { "ID_DefaultLocDisconnectCache", "Default location of the disconnected cache" },
        { "ID_AutoStartNal", "Auto-start NAL" },
        { "ID_AutoRunNal", "Auto-run NAL" },
        { "ID_DisableReadCache", "Disable reading from the cache" },
        { "ID_DisallowCacheReading", "Disallow application cache reading" },
        { "ID_AlwayEvaluateRef", "Always evaluate referrals" },
        { "ID_EvaluateRefOnProt", "Evaluate referrals on protocols" },
        { "ID_EnableManageAppsDlg", "Enable manage applications dialog" },
        { "ID_EnableUserToCacheApp", "Enables the ability of the user to decide what applications to place in the cache" },
        { "ID_UnassDaysToUninstallWS", "Unassociated days to uninstall (Workstation)" },
        { "ID_ForceUninstallWSUnass", "Force uninstall applications this many days after workstation is unassociated" },

        //Search options
        { "ID_AppLaunchSearchOptions", "Application Launcher Search Options" },
        { "ID_SelectSearchOptFromList", "Select the search options desired from the list below." },
        { "ID_StandardSettings", "&Standard Settings" },
        { "ID_IniSettings", "&INI Settings" },
        { "ID__CopyFilesSettings", "&Copy Files Settings" },
        { "ID_Ic_onSettings", "Ic&on Settings" },
        { "ID__TextFileSettings", "&Text File Settings" },
        { "ID_RegistryValues", "Registry Values" },
        { "ID_SelectRegValues", "Select the registry value." },
        { "ID_Uninstall", "Uninstall" },
////////////////////////////////////////////////////////////////////////////////
        // Folders
////////////////////////////////////////////////////////////////////////////////
        { "ID_foldersNameKey", "Folders Page Snapin" },
        { "ID_foldersDescriptionKey", "Shows the Folders for an Application object" },
        { "ID_linkedToKey", "Linked to: " },
        { "ID_customFolderLabelKey", "Custom Folder" },
        { "ID_newFolderKey", "New Folder" },
        { "ID_foldersKey", "&Folders" },
        { "ID_modifySelectedFolderKey", "Modify Selected Folder" },
        { "ID_rootKey", "Root" },
        { "ID_addFolderKey", "Add Fold&er" },
        { "ID_deleteFolderKey", "Delete F&older" },
        { "ID_modifyFolderKey", "&Modify Folder" },
        { "ID_folderLocationKey", "Use the selected folder in the following locations" },
        { "ID_appLauncherKey", "Application &Launcher" },
        { "ID_&startMenuKey", "&Start Menu" },
        { "ID_customFolderKey", "&Custom Folder" },
        { "ID_linkedFolderKey", "&Linked Folder" },
        { "ID_unableToSyncWithFolders", "Unable to synchronize this Application object with the selected Folders." },
        { "ID_syncWithFoldersVetoed", "Another snapin has votoed the synchronization of this Application "
                  +"Object to its selected Folders." },
        { "ID_errorWritingToNDS", "An error occurred while trying to write the changes to NDS.\n"
          +"Some attributes may contain incomplete or inaccurate values." },
        { "ID_foldersCaption", "Folders" },
        { "ID_folderIsLinked", "The selected folder is linked to an application folder object.\n"
          +"You can edit this path by either changing the link or making this folder "
          +"a custom folder on this application object.\n"
          +"Would you like to remove the link and edit the path?" },
        { "ID_folderFoldersNameKey", "Folder Folders Page Snapin" },
        { "ID_folderFoldersDescriptionKey", "Shows the Folder information for the App:Folders object." },
        { "ID_applicationFolderUseKey", "The selected application will use the folder in" },
        { "ID_unableToSyncWithApps", "Unable to synchronize this Folder object with the selected Applications." },
        { "ID_syncWithAppsVetoed", "Another snapin has votoed the synchronization of this Folder "
                  +"to its Application Objects." },
        { "ID_alreadyExistsKey", "The application, \"{0}\", already exists in the selected folder." },
        { "ID_startOrAppKey","Either the Application Launcher or Start Menu must\n"
                  +"be selected or the selected application should be deleted.\n"
                  +"Delete selected application?" },
        { "ID__FolderKey", "&Folder" },
        { "ID_A_pplicationKey", "A&pplication" },
        { "ID_structureCaptionKey", "Folder Object Structure" },
        { "ID_folderObjectNameKey", "Folder object name:  " },
        { "ID_valueNameKey", "Value &name:" },
        { "ID_valueDataKey", "Value &data:" },
        { "ID_selectPropertyCaptionKey", "Select Property to add" },
        { "ID_shortcutOption_Key", "Shortcut &option:" },
        { "ID_shortcutName_Key", "Shortcut &name:" },
        { "ID_shortcutLocationKey", "Shortcut &location:" },
        { "ID_targetFileKey", "&Target file:" },
        { "ID_parametersKey", "&Parameters:" },
        { "ID_startInKey", "&Start in:" },
        { "ID_iconFilenameKey", "Icon &filename:" },
        { "ID_iconIndexKey", "Icon inde&x:" },
        { "ID_runKey", "&Run:" },
        { "ID_iconOptionKey", "Icon &option:" },
        { "ID_iconNameKey", "Icon &name:" },
        { "ID_programGroupKey", "Program &group:" },
        { "ID_separateMemoryKey", "NT/2000 s&eparate memory" },
        { "ID_noIconsFoundKey", "No icons were found in the selected file." },
        { "ID_groupNameKey", "Group &name:" },
        { "ID__CREATE_KEY", "&Create" },

////////////////////////////////////////////////////////////////////////////////
        // Associations
////////////////////////////////////////////////////////////////////////////////
        { "ID_ASSOCIATIONS_KEY", "Associations Key" },
        { "ID_scheduleKey", "Schedule" },
        { "ID_preInstallCBKey", "P&re-Install application" },

////////////////////////////////////////////////////////////////////////////////
        // Application Launcher Configuration
////////////////////////////////////////////////////////////////////////////////

        { "ID_lcTabNameKey", "Application Launcher" },
        { "ID_lcMenuNameKey", "Launcher Configuration" },
        { "ID_lcNameKeyPage", "Launcher Configuration Page Snapin" },
        { "ID_lcDescriptionKeySettings", "Shows the Launcher Configuration settings." },
        { "ID_viewConfigTreeKey", "View configuration tree" },
        { "ID_viewSettingsKey", "View object's effective settings" },
        { "ID_editSettingsKey", "View/Edit object's custom configuration" },
        { "ID_topObjectKey", "Top object" },
        { "ID_yesKey", "Yes" },
        { "ID_noKey", "No" },
        { "ID_modeKey", "&Mode:" },
        { "ID_topOfConfigTreeKey", "&Use as top of configuration tree" },
        { "ID_clearKey", "&Clear All" },
        { "ID_editKey", "&Edit" },
        { "ID_unsetKey", "** Unset **" },
        { "ID_customKey", "Custom" },

        { "ID_allowExitKey", "Allow users to exit" },
        { "ID_allowExitDesKey", "This allows the user to exit the launcher." },
        { "ID_enableFolderKey", "Enable [All] folder" },
        { "ID_enableFolderDesKey", "This will enable the [All] application folder." },
        { "ID_enableManualRefreshKey", "Enable manual refresh" },
        { "ID_enableManualRefreshDesKey", "Allows the user to manually refresh the icons." },
        { "ID_enablePersonalFoldersKey", "Enable personal folders" },
        { "ID_enablePersonalFoldersDesKey", "Enable use of personal folders." },
        { "ID_enableTimedRefreshKey", "Enable timed refresh (User)" },
        { "ID_enableTimedRefreshDesKey", "Enable the use of timed refresh setting." },
        { "ID_readGroupsKey", "Read groups for applications (User)" },
        { "ID_readGroupsDesKey", "If enabled, users will look at groups for Application objects." },
        { "ID_setInheritanceLevelKey", "Set application inheritance level (User)" },
        { "ID_setInheritanceLevelDesKey", "Levels to walk the tree looking for applications." },
        { "ID_setInheritanceLevelRangeKey", "Range: -1..999" },
        { "ID_setRefreshFrequencyKey", "Set refresh frequency (User)" },
        { "ID_setRefreshFrequencyDesKey", "Number of seconds to wait between refreshes." },
        { "ID_setRefreshFrequencyRangeKey", "Range: 0..999,999,999" },
        { "ID_specifyEmailAttribKey", "Specify E-mail attribute" },
        { "ID_specifyEmailAttribDesKey", "E-mail attribute to use for contacts." },

        { "ID_neverShowKey", "Never show" },
        { "ID_showAlwaysKey", "Show always" },
        { "ID_showAuthKey", "Show when authenticated" },
        { "ID_showNotAuthKey", "Show when not authenticated" },
        { "ID_displayStartKey", "Display start menu" },
        { "ID_displayStartDesKey", "This will place the start menu items or program group items in the Application Launcher Window." },
        { "ID_enableFolderViewKey", "Enable folder view" },
        { "ID_enableFolderViewDesKey", "Allow users to view folders in Launcher Window." },
        { "ID_enableLoginKey", "Enable login" },
        { "ID_enableLoginDesKey", "Allow user to login from file menu." },
        { "ID_expandFolderViewKey", "Expand folder view on startup" },
        { "ID_expandFolderViewDesKey", "This will expand the entire tree view when shown." },
        { "ID_saveSizeKey", "Save window size and position" },
        { "ID_saveSizeDesKey", "This will save the launcher window's current size and position." },
        { "ID_displayIconKey", "Display icon on desktop" },
        { "ID_displayIconDesKey", "Places the Application Launcher Explorer icon on the desktop." },
        { "ID_displayTrayIconKey", "Display system tray icon" },
        { "ID_displayTrayIconDesKey", "This will show the application launcher system tray icon." },
        { "ID_nameIconOnDesktopKey", "Name icon on desktop" },
        { "ID_nameIconOnDesktopDesKey", "This is the name of the icon that Application Launcher Explorer places on the desktop in Windows 9x and Windows NT/2000." },
        { "ID_nameIconOnDesktopDefaultKey", "Application Explorer" },
        { "ID_wsEnableHelperKey", "Enable Helper (Workstation)" },
        { "ID_wsEnableHelperDesKey", "Enable the Helper DLL by loading and adding it to the WM scheduler." },
        { "ID_wsEnableTimedRefreshKey", "Enable timed refresh (Workstation)" },
        { "ID_wsEnableTimedRefreshDesKey", "Enable the use of timed refresh setting." },
        { "ID_wsReadGroupsKey", "Read groups for applications (Workstation)" },
        { "ID_wsReadGroupsDesKey", "With this enabled, workstations will look at groups for Application objects." },
        { "ID_wsInheritanceLevelKey", "Set application inheritance level (Workstation)" },
        { "ID_wsInheritanceLevelDesKey", "Levels to walk the tree looking for applications." },
        { "ID_wsInheritanceLevelRangeKey", "Range: -1..999" },
        { "ID_wsSetRefreshFrequencyKey", "Set refresh frequency (Workstation)" },
        { "ID_wsSetRefreshFrequencyDesKey", "Number of seconds to wait between refreshes." },
        { "ID_wsSetRefreshFrequencyRangeKey", "Range: 0..999,999,999" },

        { "ID_lcNameKey", "Name" },
        { "ID_lcValueKey", "Value" },
        { "ID_settingsKey", "Settings" },
        { "ID_lcDescriptionKey", "Description" },
        { "ID__SettingKey", "&Setting:" },

        { "ID_invalidOrLegacyLauncherConfigKey", "An invalid AOT file was encoutered or the Launcher Configuration settings are corrupted." },

////////////////////////////////////////////////////////////////////////////////

        // Licensing / Metering
////////////////////////////////////////////////////////////////////////////////

        { "ID_noLicenseSpecifiedKey", "To enable Licensing on the Application Object you must specify "
                  +"a License Container from which the license should be obtained." },
        { "ID_useLicensingKey", "&Use Novell Licensing and Metering for this application" },
        { "ID_associateLicenseKey", "&Associate Application object with License Container:" },
        { "ID_nlsNoRunKey", "&Do not run application if NLS is not available" },

////////////////////////////////////////////////////////////////////////////////

        // Launcher Tools Menu
////////////////////////////////////////////////////////////////////////////////

        { "ID_launcherToolsKey", "&Application Launcher Tools" },
        { "ID_exportMIKey", "&Export Application Object..." },
        { "ID_showInheritedMIKey", "Show Inherited &Applications..." },
        { "ID_searchReplaceMIKey", "&Search and Replace..." },
        { "ID_syncMIKey", "Sync &Distribution GUIDs" },
        { "ID_generateGUIMIKey", "&Generate new GUIDs" },
        { "ID_fileToolsMenuKey", "AOT / AXT &File tools" },
        { "ID_aotToAxtMIKey", "A&OT -> AXT..." },
        { "ID_axtToAotMIKey", "A&XT -> AOT..." },
        { "ID_menuSnapinName", "Application Launcher Tool Menu Items" },
        { "ID_menuSnapinDescription", "Contains the Tool menus for the Application Launcher" },
        { "ID__CreateVirtualCd", "&Create Virtual CD" },

//  File Conversion Dialog
////////////////////////////////////////////////////////////////////////////////
        { "ID_convertingFileKey", "Converting File..." },
        { "ID_convertFileCaptionKey", "Application Object Template File Conversion" },
        { "ID_conversionFailedKey", "An error occurred while attempting to convert the file." },
        { "ID_syncGUIDsFailedKey","An error occurred while attempting so synchronize the GUIDs on the selected objects." },
        { "ID_generateGUIDsFailedKey", "An error occurred while attempting so generate the GUIDs on the selected objects." },
        { "ID_invalidAOTFileKey", "The selected file does not exist or is not a valid AOT file.\nPlease select a valid file." },
        { "ID_invalidAXTFileKey","The selected file does not exist or is not a valid AXT file.\nPlease select a valid file." },

//***** Install Schema Dialog
////////////////////////////////////////////////////////////////////////////////
        { "ID_installSnapinName", "Application Launcher Schema Check and Install" },
        { "ID_installSnapinDescription", "Checks and installs the schema for the Application Launcher." },
        { "ID_schFileNotFoundKey", "Could not find the \"Nal.sch\" file.  Please browse for the file from the following dialog." },
        { "ID_invalidOrNotFoundSchKey", "The selected file does not exists or is not the right type.\nPlease select a valid .sch file." },
        { "ID_unableToInstallSchema", "Unable to install the schema." },
        { "ID_schFileErrorCaption", "Schema File Error" },
        { "ID_errorExtendingSchema", "An error occured while extending the schema." },
        { "ID_unableToRefreshSchemaKey", "Unable to refresh the schema.  Please exit and restart ConsoleOne in order to see the schema changes." },
        { "ID_unistallSchCaption", "NAL Schema Install" },
        { "ID_undoSchemaKey", "Attempt to undo the schema extensions?" },
        { "ID_schemaDefinitionFilesKey", "Schema Definition Files" },

///////////////////////////////
        // Export dialog
///////////////////////////////
        { "ID_exportCaptionKey", "Export Application Object" },
        { "ID_exportCompleteKey", "&Export complete Application object" },
        { "ID_customizeSettingsKey", "&Customize which settings are exported" },

        // Page 2
        { "ID_selectExportOptionsKey", "Select the export options:" },
        { "ID_clickNextKey", "Click next to continue." },
        { "ID_exportAppPropertiesKey", "&Application object properties" },
        { "ID_exportRegistrySettingsKey", "&Registry settings" },
        { "ID_exportINISettingsKey", "&INI file settings" },
        { "ID_exportAppFilesKey", "&Application files" },
        { "ID_exportTextKey", "&Text file changes" },
        { "ID_exportIconsKey", "&Icons and shortcuts" },
        { "ID_exportEnvKey", "&Environment variables" },
        { "ID_exportSummaryKey", "Export file summary:" },
        { "ID_exportFinishKey", "Click finish to export the Application object." },

        // page 3
        { "ID_exportFileNameKey", "&Application object template (.aot/.axt) file name:" },
        { "ID_settingsToBeExportedKey","&Settings that will be exported:" },

        // Summary Strings
        { "ID_sumPropertiesKey", "Application Object Properties" },
        { "ID_sumRegSettingsKey", "Registry Settings" },
        { "ID_sumAppFilesKey", "Application Files" },
        { "ID_sumIconsKey", "Icons/Shortcuts" },
        { "ID_sumEnvKey", "Environment Variables" },

        // Misc Strings
        { "ID_exportInvalidFileNameKey","The selected file must either end with .aot or .axt" },
        { "ID_exportInvalidPathKey", "The path to the entered file does not exist.  Please enter a valid path and file name." },
        { "ID_exporting__Key", "Exporting..." },
        { "ID_exportFailedKey","An error occurred while exporting the object.\nThe object was not exported completely" },

        { "ID_CreateCdWizard", "Create CD Wizard" },
        { "ID_ErrorCachingApp","Errors were encountered caching the following apps:\n" },
        { "ID_CdRemovedDis", "When CD is removed, disassociation will occur after: " },
        { "ID_NoSelectedPath", "The selected path does not exist.  Please enter a valid directory." },
        { "ID_VirtualCdLoc", "Virtual CD location: " },
        { "ID_NumDaysAppRunWithoutCd", "Number of days app may be run without CD: " },
        { "ID_days", " days " },
        { "ID_unlimited", "Unlimited" },

//*******************
        // Inherited Apps
//*******************
        { "ID_inheritedAppsCaptionKey", "All Inherited Applications for " },
        { "ID_inheritLauncherKey", "Launcher" },
        { "ID_inheritStartMenuKey", "Start Menu" },
        { "ID_inheritDesktopKey", "Desktop" },
        { "ID_inheritSystemTrayKey", "System Tray" },
        { "ID_inheritForceRunKey", "Force Run" },
        { "ID_unableToReadInheritanceKey", "Unable to read inheritance for the selected object due to an error." },

//***********************
        // Launcher Configuration column names
        { "ID_userKey", "User" },
        { "ID_launcherKey", "Launcher" },
        { "ID_explorerKey", "Explorer" },
        { "ID_workstationKey", "Workstation" },
        { "ID_launcherConfigCaptionKey", "Launcher Configuration" },
        { "ID_forceRunKey", "Force Run" },
        { "ID_App_launcherKey", "App Launcher" },
        { "ID_startMenuKey", "Start Menu" },
        { "ID_desktopKey", "Desktop" },
        { "ID_sysTrayKey", "System Tray" },
        // With mnemonics
        { "ID_&forceRunKey", "&Force Run" },
        { "ID_a&ppLauncherKey", "App &Launcher" },
        { "ID_d&esktopKey", "D&esktop" },
        { "ID_s&ystemTrayKey", "S&ystem Tray" },
//**********************
        // Application Associations Tab
//**********************
        { "ID_associationsKey", "Associations" },
        { "ID_associationDefaultsKey", "Defaults for subsequent associations" },
        { "ID_associatedWithUsersKey", "Associated with Users in this Container" },
        { "ID_associatedWithWSsKey", "Associated with Workstations in this Container" },
        { "ID_de_leteKey", "De&lete" },

//**********************
        // Add container association dialog
//**********************
        { "ID_a_ddKey", "A&dd" },
        { "ID_dele_teKey", "Dele&te" },
        { "ID_addContainerAssociationKey", "Add Container Association" },
        { "ID_associationDlgMsgKey", "An application can be associated to the users, workstations or both within a container." },
        { "ID_usersWithinContainerKey", "&Users within this Container" },
        { "ID_wssWithinContainerKey", "&Workstations within this Container" },
        { "ID_bothUsersAndWSsKey", "&Both Users and Workstations" },
        { "ID_Quick Launch", "Quick Launch" },
        { "ID_&Quick Launch", "&Quick Launch" },
        { "ID_Force_Cache", "Force Cache" },
        { "ID_Force__Cache", "Force &Cache" },


//**********************
        // System Requirements
//**********************
        { "CRITERIA_NOT_MET", "Sho&w application icon even if criteria are not met:" },

        //***********************
        // Requirement dialogs
        //***********************
        { "ENTER_PROCESSOR_TYPE", "Enter the processor type." },
        { "ID_DiskRequirements", "Disk Requirements" },
        { "ID_EnterDiskDrvReqFreeDisk", "Enter the disk drive and required free disk space." },
        { "ID__DiskSpaceOn", "&Disk space on:" },
        { "ID__Is", "&is" },
        { "ID__MB", "&MB" },
        { "ID_EnvVarSysReq", "Environment Variable System Requirements" },
        { "ID_EnvVarInfoBelow", "Enter the environment variable information below." },
        { "ID_ValueName", "Value name" },
        { "ID__Name", "&Name" },
        { "ID_Name_Exists", "Name &exists" },
        { "ID_NameDoesNotE_xists", "Name does not e&xist" },
        { "ID_ValueData", "Value data" },
        { "ID__Data", "&Data" },
        { "ID_FileDateReq", "File Date Requirements" },
        { "ID_FileDateTimeLastModified", "Choose a file and indicate the date and time the file was last modified." },
        { "ID__Date", "&Date" },
        { "ID_FileExistReq", "File Existence Requirements" },
        { "ID_ChooseFileExistOrNot", "Choose a file and indicate whether it should exist or not." },
        { "ID_File_exists", "File &exists" },
        { "ID_FileDoesNotE_xist", "File does not e&xist" },
        { "ID_FileVersionReq", "File Version Requirements" },
        { "ID_ChooseFileVersion", "Choose a file and indicate the file version." },
        { "ID__FileVersionEg", "&Version (eg. 1.12.2.234)" },
        { "ID_MemoryReq", "Memory Requirements" },
        { "ID_EnterMemoryReq", "Enter the amount of memory required." },
        { "ID__MemoryIs", "&Memory is" },
        { "ID_MbOf_Ram", "MB of &RAM" },
        { "ID_OSRequirements", "Operating System Requirements" },
        { "ID_IndicateOSReqBelow", "Indicate the desired Operating System Requirements below." },
        { "ID__PlatformIs", "&Platform is:" },
        { "ID_Version", "Version" },
        { "ID_OS_VersionEg", "&Version (eg. 4.00.950)" },
        { "ID_ProcessorReq", "Processor Requirements" },
        { "ID__ProcessorIs", "&Processor is:" },
        { "ID_RegistryReq", "Registry Requirements" },
        { "ID_EnterRegKeyValue", "Enter a registry key or optionally enter a value and data to test." },
        { "ID__Key", "&Key" },
        { "ID__KeyExists", "Ke&y exists" },
        { "ID_KeyD_oesNotExist", "Key d&oes not exist" },
        { "ID_Key", "Key" },
        { "ID__ValueExists", "Va&lue exists" },
        { "ID_ValueDo_esNotExists", "Value do&es not exist" },
        { "ID__Value", "&Value" },
        { "ID__String", "&String" },
        { "ID__DWord", "&DWORD" },
        { "ID_Show", "Show" },
        { "ID_Subject", "Subject" },
        { "ID_Operator", "Operator" },
        { "ID_AppDependencies", "Application Dependencies" },
        { "ID_ChooseAppObjTestIntall", "Choose an application object and specify whether to test for installation or not." },
        { "ID_AppObjName", "&Application Object Name" },
        { "ID_AppIs_installed", "Application is &installed" },
        { "ID_AppIs_NotInstalled", "Application is &NOT installed" },
        { "ID_DiskSize", "Disk size" },
        { "ID_FileDate", "File date" },
        { "ID_FileExists", "File exists" },
        { "ID_FileVersion", "File version" },
        { "ID_OsVersion", "OS version" },
        { "ID_ProcessorType", "Processor type" },
        { "ID_RegistryData", "Registry data" },
        { "ID_SystemMemory", "System memory" },
        { "ID_LessThan", "less than" },
        { "ID_LessThanEqualTo", "less than or equal to" },
        { "ID_EqualTo", "equal to" },
        { "ID_NotEqualTo", "not equal to" },
        { "ID_GreaterThan", "greater than" },
        { "ID_GreaterThanEqualTo", "greater than or equal to" },
        { "ID_Contains", "contains" },
        { "ID_DoesNotContain", "does not contain" },
        { "ID_Before", "before" },
        { "ID_OnOrBefore", "on or before" },
        { "ID_On", "on" },
        { "ID_OnOrAfter", "on or after" },
        { "ID_After", "after" },
        { "ID_Exists", "exists" },
        { "ID_NotExist", "not exist" },
        { "ID_ThreeEightSix", "386" },
        { "ID_FourEightSix", "486" },
        { "ID_Pentium", "Pentium" },
        { "ID_PentiumPro", "Pentium Pro" },
        { "ID_PentiumII", "Pentium II" },
        { "ID_PentiumIII", "Pentium III" },
        { "ID_True", "True" },
        { "ID_False", "False" },
        { "ID_Installed", "Installed" },
        { "ID_NotInstalled", "Not Installed" },
        { "ID_AddReqControlAvail", "Add Requirements to control availability of this application." },
        { "ID__Applications", "&Applications..." },
        { "ID__DiskSpace", "Dis&k Space..." },
        { "ID__EnvVariables", "&Environment Variables..." },
        { "ID__Memory", "Memor&y..." },
        { "ID__OperatingSystem", "&Operating System..." },
        { "ID__Processor", "&Processor..." },
        { "ID__Registry", "&Registry..." },
        { "ID_Files", "Files..." },
        { "ID_File_Existence", "File E&xistence..." },
        { "ID_File_Version", "File &Version..." },
        { "ID_File_Date", "File &Date..." },
        { "ID_Ram", "RAM" },
        { "ID_Processor", "Processor" },

        // Application LoadBalancing and Fault Tolerance dialogs from applications properties
        { "ID_EnableLoadBalancing", "Enable Load Balancing" },
        { "ID_UseAppObjects", "Use Application Objects" },
        { "ID_AppList", " Application List " },

        //***********************
        // Licensing/Metering Warning String
        //***********************
        { "ID_LicMeterReqNetRes", "Licensing & Metering require network resources that will\n"
                  +"be unavailable while the user is disconnected." },

        //***********************
        // Continue String
        //***********************
        { "ID_Continue", "Continue?" },
        { "ID_ConfirmDsWrite", "Confirm DS Write" },

        //***********************
        // Port string
        //***********************
        { "ID_Port", "Port" },
        { "ID_Unknown", "Unknown" },
        { "ID_Percent", "%" },
///////////////////////////////////////
        { "ID_FileSize", "File size" },
        { "ID_File_Size", "File &Size" },

        { "ID_FileSizeRequirements", "File Size Requirements" },

        { "ID_ChooseFileSize", "Choose a file and indicate the file size." },

        { "ID_Si_ze", "Si&ze (Bytes)" },
//*************************
        // Imaging dialog strings
//*************************
        { "ID_ImageAssocLocation", " Image association location " },

        { "ID_AppSize", "App Size: " },

        { "ID_DriveCapacity", "Drive Capacity: " },

        { "ID_Free", "Free: " },

        { "ID_Used", "Used: " },

        { "ID_Location", "Location:" },

        { "ID_DiskInformation", " Disk Information " },

        { "ID_CreateImage", "Create I&mage" },

        { "ID_DrvCapUnknown", "Drive Capacity: Unknown" },

        { "ID_FreeUnknown", "Free: Unknown" },

        { "ID_UsedUnknown", "Used: Unknown" },

        { "ID_WantToOverWrite", "Do you want to over write?" },

        { "ID_FileAlreadyExists", "File already exists." },

        // Imaging snapin
        { "ID_ImagingApplication", "Imaging Application" },

//*************************

// Fixed Sizes for Controls, or Dialog Width/Height

        { "RIGHT_PANEL_WIDTH", new Integer(450) },
        { "RIGHT_PANEL_HEIGHT", new Integer(25) },
        // Identification
        { "DESCRIPTION_HEIGHT", new Integer(250) },  // height of description
        // Administrator Notes
        { "ADMINNOTES_HEIGHT", new Integer(250) },
        // Associations
        { "USER_ASSOC_HEIGHT", new Integer(250) },
        // Wizard
        { "ID_NWizardWidth", new Integer(350) },
        { "ID_NWizardHeight", new Integer(300) },
        // Scripts
        { "LAUNCH_SCRIPT_PAGE", new Integer(1) },
        { "DIST_SCRIPT_PAGE", new Integer(2) },
        { "TOPSCRIPT_HEIGHT", new Integer(150) },
        { "BOTTOMSCRIPT_HEIGHT", new Integer(150) },

        // Legend Icon widths
        { "LEGEND_ICON_WIDTH", new Integer(40) },
        { "LEGEND_ICON_WIDTH", new Integer(40) },

        // Association page table column widths
        { "ASSOC_HEADER_ICON_WIDTH", new Integer(20) },
        { "ASSOC_HEADER_TEXT_WIDTH", new Integer(400) },

        // Button sizes
        { "STANDARD_BUTTON_WIDTH ", new Integer(70) },
        { "STANDARD_BUTTON_HEIGHT", new Integer(25) },

////////////////////////////////////////////////////////////////////////////////
        // Dependencies Fields
////////////////////////////////////////////////////////////////////////////////

        //*******************
        // Options tab
        //*******************
        //    Application location flags

        { "APP_LOC_STANDARD", new Long(0x1) },
        { "APP_LOC_FORCE_RUN", new Long(0x2) },
        { "APP_LOC_AUTO_START", new Long(0x2) },
        { "APP_LOC_START_MENU", new Long(0x4) },
        { "APP_LOC_DESKTOP", new Long(0x8) },
        { "APP_LOC_ACTION", new Long(0x10) },
        { "APP_LOC_SYSTEM_TRAY", new Long(0x20) },
        { "APP_LOC_WORKSTATION", new Long(0x40) },

        { "Snapin-Collection-Name", "NAL Administration Snapins" },
        { "Snapin-Collection-Description", "Snapins for administering and managing NAL" },
        { "Snapin-Collection-Copyright", "Copyright (c) 1997-2000 Example Vendor, Inc.  All Rights Reserved." },
        { "Snapin-Collection-Vendor-Name", "Example Vendor, Inc." },
        { "Snapin-Collection-Vendor-Address", "100 Example Street, Example City, EX  00000" },
        { "Snapin-Collection-Vendor-Support-URL", "www.vendor.example/products/ConsoleOne" },
        { "Snapin-Collection-Vendor-Support-Phone", "1-800-555-0100" },

        //  Standard font used by the snapins
        { "DIALOG_FONT", new Font("Dialog", Font.BOLD, 12) },

        { "ID_PAGE_MENU_PKGINFO", "Package Information" },
        { "ID_PAGE_NAME_PKGINFO", "Application Package Information Page" },
        { "ID_PAGE_DESC_PKGINFO", "Shows package information for a application" },

        { "ID_APP_CREATION_ERROR", "Cannot create application object" },
        { "ID_SAVE_FILE_AS", "Save File As" },
        { "ID_CONFIRM_REPLACE", "The specified file already exists.  Do you want to replace it?" },

        { "ID_SCHEMA_INSTALLER", "NAL schema installer" },
        { "ID_SCHEMA_CHECK_SUCCESSFUL", "The NAL schema installer completed without errors." },

        { "ID_MAP_CAPTURE_WARNING", "Drive mappings and port captures may require resources\n"
          +"that will be unavailable while the user is disconnected.\n\n" },
        // Duplicate drive mapping / port capture warnings
        { "ID_REPLACE_EXISTING_MAP", "A drive mapping already exists for the selected drive.  Replace?" },
        { "ID_DUPLICATE_MAP", "Duplicate mapping" },
        { "ID_REPLACE_CAPTURE", "A port capture already exists for the selected port.  Replace?" },
        { "ID_DUPLICATE_CAPTURE", "Duplicate port capture" },

        { "ID_HOST_SERVER", "Host Server" },
        { "ID_HOST_RESOURCE_NAME", "Host Resource Name" },
        { "ID_M_ODIFY", "M&odify" },
        { "ID_CANT_CREATE_IMAGE", "The image cannot be created at the specified location.", },
    };

    /**
     * Returns the shared static array itself, not a copy, so a caller that writes into it changes
     * the data for every later lookup. ListResourceBundle calls this method on the first lookup
     * and caches the map it builds. Edits to the array after that point are therefore not seen
     * through getString or getObject, even though they still show up in this return value.
     */
    public Object[][] getContents() {
        return contents;
    }
}
