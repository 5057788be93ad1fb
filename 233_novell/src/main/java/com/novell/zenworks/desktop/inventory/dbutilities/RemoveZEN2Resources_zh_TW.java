/*
 * Traditional Chinese text for the database-removal tool, resolved through ResourceBundle when the
 * zh_TW locale is requested.
 */
package com.novell.zenworks.desktop.inventory.dbutilities;

import java.util.ListResourceBundle;

public class RemoveZEN2Resources_zh_TW extends ListResourceBundle
{
	/**
	 * STOPKEY starts with "\n" rather than "\r\n", so its line break is a single line feed.
	 */
	static final Object [][] contents = 
	{
		{"CONNECTING_ZEN2", "正連接至 ZENworks 2 資料庫"},
		{"NO_DBLOCATION_POLICY", "無法取得資料庫連接，請確定資料庫位置規則的組態設定正確。"},
		{"NO_ZEN2_CONNECT", "無法連接至 ZENworks 2「庫存」資料庫。  請檢查是否已載入 ZENworks 2 資料庫 ZENINV.DB。"},		
		{"REMOVE_ZENReader", "正在移除 userid ZENReader"},		
		{"DELETING", "刪除中"},
		{"COMPLETED", "完成從 ZENworks 2 資料庫中移除所有庫存資料。"},
		{"OK", "確定"},
		{"ERROR", "錯誤"},
		{"STOPKEY", "\n按下 <RETURN> 以返回"}
	};
	
	public Object [][] getContents()
	{
		return contents;
	}
	
}
