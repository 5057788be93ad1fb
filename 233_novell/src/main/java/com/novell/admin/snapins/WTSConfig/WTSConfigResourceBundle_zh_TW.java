package com.novell.admin.snapins.WTSConfig;

import java.util.ListResourceBundle;

public class WTSConfigResourceBundle_zh_TW extends ListResourceBundle
{
    /**
     * Each row is {key, value}. Most values are Strings, but the two _OPTS keys hold String arrays
     * and TEXT_WIDTH and TEXT_HEIGHT hold Integers, so callers must fetch those with
     * getStringArray or getObject rather than getString. WTS_WRITE_FAILED carries the numbered
     * placeholders {0}, {1} and {2}, which the caller fills in.
     */
    static private final Object[][] contents =
    {
      {"zenwmWTSUser", "Windows Terminal Server Policy"},

      // snapin
      {"ERROR", "錯誤"},
      {"WTS_CONFIG_PAGE", "終端機組態"},
      {"WTS_CONFIG_MENU", "連接"},
      {"WTS_LOGIN_MENU", "登入"},
      {"TERMINAL_CONFIG_PAGE_MENU", "終端機組態"},
      {"TERMINAL_CONFIG_PAGE_DESCRIPTION", "終端機伺服器組態設定"},

      // tab
      {"ALLOW_WTS_LOGON", "允許登入至終端機伺服器(&A)"},
      {"TIMEOUT_SETTINGS", "暫停設定 (分鐘)"},
      {"CONNECTION_TIMEOUT", "連接(&C)"},
      {"DISCONNECTION_TIMEOUT", "切斷連接(&D)"},
      {"IDLE_TIMEOUT", "閒置(&I)"},
      {"CLIENT_DEVICES", "客戶端設備"},
      {"CONNECT_CLIENT_DRIVES", "登入時連接客戶端趨動程式(&D)"},
      {"CONNECT_CLIENT_PRINTERS", "登入時連接客戶端印表機(&P)"},
      {"DEFAULT_TO_MAIN_PRINTER", "預設主要客戶端印表機(&M)"},
      {"INITIAL_WTS_PROGRAM", "啟始程式"},
      {"WTS_INITIAL_COMMAND_LINE", "指令行"},
      {"WTS_INITIAL_WORKING_DIRECTORY", "工作目錄"},
      {"INHERIT_CLIENT_WTS_CONFIG", "承襲客戶端組態"},

      {"WTS_BROKEN_CONNECTION", "中斷或暫停的連線"},
      {"WTS_BROKEN_CONNECTION_OPTS", new String[] { "切斷連接", "Reset" }},
      {"WTS_RECONNECT_SESSION", "自以下點重新連線"},
      {"WTS_RECONNECT_SESSION_OPTS", new String[] { "任何客戶端", "previous client only" }},
      {"WTS_CALLBACK", "數據機回應"},
      {"WTS_CALLBACK_DISABLED", ""},
      {"WTS_CALLBACK_FIXED", ""},
      {"WTS_CALLBACK_ROVING", "漫遊電話號碼"},
      {"WTS_CALLBACK_NUMBER", "電話號碼"},
      {"WTS_SHADOWING", "複製"},
      {"WTS_SHADOW_INPUT", "允許輸入"},
      {"WTS_SHADOW_NOTIFY", "通知客戶端"},
      {"WTS_ENABLED", "開啟"},
      {"WTS_HOME_DIRECTORY", "終端機伺服器主目錄"},
      {"LOCAL_PATH", "本地路徑(&L)"},
      {"CONNECT", "連接(&C)"},
      {"CONNECT_TO", "收件者(&T)："},
      {"WTS_PROFILE_PATH", "終端機伺服器設定檔路徑："},

      {"WTS_WRITE_FAILED", "無法將 {0} 從 \"{1}\" 變更為 \"{2}\""},
      {"NO_NETWORK_PATH", "您已選擇遠端主目錄，但未指定遠端路徑。"},
      {"MAP_ROOT_NETWARE", "映射根 (只限於 NetWare 主目錄)" },
      {"TEXT_WIDTH", new Integer(350)},
      {"TEXT_HEIGHT", new Integer(20)},
      {"Snapin-Collection-Name", "WTS 終端組態嵌入程式"},
      {"Snapin-Collection-Description", "管理 WTS 組態所需的嵌入程式"},
      {"Snapin-Collection-Copyright", "Copyright (c) 2000 Sample Vendor 版權所有。"},
      {"Snapin-Collection-Vendor-Name", "Sample Vendor"},
      {"Snapin-Collection-Vendor-Address","100 Example Street, Sample City"},
      {"Snapin-Collection-Vendor-Support-URL", "www.vendor.example/products"},
      {"Snapin-Collection-Vendor-Support-Phone", "1-800-555-0100"}

    };

    /*
    this is the overridden ListResourceBundle method that returns the
    contents array.
    */
    public Object[][] getContents()
    {
        // Returns the static array itself, so every caller shares one table; ListResourceBundle
        // builds its key lookup from it on first use.
        return contents;
    }

}
