/*
 * Supplies Traditional Chinese text for shared UI keys through ListResourceBundle, which calls
 * getContents once on the first lookup and builds its key map from the returned pairs. Most values
 * are strings, but weekKey, allHoursKey and hoursKey hold String arrays, so callers must read them
 * with getObject or getStringArray; getString on those keys throws ClassCastException.
 */
package com.novell.admin.ndscommon.ui;

import java.util.ListResourceBundle;

/**
 * Traditional Chinese resource bundle
 */
public class NDSCommonUIResourceBundle_zh_TW extends ListResourceBundle
{
	/**
	 * Each row is a key/value pair, and a null in either place makes the first lookup throw
	 * NullPointerException. allHoursKey holds 24 half-hour labels on a 12-hour cycle: index i
	 * shows hour i/2, written as 12 when that is zero, plus ":30" when i is odd, so index 5 gives
	 * "2:30". hoursKey keeps every fourth of those hours, six entries. weekKey has seven English
	 * names starting with Sunday. unableToInstallKey embeds a newline.
	 */
	private static final Object[][] contents =
	{
		{ "okKey", "\u78BA\u5B9A" },
		{ "cancelKey", "\u53D6\u6D88" },
		{ "helpKey", "\u8AAA\u660E(&H)" },
		{ "addKey", "\u65B0\u589E" },
		{ "removeKey", "\u79FB\u9664" },
		{ "createNetworkAddressTitleKey", "\u5EFA\u7ACB\u7DB2\u8DEF\u4F4D\u5740" },
		{ "invalidAddressTitleKey", "\u7121\u6548\u7684\u7DB2\u8DEF\u4F4D\u5740" },		
		{ "invalidAddressMessageKey", "\u7DB2\u8DEF\u4F4D\u7F6E\u53EF\u80FD\u4E0D\u5B8C\u6574\u6216\u4E0D\u6B63\u78BA\u3002" },
		{ "treeKey", "\u7DB2\u8DEF\u6A39\uFF1A" },
		{ "userKey", "\u4F7F\u7528\u8005\uFF1A" },
		{ "gotoDlgCaptionKey", "\u5230\uFF1A" },
		{ "contextKey", "\u7269\u4EF6\u5168\u540D(&N)\uFF1A" },
		{ "objectNotFoundCaptionKey", "\u627E\u4E0D\u5230\u7269\u4EF6" },
		{ "objectNotFoundMsgKey", "\u5728\u76EE\u524D\u7684\u7DB2\u8DEF\u6A39\u4E2D\u627E\u4E0D\u5230\u9375\u5165\u7684\u7269\u4EF6\u3002" },
		{ "p1IntroKey", "\u6B64\u7CBE\u9748\u5C07\u5354\u52A9\u60A8\u5B89\u88DD\u984D\u5916\u7684\u670D\u52D9\u4E26\u8A2D\u5B9A\u7D44\u614B\u3002" },
		{ "p2IntroKey", "\u9078\u64C7\u60A8\u8981\u5B89\u88DD\u7684\u7522\u54C1\u3002" },		
		{ "productNameKey", "\u7522\u54C1\u540D\u7A31(&P)\uFF1A" },
		{ "productDescriptionKey", "\u7522\u54C1\u63CF\u8FF0(&D)\uFF1A" },
		{ "p3IntroKey", "\u9078\u64C7\u60A8\u8981\u5B89\u88DD\u7522\u54C1\u7684 NDS \u7DB2\u8DEF\u6A39\u3002" },
		{ "authenticatedTreesKey", "\u901A\u904E\u9A57\u8B49\u7684\u7DB2\u8DEF\u6A39(&A)\uFF1A" },
		{ "p4IntroKey", "\u8981\u5B89\u88DD\u7684\u670D\u52D9\u6458\u8981\u3002" },
		{ "summaryKey", "\u6458\u8981(&S)" },
		{ "productsToInstallKey", "\u8981\u5B89\u88DD\u7684\u670D\u52D9\uFF1A" },
		{ "treesToInstallToKey", "\u8981\u5B89\u88DD\u670D\u52D9\u7684\u7DB2\u8DEF\u6A39\uFF1A" },
		{ "unhandledExceptionKey", "\u672A\u8655\u7406\u7684\u4F8B\u5916" },
	    { "unableToInstallKey", "\u51FA\u73FE\u672A\u8655\u7406\u7684\u4F8B\u5916\u3002\n\u7121\u6CD5\u5B89\u88DD" },
	    { "nextToContinueKey", "\u6309\u300C\u4E0B\u4E00\u6B65\u300D\u4EE5\u7E7C\u7E8C\u3002" },
	    { "finishKey", "\u6309\u4E00\u4E0B\u300C\u5B8C\u6210\u300D\u4EE5\u5B89\u88DD\u9078\u5B9A\u7684\u7522\u54C1\u3002" },
	    { "resetKey", "\u91CD\u8A2D(&R)" },
	    { "amKey", "\u4E0A\u5348" },
	    { "pmKey", "\u4E0B\u5348" },
	    { "weekKey", new String[] { "Sunday", "Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday" } },		
		{ "allHoursKey", new String[] { "12:00", "12:30", "1:00", "1:30", "2:00", "2:30", "3:00", "3:30", "4:00", "4:30", "5:00", "5:30", "6:00", "6:30", "7:00", "7:30", "8:00", "8:30", "9:00", "9:30", "10:00", "10:30", "11:00", "11:30" } },
		{ "hoursKey", new String[] { "12", "2", "4", "6", "8", "10" } }
	};
	
	/**
	 * ListResourceBundle calls this on the first lookup and copies the pairs into its lookup map,
	 * where a duplicate key keeps the later value.
	 */
	public Object[][] getContents()
	{
		// Returns the shared static array itself, not a copy, on every call.
		return contents;
	}
}
