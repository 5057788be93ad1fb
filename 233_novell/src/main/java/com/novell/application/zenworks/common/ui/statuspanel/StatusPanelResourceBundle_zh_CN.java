/*
 * Supplies Simplified Chinese text for the status panel under the same keys as the Traditional
 * Chinese bundle. ListResourceBundle answers lookups from the key/value pairs that getContents
 * returns.
 */
package com.novell.application.zenworks.common.ui.statuspanel;

import java.util.ListResourceBundle;

public class StatusPanelResourceBundle_zh_CN extends ListResourceBundle
{
    public Object[][] getContents()
    {
        return contents;
    }

    /**
     * Each row pairs a key with its string. The trailing comma after the last row is legal in a
     * Java array initializer.
     */
    private static final Object[][] contents =
    {
        {"SERVER_LABEL", "服务器控制台："},
        {"SNMP_TRAP_LABEL", "SNMP 陷井："},
        {"LOG_LABEL", "日志文件："},
        {"FILENAME_LABEL", "文件名："},
        {"DELETE_LOG", "删除如下时间以前的日志项："},
        {"DAYS","天"},
        {"EMAIL_LABEL", "电子邮件："},
        {"NO_MESSAGES","0 级 — 无讯息"},
        {"ERROR_MESSAGES", "1 级 — 错误"},
        {"SUCCESS_MESSAGES", "2 级 — 成功和 1 级讯息"},
        {"WARNING_MESSAGES", "3 级 — 警告和 2 级讯息"},
        {"INFORMATION_MESSAGES", "4 级 — 信息和 3 级讯息"},
        {"TRACE_MESSAGES", "5 级 — 跟踪信息和 4 级讯息"},
        {"DEVELOPER_TRACE_MESSAGES", "6 级 — 开发者跟踪信息和 5 级讯息"},
        {"SAVE_FAILED", "数据未保存！"},

    };
}
