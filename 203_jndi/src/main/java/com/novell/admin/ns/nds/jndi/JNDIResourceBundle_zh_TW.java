/*
 * Supplies localized display strings for directory tree types, a login label and directory
 * attribute names, as key/value rows that ListResourceBundle looks up by key string.
 */
package com.novell.admin.ns.nds.jndi;

import java.util.ListResourceBundle;

/**
 * This resource file contains the strings that we need to localize for the
 * deciphering jndi APIs.
 */
 
public class JNDIResourceBundle_zh_TW extends ListResourceBundle
{
    /**
     * Each row is a key followed by its display value; keys are matched exactly, so "S" and "SA"
     * are separate entries, and the trailing comma after the last row is legal in Java.
     */
    private static final Object[][] contents =
	{
		/* Tree types */
		{"s1", "NDS"},
		{"s2", "Novell \u76ee\u9304\u670d\u52d9\u540d\u7a31\u7a7a\u9593"},

		/* User interface labels */
		{"Login Tree Label", "\u7db2\u8def\u6a39(&T)\uff1a"},

		/* Directory attributes */
		{"ACL", "\u5b58\u53d6\u63a7\u5236\u8cc7\u8a0a"},
		{"CA Private Key", "\u8a8d\u8b49\u6b0a\u9650\u7684\u79c1\u9470\u6cd5"},
		{"CA Public Key", "\u8a8d\u8b49\u6388\u6b0a\u7684\u516c\u9470\u6cd5"},
		{"CN", "\u516c\u7528\u540d\u7a31"},
		{"C", "\u570b\u5bb6"},
		{"GID", "\u7fa4\u7d44 ID"},
		{"Inherited ACL", "\u627f\u8972\u7684\u5b58\u53d6\u63a7\u5236\u8cc7\u8a0a"},
		{"L", "\u5730\u57df\u6027"},
		{"O", "\u7d44\u7e54"},
		{"OU", "\u7d44\u7e54\u55ae\u4f4d"},
		{"SAP Name", "NetWare \u670d\u52d9\u901a\u544a\u5354\u5b9a"},
		{"S", "\u5345\u6216\u7701"},
		{"SA", "\u8857\u9053\u5730\u5740"},
		{"Database Volume Name", "\u8cc7\u6599\u5eab\u5377\u518a"},
		{"T", "\u7db2\u8def\u6a39"},
		{"UID", "\u4f7f\u7528\u8005 ID"},
		{"GUID", "\u5168\u7403\u6027\u7368\u7279\u7684\u8b58\u5225\u865f"},
		{"Surname", "\u59d3(S)"},

	};
	/**
	 * Hands back the shared static array itself rather than a copy; ListResourceBundle calls this
	 * to build its key lookup.
	 */
	public Object[][] getContents() {
		return contents;
	}


}// End class JNDIResourceBundle_zh_TW
