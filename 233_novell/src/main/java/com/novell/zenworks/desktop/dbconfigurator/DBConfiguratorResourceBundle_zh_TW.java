/*
 * Supplies Traditional Chinese text for the zh_TW locale, using the same 24 keys as the other two
 * bundles. For that locale ResourceBundle.getBundle tries this class before any plain zh or base
 * bundle. Only keys absent here fall through to those bundles.
 */
package com.novell.zenworks.desktop.dbconfigurator;

import java.util.ListResourceBundle;

public class DBConfiguratorResourceBundle_zh_TW extends ListResourceBundle
{
	/**
	 * Hands the base class the table to cache, and a duplicate key would leave only one of its
	 * texts reachable.
	 */
	public Object[][] getContents()
	{
		return contents;
	}

	private static final Object[][] contents = {
	{"Snapin-Collection-Name", "Example Vendor Zenworks 嵌入程式"},
	{"Snapin-Collection-Description", "Zenworks 工具。"},
	{"Snapin-Collection-Copyright", "CoPyRiGhT=(c) 1998 Example Vendor 版權所有。"},
	{"Snapin-Collection-Vendor-Name", "Example Vendor"},
	{"Snapin-Collection-Vendor-Address",
			"100 Example Street, Springfield 00000"},
	{"Snapin-Collection-Vendor-Support-URL",
			"www.vendor.example/products/ConsoleOne"},
	{"Snapin-Collection-Vendor-Support-Phone", "(555) 010-0000"},

	{"Configure_DB", "設定 DB 組態..."},
	{"ConfigureDB_Title", "組態 ZENworks 資料庫"},
	{"Failure_Configure", "無法連接到「庫存資料庫」。\n" + "請確定「資料庫物件」內容已正確設定。"},
	{"db_not_up", "無法連接到「庫存資料庫」。\n" + "請檢查資料庫是否已建立並且在執行中。"},
	{"Success_Configure", "ZENworks 資料庫已經組態。"},
	{"No_DB_Objects", "無法找到任何資料庫物件。"},
	{"Error_DB_Objects", "取得資料庫物件錯誤。"},
	{"Error_no_object",
			"找不到資料庫物件。\n" + "可能是資料庫物件已重新命名或已刪除。\n" + "請選擇修改過的資料庫物件。"},
	{"Enter_IP", "選擇 ZENworks 資料庫物件："},
	{"PORT_NULL", "請輸入有效的資料庫埠編號"},
	{"Error_DBObject", "無法在資料庫物件中找到資料庫位置。"},
	{"Error_NoDBPort", "找不到「資料庫埠資訊」。\n" + "請確定「資料庫物件」內容已正確設定。"},
	{"Error_NoDBDriver",
			"找不到「資料庫驅動程式資訊」。\n" + "請確定「資料庫物件」內容已正確設定。"},
	{"OK", "確定"}, {"CANCEL", "取消"}, {"HELP", "說明"},

	{"Browse_tip", "瀏覽 ZENworks 資料庫物件"},
	};
}
