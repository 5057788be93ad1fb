package com.novell.admin.common.security;

import java.util.ListResourceBundle;

/**
 * Resource bundle for Password package.
 */
public class SecurityResourceBundle_zh_TW extends ListResourceBundle
{
   /**
    * Each row is a {key, value} pair, and keys are looked up by exact name. A key left out here
    * falls back to the parent bundle's text. If a key appears twice, the later row wins. A null
    * key or value makes ListResourceBundle throw when the table is loaded. Keep {0} in
    * PASSWORD_EXPIRED_PATTERN, since its English text has the same slot.
    */
   private static final Object[][] contents =
{
	{"CANCEL", "\u53d6\u6d88(&E)"},//Cancel(&E)
	{"CLOSE", "\u95dc\u9589"},//Close
	{"CREATE", "\u5efa\u7acb"},//Create
	{"DEFINE_ADDITIONAL_P", "\u5b9a\u7fa9\u984d\u5916\u7684\u5167\u5bb9"},//Define additional properties
	{"HELP","\u8aaa\u660e"},//Help
	{"OK","\u78ba\u5b9a"},//OK
	{"ERROR","\u932f\u8aa4"},//Error
	{"LOGIN_DLG_TITLE","\u767b\u5165"},
	    //"Login"
	{"LOGIN","\u767b\u5165(&L)"},//Login(&L)
	{"OBJECT_NAME","\u7269\u4ef6\u540d\u7a31\uff1a"},//Object Name:
	{"LOGIN_NAME","\u767b\u5165\u540d\u7a31(&N)\uff1a"},//Login Name(&N):
	{"PASSWORD","\u5bc6\u78bc(&P)\uff1a"},//Password(&P):
	{"CONTEXT","\u7db2\u8def\u4f4d\u7f6e(&C)\uff1a"},//Context(&C):
	{"VERIFY_PASSWORD","\u518d\u6b21\u9375\u5165\u5bc6\u78bc(&R)\uff1a"},//Retype Password(&R):
	{"SET_PASSWORD","\u8a2d\u5b9a\u5bc6\u78bc"},//Set Password
	{"OLD_PASSWORD","\u76ee\u524d\u5bc6\u78bc\uff1a"},//Old Password:
	{"CHANGE_PASSWORD","\u6539\u8b8a\u5bc6\u78bc"},//Change Password
	{"SET_PASSWORD_TITLE","\u8a2d\u5b9a\u5bc6\u78bc"},//Set Password
	{"PASSWORD_SET","\u8a2d\u5b9a\u5bc6\u78bc(&N)"},//Password_set(&N)
	{"NEW_PASSWORD","\u65b0\u5bc6\u78bc(&N)\uff1a"},//New Password(&N):
	{"LOGIN_ANOTHER_HOST","\u5176\u5b83\u767b\u5165(&A)"},//Login another host
	{"SET_PASSWORD_ERROR","\u8f38\u5165\u7684\u5bc6\u78bc\u4e0d\u540c\u3002"},//The password entry did not match
	{"NULL_PASSWORD","\u4e0d\u8f38\u5165\u5bc6\u78bc\u6703\u51fa\u73fe\u4fdd\u5168\u98a8\u96aa\u3002\u7e7c\u7e8c\u9032\u884c\u800c\u4e0d\u8f38\u5165\u5bc6\u78bc?"},//Not entering a password presents a security risk.  Do you want to proceed without entering a password?
	{"CONFIRM","\u78ba\u8a8d..."},//Confirm...
	{"PASSWORD_EXPIRED_PATTERN","\u4f7f\u7528\u8005\u5bc6\u78bc {0} \u5df2\u904e\u671f\uff0c\u4f46\u7531\u65bc\u5e33\u865f\u64c1\u6709\u5bec\u9650\u767b\u5165\uff0c\u56e0\u6b64\u5141\u8a31\u767b\u5165\u3002\n\u60a8\u8981\u8b8a\u66f4\u5bc6\u78bc\u55ce?"},//User password {0} has expired, but you were allowed to log in because you have grace logins.\nDo you want to change your password?
	{"OP_SUCCESS","\u64cd\u4f5c\u6210\u529f\u3002"},//Operation succeeded.

};//end of Data

public Object[][] getContents()
{
   // Returns the shared array itself, not a copy. ListResourceBundle reads it once to build its
   // lookup table.
   return contents;
}
}
