/*
 * Supplies the Simplified Chinese text for the status report screens as key-to-string pairs for
 * Java's ResourceBundle lookup. getBundle selects it by the _zh_CN suffix for the zh_CN locale,
 * for example Locale.SIMPLIFIED_CHINESE. A zh_TW locale never reaches it, because that search
 * tries only names ending _zh_TW or _zh and the plain base name. On the first lookup,
 * ListResourceBundle reads getContents into a table that serves every later getString call.
 */
package com.novell.zenworks.desktop.snapins;

import java.util.ListResourceBundle;

/**
 * The base name plus the _zh_CN suffix is what matches the locale, so renaming the class or moving
 * its package stops it loading for zh_CN. The class needs public access and a public no-argument
 * constructor, here the implicit default, because ResourceBundle instantiates it reflectively.
 */
public class StatusReportUIBundle_zh_CN extends ListResourceBundle
{
    /**
     * ListResourceBundle calls this once, lazily on the first key lookup, and caches the rows in
     * its own map. Later changes to the array are therefore not seen, and every call hands back
     * the same static array.
     */
    public Object[][] getContents()
    {
        // The rows are loaded in array order, so a repeated key would keep only its last value. A
        // null key or value would make the first lookup throw NullPointerException rather than
        // skip the row.
        return contents;
    }

