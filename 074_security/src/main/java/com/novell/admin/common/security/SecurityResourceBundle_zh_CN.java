/*
 * Supplies Simplified Chinese display strings for security dialogs such as login and password
 * setting, keyed by stable identifiers, through Java's ListResourceBundle lookup.
 */
package com.novell.admin.common.security;

import java.util.ListResourceBundle;

/**
 * The _zh_CN suffix lets ResourceBundle.getBundle choose this class for that locale; keys missing
 * here are looked up in parent bundles.
 */
public class SecurityResourceBundle_zh_CN extends ListResourceBundle
{
	/**
	 * Each row is a key and its text, written as Unicode escapes so the source stays ASCII; keys
	 * and values must be non-null. The expired-password entry holds a {0} argument slot and a line
	 * break, so it is formatted before display.
	 */
	private static final Object[][] contents =
	{
		// General resources
     	{"TREE",                       "\u6811"},
		{"CANCEL",                     "\u53d6\u6d88(&E)"},
		{"CLOSE",                      "\u5173\u95ed"},
		{"CREATE",                     "\u521b\u5efa"},
		{"DEFINE_ADDITIONAL_P",        "\u5B9A\u4E49\u9644\u52A0\u5C5E\u6027"},
		{"HELP",                       "\u5E2E\u52A9"},
		{"OK",                         "\u786E\u5B9A"},
		{"ERROR",                      "\u9519\u8bef"},

		{"LOGIN_DLG_TITLE",            "\u767b\u5f55"},
		{"LOGIN",                      "\u767b\u5f55(&L)"},
		{"OBJECT_NAME",                "\u5BF9\u8C61\u540D\uFF1A"},
		{"LOGIN_NAME",                 "\u767b\u5f55\u540d(&N)\uFF1A"},
		{"PASSWORD",                   "\u53e3\u4ee4(&P)\uFF1A"},
		{"CONTEXT",                    "\u73AF\u5883(&C)\uFF1A"},
		{"VERIFY_PASSWORD",            "\u8BF7\u518D\u6B21\u8F93\u5165\u53e3\u4ee4(&R)\uFF1A"},
		{"SET_PASSWORD",               "\u8BBE\u7F6E\u53e3\u4ee4"},
		{"OLD_PASSWORD",               "\u5F53\u524D\u53E3\u4EE4(&C)\uFF1A"},
		{"CHANGE_PASSWORD",            "\u66F4\u6539\u53E3\u4EE4"},
		{"SET_PASSWORD_TITLE",         "\u8bbe\u7f6e\u53e3\u4ee4"},
		{"PASSWORD_SET",	        	  "\u8BBE\u7F6E\u53E3\u4EE4(&S)"},
		{"NEW_PASSWORD",			     "\u65B0\u53E3\u4EE4(&N)\uFF1A"},
		{"LOGIN_ANOTHER_HOST",         "\u5176\u5B83\u767B\u5F55(&A)"},
		{"SET_PASSWORD_ERROR",         "\u8F93\u5165\u53E3\u4EE4\u4E0D\u4E00\u81F4\u3002"},
		{"NULL_PASSWORD",              "\u4E0D\u8F93\u5165\u53E3\u4EE4\u4F1A\u51FA\u73B0\u5B89\u5168\u6027\u98CE\u9669\u3002\u662F\u5426\u5728\u4E0D\u8F93\u5165\u53E3\u4EE4\u7684\u60C5\u51B5\u4E0B\u7EE7\u7EED\uFF1F" },
		{"CONFIRM",				     "\u786E\u8BA4..."},
        {"PASSWORD_EXPIRED_PATTERN",   "\u7528\u6237 {0} \u7684\u53E3\u4EE4\u5DF2\u7ECF\u5931\u6548\uFF0C\u4F46\u7531\u4E8E\u8BE5\u5E10\u6237\u5177\u6709\u5BBD\u9650\u767B\u5F55\uFF0C\u56E0\u6B64\u5141\u8BB8\u767B\u5F55\u3002\n\u662F\u5426\u8981\u66F4\u6539\u53E3\u4EE4\uFF1F"},
        {"OP_SUCCESS",				"\u64CD\u4F5C\u6210\u529F\u3002"}
	};

	/**
	 * ListResourceBundle calls this lazily, on the first lookup, to build its key table.
	 */
	public Object[][] getContents()
	{
		// Returns the shared static array itself, not a copy.
		return contents;
	}
}
