/*
 * Supplies Traditional Chinese (Taiwan) text for the security dialogs' labels, buttons and
 * messages as key/value pairs; ResourceBundle.getBundle picks this class for the zh_TW locale, and
 * callers look strings up by the keys in the table below.
 */
package com.novell.admin.common.security;

import java.util.ListResourceBundle;

public class SecurityResourceBundle_zh_TW extends ListResourceBundle
{
  /**
   * ListResourceBundle calls this lazily to build its key map; a key absent here is sought in the
   * parent bundle, if any, and a key found nowhere makes getString throw MissingResourceException.
   */
  public Object[][] getContents()
  {
    return contents;
  }
  /**
   * Each row is a String key, which must be unique, and its translated value; keys must match
   * those the calling code uses or lookups miss. PASSWORD_EXPIRED_PATTERN holds a {0} slot that
   * must be filled in before display.
   */
  private static final Object[][] contents = {
    { "TREE", "\u7db2\u8def\u6a39"},        // "Tree"
    { "CANCEL", "\u53d6\u6d88(&E)"},  // "Cancel"				
    { "CLOSE", "\u95dc\u9589"},        // "Close"
    { "CREATE", "\u5efa\u7acb"},       // "Create"
    { "DEFINE_ADDITIONAL_P", "\u5b9a\u7fa9\u984d\u5916\u7684\u5167\u5bb9"},  // "Define Additional Properties"
    { "HELP", "\u8aaa\u660e"},         // "Help"
    { "OK", "\u78ba\u5b9a"},  // "OK"
    { "ERROR", "\u932f\u8aa4"},        // "Error"
    { "LOGIN_DLG_TITLE", "\u767b\u5165"},  //"Login"
    { "LOGIN", "\u767b\u5165(&L)"},                //"&Login"
    { "OBJECT_NAME", "\u7269\u4ef6\u540d\u7a31\uff1a"},   // "Object Name :"
    { "LOGIN_NAME", "\u767b\u5165\u540d\u7a31(&N)\uff1a"},     // "Login &Name :"
    { "PASSWORD", "\u5bc6\u78bc(&P)\uff1a"},
    { "CONTEXT", "\u7db2\u8def\u4f4d\u7f6e(&C)\uff1a"},
    { "VERIFY_PASSWORD", "\u518d\u6b21\u9375\u5165\u5bc6\u78bc(&R)\uff1a"},
    { "SET_PASSWORD", "\u8a2d\u5b9a\u5bc6\u78bc"},
    { "OLD_PASSWORD", "\u76ee\u524d\u5bc6\u78bc\uff1a"},
    { "CHANGE_PASSWORD", "\u6539\u8b8a\u5bc6\u78bc"},
    { "SET_PASSWORD_TITLE", "\u8a2d\u5b9a\u5bc6\u78bc"},                                 // "Set Password"
    { "PASSWORD_SET", "\u8a2d\u5b9a\u5bc6\u78bc(&S)"},  //"Password &Set"
    { "NEW_PASSWORD", "\u65b0\u5bc6\u78bc(&N)\uff1a"},  //"New password: "
    {"LOGIN_ANOTHER_HOST", "\u5176\u5b83\u767b\u5165(&A)"},          // "Login to &Another Host"
    { "SET_PASSWORD_ERROR", "\u8f38\u5165\u7684\u5bc6\u78bc\u4e0d\u540c\u3002"},
    { "NULL_PASSWORD","\u4e0d\u8f38\u5165\u5bc6\u78bc\u6703\u51fa\u73fe\u4fdd\u5168\u98a8\u96aa\u3002\u7e7c\u7e8c\u9032\u884c\u800c\u4e0d\u8f38\u5165\u5bc6\u78bc?"},
    { "CONFIRM", "\u78ba\u8a8d..."},
    { "PASSWORD_EXPIRED_PATTERN", "\u4f7f\u7528\u8005\u5bc6\u78bc {0} \u5df2\u904e\u671f\uff0c\u4f46\u7531\u65bc\u5e33\u865f\u64c1\u6709\u5bec\u9650\u767b\u5165\uff0c\u56e0\u6b64\u5141\u8a31\u767b\u5165\u3002\n\u60a8\u8981\u8b8a\u66f4\u5bc6\u78bc\u55ce?"}, 
   { "OP_SUCCESS", "\u64cd\u4f5c\u6210\u529f\u3002"}  
                                                           };

}
