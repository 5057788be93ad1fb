/*
 * Supplies the Traditional Chinese values for the shared ZENworks desktop UI keys as a list-based
 * resource bundle, and ResourceBundle.getBundle selects this class by its _zh_TW suffix for that
 * locale. The values mix several kinds of data: layout numbers, Dimension sizes, Font objects,
 * display strings, MessageFormat-style patterns and image file names. One static table is built
 * when the class initializes and is handed to the ListResourceBundle base class through
 * getContents. The base class turns that table into its lookup map on first use. Callers fetch
 * each entry by key and must cast the result to the type stored under that key.
 */
package com.novell.zenworks.desktop.common.ui;

import java.awt.Dimension;
import java.awt.Font;
import java.util.ListResourceBundle;

/**
 *
 * Traditional Chinese resources used in ZENworks common classes
 *
 */

public class CommonResourceBundle_zh_TW extends ListResourceBundle {

	/**
	 * The ListResourceBundle base class calls this method the first time any key or the key set is
	 * requested. It then copies the rows into its own map, so changing the array after that first
	 * lookup would not change later lookups. Each row must be a two-element array with a non-null
	 * String key and a non-null value, or that first load throws an exception instead of building
	 * the map.
	 */
	public Object[][] getContents()
    {
		// Returns the same static array every time rather than a copy. The value objects inside
		// it, such as the Dimension and Font entries, are therefore the same instances for every
		// caller that fetches them.
		return contents;
    }

