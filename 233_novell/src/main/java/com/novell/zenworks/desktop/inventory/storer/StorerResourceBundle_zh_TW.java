/*
 * Supplies Traditional Chinese text for the storer's messages on scans, errors, database
 * connection and startup, looked up by English key for the zh_TW locale.
 */
package com.novell.zenworks.desktop.inventory.storer;

import java.util.ListResourceBundle;

public class StorerResourceBundle_zh_TW extends ListResourceBundle
{
	
	public Object[][] getContents()
	{
		return contents;

	}

   	/**
   	 * Success_Console keeps a {0} placeholder, so the caller must substitute the stored item's
   	 * name, e.g. with java.text.MessageFormat.
   	 */
   	static final Object[][] contents = 
	{
		{"Scan Sent","傳送掃瞄至："},
		{"Storing workstation with dn","以 DN 儲存工作站"},
		{"Error in version","版本錯誤"},
		{"Error in getting device id","取得設備 ID 錯誤"},
		{"Error in getting tree name","取得 DN 錯誤"},
		{"Error in getting dn","取得網路樹名稱錯誤"},
		{"DN","DN："},
		{"Tree","網路樹："},
		{"Ignore","忽略自上一次以來所設定的目前掃瞄"},
		{"Success_Console","...儲存器：已成功儲存 {0} 的資訊"},
		{"Success_Log","儲存成功："},
		{"Not_initialized","資料庫尚未啟始化。"},
		{"Reconnect","資料庫連線已中斷。請重新連線。"},
		{"Connect","嘗試連接至資料庫。"},
		{"Success_DB","成功連接至資料庫"},
		{"Start","啟動  ZENworks 2 的庫存儲存器"},
		{"Copyright","(C) 版權 1999 Novell, Inc."},
		{"Rights","版權所有"},
		{"Database_Loc", "指定資料庫位置 = "},
		{"Map_File", "映射檔案 = "},
		{"Associtaion_File", "關聯的檔案 = "}
	};
}
