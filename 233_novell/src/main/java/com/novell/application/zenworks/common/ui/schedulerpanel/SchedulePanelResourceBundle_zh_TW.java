/*
 * Supplies Traditional Chinese display text for a schedule-editing panel as a key-to-value table
 * that java.util.ResourceBundle looks up by exact key. The table covers button captions, dialog
 * titles, schedule type names, event names and descriptions, day and month names, and the
 * punctuation pieces used to build schedule summaries. One entry is an AWT Font rather than text.
 * Nothing here keeps mutable state; the bundle machinery calls getContents and indexes the pairs
 * itself.
 */
package com.novell.application.zenworks.common.ui.schedulerpanel;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * Through the _zh_TW suffix, ResourceBundle.getBundle picks this class for the Chinese (Taiwan)
 * locale under its family's base name. Keys missing here are then looked up in the parent bundles
 * of that family.
 */
public class SchedulePanelResourceBundle_zh_TW extends ListResourceBundle
{
  /**
   * ListResourceBundle calls this once, on first lookup, and loads the pairs into a map in array
   * order. When the same key appears more than once, the later pair replaces the earlier one. For
   * example, IDS_SCHED_EVENT_SERVICE_STARTUP resolves to its second value, "系統啟動".
   */
  public Object[][] getContents()
  {
    // Returns the shared static array itself and makes no copy, so the same instance is handed out
    // on every call.
    return contents;
  }

