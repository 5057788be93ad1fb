/*
 * Supplies a fixed table of key-to-text pairs that ListResourceBundle reads through getContents to
 * answer lookups by key.
 */
package com.novell.admin.ndssnapins.classes.alias;

import java.util.ListResourceBundle;

/**
 * <p>Title: Simplified Chinese resource bundle</p>
 */
public class AliasResourceBundle_zh_CN extends ListResourceBundle
{
	/**
	 * Returns the shared static array itself rather than a copy.
	 */
	public Object[][] getContents()
	{
		return contents;
	}

	/**
	 * Each row holds a lookup key followed by its displayed text.
	 */
	private static final Object[][] contents = {
		{"SNAPIN_NAME","\u521B\u5EFA\u522B\u540D"},
		{"SNAPIN_DESC","\u521B\u5EFA\u522B\u540D"},
		{"ERROR","\u9519\u8BEF"},
		{"INVALID_OBJECT","\u6307\u5B9A\u5BF9\u8C61\u4E0D\u662F\u4E00\u4E2A\u6709\u6548\u7684\u5BF9\u8C61\u3002"},
		{"ALIAS","\u5BF9\u8C61(&O)\uFF1A"}
	};
}
