/*
 * Supplies the Simplified Chinese (zh_CN) values for shared UI components: integer padding and gap
 * sizes, dialog sizes as Dimension objects, fonts, translated button, label, month and weekday
 * text, image file names, and message patterns with {0} and {1} placeholders. Values are of mixed
 * types, so a caller must use getObject and cast by key. For example, "ButtonXGapKey" yields an
 * Integer of 5 and "NDateTimeDlgSizeKey" yields a 400 by 400 Dimension. Calling
 * ResourceBundle.getString on a key like these throws ClassCastException.
 */
package com.novell.admin.common.ui;

import java.awt.Dimension;
import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * This class provides a subclass of the java.util.ListResourceBundle to
 * provide resource information in a unicode language format.  This class
 * is the resource file for the Chinese (zh_CN) locale.
 */
public class CommonResourceBundle_zh_CN extends ListResourceBundle {
	/**
	 *  Key/value pairs that map the resource keys to their
	 *	presentable values.
	 */
	static private final Object[][] contents = {

			// General UI Constants.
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
			{ "NListPickerDlgFontKey", new Font("对话框", Font.PLAIN, 12) },

			// Misc entries used for automatic layout managers
			// and UI indicators.
			{ "cancelKey", "取消" },
			{ "closeKey", "关闭" },
			{ "informationKey", "信息" },
			{ "detailsKey", "细节..." },
			{ "helpKey", "帮助(&H)" },

			{ "okKey", "确定" },
			{ "yesKey", "是" },
			{ "noKey", "否" },

			{ "contextKey", "环境：" },
			{ "errorTitleKey", "错误" },
			{ "treeKey", "树：" },

			{ "WidestCharacterKey", "W" },
			{ "WordConnectorDelimeterKey", ".\\/-" },

			{ "addKey", "添加(&D)..." },
			{ "removeKey", "去除(&R)" },

			{ "totalKey", "总计：" },
			{ "usedKey", "已使用：" },
			{ "availableKey", "可用：" },

			// Animation images.
			{ "errorImage", "ErrorAnim.gif" },
			{ "warnImage", "WarnAnim.gif" },
			{ "infoImage", "InfoAnim.gif" },
			{ "questionImage", "question.gif" },
			{ "confirmImage", "ConfirmAnim.gif" },

			// Delete object string
			{ "DELETE_OBJECT_TITLE", "删除" },
			{ "DELETE_OBJECT_RUSURE", "是否真要删除此对象？" },

			{ "invalidTreeMsgKey", "请选择一棵有效的 NDS 树" },
			{ "setContextCaptionKey", "设置环境" },
			{ "selectTreeCaptionKey", "选择树" },

			{ "invalidEntryKey", "无效项" },
			{ "rangeKey", "此值必须介于以下范围：1 和" },
			{ "invalidEntryPatternKey", "输入的范围必须在 {0} 到 {1} 之间。" },
			{ "invalidStringLengthKey", "字符串的长度必须在 {0} 到 {1} 个字符之间。" },

			{ "NDateTimeDlgCaptionKey", "选择日期和时间" },
			{ "NDateTimeDlgSizeKey", new Dimension(400, 400) },

			{ "JanuaryKey", "一月" },
			{ "FebruaryKey", "二月" },
			{ "MarchKey", "三月" },
			{ "AprilKey", "四月" },
			{ "MayKey", "五月" },
			{ "JuneKey", "六月" },
			{ "JulyKey", "七月" },
			{ "AugustKey", "八月" },
			{ "SeptemberKey", "九月" },
			{ "OctoberKey", "十月" },
			{ "NovemberKey", "十一月" },
			{ "DecemberKey", "十二月" },

			{ "sundayCharKey", "星期日" },
			{ "mondayCharKey", "星期一" },
			{ "tuesdayCharKey", "星期二" },
			{ "wednesdayCharKey", "星期三" },
			{ "thursdayCharKey", "星期四" },
			{ "fridayCharKey", "星期五" },
			{ "saturdayCharKey", "星期六" },

			{ "monthKey", "月：" },
			{ "yearKey", "年：" },
			{ "dayKey", "日" },
			{ "timeKey", "时间" },

			{ "hourUpImageKey", "DoubleRightArrow.gif" },
			{ "hourDownImageKey", "DoubleLeftArrow.gif" },

			{ "minuteUpImageKey", "RightArrow.gif" },
			{ "minuteDownImageKey", "LeftArrow.gif" },

			{ "timeFormatErrorCaptionKey", "时间格式错误" },
			{ "timeFormatErrorMessageKey",
					"时间格式无效。请使用以下所示的正确格式重新输入。" },

			{ "timeDateFormatErrorCaptionKey", "格式不正确" },
			{ "timeDateFormatErrorMessageKey",
					"日期或时间格式无效。请使用以下所示的正确格式重新输入。" },

			// Add wizard
			{ "backKey", "<<后退" },
			{ "nextKey", "下一步>>" },
			{ "finishKey", "完成" },

			// BrowseAndList panel string.
			{ "Browse", "浏览" },

			// SelectObject strings
			{ "selectObjectDlgCaptionKey", "多个对象的属性" },
			{ "selectObjectDlgInfoKey", "选择一个对象类以做修改。" },
			{ "listHeaderKey", "可用类(&A)：" },
			{ "totalObjectsKey", "对象总数：" },

			// ModifyObjectTask strings
			{
					"noMembersForMODKey",
					"必须至少选择一个对象才能执行此操作。" },
			{ "changesAppliedToKey", "更改将应用于以下对象(&C)：" },
			{ "modProgressDlgTitleKey", "更新对象" },
			{ "updatingKey", "正在更新：" },
			{ "updateCountKey", "在 {1} 个对象中修改了 {0} 个。" },
			{ "unableToUpdateAllKey", "更改未应用于所有对象。" },
			{ "changesVetoedKey",
					"另一个咬接模块否决了对该对象所做的更改。" },
			{ "errorOccurredKey", "更新 {0} 时出错" },
			{ "vetoOccurredKey", "另一个咬接模块否决了对 {0} 所做的更改。" },
			{ "unknownOccurredKey", "更新 {0} 时发生未知错误。" },
			{ "SPIMsgKey", "错误讯息" }

	};

	/**
	 * Returns the mappable (token=value) information used by this
	 * resource file.
	 * @return  2-dimensional array of mappable type information.
	 */
	public Object[][] getContents() {
		// Hands back the shared static array itself rather than a copy, so every call and every
		// caller sees the same rows. ListResourceBundle reads this array to build its key lookup
		// table. Each row must therefore be a key followed by its value, and neither may be null,
		// since ListResourceBundle rejects null keys and values while building that table.
		return contents;
	}

}
