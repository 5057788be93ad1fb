/*
 * Traditional Chinese message text for the deletion and sync log, looked up by key through
 * ResourceBundle when the zh_TW locale is requested.
 */
package com.novell.zenworks.desktop.inventory.dbutilities;

import java.util.ListResourceBundle;

public class DBDeleteResources_zh_TW extends ListResourceBundle
{

	/**
	 * A leading "\r\n" puts a carriage-return line break before the message. Values without it,
	 * such as WS_DELETED here, carry no break of their own.
	 */
	static final Object [][] contents = 
	{
		{"SYNC_STARTED", "[{0}] 已啟動 NDS 的資料庫 SYNC...\r\n"},		
		{"FILE_NOT_FOUND","\r\n1016：因為找不到檔案  \"{0}\"，所以無法處理。"},
		{"DB_NOT_CONNECTED","\r\n1017：因為無法連接到「庫存」資料庫，所以無法處理。"},
		{"FILE_NOT_READ","\r\n1018：因為無法讀取檔案  \"{0}\"，所以無法處理。"},
		{"WS_NOT_PROPER","\r\n1019：存取工作站 \"{0}\" 的 ID 時發生錯誤。"},
		{"WS_NOT_DELETED_0", "\r\n1020：因為工作站 {0} 在資料庫中毀損，所以無將其刪除 ... wsID=\"{1}\" ... 請與 Novell 技術支援聯絡"},		
		{"WS_NOT_DELETED_1", "工作站 {0} 尚未刪除，原因是\"刪除預存程序\"失敗... 請聯絡「Novell 技術支援」"},						
		{"WS_DELETED", "工作站 {0} 已刪除"},
		{"FILE_NOT_DELETED","\r\n1021：無法刪除檔案 \"{0}\"。請手動將其刪除。"},			
		{"FILE_DELETED", "已刪除"},		
		{"CHECK_WSDELETE_LOG", "\r\n寫入 LOGS 目錄中 WSDELETE.LOG 的訊息"},
		{"SYNC_DONE", "\r\n[{0}] 資料庫現在已與 NDS 同步"}								
		
	};

	public Object [][] getContents() 
	{
		return contents;
	}	
	
}