    /**
     * Each row pairs an exact, case-sensitive String key with its Chinese text. The keys must
     * match the ones callers pass, odd spellings like "ServerStaus_History" and "RetievingObjects"
     * included. A key left out or misspelled here resolves through the parent bundle when one is
     * attached, and otherwise getString throws MissingResourceException. The "DisplayedMessages"
     * value keeps the {0} and {1} MessageFormat placeholders, so formatting it with 51 and 100
     * puts those numbers into the two slots.
     */
    static final Object[][] contents =
    {
        { "Key_string_Information"					, "信息"	},					/* XLAT_STRING */
        { "Key_string_Warning"						, "警告" },					/* XLAT_STRING */
        { "Key_string_Error"						, "错误"	},					/* XLAT_STRING */
        { "Key_string_Scanner"						, "扫描仪" },					/* XLAT_STRING */
        { "Key_string_Strorer"						, "存储器" },					/* XLAT_STRING */
        { "Key_string_Publisher"						, "寄件人" },					/* XLAT_STRING */
        { "Key_string_Subscriber"					, "接收器" },					/* XLAT_STRING */
        { "Key_string_Selector"						, "选择程序" },					/* XLAT_STRING */
        { "Key_string_NDS_Accessor"					, "汇总日程安排器" },					/* XLAT_STRING */
        { "Key_string_ServiceLoader"					, "服务管理器" },					/* XLAT_STRING */
        { "Key_string_ChkBoxInformation"					, "信息(&I)" },					/* XLAT_STRING */
        { "Key_string_ChkBoxWarning"						, "警告" },					/* XLAT_STRING */
        { "Key_string_ChkBoxError"						, "错误(&E)" },					/* XLAT_STRING */
        { "InfrChkToolTip"						, "信息性讯息" },					/* XLAT_STRING */
        { "WarnChkToolTip"						, "警告讯息" },					/* XLAT_STRING */
        { "ErrorChkToolTip"						, "错误讯息：" },					/* XLAT_STRING */
        { "OK_Button"						, "确定(&O)" },					/* XLAT_STRING */
        { "Cancel_Button"						, "取消(&C)" },					/* XLAT_STRING */
        { "Export_Button"						, "导出(&E)..." },					/* XLAT_STRING */
        { "Print_Button"						, "打印(&P)" },					/* XLAT_STRING */
        { "Help_Button"						, "帮助(&H)" },					/* XLAT_STRING */
        { "Next_Button"						, "下一步(&N)" },					/* XLAT_STRING */
        { "Previous_Button"						, "上一步(&R)" },					/* XLAT_STRING */
        { "OKButtonToolTip"						, "确定" },					/* XLAT_STRING */
        { "CancelButtonToolTip"						, "取消" },					/* XLAT_STRING */
        { "ExportButtonToolTip"						, "把表内容导出至文件" },					/* XLAT_STRING */
        { "PrintButtonToolTip"						, "打印表内容" },					/* XLAT_STRING */
        { "HelpButtonToolTip"						, "帮助" },					/* XLAT_STRING */
        { "NextButtonToolTip"						, "显示后 50 条讯息" },					/* XLAT_STRING */
        { "PreviousButtonToolTip"						, "显示前 50 条讯息" },					/* XLAT_STRING */
        { "Roll-Up-Start-Time"						, "汇总启动时间" },					/* XLAT_STRING */
        { "ModuleName"						, "来源" },					/* XLAT_STRING */
        { "Message-Type"						, "讯息类型" },					/* XLAT_STRING */
        { "Message"						, "讯息" },					/* XLAT_STRING */
        { "StatusReportTab"						, "状态报告" },					/* XLAT_STRING */
        { "TimeOfLog"						, "日志时间" },					/* XLAT_STRING */
        { "TimeOfScan"						, "扫描时间" },					/* XLAT_STRING */
        { "UnKnown"						, "未知" },					/* XLAT_STRING */
        { "RollUpStatusPage_MenuName"						, "汇总状态" },					/* XLAT_STRING */
        { "RollUPStatusPageSnapinName"						, "汇总状态页咬接模块" },					/* XLAT_STRING */
        { "RollUPStatusPageDescription"						, "此咬接模块显示库存服务对象的汇总历史" },					/* XLAT_STRING */
        { "RollUP_History"						, "汇总历史：" },					/* XLAT_STRING */
        { "Last-Succ-CascadeTime"						, "根服务器中的上次存储时间" },					/* XLAT_STRING */
        { "ServerStatusPage_MenuName"						, "服务器状态" },					/* XLAT_STRING */
        { "ServerStatusPageSnapinName"						, "服务器状态页咬接模块" },					/* XLAT_STRING */
        { "ServerStatusPageDescription"						, "此咬接模块显示库存服务对象的服务器状态" },					/* XLAT_STRING */
        { "Server_Status"						, "服务器状态" },					/* XLAT_STRING */
        { "ServerStaus_History"						, "服务器状态历史：" },					/* XLAT_STRING */
        { "WorkstationStatusPage_MenuName"						, "扫描状态" },					/* XLAT_STRING */
        { "WorkstationStatusPageSnapinName"						, "工作站状态页咬接模块" },					/* XLAT_STRING */
        { "WorkstationStatusPageDescription"						, "此咬接模块显示工作站扫描历史" },					/* XLAT_STRING */
        { "WS_Scan_History"						, "工作站扫描历史：" },					/* XLAT_STRING */
        { "RollUpLogTool_MenuName"						, "汇总日志(&R)" },					/* XLAT_STRING */
        { "WSScanLogTool_MenuName"						, "工作站扫描日志(&L)..." },					/* XLAT_STRING */
        { "StatusLogToolSnapinName"						, "状态日志工具咬接模块" },					/* XLAT_STRING */
        { "StatusLogToolSnapinDescription"						, "此咬接模块显示树枝的汇总日志和工作站扫描日志" },					/* XLAT_STRING */
        { "RoolUpLog_NotLaunched"						, "无法起动汇总日志" },					/* XLAT_STRING */
        { "WSScanLog_NotLaunched"						, "无法起动工作站扫描日志" },					/* XLAT_STRING */
        { "StatusLogTableDescription"						, "此表显示了与存在于此树枝中的所有库存服务对象的最新汇总有关的讯息" },					/* XLAT_STRING */
        { "WSScanLogTableDescription"						, "此表显示了与存在于此树枝中的工作站上的最新扫描有关的讯息" },					/* XLAT_STRING */
        { "Unable_To_Read_Messages"						, "无法读取状态讯息" },					/* XLAT_STRING */
        { "Schema_Not_Extended_forV3"						, "此树中的纲要没有为 ZENWorks for desktops 3.0 或更高版本进行扩展" },					/* XLAT_STRING */
        { "DisplayedMessages"						, "从 {0} 到 {1} 已显示的讯息" },					/* XLAT_STRING */
        { "RetievingObjects"						, "正在从 NDS 检索对象。请等待..." },					/* XLAT_STRING */
        { "ReadingStatusMessages"						, "正在从 NDS 读取状态讯息。请等待..." },					/* XLAT_STRING */
        { "Server_DN_Where_RollUpStarted"						, "汇总始自" },					/* XLAT_STRING */
        { "WS_DN_Where_Scan_Done"						, "已扫描的工作站" },					/* XLAT_STRING */
        { "NoInvServiceObjectsPresent"						, "在选定的树枝下不存在库存服务对象" },					/* XLAT_STRING */
        { "NoWSObjectsPresent"						, "在选定的树枝下不存在工作站对象" },					/* XLAT_STRING */
        { "RollUpLogToolTitle"						, "汇总日志" },					/* XLAT_STRING */
        { "WSScanLogToolTitle"						, "工作站扫描日志" },					/* XLAT_STRING */
        { "PrintCancelled_OR_NoDefaultPrinter"						, "打印被用户取消或没有找到默认打印机" },					/* XLAT_STRING */
        { "SelectMessagesText"						, "选择您要查看的讯息类型" },					/* XLAT_STRING */
        { "NoMessagesPresent"						, "所选类型的讯息没有显示" },					/* XLAT_STRING */
        { "NoRightsToViewLogs"						, "控制台用户没有查看讯息的权限" },					/* XLAT_STRING */
        { "SelectMessageTypes"						, "状态级别" },					/* XLAT_STRING */
        { "Title_Details"						, "细节" },					/* XLAT_STRING */
        { "Close_Button"						, "关闭(&C)" },					/* XLAT_STRING */
        { "CloseButtonToolTip"						, "关闭" },					/* XLAT_STRING */


    };
}
