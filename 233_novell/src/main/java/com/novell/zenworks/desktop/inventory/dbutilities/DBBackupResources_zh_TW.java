/*
 * Holds the Traditional Chinese messages for the database backup utility, chosen by ResourceBundle
 * for the zh_TW locale and read through getContents. Its keys match the Korean and Simplified
 * Chinese backup bundles. Error messages begin with "\r\n" and carry numbers 1009 to 1014.
 */
package com.novell.zenworks.desktop.inventory.dbutilities;

import java.util.ListResourceBundle;

public class DBBackupResources_zh_TW extends ListResourceBundle
{
	/**
	 * BACKUP_LOCATION ends with a space so that text joined after it stays separated.
	 */
	static final Object[][] contents = {

		{"BACKUP_STARTED",  
			"\r\n" +
			"            正在開始資料庫備份......請稍候........"
		},
		{"SCANDIR_NULL",
			"\r\n" +
			"            1009：因為 SCANDIR  路徑為空值 (錯誤)，所以無法處理。"
		},
		{"CANNOT_CREATE_DIR",  
			"\r\n" +
			"            1010：因為無法在 SCANDIR 路徑中建立「資料庫」目錄 (DBDIR)，所以無法處理。"
		},
		{"BACKUP_ERROR",  
			"\r\n" +
			"            1011：備份資料庫時發生錯誤。請確定伺服器內容檔案中的備份路徑是正確的。"
		},
		{"BACKUP_NODBLOOKUP",  
			"\r\n" +
			"         無法執行「資料庫」查詢。\r\n" +
			"            請檢查資料庫是否已開啟並在執行中。\r\n"
		},
		{
			"BACKUP_IOERROR",
			"\r\n" +
			"            1013：發生輸出入錯誤。請檢查與資料庫伺服器的連接。"
		},
		{
			"BACKUP_NO_ORACLE",
			"\r\n" +
			"            1014：支援 Sybase 上的資料庫備份。並不支援使用此工具備份其他資料庫。"
		},
		{
			"BACKUP_SUCCESS",
			"            資料庫備份已成功完成。"
		},
		{
			"BACKUP_LOCATION",
			"            備份資料庫現在位於 "
		},
		{
			"BACKUP_OK",
			"確定"
		},
		{
			"BACKUP_ERR",
			"錯誤"
		}		

	};

	public Object[][] getContents()
	{
		return contents;
	}

}
