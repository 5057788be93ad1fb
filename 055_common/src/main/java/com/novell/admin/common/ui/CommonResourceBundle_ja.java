/*
 * Supplies Japanese-locale values for shared UI widgets, all in one key/value table read through
 * ListResourceBundle: spacing and size numbers, fonts, button and dialog captions, calendar
 * labels, image file names and message patterns. Many values are Integer, Dimension or Font
 * objects rather than text. Callers must fetch those with getObject and cast to the matching type,
 * because getString on them throws ClassCastException. Keys not present here fall back to the
 * parent bundle of the same base name when one exists.
 */
package com.novell.admin.common.ui;

import java.awt.Dimension;
import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * The table mixes numbers, sizes, fonts and text. Anyone editing a value must keep its Java type
 * as well as its key, or a caller that casts the result will fail.
 */
public class CommonResourceBundle_ja extends ListResourceBundle
{
	/**
	 * Row order has no effect on lookup. The button pad entries are 5 on each side,
	 * ButtonYInternalPadKey is 3, MsgBoxMaxWidestCharsPerLineKey is 30 and NumHelpDocsToCacheKey
	 * is 3. The two dialog Dimensions are 300 by 300 and 400 by 400. WordConnectorDelimeterKey
	 * uses an escaped backslash, so its value is four characters: period, backslash, slash and
	 * hyphen. Rows holding {0} and {1} are MessageFormat patterns whose placeholders must survive
	 * any rewording; updateCountKey, for example, takes two arguments. The image rows are bare
	 * file names, not loaded images.
	 */
	static private final Object[][] contents =
	{
		{ "ButtonLeftExternalPadKey", new Integer(5) },
		{ "ButtonRightExternalPadKey", new Integer(5) },
		{ "ButtonTopExternalPadKey", new Integer(5) },
		{ "ButtonBottomExternalPadKey", new Integer(5) },
		{ "ButtonXInternalPadKey", new Integer(0) },
		{ "ButtonYInternalPadKey", new Integer(3) },
		{ "ButtonXGapKey", new Integer(5) },
		{ "HelpFrameHorizSizeKey", new Integer(400) },
		{ "HelpFrameVertSizeKey", new Integer(400) },
		{ "MsgBoxInsetGapKey", new Integer(10) },
		{ "MsgBoxMaxWidestCharsPerLineKey", new Integer(30) },
		{ "MsgBoxSpaceBetweenImageAndTextKey", new Integer(10) },
		{ "MsgBoxSpaceBelowImageKey", new Integer(20) },
		{ "MsgBoxSpaceAboveButtonsKey", new Integer(20) },
		{ "NumHelpDocsToCacheKey", new Integer(3) },
		{ "NListPickerDlgSizeKey", new Dimension(300, 300) },
		{ "MsgBoxMsgFontKey", new Font("SansSerif", Font.PLAIN, 12) },
		{ "MsgBoxButtonFontKey", new Font("SansSerif", Font.PLAIN, 12) },
		{ "NListPickerDlgFontKey", new Font("\u30c0\u30a4\u30a2\u30ed\u30b0", Font.PLAIN, 12) },
		{ "cancelKey", "\u30ad\u30e3\u30f3\u30bb\u30eb" },
		{ "closeKey", "\u9589\u3058\u308b" },
		{ "informationKey", "\u60c5\u5831" },
		{ "detailsKey", "\u8a73\u7d30..." },
		{ "helpKey", "\u30d8\u30eb\u30d7(&H)" },
		{ "okKey", "OK" },
		{ "yesKey", "\u306f\u3044" },
		{ "noKey", "\u3044\u3044\u3048" },
		{ "contextKey", "\u30b3\u30f3\u30c6\u30ad\u30b9\u30c8:" },
		{ "errorTitleKey", "\u30a8\u30e9\u30fc" },
		{ "treeKey", "\u30c4\u30ea\u30fc:" },
		{ "WidestCharacterKey", "W" },
		{ "WordConnectorDelimeterKey", ".\\/-" },
		{ "addKey", "\u8ffd\u52a0(&D)..." },
		{ "removeKey", "\u9078\u629e\u89e3\u9664(&R)" },
		{ "totalKey", "\u5408\u8a08:" },
		{ "usedKey", "\u4f7f\u7528\u6e08\u307f:" },
		{ "availableKey", "\u4f7f\u7528\u53ef\u80fd:" },
		{ "errorImage", "ErrorAnim.gif" },
		{ "warnImage", "WarnAnim.gif" },
		{ "infoImage", "InfoAnim.gif" },
		{ "questionImage", "question.gif" },
		{ "confirmImage", "ConfirmAnim.gif" },
		{ "DELETE_OBJECT_TITLE", "\u524a\u9664" },
		{ "DELETE_OBJECT_RUSURE", "\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u3092\u524a\u9664\u3057\u3066\u3088\u308d\u3057\u3044\u3067\u3059\u304b?" },
		{ "invalidTreeMsgKey", "\u6709\u52b9\u306aNDS\u30c4\u30ea\u30fc\u3092\u9078\u629e\u3057\u3066\u304f\u3060\u3055\u3044" },
		{ "setContextCaptionKey", "\u30b3\u30f3\u30c6\u30ad\u30b9\u30c8\u306e\u8a2d\u5b9a" },
		{ "selectTreeCaptionKey", "\u30c4\u30ea\u30fc\u306e\u9078\u629e" },
		{ "invalidEntryKey", "\u7121\u52b9\u306a\u30a8\u30f3\u30c8\u30ea" },
		{ "rangeKey", "\u3053\u306e\u5024\u306f1\u304b\u3089\u6b21\u306e\u6570\u5024\u306e\u7bc4\u56f2\u5185\u3067\u6307\u5b9a\u3057\u3066\u304f\u3060\u3055\u3044:" },
		{ "invalidEntryPatternKey", "{0} \u304b\u3089 {1}\u306e\u9593\u306e\u7bc4\u56f2\u3092\u6307\u5b9a\u3057\u3066\u304f\u3060\u3055\u3044\u3002" },
		{ "invalidStringLengthKey", "{0} \u304b\u3089 {1}\u6587\u5b57\u4ee5\u5185\u306e\u6587\u5b57\u5217\u3092\u6307\u5b9a\u3057\u3066\u304f\u3060\u3055\u3044\u3002" },
		{ "NDateTimeDlgCaptionKey", "\u65e5\u4ed8\u3068\u6642\u523b\u306e\u9078\u629e" },
		{ "NDateTimeDlgSizeKey", new Dimension(400, 400) },
		{ "JanuaryKey", "1\u6708" },
		{ "FebruaryKey", "2\u6708" },
		{ "MarchKey", "3\u6708" },
		{ "AprilKey", "4\u6708" },
		{ "MayKey", "5\u6708" },
		{ "JuneKey", "6\u6708" },
		{ "JulyKey", "7\u6708" },
		{ "AugustKey", "8\u6708" },
		{ "SeptemberKey", "9\u6708" },
		{ "OctoberKey", "10\u6708" },
		{ "NovemberKey", "11\u6708" },
		{ "DecemberKey", "12\u6708" },
		{ "sundayCharKey", "\u65e5" },
		{ "mondayCharKey", "\u6708" },
		{ "tuesdayCharKey", "\u706b" },
		{ "wednesdayCharKey", "\u6c34" },
		{ "thursdayCharKey", "\u6728" },
		{ "fridayCharKey", "\u91d1" },
		{ "saturdayCharKey", "\u571f" },
		{ "monthKey", "\u6708:" },
		{ "yearKey", "\u5e74:" },
		{ "dayKey", "\u65e5" },
		{ "timeKey", "\u6642\u9593" },
		{ "hourUpImageKey", "DoubleRightArrow.gif" },
		{ "hourDownImageKey", "DoubleLeftArrow.gif" },
		{ "minuteUpImageKey", "RightArrow.gif" },
		{ "minuteDownImageKey", "LeftArrow.gif" },
		{ "timeFormatErrorCaptionKey", "\u6642\u523b\u30d5\u30a9\u30fc\u30de\u30c3\u30c8\u30a8\u30e9\u30fc" },
		{ "timeFormatErrorMessageKey", "\u6642\u523b\u30d5\u30a9\u30fc\u30de\u30c3\u30c8\u304c\u7121\u52b9\u3067\u3059\u3002\u6b21\u306b\u793a\u3059\u30d5\u30a9\u30fc\u30de\u30c3\u30c8\u306b\u5f93\u3063\u3066\u518d\u5165\u529b\u3057\u3066\u304f\u3060\u3055\u3044\u3002" },
		{ "timeDateFormatErrorCaptionKey", "\u30d5\u30a9\u30fc\u30de\u30c3\u30c8\u304c\u7121\u52b9\u3067\u3059" },
		{ "timeDateFormatErrorMessageKey", "\u65e5\u4ed8\u307e\u305f\u306f\u6642\u523b\u306e\u30d5\u30a9\u30fc\u30de\u30c3\u30c8\u304c\u7121\u52b9\u3067\u3059\u3002\u6b21\u306b\u793a\u3059\u30d5\u30a9\u30fc\u30de\u30c3\u30c8\u306b\u5f93\u3063\u3066\u518d\u5165\u529b\u3057\u3066\u304f\u3060\u3055\u3044\u3002" },
		{ "backKey", "<<\u623b\u308b" },
		{ "nextKey", "\u6b21\u3078>>" },
		{ "finishKey", "\u7d42\u4e86" },
		{ "Browse", "\u53c2\u7167" },
		{ "selectObjectDlgCaptionKey", "\u8907\u6570\u306e\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u306e\u30d7\u30ed\u30d1\u30c6\u30a3" },
		{ "selectObjectDlgInfoKey", "\u5909\u66f4\u3059\u308b\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u30af\u30e9\u30b9\u3092\u9078\u629e\u3057\u307e\u3059\u3002" },
		{ "listHeaderKey", "\u4f7f\u7528\u53ef\u80fd\u306a\u30af\u30e9\u30b9(&A):" },
		{ "totalObjectsKey", "\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u6570:" },
		{ "noMembersForMODKey", "\u3053\u306e\u64cd\u4f5c\u3092\u5b9f\u884c\u3059\u308b\u306b\u306f\u30011\u3064\u4ee5\u4e0a\u306e\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u3092\u9078\u629e\u3057\u3066\u3044\u308b\u5fc5\u8981\u304c\u3042\u308a\u307e\u3059\u3002" },
		{ "changesAppliedToKey", "\u5909\u66f4\u306f\u6b21\u306e\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u306b\u9069\u7528\u3055\u308c\u307e\u3059(&C):" },
		{ "modProgressDlgTitleKey", "\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u306e\u66f4\u65b0" },
		{ "updatingKey", "\u66f4\u65b0\u4e2d:" },
		{ "updateCountKey", "{0}\u500b\u306e\u30aa\u30d6\u30b8\u30a7\u30af\u30c8({1}\u500b\u4e2d)\u304c\u5909\u66f4\u3055\u308c\u307e\u3057\u305f\u3002" },
		{ "unableToUpdateAllKey", "\u3059\u3079\u3066\u306e\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u304c\u5909\u66f4\u3055\u308c\u305f\u308f\u3051\u3067\u306f\u3042\u308a\u307e\u305b\u3093\u3002" },
		{ "changesVetoedKey", "\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u306b\u5bfe\u3059\u308b\u5909\u66f4\u306f\u3001\u5225\u306e\u30b9\u30ca\u30c3\u30d7\u30a4\u30f3\u306b\u3088\u3063\u3066\u4e2d\u6b62\u3055\u308c\u307e\u3057\u305f\u3002" },
		{ "errorOccurredKey", "\u66f4\u65b0\u4e2d\u306b\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f: {0}" },
		{ "vetoOccurredKey", "\u5909\u66f4\u306f\u3001\u5225\u306e\u30b9\u30ca\u30c3\u30d7\u30a4\u30f3\u306b\u3088\u3063\u3066\u4e2d\u6b62\u3055\u308c\u307e\u3057\u305f: {0}" },
		{ "unknownOccurredKey", "\u66f4\u65b0\u4e2d\u306b\u4e0d\u660e\u306a\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f: {0}" },
		{ "SPIMsgKey", "\u30a8\u30e9\u30fc\u30e1\u30c3\u30bb\u30fc\u30b8" }
	};

	/**
	 * ListResourceBundle turns this array into its key lookup. The array is returned as is, not
	 * copied.
	 */
	public Object[][] getContents()
	{ 
		// The array and its Font and Dimension objects are created once, when the class
		// initializes. Each call returns those same instances.
		return contents; 
	}
}
