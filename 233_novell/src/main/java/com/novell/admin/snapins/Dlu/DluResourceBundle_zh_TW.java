/*
 * Supplies Traditional Chinese text for the dynamic local user dialog and snap-in panels, under
 * the same keys as the Simplified Chinese bundle. getContents returns the static table, and
 * ListResourceBundle builds its key lookup from that table on first use. Unlike the Simplified
 * Chinese table, the group names from ADMINISTRATOR through REPLICATOR keep English values here,
 * and only USERS is translated.
 */
package com.novell.admin.snapins.Dlu;

import java.util.ListResourceBundle;

public class DluResourceBundle_zh_TW extends ListResourceBundle {
    /**
     * Empty body, so calling it has no effect on the bundle or its lookups.
     */
    public void vcInit() {
    }

    public Object[][] getContents() {
        // Hands back the shared static array, not a copy. Every row must pair a String key with a
        // non-null value, or ListResourceBundle throws NullPointerException when it loads them.
        return contents;
    }

    /**
     * Rows are {key, value}. TEXT_WIDTH and TEXT_HEIGHT map to Integers 350 and 20, so they must
     * be read with getObject, because getString would fail with ClassCastException. The
     * INCORRECT_NAME_SYNTAX escapes produce a newline and a tab before the list of forbidden
     * characters.
     */
    static private final Object[][] contents = {
		    /*---------------------- Dlu strings for the user creation/modification dlg---*/
	    {"ENABLE_DLU", "啟用動態本地使用者(&E)"},
	    {"CONFIGURE_USER_TEXT", "成功登入工作站之後在 Window NT 工作站上設定使用者組態"},
	    {"MANAGE_EXISTING_NT_ACCOUNTS", "管理現存的 NT 帳戶(如果有的話)(&M)"},
	    {"USE_NW_CREDENTIALS", "使用 NetWare 證書(&U)"},
	    {"VOLATILE_USER", "臨時使用者(在 NT 使用者登出後移除)(&V)"},
	    {"NT_USER_NAME", "NT 使用者名稱(&N)："},
	    {"FULL_NAME", "全名(&F)："},
	    {"DESCRIPTION", "描述(&D)："},
	    {"MEMBER_OF", "成員(&B)："},
	    {"ADD", "<< 新增(&A)"},
	    {"REMOVE", "移除(&R) >>"},
	    {"NOT_MEMBER_OF", "成員不屬於(&O)："},
	    {"CUSTOM", "自定(&S)..."},
		    /*---------------------- Dlu strings for Zenworks snapin panels-----------------*/
	    {"DLU_MENU", "動態本地使用者"},
	    {"DLU_PAGE", "動態本地使用者"},
	    {"DLU_DESCRIPTION", "設定 NT/2000 動態本地使用者設定所需的嵌入程式"},
	    {"NEW", "開新檔案(&N)..."},
	    {"PROPERTIES", "內容(&P)..."},
	    {"DELETE", "刪除(&D)"},
	    {"CUSTOM_GROUPS", "自定群組(&U)："},
	    {"NAME", "名稱(&N)："},
	    {"OK", "確定(&O)"},
	    {"CANCEL", "取消(&C)"},
	    {"PRIVILEDGE_OF", "特權(&P)："},
	    {"NOT_PRIVILEDGE_OF", "非特權(&T)："},
	    {"INVALID_NAME", "無效的名稱"},
	    {"INCORRECT_NAME_SYNTAX", "名稱欄位不能包含下列任何字元：\n\t\"\\/[]:;|=,+*?<>"},
	    {"TEXT_WIDTH", 350},
	    {"TEXT_HEIGHT", 20},
	    {"ADMINISTRATOR", "Administrators"},
	    {"BACKUP_OPERATORS", "Backup Operators"},
	    {"GUESTS", "Guests"},
	    {"POWER_USER", "Power Users"},
	    {"REPLICATOR", "Replicator"},
	    {"USERS", "使用者"},
	    {"ACCESS_FROM_NETOWRK", "從網路上存取此電腦"},
	    {"ACT_AS_OS", "如作業系統的一部份般地執行"},
	    {"ADD_WKSTN_TO_DOMAIN", "將工作站加入領域中"},
	    {"BACKUP_FILES_DIRS", "製作檔案和目錄的備份"},
	    {"BYPASS_TRAVERSE_CHECK", "略過橫向檢查"},
	    {"CHANGE_SYSTEM_TIME", "改變系統時間"},
	    {"CREATE_PAGEFILE", "建立頁檔案"},
	    {"CREATE_TOKEN_OBJECT", "建立記號物件"},
	    {"CREATE_PERM_SHARED_OBJ", "建立永久共享物件"},
	    {"DEBUG_PROGRAM", "除錯程式"},
	    {"FORCE_SHUTDOWN_REMOTE", "由遠端系統強制關機"},
	    {"GENERATE_SECURITY_AUDIT", "產生保全性稽核"},
	    {"INCREASE_QUOTAS", "增加配額"},
	    {"INCREASE_SCHED_PRIORITY", "增加規劃優先程度"},
	    {"LOAD_UNLOAD_DEVICE_DRIVERS", "載入及卸載設備驅動程式"},
	    {"LOCK_PAGES_IN_MEM", "在記憶體內鎖定頁"},
	    {"LOG_ON_BATCH_JOB", "以批次工作類型來登入"},
	    {"LOG_ON_SERVICE", "以服務類型來登入"},
	    {"LOG_ON_LOCALLY", "本地登入"},
	    {"MANAGE_AUDIT_SECURITY_LOG", "管理稽核和保全性記錄"},
	    {"MODIFY_FIRMWARE", "修改韌體環境變數"},
	    {"PROFILE_SINGLE_PROCESS", "設定單一程序"},
	    {"PROFILE_SYSTEM_PERF", "設定系統執行"},
	    {"REPLACE_PROCESS_TOKEN", "取代一個程序層級記號"},
	    {"RESTORE_FILES_DIRECTORIES", "回存檔案和目錄"},
	    {"SHUT_DOWN_SYSTEM", "關閉系統"},
	    {"TAKE_OWNERSHIP_OF_OBJECTS", "擁有檔案和其他物件的所有權"},
	    {"Snapin-Collection-Name", "Example Software 工作站管理員嵌入程式"},
	    {"Snapin-Collection-Description", "設定動態本地使用者設定所需的嵌入程式"},
	    {"Snapin-Collection-Copyright", "Copyright (c) 2000 Example Software, Inc. 版權所有。"},
	    {"Snapin-Collection-Vendor-Name", "Example Software, Inc."},
	    {"Snapin-Collection-Vendor-Address", "100 Example Way, Springfield, ST  00000-0000"},
	    {"Snapin-Collection-Vendor-Support-URL", "www.vendor.example/support"},
	    {"Snapin-Collection-Vendor-Support-Phone", "1-800-555-0100"}
    };
}
