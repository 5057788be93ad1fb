/*
 * Supplies the zh_TW locale's values for widget resource keys. A static initializer fills one
 * array of key/value pairs once, when the class is initialized, and getContents hands that array
 * to ListResourceBundle, which builds its lookup table from it on first use. The values mix
 * Integer sizes, Dimension and Font objects and display strings, so callers read them with
 * getObject and cast, or with getString for the string entries. ResourceBundle.getBundle picks
 * this class for the zh_TW locale by the suffix on its name.
 */
package com.novell.application.console.widgets;

import java.awt.Dimension;
import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * Holds no instance state; every instance shares the one static contents array.
 */
public class WidgetResourceBundle_zh_TW extends ListResourceBundle
{

	/**
	 * Returns the shared static array itself, so it must not be modified. ListResourceBundle
	 * copies its pairs into its own map.
	 */
	public Object[][] getContents()
	{
		return contents;
	}

	/**
	 * Final and assigned once, at the end of the static block. Each row is a two-element pair with
	 * the String key first and a non-null value second.
	 */
	private static final Object contents[][];

	static
	{
		// The 105 rows must match the slots filled below, index 0 through 104. A slot left null
		// would fail when ListResourceBundle reads its key, so adding an entry means raising this
		// count too.
		Object entries[][] = new Object[105][];
		// Entries 0 to 14 are plain Integer layout and count values. A caller asking getString for
		// one of them gets a ClassCastException, so these must be read with getObject.
		entries[0] = (new Object[] {
			"ButtonLeftExternalPadKey", new Integer(5)
		});
		entries[1] = (new Object[] {
			"ButtonRightExternalPadKey", new Integer(5)
		});
		entries[2] = (new Object[] {
			"ButtonTopExternalPadKey", new Integer(5)
		});
		entries[3] = (new Object[] {
			"ButtonBottomExternalPadKey", new Integer(5)
		});
		entries[4] = (new Object[] {
			"ButtonXInternalPadKey", new Integer(0)
		});
		entries[5] = (new Object[] {
			"ButtonYInternalPadKey", new Integer(3)
		});
		entries[6] = (new Object[] {
			"ButtonXGapKey", new Integer(5)
		});
		entries[7] = (new Object[] {
			"HelpFrameHorizSizeKey", new Integer(400)
		});
		entries[8] = (new Object[] {
			"HelpFrameVertSizeKey", new Integer(400)
		});
		entries[9] = (new Object[] {
			"MsgBoxInsetGapKey", new Integer(10)
		});
		entries[10] = (new Object[] {
			"MsgBoxMaxWidestCharsPerLineKey", new Integer(50)
		});
		entries[11] = (new Object[] {
			"MsgBoxSpaceBetweenImageAndTextKey", new Integer(10)
		});
		entries[12] = (new Object[] {
			"MsgBoxSpaceBelowImageKey", new Integer(20)
		});
		entries[13] = (new Object[] {
			"MsgBoxSpaceAboveButtonsKey", new Integer(20)
		});
		entries[14] = (new Object[] {
			"NumHelpDocsToCacheKey", new Integer(3)
		});
		// Width and height, so this dialog size is 300 by 300.
		entries[15] = (new Object[] {
			"NListPickerDlgSizeKey", new Dimension(300, 300)
		});
		entries[16] = (new Object[] {
			"MsgBoxMsgFontKey", new Font("SansSerif", Font.PLAIN, 12)
		});
		entries[17] = (new Object[] {
			"MsgBoxButtonFontKey", new Font("SansSerif", Font.PLAIN, 12)
		});
		// The family name is given as escaped Unicode. Normal and selected tab fonts differ only
		// in style, PLAIN versus BOLD, at size 11.
		entries[18] = (new Object[] {
			"NTabbedPaneNormalFontKey", new Font("\u5C0D\u8A71\u65B9\u584A", Font.PLAIN, 11)
		});
		entries[19] = (new Object[] {
			"NTabbedPaneSelectFontKey", new Font("\u5C0D\u8A71\u65B9\u584A", Font.BOLD, 11)
		});
		entries[20] = (new Object[] {
			"cancelKey", "\u53D6\u6D88"
		});
		entries[21] = (new Object[] {
			"closeKey", "\u95DC\u9589"
		});
		entries[22] = (new Object[] {
			"informationKey", "\u8CC7\u8A0A"
		});
		entries[23] = (new Object[] {
			"detailsKey", "\u7D30\u7BC0..."
		});
		entries[24] = (new Object[] {
			"helpKey", "\u8AAA\u660E(&H)"
		});
		entries[25] = (new Object[] {
			"okKey", "\u78BA\u5B9A"
		});
		// Unlike their neighbours, these two values are plain ASCII text rather than escaped
		// characters.
		entries[26] = (new Object[] {
			"yesKey", "Yes"
		});
		entries[27] = (new Object[] {
			"noKey", "No"
		});
		entries[28] = (new Object[] {
			"contextKey", "\u7DB2\u8DEF\u4F4D\u7F6E\uFF1A"
		});
		entries[29] = (new Object[] {
			"errorTitleKey", "\u932F\u8AA4"
		});
		entries[30] = (new Object[] {
			"treeKey", "\u7DB2\u8DEF\u6A39\uFF1A"
		});
		entries[31] = (new Object[] {
			"WidestCharacterKey", "W"
		});
		// The Java escape leaves four characters in the value: '.', '\', '/' and '-'.
		entries[32] = (new Object[] {
			"WordConnectorDelimeterKey", ".\\/-"
		});
		entries[33] = (new Object[] {
			"addKey", "\u65B0\u589E"
		});
		entries[34] = (new Object[] {
			"removeKey", "\u79FB\u9664"
		});
		entries[35] = (new Object[] {
			"NTabbedPaneLoading", "\u6B63\u5728\u8F09\u5165\uFF0C\u8ACB\u7A0D\u5F85..."
		});
		entries[36] = (new Object[] {
			"totalKey", "\u7E3D\u6578\uFF1A"
		});
		entries[37] = (new Object[] {
			"usedKey", "\u5DF2\u4F7F\u7528\uFF1A"
		});
		entries[38] = (new Object[] {
			"availableKey", "\u53EF\u7528\u7684\u7A7A\u9593\uFF1A"
		});
		entries[39] = (new Object[] {
			"invalidEntryKey", "\u7121\u6548\u7684\u9805\u76EE"
		});
		entries[40] = (new Object[] {
			"rangeKey", "\u9019\u500B\u6578\u503C\u5FC5\u9808\u4ECB\u65BC 1 \u548C"
		});
		// This value and the next carry {0} and {1} slots in MessageFormat syntax, which a caller
		// must fill with the two bounds before display.
		entries[41] = (new Object[] {
			"invalidEntryPatternKey", "\u8F38\u5165\u7684\u7BC4\u570D\u5FC5\u9808\u4ECB\u65BC {0} \u548C {1} \u4E4B\u9593\u3002"
		});
		entries[42] = (new Object[] {
			"invalidStringLengthKey", "\u5B57\u4E32\u9577\u5EA6\u5FC5\u9808\u4ECB\u65BC {0} \u548C {1} \u5B57\u5143\u4E4B\u9593\u3002"
		});
		entries[43] = (new Object[] {
			"NDateTimeDlgCaptionKey", "\u9078\u64C7\u65E5\u671F\u548C\u6642\u9593"
		});
		entries[44] = (new Object[] {
			"NDateTimeDlgSizeKey", new Dimension(400, 400)
		});
		entries[45] = (new Object[] {
			"JanuaryKey", "1 \u6708"
		});
		entries[46] = (new Object[] {
			"FebruaryKey", "2 \u6708"
		});
		entries[47] = (new Object[] {
			"MarchKey", "3 \u6708"
		});
		entries[48] = (new Object[] {
			"AprilKey", "4 \u6708"
		});
		entries[49] = (new Object[] {
			"MayKey", "5 \u6708"
		});
		entries[50] = (new Object[] {
			"JuneKey", "6 \u6708"
		});
		entries[51] = (new Object[] {
			"JulyKey", "7 \u6708"
		});
		entries[52] = (new Object[] {
			"AugustKey", "8 \u6708"
		});
		entries[53] = (new Object[] {
			"SeptemberKey", "9 \u6708"
		});
		entries[54] = (new Object[] {
			"OctoberKey", "10 \u6708"
		});
		entries[55] = (new Object[] {
			"NovemberKey", "11 \u6708"
		});
		entries[56] = (new Object[] {
			"DecemberKey", "12 \u6708"
		});
		// The weekday names appear twice, under the *CharKey keys here and under the *DayKey keys
		// further down, with different text.
		entries[57] = (new Object[] {
			"sundayCharKey", "\u9031\u65E5"
		});
		entries[58] = (new Object[] {
			"mondayCharKey", "\u9031\u4E00"
		});
		entries[59] = (new Object[] {
			"tuesdayCharKey", "\u9031\u4E8C"
		});
		entries[60] = (new Object[] {
			"wednesdayCharKey", "\u9031\u4E09"
		});
		entries[61] = (new Object[] {
			"thursdayCharKey", "\u9031\u56DB"
		});
		entries[62] = (new Object[] {
			"fridayCharKey", "\u9031\u4E94"
		});
		entries[63] = (new Object[] {
			"saturdayCharKey", "\u9031\u516D"
		});
		entries[64] = (new Object[] {
			"monthKey", "\u6708(&M)\uFF1A"
		});
		entries[65] = (new Object[] {
			"yearKey", "\u5E74(&Y)\uFF1A"
		});
		entries[66] = (new Object[] {
			"dayKey", "\u65E5"
		});
		entries[67] = (new Object[] {
			"timeKey", "\u6642\u9593"
		});
		entries[68] = (new Object[] {
			"timeFormatErrorCaptionKey", "\u6642\u9593\u683C\u5F0F\u932F\u8AA4"
		});
		entries[69] = (new Object[] {
			"timeFormatErrorMessageKey", "\u6642\u9593\u7684\u683C\u5F0F\u7121\u6548\u3002\u8ACB\u4F7F\u7528\u4E0B\u5217\u6240\u986F\u793A\u7684\u6B63\u78BA\u683C\u5F0F\u91CD\u65B0\u8F38\u5165\u3002"
		});
		entries[70] = (new Object[] {
			"timeDateFormatErrorCaptionKey", "\u683C\u5F0F\u4E0D\u6B63\u78BA"
		});
		entries[71] = (new Object[] {
			"timeDateFormatErrorMessageKey", "\u65E5\u671F\u6216\u6642\u9593\u7684\u683C\u5F0F\u7121\u6548\u3002\u8ACB\u4F7F\u7528\u4E0B\u5217\u6240\u986F\u793A\u7684\u6B63\u78BA\u683C\u5F0F\u91CD\u65B0\u8F38\u5165\u3002"
		});
		entries[72] = (new Object[] {
			"hourDownKey", "\u6642 (\u5F80\u5F8C)"
		});
		entries[73] = (new Object[] {
			"hourUpKey", "\u6642 (\u5F80\u524D)"
		});
		entries[74] = (new Object[] {
			"minuteUpKey", "\u5206 (\u5F80\u524D)"
		});
		entries[75] = (new Object[] {
			"minuteDownKey", "\u5206 (\u5F80\u5F8C)"
		});
		entries[76] = (new Object[] {
			"yearUpKey", "\u5E74 (\u5F80\u524D)"
		});
		entries[77] = (new Object[] {
			"yearDownKey", "\u5E74 (\u5F80\u5F8C)"
		});
		// The key TimeKey is used again at entry 81.
		entries[78] = (new Object[] {
			"TimeKey", "\u6642\u9593"
		});
		entries[79] = (new Object[] {
			"Browse", "\u700F\u89BD"
		});
		entries[80] = (new Object[] {
			"Edit", "\u7DE8\u8F2F"
		});
		// This pair comes later in the array than entry 78, and ListResourceBundle puts pairs into
		// its map in array order. The value here is therefore the one a lookup of TimeKey returns.
		entries[81] = (new Object[] {
			"TimeKey", "\u65E5\u671F\u548C\u6642\u9593"
		});
		// The leading space is part of the value, as it is for notcheckedKey and tabKey below.
		entries[82] = (new Object[] {
			"checkedKey", " \u5DF2\u9078\u53D6"
		});
		entries[83] = (new Object[] {
			"notcheckedKey", " \u672A\u9078\u53D6"
		});
		entries[84] = (new Object[] {
			"nochangeKey", "\u672A\u8B8A\u66F4"
		});
		entries[85] = (new Object[] {
			"tabKey", " \u5B9A\u4F4D\u9EDE"
		});
		entries[86] = (new Object[] {
			"editKey", "\u7DE8\u8F2F"
		});
		entries[87] = (new Object[] {
			"nonEditKey", "\u975E\u7DE8\u8F2F"
		});
		entries[88] = (new Object[] {
			"Delete_title", "\u522A\u9664\u78BA\u8A8D"
		});
		entries[89] = (new Object[] {
			"Delete_confirmation", "\u60A8\u8981\u522A\u9664\u9078\u64C7\u7684\u9805\u76EE\u55CE\uFF1F"
		});
		entries[90] = (new Object[] {
			"sundayDayKey", "\u661F\u671F\u65E5"
		});
		entries[91] = (new Object[] {
			"mondayDayKey", "\u661F\u671F\u4E00"
		});
		entries[92] = (new Object[] {
			"tuesdayDayKey", "\u661F\u671F\u4E8C"
		});
		entries[93] = (new Object[] {
			"wednesdayDayKey", "\u661F\u671F\u4E09"
		});
		entries[94] = (new Object[] {
			"thursdayDayKey", "\u661F\u671F\u56DB"
		});
		entries[95] = (new Object[] {
			"fridayDayKey", "\u661F\u671F\u4E94"
		});
		entries[96] = (new Object[] {
			"saturdayDayKey", "\u661F\u671F\u516D"
		});
		entries[97] = (new Object[] {
			"CurrentDayKey", "\u76EE\u524D\u7684\u65E5\u671F\u70BA"
		});
		entries[98] = (new Object[] {
			"OpenNodeKey", "\u958B\u555F\u820A\u6A94"
		});
		entries[99] = (new Object[] {
			"CloseNodeKey", "\u95DC\u9589"
		});
		entries[100] = (new Object[] {
			"LevelNodeKey", "\u968E\u5C64"
		});
		entries[101] = (new Object[] {
			"NotEnabledKey", "\u672A\u958B\u555F"
		});
		// The back and next labels carry the angle brackets inside the value, so callers add none
		// of their own.
		entries[102] = (new Object[] {
			"backKey", "< \u4E0A\u4E00\u6B65(&B)"
		});
		entries[103] = (new Object[] {
			"nextKey", "\u4E0B\u4E00\u6B65(&N) >"
		});
		entries[104] = (new Object[] {
			"finishKey", "\u5B8C\u6210(&F)"
		});
		// Publishing the array only after every slot is filled means getContents never returns a
		// partly built table.
		contents = entries;
	}
}
