/*
 * Supplies Japanese-locale text for the snap-in layer as a fixed table of key/value pairs that
 * ResourceBundle lookup reads when the requested locale resolves to the ja suffix. Callers fetch
 * entries by key through getString or getObject, and any key missing here is looked up in the
 * parent bundle of the same base name when one is present.
 */
package com.novell.admin.common.snapins;

import java.util.ListResourceBundle;

/**
 * The keys here must match those used by the default bundle of the same base name. Only then does
 * this Japanese text take their place. A key spelled differently is just an extra entry, and
 * lookups of the original key still return the parent's value.
 */
public class CommonSnapinsResourceBundle_ja extends ListResourceBundle
{
	/**
	 * Each row is a pair: a String key and then its value. Every value in this table is a String,
	 * so getString works for every key. A repeated key would quietly replace the earlier row.
	 * MULTI_PROPERTIES_MNEMONIC holds a single Latin letter. The Snapin-Collection rows hold
	 * Latin-script vendor details that read the same in any locale.
	 */
	static private final Object[][] contents =
	{
		{ "ERROR", "\u30a8\u30e9\u30fc" },
		{ "INFORMATION", "\u60c5\u5831" },
		{ "PROPERTIES", "\u30d7\u30ed\u30d1\u30c6\u30a3" },
		{ "MULTI_PROPERTIES_MNEMONIC", "M" },
		{ "MULTI_PROPERTIES", "\u8907\u6570\u306e\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u306e\u30d7\u30ed\u30d1\u30c6\u30a3" },
		{ "MOD_MESSAGE", "\u9078\u629e\u3055\u308c\u305f\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u6570\u307e\u305f\u306f\u5909\u66f4\u3059\u308b\u5c5e\u6027\u6570\u304c\u975e\u5e38\u306b\u591a\u3044\u305f\u3081\u3001\u3053\u306e\u64cd\u4f5c\u306b\u306f\u9577\u6642\u9593\u304b\u304b\u308b\u3053\u3068\u304c\u3042\u308a\u307e\u3059\u3002\n\n\u7d9a\u884c\u3057\u307e\u3059\u304b\uff1f" },
		{ "NO_MEMBERS_FOUND_TITLE", "\u30e1\u30f3\u30d0\u30fc\u304c\u898b\u3064\u304b\u308a\u307e\u305b\u3093\u3002" },
		{ "NO_MEMBERS_OF_TEMPLATE", "\u8907\u6570\u306e\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u306e\u30d7\u30ed\u30d1\u30c6\u30a3\u3092\u53d6\u5f97\u3059\u308b\u306b\u306f\u3001\u9078\u629e\u3055\u308c\u305f\u30c6\u30f3\u30d7\u30ec\u30fc\u30c8\u306b\u30e1\u30f3\u30d0\u30fc\u304c\u5b58\u5728\u3059\u308b\u5fc5\u8981\u304c\u3042\u308a\u307e\u3059\u3002" },
		{ "NO_GROUP_MEMBERS_FOUND_TITLE", "\u30b0\u30eb\u30fc\u30d7\u30e1\u30f3\u30d0\u30fc\u304c\u898b\u3064\u304b\u308a\u307e\u305b\u3093\u3002" },
		{ "NO_GROUP_MEMBERS", "\u8907\u6570\u306e\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u306e\u30d7\u30ed\u30d1\u30c6\u30a3\u3092\u53d6\u5f97\u3059\u308b\u306b\u306f\u3001\u9078\u629e\u3055\u308c\u305f\u30b0\u30eb\u30fc\u30d7\u306b\u30e1\u30f3\u30d0\u30fc\u304c\u3042\u308b\u5fc5\u8981\u304c\u3042\u308a\u307e\u3059\u3002" },
		{ "NO_OBJECTS_FOUND_TITLE", "\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u306f\u3042\u308a\u307e\u305b\u3093" },
		{ "MUST_HAVE_CHILDREN", "\u8907\u6570\u306e\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u306e\u30d7\u30ed\u30d1\u30c6\u30a3\u3092\u53d6\u5f97\u3059\u308b\u306b\u306f\u3001\u9078\u629e\u3055\u308c\u305f\u30b3\u30f3\u30c6\u30ca\u306b\u30c1\u30e3\u30a4\u30eb\u30c9\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u304c\u5b58\u5728\u3059\u308b\u5fc5\u8981\u304c\u3042\u308a\u307e\u3059\u3002" },
		{ "UNABLE_TO_SHOW_DETAILS", "\u9078\u629e\u3055\u308c\u305f\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u306e\u8a73\u7d30\u3092\u8868\u793a\u3067\u304d\u307e\u305b\u3093\u3002" },
		{ "OBJECTS_TO_MODIFY", "\u5909\u66f4\u3059\u308b\u30aa\u30d6\u30b8\u30a7\u30af\u30c8" },
		{ "OBJECTS_TO_MODIFY_NAME", "MOD\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u30bb\u30ec\u30af\u30bf" },
		{ "OBJECTS_TO_MODIFY_DESCRIPTION", "MOD\u3092\u4f7f\u7528\u3057\u3066\u3001\u5909\u66f4\u3092\u9069\u7528\u3059\u308b\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u306e\u30ea\u30b9\u30c8\u306b\u5bfe\u3057\u3066\u8ffd\u52a0\u304a\u3088\u3073\u524a\u9664\u3092\u5b9f\u884c\u3067\u304d\u307e\u3059\u3002" },
		{ "Snapin-Collection-Name", "NDS\u306e\u7ba1\u7406" },
		{ "Snapin-Collection-Description", "NDS\u306e\u7ba1\u7406\u306b\u4f7f\u7528\u3059\u308b\u30b9\u30ca\u30c3\u30d7\u30a4\u30f3" },
		{ "Snapin-Collection-Copyright", "Copyright (c) 1997-1999 Example Vendor Corp.  All Rights Reserved." },
		{ "Snapin-Collection-Vendor-Name", "Example Vendor Corp." },
		{ "Snapin-Collection-Vendor-Address", "100 Sample Street, Sample City, ST  00000-0000" },
		{ "Snapin-Collection-Vendor-Support-URL", "www.vendor.example/products/consoles/" },
		{ "Snapin-Collection-Vendor-Support-Phone", "1-800-555-0100" }
	};

	/**
	 * ListResourceBundle calls this to build its key lookup. It gets the static array itself, not
	 * a copy.
	 */
	public Object[][] getContents()
	{ 
		// The array is static, so every instance of this bundle reports the same entries.
		return contents; 
	}
}
