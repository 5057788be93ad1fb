/*
 * Supplies the zh_TW locale's scheduler UI text, plus one dialog font, as a ListResourceBundle.
 * ResourceBundle.getBundle chooses this class by its _zh_TW suffix when the scheduler's base
 * bundle is requested for a Traditional Chinese (Taiwan) locale. A key that is absent here is
 * looked up in the less specific bundles of the same base name. Callers fetch values by key; for
 * example, the "always" panel asks schedulepanel.getString for LABEL_ALWAYS_DUE. All lookups go
 * through getContents, which hands over the single static contents table, and the class keeps no
 * other state.
 */
package com.novell.application.zenworks.services.scheduler.ui;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * Extending ListResourceBundle means only getContents has to be written. The superclass reads the
 * array on first lookup, builds its own key-to-value map from it, and answers getString, getObject
 * and getKeys from that map afterwards. Keys are case-sensitive and match only when spelled
 * exactly as stored, so CHEDULE_TYPE_SPECIFIED_DAYS or PEROID can be found only under that
 * spelling. If no bundle in the chain holds a key, getString throws MissingResourceException.
 */
public class SchedulePanelResourceBundle_zh_TW extends ListResourceBundle {

    /**
     * Returns the static array itself rather than a copy, so every instance of this bundle exposes
     * the same table. A caller that changed a row would change it for all instances. The
     * superclass expects each row to be a two-element array with a String key at index 0 and a
     * non-null value at index 1. A null in either place makes building the lookup map fail with
     * NullPointerException.
     */
    public Object[][] getContents() {
        // contents is static and final, so it is filled once during class initialization, before
        // any instance exists. getContents therefore never sees it as null, even though the field
        // is declared below this method. The final modifier fixes only the array reference; the
        // rows inside stay writable.
        return contents;
    }

