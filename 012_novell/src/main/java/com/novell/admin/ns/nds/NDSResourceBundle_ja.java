/*
 * Provides the Japanese values for the keys of the base namespace bundle, reached through the _ja
 * locale suffix of Java resource bundles.
 */
package com.novell.admin.ns.nds;

import com.novell.admin.common.exceptions.MessageLinkResourceBundle;

public class NDSResourceBundle_ja extends MessageLinkResourceBundle {
	static final private Object[][] contents = { 
		{ "s1", "IPX" }, 
		{ "s2", "IP" },
		{ "s3", "SDLC" },
		{ "s4", "\u30a4\u30fc\u30b5\u30cd\u30c3\u30c8/\u30c8\u30fc\u30af\u30f3\u30ea\u30f3\u30b0" },
		{ "s5", "OSI" }, 
		{ "s6", "AppleTalk" },
		{ "s7", "UDP" },
		{ "s8", "TCP" }, 
		{ "rs1", "\u7d50\u5408" }, 
		{ "rs2", "\u30ed\u30c3\u30af\u72b6\u614b" },
		{ "rs3", "\u79fb\u52d5" }, 
		{ "rs4", "\u30aa\u30f3" },
		{ "rs5", "\u65b0\u898f\u4f5c\u6210" }, 
		{ "rs6", "\u5206\u5272" }, 
		{ "rs14", "\u30de\u30b9\u30bf\u958b\u59cb" }, 
		{ "rs15", "\u30de\u30b9\u30bf\u5b8c\u4e86" },
		{ "rs16", "\u9023\u7d50" }, 
		{ "rs7", "\u9077\u79fb" }, 
		{ "rs8", "\u524a\u9664" }, 
		{ "rs9", "\u8ffd\u52a0\u958b\u59cb" },
		{ "rs10", "\u524a\u9664\u4e2d" }, 
		{ "rs11", "\u30bf\u30a4\u30d7\u306e\u5909\u66f4" }, 
		{ "rs12", "\u56de\u6570" },
		{ "rs13", "\u4e0d\u660e" },
		{ "rt1", "\u30de\u30b9\u30bf" }, 
		{ "rt2", "\u8aad\u307f\u66f8\u304d\u53ef\u80fd" }, 
		{ "rt3", "\u8aad\u307f\u8fbc\u307f\u5c02\u7528" },
		{ "rt4", "\u30b5\u30d6\u30ea\u30d5\u30a1\u30ec\u30f3\u30b9" }, 
		{ "rt5", "\u8aad\u307f\u66f8\u304d\u53ef\u80fd\u3092\u30d5\u30a3\u30eb\u30bf\u3059\u308b" }, 
		{ "rt6", "\u8aad\u307f\u8fbc\u307f\u5c02\u7528\u3092\u30d5\u30a3\u30eb\u30bf\u3059\u308b" }, 
		{ "rt7", "\u4e0d\u660e" },

		{ "em1", "\u30b3\u30f3\u30c6\u30ad\u30b9\u30c8\u30cf\u30f3\u30c9\u30eb\u306f\u3001\u4e88\u671f\u3055\u308c\u308b\u30b3\u30f3\u30c6\u30ad\u30b9\u30c8\u306e\u30a4\u30f3\u30b9\u30bf\u30f3\u30b9\u3067\u306f\u3042\u308a\u307e\u305b\u3093\u3002" }, 
		{ "em2", "\u30d1\u30fc\u30c6\u30a3\u30b7\u30e7\u30f3\u306e\u30eb\u30fc\u30c8\u304c\u898b\u3064\u304b\u308a\u307e\u305b\u3093\u3002" }, 
		{ "em3", "\u30b3\u30f3\u30c6\u30ca\u306f\u30d1\u30fc\u30c6\u30a3\u30b7\u30e7\u30f3\u3067\u306f\u3042\u308a\u307e\u305b\u3093\u3002" }, 

		{ "spi11", new String[] { "\u30c8\u30fc\u30af\u30f3\u306e\u4f5c\u6210\u304c\u30ad\u30e3\u30f3\u30bb\u30eb\u3055\u308c\u307e\u3057\u305f\u3002", "" }, }, };

	/**
	 * Returns the single static array shared by all instances; callers must not modify its
	 * entries.
	 */
	public Object[][] getContents() {
		return contents;
	}

	/**
	 * Places the error number between two escaped fixed phrases by concatenation, so an argument
	 * of "-601" appears unchanged in the middle and null appears as null.
	 */
	public String getUnknownErrorMessage(String s) {
		return "\u30a8\u30e9\u30fc\u756a\u53f7" + s + "\u306e\u610f\u5473\u304c\u4e0d\u660e\u3067\u3059\u3002Novell\u8a8d\u5b9a\u30ea\u30bb\u30e9\u30fc\u306b\u9023\u7d61\u3057\u3066\u304f\u3060\u3055\u3044\u3002";
	}

	/**
	 * Returns the help set name shared by all the namespace bundles, so it does not vary with
	 * locale.
	 */
	public String getHelpSet() {
		/*
		 * The name of the help set for this namespace.
		 */
		return "NOVELL_AUTHERRORS";
	}
}
