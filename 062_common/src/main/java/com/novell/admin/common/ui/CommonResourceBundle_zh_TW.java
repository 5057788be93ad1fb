/*
 * Supplies the Traditional Chinese (zh_TW) values for a shared set of UI keys: layout paddings and
 * sizes as Integer and Dimension, dialog fonts, image file names, and translated captions and
 * messages. The private key constants feed one two-column contents table, which getContents hands
 * to ListResourceBundle. The bundle builds its lookup map from that table the first time a key is
 * requested. Callers retrieve entries by the key strings and cast each value to the type it was
 * stored as. A key missing here falls back to the parent bundle, if one is set, through the
 * standard ResourceBundle lookup.
 */
package com.novell.admin.common.ui;

import java.awt.Dimension;
import java.awt.Font;
import java.util.ListResourceBundle;

/** Pseudo-resource bundle:  basically a holder for constants; If you 
need to change it, edit the source code directly. */
public class CommonResourceBundle_zh_TW extends ListResourceBundle {

	/* Constants */
	//// Font Keys ////
	//Font used in message box
	private static final String msgBoxMsgFontKey = "MsgBoxMsgFontKey";
	//Font for buttons in message box
	private static final String msgBoxButtonFontKey = "MsgBoxButtonFontKey";
	/**
	 * The constant name and its string value differ here ("NListPickerDlgFontKey"). Because every
	 * constant in this class is private, callers must use the string value, and it is matched
	 * exactly, case included.
	 */
	private static final String namedListPickerDlgFontKey = "NListPickerDlgFontKey";

	//// Other Keys ////
	private static final String buttonLeftExternalPadKey = "ButtonLeftExternalPadKey";
	/**
	 * Left, right, top and bottom external pads all map to 5, so a button gets the same margin on
	 * every side. The internal pad is 0 horizontally and 3 vertically.
	 */
	private static final String buttonRightExternalPadKey = "ButtonRightExternalPadKey";
	private static final String buttonTopExternalPadKey = "ButtonTopExternalPadKey";
	private static final String buttonBottomExternalPadKey = "ButtonBottomExternalPadKey";
	private static final String buttonXInternalPadKey = "ButtonXInternalPadKey";
	private static final String buttonYInternalPadKey = "ButtonYInternalPadKey";
	private static final String buttonXGapKey = "ButtonXGapKey"; 
	/**
	 * Help frame width and height both map to 400 but are stored as two separate Integers rather
	 * than one Dimension, so each must be fetched and cast on its own.
	 */
	private static final String helpFrameHorizSizeKey = "HelpFrameHorizSizeKey";
	private static final String helpFrameVertSizeKey = "HelpFrameVertSizeKey";
	private static final String msgBoxInsetGapKey = "MsgBoxInsetGapKey";
	private static final String msgBoxMaxWidestCharsPerLineKey = "MsgBoxMaxWidestCharsPerLineKey";
	private static final String msgBoxSpaceBetweenImageAndTextKey = "MsgBoxSpaceBetweenImageAndTextKey";
	private static final String msgBoxSpaceBelowImageKey = "MsgBoxSpaceBelowImageKey";
	private static final String msgBoxSpaceAboveButtonsKey = "MsgBoxSpaceAboveButtonsKey";
	private static final String numHelpDocsToCacheKey = "NumHelpDocsToCacheKey";

	/**
	 * Maps to a Dimension(300,300), so callers must cast this entry to java.awt.Dimension; calling
	 * getString on it would throw ClassCastException.
	 */
	private static final String namedListPickerDlgSizeKey = "NListPickerDlgSizeKey";

