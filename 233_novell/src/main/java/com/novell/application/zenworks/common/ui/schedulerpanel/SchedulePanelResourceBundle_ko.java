/*
 * Supplies Korean text for the schedule panel's buttons, schedule types, labels, event names and
 * descriptions, weekday and month names, plus a dialog font, all under fixed string keys. The
 * standard ResourceBundle machinery picks this class by its _ko name suffix and reads every pair
 * through getContents to build its lookup table. Callers then fetch values by key. Keys must match
 * the spellings in the table exactly, including SCHEDULE_TYPE_MONHTLY, PEROID and WES_STRING. Keys
 * that are not listed here fall through to the parent bundle, if getBundle has set one.
 */
package com.novell.application.zenworks.common.ui.schedulerpanel;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * Holds no state beyond the static table, so one loaded instance serves every lookup. All
 * behaviour other than getContents, such as key lookup, enumeration and parent fallback, comes
 * from ListResourceBundle.
 */
public class SchedulePanelResourceBundle_ko
    extends ListResourceBundle
{

    private static final
        Object contents[][] = {
                                  {
                                  "ADD", "\uCD94\uAC00"
                                  },
                                  {
                                  "DELETE", "\uC0AD\uC81C"
                                  },
                                  {
                                  "ERROR", "\uC624\uB958"
                                  },
                                  {
                                  "WARNING", "\uACBD\uACE0"
                                  },
                                  {
                                  "INFORMATION", "\uC815\uBCF4"
                                  },
                                  {
                                  "CANCEL", "\uCDE8\uC18C"
                                  },
                                  {
                                  "CLOSE", "\uB2EB\uAE30"
                                  },
                                  {
                                  "HELP", "\uB3C4\uC6C0\uB9D0"
                                  },
                                  {
                                  "OK", "\uD655\uC778"
                                  },
                                  {
                                  "APPLY", "\uC801\uC6A9"
                                  },
                                  {
                                  "SCHEDULE_TYPE_EVENT", "\uC774\uBCA4\uD2B8"
                                  },
                                  {
                                  "SCHEDULE_TYPE_DAILY", "\uB9E4\uC77C"
                                  },
                                  {
                                  "SCHEDULE_TYPE_WEEKLY", "\uB9E4\uC8FC"
                                  },
                                  {
                                  "SCHEDULE_TYPE_MONHTLY", "\uB9E4\uC6D4"
                                  },
                                  {
                                  "SCHEDULE_TYPE_YEARLY", "\uB9E4\uB144"
                                  },
                                  {
                                  "SCHEDULE_TYPE_RUN_IMMEDIATELY", "\uC988\uC2DC \uC2E4\uD589"
                                  },
                                  {
                                  "SCHEDULE_TYPE_RELATIVE", "\uC0C1\uB300\uC801"
                                  },
                                  {
                                  "SCHEDULE_TYPE_TIME", "\uC2DC\uAC04"
                                  },
                                  {
                                  "SCHEDULE_TYPE_INTERVAL", "\uAC04\uACA9"
                                  },
                                  {
                                  "SCHEDULE_TYPE_DEFAULT_PACKAGE_SCHEDULE", "\uD328\uD0A4\uC9C0 \uC77C\uC815"
                                  },
                                  {
                                  "SCHEDULE_TYPE_NONE", "\uC5C6\uC74C"
                                  },
                                  {
                                  "LABEL_SELECT_DAY", "\uC815\uCC45 \uC2E4\uD589 \uAE30\uAC04 \uC120\uD0DD:"
                                  },
                                  {
                                  "LABEL_SUN", "\uC77C"
                                  },
                                  {
                                  "LABEL_MON", "\uC6D4"
                                  },
                                  {
                                  "LABEL_TUE", "\uD654"
                                  },
                                  {
                                  "LABEL_WED", "\uC218"
                                  },
                                  {
                                  "LABEL_THU", "\uBAA9"
                                  },
                                  {
                                  "LABEL_FRI", "\uAE08"
                                  },
                                  {
                                  "LABEL_SAT", "\uD1A0"
                                  },
                                  {
                                  "LABEL_START_POLICY", "\uC815\uCC45 \uC2DC\uC791 \uC2DC\uAC04\uB300:"
                                  },
                                  {
                                  "LABEL_START_TIME", "\uC2DC\uC791 \uC2DC\uAC04:"
                                  },
                                  {
                                  "LABEL_DURATION", "\uAE30\uAC04:"
                                  },
                                  {
                                  "LABEL_RANDOM_DISPATCH", "\uC2DC\uAC04\uB300 \uAE30\uAC04 \uB3D9\uC548 \uC784\uC758\uB85C \uC815\uCC45 \uB514\uC2A4\uD328\uCE58"
                                  },
                                  {
                                  "LABEL_REPEAT_ACTION", "\uC791\uC5C5 \uBC18\uBCF5(\uAC04\uACA9):"
                                  },
                                  {
                                  "LABEL_DAYS", "\uC77C"
                                  },
                                  {
                                  "LABEL_HOURS", "\uC2DC\uAC04"
                                  },
                                  {
                                  "LABEL_MINUTES", "\uBD84"
                                  },
                                  {
                                  "LABEL_SECONDS", "\uCD08"
                                  },
                                  {
                                  "LABEL_DAY", "\uC77C"
                                  },
                                  {
                                  "LABEL_SELECT_DAY_OF_YEAR", "\uC815\uCC45 \uC2E4\uD589 \uB0A0\uC9DC \uC120\uD0DD:"
                                  },
                                  {
                                  "LABEL_DATE", "\uB0A0\uC9DC:"
                                  },
                                  {
                                  "LABEL_SELECT_A_DAY", "\uC815\uCC45 \uC2E4\uD589\uC77C \uC120\uD0DD"
                                  },
                                  {
                                  "LABEL_DAY_OF_THE_MONTH", "\uB9E4\uC6D4"
                                  },
                                  {
                                  "LABEL_OF_THE_MONTH", "\uC77C"
                                  },
                                  {
                                  "LABEL_LAST_DAY_OF_THE_MONTH", "\uC6D4\uB9D0"
                                  },
                                  {
                                  "LABEL_RUN_WHEN_EVENT", "\uB2E4\uC74C\uC758 \uC774\uBCA4\uD2B8 \uBC1C\uC0DD\uC2DC \uC774 \uC815\uCC45 \uC2E4\uD589:"
                                  },
                                  {
                                  "LABEL_DESCRIPTON_TITLE", "\uC124\uBA85"
                                  },
                                  {
                                  "LABEL_RELATIVE_TIME_TO_RUN", "\uB3D9\uC791\uC744 \uC2E4\uD589\uD560 \uC0C1\uB300\uC801 \uC2DC\uAC04:"
                                  },
                                  {
                                  "LABEL_SELECT_A_TIME_TO_RUN", "\uC774 \uC815\uCC45\uC744 \uC2E4\uD589\uD560 \uC2DC\uAC04\uC744 \uC120\uD0DD\uD569\uB2C8\uB2E4."
                                  },
                                  {
                                  "LABEL_POLICY_SCHEDULE_TYPE", "\uC815\uCC45 \uC2A4\uCF00\uC904 \uC720\uD615:"
                                  },
                                  {
                                  "ADVANCED_SETTING_BUTTON_LABEL", "\uACE0\uAE09 \uC124\uC815(&V)..."
                                  },
                                  {
                                  "EVENT_USER_LOGIN", "\uC0AC\uC6A9\uC790 \uB85C\uADF8\uC778"
                                  },
                                  {
                                  "EVENT_SCREEN_SAVER", "\uD654\uBA74 \uBCF4\uD638\uAE30 \uD65C\uC131\uD654 \uC0C1\uD0DC"
                                  },
                                  {
                                  "EVENT_SYSTEM_SHUTDOWN", "\uC2DC\uC2A4\uD15C \uC885\uB8CC"
                                  },
                                  {
                                  "START_TIME_TITLE", "\uC2DC\uC791 \uC2DC\uAC04"
                                  },
                                  {
                                  "DURATION_TITLE", "\uAE30\uAC04"
                                  },
                                  {
                                  "TIME_COLON", ":"
                                  },
                                  {
                                  "IDS_SCHED_EVENT_SERVICE_STARTUP", "\uC2A4\uCF00\uC904\uB7EC \uC11C\uBE44\uC2A4 \uC2DC\uC791"
                                  },
                                  {
                                  "IDS_SCHED_EVENT_USER_LOGIN", "\uC0AC\uC6A9\uC790 \uB85C\uADF8\uC778"
                                  },
                                  {
                                  "IDS_SCHED_EVENT_DESKTOP_ACTIVE", "\uC0AC\uC6A9\uC790 \uBC14\uD0D5 \uD654\uBA74 \uD65C\uC131(WinNT-2000\uB9CC \uD574\uB2F9)"
                                  },
                                  {
                                  "IDS_SCHED_EVENT_WS_LOCKED", "\uC6CC\uD06C\uC2A4\uD14C\uC774\uC158 \uC7A0\uAE40(WinNT-2000\uB9CC \uD574\uB2F9)"
                                  },
                                  {
                                  "IDS_SCHED_EVENT_WS_UNLOCKED", "\uC6CC\uD06C\uC2A4\uD14C\uC774\uC158 \uC7A0\uAE30\uC9C0 \uC54A\uC74C(WinNT-2000\uB9CC \uD574\uB2F9)"
                                  },
                                  {
                                  "IDS_SCHED_EVENT_SCREEN_SAVER", "\uD654\uBA74 \uBCF4\uD638\uAE30 \uD65C\uC131"
                                  },
                                  {
                                  "IDS_SCHED_EVENT_USER_LOGOUT", "\uC0AC\uC6A9\uC790 \uB85C\uADF8\uC544\uC6C3"
                                  },
                                  {
                                  "IDS_SCHED_EVENT_SYSTEM_SHUTDOWN", "\uC2DC\uC2A4\uD15C \uC885\uB8CC"
                                  },
                                  {
                                  "IDS_DESC_EVENT_SERVICE_STARTUP", "\uC2A4\uCF00\uC904\uB7EC\uAC00 \uC2DC\uC791\uB420 \uB54C \uB3D9\uC791\uC744 \uC2E4\uD589\uD569\uB2C8\uB2E4."
                                  },
                                  {
                                  "IDS_DESC_EVENT_USER_LOGIN", "\uC0AC\uC6A9\uC790\uAC00 \uB85C\uADF8\uC778\uD55C \uD6C4\uBD80\uD130 \uB85C\uADF8\uC778 \uC2A4\uD06C\uB9BD\uD2B8\uAC00 \uC2E4\uD589\uB418\uAE30 \uC804 \uC0AC\uC774\uC5D0 \uB3D9\uC791\uC744 \uC2E4\uD589\uD569\uB2C8\uB2E4."
                                  },
                                  {
                                  "IDS_DESC_EVENT_DESKTOP_ACTIVE", "\uB85C\uADF8\uC778 \uC2A4\uD06C\uB9BD\uD2B8\uB97C \uC644\uB8CC\uD55C \uD6C4 \uC791\uC5C5\uC744 \uC2E4\uD589\uD569\uB2C8\uB2E4. WinNT-2000 \uD50C\uB7AB\uD3FC\uC5D0\uC11C\uB9CC \uC2E4\uD589\uB429\uB2C8\uB2E4. "
                                  },
                                  {
                                  "IDS_DESC_EVENT_WS_LOCKED", "\uC6CC\uD06C\uC2A4\uD14C\uC774\uC158\uC774 \uC7A0\uAE38 \uB54C \uC791\uC5C5\uC744 \uC2E4\uD589\uD569\uB2C8\uB2E4. WinNT-2000 \uD50C\uB7AB\uD3FC\uC5D0\uC11C\uB9CC \uC2E4\uD589\uB429\uB2C8\uB2E4. "
                                  },
                                  {
                                  "IDS_DESC_EVENT_WS_UNLOCKED", "\uC6CC\uD06C\uC2A4\uD14C\uC774\uC158\uC758 \uC7A0\uAE08\uC774 \uD574\uC81C\uB420 \uB54C \uC791\uC5C5\uC744 \uC2E4\uD589\uD569\uB2C8\uB2E4. WinNT-2000 \uD50C\uB7AB\uD3FC\uC5D0\uC11C\uB9CC \uC2E4\uD589\uB429\uB2C8\uB2E4. "
                                  },
                                  {
                                  "IDS_DESC_EVENT_SCREEN_SAVER", "\uD654\uBA74 \uBCF4\uD638\uAE30\uAC00 \uD65C\uC131\uD654\uB418\uBA74 \uB3D9\uC791\uC744 \uC2E4\uD589\uD569\uB2C8\uB2E4."
                                  },
                                  {
                                  "IDS_DESC_EVENT_USER_LOGOUT", "\uC0AC\uC6A9\uC790\uAC00 \uB85C\uADF8\uC544\uC6C3\uB418\uAE30 \uC804 \uB3D9\uC791\uC744 \uC2E4\uD589\uD569\uB2C8\uB2E4."
                                  },
                                  {
                                  "IDS_DESC_EVENT_SYSTEM_SHUTDOWN", "\uB2E4\uB978 \uBAA8\uB4E0 \uC751\uC6A9 \uD504\uB85C\uADF8\uB7A8\uC744 \uB2EB\uC740 \uD6C4\uBD80\uD130 \uC2DC\uC2A4\uD15C\uC774 \uC885\uB8CC\uB418\uAE30 \uC804 \uC0AC\uC774\uC5D0 \uB3D9\uC791\uC744 \uC2E4\uD589\uD569\uB2C8\uB2E4."
                                  },
                                  {
                                  "IDS_SCHED_EVENT_SERVICE_STARTUP", "\uC2DC\uC2A4\uD15C \uC2DC\uC791"
                                  },
                                  {
                                  "IDS_SCHED_EVENT_SYSTEM_UNKNOWN", "\uC54C \uC218 \uC5C6\uB294 \uC774\uBCA4\uD2B8"
                                  },
                                  {
                                  "IDS_DESC_EVENT_SYSTEM_SHUTDOWN", "\uC2DC\uC2A4\uD15C\uC744 \uC885\uB8CC\uD558\uAE30 \uC804\uC5D0 \uB3D9\uC791\uC744 \uC2E4\uD589\uD569\uB2C8\uB2E4."
                                  },
                                  {
                                  "IDS_DESC_EVENT_SERVICE_STARTUP", "\uC2DC\uC2A4\uD15C\uC774 \uC2DC\uC791\uB420 \uB54C \uB3D9\uC791\uC744 \uC2E4\uD589\uD569\uB2C8\uB2E4."
                                  },
                                  {
                                  "RUN_EVENT_COLON_STRING", "\uC774\uBCA4\uD2B8 \uC2E4\uD589:"
                                  },
                                  {
                                  "RUN_DAILY_COLON_STRING", "\uB9E4\uC77C \uC2E4\uD589:"
                                  },
                                  {
                                  "RUN_WEEKLY_COLON_STRING", "\uB9E4\uC8FC \uC2E4\uD589:"
                                  },
                                  {
                                  "RUN_MONTHLY_COLON_STRING", "\uB9E4\uB2EC \uC2E4\uD589:"
                                  },
                                  {
                                  "RUN_YEARLY_COLON_STRING", "\uB9E4\uB144 \uC2E4\uD589:"
                                  },
                                  {
                                  "RUN_IMMEDIATELY_COLON_STRING", "\uC988\uC2DC \uC2E4\uD589:"
                                  },
                                  {
                                  "RUN_RELATIVE_COLON_STRING", "\uC0C1\uB300\uC801 \uC2E4\uD589:"
                                  },
                                  {
                                  "RUN_TIME_COLON_STRING", "\uC2E4\uD589 \uC2DC\uAC04:"
                                  },
                                  {
                                  "RUN_INTERVAL_COLON_STRING", "\uC2E4\uD589 \uAC04\uACA9:"
                                  },
                                  {
                                  "RUN_NONE_COLON_STRING", "\uC2E4\uD589 \uC5C6\uC74C:"
                                  },
                                  {
                                  "SUN_STRING", "\uC77C"
                                  },
                                  {
                                  "MON_STRING", "\uC6D4"
                                  },
                                  {
                                  "TUE_STRING", "\uD654"
                                  },
                                  {
                                  "WES_STRING", "\uC218"
                                  },
                                  {
                                  "THU_STRING", "\uBAA9"
                                  },
                                  {
                                  "FRI_STRING", "\uAE08"
                                  },
                                  {
                                  "SAT_STRING", "\uD1A0"
                                  },
                                  {
                                  "SUN_FULL_STRING", "\uC77C\uC694\uC77C"
                                  },
                                  {
                                  "MON_FULL_STRING", "\uC6D4\uC694\uC77C"
                                  },
                                  {
                                  "TUE_FULL_STRING", "\uD654\uC694\uC77C"
                                  },
                                  {
                                  "WES_FULL_STRING", "\uC218\uC694\uC77C"
                                  },
                                  {
                                  "THU_FULL_STRING", "\uBAA9\uC694\uC77C"
                                  },
                                  {
                                  "FRI_FULL_STRING", "\uAE08\uC694\uC77C"
                                  },
                                  {
                                  "SAT_FULL_STRING", "\uD1A0\uC694\uC77C"
                                  },
                                  {
                                  "START_AT", "\uC2DC\uC791 \uC2DC\uAC04"
                                  },
                                  {
                                  "SPACE", " "
                                  },
                                  {
                                  "DURATION_STRING", "\uAE30\uAC04"
                                  },
                                  {
                                  "PEROID", ", "
                                  },
                                  {
                                  "REPEAT_EVERY", "\uBC18\uBCF5 \uAC04\uACA9"
                                  },
                                  {
                                  "ZERO", "0"
                                  },
                                  {
                                  "JAN", "1\uC6D4"
                                  },
                                  {
                                  "FEB", "2\uC6D4"
                                  },
                                  {
                                  "MAR", "3\uC6D4"
                                  },
                                  {
                                  "APR", "4\uC6D4"
                                  },
                                  {
                                  "MAY", "5\uC6D4"
                                  },
                                  {
                                  "JUN", "6\uC6D4"
                                  },
                                  {
                                  "JUL", "7\uC6D4"
                                  },
                                  {
                                  "AUG", "8\uC6D4"
                                  },
                                  {
                                  "SEP", "9\uC6D4"
                                  },
                                  {
                                  "OCT", "10\uC6D4"
                                  },
                                  {
                                  "NOV", "11\uC6D4"
                                  },
                                  {
                                  "DEC", "12\uC6D4"
                                  },
                                  {
                                  "DIALOG_FONT", new Font("\uB300\uD654", Font.BOLD, 12)
                                  },
                                  {
                                  "ADVANCED_SCHEDULE_DIALOG_TITLE", "\uACE0\uAE09 \uC77C\uC815"
                                  },
                                  {
                                  "POLICY_NOT_ENABLED", "\uC815\uCC45\uC744 \uC0AC\uC6A9\uD558\uC9C0 \uC54A\uC2B5\uB2C8\uB2E4."
                                  },
                                  {
                                  "DEFAULT_SCHEDULE", "\uAE30\uBCF8 \uC77C\uC815"
                                  },
                                  {
                                  "NO_DAYS_SELECTED", "\uB0A0\uC9DC\uB97C \uC120\uD0DD\uD558\uC9C0 \uC54A\uC558\uC2B5\uB2C8\uB2E4."
                                  },
                                  {
                                  "RUN_ONCE", "\uD55C \uBC88 \uC2E4\uD589"
                                  }
                              };

    /**
     * getContents
     * @return contents the key/value pairs of this bundle
     */
    public Object [][] getContents()
    {
        // Returns the static array itself, not a copy, so every call yields the same rows.
        // ListResourceBundle calls this when it first builds its lookup table and copies the pairs
        // into its own map at that point. The array must therefore hold all entries by then, and
        // its rows must not be changed by other code.
        return contents;
    }

}
