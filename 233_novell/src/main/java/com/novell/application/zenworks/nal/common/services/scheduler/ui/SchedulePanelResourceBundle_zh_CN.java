/*
 * Supplies Simplified Chinese text for the scheduler panel as a key-to-value table that Java's
 * ResourceBundle lookup reads. ResourceBundle.getBundle picks this class when the requested locale
 * is zh_CN. Each bundle instance then calls getContents once, on the first lookup, to fill its
 * internal map. Keys not found here are searched in the parent bundles of the same family. Most
 * values are strings read with getString, but one entry holds an AWT Font object that callers must
 * read with getObject. The table is built once when the class loads and is shared by every
 * instance.
 */
package com.novell.application.zenworks.nal.common.services.scheduler.ui;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * Extends ListResourceBundle so that only getContents has to be supplied. The superclass handles
 * key lookup, key enumeration and falling back to the parent bundle when a key is absent here.
 */
public class SchedulePanelResourceBundle_zh_CN extends ListResourceBundle
{

    /** Get the contents */
    public Object[][] getContents()
    {
            // Returns the shared static array itself rather than a copy. ListResourceBundle reads
            // each row as key then value and puts the pairs into a hash map in array order. A
            // later row with the same key therefore replaces an earlier one. A null key or value
            // in any row would make that load throw NullPointerException.
            return contents;
    }

