/*
 * Supplies the Traditional Chinese console and log messages for the database migrator, used for
 * the zh_TW locale. getContents returns the static table, which ListResourceBundle indexes by key
 * on the first lookup.
 */
package com.novell.zenworks.desktop.inventory.migration.database;

import java.util.ListResourceBundle;

/**
 * <p>
 * The class contains all the console messages in the InventoryDBMigrator
 * module.
 * </p>
 */


public class DBMigratorResourceBundle_zh_TW extends  ListResourceBundle
{
	/**
	 * Several values end with a full-width colon or "= ", so the caller can append a name or path
	 * right after them. {0} marks where a single argument is substituted into the text.
	 */
	static final Object[][] contents =
	{ 
		
		{"Scan Sent",                   "傳送掃瞄至："},
		{"Storing workstation with dn",	"以 DN 儲存工作站"},
		{"Error in version",		"版本錯誤"},
		{"Error in getting device id",	"取得設備 ID 錯誤"},
		{"Error in getting tree name",  "取得 DN 錯誤"},
		{"Error in getting dn",		"取得網路樹名稱錯誤"},
		{"DN",                          "DN："},
		{"Tree",                        "網路樹："},
		{"Ignore",                      "忽略自上一次以來所設定的目前掃瞄"},
		{"Success_Console",             "...DB 移轉器：已成功移轉 {0} 的資訊"},
		{"Success_Log",                 "儲存成功："},
		{"Not_initialized",             "資料庫尚未啟始化。"},
		{"Reconnect",                   "資料庫連線已中斷。請重新連線。"},
		{"Connect",			"正在嘗試連接到 ZenWorks 2 資料庫。"},
		{"Success_DB",			"已成功連接到 ZenWorks 2 資料庫"},
		{"Start",			"正在啟動 ZENworks 5 的庫存資料庫移轉器 "},
		{"Copyright",			"(C) 版權 1999 Example Corp."},
		{"Rights",			"版權所有"},
		{"Database_Loc",                "指定資料庫位置 = "},
		{"Zen2 Location",		"指定的 Zen2 資料庫位置 = {0}"},
		{"Map_File",                    "映射檔案 = "},
		{"Associtaion_File",             "關聯的檔案 = "} 
		
	};

	/**
	 * This method returns the resources in contents.
	 * @return		object array
	 */
	public Object[][] getContents()
	{
	   	return contents;
	}

}