	/**
	 * Key/value rows in no required order. Keys should be unique, because the base class stores
	 * rows in a map and a repeated key would let the later row replace the earlier one. Repeated
	 * values such as the two "T" and two "S" day characters are fine, since their keys differ.
	 * Typed entries need getObject plus a cast: getObject("ButtonXGapKey") yields Integer 5, while
	 * getString on that key throws ClassCastException. In {0}/{1} patterns, arguments bind by
	 * index, not by position. The delimiter entry is four characters, because the escaped
	 * backslash in ".\\/-" compiles to a single backslash.
	 */
	private static final Object[][] contents = {

        //Button padding keys.
        {"ButtonLeftExternalPadKey",        new Integer(5)},
        {"ButtonRightExternalPadKey",       new Integer(5)},
        {"ButtonTopExternalPadKey",         new Integer(5)},
        {"ButtonBottomExternalPadKey",      new Integer(5)},
        {"ButtonXInternalPadKey",           new Integer(0)},
        {"ButtonYInternalPadKey",           new Integer(3)},
        {"ButtonXGapKey",                   new Integer(5)},

        //Help frame size keys.
        {"HelpFrameHorizSizeKey",           new Integer(400)},
        {"HelpFrameVertSizeKey",            new Integer(400)},

        //Message box layout keys.
        {"MsgBoxInsetGapKey",               new Integer(10)},
        {"MsgBoxMaxWidestCharsPerLineKey",  new Integer(30)},
        {"MsgBoxSpaceBetweenImageAndTextKey",    new Integer(10)},
        {"MsgBoxSpaceBelowImageKey",        new Integer(20)},
        {"MsgBoxSpaceAboveButtonsKey",      new Integer(20)},

        //Help cache, dialog size and font keys.
        {"NumHelpDocsToCacheKey",           new Integer(3)},
        {"NListPickerDlgSizeKey",           new Dimension(300,300)},
        {"MsgBoxMsgFontKey",                new Font("SansSerif", Font.PLAIN, 12)},
        {"MsgBoxButtonFontKey",             new Font("SansSerif", Font.PLAIN, 12)},
        {"NListPickerDlgFontKey",           new Font("\u5c0d\u8a71\u65b9\u584a", Font.PLAIN, 12)},

        //General keys for ZENworks Strings
        {"cancelKey",                       "\u53d6\u6d88"},
        {"closeKey",                        "\u95dc\u9589"},
        {"informationKey",                  "\u8cc7\u8a0a"},
        {"detailsKey",                      "\u7d30\u7bc0..."},
        {"helpKey",                         "\u8aaa\u660e"},
        {"okKey",                           "\u78ba\u5b9a"},
        {"yesKey",                          "\u662f"},
        {"noKey",                           "\u5426"},
        {"contextKey",                      "\u7db2\u8def\u4f4d\u7f6e\uff1a"},
        {"errorTitleKey",                   "\u932f\u8aa4"},
        {"treeKey",                         "\u7db2\u8def\u6a39\uff1a"},
        {"WidestCharacterKey",              "W"},
        {"WordConnectorDelimeterKey",       ".\\/-"},
        {"addKey",                          "\u65b0\u589e"},
        {"removeKey",                       "\u79fb\u9664"},
        {"totalKey",                        "\u7e3d\u6578\uff1a"},
        {"usedKey",                         "\u5df2\u4f7f\u7528\uff1a"},
        {"availableKey",                    "\u53ef\u7528\u7684\u7a7a\u9593\uff1a"},

        //General keys for ZENworks Images
        {"errorImage",                      "ErrorAnim.gif"},
        {"warnImage",                       "WarnAnim.gif"},
        {"infoImage",                       "InfoAnim.gif"},
        {"questionImage",                   "question.gif"},
        {"confirmImage",                    "ConfirmAnim.gif"},

        //Tree, context and entry validation messages
        {"invalidTreeMsgKey",               "\u8acb\u9078\u64c7\u6709\u6548\u7684 NDS \u7db2\u8def\u6a39"},
        {"setContextCaptionKey",            "\u8a2d\u5b9a\u7db2\u8def\u4f4d\u7f6e"},
        {"selectTreeCaptionKey",            "\u9078\u64c7\u7db2\u8def\u6a39"},
        {"invalidEntryKey",                 "\u7121\u6548\u7684\u9805\u76ee"},
        {"rangeKey",                        "\u9019\u500b\u6578\u503c\u5fc5\u9808\u4ecb\u65bc 1 \u548c"},
        {"invalidEntryPatternKey",          "\u8f38\u5165\u7684\u7bc4\u570d\u5fc5\u9808\u4ecb\u65bc {0} \u548c {1} \u4e4b\u9593\u3002"},
        {"invalidStringLengthKey",          "\u5b57\u4e32\u9577\u5ea6\u5fc5\u9808\u4ecb\u65bc {0} \u548c {1} \u5b57\u5143\u4e4b\u9593\u3002"},

        //Date/time dialog keys.
        {"NDateTimeDlgCaptionKey",          "\u9078\u64c7\u65e5\u671f\u548c\u6642\u9593"},
        {"NDateTimeDlgSizeKey",             new Dimension(400,400)},

        //Keys for Month Names.
        {"JanuaryKey",                      "\u4e00\u6708"},
        {"FebruaryKey",                     "\u4e8c\u6708"},
        {"MarchKey",                        "\u4e09\u6708"},
        {"AprilKey",                        "\u56db\u6708"},
        {"MayKey",                          "\u4e94\u6708"},
        {"JuneKey",                         "\u516d\u6708"},
        {"JulyKey",                         "\u4e03\u6708"},
        {"AugustKey",                       "\u516b\u6708"},
        {"SeptemberKey",                    "\u4e5d\u6708"},
        {"OctoberKey",                      "\u5341\u6708"},
        {"NovemberKey",                     "\u5341\u4e00\u6708"},
        {"DecemberKey",                     "\u5341\u4e8c\u6708"},

        //Keys for Day Header Characters
        {"sundayCharKey",                   "S"},
        {"mondayCharKey",                   "M"},
        {"tuesdayCharKey",                  "T"},
        {"wednesdayCharKey",                "W"},
        {"thursdayCharKey",                 "T"},
        {"fridayCharKey",                   "F"},
        {"saturdayCharKey",                 "S"},

        //Calendar-component keys
        {"monthKey",                        "\u6708\uff1a"},
        {"yearKey",                         "\u5e74\uff1a"},
        {"dayKey",                          "\u65e5"},
        {"timeKey",                         "\u6642\u9593"},
        {"hourUpImageKey",                  "DoubleRightArrow.gif"},
        {"hourDownImageKey",                "DoubleLeftArrow.gif"},
        {"minuteUpImageKey",                "RightArrow.gif"},
        {"minuteDownImageKey",              "LeftArrow.gif"},

        //Time Format Error message
        {"timeFormatErrorCaptionKey",       "\u6642\u9593\u683c\u5f0f\u932f\u8aa4"},
        {"timeFormatErrorMessageKey",       "\u6642\u9593\u7684\u683c\u5f0f\u7121\u6548\u3002\u8acb\u4f7f\u7528\u4e0b\u5217\u6240\u986f\u793a\u7684\u6b63\u78ba\u683c\u5f0f\u91cd\u65b0\u8f38\u5165\u3002"},

        //Date/Time Format Error message
        {"timeDateFormatErrorCaptionKey",       "\u683c\u5f0f\u4e0d\u6b63\u78ba"},
        {"timeDateFormatErrorMessageKey",       "\u65e5\u671f\u6216\u6642\u9593\u7684\u683c\u5f0f\u7121\u6548\u3002\u8acb\u4f7f\u7528\u4e0b\u5217\u6240\u986f\u793a\u7684\u6b63\u78ba\u683c\u5f0f\u91cd\u65b0\u8f38\u5165\u3002"},

        //Wizard navigation keys.
        {"backKey",                         "<<\u4e0a\u4e00\u6b65"},
        {"nextKey",                         "\u4e0b\u4e00\u6b65>>"},
        {"finishKey",                       "\u5b8c\u6210"},

        //Object selection keys.
        {"selectObjectDlgCaptionKey",       "\u591a\u500b\u7269\u4ef6\u7684\u5167\u5bb9"},
        {"selectObjectDlgInfoKey",          "\u9078\u64c7\u8981\u4fee\u6539\u7684\u7269\u4ef6\u985e\u5225\u3002"},
        {"listHeaderKey",                   "\u53ef\u7528\u985e\u5225\uff1a"},
        {"changesAppliedToKey",             "\u6240\u4f5c\u7684\u6539\u8b8a\u5c07\u6703\u61c9\u7528\u81f3\u4e0b\u5217\u7684\u7269\u4ef6\uff1a"},
        {"totalObjectsKey",                 "\u7269\u4ef6\u7e3d\u6578\uff1a"},
        {"noMembersForMODKey",              "\u60a8\u5fc5\u9808\u81f3\u5c11\u9078\u64c7\u4e00\u500b\u7269\u4ef6\uff0c\u624d\u80fd\u57f7\u884c\u6b64\u64cd\u4f5c\u3002"},

        //Object update progress keys.
        {"modProgressDlgTitleKey",          "\u66f4\u65b0\u7269\u4ef6"},
        {"updatingKey",                     "\u66f4\u65b0\uff1a"},
        {"updateCountKey",                  "\u5df2\u4fee\u6539 {1} \u500b\u7269\u4ef6\u4e2d\u7684 {0} \u500b\u3002"},
        {"unableToUpdateAllKey",            "\u6240\u4f5c\u7684\u6539\u8b8a\u4e0d\u6703\u61c9\u7528\u81f3\u6240\u6709\u7684\u7269\u4ef6\u3002"},
        {"changesVetoedKey",                "\u53e6\u4e00\u500b\u5d4c\u5165\u7a0b\u5f0f\u6291\u5236\u4e86\u5c0d\u7269\u4ef6\u6240\u4f5c\u7684\u6539\u8b8a\u3002"},
        {"errorOccurredKey",                "\u767c\u751f\u932f\u8aa4\u65bc\u66f4\u65b0\uff1a{0}"},
        {"vetoOccurredKey",                 "\u53e6\u4e00\u500b\u5d4c\u5165\u7a0b\u5f0f\u6291\u5236\u4e86\u5c0d\u7269\u4ef6 {0} \u6240\u4f5c\u7684\u6539\u8b8a"},
        {"unknownOccurredKey",                 "\u767c\u751f\u672a\u77e5\u7684\u932f\u8aa4\u65bc\u66f4\u65b0\uff1a{0}"},

        //Error message caption key
        {"SPIMsgKey",                      "\u932f\u8aa4\u8a0a\u606f"},

        // Splash screen icons and about titles
        {"ZEN_FTP_ICON",                    "splashscreenFTP_zh_TW.gif"},
        {"ZEN_INV_ICON",                    "splashscreenINV_zh_TW.gif"},
        {"ZEN_DIAG_ICON",                   "splashscreenDiag_zh_TW.gif"},
        {"ZEN_CHAT_ICON",                   "splashscreenChat_zh_TW.gif"},
        {"ZEN_PING_ICON",                   "splashscreenPing_zh_TW.gif"},
        {"ZEN_FTP_TITLE",                   "\u95dc\u65bc ZENworks FTP"},
        {"ZEN_INV_TITLE",                   "\u95dc\u65bc ZENworks \u5eab\u5b58"},
        {"ZEN_DIAG_TITLE",                  "\u95dc\u65bc ZENworks \u8a3a\u65b7"},
        {"ZEN_CHAT_TITLE",                  "\u95dc\u65bc ZENworks Chat"},
        {"ZEN_PING_TITLE",                  "\u95dc\u65bc ZENworks Ping"},

        // "5" splash screen icons and about titles
        {"ZEN_DBEXPORT5_TITLE",             "\u95dc\u65bc ZENWorks \u8cc7\u6599\u8f38\u51fa"},
        {"ZEN_FTP5_ICON",                   "splashscreenFTP5_zh_TW.gif"},
        {"ZEN_INV5_ICON",                   "splashscreenINV5_zh_TW.gif"},
        {"ZEN_PING5_ICON",                  "splashscreenPing5_zh_TW.gif"},
        {"ZEN_DIAG5_ICON",                  "splashscreenDiag5_zh_TW.gif"},
        {"ZEN_CHAT5_ICON",                  "splashscreenChat5_zh_TW.gif"},
        {"ZEN_DBEXPORT5_ICON",              "splashscreenDBEXPORT5_zh_TW.gif"}
        };

}
