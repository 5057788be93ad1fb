/*
 * Holds the simplified-Chinese values for one ListResourceBundle as a single fixed table of key
 * and value pairs. ResourceBundle.getBundle picks this class for the zh_CN locale. Callers then
 * fetch a value by key. A key absent here falls back to the parent bundle in the getBundle chain,
 * and a key found nowhere raises MissingResourceException. Most values are single strings, but
 * three keys hold String arrays.
 */
package com.novell.admin.ndscommon.ui;

import java.util.ListResourceBundle;

/**
 * The _zh_CN suffix after the base name is what lets getBundle match this class to that locale.
 * With a different suffix, lookups for zh_CN fall back to a parent bundle instead.
 */
public class NDSCommonUIResourceBundle_zh_CN extends ListResourceBundle {

    /**
     * Text such as "(&H)" and the embedded \n in unableToInstallKey reach the caller exactly as
     * written. The three array values must be read with getStringArray or getObject, because
     * getString on them throws ClassCastException. weekKey holds seven English day names, with
     * Sunday at index 0. allHoursKey holds 24 half-hour labels on a 12-hour face. Index 2k is hour
     * k, shown as 12 when k is 0, and index 2k+1 is half past it, so index 5 gives "2:30".
     * hoursKey steps by two hours with 12 at index 0, so index 3 gives "6".
     */
    static private final Object[][] contents = {
                                                   {"okKey", "\u786E\u5B9A"},
                                                   {"cancelKey", "\u53D6\u6D88"},
                                                   {"helpKey", "\u5E2E\u52A9(&H)"},
                                                   {"addKey", "\u6DFB\u52A0"},
                                                   {"removeKey", "\u53BB\u9664"},
                                                   {"createNetworkAddressTitleKey", "\u521B\u5EFA\u7F51\u7EDC\u5730\u5740"},
                                                   {"invalidAddressTitleKey", "\u65E0\u6548\u7684\u7F51\u7EDC\u5730\u5740"},
                                                   {"invalidAddressMessageKey", "\u7F51\u7EDC\u5730\u5740\u4E0D\u5B8C\u5168\u6216\u4E0D\u6B63\u786E\u3002"},
                                                   {"treeKey", "\u6811\uFF1A"},
                                                   {"userKey", "\u7528\u6237\uFF1A"},
                                                   {"gotoDlgCaptionKey",
                                                    "\u8F6C\u81F3"},
                                                   {"contextKey", "\u5BF9\u8C61\u5168\u540D(&N)\uFF1A"},
                                                   {"objectNotFoundCaptionKey",
                                                    "\u672A\u627E\u5230\u5BF9\u8C61"},
                                                   {"objectNotFoundMsgKey",
                                                    "\u5F53\u524D\u6811\u4E2D\u672A\u627E\u5230\u952E\u5165\u7684\u5BF9\u8C61\u3002"},
                                                   {"p1IntroKey", "\u6B64\u5411\u5BFC\u5C06\u5E2E\u52A9\u5B89\u88C5\u5E76\u914D\u7F6E\u9644\u52A0\u670D\u52A1\u3002"},
                                                   {"p2IntroKey", "\u9009\u62E9\u8981\u5B89\u88C5\u7684\u6240\u9700\u4EA7\u54C1\u3002"},
                                                   {"productNameKey", "\u4EA7\u54C1\u540D\uFF1A"},
                                                   {"productDescriptionKey", "\u4EA7\u54C1\u8BF4\u660E(&D)\uFF1A"},
                                                   {"p3IntroKey", "\u9009\u62E9\u8981\u5B89\u88C5\u4EA7\u54C1\u7684\u6240\u9700 NDS \u6811\u3002"},
                                                   {"authenticatedTreesKey", "\u5DF2\u9274\u5B9A\u7684\u6811(&A)\uFF1A"},
                                                   {"p4IntroKey", "\u88AB\u5B89\u88C5\u670D\u52A1\u7684\u6458\u8981\u3002"},
                                                   {"summaryKey", "\u6458\u8981"},
                                                   {"productsToInstallKey", "\u8981\u5B89\u88C5\u7684\u670D\u52A1\uFF1A"},
                                                   {"treesToInstallToKey", "\u8981\u5B89\u88C5\u670D\u52A1\u7684\u6811\uFF1A"},
                                                   {"unhandledExceptionKey", "\u672A\u5904\u7406\u7684\u4F8B\u5916"},
                                                   {"unableToInstallKey", "\u53D1\u751F\u672A\u5904\u7406\u7684\u5F02\u5E38\u3002\n\u65E0\u6CD5\u5B89\u88C5"},
                                                   {"nextToContinueKey",
                                                    "\u5355\u51FB\u201C\u4E0B\u4E00\u6B65\u201D\u7EE7\u7EED\u3002"},
                                                   {"finishKey", "\u5355\u51FB\u201C\u5B8C\u6210\u201D\u5B89\u88C5\u9009\u5B9A\u4EA7\u54C1\u3002"},
                                                   {"resetKey", "\u91CD\u8BBE\u7F6E(&R)"},
                                                   {"amKey", "\u4E0A\u5348"},
                                                   {"pmKey", "\u4E0B\u5348"},
                                                   {"weekKey", new String[]{"Sunday", "Monday", "Tuesday",
                                                                                "Wednesday", "Thursday", "Friday",
                                                                                "Saturday"}},
                                                   {"allHoursKey",
                                                    new String[]{"12:00", "12:30",
                                                                 "1:00", "1:30",
                                                                 "2:00", "2:30",
                                                                 "3:00", "3:30",
                                                                 "4:00", "4:30",
                                                                 "5:00", "5:30",
                                                                 "6:00", "6:30",
                                                                 "7:00", "7:30",
                                                                 "8:00", "8:30",
                                                                 "9:00", "9:30",
                                                                 "10:00", "10:30",
                                                                 "11:00", "11:30"}},
                                                   {"hoursKey",
                                                    new String[]{"12", "2", "4",
                                                                 "6", "8", "10"}}};

    /**
     * ListResourceBundle reads this table when the bundle is first queried and copies the rows
     * into its own lookup map. It throws if any key or value is null or a key is not a String. If
     * a key repeats, the later row overrides the earlier one.
     */
    public Object[][] getContents() {
        // The static array itself is returned rather than a copy, so every call hands back the
        // same rows.
        return contents;
    }
}