	//// Message Captions and Labels ////
	private static final String cancelKey = "cancelKey";         //msgBox
	/**
	 * The trailing remarks name the UI area each caption belongs to. These key strings are lower
	 * camel case, unlike the layout keys above, and a lookup must match that case exactly.
	 */
	private static final String closeKey = "closeKey";           //msgBox
	private static final String informationKey = "informationKey";//msgBox
	private static final String detailsKey = "detailsKey";       //msgBox
	private static final String helpKey = "helpKey";             //msgBox
	private static final String okKey = "okKey";                 //msgBox
	private static final String yesKey = "yesKey";               //msgBox
	private static final String noKey = "noKey";                 //msgBox
	private static final String contextKey = "contextKey";       //namedList
	private static final String errorTitleKey = "errorTitleKey"; //namedList
	private static final String treeKey = "treeKey";             //namedList
	private static final String invalidTreeMsgKey = 
		"invalidTreeMsgKey"; //namedList
	private static final String setContextCaptionKey = 
		"setContextCaptionKey"; //namedList
	private static final String selectTreeCaptionKey = 
		"selectTreeCaptionKey"; //namedList
	private static final String addKey = 
		"addKey"; //attrFlag panel
	private static final String removeKey = 
		"removeKey"; //attrFlag panel
	private static final String totalKey = 
		"totalKey"; //attrFlag panel
	private static final String usedKey = 
		"usedKey"; //attrFlag panel
	private static final String availableKey = 
		"availableKey"; //attrFlag panel
	/**
	 * The image constants have no "Key" suffix in either name or value. Their entries map to GIF
	 * file names such as "ErrorAnim.gif", not to image objects.
	 */
	private static final String errorImage =
		"errorImage"; //msg Dialogs
	private static final String warnImage =
		"warnImage"; //msg Dialogs
	private static final String infoImage =
		"infoImage"; //msg Dialogs
	private static final String questionImage =
		"questionImage"; //msg Dialogs
	private static final String confirmImage =
		"confirmImage"; //msg Dialogs
	/**
	 * The trailing remarks mark these as error message captions. The texts for invalidEntryPattern
	 * and invalidStringLength take two braced arguments: {0} is the lower bound and {1} the upper,
	 * and both must be supplied by whoever formats the text.
	 */
	private static final String invalidEntryKey = //error msg captions
		"invalidEntryKey"; //namedList
	private static final String rangeKey = //error msg captions
		"rangeKey"; //namedList
	private static final String invalidEntryPatternKey = //error msg captions
		"invalidEntryPatternKey"; //namedList
	private static final String invalidStringLengthKey = //error msg captions
		"invalidStringLengthKey"; //namedList
	private static final String widestCharKey = 
		"WidestCharacterKey";
	/**
	 * In contents the value is written ".\\/-". The Java escape turns this into four characters:
	 * period, backslash, slash and hyphen.
	 */
	private static final String wordConnectorDelimeterKey =
		"WordConnectorDelimeterKey";
	
	//ndsDateTime Captions
	private static final String januaryKey = "JanuaryKey";
	/**
	 * The month keys use capitalized string values ("JanuaryKey"), while the weekday keys that
	 * follow start in lower case ("sundayCharKey"), so lookups must match each key's own case.
	 */
	private static final String februaryKey = "FebruaryKey";
	private static final String marchKey = "MarchKey";
	private static final String aprilKey = "AprilKey";
	private static final String mayKey = "MayKey";
	private static final String juneKey = "JuneKey";
	private static final String julyKey = "JulyKey";
	private static final String augustKey = "AugustKey";
	private static final String septemberKey = "SeptemberKey";
	private static final String octoberKey = "OctoberKey";
	private static final String novemberKey = "NovemberKey";
	private static final String decemberKey = "DecemberKey";
	/**
	 * Each weekday maps to one letter, starting with Sunday. Tuesday and Thursday both map to "T",
	 * and Saturday and Sunday both map to "S", so the letter alone cannot identify a day.
	 */
	private static final String sundayCharKey = "sundayCharKey";
	private static final String mondayCharKey = "mondayCharKey";
	private static final String tuesdayCharKey = "tuesdayCharKey";
	private static final String wednesdayCharKey = "wednesdayCharKey";
	private static final String thursdayCharKey = "thursdayCharKey";
	private static final String fridayCharKey = "fridayCharKey";
	private static final String saturdayCharKey = "saturdayCharKey";
	private static final String nDateTimeDlgCaptionKey = "NDateTimeDlgCaptionKey";
	/**
	 * Maps to a Dimension(400,400), another non-String entry that needs a cast.
	 */
	private static final String nDateTimeDlgSizeKey = "NDateTimeDlgSizeKey";
	private static final String monthKey = "monthKey";
	private static final String yearKey = "yearKey";
	private static final String dayKey = "dayKey";
	private static final String timeKey = "timeKey";
	/**
	 * Hour buttons map to the double-arrow GIFs and minute buttons to the single-arrow ones. In
	 * each pair, up uses the right-pointing image and down uses the left-pointing one.
	 */
	private static final String hourUpImageKey = "hourUpImageKey";
	private static final String hourDownImageKey = "hourDownImageKey";
	private static final String minuteUpImageKey = "minuteUpImageKey";
	private static final String minuteDownImageKey = "minuteDownImageKey";
	private static final String timeFormatErrorCaptionKey = 
		"timeFormatErrorCaptionKey";
	private static final String timeFormatErrorMessageKey = 
		"timeFormatErrorMessageKey";
	private static final String timeDateFormatErrorCaptionKey = 
		"timeDateFormatErrorCaptionKey";
	/**
	 * The value for this key is two literals joined with + into one string. The second half
	 * repeats the request to re-enter in the shown format from the time-format message.
	 */
	private static final String timeDateFormatErrorMessageKey = 
		"timeDateFormatErrorMessageKey";

