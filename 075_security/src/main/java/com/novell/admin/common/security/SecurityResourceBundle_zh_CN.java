/*
 * Simplified Chinese strings for login and password dialogs, served as a ListResourceBundle.
 * Java's ResourceBundle lookup calls getContents and indexes each key/value pair for later
 * retrieval.
 */
package com.novell.admin.common.security;

import java.util.ListResourceBundle;

public class SecurityResourceBundle_zh_CN extends ListResourceBundle {

	/**
	 * Each row is a key and its translated text. The pattern entry's {0} is a MessageFormat
	 * argument slot that callers must fill.
	 */
	private static final Object[][] contents = { 
		{ "CANCEL", "取消" },
		{ "CLOSE", "关闭" },
		{ "CREATE", "创建" },
		{ "DEFINE_ADDITIONAL_P", "定义附加属性" },
		{ "HELP", "帮助" },
		{ "OK", "确定" },
		{ "ERROR", "错误" },
		{ "LOGIN_DLG_TITLE", "登录" },
		{ "LOGIN", "登录(&L)" },
		{ "OBJECT_NAME", "对象名：" },
		{ "LOGIN_NAME", "登录名(&N)：" },
		{ "PASSWORD", "口令(&P)：" },
		{ "CONTEXT", "环境(&C)：" },
		{ "VERIFY_PASSWORD", "请再次输入口令(&R)：" },
		{ "SET_PASSWORD", "设置口令" },
		{ "OLD_PASSWORD", "当前口令：" },
		{ "CHANGE_PASSWORD", "改变口令" },
		{ "SET_PASSWORD_TITLE", "设置口令" },
		{ "PASSWORD_SET", "设置口令(&S)" },
		{ "NEW_PASSWORD", "新口令(&N)：" },
		{ "LOGIN_ANOTHER_HOST", "其它登录(&A)" },
		{ "SET_PASSWORD_ERROR", "输入口令不一致。" },
		{ "NULL_PASSWORD",
		"\u4E0D\u8F93\u5165\u53E3\u4EE4\u4F1A" +
        "\u51FA\u73B0\u5B89\u5168\u6027\u98CE\u9669\u3002\u662F\u5426" +
         "\u5728\u4E0D\u8F93\u5165\u53E3\u4EE4\u7684\u60C5\u51B5\u4E0B" +
        "\u7EE7\u7EED\uFF1F" },
		{ "CONFIRM", "确认..." },
		{ "PASSWORD_EXPIRED_PATTERN", 
		"用户 {0} 的口令已经失效，但由于该帐户具有宽限登录，因此允许登录。\n是否要更改口令？" },
		{ "OP_SUCCESS", "操作成功。" } };


	/**
	 * ResourceBundle.getBundle creates the bundle reflectively, so this public no-argument
	 * constructor is required.
	 */
	public SecurityResourceBundle_zh_CN() {   
	}

    @Override
	public Object[][] getContents() {
		// Returns the shared array itself rather than a copy.
		return contents;
	}
}
