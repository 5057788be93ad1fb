/*
 * Supplies the English text for login, password-change and confirmation dialogs as key–value pairs
 * served through the standard ResourceBundle lookup. The bundle calls getContents to fill its
 * table, and callers then fetch each string by key. The PASSWORD_EXPIRED_PATTERN value contains a
 * {0} slot that the caller must fill with the user name before showing it.
 */
package com.novell.admin.common.security;

import java.util.ListResourceBundle;

/**
 * Because this extends ListResourceBundle, a locale-specific subclass named with a locale suffix
 * can override single keys, and any key it lacks falls back to this class.
 */
public class SecurityResourceBundle extends ListResourceBundle
{
    /***************************************************************************
    * Private Variables
    ***************************************************************************/

    private static final Object[][] contents = new Object[][] {
        {"TREE",                "Tree"},
        {"CANCEL",              "Canc&el"},
        {"CLOSE",               "Close"},
        {"CREATE",              "Create"},
        {"DEFINE_ADDITIONAL_P", "Define Additional Properties"},
        {"HELP",                "Help"},
        {"OK",                  "OK"},
        {"ERROR" ,              "Error"},
        {"LOGIN_DLG_TITLE",     "Login"},
        {"LOGIN",               "&Login"},
        {"OBJECT_NAME",         "Object name:"},
        {"LOGIN_NAME",          "Login &name:"},
        {"PASSWORD",            "&Password:"},
        {"CONTEXT",             "&Context:"},
        {"VERIFY_PASSWORD",     "&Retype Password:"},
        {"SET_PASSWORD",        "Set Password"},
        {"OLD_PASSWORD",        "&Current Password:"},
        {"CHANGE_PASSWORD",     "Change Password"},
        {"SET_PASSWORD_TITLE",  "Set Password"},
        {"PASSWORD_SET",        "&Set Password"},
        {"NEW_PASSWORD",        "&New Password:"},
        {"LOGIN_ANOTHER_HOST",  "&Additional logins"},
        {"SET_PASSWORD_ERROR",  "The passwords entered are not the same."},
        {"NULL_PASSWORD",       "Failure to enter a password can present a " +
                                "security risk. Continue without entering a " +
                                "password?"},
        {"CONFIRM",             "Confirm..."},
        {"PASSWORD_EXPIRED_PATTERN",
                                "The password for user {0} has expired but the login was" +
                                " allowed because the account had a grace login."
                                + '\n' + "Do you want to change the password?"},
        {"OP_SUCCESS",            "The operation is successful."}
    };

    /***************************************************************************
    * Public Methods
    ***************************************************************************/

    public Object[][] getContents()
    {
        // The same static array is returned on every call; ListResourceBundle loads its pairs into
        // its own lookup map on first use, so each row must hold exactly a key and a value, and a
        // duplicated key keeps only the later value.
        return contents;
    }
}
