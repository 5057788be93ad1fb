/*
 * Supplies Traditional Chinese text for the status panel under the same keys as the Simplified
 * Chinese bundle. ListResourceBundle answers lookups from the key/value pairs that getContents
 * returns.
 */
package com.novell.application.zenworks.common.ui.statuspanel;

import java.util.ListResourceBundle;

public class StatusPanelResourceBundle_zh_TW extends ListResourceBundle
{
    public Object[][] getContents()
    {
        return contents;
    }

    /**
     * The message level labels run from 0 to 6, and each level includes the messages of the level
     * below it.
     */
    private static final Object[][] contents =
    {
        {"SERVER_LABEL", "伺服器主控台："},
        {"SNMP_TRAP_LABEL", "SNMP 陷阱："},
        {"LOG_LABEL", "記錄檔案："},
        {"FILENAME_LABEL", "檔名："},
        {"DELETE_LOG", "刪除時間超過"},
        {"DAYS","日"},
        {"EMAIL_LABEL", "電子郵件："},
        {"NO_MESSAGES","層級 0 - 無訊息"},
        {"ERROR_MESSAGES", "層級 1 - 錯誤"},
        {"SUCCESS_MESSAGES", "層級 2 - 成功與層級 1 訊息"},
        {"WARNING_MESSAGES", "層級 3 - 警告與層級 2 訊息"},
        {"INFORMATION_MESSAGES", "層級 4 - 資訊與層級 3 訊息"},
        {"TRACE_MESSAGES", "層級 5 - 追蹤資訊與層級 4 訊息"},
        {"DEVELOPER_TRACE_MESSAGES", "層級 6 - 開發人員追蹤資訊與層級 5 訊息"},
        {"SAVE_FAILED", "資料尚未儲存！"},

    };
}