	// wizard panel
	private static final String backKey = "backKey";
	/**
	 * The back and next captions carry their << and >> arrows inside the text itself, so callers
	 * that display the value need not add arrows.
	 */
	private static final String nextKey = "nextKey";
	private static final String finishKey = "finishKey";

	// Select Object Dialog/Panels
	private static final String selectObjectDlgCaptionKey = "selectObjectDlgCaptionKey";
	private static final String selectObjectDlgInfoKey = "selectObjectDlgInfoKey";
	private static final String listHeaderKey = "listHeaderKey";
	private static final String changesAppliedToKey="changesAppliedToKey";
	private static final String totalObjectsKey = "totalObjectsKey";
	private static final String noMembersForMODKey = "noMembersForMODKey";
	private static final String modProgressDlgTitleKey = "modProgressDlgTitleKey";
	private static final String updatingKey = "updatingKey";
	/**
	 * The value places {1} (the total) before {0} (the modified count), so the word order decides how the two counts read; the
	 * arguments must match the placeholders.
	 */
	private static final String updateCountKey = "updateCountKey";
	private static final String unableToUpdateAllKey = "unableToUpdateAllKey";
	private static final String changesVetoedKey = "changesVetoedKey";
	/**
	 * errorOccurred, vetoOccurred and unknownOccurred each take a single braced argument {0},
	 * placed where the object being updated is named in the text.
	 */
	private static final String errorOccurredKey = "errorOccurredKey";
	private static final String vetoOccurredKey = "vetoOccurredKey";
	private static final String unknownOccurredKey = "unknownOccurredKey";
	/**
	 * The constant name and its value differ in case ("SPIMsgKey"), so callers must use the exact
	 * string value.
	 */
	private static final String spiMsgKey = "SPIMsgKey";

