/*
 * Supplies a fixed table of localized text, plus one font, for the schedule panel, looked up by
 * constant keys such as ADD, LABEL_START_TIME or RUN_WEEKLY_COLON_STRING. The Java ResourceBundle
 * machinery calls getContents, which hands back the single static contents array. The
 * ListResourceBundle base class then builds its key lookup from that array the first time a key is
 * requested. Callers read values through getString or getObject on the bundle. The class keeps no
 * per-instance state, so every instance shares the same array.
 */
package com.novell.application.zenworks.common.ui.schedulerpanel;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * Because the class name ends in _zh_CN, ResourceBundle.getBundle picks it when asked for the base
 * name SchedulePanelResourceBundle with the zh_CN locale. A key missing here is then looked up in
 * whatever parent chain getBundle set up. If no bundle in that chain has the key, a
 * MissingResourceException is thrown. Lookup is exact and case-sensitive, so callers must use keys
 * such as SCHEDULE_TYPE_MONHTLY, WES_STRING, PEROID and LABEL_DESCRIPTON_TITLE spelled exactly as
 * they appear in the table.
 */
public class SchedulePanelResourceBundle_zh_CN extends ListResourceBundle
{
    /**
     * The public no-argument constructor is required because ResourceBundle.getBundle creates
     * bundle classes reflectively. It does nothing, since all of the data lives in the static
     * table.
     */
    public SchedulePanelResourceBundle_zh_CN()
    {
    }

    /**
     * ListResourceBundle calls this once, when it first fills its lookup map. Every row must be a
     * two-element array holding a String key and a non-null value, or loading fails. Rows go into
     * the map in array order, so a repeated key keeps the value from its later row. Three keys
     * repeat: IDS_SCHED_EVENT_SERVICE_STARTUP, IDS_DESC_EVENT_SYSTEM_SHUTDOWN and
     * IDS_DESC_EVENT_SERVICE_STARTUP. For each of them, the second occurrence near the end of the
     * event block is the one callers receive, and the earlier value is never returned.
     */
    public Object[][] getContents()
    {
        // Returns the shared static array itself, not a copy. Writing into the returned array
        // would change what any bundle instance loads afterward.
        return contents;
    }