    /**
     * Rows are {key, value} pairs. Every value is a String except DIALOG_FONT, a bold 12-point
     * java.awt.Font created once when the class loads, which must be read with getObject because
     * getString would throw ClassCastException. IDS_SCHED_EVENT_SERVICE_STARTUP,
     * IDS_DESC_EVENT_SYSTEM_SHUTDOWN and IDS_DESC_EVENT_SERVICE_STARTUP each appear twice; the
     * superclass fills its map in array order, so the later row's value wins. TIME_COLON, SPACE,
     * PEROID and ZERO hold bare separators or a digit, and MON_STRING, WES_STRING and FRI_STRING
     * hold single Latin letters, unlike the neighbouring day rows.
     */
    private static final  Object[][] contents = {
            {"ADD",                      "\u65b0\u589e"},
                {"DELETE",                   "\u522a\u9664"},
                {"ERROR",                    "\u932f\u8aa4"},
                {"WARNING",                  "\u8b66\u544a"},
                {"INFORMATION",              "\u8cc7\u8a0a"},
                {"CANCEL",                   "\u53d6\u6d88"},
                {"CLOSE",                    "\u95dc\u9589"},
                {"HELP",                     "\u8aaa\u660e"},
                {"OK",                       "\u78ba\u5b9a"},
                {"APPLY",                    "\u5957\u7528"},
                {"MODIFY",                   "\u4fee\u6539"},

                {"SCHEDULE_TYPE_EVENT",              "\u4e8b\u4ef6"},
                {"SCHEDULE_TYPE_DAILY",              "\u6bcf\u65e5"},
                {"SCHEDULE_TYPE_WEEKLY",             "\u6bcf\u9031"},
                {"SCHEDULE_TYPE_MONHTLY",            "\u6bcf\u6708"},
                {"SCHEDULE_TYPE_YEARLY",             "\u6bcf\u5e74"},
                {"SCHEDULE_TYPE_RUN_IMMEDIATELY",    "\u7acb\u5373\u57f7\u884c"},
                {"SCHEDULE_TYPE_RELATIVE",   "\u76f8\u5c0d"},
                {"SCHEDULE_TYPE_TIME",               "\u6642\u9593"},
                {"SCHEDULE_TYPE_INTERVAL",   "\u9593\u9694"},
                {"SCHEDULE_TYPE_DEFAULT_PACKAGE",    "\u5957\u4ef6\u898f\u5283\u8868"},
                {"SCHEDULE_TYPE_NONE",               "\u7121"},
                {"SCHEDULE_TYPE_NEVER",              "\u5f9e\u672a"},
                {"SCHEDULE_TYPE_ALWAYS",             "\u4e00\u76f4"},
                {"CHEDULE_TYPE_SPECIFIED_DAYS","\u6307\u5b9a\u7684\u65e5\u671f"},
                {"SCHEDULE_TYPE_DAY_RANGE",          "\u65e5\u6578\u7bc4\u570d"},

                {"LABEL_SELECT_DAY",                 "\u9078\u64c7\u898f\u5283\u8868\u5c07\u555f\u7528\u7684\u5929\u6578\uff1a"},
                {"LABEL_SUN",                        "\u9031\u65e5"},
                {"LABEL_MON",                        "\u9031\u4e00"},
                {"LABEL_TUE",                        "\u9031\u4e8c"},
                {"LABEL_WED",                        "\u9031\u4e09"},
                {"LABEL_THU",                        "\u9031\u56db"},
                {"LABEL_FRI",                        "\u9031\u4e94"},
                {"LABEL_SAT",                        "\u9031\u516d"},
                {"LABEL_START_POLICY",               "\u898f\u5283\u8868\u5c07\u555f\u7528\u7684\u6642\u9593\u4ecb\u65bc\uff1a"},

                {"LABEL_START_TIME",                 "\u958b\u59cb\u6642\u9593\uff1a"},
                {"LABEL_DURATION",           "\u6301\u7e8c\u6642\u9593\uff1a"},
                {"LABEL_END_TIME_DURATION",  "\u7d50\u675f\u6642\u9593\uff1a"},

                {"LABEL_RANDOM_DISPATCH",    "\u5728\u6642\u9593\u671f\u9593\u5167\u4efb\u610f\u914d\u9001"},
                {"LABEL_REPEAT_ACTION",              "\u91cd\u8986\u52d5\u4f5c\u7684\u9593\u9694\uff1a"},
                {"LABEL_DAYS",                       "\u65e5"},
                {"LABEL_HOURS",                      "\u5c0f\u6642"},
                {"LABEL_MINUTES",            "\u5206\u9418"},
                {"LABEL_SECONDS",                    "\u79d2\u9418"},
                {"LABEL_DAY",                        "\u65e5"},
                {"LABEL_SELECT_DAY_OF_YEAR",           "\u9078\u64c7\u8981\u555f\u7528\u898f\u5283\u8868\u7684\u6bcf\u5e74\u65e5\u671f"},
                {"LABEL_DATE",                       "\u65e5\u671f\uff1a"},
                {"LABEL_SELECT_A_DAY",               "\u9078\u64c7\u8981\u555f\u7528\u898f\u5283\u8868\u7684\u6bcf\u6708\u65e5\u671f"},
                {"LABEL_DAY_OF_THE_MONTH",   "\u65e5"},
                {"LABEL_OF_THE_MONTH",               "\u865f"},
                {"LABEL_LAST_DAY_OF_THE_MONTH",      "\u6708\u4efd\u7684\u6700\u5f8c\u4e00\u5929"},
                {"LABEL_RUN_WHEN_EVENT",             "\u4e0b\u5217\u4e8b\u4ef6\u767c\u751f\u6642\u5c07\u555f\u7528\u6b64\u898f\u5283\u8868\uff1a"},
                {"LABEL_DESCRIPTON_TITLE",           "\u63cf\u8ff0"},
                {"LABEL_RELATIVE_TIME_TO_RUN",       "\u57f7\u884c\u52d5\u4f5c\u7684\u76f8\u5c0d\u6642\u9593\uff1a"},
                {"LABEL_SELECT_A_TIME_TO_RUN",       "\u9078\u64c7\u555f\u7528\u6b64\u898f\u5283\u8868\u7684\u6642\u9593\uff1a"},
                {"LABEL_ALWAYS_DUE",                 "\u898f\u5283\u8868\u4e00\u76f4\u622a\u6b62"},
                {"LABEL_NEVER_DUE",                  "\u898f\u5283\u8868\u5f9e\u4e0d\u622a\u6b62"},
                {"LABEL_NO_SCHEDULE",                "\u7121\u898f\u5283\u8868"},
                {"LABEL_SET_SCHEDULE_IN",            "\u8a2d\u5b9a\u898f\u5283\u8868\u65bc\uff1a"},
                {"LABEL_DATE_RANGE",                 "\u65e5\u671f\u7bc4\u570d"},
                {"LABEL_TIME_SELECTED_DATES",        "\u9078\u5b9a\u65e5\u671f\u7684\u6642\u9593"},
                {"LABEL_END_TIME",                   "\u7d50\u675f\u6642\u9593"},
                {"LABEL_SPREAD",                     "\u958b\u59cb\u5f8c\u7684\u6301\u7e8c\u6642\u9593"},
                {"LABEL_SELECT_DATE",                "\u9078\u64c7\u65e5\u671f"},



                //schedule panel
                {"LABEL_POLICY_SCHEDULE_TYPE",        "\u898f\u5283\u8868\u985e\u578b\uff1a"},
                {"ADVANCED_SETTING_BUTTON_LABEL",     "\u9032\u968e\u8a2d\u5b9a(&V)..."},
                {"EVENT_USER_LOGIN",                  "\u4f7f\u7528\u8005\u767b\u5165"},
                {"EVENT_SCREEN_SAVER",                "\u87a2\u5e55\u4fdd\u8b77\u7a0b\u5f0f\u4f7f\u7528\u4e2d"},
                {"EVENT_SYSTEM_SHUTDOWN",             "\u7cfb\u7d71\u95dc\u9589"},
                {"START_TIME_TITLE",                  "\u958b\u59cb\u6642\u9593"},
                {"DURATION_TITLE",                    "\u6301\u7e8c\u6642\u9593"},
                {"END_TIME_TITLE",                    "\u7d50\u675f\u6642\u9593"},
                {"TIME_COLON",                        ":"},

                //SchedulerPanel
                {"IDS_SCHED_EVENT_SERVICE_STARTUP", "\u898f\u5283\u7a0b\u5f0f\u670d\u52d9\u555f\u52d5"},
                {"IDS_SCHED_EVENT_USER_LOGIN", "\u4f7f\u7528\u8005\u767b\u5165"},
                {"IDS_SCHED_EVENT_DESKTOP_ACTIVE", "\u5df2\u555f\u52d5\u4f7f\u7528\u8005\u684c\u9762"},
                {"IDS_SCHED_EVENT_WS_LOCKED", "\u5de5\u4f5c\u7ad9\u906d\u9396\u5b9a"},
                {"IDS_SCHED_EVENT_WS_UNLOCKED", "\u89e3\u9664\u5de5\u4f5c\u7ad9\u9396\u5b9a"},
                {"IDS_SCHED_EVENT_SCREEN_SAVER", "\u555f\u7528\u87a2\u5e55\u4fdd\u8b77\u88dd\u7f6e"},
                {"IDS_SCHED_EVENT_USER_LOGOUT", "\u4f7f\u7528\u8005\u767b\u51fa"},
                {"IDS_SCHED_EVENT_SYSTEM_SHUTDOWN", "\u7cfb\u7d71\u95dc\u9589"},
                {"IDS_DESC_EVENT_SERVICE_STARTUP", "\u7576\u898f\u5283\u8868\u958b\u59cb\u6642\uff0c\u5373\u57f7\u884c\u6b64\u52d5\u4f5c\u3002"},
                {"IDS_DESC_EVENT_USER_LOGIN", "\u5728\u4f7f\u7528\u8005\u767b\u5165\u4e4b\u5f8c\uff0c\u4f46\u5728\u767b\u5165\u7a0b\u5e8f\u6a94\u57f7\u884c\u524d\uff0c\u57f7\u884c\u6b64\u52d5\u4f5c\u3002"},
                {"IDS_DESC_EVENT_DESKTOP_ACTIVE", "\u5728\u767b\u5165\u7a0b\u5e8f\u6a94\u5b8c\u6210\u5f8c\u57f7\u884c\u52d5\u4f5c\u3002"},
                {"IDS_DESC_EVENT_WS_LOCKED", "\u5728\u5de5\u4f5c\u7ad9\u9396\u5b9a\u4e4b\u6642\uff0c\u57f7\u884c\u6b64\u52d5\u4f5c\u3002"},
                {"IDS_DESC_EVENT_WS_UNLOCKED", "\u5728\u5de5\u4f5c\u7ad9\u89e3\u9664\u9396\u5b9a\u4e4b\u6642\uff0c\u57f7\u884c\u6b64\u52d5\u4f5c\u3002"},
                {"IDS_DESC_EVENT_SCREEN_SAVER", "\u5728\u87a2\u5e55\u4fdd\u8b77\u7a0b\u5f0f\u57f7\u884c\u4e4b\u6642\uff0c\u57f7\u884c\u6b64\u52d5\u4f5c\u3002"},
                {"IDS_DESC_EVENT_USER_LOGOUT", "\u5728\u4f7f\u7528\u8005\u767b\u51fa\u4e4b\u524d\uff0c\u57f7\u884c\u52d5\u4f5c\u3002"},
                {"IDS_DESC_EVENT_SYSTEM_SHUTDOWN", "\u5728\u95dc\u9589\u6240\u6709\u61c9\u7528\u7a0b\u5f0f\u4e4b\u5f8c\uff0c\u4f46\u5728\u7cfb\u7d71\u95dc\u9589\u4e4b\u524d\uff0c\u57f7\u884c\u52d5\u4f5c\u3002"},
                {"IDS_SCHED_EVENT_SERVICE_STARTUP", "\u7cfb\u7d71\u555f\u52d5"},
                {"IDS_DESC_EVENT_SYSTEM_SHUTDOWN", "\u5728\u7cfb\u7d71\u95dc\u9589\u4e4b\u524d\u57f7\u884c\u6b64\u52d5\u4f5c\u3002"},
                {"IDS_DESC_EVENT_SERVICE_STARTUP", "\u5728\u7cfb\u7d71\u555f\u52d5\u6642\u57f7\u884c\u6b64\u52d5\u4f5c\u3002"},

                {"IDS_SCHED_CUSTOM_EVENT",          "\u81ea\u5b9a\u4e8b\u4ef6"},
                {"IDS_SCHED_CUSTOM_EVENT_ID",       "\u81ea\u5b9a\u4e8b\u4ef6 ID"},
                {"IDS_DESC_CUSTOM_EVENT_ID",        "\u4f7f\u7528\u8005\u5b9a\u7fa9\u4e8b\u4ef6 ID"},
                {"EVENT_ID_LABEL",                  "\u4e8b\u4ef6 ID\uff1a"},

                // Schedule Inner class attributes

                {"RUN_EVENT_COLON_STRING",          "\u57f7\u884c\u4e8b\u4ef6\uff1a"},
                {"RUN_DAILY_COLON_STRING",    "\u6bcf\u65e5\u57f7\u884c\uff1a"},
                {"RUN_WEEKLY_COLON_STRING",  "\u6bcf\u9031\u57f7\u884c\uff1a"},
                {"RUN_MONTHLY_COLON_STRING",  "\u6bcf\u6708\u57f7\u884c\uff1a"},
                {"RUN_YEARLY_COLON_STRING",  "\u6bcf\u5e74\u57f7\u884c\uff1a"},
                {"RUN_IMMEDIATELY_COLON_STRING",  "\u7acb\u5373\u57f7\u884c\uff1a"},
                {"RUN_RELATIVE_COLON_STRING",        "\u57f7\u884c\u76f8\u5c0d\uff1a"},
                {"RUN_TIME_COLON_STRING",        "\u57f7\u884c\u6642\u9593\uff1a"},
                {"RUN_INTERVAL_COLON_STRING",        "\u57f7\u884c\u9593\u9694\uff1a"},
                {"RUN_ALWAYS_COLON_STRING",        "\u7e3d\u662f\u57f7\u884c\uff1a"},
                {"RUN_NONE_COLON_STRING",        "\u4e0d\u57f7\u884c\uff1a"},
                {"RUN_NEVER_COLON_STRING",        "\u5f9e\u4e0d\u57f7\u884c\uff1a"},

                {"SUN_STRING",              "\u65e5"},
                {"MON_STRING",              "M"},
                {"TUE_STRING",              "\u4e8c"},
                {"WES_STRING",              "W"},
                {"THU_STRING",              "\u56db"},
                {"FRI_STRING",              "F"},
                {"SAT_STRING",              "\u516d"},

                {"SUN_FULL_STRING",         "\u661f\u671f\u65e5"},
                {"MON_FULL_STRING",         "\u661f\u671f\u4e00"},
                {"TUE_FULL_STRING",         "\u661f\u671f\u4e8c"},
                {"WES_FULL_STRING",          "\u661f\u671f\u4e09"},
                {"THU_FULL_STRING",    "\u661f\u671f\u56db"},
                {"FRI_FULL_STRING",         "\u661f\u671f\u4e94"},
                {"SAT_FULL_STRING",         "\u661f\u671f\u516d"},

                {"START_AT",                "\u958b\u59cb\u65bc\uff1a"},
                {"SPACE",                   " "},
                {"DURATION_STRING",         "\u6301\u7e8c\u6642\u9593"},
                {"PEROID",                  ", "},
                {"REPEAT_EVERY",            "\u91cd\u8907\u52d5\u4f5c\u6642\u9593"},
                {"ZERO",                    "0"},

                // Months for date wraper

                {"JAN",                             "\u4e00\u6708"},
                {"FEB",                             "\u4e8c\u6708"},
                {"MAR",                             "\u4e09\u6708"},
                {"APR",                             "\u56db\u6708"},
                {"MAY",                             "\u4e94\u6708"},
                {"JUN",                             "\u516d\u6708"},
                {"JUL",                             "\u4e03\u6708"},
                {"AUG",                             "\u516b\u6708"},
                {"SEP",                             "\u4e5d\u6708"},
                {"OCT",                             "\u5341\u6708"},
                {"NOV",                             "\u5341\u4e00\u6708"},
                {"DEC",                             "\u5341\u4e8c\u6708"},
                {"DIALOG_FONT",                       new Font("\u5c0d\u8a71\u65b9\u584a", Font.BOLD, 12)},

                // Advanced schedule dialog strings

                {"ADVANCED_SCHEDULE_DIALOG_TITLE",    "\u9032\u968e\u898f\u5283"},

                {"POLICY_NOT_ENABLED",                "\u898f\u5283\u8868\u672a\u555f\u7528"},
                {"DEFAULT_SCHEDULE",                "\u9810\u8a2d\u7684\u898f\u5283\u8868"},
                {"NO_DAYS_SELECTED",  "\u672a\u9078\u64c7\u65e5\u671f\u3002"},
                {"RUN_ONCE",          "\u57f7\u884c\u4e00\u6b21"},
                {"GMT_TIME",  "(GMT \u683c\u6797\u5a01\u6cbb\u6a19\u6e96\u6642\u9593)"}
    };

}
