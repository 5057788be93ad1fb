/*
 * Supplies locale data for the zh_TW locale to the common UI code as one static table of key and
 * value pairs, which ResourceBundle.getBundle picks by the class name suffix. The values mix
 * Strings with Integer sizes and gaps, Dimension dialog sizes and Font objects, so callers fetch
 * them with getObject and cast to the type they expect. ListResourceBundle calls getContents once,
 * on the first lookup, and turns the pairs into a map. Keys not in the table are looked up in any
 * parent bundle, and if none has them, MissingResourceException is thrown.
 */
package com.novell.admin.common.ui;

import java.awt.Dimension;
import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * This class contains various property values used by the common UI classes and any Resource strings
 * needed by these classes.  NOTE:  Because this class is a ListResourceBundle the values can be Strings,
 * integers, dimensions or fonts.
 */
public class CommonResourceBundle_zh_TW extends ListResourceBundle
{
    /**
     * Each row is a key then its value. Neither may be null, or ListResourceBundle throws
     * NullPointerException when it loads the table. If a key appears twice, the later row replaces
     * the earlier one in the lookup map. Lookups return these very objects, not copies, so
     * changing a returned Dimension changes what every later lookup on this bundle gets. For
     * example, getObject("NListPickerDlgSizeKey") yields a Dimension of 300 by 300, while
     * getString on that key throws ClassCastException because the value is not a String. The {0}
     * and {1} markers in some strings follow java.text.MessageFormat syntax, and the caller must
     * supply both arguments.
     */
    private static final Object[][] contents = {
            // LOCALIZE THIS			
        	{"ButtonLeftExternalPadKey", new Integer(5)},
			{"ButtonRightExternalPadKey", new Integer(5)},
			{"ButtonTopExternalPadKey", new Integer(5)},
			{"ButtonBottomExternalPadKey", new Integer(5)},
			{"ButtonXInternalPadKey", new Integer(0)},
			{"ButtonYInternalPadKey", new Integer(3)},
			{"ButtonXGapKey", new Integer(5)},
			
			{"HelpFrameHorizSizeKey", new Integer(400)},
			{"HelpFrameVertSizeKey", new Integer(400)},
			{"MsgBoxInsetGapKey", new Integer(10)},
			{"MsgBoxMaxWidestCharsPerLineKey", new Integer(30)},
			{"MsgBoxSpaceBetweenImageAndTextKey", new Integer(10)},
			{"MsgBoxSpaceBelowImageKey", new Integer(20)},
			{"MsgBoxSpaceAboveButtonsKey", new Integer(20)},
			{"NumHelpDocsToCacheKey", new Integer(3)},
			{"NListPickerDlgSizeKey", new Dimension(300,300)},
			{"MsgBoxMsgFontKey", new Font("SansSerif", Font.PLAIN, 12)},
			{"MsgBoxButtonFontKey", new Font("SansSerif", Font.PLAIN, 12)},
			{"NListPickerDlgFontKey", new Font("\u5c0d\u8a71\u65b9\u584a", Font.PLAIN, 12)},
			
		//LOCALIZE PROMPT
			{"cancelKey", "\u53d6\u6d88"},
			{"closeKey", "\u95dc\u9589"},
			{"informationKey", "\u8cc7\u8a0a"},
			{"detailsKey", "\u7d30\u7bc0..."},
			{"helpKey", "\u8aaa\u660e(&H)"},
			{"okKey", "\u78ba\u5b9a"},
			{"yesKey", "Yes"},
			{"noKey", "No"},
			{"contextKey", "\u7db2\u8def\u4f4d\u7f6e\uff1a"},
			{"errorTitleKey", "\u932f\u8aa4"},
			{"treeKey", "\u7db2\u8def\u6a39\uff1a"},
			{"WidestCharacterKey", "W"},
			{"WordConnectorDelimeterKey", ".\\/-"},
			{"addKey", "\u65b0\u589e(&D)..."},
			{"removeKey", "\u79fb\u9664(&R)"},
			{"totalKey", "\u7e3d\u6578\uff1a"},
			{"usedKey", "\u5df2\u4f7f\u7528\uff1a"},
			{"availableKey", "\u53ef\u7528\u7684\u7a7a\u9593\uff1a"},
			
			// message box image file names
			{"errorImage", "ErrorAnim.gif"},
			{"warnImage", "WarnAnim.gif"},
			{"infoImage", "InfoAnim.gif"},
			{"questionImage", "question.gif"},
			{"confirmImage", "ConfirmAnim.gif"},

		// delete object standard dialog
			{"DELETE_OBJECT_TITLE", "\u522a\u9664"},
			{"DELETE_OBJECT_RUSURE", "\u60a8\u771f\u7684\u8981\u522a\u9664\u7269\u4ef6\u55ce"},

		//LOCALIZE PROMPT
			{"invalidTreeMsgKey", "\u8acb\u9078\u64c7\u6709\u6548\u7684 NDS \u7db2\u8def\u6a39"},
			{"setContextCaptionKey", "\u8a2d\u5b9a\u7db2\u8def\u4f4d\u7f6e"},
			{"selectTreeCaptionKey", "\u9078\u64c7\u7db2\u8def\u6a39"},
			{"invalidEntryKey", "\u7121\u6548\u7684\u9805\u76ee"},
			{"rangeKey", "\u9019\u500b\u6578\u503c\u5fc5\u9808\u4ecb\u65bc 1 \u548c"},	
			{"invalidEntryPatternKey","\u8f38\u5165\u7684\u7bc4\u570d\u5fc5\u9808\u4ecb\u65bc {0} \u548c {1} \u4e4b\u9593\u3002"},
			{"invalidStringLengthKey","\u5b57\u4e32\u9577\u5ea6\u5fc5\u9808\u4ecb\u65bc {0} \u548c {1} \u5b57\u5143\u4e4b\u9593\u3002"},
			{"NDateTimeDlgCaptionKey", "\u9078\u64c7\u65e5\u671f\u548c\u6642\u9593"},
			{"NDateTimeDlgSizeKey", new Dimension(400,400)},
			{"JanuaryKey", "1 \u6708"},	
			{"FebruaryKey", "2 \u6708"},
			{"MarchKey", "3 \u6708"},
			{"AprilKey", "4 \u6708"},
			{"MayKey", "5 \u6708"},
			{"JuneKey", "6 \u6708"},
			{"JulyKey", "7 \u6708"},
			{"AugustKey", "8 \u6708"},
			{"SeptemberKey", "9 \u6708"},
			{"OctoberKey", "10 \u6708"},
			{"NovemberKey", "11 \u6708"},
			{"DecemberKey", "12 \u6708"},
			{"sundayCharKey", "\u9031\u65e5"},	
			{"mondayCharKey", "\u9031\u4e00"},	
			{"tuesdayCharKey", "\u9031\u4e8c"},	
			{"wednesdayCharKey", "\u9031\u4e09"},	
			{"thursdayCharKey", "\u9031\u56db"},	
			{"fridayCharKey", "\u9031\u4e94"},	
			{"saturdayCharKey", "\u9031\u516d"},	
			{"monthKey", "\u6708:"},	
			{"yearKey", "\u5e74:"},	
			{"dayKey", "\u65e5"},	
			{"timeKey", "\u6642\u9593"},	
			// END LOCALIZE PROMPT
			{"hourUpImageKey", "DoubleRightArrow.gif"},
			{"hourDownImageKey", "DoubleLeftArrow.gif"},
			{"minuteUpImageKey", "RightArrow.gif"},
			{"minuteDownImageKey", "LeftArrow.gif"},
        	
        	//LOCALIZE PROMPT
        	{"timeFormatErrorCaptionKey", "\u6642\u9593\u683c\u5f0f\u932f\u8aa4"},
        	{"timeFormatErrorMessageKey", "\u6642\u9593\u7684\u683c\u5f0f\u7121\u6548\u3002\u8acb\u4f7f\u7528\u4e0b\u5217\u6240\u986f\u793a\u7684\u6b63\u78ba\u683c\u5f0f\u91cd\u65b0\u8f38\u5165\u3002"},
        	{"timeDateFormatErrorCaptionKey", "\u683c\u5f0f\u4e0d\u6b63\u78ba"},
        	{"timeDateFormatErrorMessageKey", "\u65e5\u671f\u6216\u6642\u9593\u7684\u683c\u5f0f\u7121\u6548\u3002\u8acb\u4f7f\u7528\u4e0b\u5217\u6240\u986f\u793a\u7684\u6b63\u78ba\u683c\u5f0f\u91cd\u65b0\u8f38\u5165\u3002"},
        	{"backKey", "<<\u4e0a\u4e00\u6b65"}, //LOCALIZE PROMPT
        	{"nextKey", "\u4e0b\u4e00\u6b65>>"}, //LOCALIZE PROMPT
        	{"finishKey", "\u5b8c\u6210"}, //LOCALIZE PROMPT
        	{"Browse", "\u700f\u89bd"}, //LOCALIZE PROMPT
        	
        	{"selectObjectDlgCaptionKey", "\u591a\u500b\u7269\u4ef6\u7684\u5167\u5bb9"}, //LOCALIZE PROMPT
        	{"selectObjectDlgInfoKey", "\u9078\u64c7\u8981\u4fee\u6539\u7684\u7269\u4ef6\u985e\u5225\u3002"},
        	{"listHeaderKey", "\u53ef\u7528\u985e\u5225(&A)\uff1a"},
        	{"totalObjectsKey", "\u7269\u4ef6\u7e3d\u6578\uff1a"},
        	{"noMembersForMODKey", "\u60a8\u5fc5\u9808\u81f3\u5c11\u9078\u64c7\u4e00\u500b\u7269\u4ef6\uff0c\u624d\u80fd\u57f7\u884c\u6b64\u64cd\u4f5c\u3002"},
        	{"changesAppliedToKey", "\u6240\u4f5c\u7684\u6539\u8b8a\u5c07\u6703\u61c9\u7528\u81f3\u4e0b\u5217\u7684\u7269\u4ef6(&C)\uff1a"},
        	{"modProgressDlgTitleKey", "\u66f4\u65b0\u7269\u4ef6"}, //LOCALIZE PROMPT
        	{"updatingKey", "\u66f4\u65b0\uff1a"},
        	{"updateCountKey", "\u5df2\u4fee\u6539 {1} \u500b\u7269\u4ef6\u4e2d\u7684 {0} \u500b\u3002"},
        	{"unableToUpdateAllKey", "\u6240\u4f5c\u7684\u6539\u8b8a\u4e0d\u6703\u61c9\u7528\u81f3\u6240\u6709\u7684\u7269\u4ef6\u3002"},
        	{"changesVetoedKey", "\u53e6\u4e00\u500b\u5d4c\u5165\u7a0b\u5f0f\u6291\u5236\u4e86\u5c0d\u7269\u4ef6\u6240\u4f5c\u7684\u6539\u8b8a\u3002"},
        	{"errorOccurredKey", "\u767c\u751f\u932f\u8aa4\u65bc\u66f4\u65b0\uff1a{0}"},
        	{"vetoOccurredKey", "\u53e6\u4e00\u500b\u5d4c\u5165\u7a0b\u5f0f\u6291\u5236\u4e86\u5c0d\u7269\u4ef6 {0} \u6240\u4f5c\u7684\u6539\u8b8a"},
        	{"unknownOccurredKey", "\u767c\u751f\u672a\u77e5\u7684\u932f\u8aa4\u65bc\u66f4\u65b0\uff1a{0}"},

			{"SPIMsgKey","\u932f\u8aa4\u8a0a\u606f"}
    };

    /**
     * ListResourceBundle calls this once to build its lookup map, so the table must be complete
     * before then. Rows added to the array after that first lookup are not seen by the bundle.
     */
    public Object [][] getContents()
    {
        // Returns the shared static array itself, so a caller that writes into a row alters it for
        // every later user of this class.
        return contents;
    }
}
