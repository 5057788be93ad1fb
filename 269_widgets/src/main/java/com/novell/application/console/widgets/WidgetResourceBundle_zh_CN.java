/*
 * Supplies the zh_CN locale's values for the widget resources as one table of key/value pairs. The
 * values are layout sizes held as Integer and Dimension, Font objects, and user-visible texts
 * written as Unicode escapes. The class has no logic beyond handing that table to
 * ListResourceBundle. ListResourceBundle reads the table through getContents when a lookup first
 * needs it, then answers getObject and getString calls by key. ResourceBundle.getBundle chooses
 * this class by its name suffix when the requested locale is zh_CN. Because the stored values
 * differ in type, callers must read each key with the accessor and cast that match its type.
 */
package com.novell.application.console.widgets;

import java.awt.Dimension;
import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * Subclassing ListResourceBundle means only getContents has to be written, because key lookup,
 * caching and the parent-bundle chain come from the JDK class. A key missing from this table is
 * searched in the parent bundle that getBundle links for a less specific locale. A
 * MissingResourceException follows when no bundle in that chain has the key. Keys are
 * case-sensitive, so TimeKey and timeKey are separate entries here, as are Edit and editKey.
 */
public class WidgetResourceBundle_zh_CN extends ListResourceBundle
{

    // ---------------------
    // --- GUI Keys ---
    // ---------------------
    private static final Object[][] contents = {
        {"ButtonLeftExternalPadKey",              new Integer(5)},
        {"ButtonRightExternalPadKey",             new Integer(5)},
        {"ButtonTopExternalPadKey",               new Integer(5)},
        {"ButtonBottomExternalPadKey",            new Integer(5)},
        {"ButtonXInternalPadKey",                 new Integer(0)},
        {"ButtonYInternalPadKey",                 new Integer(3)},
        {"ButtonXGapKey",                         new Integer(5)},

        {"HelpFrameHorizSizeKey",                 new Integer(400)},
        {"HelpFrameVertSizeKey",                  new Integer(400)},

        {"MsgBoxInsetGapKey",                     new Integer(10)},
        {"MsgBoxMaxWidestCharsPerLineKey",        new Integer(50)},
        {"MsgBoxSpaceBetweenImageAndTextKey",     new Integer(10)},
        {"MsgBoxSpaceBelowImageKey",              new Integer(20)},
        {"MsgBoxSpaceAboveButtonsKey",            new Integer(20)},

        {"NumHelpDocsToCacheKey",                 new Integer(3)},

        {"NListPickerDlgSizeKey",                 new Dimension(300,300)},

        {"MsgBoxMsgFontKey",                      new Font("SansSerif", Font.PLAIN, 12)},
        {"MsgBoxButtonFontKey",                   new Font("SansSerif", Font.PLAIN, 12)},

        {"NTabbedPaneNormalFontKey",              new Font("\u5BF9\u8BDD\u6846", Font.PLAIN, 11)},
        {"NTabbedPaneSelectFontKey",              new Font("\u5BF9\u8BDD\u6846", Font.BOLD, 11)},

        {"cancelKey",                             "\u53D6\u6d88"},
        {"closeKey",                              "\u5173\u95ed"},
        {"informationKey",                        "\u4FE1\u606F"},
        {"detailsKey",                            "\u7EC6\u8282..."},
        {"helpKey",                               "\u5E2E\u52A9(&H)"},
        {"okKey",                                 "\u786E\u5B9A"},
        {"yesKey",                                "\u662F"},
        {"noKey",                                 "\u5426"},

        {"contextKey",                            "\u73AF\u5883\uFF1A"},
        {"errorTitleKey",                         "\u9519\u8BEF"},
        {"treeKey",                               "\u6811\uFF1A"},

        // Characters used to calculate the width of text
        {"WidestCharacterKey",                    "W"},
        {"WordConnectorDelimeterKey",             ".\\/-"},

        {"addKey",                                "\u6DFB\u52A0"},
        {"removeKey",                             "\u53BB\u9664"},
        {"NTabbedPaneLoading",                    "\u6B63\u5728\u88C5\u8F7D\uFF0C\u8BF7\u7A0D\u5019..."},

        {"totalKey",                              "\u603B\u8BA1\uFF1A"},
        {"usedKey",                               "\u5DF2\u4F7F\u7528\uFF1A"},
        {"availableKey",                          "\u53EF\u7528\uFF1A"},

        {"invalidEntryKey",                       "\u65e0\u6548\u9879"},
        {"rangeKey",                              "\u6b64\u503c\u5fc5\u987b\u4ecb\u4e8e\u4ee5\u4e0b\u8303\u56f4\uff1a1 \u548c"},
        {"invalidEntryPatternKey",                "\u8f93\u5165\u7684\u8303\u56f4\u5fc5\u987b\u5728 {0} \u5230 {1} \u4e4b\u95f4\u3002"},
        {"invalidStringLengthKey",                "\u5b57\u7b26\u4e32\u7684\u957f\u5ea6\u5fc5\u987b\u5728 {0} \u5230 {1} \u4e2a\u5b57\u7b26\u4e4b\u95f4\u3002"},

        {"NDateTimeDlgCaptionKey",                "\u9009\u62e9\u65e5\u671f\u548c\u65f6\u95f4"},
        {"NDateTimeDlgSizeKey",                   new Dimension(400,400)},

        {"JanuaryKey",                            "\u4e00\u6708"},
        {"FebruaryKey",                           "\u4e8c\u6708"},
        {"MarchKey",                              "\u4e09\u6708"},
        {"AprilKey",                              "\u56db\u6708"},
        {"MayKey",                                "\u4e94\u6708"},
        {"JuneKey",                               "\u516d\u6708"},
        {"JulyKey",                               "\u4e03\u6708"},
        {"AugustKey",                             "\u516b\u6708"},
        {"SeptemberKey",                          "\u4e5d\u6708"},
        {"OctoberKey",                            "\u5341\u6708"},
        {"NovemberKey",                           "\u5341\u4e00\u6708"},
        {"DecemberKey",                           "\u5341\u4e8c\u6708"},

        {"sundayCharKey",                         "\u661F\u671F\u65E5"},
        {"mondayCharKey",                         "\u661F\u671F\u4E00"},
        {"tuesdayCharKey",                        "\u661F\u671F\u4E8C"},
        {"wednesdayCharKey",                      "\u661F\u671F\u4E09"},
        {"thursdayCharKey",                       "\u661F\u671F\u56DB"},
        {"fridayCharKey",                         "\u661F\u671F\u4E94"},
        {"saturdayCharKey",                       "\u661F\u671F\u516D"},

        {"monthKey",                              "\u6708(&M)\uff1a"},
        {"yearKey",                               "\u5E74(&Y)\uff1a"},
        {"dayKey",                                "\u65e5"},
        {"timeKey",                               "\u65f6\u95f4"},

        {"timeFormatErrorCaptionKey",             "\u65f6\u95f4\u683c\u5f0f\u9519\u8bef"},
        {"timeFormatErrorMessageKey",             "\u65f6\u95f4\u683c\u5f0f\u65e0\u6548\u3002\u8bf7\u4f7f\u7528\u4ee5\u4e0b\u6240\u793a\u7684\u6b63\u786e"+
                                                  "\u683c\u5f0f\u91cd\u65b0\u8f93\u5165\u3002"},

        {"timeDateFormatErrorCaptionKey",         "\u683c\u5f0f\u4e0d\u6b63\u786e"},
        {"timeDateFormatErrorMessageKey",         "\u65e5\u671f\u6216\u65f6\u95f4\u683c\u5f0f\u65e0\u6548\u3002\u8bf7\u4f7f\u7528\u4ee5\u4e0b\u6240\u793a\u7684"+
                                                  "\u6b63\u786e\u683c\u5f0f\u91cd\u65b0\u8f93\u5165\u3002"},

        {"hourDownKey",                           "\u5C0F\u65F6\u9012\u51CF"},
        {"hourUpKey",                             "\u5C0F\u65F6\u9012\u589E"},
        {"minuteUpKey",                           "\u5206\u949F\u9012\u589E"},
        {"minuteDownKey",                         "\u5206\u949F\u9012\u51CF"},
        {"yearUpKey",                             "\u5E74\u4EFD\u9012\u589E "},
        {"yearDownKey",                           "\u5E74\u4EFD\u9012\u51CF"},

        {"TimeKey",                               "\u65F6\u95F4"},
        {"Browse",                                "\u6D4F\u89C8"},
        {"Edit",                                  "\u7F16\u8F91"},

        {"TimeKey",                               "\u65E5\u671F\u548C\u65F6\u95F4"},

        {"checkedKey",                            " \u5DF2\u68C0\u67E5"},
        {"notcheckedKey",                         " \u672A\u68C0\u67E5"},
        {"nochangeKey",                           "\u65E0\u66F4\u6539"},
        {"tabKey",                                " \u9009\u9879\u5361"},
        {"editKey",                               "\u7f16\u8f91"},
        {"nonEditKey",                            "\u975e\u7f16\u8f91"},

        {"Delete_title",                          "\u5220\u9664\u786e\u8ba4"},
        {"Delete_confirmation",                   "\u662f\u5426\u8981\u5220\u9664\u9009\u4e2d\u7684\u9879\u76ee\uff1f"},

        {"sundayDayKey",                          "\u661F\u671F\u65E5"},
        {"mondayDayKey",                          "\u661F\u671F\u4E00"},
        {"tuesdayDayKey",                         "\u661F\u671F\u4E8C"},
        {"wednesdayDayKey",                       "\u661F\u671F\u4E09"},
        {"thursdayDayKey",                        "\u661F\u671F\u56DB"},
        {"fridayDayKey",                          "\u661F\u671F\u4E94"},
        {"saturdayDayKey",                        "\u661F\u671F\u516D"},

        {"CurrentDayKey",                         "\u5F53\u5929\u4E3A"},

        {"OpenNodeKey",                           "\u6253\u5F00"},
        {"CloseNodeKey",                          "\u5173\u95ED"},
        {"LevelNodeKey",                          "\u7EA7\u522B"},
        {"NotEnabledKey",                         "\u672A\u542F\u7528"},

        {"backKey",                               "< \u540E\u9000(&B)"},
        {"nextKey",                               "\u4E0B\u4E00\u6B65(&N) >"},
        {"finishKey",                             "\u5B8C\u6210(&F)"}
    };

    /**
     * ListResourceBundle walks these pairs in array order and puts each key and value into its
     * lookup map. Where a key appears twice, as TimeKey does, the later pair replaces the earlier
     * one, so getObject("TimeKey") returns the second string in the table. A pair with a null key
     * or null value would make that load fail with NullPointerException, but every pair here has
     * both. For example, getObject("ButtonXGapKey") gives Integer 5, while getString on the same
     * key throws ClassCastException, since getString casts the stored object to String.
     */
    public Object[][] getContents()
    {
        // Returns the static array itself rather than a copy, so every instance of this class
        // hands out the same rows. A caller that wrote into those rows would change the table seen
        // by all instances. The array is not empty, so the bundle always has its own entries to
        // serve before falling back to a parent.
        return contents;
    }
}