  /**
   * Each row is a two-element {key, value} pair, and keys must be requested with exactly the
   * spelling written here. Every value is a String except DIALOG_FONT, which must be fetched with
   * getObject, since getString on it throws ClassCastException. That Font is built once, when the
   * class is initialized, and its single instance is shared by every caller.
   */
  private static final Object[][] contents = {
    // BUTTON.
        { "ADD", "新增" },
        { "DELETE", "刪除" },

        // MESSAGE BOX TITLE
        { "ERROR", "錯誤" },
        { "WARNING", "警告" },
        { "INFORMATION", "資訊" },

        // BUTTON STRINGS
        { "CANCEL", "取消" },
        { "CLOSE", "關閉" },
        { "HELP", "說明" },
        { "OK", "確定" },
        { "APPLY", "套用" },

        // Schedule TYPE
        { "SCHEDULE_TYPE_EVENT", "事件" }, { "SCHEDULE_TYPE_DAILY", "每日" },
        { "SCHEDULE_TYPE_WEEKLY", "每週" }, { "SCHEDULE_TYPE_MONHTLY", "每月" },
        { "SCHEDULE_TYPE_YEARLY", "每年" },
        { "SCHEDULE_TYPE_RUN_IMMEDIATELY", "立即執行" },
        { "SCHEDULE_TYPE_RELATIVE", "相對" }, { "SCHEDULE_TYPE_TIME", "時間" },
        { "SCHEDULE_TYPE_INTERVAL", "間隔" },
        { "SCHEDULE_TYPE_DEFAULT_PACKAGE_SCHEDULE", "套件規劃表" },
        { "SCHEDULE_TYPE_NONE", "無"},
        { "LABEL_SELECT_DAY", "選擇要規則執行的日期：" },
        { "LABEL_SUN", "週日" }, { "LABEL_MON", "週一" }, { "LABEL_TUE", "週二" },
        { "LABEL_WED", "週三" }, { "LABEL_THU", "週四" }, { "LABEL_FRI", "週五" },
        { "LABEL_SAT", "週六" }, { "LABEL_START_POLICY", "執行規則的時間：" },
        { "LABEL_START_TIME", "開始時間：" }, { "LABEL_DURATION", "持續時間：" },
        { "LABEL_RANDOM_DISPATCH", "在時間期限內隨意配送規則" },
        { "LABEL_REPEAT_ACTION", "重覆動作的間隔：" }, { "LABEL_DAYS", "天" },
        { "LABEL_HOURS", "小時" }, { "LABEL_MINUTES", "分鐘" },
        { "LABEL_SECONDS", "秒鐘" }, { "LABEL_DAY", "天" },
        { "LABEL_SELECT_DAY_OF_YEAR", "選擇每年要執行規則的日期：" },
        { "LABEL_DATE", "日期：" },
        { "LABEL_SELECT_A_DAY", "選擇每月要執行規則的日期：" },
        { "LABEL_DAY_OF_THE_MONTH", "日" }, { "LABEL_OF_THE_MONTH", "號" },
        { "LABEL_LAST_DAY_OF_THE_MONTH", "月份的最後一天" },
        { "LABEL_RUN_WHEN_EVENT", "當下列事件發生時，執行此規則(&R)：" },
        { "LABEL_DESCRIPTON_TITLE", "描述" },
        { "LABEL_RELATIVE_TIME_TO_RUN", "執行動作的相對時間：" },
        { "LABEL_SELECT_A_TIME_TO_RUN", "請選擇執行此規則的時間：" },
        { "LABEL_POLICY_SCHEDULE_TYPE", "規則規劃類型：" },
        { "ADVANCED_SETTING_BUTTON_LABEL", "進階設定(&V)..." },

        { "EVENT_USER_LOGIN", "使用者登入"},
        { "EVENT_SCREEN_SAVER", "螢幕保護程式已啟用"},
        { "EVENT_SYSTEM_SHUTDOWN", "系統關閉"},

        { "START_TIME_TITLE", "開始時間"},
        { "DURATION_TITLE", "持續時間" },
        { "TIME_COLON",":"},

        { "IDS_SCHED_EVENT_SERVICE_STARTUP","規劃程式服務啟動"},
        { "IDS_SCHED_EVENT_USER_LOGIN","使用者登入" },
        { "IDS_SCHED_EVENT_DESKTOP_ACTIVE","啟用使用者桌面 (只適用於 WinNT-2000)"},
        { "IDS_SCHED_EVENT_WS_LOCKED","工作站已經鎖定 (只適用於 WinNT-2000)" },
        { "IDS_SCHED_EVENT_WS_UNLOCKED","工作站已經解除鎖定 (只適用於 WinNT-2000)" },
        { "IDS_SCHED_EVENT_SCREEN_SAVER","啟用螢幕保護裝置" },
        { "IDS_SCHED_EVENT_USER_LOGOUT","使用者登出" },
        { "IDS_SCHED_EVENT_SYSTEM_SHUTDOWN","系統關閉" },
        { "IDS_DESC_EVENT_SERVICE_STARTUP","當規劃表開始時，即執行此動作。" },
        { "IDS_DESC_EVENT_USER_LOGIN","在使用者登入之後，但在登入程序檔執行前，執行此動作。" },
        { "IDS_DESC_EVENT_DESKTOP_ACTIVE","在登入程序檔完成後執行動作。只可以執行於 WinNT-2000 平台上。" },
        { "IDS_DESC_EVENT_WS_LOCKED","在鎖定工作站後執行動作。只可以執行於 WinNT-2000 平台上。" },
        { "IDS_DESC_EVENT_WS_UNLOCKED","在解除鎖定工作站後執行動作。只可以執行於 WinNT-2000 平台上。" },
        { "IDS_DESC_EVENT_SCREEN_SAVER","在螢幕保護程式執行之時，執行此動作。" },
        { "IDS_DESC_EVENT_USER_LOGOUT","在使用者登出之前，執行動作。" },
        { "IDS_DESC_EVENT_SYSTEM_SHUTDOWN","在關閉所有應用程式之後，但在系統關閉之前，執行動作。" },
        { "IDS_SCHED_EVENT_SERVICE_STARTUP","系統啟動" },
        { "IDS_SCHED_EVENT_SYSTEM_UNKNOWN","未知的事件" } ,
        { "IDS_DESC_EVENT_SYSTEM_SHUTDOWN","在系統關閉之前執行此動作。" },
        { "IDS_DESC_EVENT_SERVICE_STARTUP","在系統啟動時執行此動作。"},

        { "RUN_EVENT_COLON_STRING","執行事件：" },
        { "RUN_DAILY_COLON_STRING", "每日執行：" },
        { "RUN_WEEKLY_COLON_STRING", "每週執行：" },
        { "RUN_MONTHLY_COLON_STRING", "每月執行：" },
        { "RUN_YEARLY_COLON_STRING", "每年執行：" },
        { "RUN_IMMEDIATELY_COLON_STRING", "立即執行：" },
        { "RUN_RELATIVE_COLON_STRING", "執行相對：" },
        { "RUN_TIME_COLON_STRING", "執行時間：" },
        { "RUN_INTERVAL_COLON_STRING", "執行間隔：" },
        { "RUN_NONE_COLON_STRING","不執行："},
        { "SUN_STRING", "日" },
        { "MON_STRING","M"},
        { "TUE_STRING","二"},
        { "WES_STRING","W"},
        { "THU_STRING","四"},
        { "FRI_STRING","F"},
        { "SAT_STRING","六"},
        { "SUN_FULL_STRING", "星期日" },
        { "MON_FULL_STRING", "星期一" },
        { "TUE_FULL_STRING", "星期二" },
        { "WES_FULL_STRING", "星期三" },
        { "THU_FULL_STRING", "星期四" },
        { "FRI_FULL_STRING", "星期五" },
        { "SAT_FULL_STRING", "星期六" },
        { "START_AT","開始於："},
        { "SPACE"," "},
        { "DURATION_STRING","持續時間"},
        { "PEROID",", "},
        { "REPEAT_EVERY","重複動作時間"},
        { "ZERO","0"},
        { "JAN", "一月"} , { "FEB", "二月" }, { "MAR", "三月" }, { "APR", "四月" }, { "MAY", "五月" },{ "JUN", "六月" },
        { "JUL", "七月" }, { "AUG", "八月" }, { "SEP", "九月" }, { "OCT", "十月" }, { "NOV", "十一月" }, { "DEC", "十二月" },
        { "DIALOG_FONT", new Font("對話方塊", Font.BOLD, 12 ) },
        { "ADVANCED_SCHEDULE_DIALOG_TITLE" , "進階規劃"},
        { "POLICY_NOT_ENABLED", "規則未開啟" },
        { "DEFAULT_SCHEDULE","預設的規劃表" },
        { "NO_DAYS_SELECTED", "未選擇日期。" },
		{ "RUN_ONCE", "執行一次" }
  };

}
