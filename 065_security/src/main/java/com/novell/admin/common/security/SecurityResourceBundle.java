/*
 * Supplies English display text for login and password dialogs as a ListResourceBundle, so callers
 * look up labels, titles and messages by string key through the standard ResourceBundle lookups;
 * PASSWORD_EXPIRED_PATTERN carries a {0} placeholder in MessageFormat syntax for the user.
 */
package com.novell.admin.common.security;

import java.util.ListResourceBundle;

public class SecurityResourceBundle extends ListResourceBundle
{
  /**
   * Each row holds the lookup key first and its display text second.
   */
  private final static Object[][] contents = {
    {"CANCEL", "Canc&el"},
    {"CLOSE", "Close"},
    {"CREATE", "Create"},
    {"DEFINE_ADDITIONAL_P", "Define Additional Properties"},
    {"HELP", "Help"},
    {"OK", "OK"},
    {"ERROR", "Error"},
    {"LOGIN_DLG_TITLE", "Login"},
    {"LOGIN", "&Login"},
    {"OBJECT_NAME", "Object name:"},
    {"LOGIN_NAME", "Login &name:"},
    {"PASSWORD", "&Password:"},
    {"CONTEXT", "&Context:"},
    {"VERIFY_PASSWORD", "&Retype Password:"},
    {"SET_PASSWORD", "Set Password"},
    {"OLD_PASSWORD" , "&Current Password:"},
    {"CHANGE_PASSWORD", "Change Password"},
    {"SET_PASSWORD_TITLE", "Set Password"},
    {"PASSWORD_SET", "&Set Password"},
    {"NEW_PASSWORD", "&New Password:"},
    {"LOGIN_ANOTHER_HOST", "&Additional logins"},
    {"SET_PASSWORD_ERROR", "The passwords entered are not the same."},    
    {"NULL_PASSWORD", "Failure to enter a password can present a security risk. Continue without entering a password?"},
    {"CONFIRM","Confirm..."},
    {"PASSWORD_EXPIRED_PATTERN","The password for user {0} has expired but the login was allowed because the account had a grace login.\nDo you want to change the password?"},
    {"OP_SUCCESS", "The operation is successful."},    
  };

  /**
   * ListResourceBundle reads this array when it builds its key lookup; the shared static array
   * itself is returned, not a copy.
   */
  public Object[][] getContents()
  {
    return contents;
  }
}