	/**
	 * Each row is {key, value}. ListResourceBundle throws NullPointerException for a null key or
	 * value when it builds its map. If a key appeared twice, the later row would replace the
	 * earlier one. The trailing comma after the last row is legal in a Java array initializer.
	 */
	private static final Object [][]contents = {
		{buttonLeftExternalPadKey, new Integer(5)},
		{buttonRightExternalPadKey, new Integer(5)},
		{buttonTopExternalPadKey, new Integer(5)},
		{buttonBottomExternalPadKey,new Integer(5)},
		{buttonXInternalPadKey, new Integer(0)},
		{buttonYInternalPadKey, new Integer(3)},
		{buttonXGapKey, new Integer(5)},
		{helpFrameHorizSizeKey, new Integer(400)},
		{helpFrameVertSizeKey, new Integer(400)},
		{msgBoxInsetGapKey, new Integer(10)},
		{msgBoxMaxWidestCharsPerLineKey, new Integer(30)},
		{msgBoxSpaceBetweenImageAndTextKey, new Integer(10)},
		{msgBoxSpaceBelowImageKey, new Integer(20)},
		{msgBoxSpaceAboveButtonsKey, new Integer(20)},
		{numHelpDocsToCacheKey, new Integer(3)},
		{namedListPickerDlgSizeKey, 
			new Dimension(300,300)},
		{msgBoxMsgFontKey, new Font("SansSerif", Font.PLAIN, 12)},
		{msgBoxButtonFontKey, new Font("SansSerif", Font.PLAIN, 12)},
		{namedListPickerDlgFontKey, new Font("對話方塊", Font.PLAIN, 12)},
		{cancelKey, "取消"},
		{closeKey, "關閉"},
		{informationKey, "資訊"},
		{detailsKey, "細節..."},
		{helpKey, "說明(&H)"},
		{okKey, "確定"},
		{yesKey, "是"},
		{noKey, "否"},
		{contextKey, "網路位置："},
		{errorTitleKey, "錯誤"},
		{treeKey, "網路樹："},
		{widestCharKey, "W"},
		{wordConnectorDelimeterKey, ".\\/-"},
		{addKey, "新增(&A)..."},
		{removeKey, "移除(&R)"},
		{totalKey, "總數："},
		{usedKey, "已使用："},
		{availableKey, "可用的空間："},
		{errorImage, "ErrorAnim.gif"},
		{warnImage, "WarnAnim.gif"},
		{infoImage, "InfoAnim.gif"},
		{questionImage, "question.gif"},
		{confirmImage, "ConfirmAnim.gif"},
		{invalidTreeMsgKey, "請選擇有效的 NDS 網路樹"},
		{setContextCaptionKey, "設定網路位置"},
		{selectTreeCaptionKey, "選擇網路樹"},
		{invalidEntryKey, "無效的項目"},
		{rangeKey, "這個數值必須介於 1 和"}, 
		{invalidEntryPatternKey, "輸入的範圍必須介於 {0} 和 {1} 之間。"},
		{invalidStringLengthKey,
		  "字串長度必須介於 {0} 和 {1} 字元之間。"},
		{nDateTimeDlgCaptionKey, "選擇日期和時間"},
		{nDateTimeDlgSizeKey, new Dimension(400,400)},
		{januaryKey,    "一月"},
		{februaryKey,   "二月"},
		{marchKey,      "三月"},
		{aprilKey,      "四月"},
		{mayKey,        "五月"},
		{juneKey,       "六月"},
		{julyKey,       "七月"},
		{augustKey,     "八月"},
		{septemberKey,  "九月"},
		{octoberKey,    "十月"},
		{novemberKey,   "十一月"},
		{decemberKey,   "十二月"},
		{sundayCharKey,"S"},
		{mondayCharKey,"M"},
		{tuesdayCharKey,"T"},
		{wednesdayCharKey,"W"},
		{thursdayCharKey,"T"},
		{fridayCharKey,"F"},
		{saturdayCharKey,"S"},
		{monthKey,"月："},
		{yearKey,"年："},
		{dayKey,"日"},
		{timeKey,"時間"},
		{hourUpImageKey,"DoubleRightArrow.gif"},
		{hourDownImageKey,"DoubleLeftArrow.gif"},
		{minuteUpImageKey,"RightArrow.gif"},
		{minuteDownImageKey,"LeftArrow.gif"},
		{timeFormatErrorCaptionKey,
		  "時間格式錯誤"},
		{timeFormatErrorMessageKey,
		  "時間的格式無效。請使用下列所顯示的正確格式重新輸入。"},
		{timeDateFormatErrorCaptionKey,
		  "格式不正確"},
		{timeDateFormatErrorMessageKey,
		  "日期或時間的格式無效。"
		  +"請使用下列所顯示的正確格式重新輸入。"},
		// wizard panel
		{backKey, "<<上一步"},
		{nextKey, "下一步>>"},
		{finishKey, "完成"},
		//SelectObjectDlg/Panel
		{selectObjectDlgCaptionKey, "多個物件的內容"},
		{selectObjectDlgInfoKey, "選擇要修改的物件類別。"},
		{listHeaderKey, "可用類別(&A)："},
		{changesAppliedToKey, "所作的改變將會應用至下列的物件(&C)："},
		{totalObjectsKey, "物件總數："},
		{noMembersForMODKey,
		  "您必須至少選擇一個物件，才能執行此操作。"},
		{modProgressDlgTitleKey, "更新物件"},
		{updatingKey, "更新："},
		{updateCountKey, "已修改 {1} 個物件中的 {0} 個。"},
		{unableToUpdateAllKey, "所作的改變不會應用至所有的物件。"},
		{changesVetoedKey, 
		  "另一個嵌入程式抑制了對物件所作的改變。"},
		{errorOccurredKey, "發生錯誤於更新：{0}"},
		{vetoOccurredKey, 
		  "另一個嵌入程式抑制了對物件 {0} 所作的改變"},
		{unknownOccurredKey, "發生未知的錯誤於更新：{0}"},
		{spiMsgKey, "錯誤訊息"},
	};
	
	//// GET CONTENTS
	public Object[][] getContents() {
		// Returns the shared static array itself, not a copy, so every instance of this bundle
		// reads the same rows. ListResourceBundle calls this to build its lookup table lazily, on
		// the first key request.
		return contents;
	}
}
