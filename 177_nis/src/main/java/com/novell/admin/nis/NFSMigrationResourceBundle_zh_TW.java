/*
 * Supplies the key-to-text pairs for the zh_TW locale as a ListResourceBundle. Java's
 * ResourceBundle lookup picks this class when a zh_TW locale is asked for under this base name. It
 * then reads the table through getContents and answers getString and getObject calls by key. Keys
 * missing here are looked up in the parent bundles of the chain, such as the base bundle, if one
 * exists.
 */
package com.novell.admin.nis;

import java.util.ListResourceBundle;

/**
 * ResourceBundle for UNIX Migration Tool.
 */

public class NFSMigrationResourceBundle_zh_TW extends ListResourceBundle {
	/**
	 * Each row holds a lookup key and its text, and the values are written as Unicode escapes so
	 * the source stays ASCII. A null key or value would make ListResourceBundle throw a
	 * NullPointerException when it builds its lookup map. Some values contain \n line breaks or
	 * are joined with +, which the compiler folds into one constant string. A few values begin
	 * with a space, and that space is part of the returned text.
	 */
	static private final Object[][] contents = {
			{ "Server", "Netware \u4e3b\u6a5f\u540d\u7a31/IP \u4f4d\u5740(&N)" },
			{ "Domain", "\u9818\u57df\u540d\u7a31(&D)" },
			{ "TextFile", "\u6587\u5b57\u6a94\u6848\u540d\u7a31(&T)" },
			{ "FullPath", "\u6587\u5b57\u6a94\u6848\u8def\u5f91(&T)" },
			{ "Context", "\u9818\u57df\u7db2\u8def\u4f4d\u7f6e(&O)" },
			{ "ClearMaps", "\u6e05\u9664\u73fe\u6709\u7684\u6620\u5c04(&E)" },
			{ "IsMaster", "\u5c07\u6307\u5b9a\u4e3b\u6a5f\u8a2d\u5b9a\u70ba\u4e3b\u4f3a\u670d\u5668(&S)" },
			{ "Migrate", "\u79fb\u8f49" }, { "Advanced", "\u9032\u968e" },
			{ "Add", "\u65b0\u589e" }, { "OK", "\u78ba\u5b9a" },
			{ "Cancel", "\u53d6\u6d88" }, { "Help", "\u8aaa\u660e" },
			{ "InvalidEntry", "\u7121\u6548\u7684\u9805\u76ee" },
			{ "IncompleteEntries", " \u4e00\u500b\u6216\u591a\u500b\u300c\u6587\u5b57\u300d\u6b04\u4f4d\u662f\u7a7a\u7684" },
			{ "InvalidTextfilePath",
					" \u6587\u5b57\u6a94\u8def\u5f91\u7684\u7d50\u5c3e\u61c9\u52a0\u4e0a\u53cd\u659c\u7dda" },
			{ "Unable", "\u7121\u6cd5\u5efa\u7acb\u6620\u5c04" },
			{ "InvalidLength", "\u5099\u8a3b\u5b57\u5143\u61c9\u8a72\u662f\u4e00\u500b\u5b57\u5143" },
			{ "DuplicateVal", "\u5099\u8a3b\u5b57\u5143\u4e0d\u61c9\u662f\u7a7a\u683c" },
			{ "InvalidUIDValue", "\u7121\u6548\u7684 UID \u503c (\u50c5\u6574\u6578)" },
			{ "DefaultMaps", "\u9810\u8a2d\u6620\u5c04" },
			{ "OtherMaps", "\u5176\u4ed6\u6620\u5c04" },
			{ "MapInfo", "\u6620\u5c04\u8cc7\u8a0a" },
			{ "Selected", "\u5df2\u9078\u5b9a" },
			{ "MapName", "\u6620\u5c04\u540d\u7a31" },
			{ "Map", "\u6620\u5c04\u540d\u7a31(&N)" },
			{ "Secure", "\u4fdd\u5168(&S)" },
			{ "CommentChar", "\u8a3b\u89e3\u5b57\u5143(&M)" },
			{ "FieldSeperator", "\u6b04\u4f4d\u5206\u9694\u7b26" },
			{ "Replace", "\u53d6\u4ee3(&R)" }, { "Update", "\u66f4\u65b0(&U)" },
			{ "Merge", "\u5408\u4f75(&G)" }, { "UID", "UID" },
			{ "Ethers", "\u4e59\u592a" }, { "Hosts", "\u4e3b\u6a5f" },
			{ "Networks", "\u7db2\u8def" }, { "Protocols", "\u5354\u5b9a" },
			{ "RPC", "rpc" }, { "Services", "\u670d\u52d9" },
			{ "Passwd", "\u5bc6\u78bc" }, { "Group", "\u7fa4\u7d44" },
			{ "Netgrp", "netgroup" }, { "Bootparams", "bootparams" },
			{ "AddMap", " \u65b0\u589e\u6620\u5c04" },
			{ "MapDetails", "\u6620\u5c04\u7d30\u7bc0 - " },
			{ "MapStatus", "\u6620\u5c04\u72c0\u614b" },
			{ "ServExc", "\u7121\u6cd5\u66f4\u65b0\u4f3a\u670d\u5668" },
			{ "MasterServer", "\u4e3b\u4f3a\u670d\u5668\u540d\u7a31/IP \u4f4d\u5740(&P)" },
			{ "SlaveServerInfo", "\u5f9e\u5c6c\u4f3a\u670d\u5668\u8cc7\u8a0a" },
			{ "MasterServerInfo", "\u4e3b\u4f3a\u670d\u5668\u8cc7\u8a0a" },
			{ "MigrationOptions", "\u79fb\u8f49\u9078\u9805" },
			{ "StartedMigration", "\u79fb\u8f49\u5df2\u555f\u52d5\u3002\u4f3a\u670d\u5668\u4e0a\u6703\u986f\u793a\u72c0\u614b\u3002\n"
							+ "\u79fb\u8f49\u6642\u9593\u7684\u9577\u77ed\u5247\u8996\u8a18\u9304\u7684\u6578\u76ee\u800c\u5b9a\u3002\n"
							+ "\u5728\u79fb\u8f49\u5b8c\u6210\u5f8c\uff0c\u8acb\u53c3\u95b1 etc\\nis\\makenis.log \u6a94\u6848\u3002" },
			{ "Migration", "\u8f49\u79fb" },
			{ "NisRegSnapin", "NisReg \u5d4c\u5165\u7a0b\u5f0f" },
			{ "NisRegSnapinDescription", "NisReg \u5d4c\u5165\u7a0b\u5f0f\u63cf\u8ff0" },
			{ "MigrateNISServer", "\u8f49\u79fb(&I)" },
			{ "File", "File" },
			{ "StartStopNISServer", "\u555f\u52d5/\u505c\u6b62 NIS \u4f3a\u670d\u5668" },
			{ "UsedToStartStopNISServer", "\u7528\u4ee5\u555f\u52d5\u548c\u505c\u6b62 NIS \u4f3a\u670d\u5668" },
			{ "StopNISServer", "\u505c\u6b62 NIS \u4f3a\u670d\u5668" },
			{ "StartNISServer", "\u555f\u52d5 NIS \u4f3a\u670d\u5668" },
			{ "NISAdmin", "NIS \u7ba1\u7406" },
			{ "InvalidMigrationEntry", "\u4e00\u500b\u6216\u591a\u500b\u9805\u76ee\u5931\u6548\u3002" },
                        { "IOException", "\u8207\u4f3a\u670d\u5668\u7684\u9023\u63a5\u4e2d\u65b7\n\u6216\nnfsadmin.nlm \u6c92"
                                        + "\u6709\u57f7\u884c\n\u8acb\u79fb\u9664\u4f3a\u670d\u5668\u9805\u76ee\u4e26\n\u91cd\u65b0"
                                        + "\u767b\u5165" }
	};

	/**
	 * ListResourceBundle calls this when it first needs a lookup and loads the pairs into its own
	 * map. After that, getString answers from the map rather than by scanning the rows, so row
	 * order does not matter for lookups.
	 */
	public Object[][] getContents() {
		// Returns the static array itself rather than a copy. A caller that writes into it changes
		// the shared table for any later call.
		return contents;
	}
}
