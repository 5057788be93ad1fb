/*
 * Provides Traditional Chinese strings for the five keys of the alias package, looked up by key
 * through ListResourceBundle.
 */
package com.novell.admin.ndssnapins.classes.alias;

import java.util.ListResourceBundle;

/**
 * Traditional Chinese resource bundle
 */
public class AliasResourceBundle_zh_TW extends ListResourceBundle
{
	/**
	 * SNAPIN_NAME and SNAPIN_DESC carry identical text, and every value is a plain string.
	 */
	private static final Object[][] contents =
	{
		{ "SNAPIN_NAME", "\u5EFA\u7ACB\u5225\u540D" },
		{ "SNAPIN_DESC", "\u5EFA\u7ACB\u5225\u540D" },
		{ "ERROR", "\u932F\u8AA4" },
		{ "INVALID_OBJECT", "\u6307\u5B9A\u7684\u7269\u4EF6\u4E0D\u662F\u6709\u6548\u7684\u7269\u4EF6\u3002" },
		{ "ALIAS", "\u7269\u4EF6(&O)\uFF1A" }
	};
	
	public Object[][] getContents()
	{
		return contents;
	}
}
