/*
 * Holds the display text, sizes and font for a RADIUS dial-access administration snap-in as one
 * table of key/value pairs, served through the standard resource bundle lookup. The static
 * contents array is built once when the class loads. getContents hands that same array to the
 * ListResourceBundle machinery, which answers getString and getObject calls by key. Most values
 * are Strings, but BUTTON_WIDTH and BUTTON_HEIGHT are Integers and DIALOG_FONT is a Font, so those
 * three must be read with getObject and cast; getString on them throws ClassCastException. A key
 * missing from the table raises MissingResourceException unless a parent bundle supplies it.
 */
package com.novell.admin.bm.resources;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * When loaded through ResourceBundle.getBundle, the name without a locale suffix makes this the
 * base bundle, consulted last for every locale. A key left out here is therefore missing for any
 * locale whose own variant also lacks it. Declaring the class final keeps getContents from being
 * overridden by a subclass.
 */
public final class RadSnapResourceBundle extends ListResourceBundle
{
    /**
     * Each row is a two-element pair of a String key and its value. Keys are matched exactly and
     * case-sensitively, so a misspelled key here or at a call site ends in
     * MissingResourceException rather than a fallback text. Row order and the banner comments only
     * group related entries. Values are returned verbatim, including '&' characters such as the
     * one in "&Add..." and the trailing space of CHG_PWD_FILE_ACCESS_ERR, whose sentence ends
     * mid-phrase so more text can follow. The three CHG_PWD_SET_PWD_LB keys hold one sentence
     * split over three lines.
     */
    private static final Object[][] contents =
    {
//Snapin + Controls
{"SNAPIN_NAME",        "Example Vendor BorderManager RadSnap Snapin"},
{"SNAPIN_DESCRIPTION", "This is Example Vendor's RADIUS snapin."},
{"SNAPIN_VENDOR_COPYRIGHT", "Copyright (c) Example Vendor.  All Rights Reserved."},
{"SNAPIN_VENDOR_NAME", "Example Vendor"},
{"SNAPIN_VENDOR_ADDRESS", "100 Example Street, Example City, EX  00000"},
{"SNAPIN_VENDOR_SUPPORT_URL", "www.vendor.example/products/ConsoleOne"},
{"SNAPIN_VENDOR_SUPPORT_PHONE", "(000) 555-0100"},

{"ADD", "Add..."},
{"MODIFY", "Modify..."},
{"DELETE", "Delete"},
{"OKAY", "OK"},
{"CANCEL", "Cancel"},
{"HELP", "Help"},
{"CLOSE", "Close"},
{"CREATE", "Create"},
{"DEFINE_ADDITIONAL_P", "Define Additional Properties"},

/*****************************************************************************
 * Start of localizable text strings for Dialogs
 ****************************************************************************/
{"ERROR", "Error"},
{"DATA_NOT_SAVED", "Some data may not have been saved correctly."},
{"DATA_ON_PAGE_MAY_NOT_BE_VALID", "Some data on the page may not be valid."},
{"LOGIN_FAILED", "Login Failed"},
{"CONFIRMATION", "Confirmation"},
{"SAVE_QUESTION", "Do you want to save a change?"},
{"DAYS", "day(s)"},
{"MINUTES", "minute(s)"},

/*****************************************************************************
 * Start of localizable text strings for Create Dial Access Service
 ****************************************************************************/
{"CRT_SNAPIN_LABEL", "&Dial Access Service..."},
{"CRT_SNAPIN_TOOLTIP", "New Dial Access Service"},
{"CRT_SNAPIN_NAME", "Create Dial Access Service"},
{"CRT_SNAPIN_DESC", "Creates the Dial Access Service"},
{"CRT_SNAPIN_MNEMONIC", "DAS"},
{"CRT_SNAPIN_RIGHTS", "Unable to create the object. You must have add rights to create the object."},

/*****************************************************************************
 * Start of localizable text strings for Create Dial Access Service Dialog and messages
 ****************************************************************************/
{"CREATE_DAS_TITLE", "New Dial Access Service"},
{"DAS_NAME", "Dial Access Service Name:"},
{"USE_TEMPLATE", "&Use template:"},
{"TEMPLATE_NOT_FOUND", "Template entered does not exist."},
{"NOT_A_TEMPLATE", "Object entered is not a valid Template object."},
{"INVALID_CON_FOR_DAS", "Unable to create object. A Dial Access Service object can only be created in an Organization or Organizational Unit container."},
{"CRT_DAS_FAIL", "The Dial Access Service object creation failed."},
{"CRT_DAS_DLG_FAIL", "The application cannot launch the New Dial Access Service dialog."},
{"OBJ_ALREADY_EXISTS", "An object with that name already exists. Please try a different name."},

/*****************************************************************************
 * Start of NDS Objects Pages
 ****************************************************************************/

/*****************************************************************************
 * Identification Page
 ****************************************************************************/
{"ID_PAGE_TAB", "General"},
{"ID_PAGE_MENU", "Identification"},
{"ID_PAGE_NAME", "Name:"},
{"ID_PAGE_DESCRIPTION", "Identification Page for Dial Access Service Object"},
{"ID_PAGE_DESCRIPTION_LABEL", "&Description"},

/*****************************************************************************
 * Clients Page
 ****************************************************************************/
{"CLIENTS_PAGE_TAB", "Clients"},
{"CLIENTS_PAGE_MENU", "Clients"},
{"CLIENTS_PAGE_NAME", "Clients"},
{"CLIENTS_PAGE_DESCRIPTION", "Clients Page for Dial Access Service Object"},
{"CLIENTS_LABEL", "&Clients"},
{"CLIENTS_TITLE", "Clients"},
{"CLIENTS_TABLE_COLUMN_1", "Client Address"},
{"CLIENTS_TABLE_COLUMN_2", "Client Type"},
{"CLIENTS_ADD", "&Add..."},
{"CLIENTS_MOD", "&Modify..."},
{"CLIENTS_DEL", "&Delete"},
{"CLIENT_ADD_TITLE", "Add a new client"},
{"CLIENT_MOD_TITLE", "Modify an existing client"},
{"CLIENT_ADDRESS_LABEL", "Address:"},
{"CLIENT_VENDOR_ID_LABEL", "Vendor Type:"},
{"CLIENT_SECRET1_LABEL", "Secret:"},
{"CLIENT_SECRET2_LABEL", "Re-type Secret:"},
{"CLIENT_ADD_ANOTHER", "Add another client"},
{"CLIENT_INVALID_ADDRESS", "Invalid Client Address"},
{"CLIENT_INVALID_ADDRESS_MSG", "The client address is not valid."},
{"CLIENT_DUPLICATE_ADDRESS", "Duplicate Client Address"},
{"CLIENT_DUPLICATE_ADDRESS_MSG", "A client with this address is already in the table."},
{"CLIENT_INVALID_SECRET", "Invalid Client Secret"},
{"CLIENT_EMPTY_SECRET_MSG", "A client with empty secret is not allowed."},
{"CLIENT_MISMATCHED_SECRET_MSG", "The secret and re-type secret are mismatched."},
/*****************************************************************************
 * Domains Page
 ****************************************************************************/
{"DOMAINS_PAGE_TAB", "Domains"},
{"DOMAINS_PAGE_MENU", "Domains"},
{"DOMAINS_PAGE_NAME", "Domains"},
{"DOMAINS_PAGE_DESCRIPTION", "Domains Page for Dial Access Service Object"},
{"DOMAINS_LABEL", "&Domains"},
{"DOMAINS_TITLE", "Domains"},
{"DOMAINS_TABLE_COLUMN_1", "Domain Name"},
{"DOMAINS_TABLE_COLUMN_2", "Domain Type"},
{"DOMAINS_ADD", "&Add..."},
{"DOMAINS_MOD", "&Modify..."},
{"DOMAINS_DEL", "&Delete"},
{"DOMAINS_CONTEXT_ERR_TITLE", "Context Error"},
{"DOMAINS_CONTEXT_ERR_MSG", "Some of the Domains do not have an associated Context & have been marked with letters \"AC\"(Add Context) beside them indicating that valid Context needs to be associated with these"},
{"DOMAINS_TABLE_COLUMN_3", "Add Context"},
{"DOMAINS_IDS_DOMAIN_TYPE_NDS_ANY_BMAS", "NDS Context - Any Example Vendor RADIUS Server" },
{"DOMAINS_IDS_DOMAIN_TYPE_NDS_NDS_SPECIFIC_BMAS", "NDS Context - Specific Example Vendor RADIUS Server" },
{"DOMAINS_IDS_DOMAIN_TYPE_SIMPLE_PROXY", "Generic Proxy Server" },
{"DOMAINS_IDS_DOMAIN_TYPE_EXT_AUTH_SERVER", "External Authentication Server" },
{"DOMAINS_IDS_DOMAIN_TYPE_SEARCH_DOMAIN", "Search Domain Server" },
{"CFG_DOMAIN_TITLE", "Configure Domain" },
{"CFG_DOMAIN_DOMAIN_NAME_LB", "Domain Name:"},
{"CFG_DOMAIN_DOMAIN_TYPE_LB", "Domain Type:"},
{"CFG_DOMAIN_CONTEXT_BORDER_LB", "NDS Context"},
{"CFG_DOMAIN_ANY_CONTEXT_RADIO_LB", "Look for user in any lookup context under this context"},
{"CFG_DOMAIN_THIS_CONTEXT_RADIO_LB", "Look for user in this context only"},
{"CFG_DOMAIN_SUBDOMAIN_RADIO_LB", "Support sub-domains"},
{"CFG_DOMAIN_USE_SEARCH_CHECK_LB", "Use Search domains if user not found(forwarding not allowed)"},
{"CFG_DOMAIN_BROWSE_BUTTON_LB", "BR"},
{"CFG_DOMAIN_FORWARDING_BORDER_LB", "Forwarding"},
{"CFG_DOMAIN_REMOVE_DOMAIN_CHECK_LB", "Remove domain name"},
{"CFG_DOMAIN_AUTHENTICATION_TAB_LB", "Authentication"},
{"CFG_DOMAIN_ACCOUNTING_TAB_LB", "Accounting"},
{"CFG_DOMAIN_LOG_PROXY_CHECK_LB", "Log at proxy server"},
{"CFG_DOMAIN_FORWARD_DOMAIN_CHECK_LB", "Forward to domain"},
{"CFG_DOMAIN_USE_ALTERNATE_CHECK_LB", "Use alternate addresses/secret"},
{"CFG_DOMAIN_PRIMARY_ADDRESS_LB", "Primary Address:"},
{"CFG_DOMAIN_SECONDARY_ADDRESS_LB", "Secondary Address:"},
{"CFG_DOMAIN_PORT_LB", "Port:"},
{"CFG_DOMAIN_RETRY_LIMIT_LB", "Retry Limit:"},
{"CFG_DOMAIN_HOURS_LB", "hours"},
{"CFG_DOMAIN_ADD_ANOTHER_CHECK_LB", "Add another domain"},
{"CFG_DOMAIN_AUTH_ERR_TITLE", "Invalid IP Address for Authentication Server"},
{"CFG_DOMAIN_ACCT_ERR_TITLE", "Invalid IP Address for Accounting Server"},
{"CFG_DOMAIN_AUTH1_IP_ADDRESS_ERR", "You have entered an invalid IP address for the primary authentication server"},
{"CFG_DOMAIN_AUTH2_IP_ADDRESS_ERR", "You have entered an invalid IP address for the secondary authentication server"},
{"CFG_DOMAIN_ACCT1_IP_ADDRESS_ERR", "You have entered an invalid IP address for the primary accounting server"},
{"CFG_DOMAIN_ACCT2_IP_ADDRESS_ERR", "You have entered an invalid IP address for the secondary accounting server."},
{"CFG_DOMAIN_MISMATCHED_SECRET", "Mismatched Domain Secrets"},
{"CFG_DOMAIN_MISMATCHED_AUTH_SECRET_MSG", "The authentication secret entries are mismatched"},
{"CFG_DOMAIN_MISMATCHED_ACCT_SECRET_MSG", "The accounting secret entries are mismatched"},
{"CFG_DOMAIN_DOMAIN_DEFINED_ERR_TITLE", "Duplicate Domain"},
{"CFG_DOMAIN_DOMAIN_DEFINED_ERR", "This domain name has been previously defined"},
{"CFG_DOMAIN_CONTEXT_ERR_TITLE", "Error in Context"},
{"CFG_DOMAIN_CONTEXT_ERR", "You have entered an invalid context name."},
/*****************************************************************************
 * Username Resolution Page
 ****************************************************************************/
{"USER_RES_PAGE_TAB", "Username Resolution"},
{"USER_RES_PAGE_MENU", "Username Resolution"},
{"USER_RES_PAGE_NAME", "Username Resolution"},
{"USER_RES_PAGE_DESCRIPTION", "Username Resolution Page for Dial Access Service Object"},
{"USER_RES_DIABLED_RADIO_LB", "Disabled"},
{"USER_RES_USE_NDS_RADIO_LB", "Use NDS find to resolve usernames"},
{"USER_RES_LOOKUP_RADIO_LB", "Use lookup contexts list to resolve usernames"},
{"USER_RES_LOOKUP_BORDER_LB", "Lookup contexts"},
{"USER_RES_ADD_BUTTON_LB", "Add..."},
{"USER_RES_DELETE_BUTTON_LB", "Delete"},
/*****************************************************************************
 * Miscellaneous Page
 ****************************************************************************/
{"MISC_PAGE_TAB", "Miscellaneous"},
{"MISC_PAGE_MENU", "Miscellaneous"},
{"MISC_PAGE_NAME", "Miscellaneous"},
{"MISC_PAGE_DESCRIPTION", "Miscellaneous Page for Dial Access Service Object"},
{"MISC_CHG_PWD_BUTTON_LB", "Change Dial Access System Password..."},
{"MISC_INSTALL_FILE_BUTTON_LB", "Install Attribute Data File..."},
/*****************************************************************************
 * Change Password Dialog
 ****************************************************************************/
{"CHG_PWD_OLD_PWD_LB", "Old Password"},
{"CHG_PWD_NEW_PWD_LB", "New Password"},
{"CHG_PWD_RETYPE_PWD_LB", "Retype Password"},
{"CHG_PWD_OK_BUTTON_LB", "OK"},
{"CHG_PWD_CANCEL_BUTTON_LB", "Cancel"},
{"CHG_PWD_HELP_BUTTON_LB", "Help"},
{"CHG_PWD_TITLE1", "Change Dial Access System Password"},
{"CHG_PWD_TITLE2", "Set Dial Access System Password"},
{"CHG_PWD_FILE_ERR_TITLE", "File Not Found Error"},
{"CHG_PWD_FILE_ERR", "This file does not exist"},
{"CHG_PWD_FILE_ACCESS_ERR_TITLE", "Access Error"},
{"CHG_PWD_FILE_ACCESS_ERR", "A sharing violation occurred while accessing "},
{"CHG_PWD_SET_PWD_LB1", "The Dial Access System password must be specified before"},
{"CHG_PWD_SET_PWD_LB2", "you can save. This password will be required to start any"},
{"CHG_PWD_SET_PWD_LB3", "service using this Dial Access System."},
{"CHG_PWD_PWD_ERR_TITLE", "Invalid Password"},
{"CHG_PWD_PWD_MISMATCH_ERR", "The password entries do not match.  Please try again."},
{"CHG_PWD_FAILED_AUTHENTICATION_ERR", "The old password that was specified is not valid."},
{"CHG_PWD_DUPLICATE_PASSWORD_ERR", "The new password is identical to the existing password."},
/*****************************************************************************
 * Dial Access Service Connection Limits Tab
 ****************************************************************************/
{"DAS_CONN_LIMITS_PAGE_TAB", "Remote Connection Restrictions"},
{"DAS_CONN_LIMITS_PAGE_MENU", "Remote Connection Restrictions"},
{"DAS_CONN_LIMITS_PAGE_NAME", "Remote Connection Restrictions"},
{"DAS_CONN_LIMITS_PAGE_DESCRIPTION", "Remote Connection Restrictions Page for Dial Access Service Object"},
{"DAS_CONN_LIMITS_LABEL", "&Remote Connection Restrictions"},
{"DAS_CONN_LIMITS_TITLE", "Remote Connection Restrictions"},


{"DAS_CONN_LIMITS_LABEL_DEFAULT_CONN_LIMITS", "Default Dialin Connection Limit"},
{"DAS_CONN_LIMITS_LABEL_NO_CONN_LIMITS", "Unlimited"},
{"DAS_CONN_LIMITS_LABEL_CONN_LIMITS", "Limited connections to"},
{"DAS_CONN_LIMITS_LABEL_ACCT_TIMEOUT", "Interim accounting timeout: "},
{"DAS_CONN_LIMITS_LABEL_REMOVE_AFTER", "Expiring period for removing current connection entry: "},
{"DAS_CONN_LIMITS_LABEL_MAX_USER_RECORDS", "Maximum records in user remote connection history: "},

{"DAS_CONN_LIMITS_EMPTY_INT_MSG", "Please enter an integer"},
{"DAS_CONN_LIMITS_ERR_TITLE", "Integer Error"},

/*****************************************************************************
 * User Dial Access Services Page
 ****************************************************************************/
{"USER_DIAL_ACCESS_SERVICE_TAB", "Dial Access Services"},
{"USER_DIAL_ACCESS_SERVICE_MENU", "Dial Access Services"},
{"USER_DIAL_ACCESS_SERVICE_NAME", "Dial Access Services"},
{"USER_DIAL_ACCESS_SERVICE_DESCRIPTION", "Dial Access Services Page for User Object"},
{"USER_DIAL_ACCESS_CONTROL_LB", "Dial Access Control"},
{"USER_DIAL_ACCESS_DISABLE_RADIO_LB", "Disable"},
{"USER_DIAL_ACCESS_ENABLE_RADIO_LB", "Enable"},
{"USER_DIAL_ACCESS_CONTAINER_RADIO_LB", "Use container setting"},
{"USER_DIAL_ACCESS_ENABLE_CHECK_LB", "Enable dial access"},
{"USER_DIAL_ACCESS_SYSTEM_LB", "Dial Access System:"},
{"USER_DIAL_ACCESS_CONF_SERV_LB", "Configured Services"},
{"USER_DIAL_ACCESS_ADD_BUTTOB_LB", "Add..."},
{"USER_DIAL_ACCESS_MODIFY_BUTTON_LB", "Modify..."},
{"USER_DIAL_ACCESS_DELETE_BUTTON_LB", "Delete"},
{"USER_DIAL_ACCESS_SET_DEFAULT_BUTTON_LB", "Set Default"},
{"USER_DIAL_ACCESS_SET_PWD_BUTTON_LB", "Set Dial Access Password..."},
{"USER_DIAL_ACCESS_DUP_SERV_ERR", "A service with this name has already been defined.  Please enter another name."},
{"USER_DIAL_ACCESS_DUP_SERV_ERR_TITLE", "Duplicate Service"},
{"USER_DIAL_ACCESS_CONT_ERR", "The Dial Access System you have selected does not have the appropriate rights to access this object. Would you like to assign those rights to all objects within this container?"},
{"USER_DIAL_ACCESS_CONT_ERR_TITLE", "Netware Administrator"},
{"USER_DIAL_ACCESS_INVALID_DIAL_ERR", "You have entered an invalid dial access system name"},
{"USER_DIAL_ACCESS_INVALID_PROFILE_ERR", "You have entered an invalid dial access profile name"},
{"USER_DIAL_ACCESS_DUP_ACL_ERR", "An ACL already exists on the container for the Dial Access System selected. Please update the existing ACL with appropriate rights"},
/*****************************************************************************
 * Configure Services Dialog
 ****************************************************************************/
{"SERV_CONF_TITLE", "Dial Access Services Configuration"},
{"SERV_CONF_PROFILE_LB", "Dial Access Profile:"},
{"SERV_CONF_SERVICE_NAME_LB", "Service Name:"},
{"SERV_CONF_ATTRIBUTES_LB", "Dial Access Attributes"},

{"SERV_CONF_ATTR_TABLE_COL1_LB", "Attribute"},
{"SERV_CONF_ATTR_TABLE_COL2_LB", "Value"},
{"SERV_CONF_ADD_BUTTON_LB", "Add..."},
{"SERV_CONF_MODIFY_BUTTON_LB", "Modify..."},
{"SERV_CONF_DELETE_BUTTON_LB", "Delete"},
{"SERV_CONF_DESCRIPTION_LB", "Description:"},

/*****************************************************************************
 * Add/Edit Attribute Dialog
 ****************************************************************************/
{"ADD_ATTR_ATTRIBUTE_TITLE_ADD", "Add Attribute"},
{"ADD_ATTR_ATTRIBUTE_TITLE_EDIT", "Edit Attribute"},
{"ADD_ATTR_ATTRIBUTE_LB", "Attribute:"},
{"ADD_ATTR_VALUE_LB", "Value:"},
{"ADD_ATTR_DESCRIPTION_LB", "Description:"},
{"ADD_ATTR_ADD_ANOTHER_CHECK_LB", "Add another attribute"},
{"ADD_ATTR_GENERIC_LB", "Generic"},
{"ADD_ATTR_VENDOR_SPECIFIC_LB", "Vendor Specific"},
{"ADD_ATTR_EDIR_CHECK_BOX", "eDirectory Attribute"},
{"ADD_ATTR_EDIR_BUTTON", "Select eDirectory Attribute"},
{"ADD_ATTR_EDIR_TITLE", "Select Attribute" },

/******************************************************************************/
/*   Set Password Dialog                                                      */
/*                                                                            */
/******************************************************************************/
{"SET_PWD_TITLE", "Set Dial Access Password"},
{"SET_PWD_NEW_LB", "New Password:"},
{"SET_PWD_RETYPE_LB", "Retype New Password:"},
{"SET_PWD_PWD_ERR", "The password entries do not match.  Please try again."},
{"SET_PWD_PWD_ERR_TITLE", "Password Mismatch"},

/*****************************************************************************
 * Remote Connections Page in the User Object
 ****************************************************************************/
{"USER_REM_CONN_TAB", "Remote Connections"},
{"USER_REM_CONN_MENU", "Remote Connections"},
{"USER_REM_CONN_NAME", "Remote Connections"},
{"USER_REM_CONN_DESCRIPTION", "Remote Connections Page for User Object"},
{"USER_REM_CONN_DIAL_CONN_LB", "Dialin Connection Limit"},
{"USER_REM_CONN_DEFAULT_RADIO_LB", "Use Dial Access System Default"},
{"USER_REM_CONN_UNLIMITED_RADIO_LB", "Unlimited"},
{"USER_REM_CONN_LIMITED_RADIO_LB", "Limit connections to"},
{"USER_REM_CONN_ACTIVE_CONN_TAB_LB", "Active Connections"},
{"USER_REM_CONN_ACTIVE_CONN_COL1", "Session Start Time"},
{"USER_REM_CONN_ACTIVE_CONN_COL2", "Last Update Time"},
{"USER_REM_CONN_ACTIVE_CONN_COL3", "NAS Identity"},
{"USER_REM_CONN_ACTIVE_CONN_COL4", "Port"},
{"USER_REM_CONN_EXP_BUTTON_LB", "Expire"},
{"USER_REM_CONN_EXP_ALL_BUTTON_LB", "Expire All"},
{"USER_REM_CONN_CONN_HIST_TAB_LB", "Connection History"},
{"USER_REM_CONN_CONN_HIST_COL1", "Session Start Time"},
{"USER_REM_CONN_CONN_HIST_COL2", "Duration"},
{"USER_REM_CONN_CONN_HIST_COL3", "Term by"},
{"USER_REM_CONN_CONN_HIST_COL4", "NAS Identity"},
{"USER_REM_CONN_CONN_HIST_COL5", "Port"},
{"USER_REM_CONN_REM_BUTTON_LB", "Remove"},
{"USER_REM_CONN_REM_ALL_BUTTON_LB", "Remove All"},

/*****************************************************************************
 * Start: Radius Dial Access Profile
 ****************************************************************************/
{"DAP_IDENTIFICATION_PAGE_TAB", "General"},
{"DAP_IDENTIFICATION_PAGE_MENU", "Identification"},
{"DAP_IDENTIFICATION_PAGE_NAME", "Dial Access Profile Identification Page"},
{"DAP_IDENTIFICATION_PAGE_DESCRIPTION", "Identification Page for Dial Access Profile object"},
{"DAP_IDENTIFICATION_PAGE_NAME_LB", "Name:"},

{"DAP_ATTRIBUTE_PAGE_TAB", "Attributes"},
{"DAP_ATTRIBUTE_PAGE_MENU", "Configuration"},
{"DAP_ATTRIBUTE_PAGE_NAME", "Dial Access Profile Attribute Page"},
{"DAP_ATTRIBUTE_PAGE_DESCRIPTION", "Attribute Page for Dial Access Profile object"},

/*****************************************************************************
 * Start: Add eDIRECTORY Page
 ****************************************************************************/
{"EDIR_TABLE_NAME", "eDirectory Attributes"},

/*****************************************************************************
 * Button width and height
 ****************************************************************************/
{"BUTTON_WIDTH", new Integer(84)},
{"BUTTON_HEIGHT", new Integer(24)},

/*****************************************************************************
 * Text Highlight Font
 ****************************************************************************/
{"DIALOG_FONT", new Font("Dialog", Font.BOLD, 12)},

/*****************************************************************************
 * Generic Messages
 ****************************************************************************/
{"OP_SUCCESS", "The operation is successful."},
};

    /**
     * ListResourceBundle calls this itself; application code reads entries through getString or
     * getObject instead. The same shared static array is returned on every call, so the Integer
     * and Font values are single instances seen by every reader of this bundle.
     */
    public Object[][] getContents()
    {
        // Because contents is static final and filled by its initializer, it is complete before
        // any instance exists, so this never returns null.
        return contents;
    }
}