    /**
     * Holds every key/value pair of the bundle. Most values are Strings read with getString.
     * DIALOG_FONT instead holds a java.awt.Font, created once when the class loads, in bold style
     * at size 12. That entry must be read with getObject and cast, because getString on it throws
     * ClassCastException. Some entries, such as SPACE, PEROID, TIME_COLON and ZERO, are separators
     * or a digit rather than words. A few labels contain a parenthesized ampersand-and-letter
     * marker, which the bundle returns unchanged.
     */
    private static final Object contents[][] = {
        {
            "ADD", "\u6DFB\u52A0"
        }, {
            "DELETE", "\u5220\u9664"
        }, {
            "ERROR", "\u9519\u8BEF"
        }, {
            "WARNING", "\u8B66\u544A"
        }, {
            "INFORMATION", "\u4FE1\u606F"
        }, {
            "CANCEL", "\u53D6\u6D88"
        }, {
            "CLOSE", "\u5173\u95ED"
        }, {
            "HELP", "\u5E2E\u52A9"
        }, {
            "OK", "\u786E\u5B9A"
        }, {
            "APPLY", "\u5E94\u7528"
        }, {
            "SCHEDULE_TYPE_EVENT", "\u4E8B\u4EF6"
        }, {
            "SCHEDULE_TYPE_DAILY", "\u6BCF\u65E5"
        }, {
            "SCHEDULE_TYPE_WEEKLY", "\u6BCF\u5468"
        }, {
            "SCHEDULE_TYPE_MONHTLY", "\u6BCF\u6708"
        }, {
            "SCHEDULE_TYPE_YEARLY", "\u6BCF\u5E74"
        }, {
            "SCHEDULE_TYPE_RUN_IMMEDIATELY", "\u7ACB\u5373\u8FD0\u884C"
        }, {
            "SCHEDULE_TYPE_RELATIVE", "\u76F8\u5BF9"
        }, {
            "SCHEDULE_TYPE_TIME", "\u65F6\u95F4"
        }, {
            "SCHEDULE_TYPE_INTERVAL", "\u95F4\u9694"
        }, {
            "SCHEDULE_TYPE_DEFAULT_PACKAGE_SCHEDULE", "\u5305\u5B89\u6392"
        }, {
            "SCHEDULE_TYPE_NONE", "\u65E0"
        }, {
            "LABEL_SELECT_DAY", "\u9009\u62E9\u8981\u8FD0\u884C\u6B64\u7B56\u7565\u7684\u65E5\u671F\uFF1A"
        }, {
            "LABEL_SUN", "\u65E5"
        }, {
            "LABEL_MON", "\u4E00"
        }, {
            "LABEL_TUE", "\u4E8C"
        }, {
            "LABEL_WED", "\u4E09"
        }, {
            "LABEL_THU", "\u56DB"
        }, {
            "LABEL_FRI", "\u4E94"
        }, {
            "LABEL_SAT", "\u516D"
        }, {
            "LABEL_START_POLICY", "\u8FD0\u884C\u6B64\u7B56\u7565\uFF0C\u5728\u6B64\u5C0F\u65F6\u4E4B\u95F4\uFF1A"
        }, {
            "LABEL_START_TIME", "\u5F00\u59CB\u65F6\u95F4\uFF1A"
        }, {
            "LABEL_DURATION", "\u6301\u7EED\u65F6\u95F4\uFF1A"
        }, {
            "LABEL_RANDOM_DISPATCH", "\u5728\u6B64\u671F\u95F4\uFF0C\u4EFB\u610F\u8C03\u7528\u7B56\u7565"
        }, {
            "LABEL_REPEAT_ACTION", "\u91CD\u590D\u6B64\u884C\u52A8\u7684\u95F4\u9694\u65F6\u95F4\uFF1A"
        }, {
            "LABEL_DAYS", "\u5929"
        }, {
            "LABEL_HOURS", "\u5C0F\u65F6"
        }, {
            "LABEL_MINUTES", "\u5206\u949F"
        }, {
            "LABEL_SECONDS", "\u79D2"
        }, {
            "LABEL_DAY", "\u5929"
        }, {
            "LABEL_SELECT_DAY_OF_YEAR", "\u5728\u4E00\u5E74\u4E2D\u9009\u62E9\u8981\u8FD0\u884C\u6B64\u7B56\u7565\u7684\u4E00\u65E5\uFF1A"
        }, {            
            "LABEL_DATE", "\u65E5\u671F\uFF1A"
        }, {            
            "LABEL_SELECT_A_DAY", "\u5728\u4E00\u6708\u4E2D\u9009\u62E9\u8981\u8FD0\u884C\u6B64\u7B56\u7565\u7684\u4E00\u65E5\uFF1A"
        }, {
            "LABEL_DAY_OF_THE_MONTH", "\u5929"
        }, {
            "LABEL_OF_THE_MONTH", "\u6708\u7684"
        }, {
            "LABEL_LAST_DAY_OF_THE_MONTH", "\u672C\u6708\u6700\u540E\u4E00\u5929"
        }, {
            "LABEL_RUN_WHEN_EVENT", "\u5728\u51FA\u73B0\u4E0B\u5217\u4E8B\u4EF6\u65F6\uFF0C\u8FD0\u884C\u6B64\u653F\u7B56(&R)\uFF1A"
        }, {
            "LABEL_DESCRIPTON_TITLE", "\u8BF4\u660E"
        }, {
            "LABEL_RELATIVE_TIME_TO_RUN", "\u8FD0\u884C\u884C\u52A8\u7684\u76F8\u5BF9\u65F6\u95F4\uFF1A"
        }, {
            "LABEL_SELECT_A_TIME_TO_RUN", "\u9009\u62E9\u8FD0\u884C\u6B64\u7B56\u7565\u7684\u65F6\u95F4\uFF1A"
        }, {
            "LABEL_POLICY_SCHEDULE_TYPE", "\u653F\u7B56\u5B89\u6392\u7C7B\u578B(&P)\uFF1A"
        }, {
            "ADVANCED_SETTING_BUTTON_LABEL", "\u9AD8\u7EA7\u8BBE\u7F6E(&V)..."
        }, {
            "EVENT_USER_LOGIN", "\u7528\u6237\u767B\u5F55"
        }, {
            "EVENT_SCREEN_SAVER", "\u5C4F\u5E55\u4FDD\u62A4\u7A0B\u5E8F\u88AB\u6FC0\u6D3B"
        }, {
            "EVENT_SYSTEM_SHUTDOWN", "\u7CFB\u7EDF\u5173\u95ED"
        }, {
            "START_TIME_TITLE", "\u5F00\u59CB\u65F6\u95F4"
        }, {
            "DURATION_TITLE", "\u6301\u7EED\u65F6\u95F4"
        }, {
            "TIME_COLON", ":"
        }, {
            "IDS_SCHED_EVENT_SERVICE_STARTUP", "\u8C03\u5EA6\u5668\u670D\u52A1\u542F\u52A8"
        }, {
            "IDS_SCHED_EVENT_USER_LOGIN", "\u7528\u6237\u767B\u5F55"
        }, {
            "IDS_SCHED_EVENT_DESKTOP_ACTIVE", "\u7528\u6237\u684C\u9762\u662F\u6D3B\u52A8\u7684\uFF08\u4EC5\u9002\u7528\u4E8E WinNT-2000\uFF09"
        }, {
            "IDS_SCHED_EVENT_WS_LOCKED", "\u5DE5\u4F5C\u7AD9\u5DF2\u9501\u5B9A\uFF08\u4EC5\u9002\u7528\u4E8E WinNT-2000\uFF09"
        }, {
            "IDS_SCHED_EVENT_WS_UNLOCKED", "\u5DE5\u4F5C\u7AD9\u5DF2\u89E3\u9664\u9501\u5B9A\uFF08\u4EC5\u9002\u7528\u4E8E WinNT-2000\uFF09"
        }, {
            "IDS_SCHED_EVENT_SCREEN_SAVER", "\u5C4F\u5E55\u4FDD\u62A4\u7A0B\u5E8F\u5DF2\u6FC0\u6D3B"
        }, {
            "IDS_SCHED_EVENT_USER_LOGOUT", "\u7528\u6237\u6CE8\u9500"
        }, {
            "IDS_SCHED_EVENT_SYSTEM_SHUTDOWN", "\u7CFB\u7EDF\u5173\u95ED"
        }, {
            "IDS_DESC_EVENT_SERVICE_STARTUP", "\u5B89\u6392\u5668\u542F\u52A8\u65F6\uFF0C\u8FD0\u884C\u6B64\u64CD\u4F5C\u3002"
        }, {
            "IDS_DESC_EVENT_USER_LOGIN", "\u5728\u7528\u6237\u6210\u529F\u767B\u5F55\u540E\uFF0C\u4F46\u767B\u5F55\u5E95\u7A3F\u672A\u6267\u884C\u524D\uFF0C\u8FD0\u884C\u6B64\u64CD\u4F5C\u3002"
        }, {
            "IDS_DESC_EVENT_DESKTOP_ACTIVE", "\u5728\u767B\u5F55\u5E95\u7A3F\u5DF2\u7ECF\u5B8C\u6210\u540E\u8FD0\u884C\u6B64\u64CD\u4F5C\u3002 \u8FD9\u53EA\u8FD0\u884C\u5728 WinNT-2000 \u5E73\u53F0\u4E0A\u3002"
        }, {
            "IDS_DESC_EVENT_WS_LOCKED", "\u5728\u5DE5\u4F5C\u7AD9\u9501\u5B9A\u65F6\u8FD0\u884C\u6B64\u64CD\u4F5C\u3002 \u8FD9\u53EA\u8FD0\u884C\u5728 WinNT-2000 \u5E73\u53F0\u4E0A\u3002"
        }, {
            "IDS_DESC_EVENT_WS_UNLOCKED", "\u5728\u5DE5\u4F5C\u7AD9\u89E3\u9664\u9501\u5B9A\u65F6\u8FD0\u884C\u6B64\u64CD\u4F5C\u3002 \u8FD9\u53EA\u8FD0\u884C\u5728 WinNT-2000 \u5E73\u53F0\u4E0A\u3002"
        }, {
            "IDS_DESC_EVENT_SCREEN_SAVER", "\u5728\u6FC0\u6D3B\u5C4F\u5E55\u65F6\uFF0C\u8FD0\u884C\u6B64\u64CD\u4F5C\u3002"
        }, {
            "IDS_DESC_EVENT_USER_LOGOUT", "\u5728\u7528\u6237\u6CE8\u5B8C\u6210\u524D\uFF0C\u8FD0\u884C\u6B64\u64CD\u4F5C\u3002"
        }, {
            "IDS_DESC_EVENT_SYSTEM_SHUTDOWN", "\u5728\u5176\u5B83\u5E94\u7528\u7A0B\u5E8F\u6210\u529F\u5173\u95ED\u540E\uFF0C\u4F46\u7CFB\u7EDF\u505C\u673A\u524D\uFF0C\u8FD0\u884C\u6B64\u64CD\u4F5C\u3002"
        }, {
            "IDS_SCHED_EVENT_SERVICE_STARTUP", "\u7CFB\u7EDF\u542F\u52A8"
        }, {
            "IDS_SCHED_EVENT_SYSTEM_UNKNOWN", "\u672A\u77E5\u4E8B\u4EF6"
        }, {
            "IDS_DESC_EVENT_SYSTEM_SHUTDOWN", "\u5728\u7CFB\u7EDF\u5173\u95ED\u524D\u8FD0\u884C\u6B64\u884C\u52A8\u3002"
        }, {
            "IDS_DESC_EVENT_SERVICE_STARTUP", "\u5728\u7CFB\u7EDF\u542F\u52A8\u65F6\u8FD0\u884C\u6B64\u884C\u52A8\u3002"
        }, {
            "RUN_EVENT_COLON_STRING", "\u8FD0\u884C\u4E8B\u4EF6\uFF1A"
        }, {
            "RUN_DAILY_COLON_STRING", "\u6BCF\u65E5\u8FD0\u884C\uFF1A"
        }, {
            "RUN_WEEKLY_COLON_STRING", "\u6BCF\u5468\u8FD0\u884C\uFF1A"
        }, {
            "RUN_MONTHLY_COLON_STRING", "\u6BCF\u6708\u8FD0\u884C\uFF1A"
        }, {
            "RUN_YEARLY_COLON_STRING", "\u6BCF\u5E74\u8FD0\u884C\uFF1A"
        }, {
            "RUN_IMMEDIATELY_COLON_STRING", "\u7ACB\u5373\u8FD0\u884C\uFF1A"
        }, {
            "RUN_RELATIVE_COLON_STRING", "\u8FD0\u884C\u76F8\u5BF9\uFF1A"
        }, {
            "RUN_TIME_COLON_STRING", "\u8FD0\u884C\u65F6\u95F4\uFF1A"
        }, {
            "RUN_INTERVAL_COLON_STRING", "\u8FD0\u884C\u95F4\u9694\uFF1A"
        }, {
            "RUN_NONE_COLON_STRING", "\u8FD0\u884C\u65E0\uFF1A"
        }, {
            "SUN_STRING", "\u65E5"
        }, {
            "MON_STRING", "\u4E00"
        }, {
            "TUE_STRING", "\u4E8C"
        }, {
            "WES_STRING", "\u4E09"
        }, {
            "THU_STRING", "\u56DB"
        }, {
            "FRI_STRING", "\u4E94"
        }, {
            "SAT_STRING", "\u516D"
        }, {
            "SUN_FULL_STRING", "\u661F\u671F\u65E5"
        }, {
            "MON_FULL_STRING", "\u661F\u671F\u4E00"
        }, {
            "TUE_FULL_STRING", "\u661F\u671F\u4E8C"
        }, {
            "WES_FULL_STRING", "\u661F\u671F\u4E09"
        }, {
            "THU_FULL_STRING", "\u661F\u671F\u56DB"
        }, {
            "FRI_FULL_STRING", "\u661F\u671F\u4E94"
        }, {
            "SAT_FULL_STRING", "\u661F\u671F\u516D"
        }, {
            "START_AT", "\u5F00\u59CB\u4E8E"
        }, {
            "SPACE", " "
        }, {
            "DURATION_STRING", "\u6301\u7EED\u65F6\u95F4"
        }, {
            "PEROID", ", "
        }, {
            "REPEAT_EVERY", "\u91CD\u590D\u95F4\u9694\u65F6\u95F4"
        }, {
            "ZERO", "0"
        }, {
            "JAN", "\u4E00\u6708"
        }, {
            "FEB", "\u4E8C\u6708"
        }, {
            "MAR", "\u4E09\u6708"
        }, {
            "APR", "\u56DB\u6708"
        }, {
            "MAY", "\u4E94\u6708"
        }, {
            "JUN", "\u516D\u6708"
        }, {
            "JUL", "\u4E03\u6708"
        }, {
            "AUG", "\u516B\u6708"
        }, {
            "SEP", "\u4E5D\u6708"
        }, {
            "OCT", "\u5341\u6708"
        }, {
            "NOV", "\u5341\u4E00\u6708"
        }, {
            "DEC", "\u5341\u4E8C\u6708"
        }, {
            "DIALOG_FONT", new Font("\u5BF9\u8BDD", Font.BOLD, 12)
        }, {
            "ADVANCED_SCHEDULE_DIALOG_TITLE", "\u9AD8\u7EA7\u5B89\u6392"
        }, {
            "POLICY_NOT_ENABLED", "\u7B56\u7565\u672A\u542F\u7528"
        }, {
            "DEFAULT_SCHEDULE", "\u9ED8\u8BA4\u65E5\u7A0B\u5B89\u6392"
        }, {
        	"NO_DAYS_SELECTED", "\u672A\u9009\u62E9\u5929\u6570"
        }, {
        	"RUN_ONCE", "\u8FD0\u884C\u4E00\u6B21"
        }
    };
}
