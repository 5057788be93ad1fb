/*
 * Supplies a fixed table of UI resources for the zh_CN locale to Java's ResourceBundle lookup. A
 * static array of key/value pairs is handed to ListResourceBundle through getContents, and callers
 * then fetch each value by its string key. The values mix types: Integer sizes and gaps, Dimension
 * dialog sizes, Font objects, image file names and display text. Keys not found here fall through
 * to the bundle's parent, if the lookup chain sets one.
 */
package com.novell.admin.common.ui;

import java.awt.Dimension;
import java.awt.Font;
import java.util.ListResourceBundle;

/**
  * 此 ListResourceBundle 提供简体中文的公共 UI 资源。
  *
  * 各值分为五部分。
  * 第一部分列出响应 UI 对象的高度的属性。
  * 第二部分列出响应 UI 对象的宽度的属性。
  * 第三部分列出响应一些通用 UI 值的属性。
  * 第四部分列出响应一些字体属性的属性。
  * 第五部分列出响应一些文本字符串的属性。
  */
public class CommonResourceBundle_zh_CN extends ListResourceBundle
{
	/**
	 * Each row is a two-element array, key first and value second, and ListResourceBundle builds
	 * its key index from these rows on first lookup. Being static, the table is shared by every
	 * instance. Value type matters to callers: getString casts to String, so asking it for an
	 * Integer, Dimension or Font entry throws ClassCastException, and those must be read with
	 * getObject and cast. Font entries use style 0, which is Font.PLAIN, at size 12. The {0} and
	 * {1} markers are positional placeholders the caller fills, and the WordConnectorDelimeterKey
	 * literal yields four characters: period, backslash, slash, hyphen.
	 */
	static private final Object[][] contents =
		{
			// 第一部分 -- 高度属性。
			{ "ButtonLeftExternalPadKey", new Integer(5) },
			{ "ButtonRightExternalPadKey", new Integer(5) },
			{ "ButtonTopExternalPadKey", new Integer(5) },
			{ "ButtonBottomExternalPadKey", new Integer(5) },
			{ "ButtonXInternalPadKey", new Integer(0) },
			{ "ButtonYInternalPadKey", new Integer(3) },

			// 第二部分 -- 宽度属性。
			{ "ButtonXGapKey", new Integer(5) },
			{ "HelpFrameHorizSizeKey", new Integer(400) },
			{ "HelpFrameVertSizeKey", new Integer(400) },
			{ "MsgBoxInsetGapKey", new Integer(10) },
			{ "MsgBoxMaxWidestCharsPerLineKey", new Integer(30) },

			// 第三部分 -- 一般 UI。
			{ "MsgBoxSpaceBetweenImageAndTextKey", new Integer(10) },
			{ "MsgBoxSpaceBelowImageKey", new Integer(20) },
			{ "MsgBoxSpaceAboveButtonsKey", new Integer(20) },
			{ "NumHelpDocsToCacheKey", new Integer(3) },
			{ "NListPickerDlgSizeKey", new Dimension(300, 300) },

			// 第四部分 -- 字体信息。
			{ "MsgBoxMsgFontKey", new Font("SansSerif", 0, 12) },
			{ "MsgBoxButtonFontKey", new Font("SansSerif", 0, 12) },
			{ "NListPickerDlgFontKey", new Font("\u5bf9\u8bdd", 0, 12) },

			// 第五部分 -- 字符串值。
			{ "cancelKey", "\u53d6\u6d88" },
			{ "closeKey", "\u5173\u95ed" },
			{ "informationKey", "\u4fe1\u606f" },
			{ "detailsKey", "\u7ec6\u8282..." },
			{ "helpKey", "\u5e2e\u52a9(&H)" },
			{ "okKey", "\u786e\u5b9a" },
			{ "yesKey", "\u662f" },
			{ "noKey", "\u5426" },
			{ "contextKey", "\u73af\u5883\uff1a" },
			{ "errorTitleKey", "\u9519\u8bef" },
			{ "treeKey", "\u6811\uff1a" },
			{ "WidestCharacterKey", "W" },
			{ "WordConnectorDelimeterKey", ".\\/-" },
			{ "addKey", "\u6dfb\u52a0(&A)..." },
			{ "removeKey", "\u53bb\u9664(&R)" },
			{ "totalKey", "\u603b\u8ba1\uff1a" },
			{ "usedKey", "\u5df2\u4f7f\u7528\uff1a" },
			{ "availableKey", "\u53ef\u7528\uff1a" },
			{ "errorImage", "ErrorAnim.gif" },
			{ "warnImage", "WarnAnim.gif" },
			{ "infoImage", "InfoAnim.gif" },
			{ "questionImage", "question.gif" },
			{ "confirmImage", "ConfirmAnim.gif" },
			{ "invalidTreeMsgKey", "\u8bf7\u9009\u62e9\u4e00\u68f5\u6709\u6548\u7684 NDS \u6811" },
			{ "setContextCaptionKey", "\u8bbe\u7f6e\u73af\u5883" },
			{ "selectTreeCaptionKey", "\u9009\u62e9\u6811" },
			{ "invalidEntryKey", "\u65e0\u6548\u9879" },
			{ "rangeKey", "\u6b64\u503c\u5fc5\u987b\u4ecb\u4e8e\u4ee5\u4e0b\u8303\u56f4\uff1a1 \u548c" },
			{ "invalidEntryPatternKey", "\u8f93\u5165\u7684\u8303\u56f4\u5fc5\u987b\u5728 {0} \u5230 {1} \u4e4b\u95f4\u3002" },
			{ "invalidStringLengthKey", "\u5b57\u7b26\u4e32\u7684\u957f\u5ea6\u5fc5\u987b\u5728{0} \u5230 {1} \u4e4b\u95f4\u3002" },
			{ "NDateTimeDlgCaptionKey", "\u9009\u62e9\u65e5\u671f\u548c\u65f6\u95f4" },
			{ "NDateTimeDlgSizeKey", new Dimension(400, 400) },
			{ "JanuaryKey", "\u4e00\u6708" },
			{ "FebruaryKey", "\u4e8c\u6708" },
			{ "MarchKey", "\u4e09\u6708" },
			{ "AprilKey", "\u56db\u6708" },
			{ "MayKey", "\u4e94\u6708" },
			{ "JuneKey", "\u516d\u6708" },
			{ "JulyKey", "\u4e03\u6708" },
			{ "AugustKey", "\u516b\u6708" },
			{ "SeptemberKey", "\u4e5d\u6708" },
			{ "OctoberKey", "\u5341\u6708" },
			{ "NovemberKey", "\u5341\u4e00\u6708" },
			{ "DecemberKey", "\u5341\u4e8c\u6708" },
			{ "sundayCharKey", "S" },
			{ "mondayCharKey", "M" },
			{ "tuesdayCharKey", "T" },
			{ "wednesdayCharKey", "W" },
			{ "thursdayCharKey", "T" },
			{ "fridayCharKey", "F" },
			{ "saturdayCharKey", "S" },
			{ "monthKey", "\u6708\uff1a" },
			{ "yearKey", "\u5e74\uff1a" },
			{ "dayKey", "\u65e5" },
			{ "timeKey", "\u65f6\u95f4" },
			{ "hourUpImageKey", "DoubleRightArrow.gif" },
			{ "hourDownImageKey", "DoubleLeftArrow.gif" },
			{ "minuteUpImageKey", "RightArrow.gif" },
			{ "minuteDownImageKey", "LeftArrow.gif" },
			{ "timeFormatErrorCaptionKey", "\u65f6\u95f4\u683c\u5f0f\u9519\u8bef" },
			{ "timeFormatErrorMessageKey", "\u65f6\u95f4\u683c\u5f0f\u65e0\u6548\u3002\u8bf7\u4f7f\u7528\u4ee5\u4e0b\u6240\u793a\u7684\u6b63\u786e\u683c\u5f0f\u91cd\u65b0\u8f93\u5165\u3002" },
			{ "timeDateFormatErrorCaptionKey", "\u683c\u5f0f\u4e0d\u6b63\u786e" },
			{ "timeDateFormatErrorMessageKey", "\u65e5\u671f\u6216\u65f6\u95f4\u683c\u5f0f\u65e0\u6548\u3002\u8bf7\u4f7f\u7528\u4ee5\u4e0b\u6240\u793a\u7684\u6b63\u786e\u683c\u5f0f\u91cd\u65b0\u8f93\u5165\u3002" },
			{ "backKey", "<<\u540e\u9000" },
			{ "nextKey", "\u4e0b\u4e00\u6b65>>" },
			{ "finishKey", "\u5b8c\u6210" },
			{ "selectObjectDlgCaptionKey", "\u591a\u4e2a\u5bf9\u8c61\u7684\u5c5e\u6027" },
			{ "selectObjectDlgInfoKey", "\u9009\u62e9\u4e00\u4e2a\u5bf9\u8c61\u7c7b\u4ee5\u505a\u4fee\u6539\u3002" },
			{ "listHeaderKey", "\u53ef\u7528\u7c7b(&A)\uff1a" },
			{ "changesAppliedToKey", "\u66f4\u6539\u5c06\u5e94\u7528\u4e8e\u4ee5\u4e0b\u5bf9\u8c61(&C)\uff1a" },
			{ "totalObjectsKey", "\u5bf9\u8c61\u603b\u6570\uff1a" },
			{ "noMembersForMODKey", "\u5fc5\u987b\u81f3\u5c11\u9009\u62e9\u4e00\u4e2a\u5bf9\u8c61\u624d\u80fd\u6267\u884c\u6b64\u64cd\u4f5c\u3002" },
			{ "modProgressDlgTitleKey", "\u66f4\u65b0\u5bf9\u8c61" },
			{ "updatingKey", "\u6b63\u5728\u66f4\u65b0\uff1a" },
			{ "updateCountKey", "\u5728 {1} \u4e2a\u5bf9\u8c61\u4e2d\u4fee\u6539\u4e86 {0} \u4e2a\u3002" },
			{ "unableToUpdateAllKey", "\u66f4\u6539\u672a\u5e94\u7528\u4e8e\u6240\u6709\u5bf9\u8c61\u3002" },
			{ "changesVetoedKey", "\u53e6\u4e00\u4e2a\u54ac\u63a5\u6a21\u5757\u5426\u51b3\u4e86\u5bf9\u8be5\u5bf9\u8c61\u6240\u4f5c\u7684\u66f4\u6539\u3002" },
			{ "errorOccurredKey", "\u66f4\u65b0 {0} \u65f6\u51fa\u9519" },
			{ "vetoOccurredKey", "\u53e6\u4e00\u4e2a\u54ac\u63a5\u6a21\u5757\u5426\u51b3\u4e86\u5bf9\u5bf9\u8c61\uff1a{0} \u6240\u4f5c\u7684\u66f4\u6539\u3002" },
			{ "unknownOccurredKey", "\u66f4\u65b0 {0} \u65f6\u53d1\u751f\u672a\u77e5\u7684\u9519\u8bef\u3002" },
			{ "SPIMsgKey", "\u9519\u8bef\u8baf\u606f" },
		};

	/**
	 * 为捆绑提供内容查询。
	 *
	 * @return 全部键/值对。
	 */
	public Object [] [] getContents()
	{
		// Returns the static array itself rather than a copy, so every call yields the same
		// reference and any change a caller makes to it alters the table shared by all instances.
		// ListResourceBundle calls this lazily, when it first needs the pairs for a key lookup or
		// key listing, not when the bundle is constructed.
		return (contents);
	}
}
