/*
 * Supplies Traditional Chinese text for a scheduling panel as a ListResourceBundle: one static
 * table of key/value pairs that the standard ResourceBundle machinery reads through getContents.
 * Each row pairs a String key with a display value. Most values are labels, day and month names,
 * event names with descriptions, or summary fragments, and one value is a Font for dialogs.
 * ResourceBundle.getBundle picks this class when the family is requested for the zh_TW locale, and
 * any key missing here is looked up in the parent bundle instead. The table is built once when the
 * class initializes, and nothing here writes to it afterward.
 */
package com.novell.application.zenworks.nal.common.services.scheduler.ui;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * The class name must stay exactly as it is, because ResourceBundle finds locale variants by
 * adding the locale suffix to the base family name; renaming it would leave these strings unused
 * and fall back to the parent bundle.
 */
public class SchedulePanelResourceBundle_zh_TW extends ListResourceBundle {

    /**
     * Returns the shared static array itself, not a copy. ListResourceBundle reads it when it
     * first builds its key lookup and caches that lookup, so later changes to the returned array
     * would not reach getString.
     */
    public Object[][] getContents() {
        return contents;
    }

    /**
     * Each row must hold exactly two items, a non-null String key and then a non-null value, or
     * building the lookup fails. The trailing comma inside the CANCEL and CLOSE rows is legal Java
     * and still gives two-item rows. Rows go into a map in order, so a key listed twice keeps its
     * later value: IDS_SCHED_EVENT_SERVICE_STARTUP resolves to the second text, and so do
     * IDS_DESC_EVENT_SYSTEM_SHUTDOWN and IDS_DESC_EVENT_SERVICE_STARTUP. DIALOG_FONT holds a Font,
     * so callers must fetch it with getObject and cast it, because getString on it throws
     * ClassCastException.
     */
    private static final Object[][] contents = {
        { "ADD", "新增" },
        { "DELETE" , "刪除" },
        { "ERROR" , "錯誤" },
        { "WARNING" , "警告" },
        { "INFORMATION" , "資訊" },
        { "CANCEL", "取消", },
        { "CLOSE", "關閉", },
        { "HELP", "說明" },
        { "OK", "確定" },
        { "APPLY", "套用" },
        { "MODIFY", "修改" },
        { "SCHEDULE_TYPE_EVENT" , "事件" },
        { "SCHEDULE_TYPE_DAILY" , "每日" },
        { "SCHEDULE_TYPE_WEEKLY" , "每週" },
        { "SCHEDULE_TYPE_MONHTLY" , "每月" },
        { "SCHEDULE_TYPE_YEARLY" , "每年" },
        { "SCHEDULE_TYPE_RUN_IMMEDIATELY" , "立即執行" },
        { "SCHEDULE_TYPE_RELATIVE" , "相對" },
        { "SCHEDULE_TYPE_TIME" , "時間" },
        { "SCHEDULE_TYPE_INTERVAL" , "間隔" },
        { "SCHEDULE_TYPE_DEFAULT_PACKAGE" , "套件規劃表" },
        { "SCHEDULE_TYPE_NONE" , "無" },
        { "SCHEDULE_TYPE_NEVER" , "從未" },
        { "SCHEDULE_TYPE_ALWAYS" , "一直" },
        { "CHEDULE_TYPE_SPECIFIED_DAYS" , "指定的日期" },
        { "SCHEDULE_TYPE_DAY_RANGE" , "日數範圍" },
        { "LABEL_SELECT_DAY" , "選擇規劃表將啟用的天數：" },
        { "LABEL_SUN" , "日" },
        { "LABEL_MON" , "一" },
        { "LABEL_TUE" , "二" },
        { "LABEL_WED" , "三" },
        { "LABEL_THU" , "週四" },
        { "LABEL_FRI" , "五" },
        { "LABEL_SAT" , "六" },
        { "LABEL_START_POLICY" , "規劃表將啟用的時間介於：" },
        { "LABEL_START_TIME" , "開始時間：" },
        { "LABEL_DURATION" , "持續時間：" },
        { "LABEL_END_TIME_DURATION" , "結束時間：" },
        { "LABEL_RANDOM_DISPATCH" , "在時間期間內任意配送" },
        { "LABEL_REPEAT_ACTION" , "重覆動作的間隔：" },
        { "LABEL_DAYS" , "日" },
        { "LABEL_HOURS" , "小時" },
        { "LABEL_MINUTES" , "分鐘" },
        { "LABEL_SECONDS" , "秒鐘" },
        { "LABEL_DAY" , "日" },
        { "LABEL_SELECT_DAY_OF_YEAR" , "選擇要啟用規劃表的每年日期" },
        { "LABEL_DATE" , "日期：" },
        { "LABEL_SELECT_A_DAY" , "選擇要啟用規劃表的每月日期" },
        { "LABEL_DAY_OF_THE_MONTH" , "日" },
        { "LABEL_OF_THE_MONTH" , "號" },
        { "LABEL_LAST_DAY_OF_THE_MONTH" , "月份的最後一天" },
        { "LABEL_RUN_WHEN_EVENT" , "下列事件發生時將啟用此規劃表：" },
        { "LABEL_DESCRIPTON_TITLE" , "描述" },
        { "LABEL_RELATIVE_TIME_TO_RUN" , "執行動作的相對時間：" },
        { "LABEL_SELECT_A_TIME_TO_RUN" , "選擇啟用此規劃表的時間：" },
        { "LABEL_ALWAYS_DUE" , "規劃表一直截止" },
        { "LABEL_NEVER_DUE" , "規劃表從不截止" },
        { "LABEL_NO_SCHEDULE" , "無規劃表" },
        { "LABEL_SET_SCHEDULE_IN" , "設定規劃表於：" },
        { "LABEL_DATE_RANGE" , "日期範圍" },
        { "LABEL_TIME_SELECTED_DATES" , "選定日期的時間" },
        { "LABEL_END_TIME" , "結束時間" },
        { "LABEL_SPREAD" , "開始後的持續時間" },
        { "LABEL_SELECT_DATE" , "選擇日期" },
        { "ID_StartDate" , "開始日期" },
        { "ID_EndDate" , "結束日期" },
        { "ID_TimeSelectedRange" , "所選範圍的時間：" },
        { "ID_S_preadStartTime" , "開始後的持續時間(分鐘) (&P)" },
        { "ID__UseSchedInGmtAllClients" , "所有的用戶端都使用 GMT 內的規劃表(&U)" },
        { "ID_ScheduleRunImmediate" , "Schedule will run immediately" },
        { "LABEL_POLICY_SCHEDULE_TYPE" , "規劃表類型：" },
        { "ADVANCED_SETTING_BUTTON_LABEL" , "進階設定(&V)..." },
        { "EVENT_USER_LOGIN" , "使用者登入" },
        { "EVENT_SCREEN_SAVER" , "螢幕保護程式使用中" },
        { "EVENT_SYSTEM_SHUTDOWN" , "系統關閉" },
        { "START_TIME_TITLE" , "開始時間" },
        { "DURATION_TITLE" , "持續時間" },
        { "END_TIME_TITLE" , "結束時間" },
        { "TIME_COLON" , ":" },
        { "IDS_SCHED_EVENT_SERVICE_STARTUP" , "規劃程式服務啟動" },
        { "IDS_SCHED_EVENT_USER_LOGIN" , "使用者登入" },
        { "IDS_SCHED_EVENT_DESKTOP_ACTIVE" , "已啟動使用者桌面" },
        { "IDS_SCHED_EVENT_WS_LOCKED" , "工作站遭鎖定" },
        { "IDS_SCHED_EVENT_WS_UNLOCKED" , "解除工作站鎖定" },
        { "IDS_SCHED_EVENT_SCREEN_SAVER" , "啟用螢幕保護裝置" },
        { "IDS_SCHED_EVENT_USER_LOGOUT" , "使用者登出" },
        { "IDS_SCHED_EVENT_SYSTEM_SHUTDOWN" , "系統關閉" },
        { "IDS_DESC_EVENT_SERVICE_STARTUP" , "當規劃表開始時，即執行此動作。" },
        { "IDS_DESC_EVENT_USER_LOGIN" , "在使用者登入之後，但在登入程序檔執行前，執行此動作。" },
        { "IDS_DESC_EVENT_DESKTOP_ACTIVE" , "在登入程序檔執行之後，執行此動作。" },
        { "IDS_DESC_EVENT_WS_LOCKED" , "在工作站鎖定之時，執行此動作。" },
        { "IDS_DESC_EVENT_WS_UNLOCKED" , "在工作站解除鎖定之時，執行此動作。" },
        { "IDS_DESC_EVENT_SCREEN_SAVER" , "在螢幕保護程式執行之時，執行此動作。" },
        { "IDS_DESC_EVENT_USER_LOGOUT" , "在使用者登出之前，執行動作。" },
        { "IDS_DESC_EVENT_SYSTEM_SHUTDOWN" , "在關閉所有應用程式之後，但在系統關閉之前，執行動作。" },
        { "IDS_SCHED_EVENT_SERVICE_STARTUP" , "系統啟動" },
        { "IDS_DESC_EVENT_SYSTEM_SHUTDOWN" , "在系統關閉之前執行此動作。" },
        { "IDS_DESC_EVENT_SERVICE_STARTUP" , "在系統啟動時執行此動作。" },
        { "IDS_SCHED_CUSTOM_EVENT" , "自定事件" },
        { "IDS_SCHED_CUSTOM_EVENT_ID" , "自定事件 ID" },
        { "IDS_DESC_CUSTOM_EVENT_ID" , "使用者定義事件 ID" },
        { "EVENT_ID_LABEL" , "事件 ID：" },
        { "RUN_EVENT_COLON_STRING" , "執行事件：" },
        { "RUN_DAILY_COLON_STRING" , "每日執行：" },
        { "RUN_WEEKLY_COLON_STRING" , "每週執行：" },
        { "RUN_MONTHLY_COLON_STRING" , "每月執行：" },
        { "RUN_YEARLY_COLON_STRING" , "每年執行：" },
        { "RUN_IMMEDIATELY_COLON_STRING" , "立即執行：" },
        { "RUN_RELATIVE_COLON_STRING" , "執行相對：" },
        { "RUN_TIME_COLON_STRING" , "執行時間：" },
        { "RUN_INTERVAL_COLON_STRING" , "執行間隔：" },
        { "RUN_NONE_COLON_STRING" , "不執行：" },
        { "SUN_STRING" , "日" },
        { "MON_STRING" , "M" },
        { "TUE_STRING" , "二" },
        { "WES_STRING" , "W" },
        { "THU_STRING" , "四" },
        { "FRI_STRING" , "F" },
        { "SAT_STRING" , "六" },
        { "SUN_FULL_STRING" , "星期日" },
        { "MON_FULL_STRING" , "星期一" },
        { "TUE_FULL_STRING" , "星期二" },
        { "WES_FULL_STRING" , "星期三" },
        { "THU_FULL_STRING" , "星期四" },
        { "FRI_FULL_STRING" , "星期五" },
        { "SAT_FULL_STRING" , "星期六" },
        { "START_AT" , "開始於：" },
        { "SPACE" , " " },
        { "DURATION_STRING" , "持續時間" },
        { "PEROID" , ", " },
        { "REPEAT_EVERY" , "重複動作時間" },
        { "ZERO" , "0" },
        { "JAN" , "一月" },
        { "FEB" , "二月" },
        { "MAR" , "三月" },
        { "APR" , "四月" },
        { "MAY" , "五月" },
        { "JUN" , "六月" },
        { "JUL" , "七月" },
        { "AUG" , "八月" },
        { "SEP" , "九月" },
        { "OCT" , "十月" },
        { "NOV" , "十一月" },
        { "DEC" , "十二月" },
        { "DIALOG_FONT" , new Font( "對話方塊", Font.BOLD, 12 ) },
        { "ADVANCED_SCHEDULE_DIALOG_TITLE" , "進階規劃" },
        { "POLICY_NOT_ENABLED" , "規劃表未啟用" },
        { "DEFAULT_SCHEDULE" , "預設的規劃表" },
        { "NO_DAYS_SELECTED" , "未選擇日期。" },
        { "RUN_ONCE" , "執行一次" }

     // END OF MATERIAL TO LOCALIZE
   };
}