    /**
     * Each row is a two-element pair of a String key and its localized value. For example,
     * getString("OK") yields "确定". Both getString("LABEL_SUN") and getString("SUN_STRING") yield
     * "日", because distinct keys may share the same text. The DIALOG_FONT row stores a bold
     * 12-point Font created during class initialization. Reading that key through getString fails
     * with ClassCastException, so it has to be read with getObject and cast to Font. Keys must
     * match the exact spelling callers pass. A key changed here stops matching, and the lookup
     * then falls through to the parent bundle or throws MissingResourceException if no bundle
     * defines it.
     */
    private static final Object[][] contents = {

            {"ADD", "添加"},
            {"DELETE", "删除"},
            {"ERROR", "错误"},
            {"WARNING", "警告"},
            {"INFORMATION", "信息"},

            {"CANCEL", "取消"},
            {"CLOSE" , "关闭"},
            {"HELP"  , "帮助"},
            {"OK"    , "确定"},
            {"APPLY" , "应用"},
            {"MODIFY" , "修改"},

            {"SCHEDULE_TYPE_EVENT", "事件"},
            {"SCHEDULE_TYPE_DAILY", "每日"},
            {"SCHEDULE_TYPE_WEEKLY", "每周"},
            {"SCHEDULE_TYPE_MONHTLY", "每月"},
            {"SCHEDULE_TYPE_YEARLY", "每年"},
            {"SCHEDULE_TYPE_RUN_IMMEDIATELY", "立即运行"},
            {"SCHEDULE_TYPE_RELATIVE", "相对"},
            {"SCHEDULE_TYPE_TIME", "时间"},
            {"SCHEDULE_TYPE_INTERVAL", "间隔"},
            {"SCHEDULE_TYPE_DEFAULT_PACKAGE", "包安排"},
            {"SCHEDULE_TYPE_NONE", "无"},
            {"SCHEDULE_TYPE_NEVER", "从不"},
            {"SCHEDULE_TYPE_ALWAYS", "始终"},
            {"CHEDULE_TYPE_SPECIFIED_DAYS", "指定的日期"},
            {"SCHEDULE_TYPE_DAY_RANGE", "日期范围"},

            {"LABEL_SELECT_DAY", "选择将激活日程安排的那（些）天："},
            {"LABEL_SUN", "日"},
            {"LABEL_MON", "一"},
            {"LABEL_TUE", "二"},
            {"LABEL_WED", "三"},
            {"LABEL_THU", "四"},
            {"LABEL_FRI", "五"},
            {"LABEL_SAT", "六"},
            {"LABEL_START_POLICY", "日程安排将在此小时范围之间激活："},
            {"LABEL_START_TIME", "开始时间："},
            {"LABEL_DURATION", "持续时间："},
            {"LABEL_END_TIME_DURATION", "结束时间："},
            {"LABEL_RANDOM_DISPATCH", "在时间期限内随意调度"},
            {"LABEL_REPEAT_ACTION", "重复此行动的间隔时间："},
            {"LABEL_DAYS", "天"},
            {"LABEL_HOURS", "小时"},
            {"LABEL_MINUTES", "分钟"},
            {"LABEL_SECONDS", "秒"},

            {"LABEL_DAY", "天"},
            {"LABEL_DATE", "日期："},
            {"LABEL_SELECT_A_DAY", "选择将在月中的哪一天激活日程安排"},
            {"LABEL_DAY_OF_THE_MONTH", "天"},

            {"LABEL_OF_THE_MONTH", "天"},
            {"LABEL_LAST_DAY_OF_THE_MONTH", "本月最后一天"},
            {"LABEL_SELECT_DAY_OF_YEAR", "选择您希望在一年中的哪一天激活日程安排"},
            {"LABEL_RUN_WHEN_EVENT", "此日程安排将在发生下列事件时激活："},
            {"LABEL_DESCRIPTON_TITLE", "说明"},

            {"LABEL_RELATIVE_TIME_TO_RUN", "运行行动的相对时间："},
            {"LABEL_SELECT_A_TIME_TO_RUN", "选择激活此日程安排的时间："},
            {"LABEL_ALWAYS_DUE", "始终实施日程安排"},
            {"LABEL_NEVER_DUE", "从不实施日程安排"},

            {"LABEL_NO_SCHEDULE", "无日程安排"},
            {"LABEL_SET_SCHEDULE_IN", "设置日程表于："},
            {"LABEL_DATE_RANGE", "日期范围"},
            {"LABEL_TIME_SELECTED_DATES", "所选日期的时间"},
            {"LABEL_END_TIME", "结束时间"},
            {"LABEL_SPREAD", "从开始时间延展"},
            {"LABEL_SELECT_DATE", "选择日期"},
            {"ID_StartDate", "开始日期"},
            {"ID_EndDate" , "结束日期"},
            {"ID_TimeSelectedRange"  , "所选范围的时间："},
            {"ID_S_preadStartTime"  , "从开始时间延展(分钟) (&P)"},
            {"ID__UseSchedInGmtAllClients"  , "按格林威治时间显示此日程表供所有客户使用(&U)"},
            {"ID_ScheduleRunImmediate"  , "Schedule will run immediately"},
            {"LABEL_POLICY_SCHEDULE_TYPE", "日程安排类型："},
            {"ADVANCED_SETTING_BUTTON_LABEL", "高级设置(&V)..." },
            {"EVENT_USER_LOGIN" , "用户登录" },
            {"EVENT_SCREEN_SAVER" , "屏幕保护程序处于活动状态" },
            {"EVENT_SYSTEM_SHUTDOWN" , "系统关闭" },
            {"START_TIME_TITLE" , "开始时间"},
            {"DURATION_TITLE"  , "持续时间" },
            {"END_TIME_TITLE"  , "结束时间" },
            {"TIME_COLON"  , ":" },

            //- CustomEvent Strings
            {"IDS_SCHED_EVENT_SERVICE_STARTUP" , "调度器服务启动"},
            {"IDS_SCHED_EVENT_USER_LOGIN" , "用户登录"},
            {"IDS_SCHED_EVENT_DESKTOP_ACTIVE" , "用户桌面是活动的"},
            {"IDS_SCHED_EVENT_WS_LOCKED" , "工作站已被锁定"},
            {"IDS_SCHED_EVENT_WS_UNLOCKED" , "工作站已解锁"},
            {"IDS_SCHED_EVENT_SCREEN_SAVER" , "屏幕保护程序已激活"},
            {"IDS_SCHED_EVENT_USER_LOGOUT" , "用户注销"},
            {"IDS_SCHED_EVENT_SYSTEM_SHUTDOWN" , "系统关闭"},
            {"IDS_DESC_EVENT_SERVICE_STARTUP" , "安排器启动时，运行此操作。"},
            {"IDS_DESC_EVENT_USER_LOGIN" , "在用户成功登录后，但登录底稿未执行前，运行此操作。" },
            {"IDS_DESC_EVENT_DESKTOP_ACTIVE" , "在登录底稿执行完后，运行此操作。" },
            {"IDS_DESC_EVENT_WS_LOCKED" , "在工作站锁定时，运行此操作。"},
            {"IDS_DESC_EVENT_WS_UNLOCKED" , "在工作站取消锁定时，运行此操作。"},
            {"IDS_DESC_EVENT_SCREEN_SAVER" , "在激活屏幕时，运行此操作。"},
            {"IDS_DESC_EVENT_USER_LOGOUT" , "在用户注完成前，运行此操作。"},
            {"IDS_DESC_EVENT_SYSTEM_SHUTDOWN" , "在其它应用程序成功关闭后，但系统停机前，运行此操作。"},

            // These keys repeat earlier ones; the later values take effect
            {"IDS_SCHED_EVENT_SERVICE_STARTUP" , "系统启动"},
            {"IDS_DESC_EVENT_SYSTEM_SHUTDOWN" , "在系统关闭前运行此行动。"},
            {"IDS_DESC_EVENT_SERVICE_STARTUP" , "在系统启动时运行此行动。"},

            {"IDS_SCHED_CUSTOM_EVENT" , "自定义事件"},
            {"IDS_SCHED_CUSTOM_EVENT_ID" , "自定义事件 ID"},
            {"IDS_DESC_CUSTOM_EVENT_ID" , "用户定义的事件 ID"},
            {"EVENT_ID_LABEL"  , "事件 ID：" },

            {"RUN_EVENT_COLON_STRING", "运行事件："}, 
            {"RUN_DAILY_COLON_STRING", "每日运行："}, 
            {"RUN_WEEKLY_COLON_STRING", "每周运行："}, 
            {"RUN_MONTHLY_COLON_STRING", "每月运行："}, 
            {"RUN_YEARLY_COLON_STRING", "每年运行："}, 
            {"RUN_IMMEDIATELY_COLON_STRING", "立即运行："}, 
            {"RUN_RELATIVE_COLON_STRING", "运行相对："}, 
            {"RUN_TIME_COLON_STRING", "运行时间："}, 
            {"RUN_INTERVAL_COLON_STRING", "运行间隔："}, 
            {"RUN_NONE_COLON_STRING", "运行无："}, 
            {"SUN_STRING", "日"},
            {"MON_STRING", "M"},
            {"TUE_STRING", "二"},
            {"WES_STRING", "W"},
            {"THU_STRING", "四"},
            {"FRI_STRING", "F"},
            {"SAT_STRING", "六"},
            {"SUN_FULL_STRING", "星期日"},
            {"MON_FULL_STRING", "星期一"},
            {"TUE_FULL_STRING", "星期二"},
            {"WES_FULL_STRING", "星期三"},
            {"THU_FULL_STRING", "星期四"},
            {"FRI_FULL_STRING", "星期五"},
            {"SAT_FULL_STRING", "星期六"},
            {"START_AT", "开始于"}, 
            {"SPACE", " "}, 
            {"DURATION_STRING", "持续时间"}, 
            {"PEROID", ", "}, 
            {"REPEAT_EVERY", "重复间隔时间"}, 
            {"ZERO", "0"}, 
            {"JAN", "一月"},
            {"FEB", "二月"},
            {"MAR", "三月"},
            {"APR", "四月"},
            {"MAY", "五月"},
            {"JUN", "六月"},
            {"JUL", "七月"},
            {"AUG", "八月"},
            {"SEP", "九月"},
            {"OCT", "十月"},
            {"NOV", "十一月"},
            {"DEC", "十二月"},
            {"DIALOG_FONT", new Font("对话", Font.BOLD, 12)},
            {"ADVANCED_SCHEDULE_DIALOG_TITLE", "高级安排" },
            { "POLICY_NOT_ENABLED", "未启用日程安排" },
            { "DEFAULT_SCHEDULE", "默认安排" },
            { "NO_DAYS_SELECTED", "未选择天数" },

            {"RUN_ONCE", "运行一次" }

} ;
}
